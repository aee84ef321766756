/*
 * Serves a console form for an authentication provider MBean. _jspService opens a page context and
 * drives a fixed nest of tag handlers: an ActionTag publishing "action", a DeclareBeanTag
 * publishing that action's MBean as "theBean", a PageTag, and an outer DialogTag holding two inner
 * dialogs named "general" and "details". The general dialog holds a ThreeColumnFormTag with one
 * ReflectingControlTag per attribute name. The details dialog holds an IncludeAttributesTag whose
 * children are ExcludeAttributeTags for those five names plus two more. Text between tags is
 * written through _writeText from byte arrays encoded once at class load.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.management.DynamicMBean;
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can call the staleness checks below. Every field is
 * static, so concurrent requests share only the text blocks and the encoding flag.
 */
public final class __defaultauthenticationprovider extends JspBase implements StaleIndicator
{
  /**
   * Releases a tag and then each ancestor reached through getParent, stopping at a null parent; a
   * null argument does nothing. An exception from one release is ignored so the walk still reaches
   * the ancestors. Started at a ReflectingControlTag, it releases that control, the form, both
   * dialogs, the PageTag, the DeclareBeanTag and finally the ActionTag, whose parent is null.
   */
  private static void _releaseTags(Tag tagToRelease)
  {
    while (tagToRelease != null)
    {
      // The next link is read before release runs, so the walk does not depend on what release
      // leaves in the tag's parent field.
      Tag parent = tagToRelease;
      tagToRelease = tagToRelease.getParent();
      try
      {
        parent.release();
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Casts the servlet context to StaleChecker, so the container's context must implement that
   * interface, and asks whether /security/DefaultAuthenticationProvider.jsp is stale against the
   * timestamp, version and time zone recorded here.
   */
  public boolean _isStale()
  {
    StaleChecker sc =
      (StaleChecker)this.getServletConfig().getServletContext();
    Object checkedDeps = null;
    long lastModifiedTime = 0L;
    if (sc.isResourceStale("/security/DefaultAuthenticationProvider.jsp", 1147667510247L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Same check as _isStale, but the caller supplies the checker, so no instance or servlet config
   * is needed; both copies must keep the same path and recorded values to agree.
   */
  public static boolean _staticIsStale(StaleChecker sc)
  {
    Object checkedDeps = null;
    long lastModifiedTime = 0L;
    if (sc.isResourceStale("/security/DefaultAuthenticationProvider.jsp", 1147667510247L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Takes the byte path only while Cp1252 encoding worked at class load and the response charset
   * is one those bytes suit. The byte path casts w to ByteWriter, so it assumes the writer passed
   * in is one; otherwise the string is printed and the writer converts it.
   */
  private static void _writeText(ServletResponse out, JspWriter w, String s, byte[] b )
    throws IOException
  {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out))
      ((ByteWriter) w).write(b, s);
    else
      w.print(s);
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, matched case-sensitively; any
   * other value, null included, gives true. For example a UTF-8 response gives true, so _writeText
   * prints the string instead of sending Cp1252 bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse out)
  {
    String ce = out.getCharacterEncoding();

    if("ISO-8859-1".equals(ce) || "Cp1252".equals(ce) 
       || "ISO8859_1".equals(ce) || "ASCII".equals(ce))
         return false;
      else if ("Cp1252".equals(ce))
                   return false;
                else return true;
  }
  /**
   * Cleared by _getBytes if Cp1252 is unavailable and never set back, which switches every later
   * _writeText call to printing. Its place above the block fields matters: static initializers run
   * in text order, so it becomes true before any _getBytes call can clear it.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * On an unsupported encoding this returns null and clears the flag; the null array is never
   * written because _writeText checks the flag before using the bytes.
   */
  private static byte[] _getBytes(String s)
  {
      try 
      { 
        return s.getBytes(_WL_ORIGINAL_ENCODING); 
      }
      catch (UnsupportedEncodingException e)
      { 
	_WL_ENCODED_BYTES_OK = false; 
        return null; 
      }
  }
  /**
   * Each _wl_blockN string is the fixed text at one point of the page, here only line breaks and
   * indentation, with its encoded bytes in the paired field. On a pass where no tag repeats its
   * body, blocks 0 to 19 are written once each in numeric order.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\r\n    ";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n        ";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n            ";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n                        ";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n                        ";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\r\n                        ";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\r\n                        ";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\r\n                        ";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\r\n                    ";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\r\n                ";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\r\n                ";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\r\n                        ";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\r\n                    ";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n                ";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n            ";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n        ";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\r\n    ";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\r\n";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\r\n\r\n\r\n\r\n";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  /**
   * The page context is requested with /common/error.jsp as error page, a session required, an
   * 8192 byte buffer and autoflush on. Each tag goes through setPageContext, setParent, its
   * setters, doStartTag, an optional body loop, doEndTag and release, closing in reverse order of
   * opening. A SKIP_PAGE from any doEndTag releases that tag and its ancestors and returns without
   * writing the remaining text.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    this.getServletConfig().getServletContext();

    // _activeTag names the innermost tag started and not yet released, so the catch block can
    // release it and those above it. The __tagN ints keep doStartTag results that later decide
    // whether a body was pushed; the two uses of the inner DialogTag keep separate results in
    // __tag4 and __tag7.
    Tag _activeTag = null;
    int __tag0 = 0;
    int __tag1 = 0;
    int __tag2 = 0;
    int __tag3 = 0;
    int __tag4 = 0;
    int __tag5 = 0;
    int __tag6 = 0;
    int __tag7 = 0;
    // Handlers are created on first use; a variable used several times, such as the
    // ReflectingControlTag for five attributes or the inner DialogTag for both dialogs, keeps the
    // same object and is set up again and released around each use.
    IncludeAttributesTag _jspx_th_form_IncludeAttributes_4 = null;
    DialogTag _jspx_th_form_Dialog_3 = null;
    PageTag _jspx_th_deprecated_Page_5 = null;
    ReflectingControlTag _jspx_th_form_ReflectingControl_9 = null;
    DialogTag _jspx_th_form_Dialog_4 = null;
    DeclareBeanTag _jspx_th_deprecated_DeclareBean_4 = null;
    ExcludeAttributeTag _jspx_th_form_ExcludeAttribute_1 = null;
    ActionTag _th_action = null;
    ThreeColumnFormTag _jspx_th_form_ThreeColumnForm_1 = null;
	final __defaultauthenticationprovider page = this;
    PageContext pageContext =
          JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
	// webOut keeps the top-level writer while out changes with each pushBody and popBody; the
	// catch block pops until out equals webOut again.
	final JspWriter webOut = out;
    request.getSession(true);
    try{
        _writeText(response, out, _wl_block0, _wl_block0Bytes);
if(_th_action == null)
      {
	_th_action = new ActionTag( );
      }
    _th_action.setPageContext(pageContext);
    // As the outermost tag the ActionTag gets a null parent, and that null is what ends every
    // _releaseTags walk started below it.
    _th_action.setParent( (Tag) null);
     _activeTag = _th_action;
    _th_action.setId( StringUtils.valueOf("action") );
    _th_action.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction") );
    
    // ActionTag is handled as a plain Tag with no BodyContent prepared, so an EVAL_BODY_BUFFERED
    // result is turned into a JspTagException, which the catch block hands to the error page.
    __tag0 = _th_action.doStartTag();
    if(__tag0 == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    // findAttribute searches every page context scope for "action" and gives null if nothing was
    // stored under that name.
    MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute( "action" );

    // SKIP_BODY goes straight to doEndTag; any other result runs the body at least once, and the
    // do-while repeats it while doAfterBody returns EVAL_BODY_AGAIN.
    if( __tag0 != BodyTag.SKIP_BODY )
    {
      do
      {
action = (MBeanDialogAction) pageContext.findAttribute( "action" );
_writeText(response, out, _wl_block1, _wl_block1Bytes);
if(_jspx_th_deprecated_DeclareBean_4 == null)
      {
	_jspx_th_deprecated_DeclareBean_4 = new DeclareBeanTag( );
      }
    _jspx_th_deprecated_DeclareBean_4.setPageContext(pageContext);
    _jspx_th_deprecated_DeclareBean_4.setParent( (Tag) _th_action);
     _activeTag = _jspx_th_deprecated_DeclareBean_4;
    // The bean is whatever the action returns from getMBean, so action must be non-null here; the
    // declared class is passed as a plain string.
    _jspx_th_deprecated_DeclareBean_4.setBean( action.getMBean() );
    _jspx_th_deprecated_DeclareBean_4.setId( StringUtils.valueOf("theBean") );
    _jspx_th_deprecated_DeclareBean_4.setClass( StringUtils.valueOf("weblogic.management.security.authentication.Authenticator") );
    
    __tag1 = _jspx_th_deprecated_DeclareBean_4.doStartTag();
    if(__tag1 == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    DynamicMBean theBean = (DynamicMBean) pageContext.findAttribute( "theBean" );

    if( __tag1 != BodyTag.SKIP_BODY )
    {
      do
      {
theBean = (DynamicMBean) pageContext.findAttribute( "theBean" );
_writeText(response, out, _wl_block2, _wl_block2Bytes);
if(_jspx_th_deprecated_Page_5 == null)
      {
	_jspx_th_deprecated_Page_5 = new PageTag( );
      }
    _jspx_th_deprecated_Page_5.setPageContext(pageContext);
    _jspx_th_deprecated_Page_5.setParent( (Tag) _jspx_th_deprecated_DeclareBean_4);
     _activeTag = _jspx_th_deprecated_Page_5;
    
    __tag2 = _jspx_th_deprecated_Page_5.doStartTag();
    if(__tag2 == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

    if( __tag2 != BodyTag.SKIP_BODY )
    {
      do
      {
_writeText(response, out, _wl_block3, _wl_block3Bytes);
if(_jspx_th_form_Dialog_3 == null)
      {
	_jspx_th_form_Dialog_3 = new DialogTag( );
      }
    _jspx_th_form_Dialog_3.setPageContext(pageContext);
    _jspx_th_form_Dialog_3.setParent( (Tag) _jspx_th_deprecated_Page_5);
     _activeTag = _jspx_th_form_Dialog_3;
    
    __tag3 = _jspx_th_form_Dialog_3.doStartTag();
    
    if( __tag3 != BodyTag.SKIP_BODY )
    {
      // For a buffered body, pushBody swaps out for a fresh BodyContent, which the tag receives
      // through setBodyContent and doInitBody before the first pass, so body text goes into that
      // buffer instead of the response.
      if (__tag3 == BodyTag.EVAL_BODY_BUFFERED)
      {
        out = pageContext.pushBody();
         _jspx_th_form_Dialog_3.setBodyContent( (BodyContent) out);
         _jspx_th_form_Dialog_3.doInitBody();
      }
      // The try makes the matching popBody in finally run even if the body throws, so out is
      // restored before doEndTag or the catch block use it.
      try
      {
      do
      {
out.print("\r\n                ");
if(_jspx_th_form_Dialog_4 == null)
      {
	_jspx_th_form_Dialog_4 = new DialogTag( );
      }
    _jspx_th_form_Dialog_4.setPageContext(pageContext);
    _jspx_th_form_Dialog_4.setParent( (Tag) _jspx_th_form_Dialog_3);
     _activeTag = _jspx_th_form_Dialog_4;
    // This use of the inner DialogTag is named "general"; after release the same handler is named
    // "details".
    _jspx_th_form_Dialog_4.setName( StringUtils.valueOf("general") );
    
    __tag4 = _jspx_th_form_Dialog_4.doStartTag();
    
    if( __tag4 != BodyTag.SKIP_BODY )
    {
      if (__tag4 == BodyTag.EVAL_BODY_BUFFERED)
      {
        out = pageContext.pushBody();
         _jspx_th_form_Dialog_4.setBodyContent( (BodyContent) out);
         _jspx_th_form_Dialog_4.doInitBody();
      }
      try
      {
      do
      {
out.print("\r\n                    ");
if(_jspx_th_form_ThreeColumnForm_1 == null)
      {
	_jspx_th_form_ThreeColumnForm_1 = new ThreeColumnFormTag( );
      }
    _jspx_th_form_ThreeColumnForm_1.setPageContext(pageContext);
    _jspx_th_form_ThreeColumnForm_1.setParent( (Tag) _jspx_th_form_Dialog_4);
     _activeTag = _jspx_th_form_ThreeColumnForm_1;
    
    __tag5 = _jspx_th_form_ThreeColumnForm_1.doStartTag();
    if(__tag5 == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if( __tag5 != BodyTag.SKIP_BODY )
    {
      do
      {
_writeText(response, out, _wl_block4, _wl_block4Bytes);
if(_jspx_th_form_ReflectingControl_9 == null)
      {
	_jspx_th_form_ReflectingControl_9 = new ReflectingControlTag( );
      }
    _jspx_th_form_ReflectingControl_9.setPageContext(pageContext);
    _jspx_th_form_ReflectingControl_9.setParent( (Tag) _jspx_th_form_ThreeColumnForm_1);
     _activeTag = _jspx_th_form_ReflectingControl_9;
    // The controls are given, in order, Name, Description, Version, MinimumPasswordLength and
    // ControlFlag, one attribute name each.
    _jspx_th_form_ReflectingControl_9.setAttribute( StringUtils.valueOf("Name") );
    
    // fakeEmptyBodyTag receives the doStartTag result with true, treating the control as a tag
    // with an empty body; no body loop follows.
    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_form_ReflectingControl_9, _jspx_th_form_ReflectingControl_9.doStartTag(), true);
    
    // SKIP_PAGE clears _activeTag before releasing this tag and its ancestors, then returns; the
    // enclosing finally blocks pop any bodies pushed by the dialogs as the return passes through
    // them.
    if(_jspx_th_form_ReflectingControl_9.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ReflectingControl_9);
        return;    
    }
    
    // On a normal end _activeTag steps back to the still-open ThreeColumnFormTag before the
    // control is released and set up for the next attribute.
    _activeTag = _jspx_th_form_ReflectingControl_9.getParent();
    
    _jspx_th_form_ReflectingControl_9.release();
_writeText(response, out, _wl_block5, _wl_block5Bytes);
if(_jspx_th_form_ReflectingControl_9 == null)
      {
	_jspx_th_form_ReflectingControl_9 = new ReflectingControlTag( );
      }
    _jspx_th_form_ReflectingControl_9.setPageContext(pageContext);
    _jspx_th_form_ReflectingControl_9.setParent( (Tag) _jspx_th_form_ThreeColumnForm_1);
     _activeTag = _jspx_th_form_ReflectingControl_9;
    _jspx_th_form_ReflectingControl_9.setAttribute( StringUtils.valueOf("Description") );
    
    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_form_ReflectingControl_9, _jspx_th_form_ReflectingControl_9.doStartTag(), true);
    
    if(_jspx_th_form_ReflectingControl_9.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ReflectingControl_9);
        return;    
    }
    
    _activeTag = _jspx_th_form_ReflectingControl_9.getParent();
    
    _jspx_th_form_ReflectingControl_9.release();
_writeText(response, out, _wl_block6, _wl_block6Bytes);
if(_jspx_th_form_ReflectingControl_9 == null)
      {
	_jspx_th_form_ReflectingControl_9 = new ReflectingControlTag( );
      }
    _jspx_th_form_ReflectingControl_9.setPageContext(pageContext);
    _jspx_th_form_ReflectingControl_9.setParent( (Tag) _jspx_th_form_ThreeColumnForm_1);
     _activeTag = _jspx_th_form_ReflectingControl_9;
    _jspx_th_form_ReflectingControl_9.setAttribute( StringUtils.valueOf("Version") );
    
    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_form_ReflectingControl_9, _jspx_th_form_ReflectingControl_9.doStartTag(), true);
    
    if(_jspx_th_form_ReflectingControl_9.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ReflectingControl_9);
        return;    
    }
    
    _activeTag = _jspx_th_form_ReflectingControl_9.getParent();
    
    _jspx_th_form_ReflectingControl_9.release();
_writeText(response, out, _wl_block7, _wl_block7Bytes);
if(_jspx_th_form_ReflectingControl_9 == null)
      {
	_jspx_th_form_ReflectingControl_9 = new ReflectingControlTag( );
      }
    _jspx_th_form_ReflectingControl_9.setPageContext(pageContext);
    _jspx_th_form_ReflectingControl_9.setParent( (Tag) _jspx_th_form_ThreeColumnForm_1);
     _activeTag = _jspx_th_form_ReflectingControl_9;
    _jspx_th_form_ReflectingControl_9.setAttribute( StringUtils.valueOf("MinimumPasswordLength") );
    
    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_form_ReflectingControl_9, _jspx_th_form_ReflectingControl_9.doStartTag(), true);
    
    if(_jspx_th_form_ReflectingControl_9.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ReflectingControl_9);
        return;    
    }
    
    _activeTag = _jspx_th_form_ReflectingControl_9.getParent();
    
    _jspx_th_form_ReflectingControl_9.release();
_writeText(response, out, _wl_block8, _wl_block8Bytes);
if(_jspx_th_form_ReflectingControl_9 == null)
      {
	_jspx_th_form_ReflectingControl_9 = new ReflectingControlTag( );
      }
    _jspx_th_form_ReflectingControl_9.setPageContext(pageContext);
    _jspx_th_form_ReflectingControl_9.setParent( (Tag) _jspx_th_form_ThreeColumnForm_1);
     _activeTag = _jspx_th_form_ReflectingControl_9;
    _jspx_th_form_ReflectingControl_9.setAttribute( StringUtils.valueOf("ControlFlag") );
    
    StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_form_ReflectingControl_9, _jspx_th_form_ReflectingControl_9.doStartTag(), true);
    
    if(_jspx_th_form_ReflectingControl_9.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ReflectingControl_9);
        return;    
    }
    
    _activeTag = _jspx_th_form_ReflectingControl_9.getParent();
    
    _jspx_th_form_ReflectingControl_9.release();
// Closes one pass of the form body; the loop repeats all five controls while the form asks for
// another pass.
_writeText(response, out, _wl_block9, _wl_block9Bytes);
      } while (_jspx_th_form_ThreeColumnForm_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    // The form ends only after its body loop; a SKIP_PAGE here releases the form and its
    // ancestors, the controls having been released already.
    if(_jspx_th_form_ThreeColumnForm_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ThreeColumnForm_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ThreeColumnForm_1.getParent();
    
    _jspx_th_form_ThreeColumnForm_1.release();
_writeText(response, out, _wl_block10, _wl_block10Bytes);
      } while (_jspx_th_form_Dialog_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
          // Pops only if this dialog pushed a body, judged by the saved __tag4, so out is never
          // popped past a writer this tag did not push.
          if( __tag4 == BodyTag.EVAL_BODY_BUFFERED )
            out = pageContext.popBody();
      }
    }
    if(_jspx_th_form_Dialog_4.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_Dialog_4);
        return;    
    }
    
    _activeTag = _jspx_th_form_Dialog_4.getParent();
    
    _jspx_th_form_Dialog_4.release();
_writeText(response, out, _wl_block11, _wl_block11Bytes);
if(_jspx_th_form_Dialog_4 == null)
      {
	_jspx_th_form_Dialog_4 = new DialogTag( );
      }
    _jspx_th_form_Dialog_4.setPageContext(pageContext);
    _jspx_th_form_Dialog_4.setParent( (Tag) _jspx_th_form_Dialog_3);
     _activeTag = _jspx_th_form_Dialog_4;
    // The start result of this second use goes into __tag7, so its finally block checks this use
    // and not the general one.
    _jspx_th_form_Dialog_4.setName( StringUtils.valueOf("details") );
    
    __tag7 = _jspx_th_form_Dialog_4.doStartTag();
    
    if( __tag7 != BodyTag.SKIP_BODY )
    {
      if (__tag7 == BodyTag.EVAL_BODY_BUFFERED)
      {
        out = pageContext.pushBody();
         _jspx_th_form_Dialog_4.setBodyContent( (BodyContent) out);
         _jspx_th_form_Dialog_4.doInitBody();
      }
      try
      {
      do
      {
out.print("\r\n                    ");
if(_jspx_th_form_ThreeColumnForm_1 == null)
      {
	_jspx_th_form_ThreeColumnForm_1 = new ThreeColumnFormTag( );
      }
    _jspx_th_form_ThreeColumnForm_1.setPageContext(pageContext);
    // The ThreeColumnFormTag handler is reused under the details dialog, with that dialog as its
    // parent; __tag5 is simply overwritten.
    _jspx_th_form_ThreeColumnForm_1.setParent( (Tag) _jspx_th_form_Dialog_4);
     _activeTag = _jspx_th_form_ThreeColumnForm_1;
    
    __tag5 = _jspx_th_form_ThreeColumnForm_1.doStartTag();
    if(__tag5 == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if( __tag5 != BodyTag.SKIP_BODY )
    {
      do
      {
_writeText(response, out, _wl_block12, _wl_block12Bytes);
if(_jspx_th_form_IncludeAttributes_4 == null)
      {
	_jspx_th_form_IncludeAttributes_4 = new IncludeAttributesTag( );
      }
    _jspx_th_form_IncludeAttributes_4.setPageContext(pageContext);
    _jspx_th_form_IncludeAttributes_4.setParent( (Tag) _jspx_th_form_ThreeColumnForm_1);
     _activeTag = _jspx_th_form_IncludeAttributes_4;
    _jspx_th_form_IncludeAttributes_4.setNullTextId( StringUtils.valueOf("message.nodetails") );
    
    // Like DialogTag, IncludeAttributesTag may buffer its body, with the same push, init and
    // finally pop steps keyed on __tag6.
    __tag6 = _jspx_th_form_IncludeAttributes_4.doStartTag();
    
    if( __tag6 != BodyTag.SKIP_BODY )
    {
      if (__tag6 == BodyTag.EVAL_BODY_BUFFERED)
      {
        out = pageContext.pushBody();
         _jspx_th_form_IncludeAttributes_4.setBodyContent( (BodyContent) out);
         _jspx_th_form_IncludeAttributes_4.doInitBody();
      }
      try
      {
      do
      {
out.print("\r\n                            ");
if(_jspx_th_form_ExcludeAttribute_1 == null)
      {
	_jspx_th_form_ExcludeAttribute_1 = new ExcludeAttributeTag( );
      }
    _jspx_th_form_ExcludeAttribute_1.setPageContext(pageContext);
    _jspx_th_form_ExcludeAttribute_1.setParent( (Tag) _jspx_th_form_IncludeAttributes_4);
     _activeTag = _jspx_th_form_ExcludeAttribute_1;
    // The children name, in order, Name, Description, Version, MinimumPasswordLength, ControlFlag,
    // ProviderClassName and Realm: the five names shown as controls in the general dialog plus two
    // more.
    _jspx_th_form_ExcludeAttribute_1.setName( StringUtils.valueOf("Name") );
    
    // The start result is not kept; anything other than EVAL_BODY_BUFFERED goes straight to
    // doEndTag because this tag has no body.
    if(_jspx_th_form_ExcludeAttribute_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if(_jspx_th_form_ExcludeAttribute_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ExcludeAttribute_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ExcludeAttribute_1.getParent();
    
    _jspx_th_form_ExcludeAttribute_1.release();
out.print("\r\n                            ");
if(_jspx_th_form_ExcludeAttribute_1 == null)
      {
	_jspx_th_form_ExcludeAttribute_1 = new ExcludeAttributeTag( );
      }
    _jspx_th_form_ExcludeAttribute_1.setPageContext(pageContext);
    _jspx_th_form_ExcludeAttribute_1.setParent( (Tag) _jspx_th_form_IncludeAttributes_4);
     _activeTag = _jspx_th_form_ExcludeAttribute_1;
    _jspx_th_form_ExcludeAttribute_1.setName( StringUtils.valueOf("Description") );
    
    if(_jspx_th_form_ExcludeAttribute_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if(_jspx_th_form_ExcludeAttribute_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ExcludeAttribute_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ExcludeAttribute_1.getParent();
    
    _jspx_th_form_ExcludeAttribute_1.release();
out.print("\r\n                            ");
if(_jspx_th_form_ExcludeAttribute_1 == null)
      {
	_jspx_th_form_ExcludeAttribute_1 = new ExcludeAttributeTag( );
      }
    _jspx_th_form_ExcludeAttribute_1.setPageContext(pageContext);
    _jspx_th_form_ExcludeAttribute_1.setParent( (Tag) _jspx_th_form_IncludeAttributes_4);
     _activeTag = _jspx_th_form_ExcludeAttribute_1;
    _jspx_th_form_ExcludeAttribute_1.setName( StringUtils.valueOf("Version") );
    
    if(_jspx_th_form_ExcludeAttribute_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if(_jspx_th_form_ExcludeAttribute_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ExcludeAttribute_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ExcludeAttribute_1.getParent();
    
    _jspx_th_form_ExcludeAttribute_1.release();
out.print("\r\n                            ");
if(_jspx_th_form_ExcludeAttribute_1 == null)
      {
	_jspx_th_form_ExcludeAttribute_1 = new ExcludeAttributeTag( );
      }
    _jspx_th_form_ExcludeAttribute_1.setPageContext(pageContext);
    _jspx_th_form_ExcludeAttribute_1.setParent( (Tag) _jspx_th_form_IncludeAttributes_4);
     _activeTag = _jspx_th_form_ExcludeAttribute_1;
    _jspx_th_form_ExcludeAttribute_1.setName( StringUtils.valueOf("MinimumPasswordLength") );
    
    if(_jspx_th_form_ExcludeAttribute_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if(_jspx_th_form_ExcludeAttribute_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ExcludeAttribute_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ExcludeAttribute_1.getParent();
    
    _jspx_th_form_ExcludeAttribute_1.release();
out.print("\r\n                            ");
if(_jspx_th_form_ExcludeAttribute_1 == null)
      {
	_jspx_th_form_ExcludeAttribute_1 = new ExcludeAttributeTag( );
      }
    _jspx_th_form_ExcludeAttribute_1.setPageContext(pageContext);
    _jspx_th_form_ExcludeAttribute_1.setParent( (Tag) _jspx_th_form_IncludeAttributes_4);
     _activeTag = _jspx_th_form_ExcludeAttribute_1;
    _jspx_th_form_ExcludeAttribute_1.setName( StringUtils.valueOf("ControlFlag") );
    
    if(_jspx_th_form_ExcludeAttribute_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if(_jspx_th_form_ExcludeAttribute_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ExcludeAttribute_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ExcludeAttribute_1.getParent();
    
    _jspx_th_form_ExcludeAttribute_1.release();
out.print("\r\n                            ");
if(_jspx_th_form_ExcludeAttribute_1 == null)
      {
	_jspx_th_form_ExcludeAttribute_1 = new ExcludeAttributeTag( );
      }
    _jspx_th_form_ExcludeAttribute_1.setPageContext(pageContext);
    _jspx_th_form_ExcludeAttribute_1.setParent( (Tag) _jspx_th_form_IncludeAttributes_4);
     _activeTag = _jspx_th_form_ExcludeAttribute_1;
    _jspx_th_form_ExcludeAttribute_1.setName( StringUtils.valueOf("ProviderClassName") );
    
    if(_jspx_th_form_ExcludeAttribute_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if(_jspx_th_form_ExcludeAttribute_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ExcludeAttribute_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ExcludeAttribute_1.getParent();
    
    _jspx_th_form_ExcludeAttribute_1.release();
out.print("\r\n                            ");
if(_jspx_th_form_ExcludeAttribute_1 == null)
      {
	_jspx_th_form_ExcludeAttribute_1 = new ExcludeAttributeTag( );
      }
    _jspx_th_form_ExcludeAttribute_1.setPageContext(pageContext);
    _jspx_th_form_ExcludeAttribute_1.setParent( (Tag) _jspx_th_form_IncludeAttributes_4);
     _activeTag = _jspx_th_form_ExcludeAttribute_1;
    _jspx_th_form_ExcludeAttribute_1.setName( StringUtils.valueOf("Realm") );
    
    if(_jspx_th_form_ExcludeAttribute_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
    
    if(_jspx_th_form_ExcludeAttribute_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ExcludeAttribute_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ExcludeAttribute_1.getParent();
    
    _jspx_th_form_ExcludeAttribute_1.release();
out.print("\r\n                        ");
      } while (_jspx_th_form_IncludeAttributes_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
          // Pops the IncludeAttributesTag buffer only when __tag6 shows one was pushed.
          if( __tag6 == BodyTag.EVAL_BODY_BUFFERED )
            out = pageContext.popBody();
      }
    }
    if(_jspx_th_form_IncludeAttributes_4.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_IncludeAttributes_4);
        return;    
    }
    
    _activeTag = _jspx_th_form_IncludeAttributes_4.getParent();
    
    _jspx_th_form_IncludeAttributes_4.release();
_writeText(response, out, _wl_block13, _wl_block13Bytes);
      } while (_jspx_th_form_ThreeColumnForm_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if(_jspx_th_form_ThreeColumnForm_1.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_ThreeColumnForm_1);
        return;    
    }
    
    _activeTag = _jspx_th_form_ThreeColumnForm_1.getParent();
    
    _jspx_th_form_ThreeColumnForm_1.release();
_writeText(response, out, _wl_block14, _wl_block14Bytes);
      } while (_jspx_th_form_Dialog_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
          // Pop for the details dialog, keyed on __tag7 to match the result saved for this use.
          if( __tag7 == BodyTag.EVAL_BODY_BUFFERED )
            out = pageContext.popBody();
      }
    }
    if(_jspx_th_form_Dialog_4.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_Dialog_4);
        return;    
    }
    
    _activeTag = _jspx_th_form_Dialog_4.getParent();
    
    _jspx_th_form_Dialog_4.release();
_writeText(response, out, _wl_block15, _wl_block15Bytes);
      } while (_jspx_th_form_Dialog_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      finally
      {
          // After this pop, out is back to the writer that was current before the outer dialog
          // started.
          if( __tag3 == BodyTag.EVAL_BODY_BUFFERED )
            out = pageContext.popBody();
      }
    }
    if(_jspx_th_form_Dialog_3.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_form_Dialog_3);
        return;    
    }
    
    _activeTag = _jspx_th_form_Dialog_3.getParent();
    
    _jspx_th_form_Dialog_3.release();
_writeText(response, out, _wl_block16, _wl_block16Bytes);
      } while (_jspx_th_deprecated_Page_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    // PageTag, DeclareBeanTag and ActionTag close in that order, each with the same SKIP_PAGE
    // check, step back to the parent and release.
    if(_jspx_th_deprecated_Page_5.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_deprecated_Page_5);
        return;    
    }
    
    _activeTag = _jspx_th_deprecated_Page_5.getParent();
    
    _jspx_th_deprecated_Page_5.release();
_writeText(response, out, _wl_block17, _wl_block17Bytes);
      } while (_jspx_th_deprecated_DeclareBean_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if(_jspx_th_deprecated_DeclareBean_4.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_jspx_th_deprecated_DeclareBean_4);
        return;    
    }
    
    _activeTag = _jspx_th_deprecated_DeclareBean_4.getParent();
    
    _jspx_th_deprecated_DeclareBean_4.release();
theBean = (DynamicMBean) pageContext.findAttribute( "theBean" );
_writeText(response, out, _wl_block18, _wl_block18Bytes);
      } while (_th_action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if(_th_action.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(_th_action);
        return;    
    }
    
    _activeTag = _th_action.getParent();
    
    _th_action.release();
action = (MBeanDialogAction) pageContext.findAttribute( "action" );
// The final block is written only when every tag ended without SKIP_PAGE.
_writeText(response, out, _wl_block19, _wl_block19Bytes);
	}catch(Throwable _jsp_ee){ 
		// Pops every pushed body until out is the top-level writer again, so no nested buffer
		// stays on the page context's writer stack while the exception is handled.
		for(; out != null && out != webOut; out = pageContext.popBody() );
		// Releases the innermost open tag and its ancestors; if no tag has started yet, _activeTag
		// is null and nothing is released.
		_releaseTags(_activeTag);
		// handlePageException passes the throwable on to the page's error handling, here the
		// /common/error.jsp page named when the context was created.
		pageContext.handlePageException(_jsp_ee);
	}
  }
}
