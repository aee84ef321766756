/*
 * Renders the console page that starts the bridge assistant, building an HTML wizard from nested
 * console tag handlers driven by an MBeanWizardAction stored under the page attribute "action".
 * _jspService writes fixed text blocks between tag calls, using _writeText to send pre-encoded
 * bytes when the response encoding allows it. The staleness methods let the container ask whether
 * the backing page resource has changed. _activeTag follows the innermost open tag, so
 * _releaseTags can release the open chain when the page ends early or fails.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for the bridge assistant start page; StaleIndicator lets the container call _isStale
 * before reusing this instance.
 */
public final class __bridgeassist_start extends JspBase implements StaleIndicator {


/**
 * Walks from the given tag up through its parents and releases each one; a null start, such as an
 * unset _activeTag, does nothing.
 */
private static void _releaseTags(Tag tag) {	
	    while (tag != null) {
		    Tag t = tag;
			// The parent is read before release so the walk can still move upward if release
			// clears the tag's parent link.
			tag = tag.getParent();
			
			// An exception from one tag's release is ignored, so the remaining ancestors are still
			// released.
			try {
			    
				t.release();
			}
			catch (Exception e) {
			}
		}
	}

/**
 * Asks the servlet context, which must also be a StaleChecker or the cast throws, whether the page
 * resource is stale against the fixed values passed here.
 */
public boolean _isStale() {
	StaleChecker sc=
		(StaleChecker)
		getServletConfig().getServletContext();
	
	
	String strings[] = null;
	long l = 0L;
	if(sc.isResourceStale("/domain/BridgeAssist_Start.jsp",1147667505638l, "8.1.6.0", "America/Los_Angeles")) return true;
	return false;
}


/**
 * Same check as _isStale, but with a caller-supplied checker, so it can be used without a servlet
 * instance.
 */
public static boolean _staticIsStale(StaleChecker sc){	
	String strings[] = null;
	long l = 0L;
	if(sc.isResourceStale("/domain/BridgeAssist_Start.jsp",1147667505638l, "8.1.6.0", "America/Los_Angeles")) return true;
	return false;
}


    /**
     * Writes one fixed text block, either as the bytes prepared at class load or as the string
     * itself.
     */
    private static void _writeText(
        ServletResponse response,
        JspWriter          w,
        String string, 
        byte[] bytes) 
        throws IOException
    {
        // The byte path needs both a successful Cp1252 conversion at load time and a response
        // encoding that leaves those bytes valid; otherwise print re-encodes the string. The byte
        // path also casts the writer to ByteWriter.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter)w).write(bytes, string);
        else
            w.print(string);
    }

    /**
     * Returns false only for the listed single-byte encoding names, which the Cp1252 bytes are
     * taken to match; a response in UTF-8, or with a null encoding, yields true and forces the
     * string path.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) ||
            "Cp1252".equals(encoding) ||
            "ISO8859_1".equals(encoding) ||
            "ASCII".equals(encoding)) {
            return false;
        } else if ("Cp1252".equals(encoding)) {
            return false;
        }
        return true;
    }

    /**
     * Cleared by _getBytes if Cp1252 is unsupported. It is declared before the block fields, so
     * its initializer runs before their _getBytes calls; if it came after them, it would reset a
     * false value to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every text block; it must agree with the encodings that
     * _hasEncodingChanged accepts.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  
    /**
     * Encodes a text block once at class load; on failure it returns null and switches all writes
     * to the string path.
     */
    private static byte[] _getBytes(String s) {
        byte[] bytes = null;
        try {
            bytes = s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException usee) {
            _WL_ENCODED_BYTES_OK = false;
        }
        return bytes;
    }
  

  /**
   * Each text block is paired with its pre-encoded bytes; _jspService writes the blocks in order
   * between tag calls.
   */
  private static final String	_wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  
  private static final String	_wl_block1 ="\r\n\r\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  
  private static final String	_wl_block2 ="\r\n\r\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  
  private static final String	_wl_block3 ="\r\n\r\n  ";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  
  private static final String	_wl_block4 ="\r\n\r\n    ";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  
  private static final String	_wl_block5 ="\r\n      ";
  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  
  private static final String	_wl_block6 ="\r\n    ";
  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  
  private static final String	_wl_block7 ="\r\n\r\n    ";
  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  
  private static final String	_wl_block8 ="\r\n\r\n      ";
  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  
  private static final String	_wl_block9 ="\r\n        ";
  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  
  private static final String	_wl_block10 ="\r\n      ";
  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  
  private static final String	_wl_block11 ="\r\n\r\n      ";
  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  
  private static final String	_wl_block12 ="\r\n\r\n        ";
  private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  
  private static final String	_wl_block13 ="\r\n            \r\n              \r\n              ";
  private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  
  private static final String	_wl_block14 ="\r\n                ";
  private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  
  private static final String	_wl_block15 ="\r\n              <p>\r\n              ";
  private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  
  private static final String	_wl_block16 ="\r\n              </p>\r\n              \r\n                ";
  private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  
  private static final String	_wl_block17 ="\r\n              ";
  private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  
  private static final String	_wl_block18 ="\r\n            ";
  private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  
  private static final String	_wl_block19 ="\r\n          ";
  private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  
  private static final String	_wl_block20 ="\r\n    \r\n        ";
  private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  
  private static final String	_wl_block21 ="\r\n      ";
  private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  
  private static final String	_wl_block22 ="\r\n    ";
  private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  
  private static final String	_wl_block23 ="\r\n  ";
  private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  
  private static final String	_wl_block24 ="\r\n";
  private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  
  private static final String	_wl_block25 ="\r\n";
  private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  

/**
 * Runs the tag tree Action > Html > (HtmlHead > Title) and (HtmlBody > (Banner > Title) and
 * (Content > WizardForm > WizardStep > WizardStepForm > WizardNavigation > Branch, Text, Branch)).
 * Each tag gets its page context, parent and properties, then runs its body loop and doEndTag, and
 * is released before the next sibling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
{
	getServletConfig().getServletContext();
	// Innermost tag whose start has run; the catch block releases upward from it, so it is reset
	// to the parent after each end tag.
	Tag _activeTag = null;
    // Start-tag results for nesting levels 1 to 10; the results for the two buffering tags are
    // read again in their finally blocks to decide whether to pop body content.
    int __jspServiceTagActionEventId = 0;
    int __jspServiceTagActionEventId2 = 0;
    int __jspServiceTagActionEventId3 = 0;
    int __jspServiceTagActionEventId4 = 0;
    int __jspServiceTagActionEventId5 = 0;
    int __jspServiceTagActionEventId6 = 0;
    int __jspServiceTagActionEventId7 = 0;
    int __jspServiceTagActionEventId8 = 0;
    int __jspServiceTagActionEventId9 = 0;
    int __jspServiceTagActionEventId10 = 0;
    
    // Tag handlers are created lazily and reused when the same tag appears again
    ActionTag __ActionTag = null;
    HtmlTag __HtmlTag = null;
    HtmlHeadTag __HtmlHeadTag = null;
    TitleTag __TitleTag = null;
    HtmlBodyTag __HtmlBodyTag = null;
    BannerTag __BannerTag = null;
    ContentTag __ContentTag = null;
    WizardFormTag __WizardFormTag = null;
    WizardStepTag __WizardStepTag = null;
    WizardStepFormTag __WizardStepFormTag = null;
    WizardNavigationTag __WizardNavigationTag = null;
    WizardBranchTag __WizardBranchTag = null;
    TextTag __TextTag = null;

	__bridgeassist_start page = this;

	// Requests a session, the error page "/common/error.jsp", an 8192-byte buffer and auto-flush;
	// exceptions passed to handlePageException go to that error page.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true,8192,true);
    
	JspWriter out = pageContext.getOut();
	// Kept so the catch block can tell how many pushed body writers are still open.
	JspWriter _originalOut = out;

	// Makes sure a session exists before any output is written, since the wizard state may be
	// stored in it.
	request.getSession(true);

  try {

	_writeText(response,out,_wl_block0,_wl_block0Bytes);

	_writeText(response,out,_wl_block1,_wl_block1Bytes);

	  // Each handler variable starts null per request, so these checks create one instance and
	  // reuse it only when the same tag type appears again in this request.
	  if(__ActionTag == null){
		__ActionTag = new ActionTag();
	  }
	__ActionTag.setPageContext(pageContext);
	__ActionTag.setParent((Tag)null);
	_activeTag = __ActionTag;
	// The action tag is expected to publish the wizard action under the name "action"; the lookups
	// below find it through pageContext.
	__ActionTag.setId(StringUtils.valueOf("action"));
	__ActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
	__jspServiceTagActionEventId = __ActionTag.doStartTag();
	
     	// Tags that are not BodyTag implementations cannot take buffered body content, so
     	// returning EVAL_BODY_BUFFERED is rejected instead of being run unbuffered.
     	if (__jspServiceTagActionEventId == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// This lookup happens even when the body is skipped; the body uses its own lookup, action2.
	MBeanWizardAction action=(MBeanWizardAction)pageContext.findAttribute("action");
	
	// SKIP_BODY leaves out the whole nested page and goes straight to the action tag's doEndTag.
	if (__jspServiceTagActionEventId != Tag.SKIP_BODY){
	do{

	MBeanWizardAction action2 = (MBeanWizardAction)pageContext.findAttribute("action");

	_writeText(response,out,_wl_block2,_wl_block2Bytes);

	// whereAmI defaults to "sourceBridgeDest" and is stored back on the action, so later reads of
	// this attribute see the same value.
	String whereAmI = action2.getAttribute("whereAmI");
	if (whereAmI == null) {
	whereAmI = "sourceBridgeDest";
	action2.setAttribute("whereAmI", whereAmI);
	}

	_writeText(response,out,_wl_block3,_wl_block3Bytes);

	  if(__HtmlTag == null){
		__HtmlTag = new HtmlTag();
	  }
	__HtmlTag.setPageContext(pageContext);
	// The action tag is the parent of the html tag, so tags can reach the action by walking their
	// parents.
	__HtmlTag.setParent(__ActionTag);
	_activeTag = __HtmlTag;
	__jspServiceTagActionEventId2 = __HtmlTag.doStartTag();
	
     	if (__jspServiceTagActionEventId2 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__jspServiceTagActionEventId2 != Tag.SKIP_BODY){
	do{

	_writeText(response,out,_wl_block4,_wl_block4Bytes);

	  if(__HtmlHeadTag == null){
		__HtmlHeadTag = new HtmlHeadTag();
	  }
	__HtmlHeadTag.setPageContext(pageContext);
	__HtmlHeadTag.setParent(__HtmlTag);
	_activeTag = __HtmlHeadTag;
	// The literal is parsed through Boolean, so "true" gives true; any other text would give
	// false.
	__HtmlHeadTag.setAllowCaching(new Boolean(StringUtils.valueOf("true")).booleanValue());
	__jspServiceTagActionEventId3 = __HtmlHeadTag.doStartTag();
	
     	if (__jspServiceTagActionEventId3 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__jspServiceTagActionEventId3 != Tag.SKIP_BODY){
	do{

	_writeText(response,out,_wl_block5,_wl_block5Bytes);

	  if(__TitleTag == null){
		__TitleTag = new TitleTag();
	  }
	__TitleTag.setPageContext(pageContext);
	__TitleTag.setParent(__HtmlHeadTag);
	_activeTag = __TitleTag;
	__TitleTag.setTextId(StringUtils.valueOf("assistant.configure"));
	
     	// Title and branch tags have no body loop: only start and end run, and a non-body start
     	// result is ignored.
     	if (__TitleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// SKIP_PAGE ends the request here: the open chain from this tag up is released and no later
	// text is written.
	if (__TitleTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__TitleTag);
          return;
        }
        // Moves the active marker back to the parent before release, so a later failure releases
        // from the correct level.
        _activeTag = __TitleTag.getParent();
        __TitleTag.release();

	_writeText(response,out,_wl_block6,_wl_block6Bytes);

	}while( __HtmlHeadTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	if (__HtmlHeadTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__HtmlHeadTag);
          return;
        }
        _activeTag = __HtmlHeadTag.getParent();
        __HtmlHeadTag.release();

	_writeText(response,out,_wl_block7,_wl_block7Bytes);

	  if(__HtmlBodyTag == null){
		__HtmlBodyTag = new HtmlBodyTag();
	  }
	__HtmlBodyTag.setPageContext(pageContext);
	__HtmlBodyTag.setParent(__HtmlTag);
	_activeTag = __HtmlBodyTag;
	__jspServiceTagActionEventId4 = __HtmlBodyTag.doStartTag();
	
     	if (__jspServiceTagActionEventId4 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__jspServiceTagActionEventId4 != Tag.SKIP_BODY){
	do{

	_writeText(response,out,_wl_block8,_wl_block8Bytes);

	  if(__BannerTag == null){
		__BannerTag = new BannerTag();
	  }
	__BannerTag.setPageContext(pageContext);
	__BannerTag.setParent(__HtmlBodyTag);
	_activeTag = __BannerTag;
	// "false" parses to false, so the banner does not refresh itself.
	__BannerTag.setAutoRefresh(new Boolean(StringUtils.valueOf("false")).booleanValue());
	// The help action wraps this page's wizard action, giving the banner's help link the same
	// wizard context.
	__BannerTag.setHelpAction(new HelpAction(action2));
	__jspServiceTagActionEventId5 = __BannerTag.doStartTag();
	
     	if (__jspServiceTagActionEventId5 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__jspServiceTagActionEventId5 != Tag.SKIP_BODY){
	do{

	_writeText(response,out,_wl_block9,_wl_block9Bytes);

	  // The title handler released earlier in the head is reused under the banner, so every
	  // property is set again.
	  if(__TitleTag == null){
		__TitleTag = new TitleTag();
	  }
	__TitleTag.setPageContext(pageContext);
	__TitleTag.setParent(__BannerTag);
	_activeTag = __TitleTag;
	__TitleTag.setTextId(StringUtils.valueOf("assistant.configure"));
	
     	if (__TitleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__TitleTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__TitleTag);
          return;
        }
        _activeTag = __TitleTag.getParent();
        __TitleTag.release();

	_writeText(response,out,_wl_block10,_wl_block10Bytes);

	}while( __BannerTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	if (__BannerTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__BannerTag);
          return;
        }
        _activeTag = __BannerTag.getParent();
        __BannerTag.release();

	_writeText(response,out,_wl_block11,_wl_block11Bytes);

	  if(__ContentTag == null){
		__ContentTag = new ContentTag();
	  }
	__ContentTag.setPageContext(pageContext);
	__ContentTag.setParent(__HtmlBodyTag);
	_activeTag = __ContentTag;
	__jspServiceTagActionEventId6 = __ContentTag.doStartTag();
	
     	if (__jspServiceTagActionEventId6 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__jspServiceTagActionEventId6 != Tag.SKIP_BODY){
	do{

	_writeText(response,out,_wl_block12,_wl_block12Bytes);

	  if(__WizardFormTag == null){
		__WizardFormTag = new WizardFormTag();
	  }
	__WizardFormTag.setPageContext(pageContext);
	__WizardFormTag.setParent(__ContentTag);
	_activeTag = __WizardFormTag;
	__jspServiceTagActionEventId7 = __WizardFormTag.doStartTag();
	
     	// WizardFormTag may return EVAL_BODY_BUFFERED, unlike the tags above; then the body goes
     	// to a pushed BodyContent instead of the page writer.
     	if (__jspServiceTagActionEventId7 != Tag.SKIP_BODY){
     		if (__jspServiceTagActionEventId7 == BodyTag.EVAL_BODY_BUFFERED) {
              // From here until the matching popBody, out is the buffer, and every write,
              // including _writeText, goes into it.
              out = pageContext.pushBody();
              __WizardFormTag.setBodyContent((BodyContent) out);
              __WizardFormTag.doInitBody();
            }
		// The finally below pops the buffer even if the body throws, so the writer stack stays
		// balanced for outer tags.
		try{
			do{
			  out.print(" \r\n          ");
			
			  if(__WizardStepTag == null){
			  	__WizardStepTag = new WizardStepTag();
			  }
			__WizardStepTag.setPageContext(pageContext);
			__WizardStepTag.setParent(__WizardFormTag);
			_activeTag = __WizardStepTag;
			// Chooses the step label from whereAmI: "sourceBridgeDest" gives the source label, and
			// any other stored value gives the target label.
			__WizardStepTag.setLabelId(whereAmI.equals("sourceBridgeDest") ? "BridgeAssist.Start.label.source"
				: "BridgeAssist.Start.label.target");
			__jspServiceTagActionEventId8 = __WizardStepTag.doStartTag();
			
		     	if (__jspServiceTagActionEventId8 != Tag.SKIP_BODY){
		     		// Second buffering level: if both form and step buffer, two writers are pushed
		     		// and out is the inner one.
		     		if (__jspServiceTagActionEventId8 == BodyTag.EVAL_BODY_BUFFERED) {
		              out = pageContext.pushBody();
		              __WizardStepTag.setBodyContent((BodyContent) out);
		              __WizardStepTag.doInitBody();
		            }
				try{
					do{
					  // Text is printed directly to the current writer, which may be a buffer,
					  // instead of going through _writeText.
					  out.print("\r\n            ");
					
					  if(__WizardStepFormTag == null){
					  	__WizardStepFormTag = new WizardStepFormTag();
					  }
					__WizardStepFormTag.setPageContext(pageContext);
					__WizardStepFormTag.setParent(__WizardStepTag);
					_activeTag = __WizardStepFormTag;
					__jspServiceTagActionEventId9 = __WizardStepFormTag.doStartTag();
					
				     	if (__jspServiceTagActionEventId9 == BodyTag.EVAL_BODY_BUFFERED)
				        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					
					if (__jspServiceTagActionEventId9 != Tag.SKIP_BODY){
					do{

	_writeText(response,out,_wl_block13,_wl_block13Bytes);

	  if(__WizardNavigationTag == null){
		__WizardNavigationTag = new WizardNavigationTag();
	  }
	__WizardNavigationTag.setPageContext(pageContext);
	__WizardNavigationTag.setParent(__WizardStepFormTag);
	_activeTag = __WizardNavigationTag;
	__jspServiceTagActionEventId10 = __WizardNavigationTag.doStartTag();
	
     	if (__jspServiceTagActionEventId10 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	
	if (__jspServiceTagActionEventId10 != Tag.SKIP_BODY){
	do{

	_writeText(response,out,_wl_block14,_wl_block14Bytes);

	  if(__WizardBranchTag == null){
		__WizardBranchTag = new WizardBranchTag();
	  }
	__WizardBranchTag.setPageContext(pageContext);
	__WizardBranchTag.setParent(__WizardNavigationTag);
	_activeTag = __WizardBranchTag;
	__WizardBranchTag.setLabelId(StringUtils.valueOf("BridgeAssist.Start.navigation.new_dest"));
	// The first branch points to the wizard's "DestType" dialog; the second, below, points to
	// "ExistingDest", and the OR text between them separates the two choices.
	__WizardBranchTag.setAction(action2.getDialogAction("DestType"));
	
     	if (__WizardBranchTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__WizardBranchTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__WizardBranchTag);
          return;
        }
        _activeTag = __WizardBranchTag.getParent();
        __WizardBranchTag.release();

	_writeText(response,out,_wl_block15,_wl_block15Bytes);

	  if(__TextTag == null){
		__TextTag = new TextTag();
	  }
	__TextTag.setPageContext(pageContext);
	__TextTag.setParent(__WizardNavigationTag);
	_activeTag = __TextTag;
	__TextTag.setTextId(StringUtils.valueOf("BridgeAssist.Start.text.OR"));
	
     	if (__TextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__TextTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__TextTag);
          return;
        }
        _activeTag = __TextTag.getParent();
        __TextTag.release();

	_writeText(response,out,_wl_block16,_wl_block16Bytes);

	  // The same branch handler is reused for the second choice, after being released from the
	  // first, so its label and action are set again.
	  if(__WizardBranchTag == null){
		__WizardBranchTag = new WizardBranchTag();
	  }
	__WizardBranchTag.setPageContext(pageContext);
	__WizardBranchTag.setParent(__WizardNavigationTag);
	_activeTag = __WizardBranchTag;
	__WizardBranchTag.setLabelId(StringUtils.valueOf("BridgeAssist.Start.navigation.existing_dest"));
	__WizardBranchTag.setAction(action2.getDialogAction("ExistingDest"));
	
     	if (__WizardBranchTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__WizardBranchTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__WizardBranchTag);
          return;
        }
        _activeTag = __WizardBranchTag.getParent();
        __WizardBranchTag.release();

	_writeText(response,out,_wl_block17,_wl_block17Bytes);

	}while( __WizardNavigationTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	// The navigation tag ends after both branches and the OR text have been written in its body.
	if (__WizardNavigationTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__WizardNavigationTag);
          return;
        }
        _activeTag = __WizardNavigationTag.getParent();
        __WizardNavigationTag.release();

	_writeText(response,out,_wl_block18,_wl_block18Bytes);

	}while( __WizardStepFormTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	if (__WizardStepFormTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__WizardStepFormTag);
          return;
        }
        _activeTag = __WizardStepFormTag.getParent();
        __WizardStepFormTag.release();

	_writeText(response,out,_wl_block19,_wl_block19Bytes);

	}while( __WizardStepTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	}
	finally{
		// Pops only when this step actually pushed, so the form-level buffer is not removed here.
		if(__jspServiceTagActionEventId8 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
	}
	}
	if (__WizardStepTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__WizardStepTag);
          return;
        }
        _activeTag = __WizardStepTag.getParent();
        __WizardStepTag.release();

	_writeText(response,out,_wl_block20,_wl_block20Bytes);

	}while( __WizardFormTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	}
	finally{
		// Restores the writer that was current before the form tag, normally the page writer.
		if(__jspServiceTagActionEventId7 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
	}
	}
	if (__WizardFormTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__WizardFormTag);
          return;
        }
        _activeTag = __WizardFormTag.getParent();
        __WizardFormTag.release();

	_writeText(response,out,_wl_block21,_wl_block21Bytes);

	}while( __ContentTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	if (__ContentTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__ContentTag);
          return;
        }
        _activeTag = __ContentTag.getParent();
        __ContentTag.release();

	_writeText(response,out,_wl_block22,_wl_block22Bytes);

	}while( __HtmlBodyTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	if (__HtmlBodyTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__HtmlBodyTag);
          return;
        }
        _activeTag = __HtmlBodyTag.getParent();
        __HtmlBodyTag.release();

	_writeText(response,out,_wl_block23,_wl_block23Bytes);

	}while( __HtmlTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	if (__HtmlTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__HtmlTag);
          return;
        }
        _activeTag = __HtmlTag.getParent();
        __HtmlTag.release();

	_writeText(response,out,_wl_block24,_wl_block24Bytes);

	}while( __ActionTag.doAfterBody() ==IterationTag.EVAL_BODY_AGAIN);
	
	}
	// After the action tag ends, the action is looked up again in outer scope; it is separate from
	// the action2 used inside the body loop.
	if (__ActionTag.doEndTag() == Tag.SKIP_PAGE){
          _activeTag = null;
          _releaseTags(__ActionTag);
          return;
        }
        _activeTag = __ActionTag.getParent();
        __ActionTag.release();

            MBeanWizardAction action2=(MBeanWizardAction)pageContext.findAttribute("action");

	// The final block is written after every tag has been released.
	_writeText(response,out,_wl_block25,_wl_block25Bytes);

  } catch(Throwable e) {
  // unwind any body content still pushed by the tags above
  while (out != null && out != _originalOut)
	out = pageContext.popBody();
  // Releases from the innermost tag that was open when the failure happened, up through its
  // parents; if no tag was open, this does nothing.
  _releaseTags(_activeTag);
	// Passes the failure to the page context, which uses the error page set when the context was
	// created.
	pageContext.handlePageException(e);
  }
}
}
