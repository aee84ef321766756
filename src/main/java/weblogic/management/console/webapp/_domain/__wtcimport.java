/*
 * Serves the /domain/WTCImport.jsp page by writing fixed CRLF-and-indent text around a fixed nest
 * of custom tags. An ActionTag exposes a page attribute "action", and that object's getMBean()
 * result is handed to a DeclareBeanTag, which exposes "theBean". Inside a page tag, two dialog
 * tags and a three-column form, four reflecting controls are bound to the ResourceName,
 * LocalAccessPoint, RemoteAccessPointList and RemoteName attributes. All fixed text goes through
 * _writeText, which picks between pre-encoded Cp1252 bytes and plain printing by the response
 * encoding. _activeTag tracks the innermost open tag, so an early SKIP_PAGE return or the
 * catch-all handler can release the open chain with _releaseTags.
 */
package weblogic.management.console.webapp._domain;

public final class __wtcimport extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Walks from the given tag up through every ancestor, releasing each one; a null tag does
	 * nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) 
	{
		while(tag != null)
		{
			// The parent is read before release() because release may clear the handler's state,
			// including its parent link.
			javax.servlet.jsp.tagext.Tag parent = tag.getParent();
			try
			{
				// Exceptions are swallowed so that one failing handler does not stop the rest of
				// the chain from being released.
				tag.release();
			}
			catch (Exception ex)
			{
			}
			tag = parent;
		}
	}

	
   /**
    * Reports whether the page source has changed, using the servlet context as the staleness
    * checker.
    */
   public boolean _isStale()
   {
       // The cast requires the container's ServletContext to implement StaleChecker; otherwise a
       // ClassCastException is thrown here.
       weblogic.servlet.jsp.StaleChecker stale = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
       long lastModified = -1;
       java.lang.String resourcePath = null;

        resourcePath = "/domain/WTCImport.jsp";
        // The resource path, the stored stamp and the zone string are passed unchanged to the
        // checker, which alone decides staleness.
        if (stale.isResourceStale(resourcePath, 1147667508044L, "8.1.6.0", "America/Los_Angeles"))
        {
          return true;
        }
    return false;
    }

    /**
     * Performs the same check as _isStale, but with a caller-supplied checker, so no servlet
     * instance or config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stale)
    {
        long lastModified = -1;
        java.lang.String resourcePath = null;

        resourcePath = "/domain/WTCImport.jsp";
        if (stale.isResourceStale(resourcePath, 1147667508044L, "8.1.6.0", "America/Los_Angeles"))
        {
          return true;
        }
    		return false;
    }

  /**
   * Writes one fixed text block, preferring its pre-encoded bytes when they are known to match the
   * response encoding.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer,
                                 java.lang.String string, byte[] b) throws java.io.IOException {
    // The byte path needs both a successful Cp1252 encoding at class load and an unchanged
    // response encoding, and it casts the writer to ByteWriter; otherwise the String is printed
    // and the writer encodes it.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) writer).write(b, string);
    else
      writer.print(string);
  }

  /**
   * Returns false only when the response encoding is Cp1252 or one of the listed Latin-1/ASCII
   * names. For example, "ISO-8859-1" gives false (bytes are used), while "UTF-8" gives true (the
   * string is printed).
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    java.lang.String currentEncoding = response.getCharacterEncoding();
    // A null encoding fails every equals test, so it counts as changed and falls back to printing.
    boolean ret = !(_WL_ORIGINAL_ENCODING.equals(currentEncoding)
                    || "ISO-8859-1".equals(currentEncoding)
                    || "Cp1252".equals(currentEncoding)
                    || "ISO8859_1".equals(currentEncoding)
                    || "ASCII".equals(currentEncoding));
    return ret;
  }

  /**
   * Declared before the block fields so that its initializer runs first; a failure in _getBytes
   * during later static initialization then leaves it false instead of being reset to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * A compile-time constant, so it is already set when the static byte arrays below call
   * _getBytes.
   */
  private static final java.lang.String _WL_ORIGINAL_ENCODING ="Cp1252";

  /**
   * Encodes a text block once at class load so requests can write raw bytes without encoding the
   * text each time.
   */
  private static byte[] _getBytes(java.lang.String string) {
    try {
      return string.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException uee) {
      // If Cp1252 is unsupported, the returned array is null, and the shared flag turns off the
      // byte path for every block, so _writeText never passes a null array to the writer.
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each text block is a String plus its Cp1252 bytes, written between the tags in document order;
   * both forms must hold the same text, because _writeText may emit either one.
   */
  private static final java.lang.String _wl_block0 ="\r\n\r\n\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final java.lang.String _wl_block1 ="\r\n    ";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final java.lang.String _wl_block2 ="\r\n        ";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final java.lang.String _wl_block3 ="\r\n            ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final java.lang.String _wl_block4 ="\r\n                        ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final java.lang.String _wl_block5 ="\r\n                        ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final java.lang.String _wl_block6 ="\r\n                        ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final java.lang.String _wl_block7 ="\r\n                        ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final java.lang.String _wl_block8 ="\r\n                    ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final java.lang.String _wl_block9 ="\r\n                ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final java.lang.String _wl_block10 ="\r\n            ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final java.lang.String _wl_block11 ="\r\n        ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final java.lang.String _wl_block12 ="\r\n    ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final java.lang.String _wl_block13 ="\r\n";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final java.lang.String _wl_block14 ="\r\n\r\n\r\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);




/**
 * Handles one request: it sets up the page context, drives each tag through start, body loop, end
 * and release, and routes any Throwable to the error page.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
{
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out=null ;
    java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.tagext.Tag _activeTag = null;
	// These handler locals start null, so each handler is created on first use in this request and
	// reused on any later pass of an enclosing body loop.
	weblogic.management.console.tags.form.DialogTag dialog = null;
	weblogic.management.console.tags.deprecated.PageTag page2 = null;
	weblogic.management.console.tags.form.ReflectingControlTag f_reflectingr = null;
	weblogic.management.console.tags.form.DialogTag d_general = null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag bean = null;
	weblogic.management.console.tags.deprecated.ActionTag action = null;
	weblogic.management.console.tags.form.ThreeColumnFormTag f_general = null;
	
    // The page context is obtained with "/common/error.jsp" as the error page, session
    // participation on, an 8192-character buffer and autoflush on.
    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    config = getServletConfig();
    application = config.getServletContext();
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			"/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // The original writer is kept so that the catch block can pop pushed body buffers until out is
    // back to this writer.
    _originalOut = out;
    // getSession(true) creates a session if the request has none, so session is never null after
    // this line.
    session = request.getSession(true);


    try {

      _writeText(response,out,_wl_block0, _wl_block0Bytes);
      weblogic.management.console.actions.mbean.MBeanDialogAction actionObj = null;
      // True on every request, because action is a local initialized to null just above.
      if(action==null)
      {
        action = new  weblogic.management.console.tags.deprecated.ActionTag();
      }
      weblogic.management.console.tags.deprecated.ActionTag __jsp_tag_0 = action;
      __jsp_tag_0.setPageContext(pageContext);
	  
      // The outermost tag has no parent; each nested tag gets its enclosing handler as parent,
      // forming the chain that _releaseTags walks.
      __jsp_tag_0.setParent(null);
      _activeTag = __jsp_tag_0;
      // The id "action" is the attribute name that findAttribute reads back below, and the class
      // name tells the tag what object to expose.
      __jsp_tag_0.setId(weblogic.utils.StringUtils.valueOf("action"));
      
      __jsp_tag_0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      int __eval_tag_0 = __jsp_tag_0.doStartTag();
      // Only tags known to implement BodyTag may buffer their body, so this return value is
      // rejected with a JspTagException.
      if (__eval_tag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      
      // Read after doStartTag because the tag is what puts the "action" attribute into a
      // page-context scope; if no scope holds it, actionObj is null.
      actionObj = (weblogic.management.console.actions.mbean.MBeanDialogAction)
        pageContext.findAttribute("action");

      if (__eval_tag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Re-read on each body pass, so later code sees the current attribute if the tag
          // replaces it.
          actionObj = (weblogic.management.console.actions.mbean.MBeanDialogAction)
            pageContext.findAttribute("action");
          _writeText(response,out,_wl_block1, _wl_block1Bytes);
          weblogic.management.configuration.WTCImportMBean bean1 = null;
          if(bean==null)
          {
            bean = new  weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          weblogic.management.console.tags.deprecated.DeclareBeanTag __jsp_tag_1 = bean;
          __jsp_tag_1.setPageContext(pageContext);
          
          __jsp_tag_1.setParent(__jsp_tag_0);
          _activeTag = __jsp_tag_1;
          // actionObj must not be null here; a missing "action" attribute makes this call throw a
          // NullPointerException, which ends up in the catch handler.
          __jsp_tag_1.setBean(actionObj.getMBean());
          __jsp_tag_1.setId(weblogic.utils.StringUtils.valueOf("theBean"));
          
          __jsp_tag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.WTCImportMBean"));
          
          // The bean tag is expected to publish the supplied MBean under the id "theBean", typed
          // by the given class name.
          int __eval_tag_1 = __jsp_tag_1.doStartTag();
          if (__eval_tag_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          
          bean1 = (weblogic.management.configuration.WTCImportMBean)
            pageContext.findAttribute("theBean");

          // The body is entered only when doStartTag does not return SKIP_BODY, and it repeats
          // while doAfterBody returns EVAL_BODY_AGAIN.
          if (__eval_tag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              bean1 = (weblogic.management.configuration.WTCImportMBean)
                pageContext.findAttribute("theBean");
              _writeText(response,out,_wl_block2, _wl_block2Bytes);
              if(page2==null)
              {
                page2 = new  weblogic.management.console.tags.deprecated.PageTag();
              }
              weblogic.management.console.tags.deprecated.PageTag __jsp_tag_2 = page2;
              __jsp_tag_2.setPageContext(pageContext);
              
              __jsp_tag_2.setParent(__jsp_tag_1);
              _activeTag = __jsp_tag_2;
              // PageTag takes no attributes here, only the page context and its parent.
              int __eval_tag_2 = __jsp_tag_2.doStartTag();
              if (__eval_tag_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              if (__eval_tag_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response,out,_wl_block3, _wl_block3Bytes);
                  if(dialog==null)
                  {
                    dialog = new  weblogic.management.console.tags.form.DialogTag();
                  }
                  weblogic.management.console.tags.form.DialogTag __jsp_tag_3 = dialog;
                  __jsp_tag_3.setPageContext(pageContext);
                  
                  __jsp_tag_3.setParent(__jsp_tag_2);
                  _activeTag = __jsp_tag_3;
                  
                  // DialogTag may buffer its body, so, unlike the tags above, EVAL_BODY_BUFFERED
                  // is accepted here instead of rejected.
                  int __eval_tag_3 = __jsp_tag_3.doStartTag();
                  if (__eval_tag_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    // Buffering swaps out for a new BodyContent and hands it to the tag;
                    // everything printed until the matching popBody goes into that buffer, not to
                    // the response.
                    if (__eval_tag_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      __jsp_tag_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                      __jsp_tag_3.doInitBody();
                    }
                    // The finally restores out even when the body throws or returns early, so the
                    // pushes and pops stay paired.
                    try {
                      do {
                        // Printed directly, not through _writeText, so this text goes to whichever
                        // writer out currently is, including a pushed BodyContent.
                        out.print("\r\n                ");
                        if(d_general==null)
                        {
                          d_general = new  weblogic.management.console.tags.form.DialogTag();
                        }
                        weblogic.management.console.tags.form.DialogTag __jsp_tag_4 = d_general;
                        __jsp_tag_4.setPageContext(pageContext);
                        
                        __jsp_tag_4.setParent(__jsp_tag_3);
                        _activeTag = __jsp_tag_4;
                        // The name "general" identifies this inner dialog; it is nested inside the
                        // outer dialog, whose body may be buffered.
                        __jsp_tag_4.setName(weblogic.utils.StringUtils.valueOf("general"));
                        
                        int __eval_tag_4 = __jsp_tag_4.doStartTag();
                        if (__eval_tag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (__eval_tag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            __jsp_tag_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            __jsp_tag_4.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n                    ");
                              if(f_general==null)
                              {
                                f_general = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                              }
                              weblogic.management.console.tags.form.ThreeColumnFormTag __jsp_tag_5 = f_general;
                              __jsp_tag_5.setPageContext(pageContext);
                              
                              __jsp_tag_5.setParent(__jsp_tag_4);
                              _activeTag = __jsp_tag_5;
                              // Only the help text id is set on the form; the control rows come
                              // from the reflecting tags in its body.
                              __jsp_tag_5.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("WTCImport.general.info"));
                              
                              int __eval_tag_5 = __jsp_tag_5.doStartTag();
                              if (__eval_tag_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              
                              // Each body pass writes the four controls in a fixed order,
                              // separated by indented line breaks.
                              if (__eval_tag_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  _writeText(response,out,_wl_block4, _wl_block4Bytes);
                                  if(f_reflectingr==null)
                                  {
                                    f_reflectingr = new  weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  weblogic.management.console.tags.form.ReflectingControlTag __jsp_tag_6 = f_reflectingr;
                                  __jsp_tag_6.setPageContext(pageContext);
                                  
                                  __jsp_tag_6.setParent(__jsp_tag_5);
                                  _activeTag = __jsp_tag_6;
                                  // The same handler object is reused for all four controls, so
                                  // each one resets the page context, parent and attribute name
                                  // before its start tag.
                                  __jsp_tag_6.setAttribute(weblogic.utils.StringUtils.valueOf("ResourceName"));
                                  
                                  // The start result is handed to StandardTagLib.fakeEmptyBodyTag
                                  // instead of being tested here, and no text is written between
                                  // start and end for these controls.
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_6, __jsp_tag_6.doStartTag(), true);

                                  // SKIP_PAGE stops the page: the chain from this tag upward is
                                  // released and the method returns, leaving the remaining text
                                  // unwritten.
                                  if (__jsp_tag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(__jsp_tag_6);
                                    return;
                                  }
                                  // Moving _activeTag to the parent keeps the catch handler from
                                  // releasing a tag that has already been closed.
                                  _activeTag = __jsp_tag_6.getParent(); //popstack
                                  // The handler is released after every use, so the next control
                                  // sets all of its state again.
                                  __jsp_tag_6.release();
                                  
                                  _writeText(response,out,_wl_block5, _wl_block5Bytes);
                                  // Still true only on the first iteration if f_reflectingr was
                                  // never assigned; after the first control it is non-null and the
                                  // same handler is reused.
                                  if(f_reflectingr==null)
                                  {
                                    f_reflectingr = new  weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  weblogic.management.console.tags.form.ReflectingControlTag __jsp_tag_7 = f_reflectingr;
                                  __jsp_tag_7.setPageContext(pageContext);
                                  
                                  __jsp_tag_7.setParent(__jsp_tag_5);
                                  _activeTag = __jsp_tag_7;
                                  // The second control is bound to LocalAccessPoint, with the same
                                  // form as parent.
                                  __jsp_tag_7.setAttribute(weblogic.utils.StringUtils.valueOf("LocalAccessPoint"));
                                  
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_7, __jsp_tag_7.doStartTag(), true);

                                  if (__jsp_tag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(__jsp_tag_7);
                                    return;
                                  }
                                  else
                                   _activeTag = __jsp_tag_7.getParent(); //popstack
                                  __jsp_tag_7.release();
                                  
                                  _writeText(response,out,_wl_block6, _wl_block6Bytes);
                                  if(f_reflectingr==null)
                                  {
                                    f_reflectingr = new  weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  weblogic.management.console.tags.form.ReflectingControlTag __jsp_tag_8 = f_reflectingr;
                                  __jsp_tag_8.setPageContext(pageContext);
                                  
                                  __jsp_tag_8.setParent(__jsp_tag_5);
                                  _activeTag = __jsp_tag_8;
                                  // The third control is bound to RemoteAccessPointList.
                                  __jsp_tag_8.setAttribute(weblogic.utils.StringUtils.valueOf("RemoteAccessPointList"));
                                  
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_8, __jsp_tag_8.doStartTag(), true);

                                  if (__jsp_tag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(__jsp_tag_8);
                                    return;
                                  }
                                  else
                                   _activeTag = __jsp_tag_8.getParent(); //popstack
                                  __jsp_tag_8.release();
                                  
                                  _writeText(response,out,_wl_block7, _wl_block7Bytes);
                                  if(f_reflectingr==null)
                                  {
                                    f_reflectingr = new  weblogic.management.console.tags.form.ReflectingControlTag();
                                  }
                                  weblogic.management.console.tags.form.ReflectingControlTag __jsp_tag_9 = f_reflectingr;
                                  __jsp_tag_9.setPageContext(pageContext);
                                  
                                  __jsp_tag_9.setParent(__jsp_tag_5);
                                  _activeTag = __jsp_tag_9;
                                  // The fourth and last control is bound to RemoteName.
                                  __jsp_tag_9.setAttribute(weblogic.utils.StringUtils.valueOf("RemoteName"));
                                  
                                  weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_9, __jsp_tag_9.doStartTag(), true);

                                  if (__jsp_tag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(__jsp_tag_9);
                                    return;
                                  }
                                  else
                                   _activeTag = __jsp_tag_9.getParent(); //popstack
                                  __jsp_tag_9.release();
                                  
                                  // This trailing block closes the form body before doAfterBody
                                  // decides whether to repeat it.
                                  _writeText(response,out,_wl_block8, _wl_block8Bytes);
                                } while (__jsp_tag_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                              }
                              // The form tag ends only after its body loop finishes; SKIP_PAGE
                              // here releases the form and every enclosing tag.
                              if (__jsp_tag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(__jsp_tag_5);
                                return;
                              }
                              _activeTag = __jsp_tag_5.getParent(); //popstack
                              __jsp_tag_5.release();
                              
                              _writeText(response,out,_wl_block9, _wl_block9Bytes);
                            } while (__jsp_tag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // A pop happens only when the matching push happened, so a
                            // non-buffered body leaves out unchanged.
                            if (__eval_tag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }
                        // The inner dialog's end runs after its buffer has been popped, so
                        // anything it writes goes to the enclosing writer.
                        if (__jsp_tag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(__jsp_tag_4);
                          return;
                        }
                        _activeTag = __jsp_tag_4.getParent(); //popstack
                        __jsp_tag_4.release();
                        
                        _writeText(response,out,_wl_block10, _wl_block10Bytes);
                      } while (__jsp_tag_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (__eval_tag_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                    }
                  }
                  // Ending the outer dialog after its finally block means out is back to the page
                  // writer, or to whatever an outer buffer left in place.
                  if (__jsp_tag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(__jsp_tag_3);
                    return;
                  }
                  _activeTag = __jsp_tag_3.getParent(); //popstack
                  __jsp_tag_3.release();
                  
                  _writeText(response,out,_wl_block11, _wl_block11Bytes);
                } while (__jsp_tag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }

              // The page tag's end follows the same SKIP_PAGE rule: release from here upward and
              // stop writing.
              if (__jsp_tag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(__jsp_tag_2);
                return;
              }

              _activeTag = __jsp_tag_2.getParent(); //popstack
              __jsp_tag_2.release();

              _writeText(response,out,_wl_block12, _wl_block12Bytes);
            } while (__jsp_tag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          }
          // The bean tag ends after all nested tags have closed, so its release chain starts at
          // itself.
          if (__jsp_tag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(__jsp_tag_1);
            return;
          }
          _activeTag = __jsp_tag_1.getParent(); //popstack
          __jsp_tag_1.release();

          // Re-read after the bean tag ends so the variable reflects the attribute's final value
          // in scope.
          bean1 = (weblogic.management.configuration.WTCImportMBean)
            pageContext.findAttribute("theBean");

          _writeText(response,out,_wl_block13, _wl_block13Bytes);
        } while (__jsp_tag_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }

      // The outermost tag ends last; SKIP_PAGE here skips only the final text block.
      if (__jsp_tag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(__jsp_tag_0);
        return;
      }

      // The outer tag has no parent, so _activeTag becomes null and the catch handler has nothing
      // to release.
      _activeTag = __jsp_tag_0.getParent(); //popstack
      __jsp_tag_0.release();

      // Re-read after the action tag closes, matching the read done after its start tag.
      actionObj = (weblogic.management.console.actions.mbean.MBeanDialogAction)
        pageContext.findAttribute("action");

      // The last text block is written only when no tag returned SKIP_PAGE.
      _writeText(response,out,_wl_block14, _wl_block14Bytes);
      
    } catch (java.lang.Throwable t) {
      // Pops every body buffer still pushed by a DialogTag when the failure happened, so the error
      // output goes to the page writer.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }  //ensure body stack is cleared
      // Releases the innermost still-open tag and all its ancestors; a null _activeTag releases
      // nothing.
      _releaseTags(_activeTag);
      // The page context handles the Throwable, which goes to the "/common/error.jsp" error page
      // set when the context was obtained.
      pageContext.handlePageException(t);
    } 
  }
}
