/*
 * Renders one wizard step for a connector component: a page that shows a deployment-target
 * selector and a continue button. _jspService opens a page context and then drives a fixed nest of
 * custom tags through the JSP tag protocol: action, bean declaration, html, head, body, banner,
 * content, wizard form, step, step form, text, target selector, navigation and branch. Between
 * tags it writes static line-break and indentation blocks through _writeText. Those blocks are
 * encoded to bytes once, when the class loads, by _getBytes. _isStale and _staticIsStale let the
 * container ask whether the JSP source behind this page has changed.
 */
package weblogic.management.console.webapp._domain;

/**
 * Extends the container's JSP base servlet. Implementing StaleIndicator is what lets the container
 * call _isStale on an instance before serving a request.
 */
public final class __connectorcomponentassistant_target extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Releases a tag and every ancestor reached through getParent, starting from the innermost tag.
   * Given a TitleTag nested under HtmlHeadTag, HtmlTag, DeclareBeanTag and ActionTag, it calls
   * release on all five. An exception from one release is swallowed so the rest of the chain is
   * still released. A null argument does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag t){
  	for(;t!=null;){
  		javax.servlet.jsp.tagext.Tag pt=t;
  		// The parent is read before release is called, because release may clear the tag's state,
  		// and the walk needs the link to the next ancestor.
  		t=(javax.servlet.jsp.tagext.Tag)t.getParent();
  		try{
  			pt.release();
  		} catch(Exception _ignored){
  		}
  	}
  }

  /**
   * Reports whether the JSP behind this servlet is stale by delegating to the servlet context. The
   * context is cast to StaleChecker, so this only works in a container whose context implements
   * that interface; otherwise a ClassCastException is thrown.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object lock = null;
    long lastTime = 0;
    
    // Compares the JSP resource at this context path against the values recorded in the call. A
    // true result means the page no longer matches its source.
    if ( sc.isResourceStale("/domain/ConnectorComponentAssistant_Target.jsp", 1147667505716L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    
    return false; 
  }

  /**
   * Performs the same check as _isStale but takes the checker as an argument, so it can run
   * without an instance or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    Object lock = null;
    long lastTime = 0;
    
    if ( sc.isResourceStale("/domain/ConnectorComponentAssistant_Target.jsp", 1147667505716L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    
    return false; 
  }

	/**
	 * Writes one static text block by one of two paths. If byte writing is still enabled and the
	 * response encoding is one the blocks were encoded for, the pre-encoded bytes go straight to
	 * the writer, which must then be a ByteWriter. Otherwise the string is printed, and the
	 * character writer encodes it for the response.
	 */
	private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, java.lang.String data, byte[] blk) throws java.io.IOException
	{
		// check for byte writer ok to get bypass straight, otherwise stream writer
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
			((weblogic.servlet.jsp.ByteWriter) out).write(blk, data);
		else
			out.print(data);
	}
	
	/**
	 * Returns false, meaning the pre-encoded bytes can be used as they are, for the four
	 * single-byte encoding names listed. Any other name returns true. The blocks hold only CR, LF
	 * and spaces, so they encode to identical bytes under each accepted name.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp)
	{
		// May be null. A null fails every equals test below, so it returns true and sends
		// _writeText down the print path.
		String respEnc = resp.getCharacterEncoding();
		if ("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc) || "ISO8859_1".equals(respEnc) || 
			"ASCII".equals(respEnc))
			return false;
		if ("Cp1252".equals(respEnc))
			return false;
		return true;
	}
    /**
     * Shared by every instance and every request. It starts true and is set to false only by
     * _getBytes, when Cp1252 is unsupported. Once false, every later _writeText call prints
     * strings. It is declared before the block fields so that its initializer runs first in static
     * initialization and cannot overwrite a false set while those fields are being built.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The encoding used to turn the text blocks into bytes. It has to be one of the names
	 * _hasEncodingChanged accepts, or the byte path would send bytes that do not match the
	 * response encoding.
	 */
	private static final java.lang.String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * Encodes a block once, at class initialization. On UnsupportedEncodingException it turns the
	 * byte path off and returns null. Because the flag is then false, _writeText never hands the
	 * null array to the ByteWriter.
	 */
	private static final java.lang.String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";private static byte[] _getBytes(java.lang.String str)
	{
		try
		{
			// For example, "\r\n" becomes the two bytes 13 and 10.
			return str.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException use)
		{
			// Cleared here so that a single failed encoding switches all output to the print path,
			// not only the block that failed.
			_WL_ENCODED_BYTES_OK = false;
				return null;
		}
	}
	/**
	 * Each block is paired with its bytes. The string is used on the print path and the array on
	 * the byte path, so both must hold the same text.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	/**
	 * Blocks 1 to 8 are written one after another near the top of the page, before and after the
	 * catalog helper call. They contribute only line breaks.
	 */
	private static final java.lang.String _wl_block1 ="\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


	private static final java.lang.String _wl_block2 ="\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


	private static final java.lang.String _wl_block3 ="\r\n";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


	private static final java.lang.String _wl_block4 ="\r\n";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


	private static final java.lang.String _wl_block5 ="\r\n";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


	private static final java.lang.String _wl_block6 ="\r\n";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


	private static final java.lang.String _wl_block7 ="\r\n\r\n";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


	private static final java.lang.String _wl_block8 ="\r\n\r\n";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


	/**
	 * From here on, the trailing spaces in each block set the indentation of the markup produced
	 * by the tag nested at that depth. Each block is written immediately before or after a tag's
	 * start or end call.
	 */
	private static final java.lang.String _wl_block9 ="\r\n  ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


	private static final java.lang.String _wl_block10 ="\r\n    ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


	private static final java.lang.String _wl_block11 ="\r\n\r\n      ";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


	private static final java.lang.String _wl_block12 ="\r\n        ";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


	private static final java.lang.String _wl_block13 ="\r\n      ";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


	private static final java.lang.String _wl_block14 ="\r\n\r\n      ";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


	private static final java.lang.String _wl_block15 ="\r\n\r\n        ";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


	private static final java.lang.String _wl_block16 ="\r\n          ";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


	private static final java.lang.String _wl_block17 ="\r\n        ";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


	private static final java.lang.String _wl_block18 ="\r\n\r\n        ";
	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


	private static final java.lang.String _wl_block19 ="\r\n\r\n          ";
	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


	private static final java.lang.String _wl_block20 ="\r\n                ";
	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


	/**
	 * Block 21 includes a line that holds only spaces. It is written after the explanatory text
	 * tag and before the target selector.
	 */
	private static final java.lang.String _wl_block21 ="\r\n                \r\n                ";
	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


	private static final java.lang.String _wl_block22 ="\r\n              \r\n                ";
	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


	private static final java.lang.String _wl_block23 ="\r\n                  ";
	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


	private static final java.lang.String _wl_block24 ="\r\n                ";
	private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


	private static final java.lang.String _wl_block25 ="\r\n              ";
	private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


	private static final java.lang.String _wl_block26 ="\r\n            ";
	private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


	private static final java.lang.String _wl_block27 ="\r\n    \r\n          ";
	private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


	private static final java.lang.String _wl_block28 ="\r\n        ";
	private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


	private static final java.lang.String _wl_block29 ="\r\n      ";
	private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


	private static final java.lang.String _wl_block30 ="\r\n    ";
	private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


	private static final java.lang.String _wl_block31 ="\r\n  ";
	private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


	private static final java.lang.String _wl_block32 ="\r\n";
	private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


	/**
	 * The last block, written once the outermost action tag has finished.
	 */
	private static final java.lang.String _wl_block33 ="\r\n\r\n";
	private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);



  /**
   * Handles one request. It obtains a page context and writes the page inside a single try. Any
   * Throwable pops pushed body writers, releases the open tag chain and passes the error to the
   * page context. Each tag follows the same order: setPageContext, setParent, attributes,
   * doStartTag, an optional body loop, doEndTag, then release.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException{
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Always points at the innermost tag that is currently open. A new tag takes it as its parent.
    // After doEndTag it is reset to that tag's parent, so later siblings get the correct parent,
    // and the catch block can release whatever is still open.
    javax.servlet.jsp.tagext.Tag __parentTag;
    // Shared by the action tag and the bean declaration tag. Inner tags keep their start results
    // in separate variables, so the outer values stay unchanged until their doEndTag calls.
    int __eval;
    int __oldBodyCount = 0;
    int __oldOutCount = 0;
    int __oldOutCount2 = 0;
    	__parentTag = null;
    int __oldOutCount3 = 0;
    int __oldOutCount4 = 0;
    int __oldOutCount5 = 0;
    int __oldOutCount6 = 0;
    int __oldOutCount7 = 0;
    int __oldOutCount8 = 0;
    int __oldOutCount9 = 0;
    // Hold the buffers pushed for the wizard form and the wizard step, the only two tags here that
    // are allowed to ask for a buffered body.
    javax.servlet.jsp.tagext.BodyContent __bodyContent1;
    javax.servlet.jsp.tagext.BodyContent __bodyContent2;
    
    // Each tag handler starts as null and is created where first needed. The TitleTag handler is
    // used twice, in the head and then in the banner. Because it is released after the first use,
    // the second use sets the page context, parent and text id again.
    weblogic.management.console.tags.ContentTag _content_ContentTag_3 = null;
    weblogic.management.console.tags.HtmlHeadTag _head_HtmlHeadTag_4 = null;
    weblogic.management.console.tags.wizard.WizardStepTag _step_WizardStepTag_5 = null;
    weblogic.management.console.tags.wizard.WizardStepFormTag _stepform_WizardStepFormTag_6 = null;

    weblogic.management.console.tags.HtmlTag _html_HtmlTag_10 = null;
    weblogic.management.console.tags.deploy.DeploymentTargetTag _targetattribute_DeploymentTargetTag_11 = null;

    weblogic.management.console.tags.TitleTag _title_TitleTag_12 = null;

    weblogic.management.console.tags.TextTag _text_TextTag_13 = null;



    weblogic.management.console.tags.wizard.WizardNavigationTag _navigation_WizardNavigationTag_14 = null;

    weblogic.management.console.tags.wizard.WizardBranchTag _branch_WizardBranchTag_15 = null;



    weblogic.management.console.tags.deprecated.DeclareBeanTag _component_DeclareBeanTag_16 = null;

    weblogic.management.console.tags.BannerTag _Banner_BannerTag_17 = null;

    weblogic.management.console.tags.wizard.WizardFormTag _form_WizardFormTag_18 = null;
    weblogic.management.console.tags.HtmlBodyTag _body_HtmlBodyTag_19 = null;


    javax.servlet.jsp.PageContext pageContext = null;

    weblogic.management.console.tags.deprecated.ActionTag _JspView_ActionTag_1 = null;







    // Replaced by a BodyContent while a buffered body is open and restored when that body is
    // popped. _originalOut keeps the page-level writer so the catch block knows how far to pop.
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _originalOut = null;
    Object page = this;
    javax.servlet.jsp.JspFactory _jspxFact = null;
    
    _jspxFact = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Arguments in order: this servlet, the request and response, the error page that
    // handlePageException forwards to, session required, an 8192-byte buffer, and auto-flush
    // enabled.
    pageContext = _jspxFact.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    _originalOut = out;
    
      // Creates a session if none exists, before any page text is written.
      request.getSession(true);
    try{
      // Static text starts flowing into the 8192-byte page buffer from here.
      _writeText(response, out, _wl_block0,_wl_block0Bytes);
      
      // ConnectorComponentAssistant_Target.jsp
		_writeText(response, out, _wl_block1,_wl_block1Bytes);
		_writeText(response, out, _wl_block2,_wl_block2Bytes);
		_writeText(response, out, _wl_block3,_wl_block3Bytes);
		_writeText(response, out, _wl_block4,_wl_block4Bytes);
		_writeText(response, out, _wl_block5,_wl_block5Bytes);
		_writeText(response, out, _wl_block6,_wl_block6Bytes);
		_writeText(response, out, _wl_block7,_wl_block7Bytes);
        /*
         * CATALOG
         */
        
        weblogic.management.console.helpers.Helpers.catalog(pageContext);

        _writeText(response, out, _wl_block8,_wl_block8Bytes);


	// ActionTag is the first thing in our JSP:
    weblogic.management.console.actions.mbean.MBeanWizardAction action = null;
    // The local was set to null above, so a new ActionTag is created on every request. The same
    // holds for every other handler on its first use.
    if(_JspView_ActionTag_1 == null){
      _JspView_ActionTag_1 = new weblogic.management.console.tags.deprecated.ActionTag();
     }
    _JspView_ActionTag_1.setPageContext(pageContext);
    // The outermost tag has no parent. Every other tag's parent chain ends here.
    _JspView_ActionTag_1.setParent((javax.servlet.jsp.tagext.Tag)null);
    __parentTag = _JspView_ActionTag_1;
    // After doStartTag, the page reads back the attribute named by this id and casts it to the
    // class named below. A different type there causes a ClassCastException, which the catch block
    // handles.
    _JspView_ActionTag_1.setId(weblogic.utils.StringUtils.valueOf("action"));
    _JspView_ActionTag_1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
    __eval = _JspView_ActionTag_1.doStartTag();
    // A tag that does not implement BodyTag cannot ask for a buffered body. This check turns such
    // a return into a JspTagException, which goes to the error page.
    if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // Read after doStartTag so the attribute set during the start is visible. If nothing is found,
    // action is null, and action.getMBean() inside the body then fails.
    action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
    if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      {
        // The body repeats while doAfterBody returns EVAL_BODY_BUFFERED. That constant has the
        // value 2, the same as EVAL_BODY_AGAIN, so a tag that asks to evaluate again gets another
        // pass. Every other body loop below uses this same test.
        do {
          // Read again on each pass so the body sees any new value the tag stores between passes.
          action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
          _writeText(response, out, _wl_block9,_wl_block9Bytes);
          
		// select the appropriate object:
		weblogic.management.configuration.ConnectorComponentMBean component = null;
        // DeclareBeanTag is our second tag, starting the body of our JSP:
        if(_component_DeclareBeanTag_16 == null){
          _component_DeclareBeanTag_16 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
         }
        _component_DeclareBeanTag_16.setPageContext(pageContext);
        // Nested under the action tag, which is still __parentTag at this point.
        _component_DeclareBeanTag_16.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
        __parentTag = _component_DeclareBeanTag_16;
        // The bean passed in is the action's MBean. After the start call the page reads it back
        // under the id "component", cast to ConnectorComponentMBean.
        _component_DeclareBeanTag_16.setBean((java.lang.Object)action.getMBean());
        _component_DeclareBeanTag_16.setId(weblogic.utils.StringUtils.valueOf("component"));
        _component_DeclareBeanTag_16.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ConnectorComponentMBean"));
        __eval = _component_DeclareBeanTag_16.doStartTag();
        if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        component = (weblogic.management.configuration.ConnectorComponentMBean) pageContext.findAttribute("component");
        if (__eval != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          {
          do {
            // Same re-read on each pass as for action.
            component = (weblogic.management.configuration.ConnectorComponentMBean) pageContext.findAttribute("component");
            _writeText(response, out, _wl_block10,_wl_block10Bytes);
            
		// now we start displaying things:
              if(_html_HtmlTag_10 == null){
                _html_HtmlTag_10 = new weblogic.management.console.tags.HtmlTag();
               }
              _html_HtmlTag_10.setPageContext(pageContext);
              _html_HtmlTag_10.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
              __parentTag = _html_HtmlTag_10;
              // Kept in its own variable so the bean tag's __eval is unchanged for its loop test.
              int __eval10 = _html_HtmlTag_10.doStartTag();
              if (__eval10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__eval10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                {
                do {
                  _writeText(response, out, _wl_block11,_wl_block11Bytes);
                  
                    if(_head_HtmlHeadTag_4 == null){
                      _head_HtmlHeadTag_4 = new weblogic.management.console.tags.HtmlHeadTag();
                     }
                    _head_HtmlHeadTag_4.setPageContext(pageContext);
                    _head_HtmlHeadTag_4.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                    __parentTag = _head_HtmlHeadTag_4;
                    // The string "true" is converted to Boolean.TRUE before being passed.
                    _head_HtmlHeadTag_4.setAllowCaching(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
                    int __eval3 = _head_HtmlHeadTag_4.doStartTag();
                    if (__eval3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__eval3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      {
                      do {
                        _writeText(response, out, _wl_block12,_wl_block12Bytes);
                        
                          if(_title_TitleTag_12 == null){
                            _title_TitleTag_12 = new weblogic.management.console.tags.TitleTag();
                           }
                          _title_TitleTag_12.setPageContext(pageContext);
                          _title_TitleTag_12.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                          __parentTag = _title_TitleTag_12;
                          _title_TitleTag_12.setTextId(weblogic.utils.StringUtils.valueOf("ConnectorComponent.configure"));
                          // The start result is only checked against the buffered value. This
                          // element has no body, so doEndTag follows whatever the start returns.
                          if (_title_TitleTag_12.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          // SKIP_PAGE ends the page at once. The tag and every open ancestor are
                          // released, and the method returns. Later blocks and tags are not
                          // written.
                          if (_title_TitleTag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __parentTag = null;
              _releaseTags(_title_TitleTag_12);
              return;
                          }
                          // Restores the head tag as the current parent so the next tag nests
                          // correctly.
                          __parentTag = _title_TitleTag_12.getParent();
                          ((weblogic.management.console.tags.TitleTag) _title_TitleTag_12).release();
                          _writeText(response, out, _wl_block13,_wl_block13Bytes);
                          
                      } while (_head_HtmlHeadTag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                      }
                    }
                    // Ends the head once its body loop finishes. The same SKIP_PAGE handling
                    // applies.
                    if (_head_HtmlHeadTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      __parentTag = null;
              _releaseTags(_head_HtmlHeadTag_4);
              return;
                    }
                    __parentTag = _head_HtmlHeadTag_4.getParent();
                    ((weblogic.management.console.tags.HtmlHeadTag) _head_HtmlHeadTag_4).release();
                    _writeText(response, out, _wl_block14,_wl_block14Bytes);
                    
                  // The head has closed, so the html tag is again the current parent and becomes
                  // the parent of the body tag.
                  if(_body_HtmlBodyTag_19 == null){
                    _body_HtmlBodyTag_19 = new weblogic.management.console.tags.HtmlBodyTag();
                   }
                  _body_HtmlBodyTag_19.setPageContext(pageContext);
                  _body_HtmlBodyTag_19.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                  __parentTag = _body_HtmlBodyTag_19;
                  int __eval18 = _body_HtmlBodyTag_19.doStartTag();
                  if (__eval18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                    throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (__eval18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    {
                    do {
                      _writeText(response, out, _wl_block15,_wl_block15Bytes);
                      
                        if(_Banner_BannerTag_17 == null){
                          _Banner_BannerTag_17 = new weblogic.management.console.tags.BannerTag();
                         }
                        _Banner_BannerTag_17.setPageContext(pageContext);
                        _Banner_BannerTag_17.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                        __parentTag = _Banner_BannerTag_17;
                        // Banner auto-refresh is turned off. The help action is built from the
                        // current wizard action.
                        _Banner_BannerTag_17.setAutoRefresh(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                        _Banner_BannerTag_17.setHelpAction(new weblogic.management.console.actions.common.HelpAction(action));
                        int __eval16 = _Banner_BannerTag_17.doStartTag();
                        if (__eval16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (__eval16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          {
                          do {
                            _writeText(response, out, _wl_block16,_wl_block16Bytes);
                            
                              // Reuses the TitleTag handler that was released in the head. It is
                              // set up again here with the banner as its parent.
                              if(_title_TitleTag_12 == null){
                                _title_TitleTag_12 = new weblogic.management.console.tags.TitleTag();
                               }
                              _title_TitleTag_12.setPageContext(pageContext);
                              _title_TitleTag_12.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                              __parentTag = _title_TitleTag_12;
                              _title_TitleTag_12.setTextId(weblogic.utils.StringUtils.valueOf("ConnectorComponent.configure"));
                              if (_title_TitleTag_12.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (_title_TitleTag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                __parentTag = null;
              _releaseTags(_title_TitleTag_12);
              return;
                              }
                              __parentTag = _title_TitleTag_12.getParent();
                              ((weblogic.management.console.tags.TitleTag) _title_TitleTag_12).release();
                              _writeText(response, out, _wl_block17,_wl_block17Bytes);
                              
                          } while (_Banner_BannerTag_17.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                          }
                        }
                        // Ends the banner, then restores the body tag as parent for the content
                        // tag.
                        if (_Banner_BannerTag_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          __parentTag = null;
              _releaseTags(_Banner_BannerTag_17);
              return;
                        }
                        __parentTag = _Banner_BannerTag_17.getParent();
                        ((weblogic.management.console.tags.BannerTag) _Banner_BannerTag_17).release();
                        _writeText(response, out, _wl_block18,_wl_block18Bytes);
                        
                      // The content tag holds the wizard form and is a sibling of the banner
                      // inside the body.
                      if(_content_ContentTag_3 == null){
                        _content_ContentTag_3 = new weblogic.management.console.tags.ContentTag();
                       }
                      _content_ContentTag_3.setPageContext(pageContext);
                      _content_ContentTag_3.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                      __parentTag = _content_ContentTag_3;
                      int __eval2 = _content_ContentTag_3.doStartTag();
                      if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        {
                        do {
                          _writeText(response, out, _wl_block19,_wl_block19Bytes);
                          
        // Set the label for the wizard:
                            if(_form_WizardFormTag_18 == null){
                              _form_WizardFormTag_18 = new weblogic.management.console.tags.wizard.WizardFormTag();
                             }
                            _form_WizardFormTag_18.setPageContext(pageContext);
                            _form_WizardFormTag_18.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                            __parentTag = _form_WizardFormTag_18;
                            // The title id given to the wizard form for its label.
                            _form_WizardFormTag_18.setTitleId(weblogic.utils.StringUtils.valueOf("ConnectorComponentAssistant.label"));
                            int __eval1 = _form_WizardFormTag_18.doStartTag();
                            // A start result of EVAL_BODY_INCLUDE skips the push, and the body is
                            // written straight to the current writer.
                            if (__eval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                // For a buffered body, out becomes a fresh BodyContent. It is
                                // handed to the tag and doInitBody runs before the first pass, so
                                // everything the body writes is captured for the form tag.
                                out = pageContext.pushBody();
                                 __bodyContent1 = (javax.servlet.jsp.tagext.BodyContent)out;
                                 _form_WizardFormTag_18.setBodyContent(__bodyContent1);
                                 _form_WizardFormTag_18.doInitBody();
                                }
                              // The try ensures the finally below pops the buffer on any exit from
                              // the body, including the early returns on SKIP_PAGE from nested
                              // tags.
                              try {
                              do {
                                // Printed through the current out, so when the form asked for
                                // buffering this text goes into the form's BodyContent and not
                                // into the page.
                                out.print("\r\n    \r\n            "
                                );
                                
                                  if(_step_WizardStepTag_5 == null){
                                    _step_WizardStepTag_5 = new weblogic.management.console.tags.wizard.WizardStepTag();
                                   }
                                  _step_WizardStepTag_5.setPageContext(pageContext);
                                  _step_WizardStepTag_5.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                                  __parentTag = _step_WizardStepTag_5;
                                  int __eval5 = _step_WizardStepTag_5.doStartTag();
                                  if (__eval5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      if (__eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                      // The step gets its own buffer, pushed on top of the form's
                                      // buffer when that one exists, so the step sees only its own
                                      // body.
                                      out = pageContext.pushBody();
                                       __bodyContent2 = (javax.servlet.jsp.tagext.BodyContent)out;
                                       _step_WizardStepTag_5.setBodyContent(__bodyContent2);
                                       _step_WizardStepTag_5.doInitBody();
                                      }
                                    try {
                                    do {
                                      out.print("\r\n              "
                                      );
                                      
                                        if(_stepform_WizardStepFormTag_6 == null){
                                          _stepform_WizardStepFormTag_6 = new weblogic.management.console.tags.wizard.WizardStepFormTag();
                                         }
                                        _stepform_WizardStepFormTag_6.setPageContext(pageContext);
                                        _stepform_WizardStepFormTag_6.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                                        __parentTag = _stepform_WizardStepFormTag_6;
                                        // The step form is not a BodyTag, so its body is written
                                        // straight to whatever out is at this point.
                                        int __eval14 = _stepform_WizardStepFormTag_6.doStartTag();
                                        if (__eval14 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (__eval14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                          {
                                          do {
                                            _writeText(response, out, _wl_block20,_wl_block20Bytes);
                                            
                                              if(_text_TextTag_13 == null){
                                                _text_TextTag_13 = new weblogic.management.console.tags.TextTag();
                                               }
                                              _text_TextTag_13.setPageContext(pageContext);
                                              _text_TextTag_13.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                                              __parentTag = _text_TextTag_13;
                                              // The text id whose message explains this step.
                                              _text_TextTag_13.setTextId(weblogic.utils.StringUtils.valueOf("ConnectorComponentAssistant.Target.text"));
                                              if (_text_TextTag_13.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (_text_TextTag_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __parentTag = null;
              _releaseTags(_text_TextTag_13);
              return;
                                              }
                                              __parentTag = _text_TextTag_13.getParent();
                                              ((weblogic.management.console.tags.TextTag) _text_TextTag_13).release();
                                              _writeText(response, out, _wl_block21,_wl_block21Bytes);
                                              
                                            if(_targetattribute_DeploymentTargetTag_11 == null){
                                              _targetattribute_DeploymentTargetTag_11 = new weblogic.management.console.tags.deploy.DeploymentTargetTag();
                                             }
                                            _targetattribute_DeploymentTargetTag_11.setPageContext(pageContext);
                                            _targetattribute_DeploymentTargetTag_11.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                                            __parentTag = _targetattribute_DeploymentTargetTag_11;
                                            // The selector is bound to the component attribute
                                            // "Targets" and given an empty label.
                                            _targetattribute_DeploymentTargetTag_11.setAttribute(weblogic.utils.StringUtils.valueOf("Targets"));
                                            _targetattribute_DeploymentTargetTag_11.setLabel(weblogic.utils.StringUtils.valueOf(""));
                                            // doStartTag runs first as an argument.
                                            // fakeEmptyBodyTag then handles its result for an
                                            // element written without a body, in place of the body
                                            // loop used by other tags.
                                            weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, _targetattribute_DeploymentTargetTag_11, _targetattribute_DeploymentTargetTag_11.doStartTag(), true);
                                            if (_targetattribute_DeploymentTargetTag_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                              __parentTag = null;
              _releaseTags(_targetattribute_DeploymentTargetTag_11);
              return;
                                            }
                                            // The step form becomes the current parent again for
                                            // the navigation tag.
                                            __parentTag = _targetattribute_DeploymentTargetTag_11.getParent();
                                            ((weblogic.management.console.tags.deploy.DeploymentTargetTag) _targetattribute_DeploymentTargetTag_11).release();
                                            _writeText(response, out, _wl_block22,_wl_block22Bytes);
                                            
                                              if(_navigation_WizardNavigationTag_14 == null){
                                                _navigation_WizardNavigationTag_14 = new weblogic.management.console.tags.wizard.WizardNavigationTag();
                                               }
                                              _navigation_WizardNavigationTag_14.setPageContext(pageContext);
                                              _navigation_WizardNavigationTag_14.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                                              __parentTag = _navigation_WizardNavigationTag_14;
                                              int __eval19 = _navigation_WizardNavigationTag_14.doStartTag();
                                              if (__eval19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (__eval19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                {
                                                do {
                                                  _writeText(response, out, _wl_block23,_wl_block23Bytes);
                                                  
                                                    if(_branch_WizardBranchTag_15 == null){
                                                      _branch_WizardBranchTag_15 = new weblogic.management.console.tags.wizard.WizardBranchTag();
                                                     }
                                                    _branch_WizardBranchTag_15.setPageContext(pageContext);
                                                    _branch_WizardBranchTag_15.setParent((javax.servlet.jsp.tagext.Tag)__parentTag);
                                                    __parentTag = _branch_WizardBranchTag_15;
                                                    // The branch shows a continue button. Its action is
                                                    // a new ConnectorComponentValidateTargetAction built
                                                    // from the current wizard action.
                                                    _branch_WizardBranchTag_15.setLabelId(weblogic.utils.StringUtils.valueOf("button.continue"));
                                                    _branch_WizardBranchTag_15.setAction(new weblogic.management.console.actions.mbean.ConnectorComponentValidateTargetAction(action));
                                                    if (_branch_WizardBranchTag_15.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                      throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    }
                                                    if (_branch_WizardBranchTag_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                      __parentTag = null;
              _releaseTags(_branch_WizardBranchTag_15);
              return;
                                                    }
                                                    __parentTag = _branch_WizardBranchTag_15.getParent();
                                                    ((weblogic.management.console.tags.wizard.WizardBranchTag) _branch_WizardBranchTag_15).release();
                                                    // Written after the branch, still inside the
                                                    // navigation body.
                                                    _writeText(response, out, _wl_block24,_wl_block24Bytes);
                                                    
                                                } while (_navigation_WizardNavigationTag_14.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                }
                                              }
                                              if (_navigation_WizardNavigationTag_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                __parentTag = null;
              _releaseTags(_navigation_WizardNavigationTag_14);
              return;
                                              }
                                              __parentTag = _navigation_WizardNavigationTag_14.getParent();
                                              ((weblogic.management.console.tags.wizard.WizardNavigationTag) _navigation_WizardNavigationTag_14).release();
                                              _writeText(response, out, _wl_block25,_wl_block25Bytes);
                                              
                                          } while (_stepform_WizardStepFormTag_6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                          }
                                        }
                                        if (_stepform_WizardStepFormTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          __parentTag = null;
              _releaseTags(_stepform_WizardStepFormTag_6);
              return;
                                        }
                                        __parentTag = _stepform_WizardStepFormTag_6.getParent();
                                        ((weblogic.management.console.tags.wizard.WizardStepFormTag) _stepform_WizardStepFormTag_6).release();
                                        _writeText(response, out, _wl_block26,_wl_block26Bytes);
                                        
                                    } while (_step_WizardStepTag_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                    }
                                    finally {
                                      // Pops only if this tag pushed a buffer, restoring out to
                                      // the writer that encloses it. The check must use the same
                                      // start result as the push.
                                      if (__eval5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                                    }
                                  }
                                  // Called after the pop, so the step can read its finished
                                  // BodyContent and write into the enclosing writer.
                                  if (_step_WizardStepTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    __parentTag = null;
              _releaseTags(_step_WizardStepTag_5);
              return;
                                  }
                                  __parentTag = _step_WizardStepTag_5.getParent();
                                  ((weblogic.management.console.tags.wizard.WizardStepTag) _step_WizardStepTag_5).release();
                                  _writeText(response, out, _wl_block27,_wl_block27Bytes);
                                  
                              } while (_form_WizardFormTag_18.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                              }
                            finally {
                              // Undoes the form's push on every exit. After this, out is back to
                              // the page-level writer, or the buffer of whatever encloses the
                              // form.
                              if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                            }
                          }
                          // Runs after its buffer is popped, so the form can emit its collected
                          // body.
                          if (_form_WizardFormTag_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            __parentTag = null;
              _releaseTags(_form_WizardFormTag_18);
              return;
                          }
                          __parentTag = _form_WizardFormTag_18.getParent();
                          ((weblogic.management.console.tags.wizard.WizardFormTag) _form_WizardFormTag_18).release();
                          _writeText(response, out, _wl_block28,_wl_block28Bytes);
                          
                      } while (_content_ContentTag_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                      }
                    }
                    // Ends the content area. SKIP_PAGE handling is the same as for every other
                    // tag.
                    if (_content_ContentTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      __parentTag = null;
              _releaseTags(_content_ContentTag_3);
              return;
                    }
                    __parentTag = _content_ContentTag_3.getParent();
                    ((weblogic.management.console.tags.ContentTag) _content_ContentTag_3).release();
                    _writeText(response, out, _wl_block29,_wl_block29Bytes);
                    
                  } while (_body_HtmlBodyTag_19.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                  }
                }
                // Ends the body tag, then restores the html tag as the current parent.
                if (_body_HtmlBodyTag_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  __parentTag = null;
              _releaseTags(_body_HtmlBodyTag_19);
              return;
                }
                __parentTag = _body_HtmlBodyTag_19.getParent();
                ((weblogic.management.console.tags.HtmlBodyTag) _body_HtmlBodyTag_19).release();
                _writeText(response, out, _wl_block30,_wl_block30Bytes);
                
              } while (_html_HtmlTag_10.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
            }
            // Ends the html tag, then restores the bean declaration tag as the current parent.
            if (_html_HtmlTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              __parentTag = null;
              _releaseTags(_html_HtmlTag_10);
              return;
            }
            __parentTag = _html_HtmlTag_10.getParent();
            ((weblogic.management.console.tags.HtmlTag) _html_HtmlTag_10).release();
            _writeText(response, out, _wl_block31,_wl_block31Bytes);
            
          } while (_component_DeclareBeanTag_16.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
          }
        }
        // Ends the bean declaration. Its parent, the action tag, becomes current.
        if (_component_DeclareBeanTag_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __parentTag = null;
          _releaseTags(_component_DeclareBeanTag_16);
          return;
        }
        __parentTag = _component_DeclareBeanTag_16.getParent();
        ((weblogic.management.console.tags.deprecated.DeclareBeanTag) _component_DeclareBeanTag_16).release();
        // Read again after doEndTag, in case the tag changed the attribute when it ended.
        component = (weblogic.management.configuration.ConnectorComponentMBean) pageContext.findAttribute("component");
        // done with component-specific stuff
        _writeText(response, out, _wl_block32,_wl_block32Bytes);
        
        } while (_JspView_ActionTag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);

      }
    }
    // Ends the outermost tag. After this, __parentTag is the action's parent, which is null, and
    // nothing is left open.
    if (_JspView_ActionTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      __parentTag = null;
      _releaseTags(_JspView_ActionTag_1);
      return;
    }
    __parentTag = _JspView_ActionTag_1.getParent();
    ((weblogic.management.console.tags.deprecated.ActionTag) _JspView_ActionTag_1).release();
    // Read again after the end call, as for component.
    action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
    
      // Written only when no tag returned SKIP_PAGE.
      _writeText(response, out, _wl_block33,_wl_block33Bytes);

	} 
    catch (Throwable e){
      while (out != null && out != _originalOut) out = pageContext.popBody();
      // out has already been popped back to the page writer by the loop above. Because __parentTag
      // marks the innermost open tag, this releases exactly the open chain. A failure inside the
      // target selector, for example, releases nine tags, from the selector up to the action tag.
      _releaseTags(__parentTag);
      // Hands the error to the page context, which forwards to the error page given when the
      // context was created.
      pageContext.handlePageException(e);
    }	
  }

}
