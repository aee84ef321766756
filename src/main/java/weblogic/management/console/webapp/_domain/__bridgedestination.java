/*
 * Renders a console page for editing a bridge destination bean. It does this by opening a chain of
 * tag handlers in nesting order: an action tag, a bean declaration built from the action's MBean,
 * a page tag, and an outer dialog. That dialog holds two named dialogs, "config" and "notes", and
 * each wraps a three-column form of help text and attribute controls. Between tags, fixed
 * whitespace blocks go through _writeText, which writes bytes encoded at class load when the
 * response charset allows it and otherwise prints the string. A SKIP_PAGE from any doEndTag
 * releases the open chain and returns. Any Throwable unwinds pushed body writers, releases the
 * chain and goes to the page context's error handling.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.BridgeDestinationMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.FormTextTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page, whose entry point is _jspService. As a StaleIndicator it also answers
 * whether its source resource has changed, through _isStale and _staticIsStale.
 */
public final class __bridgedestination  extends JspBase implements StaleIndicator {


/**
 * Releases a handler and then every ancestor reached through getParent, stopping at the first
 * null; a null argument does nothing. The parent is read before release() because release may
 * reset the handler's state, including its parent link. Exceptions from release are swallowed so
 * that one failing handler cannot stop the rest of the chain from being released.
 */
private static void _releaseTags(Tag tag){
     while(tag!=null){
        Tag t = tag;
        tag = tag.getParent();
        try{
            t.release();
        }catch(Exception ignore){
        }
    }
}
/**
 * Casts the servlet context to StaleChecker, which throws ClassCastException if the container's
 * context is not one, and asks it whether the page resource is stale against the recorded values.
 * The result of that single call is returned as is.
 */
public boolean _isStale() {
	  StaleChecker checker=(StaleChecker)getServletConfig().getServletContext();
	  Object compilationUnit = null;
	  long __jspLastModified=0L;
	  if(checker.isResourceStale("/domain/BridgeDestination.jsp",1147667505638L,"8.1.6.0","America/Los_Angeles")){
		return true;
	  }
	  return false;
}

/**
 * Performs the same check as _isStale, but with a checker the caller supplies, so the container
 * can run it without an instance or a servlet config.
 */
public static boolean _staticIsStale(StaleChecker checker) {
	  Object compilationUnit = null;
	  long __jspLastModified=0L;
	  if(checker.isResourceStale("/domain/BridgeDestination.jsp",1147667505638L,"8.1.6.0","America/Los_Angeles")){
		return true;
	  }
	  return false;
}

/**
 * Takes the fast path, writing the prepared bytes through ByteWriter, only when every byte array
 * was built at class load and the response charset is one of those accepted by
 * _hasEncodingChanged. In any other case the string is printed and the writer does the encoding.
 * The cast assumes the page writer is a ByteWriter whenever the fast path is taken.
 */
private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] sUTF8Bytes)
  throws IOException
  {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
      ((ByteWriter)out).write(sUTF8Bytes, s);
    else
      out.print(s);
  }

  /**
   * Returns false only for the four charset names listed. Any other value, including null, returns
   * true. For example, a response set to "UTF-8" yields true, so _writeText prints the string
   * instead of writing the Cp1252 bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse res)
  {
    String contentType = res.getCharacterEncoding();
    if (("ISO-8859-1".equals(contentType)) || ("Cp1252".equals(contentType)) || ("ISO8859_1".equals(contentType)) || ("ASCII".equals(contentType)))
       return false;
    if ("Cp1252".equals(contentType))
       return false;

    return true;
  }
  /**
   * Starts true and is cleared by _getBytes if the encoding is unsupported. It is declared before
   * the byte-array fields, so its initializer runs first in static initialization; placed after
   * them, it would reset a false set by _getBytes back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true; 

 /**
  * Encoding used by _getBytes to build every byte array below. _hasEncodingChanged compares
  * against the same name.
  */
 private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Text blocks are written between tags in the order of their numbers. Block 0 is three CRLF
   * pairs, so its byte array holds 6 bytes.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
/**
 * Encodes a block with the fixed encoding. On UnsupportedEncodingException it clears the fast-path
 * flag and returns null, and because the flag is then false, _writeText never reaches the null
 * array.
 */
private static byte[] _getBytes(String s){
try{
	return s.getBytes(_WL_ORIGINAL_ENCODING);
}catch(UnsupportedEncodingException uee){
	_WL_ENCODED_BYTES_OK = false;
        return null;
    }
}
  private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

 /**
  * Each block pairs a whitespace string with its encoded bytes. For example, "\r\n " becomes three
  * bytes: CR, LF and a space.
  */
 private static final String _wl_block1 ="\r\n ";
  private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);

 private static final String _wl_block2 ="\r\n\r\n  ";
  private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);

 private static final String _wl_block3 ="\r\n    ";
  private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);

 private static final String _wl_block4 ="\r\n        ";
  private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);

 private static final String _wl_block5 ="\r\n        ";
  private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);

 private static final String _wl_block6 ="\r\n        ";
  private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);

 private static final String _wl_block7 ="\r\n        ";
  private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);

 private static final String _wl_block8 ="\r\n        ";
  private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);

 private static final String _wl_block9 ="\r\n        ";
  private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);

 private static final String _wl_block10 ="\r\n        ";
  private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);

 private static final String _wl_block11 ="\r\n        ";
  private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);

 private static final String _wl_block12 ="\r\n        ";
  private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);

 /**
  * Blocks with equal strings are still separate fields, each written at its own place in the tag
  * nesting.
  */
 private static final String _wl_block13 ="\r\n      ";
  private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);

 private static final String _wl_block14 ="\r\n    ";
  private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);

 private static final String _wl_block15 ="\r\n    ";
  private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);

 private static final String _wl_block16 ="\r\n        ";
  private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);

 private static final String _wl_block17 ="\r\n        ";
  private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);

 private static final String _wl_block18 ="\r\n      ";
  private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);

 private static final String _wl_block19 ="\r\n    ";
  private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);

 private static final String _wl_block20 ="\r\n    ";
  private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);

 private static final String _wl_block21 ="\r\n  ";
  private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);

 private static final String _wl_block22 ="\r\n ";
  private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);

 private static final String _wl_block23 ="\r\n";
  private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);

 /**
  * Last block, written once after the action tag has ended and been released.
  */
 private static final String _wl_block24 ="\r\n\r\n\r\n\r\n";
  private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);



/**
 * Handles one request by building a page context, then driving every tag handler through its
 * lifecycle in document order. The handlers, in order, are action, bean, page, outer dialog, the
 * config and notes dialogs, their forms, and their controls. Each body runs until its handler's
 * doAfterBody returns something other than EVAL_BODY_AGAIN.
 */
public void _jspService(HttpServletRequest request,
                        HttpServletResponse response)
  throws IOException, ServletException
  {
    getServletConfig().getServletContext();  

    // The handler variables start as null and are created on first use. Several of them are reused
    // afterwards: the ReflectingControlTag_6 handler serves five attributes in turn, and the
    // DialogTag_2 handler serves both dialogs after a release. Reuse is possible because
    // setPageContext, setParent and the attribute setters are called again before each doStartTag.
    Tag parent = null;  int __jspx_th_com_bea_console_actions_mbean_MBeanDialogTag_SEQ_1=0;
  int __jspx_th_com_bea_ensemble_portal_form_ContainerElementTag_SEQ_2=0;
  int __jspx_th_com_bea_ensemble_portal_form_ContainerElementTag_SEQ_3=0;
  int __jspx_th_com_bea_ensemble_portal_form_ContainerElementTag_SEQ_4=0;
  int __jspx_th_com_bea_ensemble_portal_form_ContainerElementTag_SEQ_5=0;
  int __jspx_th_com_bea_ensemble_portal_form_ContainerElementTag_SEQ_6=0;
    DialogTag __jspx_th_com_bea_ensemble_portal_form_DialogTag_2=null;
    PageTag __jspx_th_com_bea_console_tags_deprecated_PageTag_4=null;
    ReflectingControlTag __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5=null;
    ReflectingControlTag __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6=null;
    ReflectingControlTag __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7=null;
    DialogTag __jspx_th_com_bea_ensemble_portal_form_DialogTag_8=null;
    FormTextTag __jspx_th_com_bea_ensemble_portal_form_FormTextTag_9=null;
    GenericLayoutElementTag __jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10=null;
    DeclareBeanTag __jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2=null;
    ActionTag __jspx_th_com_bea_console_tags_deprecated_ActionTag_3=null;
    ThreeColumnFormTag __jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9=null;

    __bridgedestination _jsp = this;
    // The arguments are the error page used by handlePageException, a flag saying the page takes
    // part in a session, an 8192-byte buffer, and auto-flush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
              this, request, response,
			  "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so that the catch block can pop body writers until out is back to this
    // one.
    JspWriter __jspx_th_com_bea_console_actions_mbean_MBeanDialogTag_SEQ_JspWriter = out;
    // Creates a session if the request has none, so session-scoped lookups in the tags have a
    // session to use.
    request.getSession(true);
 try {
      _writeText(response, out,_wl_block0,_wl_block0Bytes);
 

MBeanDialogAction action = null;

    		// The ActionTag is the outermost handler and gets no parent. The parent variable then
    		// tracks the innermost open handler, which _releaseTags starts from on error.
    		if(__jspx_th_com_bea_console_tags_deprecated_ActionTag_3==null)
				__jspx_th_com_bea_console_tags_deprecated_ActionTag_3 = new ActionTag();
		__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.setPageContext(pageContext);
		__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.setParent(null);
		parent=__jspx_th_com_bea_console_tags_deprecated_ActionTag_3;
// The id and class attributes tell the action tag which name and class to publish the action
// under. The code then reads it back by that same name.
__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.setId(StringUtils.valueOf("action"));
__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
// Start results are compared with EVAL_BODY_BUFFERED for handlers that are treated as not
// implementing BodyTag. Such a return raises JspTagException before any body output is written.
int com_bea_console_tags_deprecated_ActionTag_3=__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.doStartTag();
if (com_bea_console_tags_deprecated_ActionTag_3 == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		// findAttribute searches the page, request, session and application scopes in turn and
		// returns null if nothing is found under "action". A null here makes the getMBean call
		// below throw, which sends the request to the error page.
		action = (MBeanDialogAction)pageContext.findAttribute("action");
if (com_bea_console_tags_deprecated_ActionTag_3!=Tag.SKIP_BODY) {
do {
		// Read again on each body pass, because the action tag may replace the attribute between
		// passes.
		action = (MBeanDialogAction)pageContext.findAttribute("action");
      _writeText(response, out,_wl_block1,_wl_block1Bytes);
 
	if (__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2 == null )
		__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2 = new DeclareBeanTag();
		__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.setPageContext(pageContext);
		__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.setParent(__jspx_th_com_bea_console_tags_deprecated_ActionTag_3);
		parent=__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2;
// The bean passed in is whatever MBean the action holds. It is published as "theBean" with the
// declared class named by the next setter.
__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.setBean(action.getMBean());
__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.setId(StringUtils.valueOf("theBean"));
__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.setClass(StringUtils.valueOf("weblogic.management.configuration.BridgeDestinationMBean"));
int com_bea_console_tags_deprecated_DeclareBeanTag_2=__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.doStartTag();
if (com_bea_console_tags_deprecated_DeclareBeanTag_2 == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		// The cast throws ClassCastException if the attribute under "theBean" is not a
		// BridgeDestinationMBean.
		BridgeDestinationMBean theBean = (BridgeDestinationMBean)pageContext.findAttribute("theBean");
if (com_bea_console_tags_deprecated_DeclareBeanTag_2!=Tag.SKIP_BODY) {
do {
		theBean = (BridgeDestinationMBean)pageContext.findAttribute("theBean");
      _writeText(response, out,_wl_block2,_wl_block2Bytes);
 
    // The PageTag is a child of the bean declaration, and the outer dialog below is a child of the
    // PageTag.
    if (__jspx_th_com_bea_console_tags_deprecated_PageTag_4 == null )
       __jspx_th_com_bea_console_tags_deprecated_PageTag_4 = new PageTag();
    __jspx_th_com_bea_console_tags_deprecated_PageTag_4.setPageContext(pageContext);
    __jspx_th_com_bea_console_tags_deprecated_PageTag_4.setParent(__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2);
    parent = __jspx_th_com_bea_console_tags_deprecated_PageTag_4;
int com_bea_console_tags_deprecated_PageTag_4=__jspx_th_com_bea_console_tags_deprecated_PageTag_4.doStartTag();
if (com_bea_console_tags_deprecated_PageTag_4 == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (com_bea_console_tags_deprecated_PageTag_4!=Tag.SKIP_BODY) {
do {
      _writeText(response, out,_wl_block3,_wl_block3Bytes);
 
    // DialogTag may buffer its body. When it returns EVAL_BODY_BUFFERED, out is switched to a
    // pushed BodyContent that the handler receives before doInitBody, and all body output until
    // the matching popBody goes into that buffer.
    if (__jspx_th_com_bea_ensemble_portal_form_DialogTag_8 == null )
       __jspx_th_com_bea_ensemble_portal_form_DialogTag_8 = new DialogTag();
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_8.setPageContext(pageContext);
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_8.setParent(__jspx_th_com_bea_console_tags_deprecated_PageTag_4);
    parent = __jspx_th_com_bea_ensemble_portal_form_DialogTag_8;
int com_bea_ensemble_portal_form_DialogTag_8=__jspx_th_com_bea_ensemble_portal_form_DialogTag_8.doStartTag();
if (com_bea_ensemble_portal_form_DialogTag_8!=Tag.SKIP_BODY) {
if (com_bea_ensemble_portal_form_DialogTag_8 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_8.setBodyContent((BodyContent) out);
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_8.doInitBody();
}
    // The finally block pops the buffered writer even when the body throws. Without it, out would
    // stay a BodyContent and the catch block's unwinding would have to pop more levels.
    try {
do {
out.print("\r\n    ");
 
				// First inner dialog, named "config". Its start result is kept in an int declared
				// at this level, which the finally block and the later "notes" dialog both use.
				if(__jspx_th_com_bea_ensemble_portal_form_DialogTag_2==null)
					__jspx_th_com_bea_ensemble_portal_form_DialogTag_2 = new DialogTag();
				__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setPageContext(pageContext);
				__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setParent(__jspx_th_com_bea_ensemble_portal_form_DialogTag_8);
				parent=__jspx_th_com_bea_ensemble_portal_form_DialogTag_2;
				__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setName(StringUtils.valueOf("config"));
int com_bea_ensemble_portal_form_DialogTag_2=__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doStartTag();
if (com_bea_ensemble_portal_form_DialogTag_2!=Tag.SKIP_BODY) {
if (com_bea_ensemble_portal_form_DialogTag_2 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setBodyContent((BodyContent) out);
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doInitBody();
}
    try {
do {
out.print("\r\n      ");
 
		// The form handler is a child of the current dialog. Its body is written by a loop that
		// repeats while doAfterBody returns EVAL_BODY_AGAIN.
		if(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9==null)
			__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9 = new ThreeColumnFormTag();
		__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.setParent(__jspx_th_com_bea_ensemble_portal_form_DialogTag_2);
		parent=__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9;
int com_bea_ensemble_portal_form_ThreeColumnFormTag_9=__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.doStartTag();
if (com_bea_ensemble_portal_form_ThreeColumnFormTag_9 == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (com_bea_ensemble_portal_form_ThreeColumnFormTag_9!=Tag.SKIP_BODY) {
do {
      _writeText(response, out,_wl_block4,_wl_block4Bytes);
 
		// Help text for the configuration section, selected by text id and shown in the
		// "dialog-help" style. It has no body, so doEndTag is called right after doStartTag.
		if(__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9==null)
			__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9 = new FormTextTag();
		__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9;
__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setTextId(StringUtils.valueOf("BridgeDestination.configuration.info"));
__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setStyle(StringUtils.valueOf("dialog-help"));
int com_bea_ensemble_portal_form_FormTextTag_9=__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.doStartTag();
if (com_bea_ensemble_portal_form_FormTextTag_9 == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// A SKIP_PAGE stops the whole response: the chain from this handler up to the action tag is
// released, and the method returns without writing any more blocks.
if(__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9);
	return;
}
// On a normal end, parent steps back to the enclosing form before this handler is released, so
// that later siblings and the error path see the right innermost tag.
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.release();
      _writeText(response, out,_wl_block5,_wl_block5Bytes);
 
		// Control for the "Name" attribute, with required set to "false". The other controls on
		// the form leave required unset.
		if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5==null)
			__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5 = new ReflectingControlTag();
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5;
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5.setAttribute(StringUtils.valueOf("Name"));
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5.setRequired(StringUtils.valueOf("false"));
// Instead of the start result being checked here, it is handed to StandardTagLib.fakeEmptyBodyTag
// together with the handler and page context.
StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5.doStartTag(), true);
if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_5.release();
      _writeText(response, out,_wl_block6,_wl_block6Bytes);
 
		// The same ReflectingControlTag instance is reused for each remaining config attribute.
		// Each time it is re-parented and given a new attribute name after the previous use was
		// released.
		if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6==null)
			__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6 = new ReflectingControlTag();
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6;
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setAttribute(StringUtils.valueOf("AdapterJNDIName"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doStartTag(), true);
if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.release();
      _writeText(response, out,_wl_block7,_wl_block7Bytes);
 
		if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6==null)
			__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6 = new ReflectingControlTag();
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6;
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setAttribute(StringUtils.valueOf("Classpath"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doStartTag(), true);
if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.release();
      _writeText(response, out,_wl_block8,_wl_block8Bytes);
 
		// A layout element with no attributes, placed between controls. The same instance is used
		// again after the "Properties" control.
		if(__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10==null)
			__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10 = new GenericLayoutElementTag();
		__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10;
if (__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if(__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.release();
      _writeText(response, out,_wl_block9,_wl_block9Bytes);
 
		if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6==null)
			__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6 = new ReflectingControlTag();
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6;
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setAttribute(StringUtils.valueOf("Properties"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doStartTag(), true);
if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.release();
      _writeText(response, out,_wl_block10,_wl_block10Bytes);
 
		if(__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10==null)
			__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10 = new GenericLayoutElementTag();
		__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10;
if (__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if(__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_GenericLayoutElementTag_10.release();
      _writeText(response, out,_wl_block11,_wl_block11Bytes);
 
		if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6==null)
			__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6 = new ReflectingControlTag();
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6;
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setAttribute(StringUtils.valueOf("UserName"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doStartTag(), true);
if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.release();
      _writeText(response, out,_wl_block12,_wl_block12Bytes);
 
		if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6==null)
			__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6 = new ReflectingControlTag();
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6;
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.setAttribute(StringUtils.valueOf("UserPassword"));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doStartTag(), true);
if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_6.release();
      _writeText(response, out,_wl_block13,_wl_block13Bytes);
 
// Once a pass through the form body ends with anything other than EVAL_BODY_AGAIN, the loop exits
// and doEndTag is called.
int evalDoAfterBody=__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
}
if (__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
	return;
}
parent = parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.release();
      _writeText(response, out,_wl_block14,_wl_block14Bytes);
 
// The dialog's body repeats while doAfterBody returns EVAL_BODY_AGAIN; each repeat rebuilds the
// form inside it.
int evalDoAfterBody=__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
} finally {
  // The body is popped only if it was pushed at start. Comparing with the same saved start result
  // keeps pushes and pops balanced.
  if(com_bea_ensemble_portal_form_DialogTag_2==BodyTag.EVAL_BODY_BUFFERED)
    out = pageContext.popBody();
}
}
if (__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_DialogTag_2);
	return;
}
parent = parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.release();
      _writeText(response, out,_wl_block15,_wl_block15Bytes);
 
				// The handler released after "config" is set up again as the "notes" dialog under
				// the same outer dialog.
				if(__jspx_th_com_bea_ensemble_portal_form_DialogTag_2==null)
					__jspx_th_com_bea_ensemble_portal_form_DialogTag_2 = new DialogTag();
				__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setPageContext(pageContext);
				__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setParent(__jspx_th_com_bea_ensemble_portal_form_DialogTag_8);
				parent=__jspx_th_com_bea_ensemble_portal_form_DialogTag_2;
				__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setName(StringUtils.valueOf("notes"));
// This assigns the int declared for the "config" dialog rather than a new one, so the finally
// block below checks the "notes" start result.
com_bea_ensemble_portal_form_DialogTag_2=__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doStartTag();
if (com_bea_ensemble_portal_form_DialogTag_2!=Tag.SKIP_BODY) {
if (com_bea_ensemble_portal_form_DialogTag_2 == BodyTag.EVAL_BODY_BUFFERED) {
    out = pageContext.pushBody();
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_2.setBodyContent((BodyContent) out);
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doInitBody();
}
    try {
do {
out.print("\r\n      ");
 
		if(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9==null)
			__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9 = new ThreeColumnFormTag();
		__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.setParent(__jspx_th_com_bea_ensemble_portal_form_DialogTag_2);
		parent=__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9;
int com_bea_ensemble_portal_form_ThreeColumnFormTag_9=__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.doStartTag();
if (com_bea_ensemble_portal_form_ThreeColumnFormTag_9 == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (com_bea_ensemble_portal_form_ThreeColumnFormTag_9!=Tag.SKIP_BODY) {
do {
      _writeText(response, out,_wl_block16,_wl_block16Bytes);
 
		if(__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9==null)
			__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9 = new FormTextTag();
		__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9;
// Help text for the notes section, drawn by the same FormTextTag instance as the config help.
__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setTextId(StringUtils.valueOf("BridgeDestination.notes.info"));
__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.setStyle(StringUtils.valueOf("dialog-help"));
int com_bea_ensemble_portal_form_FormTextTag_9=__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.doStartTag();
if (com_bea_ensemble_portal_form_FormTextTag_9 == BodyTag.EVAL_BODY_BUFFERED)
	throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if(__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_FormTextTag_9.release();
      _writeText(response, out,_wl_block17,_wl_block17Bytes);
 
		if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7==null)
			__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7 = new ReflectingControlTag();
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.setPageContext(pageContext);
		__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.setParent(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
		parent=__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7;
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.setAttribute(StringUtils.valueOf("Notes"));
// Gives the "Notes" control a width of 40 and a height of 6, both parsed from strings into Integer
// values.
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
StandardTagLib.fakeEmptyBodyTag(pageContext, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7, __jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.doStartTag(), true);
if(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.doEndTag()==Tag.SKIP_PAGE){
	parent=null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7);
	return;
}
parent=parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ReflectingControlTag_7.release();
      _writeText(response, out,_wl_block18,_wl_block18Bytes);
 
int evalDoAfterBody=__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
}
if (__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9);
	return;
}
parent = parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_ThreeColumnFormTag_9.release();
      _writeText(response, out,_wl_block19,_wl_block19Bytes);
 
// The notes dialog loop ends the same way as the config one. Its finally block pops a buffered
// body only when its own start requested buffering.
int evalDoAfterBody=__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
} finally {
  if(com_bea_ensemble_portal_form_DialogTag_2==BodyTag.EVAL_BODY_BUFFERED)
    out = pageContext.popBody();
}
}
if (__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_DialogTag_2);
	return;
}
parent = parent.getParent();
__jspx_th_com_bea_ensemble_portal_form_DialogTag_2.release();
      _writeText(response, out,_wl_block20,_wl_block20Bytes);
 
// End of the outer dialog's body pass. Repeating it would render both inner dialogs again.
int evalDoAfterBody=__jspx_th_com_bea_ensemble_portal_form_DialogTag_8.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
} finally {
  if(com_bea_ensemble_portal_form_DialogTag_8==BodyTag.EVAL_BODY_BUFFERED)
    out = pageContext.popBody();
}
}
// Ending the outer dialog releases it and moves parent back to the PageTag.
if (__jspx_th_com_bea_ensemble_portal_form_DialogTag_8.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_ensemble_portal_form_DialogTag_8);
	return;
}
    parent = parent.getParent();
    __jspx_th_com_bea_ensemble_portal_form_DialogTag_8.release();
      _writeText(response, out,_wl_block21,_wl_block21Bytes);
 
// The PageTag's body loop wraps the whole outer dialog.
int evalDoAfterBody = __jspx_th_com_bea_console_tags_deprecated_PageTag_4.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
}
if (__jspx_th_com_bea_console_tags_deprecated_PageTag_4.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_console_tags_deprecated_PageTag_4);
	return;
}
parent = parent.getParent();
__jspx_th_com_bea_console_tags_deprecated_PageTag_4.release();
      _writeText(response, out,_wl_block22,_wl_block22Bytes);
 
// The bean declaration's body loop. Each repeat renders the page tag again and reads "theBean"
// again.
int evalDoAfterBody=__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
}
if (__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2);
	return;
}
parent = parent.getParent();
__jspx_th_com_bea_console_tags_deprecated_DeclareBeanTag_2.release();
		// Read once more after the bean tag ends, because its doEndTag may have changed the
		// attribute.
		theBean = (BridgeDestinationMBean)pageContext.findAttribute("theBean");
      _writeText(response, out,_wl_block23,_wl_block23Bytes);
 
// The action tag's body loop, the outermost one. Each pass declares the bean again and renders
// everything inside it.
int evalDoAfterBody=__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.doAfterBody();
if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
}
// After the action tag ends, parent steps back to null, which is the state the error path expects
// once no tag is open.
if (__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(__jspx_th_com_bea_console_tags_deprecated_ActionTag_3);
	return;
}
parent = parent.getParent();
__jspx_th_com_bea_console_tags_deprecated_ActionTag_3.release();
// Read again after the action tag ends, for the same reason as the bean after its own end.
action = (MBeanDialogAction)pageContext.findAttribute("action");
      _writeText(response, out,_wl_block24,_wl_block24Bytes);
  } catch (Throwable e) {
    // Pops every BodyContent still pushed when the error happened, until out is back to the base
    // writer. With the writers stacked three deep inside both dialog levels, this makes two pops.
    while((out != null) && (out != __jspx_th_com_bea_console_actions_mbean_MBeanDialogTag_SEQ_JspWriter)){
      out = pageContext.popBody();
	}
	// Releases the innermost handler that was open and each of its ancestors, walking the chain
	// that the parent variable tracks.
	_releaseTags(parent);
	// Hands the error to the page context, which sends it to the error page given when the context
	// was created.
	pageContext.handlePageException(e);
  }
}
}
