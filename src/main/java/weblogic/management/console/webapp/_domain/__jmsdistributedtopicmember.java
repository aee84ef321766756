/*
 * Renders a console dialog for editing one distributed-topic member configuration bean,
 * interleaving fixed whitespace blocks with a nest of custom tags: the action tag encloses the
 * declare-bean tag, then the page tag, two dialog tags, a three-column form and its reflecting
 * controls for Name, JMSTopic (only when creating) and Weight. Text output goes through
 * _writeText, which sends bytes encoded once at class load unless the response charset no longer
 * matches them. The local t always tracks the innermost open tag, so a SKIP_PAGE result or any
 * exception can release that tag and every ancestor. MemberAttribute supplies the JMSTopic
 * choices: it drops topics already used by a member and those whose JMS server is not on the same
 * server or cluster as the distributed topic's first target.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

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

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.JMSDistributedTopicMBean;
import weblogic.management.configuration.JMSDistributedTopicMemberMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSTopicMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.ReflectingAttribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __jmsdistributedtopicmember extends JspBase implements weblogic.servlet.jsp.StaleIndicator {
/**
 * Must be declared before the block fields below: static initializers run in order, so if this
 * came after them its "true" would overwrite a false set by a failing _getBytes call.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Charset used to pre-encode every text block; _hasEncodingChanged treats this and the ISO-8859-1
 * and ASCII names as still matching these bytes.
 */
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";




/**
 * Each text block is paired with its bytes, encoded once when the class loads; both forms are
 * passed to _writeText so it can choose per response.
 */
private static final String _wl_block0 ="\r\n\r\n\r\n";
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private static final String _wl_block1 ="\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\r\n";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String _wl_block3 ="\r\n";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="\r\n";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\r\n";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String _wl_block6 ="\r\n\r\n";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private static final String _wl_block7 ="\r\n ";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


private static final String _wl_block8 ="\r\n  ";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


private static final String _wl_block9 ="\r\n    ";
private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);



private static final String _wl_block10 ="\r\n        ";
private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


private static final String _wl_block11 ="\r\n        ";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private static final String _wl_block12 ="\r\n          ";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);



private static final String _wl_block13 ="\r\n        ";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


private static final String _wl_block14 ="\r\n        ";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private static final String _wl_block15 ="\r\n      ";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private static final String _wl_block16 ="\r\n    ";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private static final String _wl_block17 ="\r\n\r\n\r\n    ";
private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


private static final String _wl_block18 ="\r\n  ";
private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


private static final String _wl_block19 ="\r\n ";
private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private static final String _wl_block20 ="\r\n";
private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);



private static final String _wl_block21 ="\r\n\r\n";
private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


private static final String _wl_block22 ="\r\n\r\n\r\n";
private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);




private static void 
//=======================================
_releaseTags(Tag t) {
//=======================================

    while (t != null) {
	// The parent is read before release so the upward walk does not depend on what release leaves
	// in the tag; a failure in one release is swallowed so the remaining ancestors are still
	// released.
	Tag nextTag = t;
	t = t.getParent();
        try {
	    nextTag.release();
	} catch (Exception ex) {}
    }
}


 

//============================================
// STALENESS CHECKS
//============================================


  public boolean _isStale() {
    // The servlet context is the object that can judge staleness, so it is cast to StaleChecker
    // here.
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    String filename = null;
    long lastModified = 0L;

    {
   // True when the context reports the page resource at this path newer than the recorded
   // timestamp and build values.
   if( checker.isResourceStale("/domain/JMSDistributedTopicMember.jsp", 1147667507013l, "8.1.6.0", "America/Los_Angeles") ) {
             return true;
    }
    }

    return false;
  }


  /**
   * Same check as _isStale, but the caller passes the checker, so no servlet instance or config is
   * needed.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    String filename = null;
    long lastModified = 0L;

    {
   if( checker.isResourceStale("/domain/JMSDistributedTopicMember.jsp", 1147667507013l, "8.1.6.0", "America/Los_Angeles") ) {
             return true;
    }
    }

    return false;
  }

  


  private static void _writeText(
      ServletResponse response, JspWriter writer, String s, byte[] bytes)
      throws IOException
  {
      // The byte path needs the writer to be a ByteWriter and the bytes to be valid for the
      // current charset; otherwise print lets the writer encode the string itself.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
	  ((ByteWriter) writer).write(bytes,s);
      else 
	  writer.print(s);
  }

  /** Return true if encoding changed in the response */
  private static boolean _hasEncodingChanged(ServletResponse response) {

      // A null charset matches none of the names, so it counts as changed and forces the print
      // path; for example "UTF-8" also returns true, while "ISO-8859-1" returns false.
      String newEncoding = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(newEncoding) || "Cp1252".equals(newEncoding) || 
        "ISO8859_1".equals(newEncoding) || "ASCII".equals(newEncoding) ) {
	  return false;
      }
      else if ("Cp1252".equals(newEncoding))
	  return false;
      else {
	  return true;
      }
  }

 
  private static byte[] _getBytes(String s) 
  {
      try {
	  return s.getBytes(_WL_ORIGINAL_ENCODING); 
      } catch (UnsupportedEncodingException uee) {
	  // Clearing the flag makes every later _writeText use print, so the null returned here is
	  // never handed to the ByteWriter.
	  _WL_ENCODED_BYTES_OK = false;
	  return null;
      }
  }

//============================================
// MAIN SERVICE METHOD
//============================================

public void
//=======================================
_jspService(HttpServletRequest request, HttpServletResponse response)
throws IOException, ServletException
//=======================================
{
    getServletConfig().getServletContext();
   
    // t holds the innermost tag set up so far; the catch block releases from it upward. The int
    // fields keep each tag's doStartTag result for the later popBody checks.
    Tag t = null;
    Object o = null;
    int __result = 0;
    int __eval = 0;
    int __tag2 = 0;
    int __tag4 = 0;
    int __tag9 = 0;
    int __tag11 = 0;
    int __tag15 = 0;
    int __tag18 = 0;
    int __tag22 = 0;

//
//   declare tag handler classes
DialogTag _jspx_th_page_56_jsp_1=null; 
PageTag _jspx_th_page_56_jsp_2=null; 
ReflectingControlTag _jspx_th_page_56_jsp_3=null; 
ReflectingControlTag _jspx_th_page_56_jsp_4=null; 
ReflectingControlTag _jspx_th_page_56_jsp_5=null; 
DialogTag _jspx_th_page_56_jsp_6=null; 
DeclareBeanTag _jspx_th_page_56_jsp_7=null; 
ActionTag _jspx_th_page_56_jsp_8=null; 
ThreeColumnFormTag _jspx_th_page_56_jsp_9=null; 

//
// initializations
//
    __jmsdistributedtopicmember page = this;
    // Page context with "/common/error.jsp" as the error page, a session required, an 8192-byte
    // buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // The base writer is kept so the catch block can pop any buffered bodies back down to it.
    JspWriter initOut = out;
    // Creates a session if the request has none.
    request.getSession(true);


//
// begin writing response body
//
    try {
        
      _writeText(response,out,_wl_block0,_wl_block0Bytes);
     
      
      _writeText(response,out,_wl_block1,_wl_block1Bytes);
      
      _writeText(response,out,_wl_block2,_wl_block2Bytes);
      
      _writeText(response,out,_wl_block3,_wl_block3Bytes);
      
      _writeText(response,out,_wl_block4,_wl_block4Bytes);
      
      _writeText(response,out,_wl_block5,_wl_block5Bytes);
      
      _writeText(response,out,_wl_block6,_wl_block6Bytes);
      
  o = null;

    if (_jspx_th_page_56_jsp_8 == null)
	_jspx_th_page_56_jsp_8 = new ActionTag();
    _jspx_th_page_56_jsp_8.setPageContext(pageContext);
    _jspx_th_page_56_jsp_8.setParent(null);
    t = _jspx_th_page_56_jsp_8;
    // The action is published under the id "action" and built from the MBeanDialogAction class
    // named here.
    _jspx_th_page_56_jsp_8.setId(StringUtils.valueOf("action"));
    _jspx_th_page_56_jsp_8.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

    __result = _jspx_th_page_56_jsp_8.doStartTag();
    // ActionTag is not a body tag, so a buffered-body result is an error rather than something to
    // honour.
    if (__result == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    // findAttribute searches page, request, session and application scopes in that order and
    // yields null when the id is absent.
    MBeanDialogAction action =
       (MBeanDialogAction)pageContext.findAttribute("action");

    // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN; any other result breaks
    // out.
    if (__result != Tag.SKIP_BODY) {
	    do {
		// Looked up again on each pass so the body uses whatever the tag has currently stored.
		MBeanDialogAction action_55_ = 
(MBeanDialogAction)pageContext.findAttribute("action");


      _writeText(response,out,_wl_block7,_wl_block7Bytes);
      o = null;

    if (_jspx_th_page_56_jsp_7 == null)
	_jspx_th_page_56_jsp_7 = new DeclareBeanTag();
    _jspx_th_page_56_jsp_7.setPageContext(pageContext);
    _jspx_th_page_56_jsp_7.setParent(_jspx_th_page_56_jsp_8);
    t = _jspx_th_page_56_jsp_7;

    // The declare-bean tag exposes the action's MBean as "member", typed as a distributed-topic
    // member bean.
    _jspx_th_page_56_jsp_7.setBean(action_55_.getMBean());

    _jspx_th_page_56_jsp_7.setId(StringUtils.valueOf("member"));
    _jspx_th_page_56_jsp_7.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedTopicMemberMBean"));

    __tag2 = _jspx_th_page_56_jsp_7.doStartTag();
    if (__tag2 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    JMSDistributedTopicMemberMBean member =
       (JMSDistributedTopicMemberMBean)pageContext.findAttribute("member");

    if (__tag2 != Tag.SKIP_BODY) {
	    do {
		JMSDistributedTopicMemberMBean member_140_ = 
       (JMSDistributedTopicMemberMBean)pageContext.findAttribute("member");

      _writeText(response,out,_wl_block8,_wl_block8Bytes);
      
     if (_jspx_th_page_56_jsp_2 == null)
	_jspx_th_page_56_jsp_2 = new PageTag();
    _jspx_th_page_56_jsp_2.setPageContext(pageContext);
    _jspx_th_page_56_jsp_2.setParent(_jspx_th_page_56_jsp_7);
    t = _jspx_th_page_56_jsp_2;

    __result = _jspx_th_page_56_jsp_2.doStartTag();
    if (__result == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    if (__result != Tag.SKIP_BODY) {
	    do {
		

      _writeText(response,out,_wl_block9,_wl_block9Bytes);

    if (_jspx_th_page_56_jsp_1 == null)
	_jspx_th_page_56_jsp_1 = new DialogTag();
    _jspx_th_page_56_jsp_1.setPageContext(pageContext);
    _jspx_th_page_56_jsp_1.setParent(_jspx_th_page_56_jsp_2);
    t = _jspx_th_page_56_jsp_1;

    __eval = _jspx_th_page_56_jsp_1.doStartTag();
    if (__eval != Tag.SKIP_BODY) {
	    // When the dialog asks for buffering, out is swapped for a BodyContent that collects this
	    // body until the matching finally pops it.
	    if (__eval == BodyTag.EVAL_BODY_BUFFERED) {
		out = pageContext.pushBody();
		_jspx_th_page_56_jsp_1.setBodyContent((BodyContent) out);
		_jspx_th_page_56_jsp_1.doInitBody();
        }
	try {
	do {
            out.print("\r\n    ");

    if (_jspx_th_page_56_jsp_6 == null)
	_jspx_th_page_56_jsp_6 = new DialogTag();
    _jspx_th_page_56_jsp_6.setPageContext(pageContext);
    _jspx_th_page_56_jsp_6.setParent(_jspx_th_page_56_jsp_1);
    t = _jspx_th_page_56_jsp_6;

    // The inner dialog is named "config".
    _jspx_th_page_56_jsp_6.setName(StringUtils.valueOf("config"));

    __tag15 = _jspx_th_page_56_jsp_6.doStartTag();
    if (__tag15 != Tag.SKIP_BODY) {
	    if (__tag15 == BodyTag.EVAL_BODY_BUFFERED) {
		out = pageContext.pushBody();
		_jspx_th_page_56_jsp_6.setBodyContent((BodyContent) out);
		_jspx_th_page_56_jsp_6.doInitBody();
        }
	try {
	do {
            out.print("\r\n      ");

    if (_jspx_th_page_56_jsp_9 == null)
	_jspx_th_page_56_jsp_9 = new ThreeColumnFormTag();
    _jspx_th_page_56_jsp_9.setPageContext(pageContext);
    _jspx_th_page_56_jsp_9.setParent(_jspx_th_page_56_jsp_6);
    t = _jspx_th_page_56_jsp_9;

    // The form shows the help text registered under this id.
    _jspx_th_page_56_jsp_9.setFormHelpTextId(StringUtils.valueOf("JMSDistributedTopicMember.configuration.info"));

    __tag18 = _jspx_th_page_56_jsp_9.doStartTag();
    if (__tag18 == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    if (__tag18 != Tag.SKIP_BODY) {
	    do {
		

      _writeText(response,out,_wl_block10,_wl_block10Bytes);

    if (_jspx_th_page_56_jsp_3 == null)
	_jspx_th_page_56_jsp_3 = new ReflectingControlTag();
    _jspx_th_page_56_jsp_3.setPageContext(pageContext);
    _jspx_th_page_56_jsp_3.setParent(_jspx_th_page_56_jsp_9);
    t = _jspx_th_page_56_jsp_3;

    // Plain reflected control for the Name attribute, marked as not required.
    _jspx_th_page_56_jsp_3.setAttribute(StringUtils.valueOf("Name"));

    _jspx_th_page_56_jsp_3.setRequired(StringUtils.valueOf("false"));

    // Runs the control as a tag with an empty body; a SKIP_PAGE from doEndTag releases this
    // control and all its ancestors and ends the response there.
    StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_page_56_jsp_3,_jspx_th_page_56_jsp_3.doStartTag(),true);
    if (_jspx_th_page_56_jsp_3.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_3);
	return;
    }
    // t steps back to the still-open parent before this control is released, so a later exception
    // does not release it a second time.
    t = _jspx_th_page_56_jsp_3.getParent();
    _jspx_th_page_56_jsp_3.release();

      _writeText(response,out,_wl_block11,_wl_block11Bytes);
      
      // The JMSTopic choice is offered only when the action is creating a member; editing an
      // existing member shows only Name and Weight.
      if (action_55_.isCreate()) {
      
      _writeText(response,out,_wl_block12,_wl_block12Bytes);

    if (_jspx_th_page_56_jsp_4 == null)
	_jspx_th_page_56_jsp_4 = new ReflectingControlTag();
    _jspx_th_page_56_jsp_4.setPageContext(pageContext);
    _jspx_th_page_56_jsp_4.setParent(_jspx_th_page_56_jsp_9);
    t = _jspx_th_page_56_jsp_4;
    // The parent MBean must be a distributed topic, or the cast throws and the catch block sends
    // the request to the error page.
    _jspx_th_page_56_jsp_4.setAttributeInstance(new MemberAttribute(page, (JMSDistributedTopicMBean)action_55_.getParentMBean()));

    // This URL equals what MemberAttribute.getHelpPath builds for the JMSTopic attribute of the
    // member bean class.
    _jspx_th_page_56_jsp_4.setHelpUrl(StringUtils.valueOf("popup/configuration_JMSDistributedTopicMemberMBean_JMSTopic.html"));

    StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_page_56_jsp_4,_jspx_th_page_56_jsp_4.doStartTag(),true);
    if (_jspx_th_page_56_jsp_4.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_4);
	return;
    }
    t = _jspx_th_page_56_jsp_4.getParent();
    _jspx_th_page_56_jsp_4.release();

      _writeText(response,out,_wl_block13,_wl_block13Bytes);
      
      }
      
      _writeText(response,out,_wl_block14,_wl_block14Bytes);

    if (_jspx_th_page_56_jsp_5 == null)
	_jspx_th_page_56_jsp_5 = new ReflectingControlTag();
    _jspx_th_page_56_jsp_5.setPageContext(pageContext);
    _jspx_th_page_56_jsp_5.setParent(_jspx_th_page_56_jsp_9);
    t = _jspx_th_page_56_jsp_5;

    // Reflected control for the Weight attribute, with no required flag set.
    _jspx_th_page_56_jsp_5.setAttribute(StringUtils.valueOf("Weight"));

    StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_page_56_jsp_5,_jspx_th_page_56_jsp_5.doStartTag(),true);
    if (_jspx_th_page_56_jsp_5.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_5);
	return;
    }
    t = _jspx_th_page_56_jsp_5.getParent();
    _jspx_th_page_56_jsp_5.release();

      _writeText(response,out,_wl_block15,_wl_block15Bytes);
      	// Form body loop, ended by any doAfterBody result other than EVAL_BODY_AGAIN.
      	if (_jspx_th_page_56_jsp_9.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
		break;
	    } while (true);
    }
    if (_jspx_th_page_56_jsp_9.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_9);
	return;
    }
    t = _jspx_th_page_56_jsp_9.getParent();
    _jspx_th_page_56_jsp_9.release();

      _writeText(response,out,_wl_block16,_wl_block16Bytes);
      	if (_jspx_th_page_56_jsp_6.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
		break;
	    } while (true);
	} finally {
	    // Pops only when this tag pushed a body, restoring out even if the body threw.
	    if (__tag15 == BodyTag.EVAL_BODY_BUFFERED)
		out = pageContext.popBody();
	}
    }
    if (_jspx_th_page_56_jsp_6.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_6);
	return;
    }
    t = _jspx_th_page_56_jsp_6.getParent();
    _jspx_th_page_56_jsp_6.release();

      _writeText(response,out,_wl_block17,_wl_block17Bytes);
      	if (_jspx_th_page_56_jsp_1.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
		break;
	    } while (true);
	} finally {
	    // Same restore for the outer dialog; it runs after the inner dialog's pop, so bodies come
	    // off in reverse order.
	    if (__eval == BodyTag.EVAL_BODY_BUFFERED)
		out = pageContext.popBody();
	}
    }
    if (_jspx_th_page_56_jsp_1.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_1);
	return;
    }
    t = _jspx_th_page_56_jsp_1.getParent();
    _jspx_th_page_56_jsp_1.release();

      _writeText(response,out,_wl_block18,_wl_block18Bytes);
      	if (_jspx_th_page_56_jsp_2.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
		break;
	    } while (true);
    }
    if (_jspx_th_page_56_jsp_2.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_2);
	return;
    }
    t = _jspx_th_page_56_jsp_2.getParent();
    _jspx_th_page_56_jsp_2.release();

      _writeText(response,out,_wl_block19,_wl_block19Bytes);
     	if (_jspx_th_page_56_jsp_7.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
		break;
	    } while (true);
    }
    if (_jspx_th_page_56_jsp_7.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_7);
	return;
    }
    
    t = _jspx_th_page_56_jsp_7.getParent();
    _jspx_th_page_56_jsp_7.release();
    // Re-read after the declare-bean tag has ended, once its body has finished.
    member =
       (JMSDistributedTopicMemberMBean)pageContext.findAttribute("member");

      _writeText(response,out,_wl_block20,_wl_block20Bytes);

     	if (_jspx_th_page_56_jsp_8.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
		break;
	    } while (true);
    }
    if (_jspx_th_page_56_jsp_8.doEndTag() == BodyTag.SKIP_PAGE) {
	t = null;
	_releaseTags(_jspx_th_page_56_jsp_8);
	return;
    }
    
    t = _jspx_th_page_56_jsp_8.getParent();
    _jspx_th_page_56_jsp_8.release();
    // Re-read after the action tag has ended, as for member above.
    action =
       (MBeanDialogAction)pageContext.findAttribute("action");

      _writeText(response,out,_wl_block21,_wl_block21Bytes);
      
      _writeText(response,out,_wl_block22,_wl_block22Bytes);
      
    } catch (Throwable __exception__) {
      while (out != null && out != initOut) out = pageContext.popBody();
      // Releases the innermost tag left open and each of its ancestors before the page exception
      // is handled.
      _releaseTags(t);
      pageContext.handlePageException(__exception__);
    }
}

//
// Inner Classes
//
   static Class jmsMemberMBeanClass;
   static Class jmsTopicMBeanClass;

   /**
    * Reflected attribute "JMSTopic" of the member bean class whose allowed values are computed per
    * request from the distributed topic passed in, and whose help page path is derived from the
    * class and attribute names.
    */
   static class MemberAttribute extends ReflectingAttribute implements Helpable {
      JMSDistributedTopicMBean distributedTopic;

      public MemberAttribute(__jmsdistributedtopicmember outer, 
                             JMSDistributedTopicMBean distributedTopic) {
         // The superclass receives the member bean's class name and the attribute name "JMSTopic".
         super(((jmsMemberMBeanClass == null )
             ? (jmsMemberMBeanClass =
                   __jmsdistributedtopicmember.loadClass("weblogic.management.configuration.JMSDistributedTopicMemberMBean"))
             : jmsMemberMBeanClass)
           .getName(), "JMSTopic");

         this.outer = outer;
         this.distributedTopic = distributedTopic;
      }

      private final __jmsdistributedtopicmember outer;

      /**
       * Constant answers: this attribute always reports having a list of valid values and being
       * settable.
       */
      public boolean isValids() {
         return true;
      }

      public boolean isSettable() {
         return true;
      }
      
      public Valid[] getValids(Object proxy) throws Exception {
         String clusterTarget = null;
         ServerMBean serverTarget = null; 

         // Only the first target decides the constraint. A cluster target or a server in a cluster
         // sets clusterTarget to the cluster name; a server outside any cluster sets serverTarget;
         // with no distributed topic or no targets neither is set and only the used-topic filter
         // applies.
         if (distributedTopic != null &&
                distributedTopic.getTargets() != null &&
                distributedTopic.getTargets().length != 0) {
            TargetMBean[] targets = distributedTopic.getTargets();
            if (targets[0] instanceof ClusterMBean)
               clusterTarget = ((ClusterMBean)targets[0]).getName();
            else if (targets[0] instanceof ServerMBean) {
               if (((ServerMBean)targets[0]).getCluster() != null)
                  clusterTarget = ((ServerMBean)targets[0]).getCluster().getName();
               else
                  serverTarget = (ServerMBean)targets[0];
            }
         }

         // All member beans in the proxy's domain; their topics' names are gathered so a topic
         // already used by any member is not offered again.
         Collection existing = MBeans.getMBeansScopedBy(
               MBeans.getDomainFor((WebLogicMBean)proxy),
               (jmsMemberMBeanClass == null )
                        ? (jmsMemberMBeanClass =
                             __jmsdistributedtopicmember.loadClass("weblogic.management.configuration.JMSDistributedTopicMemberMBean"))
                        : jmsMemberMBeanClass);

         // collect the names of topics already used by a member
         HashSet topics = new HashSet();
         for (Iterator it = existing.iterator(); it.hasNext(); ) {
            JMSDistributedTopicMemberMBean mem = (JMSDistributedTopicMemberMBean)it.next();
            JMSTopicMBean topic = mem.getJMSTopic();
            // Matching is by name only, so a used name excludes every topic carrying that name.
            if (topic != null && topic.getParent() != null) {
                  topics.add(topic.getName());
            }
            
         }
         
         // All topics in the proxy's domain; entries are removed through the iterator, so this
         // collection must allow removal.
         Collection mbeans = MBeans.getMBeansScopedBy(
               MBeans.getDomainFor((WebLogicMBean)proxy),
               (jmsTopicMBeanClass == null )
                        ? (jmsTopicMBeanClass =
                             __jmsdistributedtopicmember.loadClass("weblogic.management.configuration.JMSTopicMBean"))
                        : jmsTopicMBeanClass);
	
         for (Iterator it = mbeans.iterator(); it.hasNext();) {
            JMSTopicMBean topic = (JMSTopicMBean)it.next();

            if (topics.contains(topic.getName())) {
                  // this topic is already used by a member
                  it.remove(); 
            }  else {  
               // Each remaining topic's parent is taken to be a JMS server, whose targets decide
               // whether the topic fits.
               TargetMBean[] targets = ((JMSServerMBean)topic.getParent()).getTargets();
           
               // A topic whose JMS server has no targets is kept whatever the distributed topic's
               // constraint is.
               if (targets != null && targets.length != 0) {
                  // Server constraint: a migratable target resolves to its user-preferred server,
                  // a server to itself, anything else to null. The topic stays only when that
                  // server's name equals the distributed topic's server, e.g. kept for S1 versus
                  // S1, removed for S2.
                  if (serverTarget != null) {
                     ServerMBean targetServer = null;
                     if (targets[0] instanceof MigratableTargetMBean) {
                         targetServer = ((MigratableTargetMBean)targets[0]).getUserPreferredServer();
                     } else if (targets[0] instanceof ServerMBean) {
                         targetServer = (ServerMBean)targets[0];
                     }
                     if (targetServer == null || 
                          (targetServer != null &&
                           !targetServer.getName().equals(serverTarget.getName())))
                        it.remove();
                  } else if (clusterTarget != null) {
              	   ClusterMBean targetCluster = null;
                     if (targets[0] instanceof MigratableTargetMBean) {
                          targetCluster = ((MigratableTargetMBean)targets[0]).getCluster();
                     } else if (targets[0] instanceof ServerMBean) {
                          targetCluster = ((ServerMBean)targets[0]).getCluster();
                     }
                     if (targetCluster == null ||
                          (targetCluster != null &&
                           !targetCluster.getName().equals(clusterTarget)))
                        it.remove();

                  }
               }
            }
         }

	       // The topics that survived both filters become the list of allowed values.
	       return Valid.Factory.getMBeanValids(mbeans);
      }

      /**
       * Builds "popup/", the class name with dots turned into underscores, "_", the attribute name
       * and ".html".
       */
      public String getHelpPath() {
         StringBuffer buffer = new StringBuffer("popup/");
         String beanClass = getBeanClass();
         // substring(20) strips the 20-character "weblogic.management." prefix, so the member bean
         // class with attribute "JMSTopic" yields
         // "popup/configuration_JMSDistributedTopicMemberMBean_JMSTopic.html".
         if (beanClass.startsWith("weblogic.management.")) {
            buffer.append(
               beanClass
                  .substring(20)
                  .replace('.', '_'));
           } else {
              buffer.append(
               beanClass.replace('.', '_'));
           }
           buffer.append("_");
           buffer.append(getName());
           buffer.append(".html");
           return buffer.toString();
      }

   }

   // loads a class by name, turning a missing class into NoClassDefFoundError
   static Class loadClass(String name) {
      
      try {
         // Class.forName uses this class's loader; the error rethrown below keeps the original
         // exception's message.
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
