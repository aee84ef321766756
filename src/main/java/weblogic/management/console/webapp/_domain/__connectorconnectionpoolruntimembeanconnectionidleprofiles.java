/*
 * Renders a console page listing connection idle profiles for one connector connection pool, as a
 * tree of custom tags: action, html, head with title, body with banner and title, content, a
 * three-column form, and a table with three columns. _jspService writes fixed whitespace blocks
 * between the tags. It drives each tag handler the same way: set page context and parent, start
 * it, loop its body while doAfterBody asks again, end it, then release it. The action tag supplies
 * a ListMBeansForAttributeAction whose MBean gives the pool name and title, and whose beans fill
 * the table rows. Text blocks are encoded once at class load and written as bytes or as strings,
 * depending on the response encoding.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansForAttributeAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;

/**
 * Extends JspBase, which supplies the servlet plumbing. Implementing StaleIndicator lets the
 * container ask, through _isStale or _staticIsStale, whether the page source has changed.
 */
public final class __connectorconnectionpoolruntimembeanconnectionidleprofiles extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


   /**
    * Releases a tag and every ancestor reachable through getParent, innermost first. A null
    * argument does nothing, which matters because the catch block may pass a null __parentTag.
    */
   private static void _releaseTags(javax.servlet.jsp.tagext.Tag t)  {
     while (t != null) {
         javax.servlet.jsp.tagext.Tag prev = t;
         // The parent is read before release is called, so the walk upward does not depend on what
         // release leaves in the tag.
         t=t.getParent();
         try {
             // Each failure is swallowed, so one handler throwing on release does not stop the
             // ones above it from being released.
             prev.release();
         } catch (Exception ignored) {
         }
     }  
   }

   /**
    * Casts the servlet context to StaleChecker and asks whether the page resource differs from the
    * recorded stamp; true means the page should be reloaded. A context that is not a StaleChecker
    * throws ClassCastException here.
    */
   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker checker = 
        (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      Object __resource=null;
      long lastModified=0;

      // The path, long value and strings are the stamp recorded for this class; they are passed
      // through as they stand.
      if (checker.isResourceStale("/domain/ConnectorConnectionPoolRuntimeMBeanConnectionIdleProfiles.jsp", 1147667505732L,"8.1.6.0","America/Los_Angeles"))
          return true;


      return false;
   }

   /**
    * Makes the same check as _isStale with a checker supplied by the caller, so it can run without
    * an instance or servlet config.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
      Object __resource=null;
      long lastModified=0;

      if (checker.isResourceStale("/domain/ConnectorConnectionPoolRuntimeMBeanConnectionIdleProfiles.jsp", 1147667505732L,"8.1.6.0","America/Los_Angeles"))
          return true;


      return false;
   }

/**
 * Writes one text block. When pre-encoded bytes are usable and the response encoding still matches
 * them, it hands both bytes and string to the writer, which it casts to ByteWriter. Otherwise it
 * prints the string and lets the writer encode it. Example: a response in UTF-8 makes
 * _hasEncodingChanged return true, so print(s) is used.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter o, String s, byte[] b) throws java.io.IOException
{
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
	((weblogic.servlet.jsp.ByteWriter) o).write(b, s);
    else
	o.print(s);
}

  /**
   * Returns false only when the response encoding is one of the listed names, for which the stored
   * Cp1252 bytes are written as they are; any other name, or null, returns true. Example:
   * "ISO8859_1" gives false; "UTF-8" falls through to the final expression and gives true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
  {
      String newEncoding = response.getCharacterEncoding();
      //the precompiled bytes are valid for these encodings
      if ("ISO-8859-1".equals(newEncoding) || "Cp1252".equals(newEncoding) ||
          "ISO8859_1".equals(newEncoding) || "ASCII".equals(newEncoding))
      {
          return false;
      }
      //otherwise they are valid only for the original compile encoding
      return ("Cp1252".equals(newEncoding)) ? false : true;
  }
    /**
     * A static flag shared by all requests. It starts true and is cleared by _getBytes when Cp1252
     * is unsupported, after which every write goes through print. It is declared before the byte
     * fields, so its initializer runs first and does not reset a false value set during their
     * initialization.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every text block; _hasEncodingChanged compares the response
     * encoding against names whose output matches it.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a text block in Cp1252 at class initialization. On UnsupportedEncodingException it
     * clears _WL_ENCODED_BYTES_OK and returns null. The cleared flag keeps _writeText from ever
     * passing that null array to the ByteWriter.
     */
    private static byte[] _getBytes(String s) {
	try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
    	    return null;
        }
    }


  /**
   * Each _wl_block string is the literal whitespace between two tags of the page, paired with its
   * pre-encoded bytes. They are written in numeric order as rendering passes each tag boundary.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n\r\n";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n\r\n";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\r\n    ";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\r\n\r\n      ";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\r\n        ";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\r\n      ";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\r\n      \r\n      ";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\r\n        ";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\r\n          ";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\r\n        ";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n\r\n        ";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n        ";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n          ";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\r\n                ";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\r\n                ";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\r\n                ";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\r\n          ";
    private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


  private static final String _wl_block21 ="\r\n        ";
    private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String _wl_block22 ="\r\n        ";
    private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\r\n      ";
    private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


  private static final String _wl_block24 ="\r\n    ";
    private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String _wl_block25 ="\r\n\r\n";
    private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


  private static final String _wl_block26 ="\r\n\r\n\r\n";
    private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


   /**
    * Renders one request. Tag handlers are locals, so each request builds and releases its own
    * set. __parentTag tracks the innermost open tag, so the catch block can release the right
    * chain.
    */
   public void _jspService(
      javax.servlet.http.HttpServletRequest request, 
      javax.servlet.http.HttpServletResponse response
     ) throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletContext application    = getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag __parentTag = null;
    int __tag_count_handtag=0;
    int __begin_handtag=0;
    int __begin_command=0;
    int __tag_count_command=0;
    int __tag_count_initCookie=0;
    // Each handler starts null and is created on first use. Each is reused after release, as the
    // attribute column handler is for its second column.
    ContentTag _activeContentTag = null;
    HtmlHeadTag _activeHtmlHeadTag = null;
    HtmlTag _activeHtmlTag = null;
    TitleTag _activeHtmlHeadTitleTag = null;
    TitleTag _activeBannerTitleTag = null;
    ColumnTag _activeAttColumnTag = null;
    ColumnTag _activeDefaultColumnTag = null;
    TableTag _activeTableTag = null;
    BannerTag _activeBannerTag = null;
    HtmlBodyTag _activeHtmlBodyTag = null;
    ActionTag _activeActionTag = null;
    ThreeColumnFormTag _activeThreeColumnFormTag = null;
    weblogic.servlet.jsp.JspBase __page = this;
    
    // Gets the page context with "/common/error.jsp" as error page, a session required, an
    // 8192-byte buffer and autoflush on. handlePageException in the catch relies on that error
    // page setting.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                request, response,
                "/common/error.jsp", true,
                8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the original writer, so the catch block can pop nested body writers until it is back
    // at this one.
    final javax.servlet.jsp.JspWriter writer = out;
    // Passing true creates a session when the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      
      
      
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      
         
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      
    
    // Sets up the outermost tag. It gets id "action" and the action class name, and after
    // doStartTag the page reads the object stored under "action" from the page context. If no such
    // attribute exists, action is null and the first getMBean call throws, which sends the request
    // to the error page.
    ListMBeansForAttributeAction action = null;
    if (_activeActionTag == null) {
        _activeActionTag = new ActionTag();
    }
    _activeActionTag.setPageContext(pageContext);
    // Null parent marks this as the root of the tag tree, where _releaseTags stops.
    _activeActionTag.setParent(null);
    __parentTag=_activeActionTag;
    _activeActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
    _activeActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansForAttributeAction"));
    int __start_action = _activeActionTag.doStartTag();
    // None of these handlers is a BodyTag, so a buffered-body result cannot be honoured and is
    // rejected with JspTagException. Every tag below repeats the same check.
    if (__start_action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new javax.servlet.jsp.JspTagException("Since tag class " + 
        "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    action = (ListMBeansForAttributeAction)pageContext.findAttribute("action");
    // The following do-while is the body of this if: the body runs only when doStartTag did not
    // return SKIP_BODY. It then repeats while doAfterBody returns EVAL_BODY_AGAIN.
    if(__start_action != Tag.SKIP_BODY)
    do {
      // Re-read on each pass, so every iteration uses the current attribute value.
      action = (ListMBeansForAttributeAction)pageContext.findAttribute("action");
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      
           ListMBeansForAttributeAction listBeansAction = action;
           // The action's MBean must be a ConnectorConnectionPoolRuntimeMBean; any other type
           // throws ClassCastException and goes to the error page.
           ConnectorConnectionPoolRuntimeMBean bean = (ConnectorConnectionPoolRuntimeMBean) listBeansAction.getMBean();
           String poolName = bean.getPoolName();
           // Looks up the form help text in the message catalog, with the pool name as its
           // argument. It is used later by the form tag.
           String formHelpText = Helpers.catalog(pageContext).getFormattedText(
          "ConnectorConnectionPoolRuntime.ConnectionIdleProfiles.info", poolName);
      
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      
      
      if (_activeHtmlTag == null) {
          _activeHtmlTag = new HtmlTag();
      }
      _activeHtmlTag.setPageContext(pageContext);
      // The parent link makes the html tag a child of the action tag, giving _releaseTags a chain
      // to walk from any inner tag up to the root.
      _activeHtmlTag.setParent(_activeActionTag);
      __parentTag=_activeHtmlTag;
      int __start_html = _activeHtmlTag.doStartTag();
      if (__start_html == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class " + 
          "weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if(__start_html != Tag.SKIP_BODY)
      do {
        _writeText(response, out, _wl_block7, _wl_block7Bytes);
        
        
        if (_activeHtmlHeadTag == null) {
            _activeHtmlHeadTag = new HtmlHeadTag();
        }
        _activeHtmlHeadTag.setPageContext(pageContext);
        _activeHtmlHeadTag.setParent(_activeHtmlTag);
        __parentTag=_activeHtmlHeadTag;
        int __start_head = _activeHtmlHeadTag.doStartTag();
        if (__start_head == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class " + 
            "weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if(__start_head != Tag.SKIP_BODY)
        do {
          _writeText(response, out, _wl_block8, _wl_block8Bytes);
          
          
          if (_activeHtmlHeadTitleTag == null) {
              _activeHtmlHeadTitleTag = new TitleTag();
          }
          _activeHtmlHeadTitleTag.setPageContext(pageContext);
          _activeHtmlHeadTitleTag.setParent(_activeHtmlHeadTag);
          __parentTag=_activeHtmlHeadTitleTag;
          // The head title has no body, so it goes straight from doStartTag to doEndTag.
          int __start_htmlHeadTitleTag = _activeHtmlHeadTitleTag.doStartTag();
          if (__start_htmlHeadTitleTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new javax.servlet.jsp.JspTagException("Since tag class " + 
              "weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // SKIP_PAGE from any doEndTag stops the page: the tag and all its ancestors are released
          // and the method returns, so no later text or tags are written.
          if (_activeHtmlHeadTitleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __parentTag=null;
            _releaseTags(_activeHtmlHeadTitleTag);
            return;
          }
          // After a normal end, __parentTag steps back to the enclosing tag before release, so a
          // later exception releases only tags still open.
          __parentTag=_activeHtmlHeadTitleTag.getParent();
          _activeHtmlHeadTitleTag.release();
          _writeText(response, out, _wl_block9, _wl_block9Bytes);
        } while (_activeHtmlHeadTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        if (_activeHtmlHeadTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __parentTag=null;
          _releaseTags(_activeHtmlHeadTag);
          return;
        }
        __parentTag=_activeHtmlHeadTag.getParent();
        _activeHtmlHeadTag.release();
        // Head is closed; the body tag below is a sibling of head under the same html parent.
        _writeText(response, out, _wl_block10, _wl_block10Bytes);
        
        
        if (_activeHtmlBodyTag == null) {
            _activeHtmlBodyTag = new HtmlBodyTag();
        }
        _activeHtmlBodyTag.setPageContext(pageContext);
        _activeHtmlBodyTag.setParent(_activeHtmlTag);
        __parentTag=_activeHtmlBodyTag;
        int __start_body = _activeHtmlBodyTag.doStartTag();
        if (__start_body == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class " + 
            "weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if(__start_body != Tag.SKIP_BODY)
        do {
          _writeText(response, out, _wl_block11, _wl_block11Bytes);
          
          
          if (_activeBannerTag == null) {
              _activeBannerTag = new BannerTag();
          }
          _activeBannerTag.setPageContext(pageContext);
          _activeBannerTag.setParent(_activeHtmlBodyTag);
          __parentTag=_activeBannerTag;
          // Both attributes are set before doStartTag, so the banner handler has them when it
          // starts.
          _activeBannerTag.setAutoRefresh(true);
          _activeBannerTag.setAutoRefreshDefault(false);
          int __start_displayHeader = _activeBannerTag.doStartTag();
          if (__start_displayHeader == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new javax.servlet.jsp.JspTagException("Since tag class " + 
              "weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if(__start_displayHeader != Tag.SKIP_BODY)
          do {
            _writeText(response, out, _wl_block12, _wl_block12Bytes);
            
            
            if (_activeBannerTitleTag == null) {
                _activeBannerTitleTag = new TitleTag();
            }
            _activeBannerTitleTag.setPageContext(pageContext);
            _activeBannerTitleTag.setParent(_activeBannerTag);
            __parentTag=_activeBannerTitleTag;
            // The banner title is given the same MBean the action loaded, so the heading describes
            // this pool.
            _activeBannerTitleTag.setBean(listBeansAction.getMBean());
            int __start_bannerTitleTag = _activeBannerTitleTag.doStartTag();
            if (__start_bannerTitleTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class " + 
                "weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (_activeBannerTitleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __parentTag=null;
              _releaseTags(_activeBannerTitleTag);
              return;
            }
            __parentTag=_activeBannerTitleTag.getParent();
            _activeBannerTitleTag.release();
            _writeText(response, out, _wl_block13, _wl_block13Bytes);
          } while (_activeBannerTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          if (_activeBannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __parentTag=null;
            _releaseTags(_activeBannerTag);
            return;
          }
          __parentTag=_activeBannerTag.getParent();
          _activeBannerTag.release();
          _writeText(response, out, _wl_block14, _wl_block14Bytes);
          
          
          if (_activeContentTag == null) {
              _activeContentTag = new ContentTag();
          }
          _activeContentTag.setPageContext(pageContext);
          // Content is a child of the body tag, not of the banner, which has already ended and
          // been released.
          _activeContentTag.setParent(_activeHtmlBodyTag);
          __parentTag=_activeContentTag;
          int __start_content = _activeContentTag.doStartTag();
          if (__start_content == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              throw new javax.servlet.jsp.JspTagException("Since tag class " + 
              "weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if(__start_content != Tag.SKIP_BODY)
          do {
            _writeText(response, out, _wl_block15, _wl_block15Bytes);
            
            
            if (_activeThreeColumnFormTag == null) {
                _activeThreeColumnFormTag = new ThreeColumnFormTag();
            }
            _activeThreeColumnFormTag.setPageContext(pageContext);
            _activeThreeColumnFormTag.setParent(_activeContentTag);
            __parentTag=_activeThreeColumnFormTag;


            // The help text computed in the action body is set before doStartTag, so the form has
            // it when it starts.
            _activeThreeColumnFormTag.setFormHelpText(formHelpText);
            int __start_form = _activeThreeColumnFormTag.doStartTag();
            if (__start_form == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class " + 
                "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if(__start_form != Tag.SKIP_BODY)
            do {
              _writeText(response, out, _wl_block16, _wl_block16Bytes);
              
              
              if (_activeTableTag == null) {
                  _activeTableTag = new TableTag();
              }
              _activeTableTag.setPageContext(pageContext);
              _activeTableTag.setParent(_activeThreeColumnFormTag);
              __parentTag=_activeTableTag;
              // The table gets a name, a row class name and the bean list from the action's
              // getBeans. Each column below is a child of this table and is registered on every
              // pass of the table body.
              _activeTableTag.setName(weblogic.utils.StringUtils.valueOf("domain_ConnectorConnectionPoolRuntimeMBeanConnectionIdleProfiles"));
              _activeTableTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.jdbc.common.internal.ConnectionLeakProfile"));
              _activeTableTag.setBeans(listBeansAction.getBeans());
              int __start_table = _activeTableTag.doStartTag();
              if (__start_table == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                  throw new javax.servlet.jsp.JspTagException("Since tag class " + 
                  "weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(__start_table != Tag.SKIP_BODY)
              do {
                _writeText(response, out, _wl_block17, _wl_block17Bytes);
                
                
                if (_activeAttColumnTag == null) {
                    _activeAttColumnTag = new ColumnTag();
                }
                _activeAttColumnTag.setPageContext(pageContext);
                _activeAttColumnTag.setParent(_activeTableTag);
                __parentTag=_activeAttColumnTag;
                // The first column shows the PoolName attribute of each row bean.
                _activeAttColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("PoolName"));
                int __start_attColumnTag = _activeAttColumnTag.doStartTag();
                if (__start_attColumnTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + 
                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_activeAttColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __parentTag=null;
                  _releaseTags(_activeAttColumnTag);
                  return;
                }
                __parentTag=_activeAttColumnTag.getParent();
                _activeAttColumnTag.release();
                _writeText(response, out, _wl_block18, _wl_block18Bytes);
                
                
                // On the second use the handler already exists, so the same ColumnTag instance is
                // reconfigured after its release, this time for the StackTrace attribute.
                if (_activeAttColumnTag == null) {
                    _activeAttColumnTag = new ColumnTag();
                }
                _activeAttColumnTag.setPageContext(pageContext);
                _activeAttColumnTag.setParent(_activeTableTag);
                __parentTag=_activeAttColumnTag;
                _activeAttColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("StackTrace"));
                int __start_attColumnTag2 = _activeAttColumnTag.doStartTag();
                if (__start_attColumnTag2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + 
                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_activeAttColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __parentTag=null;
                  _releaseTags(_activeAttColumnTag);
                  return;
                }
                __parentTag=_activeAttColumnTag.getParent();
                _activeAttColumnTag.release();
                _writeText(response, out, _wl_block19, _wl_block19Bytes);
                
                
                if (_activeDefaultColumnTag == null) {
                    _activeDefaultColumnTag = new ColumnTag();
                }
                _activeDefaultColumnTag.setPageContext(pageContext);
                _activeDefaultColumnTag.setParent(_activeTableTag);
                __parentTag=_activeDefaultColumnTag;
                // The last column uses its own handler with an MBeanToolsCellPrinter built with
                // two false flags. The string "false" parses to false for setDefault.
                _activeDefaultColumnTag.setCellPrinter(new MBeanToolsCellPrinter(false, false));
                _activeDefaultColumnTag.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")).booleanValue());
                int __start_lastAttColumnTag = _activeDefaultColumnTag.doStartTag();
                if (__start_lastAttColumnTag == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class " + 
                    "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (_activeDefaultColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __parentTag=null;
                  _releaseTags(_activeDefaultColumnTag);
                  return;
                }
                __parentTag=_activeDefaultColumnTag.getParent();
                _activeDefaultColumnTag.release();
                _writeText(response, out, _wl_block20, _wl_block20Bytes);
              } while (_activeTableTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              if (_activeTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __parentTag=null;
                _releaseTags(_activeTableTag);
                return;
              }
              __parentTag=_activeTableTag.getParent();
              _activeTableTag.release();
              _writeText(response, out, _wl_block21, _wl_block21Bytes);
            } while (_activeThreeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            if (_activeThreeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __parentTag=null;
              _releaseTags(_activeThreeColumnFormTag);
              return;
            }
            __parentTag=_activeThreeColumnFormTag.getParent();
            _activeThreeColumnFormTag.release();
            _writeText(response, out, _wl_block22, _wl_block22Bytes);
          } while (_activeContentTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          if (_activeContentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __parentTag=null;
            _releaseTags(_activeContentTag);
            return;
          }
          __parentTag=_activeContentTag.getParent();
          _activeContentTag.release();
          _writeText(response, out, _wl_block23, _wl_block23Bytes);
        } while (_activeHtmlBodyTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        if (_activeHtmlBodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __parentTag=null;
          _releaseTags(_activeHtmlBodyTag);
          return;
        }
        __parentTag=_activeHtmlBodyTag.getParent();
        _activeHtmlBodyTag.release();
        _writeText(response, out, _wl_block24, _wl_block24Bytes);
      } while (_activeHtmlTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      if (_activeHtmlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __parentTag=null;
        _releaseTags(_activeHtmlTag);
        return;
      }
      __parentTag=_activeHtmlTag.getParent();
      _activeHtmlTag.release();
      _writeText(response, out, _wl_block25, _wl_block25Bytes);
    } while (_activeActionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    if (_activeActionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __parentTag=null;
      _releaseTags(_activeActionTag);
      return;
    }
    __parentTag=_activeActionTag.getParent();
    _activeActionTag.release();
    // The action attribute is read once more after the tag ends, keeping the local in step with
    // the page context.
    action = (ListMBeansForAttributeAction)pageContext.findAttribute("action");
    
    // Trailing whitespace, written only when no tag ended the page early with SKIP_PAGE.
    _writeText(response, out, _wl_block26, _wl_block26Bytes);
  } catch (Throwable t){
		// Look to see whether we have left something on the out stack...
		while (out != null && out != writer) {
			out=pageContext.popBody();
		}
		// Releases the innermost open tag and everything above it. This is null if the failure
		// came before any tag opened or after the last tag ended.
		_releaseTags(__parentTag);
		
		// Hands the failure to the page context, which uses the error page given to
		// getPageContext.
		pageContext.handlePageException(t);
	}
  }
}
