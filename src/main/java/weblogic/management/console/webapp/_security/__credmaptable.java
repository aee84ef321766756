/*
 * Renders the credential-map table page for one security resource as a servlet that drives JSP tag
 * handlers by hand. _jspService takes the ListCredMapAction bound to the request's
 * InternalActionContext and builds a CreateCredMapAction for the same MBean and resource id. It
 * wraps that in a SelectProviderAction, then runs a PageTag whose body holds an optional create
 * link (HeaderLinksTag around CreateLinkTag) and an LWTableTag listing the maps. Template text
 * goes out through _writeText, which sends cached Cp1252 bytes when the response encoding allows
 * it and prints the string otherwise. On any Throwable the catch block unwinds pushed writers,
 * releases the open tag chain and hands the error to the page context.
 */
package weblogic.management.console.webapp._security;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.security.CreateCredMapAction;
import weblogic.management.console.actions.security.ListCredMapAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.LWTableTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __credmaptable extends JspBase implements StaleIndicator {


  /**
   * Walks from the given tag up through its parents, releasing each one. The parent is read before
   * release() so the chain stays reachable. An exception from one release is swallowed so the
   * remaining ancestors still get released. Null input does nothing.
   */
  private static void  _releaseTags(javax.servlet.jsp.tagext.Tag t){
    while (t != null) {
      javax.servlet.jsp.tagext.Tag r = t;
      t = t.getParent();
      try{
        r.release();
      }
      catch(Exception e){
      }
    }
  }
	



  /**
   * Asks the servlet context, cast to StaleChecker, whether the page resource has changed since
   * the recorded stamp; true tells the container to rebuild the page. If the context does not
   * implement StaleChecker, the cast throws ClassCastException.
   */
  public boolean _isStale() {
    StaleChecker initChecker = (StaleChecker) getServletConfig().getServletContext();
		long lastModified = 0;
    boolean flag = false;
 
    if (initChecker.isResourceStale("/security/CredMapTable.jsp",1147667510216L, "8.1.6.0","America/Los_Angeles"))
      return true;
    
				
  
    return false;

		
  }

  /**
   * Makes the same check as _isStale, but the caller passes the checker, so no instance or servlet
   * config is needed.
   */
  public static boolean  _staticIsStale(StaleChecker initChecker) {
		long lastModified = 0;
    boolean flag = false;
 
    if (initChecker.isResourceStale("/security/CredMapTable.jsp", 1147667510216L, "8.1.6.0","America/Los_Angeles"))
      return true;
    
				
  
    return false;
  
		
  }

  
	/**
	 * The byte path casts out to ByteWriter, so it relies on the container's writer being one.
	 * data can be null only when _getBytes failed, and that failure clears encodedBytesOk for
	 * good, so a null array always takes the print path.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] data) throws IOException {
	  if (encodedBytesOk && !_hasEncodingChanged(response))
      ((ByteWriter)out).write(data, text);
    else
      out.print(text);
  }
  
	/**
	 * Returns false only for the listed encoding names, meaning the cached Cp1252 bytes can be
	 * written as they are. Any other name, including a null encoding (equals(null) is false),
	 * returns true and forces out.print.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response)  {
    String  enc = response.getCharacterEncoding();
    
    if ("ISO-8859-1".equals(enc))
      return false;
      
    if ("Cp1252".equals(enc))
      return false;
      
    if ("ISO8859_1".equals(enc))
      return false;
      
    if ("ASCII".equals(enc))
      return false;
      
    if ("Cp1252".equals(enc))
      return false;
      
    return true;
  }



	
  /**
   * Starts true and is only ever cleared, by _getBytes, never set back. It is declared before the
   * block fields on purpose. Static initializers run in textual order, so a later declaration
   * would reset it to true after a failed _getBytes had cleared it.
   */
  private static boolean encodedBytesOk = true;
	private final static String ORIGINAL_ENCODING = "Cp1252";
  /**
   * Encodes with the fixed Cp1252 charset. If the charset is unsupported, it records the failure
   * in encodedBytesOk and returns null instead of throwing.
   */
  private static byte[] _getBytes(String s) { 
    try {
      return s.getBytes(ORIGINAL_ENCODING); 
    }
    catch (UnsupportedEncodingException ex) {
      encodedBytesOk = false;
    }
    return null;
  }


  /**
   * Each text block is paired with its Cp1252 bytes, computed once at class load. _writeText sends
   * either the string or the bytes, so an edited string must keep its byte field built from the
   * same text.
   */
  private final static  String  _wl_block0= "\r\n\r\n" +
"\r\n";
  private final static  byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  private final static  String  _wl_block1= "\r\n";
  private final static  byte[]  _wl_block1Bytes = _getBytes(_wl_block1);



  private final static  String  _wl_block2= "\r\n";
  private final static  byte[]  _wl_block2Bytes = _getBytes(_wl_block2);



  private final static  String  _wl_block3= "\r\n";
  private final static  byte[]  _wl_block3Bytes = _getBytes(_wl_block3);



  private final static  String  _wl_block4= "\r\n";
  private final static  byte[]  _wl_block4Bytes = _getBytes(_wl_block4);



  private final static  String  _wl_block5= "\r\n";
  private final static  byte[]  _wl_block5Bytes = _getBytes(_wl_block5);



  private final static  String  _wl_block6= "\r\n\r\n";
  private final static  byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  private final static  String  _wl_block7= "\r\n\r\n";
  private final static  byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  private final static  String  _wl_block8= "\r\n    ";
  private final static  byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  private final static  String  _wl_block9= "\r\n    ";
  private final static  byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  private final static  String  _wl_block10= "\r\n        ";
  private final static  byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  private final static  String  _wl_block11= "\r\n    ";
  private final static  byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  private final static  String  _wl_block12= "\r\n   ";
  private final static  byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Written in place of the create link when the mode is 1 and Security.enableCreateCredMap
   * returns true.
   */
  private final static  String  _wl_block13= "\r\n   <p>\r\n    A Message Driven EJB can have only one cred map. Existing credmap has to be deleted to create a new one.\r\n    </p>\r\n  ";
  private final static  byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private final static  String  _wl_block14= "\r\n    ";
  private final static  byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  private final static  String  _wl_block15= "\r\n        ";
  private final static  byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  private final static  String  _wl_block16= "\r\n    ";
  private final static  byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


  private final static  String  _wl_block17= "\r\n   ";
  private final static  byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  private final static  String  _wl_block18= "\r\n    ";
  private final static  byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


  private final static  String  _wl_block19= "\r\n    ";
  private final static  byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  private final static  String  _wl_block20= "\r\n";
  private final static  byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


  private final static  String  _wl_block21= "\r\n";
  private final static  byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


 public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException
 {

      ServletContext application = getServletConfig().getServletContext();
      // Tracks the innermost tag that is open, so the catch block can release from there up to the
      // PageTag. Each finished tag sets it back to its parent.
      javax.servlet.jsp.tagext.Tag _activeTag=null;
      int _begCount=0;
      int _endCount=0;
      int _seqNo=0;
      CreateLinkTag _activeLinker = null;
      PageTag _activePageTag = null;
      LWTableTag _activeLWTableTag = null;
      HeaderLinksTag _activeHeaderLinksTag = null;


     Object page = this;
     JspFactory _jspxFactory = JspFactory.getDefaultFactory();
     // Arguments: this servlet, the error page "/common/error.jsp", session required, an 8 KB
     // buffer and autoflush on. Exceptions sent to handlePageException are forwarded to that error
     // page.
     PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8*1024, true);
     JspWriter out = pageContext.getOut();
     // Keeps the base writer, so the catch block can pop any pushed body writers until out is this
     // one again.
     JspWriter _originalOut = out;

     // getSession(true) creates a session if the request has none.
     HttpSession session = request.getSession(true);

    
     try {

      _writeText(response,out, _wl_block0, _wl_block0Bytes); 
      _writeText(response,out, _wl_block1, _wl_block1Bytes); 
      _writeText(response,out, _wl_block2, _wl_block2Bytes); 
      _writeText(response,out, _wl_block3, _wl_block3Bytes); 
      _writeText(response,out, _wl_block4, _wl_block4Bytes); 
      _writeText(response,out, _wl_block5, _wl_block5Bytes); 
      _writeText(response,out, _wl_block6, _wl_block6Bytes); 
    // Declare the Action


	  InternalActionContext ctx = InternalActionContext.getInstance(pageContext);
	  // The cast assumes the context's action is a ListCredMapAction. A ClassCastException here
	  // reaches the catch block and the error page.
	  ListCredMapAction listCredMapAction = (ListCredMapAction)ctx.getAction();
    // The create action gets the list action's scope MBean and resource id. The
    // SelectProviderAction pairs it with the credential mapper interface name, and the links
    // receive this wrapper, not the create action.
    CreateCredMapAction createCredMapaction = new CreateCredMapAction(listCredMapAction.getScopeMBean(), null);
    createCredMapaction.setResourceID(listCredMapAction.getResourceid());
    SelectProviderAction spaction = new SelectProviderAction(listCredMapAction.getScopeMBean(), "weblogic.management.security.credentials.CredentialMapper", 
                                                             createCredMapaction, null);
          
      _writeText(response,out, _wl_block7, _wl_block7Bytes); 
      if (_activePageTag == null) {
        _activePageTag = new PageTag();
      }
      _activePageTag.setPageContext(pageContext);
      _activePageTag.setParent(null);
      _activeTag = _activePageTag;
      java.lang.String __titleId = StringUtils.valueOf("credmaptable.title");
      _activePageTag.setTitleId(__titleId);
      // EVAL_BODY_BUFFERED is rejected because this code never pushes a BodyContent. The tag is
      // driven as a plain Tag, with its body written straight to out.
      int __action = _activePageTag.doStartTag();
      if (__action == BodyTag.EVAL_BODY_BUFFERED){
        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The body runs once and then repeats while doAfterBody returns EVAL_BODY_AGAIN. SKIP_BODY
      // from doStartTag skips it entirely.
      if (__action != Tag.SKIP_BODY){
        do {
          _writeText(response,out, _wl_block8, _wl_block8Bytes); 

// Render the Create Link above the Table

          if (listCredMapAction.getMode() == 1) {
            // In mode 1 the link appears only when enableCreateCredMap returns false, and in that
            // case the wrapper's mode is set to 1 first. In any other mode the else branch shows
            // the link without touching the wrapper's mode.
            if(Security.enableCreateCredMap(listCredMapAction.getScopeMBean(), listCredMapAction.getResourceid()) == false) {
              spaction.setMode(1); 
              _writeText(response,out, _wl_block9, _wl_block9Bytes); 
              if (_activeHeaderLinksTag == null) {
                _activeHeaderLinksTag = new HeaderLinksTag();
              }
              _activeHeaderLinksTag.setPageContext(pageContext);
              _activeHeaderLinksTag.setParent(_activePageTag);
              _activeTag = _activeHeaderLinksTag;
              __action = _activeHeaderLinksTag.doStartTag();
              if (__action == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__action != Tag.SKIP_BODY){
                do {
                  _writeText(response,out, _wl_block10, _wl_block10Bytes); 
                  if (_activeLinker == null) {
                    _activeLinker = new CreateLinkTag();
                  }
                  _activeLinker.setPageContext(pageContext);
                  _activeLinker.setParent((javax.servlet.jsp.tagext.Tag)_activeHeaderLinksTag);
                  _activeTag = _activeLinker;
                  java.lang.String _classname = StringUtils.valueOf("weblogic.management.console.actions.security.runtime.CredMap");
                  _activeLinker.setClass(_classname);
                  // The link receives the provider-selection wrapper, with the CredMap class name
                  // as its class.
                  _activeLinker.setAction(spaction);
                  if (_activeLinker.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                  {
                    throw new JspTagException("Since tag class " +"weblogic.management.console.tags.deprecated.CreateLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  // SKIP_PAGE stops the page: the tag and its ancestors are released and the
                  // method returns without writing the remaining text. The catch block plays no
                  // part.
                  if (_activeLinker.doEndTag() == Tag.SKIP_PAGE)
                  {
                    _activeTag = null;
                    _releaseTags(_activeLinker);
                    return;
                  }
                  // _activeTag moves back to the parent before release(). A later exception then
                  // releases the HeaderLinksTag chain, not this finished tag.
                  _activeTag = _activeLinker.getParent();
                  _activeLinker.release();
                  _writeText(response,out, _wl_block11, _wl_block11Bytes); 
                  __action = _activeHeaderLinksTag.doAfterBody();
                }
                while(__action == IterationTag.EVAL_BODY_AGAIN);
              }
              // The same end protocol applies as for the link: SKIP_PAGE releases the chain and
              // ends the page; otherwise control returns to the PageTag and the tag is released.
              if (_activeHeaderLinksTag.doEndTag() == Tag.SKIP_PAGE){
                _activeTag = null;
                _releaseTags(_activeHeaderLinksTag);
                return;
              }
              _activeTag = _activeHeaderLinksTag.getParent();
              _activeHeaderLinksTag.release();
              _writeText(response,out, _wl_block12, _wl_block12Bytes); 
              } else {
              _writeText(response,out, _wl_block13, _wl_block13Bytes); 
              }
            } else {
              // Same header-link sequence as the mode 1 branch, with its own whitespace blocks,
              // and spaction's mode is left as it is.
              _writeText(response,out, _wl_block14, _wl_block14Bytes); 
              if (_activeHeaderLinksTag == null) {
                _activeHeaderLinksTag = new HeaderLinksTag();
              }
              _activeHeaderLinksTag.setPageContext(pageContext);
              _activeHeaderLinksTag.setParent(_activePageTag);
              _activeTag = _activeHeaderLinksTag;
              __action = _activeHeaderLinksTag.doStartTag();
              if (__action == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__action != Tag.SKIP_BODY){
                do {
                  _writeText(response,out, _wl_block15, _wl_block15Bytes); 
                  if (_activeLinker == null) {
                    _activeLinker = new CreateLinkTag();
                  }
                  _activeLinker.setPageContext(pageContext);
                  _activeLinker.setParent((javax.servlet.jsp.tagext.Tag)_activeHeaderLinksTag);
                  _activeTag = _activeLinker;
                  java.lang.String _classname = StringUtils.valueOf("weblogic.management.console.actions.security.runtime.CredMap");
                  _activeLinker.setClass(_classname);
                  _activeLinker.setAction(spaction);
                  if (_activeLinker.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                  {
                    throw new JspTagException("Since tag class " +"weblogic.management.console.tags.deprecated.CreateLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (_activeLinker.doEndTag() == Tag.SKIP_PAGE)
                  {
                    _activeTag = null;
                    _releaseTags(_activeLinker);
                    return;
                  }
                  _activeTag = _activeLinker.getParent();
                  _activeLinker.release();
                  _writeText(response,out, _wl_block16, _wl_block16Bytes); 
                  __action = _activeHeaderLinksTag.doAfterBody();
                }
                while(__action == IterationTag.EVAL_BODY_AGAIN);
              }
              if (_activeHeaderLinksTag.doEndTag() == Tag.SKIP_PAGE){
                _activeTag = null;
                _releaseTags(_activeHeaderLinksTag);
                return;
              }
              _activeTag = _activeHeaderLinksTag.getParent();
              _activeHeaderLinksTag.release();
              _writeText(response,out, _wl_block17, _wl_block17Bytes); 
              }
          
          _writeText(response,out, _wl_block18, _wl_block18Bytes); 

// Render the Table of Credential Maps

          if (_activeLWTableTag == null){
            _activeLWTableTag = new LWTableTag();
          }
          _activeLWTableTag.setPageContext(pageContext);
          _activeLWTableTag.setParent((javax.servlet.jsp.tagext.Tag)_activePageTag);
          _activeTag = _activeLWTableTag;
          _activeLWTableTag.setAction(listCredMapAction);
          java.lang.String _classname = StringUtils.valueOf("weblogic.management.console.actions.security.runtime.CredMap");
          _activeLWTableTag.setClass(_classname);
          __action = _activeLWTableTag.doStartTag();
          if (__action == BodyTag.EVAL_BODY_BUFFERED){
            throw new JspTagException("Since tag class " + "weblogic.management.console.tags.security.LWTableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__action != Tag.SKIP_BODY){
            do {
              _writeText(response,out, _wl_block19, _wl_block19Bytes); 
              __action = _activeLWTableTag.doAfterBody();
            }
            while(__action == IterationTag.EVAL_BODY_AGAIN);
          }
          if (_activeLWTableTag.doEndTag() == Tag.SKIP_PAGE){
            _activeTag = null;
            _releaseTags(_activeLWTableTag);
            return;
          }
          _activeTag = _activeLWTableTag.getParent();
          _activeLWTableTag.release();
          _writeText(response,out, _wl_block20, _wl_block20Bytes); 
          // A PageTag return of EVAL_BODY_AGAIN repeats the whole body, including the mode check
          // and the table.
          __action = _activePageTag.doAfterBody();
        }
        while(__action == IterationTag.EVAL_BODY_AGAIN);
      }

      // After the PageTag ends, _activeTag returns to its parent, null, so nothing is left for the
      // catch block to release.
      if (_activePageTag.doEndTag() == Tag.SKIP_PAGE){
        _activeTag = null;
        _releaseTags(_activePageTag);
        return;
      }
      _activeTag = _activePageTag.getParent();
      _activePageTag.release();

      _writeText(response,out, _wl_block21, _wl_block21Bytes); 

    
    } catch(Throwable __exception) {
     
      // Pops body writers pushed by tags until out is the base writer again, so the error page
      // writes to the real response stream.
      while(out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases from the innermost open tag upward. If no tag is open, _activeTag is null and
      // nothing is released.
      _releaseTags(_activeTag);
      // Forwards the Throwable to the error page set when the page context was created.
      pageContext.handlePageException(__exception);
    }
  }
	

}
