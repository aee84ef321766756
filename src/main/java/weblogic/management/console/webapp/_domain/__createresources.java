/*
 * Renders the console page at /domain/CreateResources.jsp by running a fixed nest of custom tags
 * around blocks of static text. The request passes through an action tag, a page tag, a
 * bean-declaring tag bound to the action's component, a three-column form tag and a chooser
 * control. Each tag is opened with doStartTag, its body repeats while doAfterBody asks for it, and
 * it is closed with doEndTag and then released. Static text goes out through _writeText, which
 * sends pre-encoded bytes while the response keeps a Latin-1 style encoding and plain strings
 * otherwise. Two staleness methods ask a StaleChecker whether the page resource is stale.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.info.EJBOrWebAppMethodsAttribute;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final 
class __createresources extends JspBase implements StaleIndicator
{

	/**
	 * Releases the given tag and then each ancestor reached through getParent, stopping at a null
	 * parent. An exception from one release is swallowed so the rest of the chain is still
	 * released. The parent is read before release because release may clear it. For example,
	 * passing the chooser tag releases the chooser, the form, the bean tag, the page tag and
	 * finally the action tag, whose parent is null.
	 */
	private static void
	_releaseTags(Tag tag) {
		for( Tag tagToRelease = tag; tagToRelease != null; ){
			tag = tagToRelease;
			tagToRelease = tagToRelease.getParent();
			try {
				tag.release();
			}
			catch (Exception ex) {}
		}
	}
	
	/**
	 * Asks the servlet context whether the page resource is stale, passing the page path and the
	 * fixed values recorded with it, and returns that answer unchanged. The context must implement
	 * StaleChecker, or the cast throws ClassCastException.
	 */
	public boolean _isStale() {
		StaleChecker staleChecker = (StaleChecker)getServletConfig().getServletContext();
		Object dependencies = null;
		long lastModified = 0;
		if (staleChecker.isResourceStale("/domain/CreateResources.jsp", 1147667505747L, "8.1.6.0", "America/Los_Angeles")){
			return true;
		}
		return false;
	} 

	
	/**
	 * Makes the same check as _isStale, but against a checker supplied by the caller, so it can
	 * run without an instance or a servlet config.
	 */
	public 
	static boolean _staticIsStale(StaleChecker staleChecker)	
	{
		Object dependencies = null;
		long lastModified = 0;
		if (staleChecker.isResourceStale("/domain/CreateResources.jsp", 1147667505747L, "8.1.6.0", "America/Los_Angeles")){
			return true;
		}
		return false;
	}

	/**
	 * Writes one static block. The cached bytes go to the ByteWriter only while encoding to Cp1252
	 * succeeded at class load and the response encoding is still one that _hasEncodingChanged
	 * accepts. Otherwise the string is printed and the writer encodes it. With a UTF-8 response,
	 * for example, the string path is taken.
	 */
	private static void
	_writeText(ServletResponse response, JspWriter out, String text, byte [] b) throws IOException{
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
			((ByteWriter)out).write(b, text);
		else
			out.print(text);
	}

	/**
	 * Returns false for the four names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any
	 * other name. A null encoding also gives true, because every equals check against null fails.
	 */
	private static boolean
	_hasEncodingChanged(ServletResponse response) {
		String contentType = response.getCharacterEncoding();
		if (!"ISO-8859-1".equals(contentType) && !"Cp1252".equals(contentType)
			&& !"ISO8859_1".equals(contentType) && !"ASCII".equals(contentType))
		{
			if ("Cp1252".equals(contentType))
				return false;
			else
				return true;
		}
		return false;
	}

	/**
	 * Declared before the block fields, so it already holds true when their initializers call
	 * _getBytes. A failure there then clears it for the life of the class and moves every write to
	 * the string path.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Encodes a block in Cp1252. If that charset is unavailable, it returns null and clears
	 * _WL_ENCODED_BYTES_OK, so the null array is never handed to the ByteWriter.
	 */
	private static byte []
	_getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}catch (UnsupportedEncodingException ex) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Each text block is kept twice, as a string and as its Cp1252 bytes, and _writeText picks one
	 * form for each write.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block0Bytes =
        _getBytes(_wl_block0);

	private static final String _wl_block1 ="\r\n";
	private static final byte[] _wl_block1Bytes =
        _getBytes(_wl_block1);

	private static final String _wl_block2 ="\r\n";
	private static final byte[] _wl_block2Bytes =
        _getBytes(_wl_block2);

	private static final String _wl_block3 ="\r\n";
	private static final byte[] _wl_block3Bytes =
        _getBytes(_wl_block3);

	private static final String _wl_block4 ="\r\n";
	private static final byte[] _wl_block4Bytes =
        _getBytes(_wl_block4);

	private static final String _wl_block5 ="\r\n";
	private static final byte[] _wl_block5Bytes =
        _getBytes(_wl_block5);

	private static final String _wl_block6 ="\r\n";
	private static final byte[] _wl_block6Bytes =
        _getBytes(_wl_block6);

	private static final String _wl_block7 ="\r\n";
	private static final byte[] _wl_block7Bytes =
        _getBytes(_wl_block7);

	private static final String _wl_block8 ="\r\n";
	private static final byte[] _wl_block8Bytes =
        _getBytes(_wl_block8);

	private static final String _wl_block9 ="\r\n";
	private static final byte[] _wl_block9Bytes =
        _getBytes(_wl_block9);

	private static final String _wl_block10 ="\r\n\r\n";
	private static final byte[] _wl_block10Bytes =
        _getBytes(_wl_block10);

	private static final String _wl_block11 ="\r\n";
	private static final byte[] _wl_block11Bytes =
        _getBytes(_wl_block11);

	private static final String _wl_block12 ="\r\n ";
	private static final byte[] _wl_block12Bytes =
        _getBytes(_wl_block12);

	/**
	 * Ends with a label, so the printed compMbean follows it on the same line.
	 */
	private static final String _wl_block13 ="\r\ncompMbean=";
	private static final byte[] _wl_block13Bytes =
        _getBytes(_wl_block13);

	private static final String _wl_block14 ="\r\n\r\n";
	private static final byte[] _wl_block14Bytes =
        _getBytes(_wl_block14);

	private static final String _wl_block15 ="\r\n        ";
	private static final byte[] _wl_block15Bytes =
        _getBytes(_wl_block15);

	private static final String _wl_block16 ="\r\n          ";
	private static final byte[] _wl_block16Bytes =
        _getBytes(_wl_block16);

	/**
	 * This block and block 18 surround the printed webAppAttribute, producing an HTML comment
	 * whose attributeInstance value is that object's string form.
	 */
	private static final String _wl_block17 ="\r\n          <!--wl:control attributeInstance='";
	private static final byte[] _wl_block17Bytes =
        _getBytes(_wl_block17);

	private static final String _wl_block18 ="' htmlName='NewTargetList'/-->\r\n        ";
	private static final byte[] _wl_block18Bytes =
        _getBytes(_wl_block18);

	private static final String _wl_block19 ="\r\n\r\n  ";
	private static final byte[] _wl_block19Bytes =
        _getBytes(_wl_block19);

	private static final String _wl_block20 ="\r\n\r\n  ";
	private static final byte[] _wl_block20Bytes =
        _getBytes(_wl_block20);

	private static final String _wl_block21 ="\r\n  ";
	private static final byte[] _wl_block21Bytes =
        _getBytes(_wl_block21);

	private static final String _wl_block22 ="\r\n\r\n";
	private static final byte[] _wl_block22Bytes =
        _getBytes(_wl_block22);


	/**
	 * Handles one request. It obtains a page context, writes the blocks and tag output in document
	 * order, and unwinds the tag nest in reverse. _activeTag tracks the innermost open tag, so the
	 * catch block releases only the chain that is still open.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		ServletContext application = getServletConfig().getServletContext();
		Tag _activeTag = null;
		int __begin = -1;
		int __end = -1;
		int evalDoAfterBody = -1;
		int __hasBufferedLookahead = -1;
		int status = -1;
		weblogic.management.console.tags.deprecated.PageTag pageTag = null;
		weblogic.management.console.tags.form.ChooserControlTag chooserControlTag = null;
		weblogic.management.console.tags.deprecated.DeclareBeanTag declareBeanTag = null;
		weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
		weblogic.management.console.tags.form.ThreeColumnFormTag threeColumnFormTag = null;
		JspBase page = this;
		// The page context sends uncaught errors to /common/error.jsp, joins the session, and uses
		// an 8192-byte buffer that flushes automatically.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
					request, response, "/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
		// getSession(true) creates a session when the request has none.
		HttpSession session = request.getSession(true);
		try {
    
			_writeText(response, out, _wl_block0, _wl_block0Bytes);

    
			_writeText(response, out, _wl_block1, _wl_block1Bytes);

    
			_writeText(response, out, _wl_block2, _wl_block2Bytes);

    
			_writeText(response, out, _wl_block3, _wl_block3Bytes);

    
			_writeText(response, out, _wl_block4, _wl_block4Bytes);

    
			_writeText(response, out, _wl_block5, _wl_block5Bytes);

    
			_writeText(response, out, _wl_block6, _wl_block6Bytes);

    
			_writeText(response, out, _wl_block7, _wl_block7Bytes);

    
			_writeText(response, out, _wl_block8, _wl_block8Bytes);

    
			_writeText(response, out, _wl_block9, _wl_block9Bytes);

    
			_writeText(response, out, _wl_block10, _wl_block10Bytes);

  // Each tag local starts null, so this check creates a fresh tag for the request.
  if ( actionTag == null ){
    actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
  }
  actionTag.setPageContext(pageContext);
  actionTag.setParent(null);
  _activeTag = actionTag;
  actionTag.setId(StringUtils.valueOf("action"));
  actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.CreateResourcesAction"));
  status = actionTag.doStartTag();
  // A start status of 2 is BodyTag.EVAL_BODY_BUFFERED, which a plain Tag may not return. It is
  // turned into a JspTagException and handled by the catch.
  if (status == 2)
    throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.ActionTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  // Reads back the object the page context holds under the id "action". It is read again at the
  // top of every body pass and after the tag ends, so later code sees the current binding.
  weblogic.management.console.actions.security.CreateResourcesAction action = (weblogic.management.console.actions.security.CreateResourcesAction) pageContext.findAttribute("action");
  if (status != Tag.SKIP_BODY){
  do {
      action = (weblogic.management.console.actions.security.CreateResourcesAction) pageContext.findAttribute("action");

    
			_writeText(response, out, _wl_block11, _wl_block11Bytes);


  if ( pageTag == null){
    pageTag = new weblogic.management.console.tags.deprecated.PageTag();
  }
  pageTag.setPageContext(pageContext);
  // Setting the parent links the tags, so getParent can walk from any inner tag back to the action
  // tag, which _releaseTags relies on.
  pageTag.setParent(actionTag);
  _activeTag = pageTag;
  status = pageTag.doStartTag();
  if (status == 2)
    throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.PageTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  else  if (status != Tag.SKIP_BODY){
    do{
      
    
			_writeText(response, out, _wl_block12, _wl_block12Bytes);

  if ( declareBeanTag == null){
    declareBeanTag = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
  }
  declareBeanTag.setPageContext(pageContext);
  declareBeanTag.setParent(pageTag);
  _activeTag = declareBeanTag;
  // The bean tag receives the action's component. If nothing is bound as "action", action is null
  // here and the call throws, which the catch hands to the error page.
  declareBeanTag.setBean(action.getComponent());
  declareBeanTag.setId(StringUtils.valueOf("compMbean"));
  declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ComponentMBean"));
  status = declareBeanTag.doStartTag();
  if (status == 2)
    throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.DeclareBeanTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  // compMbean is the page-context value under "compMbean". It is read once after start, again on
  // each pass, and once more after the tag ends.
  weblogic.management.configuration.ComponentMBean compMbean = (weblogic.management.configuration.ComponentMBean) pageContext.findAttribute("compMbean");
  if (status != Tag.SKIP_BODY){
    do{
      compMbean = (weblogic.management.configuration.ComponentMBean) pageContext.findAttribute("compMbean");
      
    
			_writeText(response, out, _wl_block13, _wl_block13Bytes);
		// String.valueOf prints "null" instead of throwing when no bean is bound.
		out.print( String.valueOf( compMbean ) );
      
    
			_writeText(response, out, _wl_block14, _wl_block14Bytes);
      
    weblogic.management.console.actions.RequestableAction submitAction = null;
    EJBOrWebAppMethodsAttribute webAppAttribute = null;

    // Picks the method attribute by the bean's runtime type, checking EJB first. For any other
    // type, or a null bean, webAppAttribute stays null, and that null reaches the chooser tag and
    // prints as "null".
    if (compMbean instanceof weblogic.management.configuration.EJBComponentMBean ){
      webAppAttribute = new EJBOrWebAppMethodsAttribute("weblogic.management.configuration.EJBComponentMBean");
    } 
    else if (compMbean instanceof weblogic.management.configuration.WebAppComponentMBean ){
      webAppAttribute = new EJBOrWebAppMethodsAttribute("weblogic.management.configuration.WebAppComponentMBean");
    }
	


    
			_writeText(response, out, _wl_block15, _wl_block15Bytes);
	 if (threeColumnFormTag == null) {
	 	threeColumnFormTag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
	 }
	 threeColumnFormTag.setPageContext(pageContext);
	 threeColumnFormTag.setParent(declareBeanTag);
	 _activeTag = threeColumnFormTag;
	 threeColumnFormTag.setSubmitAction(submitAction);
	 status = threeColumnFormTag.doStartTag();
	 if (status == 2)
	   throw new JspTagException("Since tag class "+"weblogic.management.console.tags.form.ThreeColumnFormTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 else  if (status != Tag.SKIP_BODY){
	   do{
	   
    
			_writeText(response, out, _wl_block16, _wl_block16Bytes);
       if (chooserControlTag == null){
        chooserControlTag = new weblogic.management.console.tags.form.ChooserControlTag();
       }
       chooserControlTag.setPageContext(pageContext);
       chooserControlTag.setParent(threeColumnFormTag);
       _activeTag = chooserControlTag;
       chooserControlTag.setAttributeInstance(webAppAttribute);
       chooserControlTag.setHtmlName(StringUtils.valueOf("MethodsSelected"));
       // The chooser's start status is handed to StandardTagLib.fakeEmptyBodyTag instead of being
       // checked here. doEndTag then decides whether the rest of the page runs: SKIP_PAGE releases
       // the whole open chain and returns with nothing more written.
       StandardTagLib.fakeEmptyBodyTag(pageContext, chooserControlTag, chooserControlTag.doStartTag(), true);if (chooserControlTag.doEndTag() == Tag.SKIP_PAGE){
        _activeTag = null;
        _releaseTags(chooserControlTag);
        return;
      }
        // Control is back in the form's body, so the form becomes the active tag again before the
        // chooser is released.
        _activeTag = chooserControlTag.getParent();
       chooserControlTag.release();

    
			_writeText(response, out, _wl_block17, _wl_block17Bytes);
		out.print( String.valueOf( webAppAttribute ) );

    
			_writeText(response, out, _wl_block18, _wl_block18Bytes);
	  	
	   } while(threeColumnFormTag.doAfterBody() == 2);
	 }
	 // A doAfterBody result of 2 (EVAL_BODY_AGAIN) repeats the form body, including the chooser.
	 // Once it stops, a doEndTag result of SKIP_PAGE ends the response early, after releasing the
	 // form and its ancestors.
	 if (threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE){
	   _activeTag = null;
	   _releaseTags(threeColumnFormTag);
	   return;
	 }
	 _activeTag = threeColumnFormTag.getParent();
	 threeColumnFormTag.release();

    
			_writeText(response, out, _wl_block19, _wl_block19Bytes);

    }while(declareBeanTag.doAfterBody() == 2);
    
  }
  // Closes by the same rule as the form. SKIP_PAGE releases the chain and returns; otherwise the
  // parent becomes active and this tag is released.
  if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE){
    _activeTag = null;
    _releaseTags(declareBeanTag);
    return;
  }
  _activeTag = declareBeanTag.getParent();
  declareBeanTag.release();
  compMbean = (weblogic.management.configuration.ComponentMBean) pageContext.findAttribute("compMbean");

    
			_writeText(response, out, _wl_block20, _wl_block20Bytes);

}
while(pageTag.doAfterBody() == 2);
  
}
// The page tag closes like the others. Its body, from the bean tag through block 20, repeats while
// doAfterBody returns 2.
if (pageTag.doEndTag() == Tag.SKIP_PAGE){
  _activeTag = null;
  _releaseTags(pageTag);
  return;
}
_activeTag = pageTag.getParent();
pageTag.release();

    
			_writeText(response, out, _wl_block21, _wl_block21Bytes);

}
while(actionTag.doAfterBody() == 2);
}
// Closing the outermost tag sets _activeTag to its null parent, so an error after this point
// releases nothing.
if (actionTag.doEndTag() == Tag.SKIP_PAGE){
  _activeTag = null;
  _releaseTags(actionTag);
  return;
}
_activeTag = actionTag.getParent();
actionTag.release();
action = (weblogic.management.console.actions.security.CreateResourcesAction) pageContext.findAttribute("action");

    
			// The final block is written only when no tag returned SKIP_PAGE.
			_writeText(response, out, _wl_block22, _wl_block22Bytes);

		}
	catch (Throwable localThrowable) {
		while (out != null && out != _originalOut) out = pageContext.popBody();
		// Runs after the writer has been unwound to the page's original writer, so the error
		// output does not land in a tag's body buffer. A null _activeTag makes this call do
		// nothing.
		_releaseTags(_activeTag);
		// handlePageException passes the throwable to the error page set when the page context was
		// created.
		pageContext.handlePageException(localThrowable);
	}
}
}
