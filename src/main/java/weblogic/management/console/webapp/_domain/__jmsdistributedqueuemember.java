/*
 * Serves one HTTP request for the console form that edits or creates a JMS distributed queue
 * member, by writing fixed whitespace and running a nested chain of console tags: an action tag
 * that exposes the page flow as "action", a bean declaration that exposes the member MBean as
 * "member", a page tag, two dialogs and a three-column form. The form holds controls for Name, for
 * Weight and, only when the page flow is creating, for the member's queue. Every tag is started,
 * has its body repeated while doAfterBody asks, and is then ended and released. The local parent
 * always tracks the innermost open tag so the error path can release exactly the open chain.
 * MemberAttribute builds the queue choices from the domain's queues, filtered by existing members
 * and by where the distributed queue is targeted.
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
import weblogic.management.configuration.JMSDistributedQueueMBean;
import weblogic.management.configuration.JMSDistributedQueueMemberMBean;
import weblogic.management.configuration.JMSQueueMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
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

public final class __jmsdistributedqueuemember extends JspBase implements StaleIndicator {

  /**
   * Declared before the byte arrays on purpose: static initializers run in textual order, so
   * _getBytes can still clear this flag after it is set to true; once false, every _writeText call
   * prints strings instead of bytes.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every text block at class load, and one of the response encodings
   * under which those bytes may be written unchanged.
   */
  private static final String originalEncoding = "Cp1252";
  /**
   * Each text block is a fixed run of line breaks and indentation written between tags, kept both
   * as a string and as bytes encoded once in the charset above.
   */
  private static final String textBlock0 = "\r\n\r\n\r\n";
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);
  private static final String textBlock1 = "\r\n";
  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);
  private static final String textBlock2 = "\r\n";
  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);
  private static final String textBlock3 = "\r\n";
  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);
  private static final String textBlock4 = "\r\n";
  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);
  private static final String textBlock5 = "\r\n";
  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);
  private static final String textBlock6 = "\r\n\r\n";
  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);
  private static final String textBlock7 = "\r\n ";
  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);
  private static final String textBlock8 = "\r\n  ";
  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);
  private static final String textBlock9 = "\r\n    ";
  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);
  private static final String textBlock10 = "\r\n        ";
  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);
  private static final String textBlock11 = "\r\n        ";
  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);
  private static final String textBlock12 = "\r\n          ";
  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);
  private static final String textBlock13 = "\r\n        ";
  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);
  private static final String textBlock14 = "\r\n        ";
  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);
  private static final String textBlock15 = "\r\n      ";
  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);
  private static final String textBlock16 = "\r\n    ";
  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);
  private static final String textBlock17 = "\r\n\r\n\r\n    ";
  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);
  private static final String textBlock18 = "\r\n  ";
  private static final byte[] textBlock18Bytes = _getBytes(textBlock18);
  private static final String textBlock19 = "\r\n ";
  private static final byte[] textBlock19Bytes = _getBytes(textBlock19);
  private static final String textBlock20 = "\r\n";
  private static final byte[] textBlock20Bytes = _getBytes(textBlock20);
  private static final String textBlock21 = "\r\n\r\n";
  private static final byte[] textBlock21Bytes = _getBytes(textBlock21);
  private static final String textBlock22 = "\r\n\r\n\r\n";
  private static final byte[] textBlock22Bytes = _getBytes(textBlock22);

  /**
   * Releases the given tag and then each ancestor in turn, reading the parent before calling
   * release so the walk does not rely on state that release resets; an exception from one release
   * is swallowed so the rest of the chain is still released.
   */
  private static void _releaseTags(Tag tag) {
  	while(tag != null) {
  		Tag nextTag = tag;
  		tag = tag.getParent();
  		try {
  			nextTag.release();
  		} catch (Exception e) {}
  	}
  }

  public boolean _isStale() {
    // Requires the servlet context to implement StaleChecker, otherwise the cast throws
    // ClassCastException.
    StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
    Object dependencies = null;
    long lastModified = 0L;

    // True only when the context reports the page resource stale against the recorded modification
    // stamp and build identifiers passed here.
    if (checker.isResourceStale("/domain/JMSDistributedQueueMember.jsp", 1147667506997L, "8.1.6.0", "America/Los_Angeles"))
        return true;
    return false; 
  }
  /**
   * Same resource check as _isStale, but with the checker supplied by the caller so no servlet
   * instance is needed.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object dependencies = null;
    long lastModified = 0L;

    if (checker.isResourceStale("/domain/JMSDistributedQueueMember.jsp", 1147667506997L, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false; 
  }
  /**
   * Fast path hands the pre-encoded bytes to the writer, which must then be a ByteWriter;
   * otherwise the string is printed and encoded by the writer. With a response charset of UTF-8,
   * _hasEncodingChanged returns true and the string path is taken.
   */
  private static void _writeText(ServletResponse resWrap, JspWriter out, String textString, byte[] textBytes) throws IOException
  {
    if (encodedBytesOk && !_hasEncodingChanged(resWrap)) {
      ((ByteWriter)out).write(textBytes, textString);
    } else {
      out.print(textString);
    }
  }

  /**
   * Returns false only for the ISO-8859-1 spellings, ASCII or the pre-encoding charset; any other
   * name, and also a null encoding, returns true.
   */
  private static boolean _hasEncodingChanged(ServletResponse resWrap) {
    String enc = resWrap.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || originalEncoding.equals(enc) ||
        "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
      return false;
    }
    if (originalEncoding.equals(enc)) {
      return false;
    }
    return true;
  }

  /**
   * On an unsupported charset this clears encodedBytesOk and returns null, so the null arrays are
   * never written: _writeText checks the flag first.
   */
  private static byte[] _getBytes(String textString) {
    try {
      return textString.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each tag handler local starts null, so the null checks below create a fresh handler for every
   * request.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    this.getServletConfig().getServletContext();
    Tag parent = null;
    // The __eval values hold start-tag results; __eval3 and __eval4 are read again in the finally
    // blocks to decide whether a body was pushed, and __eval6 is reused for the end-tag result of
    // each reflecting control.
    int __eval0 = 0;
    int __eval1 = 0;
    int __eval2 = 0;
    int __eval3 = 0;
    int __eval4 = 0;
    int __eval5 = 0;
    int __eval6 = 0;
    DialogTag dialog0 = null;	
    PageTag page0 = null;	
    ReflectingControlTag reflectingcontrol0 = null;	
    ReflectingControlTag reflectingcontrol1 = null;	
    ReflectingControlTag reflectingcontrol2 = null;	
    DialogTag dialog1 = null;	
    DeclareBeanTag declarebean0 = null;	
    ActionTag action0 = null;	
    ThreeColumnFormTag threecolumnform0 = null;	
    __jmsdistributedqueuemember __page = this;
    JspFactory jspFactory = JspFactory.getDefaultFactory();
    // Arguments are the error page that receives exceptions forwarded from the catch block, a
    // session requirement, an 8192-byte buffer and auto-flush.
    PageContext pageContext = jspFactory.getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
    // The original writer is kept so the error path knows how many pushed body writers to pop.
    JspWriter orgbuf = pageContext.getOut();
    JspWriter out = orgbuf;
    request.getSession(true);
    try {
      _writeText(response, out, textBlock0, textBlock0Bytes);
      _writeText(response, out, textBlock1, textBlock1Bytes);
      _writeText(response, out, textBlock2, textBlock2Bytes);
      _writeText(response, out, textBlock3, textBlock3Bytes);
      _writeText(response, out, textBlock4, textBlock4Bytes);
      _writeText(response, out, textBlock5, textBlock5Bytes);
      _writeText(response, out, textBlock6, textBlock6Bytes);

      // The action tag stores its object in scope under the id "action", so pageFlow is read back
      // after doStartTag and again on every body pass.
      weblogic.management.console.actions.mbean.MBeanDialogAction pageFlow = null;
      if (action0 == null) {
        action0 = new ActionTag();
      }
      action0.setPageContext(pageContext);
      action0.setParent(null);
      parent = action0;
      action0.setId(StringUtils.valueOf("action"));
      action0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      __eval0 = action0.doStartTag();
        // ActionTag does not implement BodyTag, so a buffered-body request cannot be honoured and
        // is rejected with JspTagException.
        if (__eval0 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        pageFlow = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
	if (__eval0 != Tag.SKIP_BODY) {
        // The loop repeats while doAfterBody returns 2, which in the JSP API is the value of both
        // EVAL_BODY_BUFFERED and IterationTag.EVAL_BODY_AGAIN.
        do {
          pageFlow = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
          _writeText(response, out, textBlock7, textBlock7Bytes);

      weblogic.management.configuration.JMSDistributedQueueMemberMBean member = null;
      if (declarebean0 == null) {
        declarebean0 = new DeclareBeanTag();
      }
      declarebean0.setPageContext(pageContext);
      declarebean0.setParent(action0);
      parent = declarebean0;
      // The member MBean comes from the page flow; if no "action" attribute was found, pageFlow is
      // null and the NullPointerException is caught below and sent to the error page.
      declarebean0.setBean(pageFlow.getMBean());
      declarebean0.setId(StringUtils.valueOf("member"));
      declarebean0.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedQueueMemberMBean"));
      __eval1 = declarebean0.doStartTag();
        if (__eval1 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // The member MBean is then read back from scope under the id "member" set just above.
        member = (weblogic.management.configuration.JMSDistributedQueueMemberMBean) pageContext.findAttribute("member");
	if (__eval1 != Tag.SKIP_BODY) {
        do {
          member = (weblogic.management.configuration.JMSDistributedQueueMemberMBean) pageContext.findAttribute("member");
          _writeText(response, out, textBlock8, textBlock8Bytes);

      if (page0 == null) {
        page0 = new PageTag();
      }
      page0.setPageContext(pageContext);
      page0.setParent(declarebean0);
      parent = page0;
      __eval2 = page0.doStartTag();
        if (__eval2 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__eval2 != Tag.SKIP_BODY) {
        do {
          _writeText(response, out, textBlock9, textBlock9Bytes);

      if (dialog0 == null) {
        dialog0 = new DialogTag();
      }
      dialog0.setPageContext(pageContext);
      dialog0.setParent(page0);
      parent = dialog0;
      // Unlike the tags above, DialogTag may ask for a buffered body: out is then swapped for a
      // pushed BodyContent, given to the tag and initialised, and the finally block pops it even
      // if the body throws.
      __eval3 = dialog0.doStartTag();
        if (__eval3 != Tag.SKIP_BODY) {
        if (__eval3 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          dialog0.setBodyContent((BodyContent)out);
          dialog0.doInitBody();
        }
        try {
          do {
          // Text inside the dialog body is printed as characters, since out may be the pushed
          // BodyContent at this point.
          out.print("\r\n    ");

      if (dialog1 == null) {
        dialog1 = new DialogTag();
      }
      dialog1.setPageContext(pageContext);
      dialog1.setParent(dialog0);
      parent = dialog1;
      // The inner dialog is named "config".
      dialog1.setName(StringUtils.valueOf("config"));
      __eval4 = dialog1.doStartTag();
        if (__eval4 != Tag.SKIP_BODY) {
        if (__eval4 == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          dialog1.setBodyContent((BodyContent)out);
          dialog1.doInitBody();
        }
        try {
          do {
          out.print("\r\n      ");

      if (threecolumnform0 == null) {
        threecolumnform0 = new ThreeColumnFormTag();
      }
      threecolumnform0.setPageContext(pageContext);
      threecolumnform0.setParent(dialog1);
      parent = threecolumnform0;
      // Help text id shown with the three-column form.
      threecolumnform0.setFormHelpTextId(StringUtils.valueOf("JMSDistributedQueueMember.configuration.info"));
      __eval5 = threecolumnform0.doStartTag();
        if (__eval5 == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (__eval5 != Tag.SKIP_BODY) {
        do {
          _writeText(response, out, textBlock10, textBlock10Bytes);

      if (reflectingcontrol0 == null) {
        reflectingcontrol0 = new ReflectingControlTag();
      }
      reflectingcontrol0.setPageContext(pageContext);
      reflectingcontrol0.setParent(threecolumnform0);
      parent = reflectingcontrol0;
      // Name control, marked not required.
      reflectingcontrol0.setAttribute(StringUtils.valueOf("Name"));
      reflectingcontrol0.setRequired(StringUtils.valueOf("false"));
	// The control has no body, so its start-tag result is passed to
	// StandardTagLib.fakeEmptyBodyTag before doEndTag is called.
	StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontrol0, reflectingcontrol0.doStartTag(),true);
	  __eval6 = reflectingcontrol0.doEndTag();
	// SKIP_PAGE ends the request: the control and all its open ancestors are released and the
	// method returns without writing the rest of the page.
	if (__eval6 == Tag.SKIP_PAGE) {
	  parent = null;
	  _releaseTags(reflectingcontrol0);
	  return;
	}
	// parent moves back to the form before the control is released, keeping the error path's
	// release walk limited to tags that are still open.
	parent = reflectingcontrol0.getParent();
	reflectingcontrol0.release();
          _writeText(response, out, textBlock11, textBlock11Bytes);

      // The queue selector appears only when the page flow is creating a member; an existing
      // member's form shows just Name and Weight.
      if (pageFlow.isCreate()) {
          _writeText(response, out, textBlock12, textBlock12Bytes);

      if (reflectingcontrol1 == null) {
        reflectingcontrol1 = new ReflectingControlTag();
      }
      reflectingcontrol1.setPageContext(pageContext);
      reflectingcontrol1.setParent(threecolumnform0);
      parent = reflectingcontrol1;
      // The page flow's parent MBean is cast to JMSDistributedQueueMBean, so the choices are
      // computed against the distributed queue that will own the new member; any other parent type
      // throws ClassCastException.
      reflectingcontrol1.setAttributeInstance(new MemberAttribute(this,(JMSDistributedQueueMBean) pageFlow.getParentMBean()));
      reflectingcontrol1.setHelpUrl(StringUtils.valueOf("popup/configuration_JMSDistributedQueueMemberMBean_JMSQueue.html"));
	StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontrol1, reflectingcontrol1.doStartTag(),true);
	  __eval6 = reflectingcontrol1.doEndTag();
	if (__eval6 == Tag.SKIP_PAGE) {
	  parent = null;
	  _releaseTags(reflectingcontrol1);
	  return;
	}
	parent = reflectingcontrol1.getParent();
	reflectingcontrol1.release();
          _writeText(response, out, textBlock13, textBlock13Bytes);


      }

          _writeText(response, out, textBlock14, textBlock14Bytes);

      if (reflectingcontrol2 == null) {
        reflectingcontrol2 = new ReflectingControlTag();
      }
      reflectingcontrol2.setPageContext(pageContext);
      reflectingcontrol2.setParent(threecolumnform0);
      parent = reflectingcontrol2;
      // Weight control, with no required setting given.
      reflectingcontrol2.setAttribute(StringUtils.valueOf("Weight"));
	StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingcontrol2, reflectingcontrol2.doStartTag(),true);
	  __eval6 = reflectingcontrol2.doEndTag();
	if (__eval6 == Tag.SKIP_PAGE) {
	  parent = null;
	  _releaseTags(reflectingcontrol2);
	  return;
	}
	parent = reflectingcontrol2.getParent();
	reflectingcontrol2.release();
          _writeText(response, out, textBlock15, textBlock15Bytes);

        } while (threecolumnform0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      } // end of !SKIP_BODY
      // The form's end tag is checked for SKIP_PAGE just like each control's.
      if (threecolumnform0.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(threecolumnform0);
	return;
      }
      parent = threecolumnform0.getParent();
      threecolumnform0.release();
          _writeText(response, out, textBlock16, textBlock16Bytes);

          } while (dialog1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally {
          // Pops only when this dialog's start tag pushed a body, so out returns to the writer of
          // the enclosing tag.
          if (__eval4 == BodyTag.EVAL_BODY_BUFFERED)
            out = pageContext.popBody();
        }
      } // end of !SKIP_BODY
      if (dialog1.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(dialog1);
	return;
      }
      parent = dialog1.getParent();
      dialog1.release();
          _writeText(response, out, textBlock17, textBlock17Bytes);

          } while (dialog0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        finally {
          if (__eval3 == BodyTag.EVAL_BODY_BUFFERED)
            out = pageContext.popBody();
        }
      } // end of !SKIP_BODY
      // The outer dialog closes the same way: early return on SKIP_PAGE, otherwise release and
      // restore parent.
      if (dialog0.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(dialog0);
	return;
      }
      parent = dialog0.getParent();
      dialog0.release();
          _writeText(response, out, textBlock18, textBlock18Bytes);

        } while (page0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      } // end of !SKIP_BODY
      if (page0.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(page0);
	return;
      }
      parent = page0.getParent();
      page0.release();
          _writeText(response, out, textBlock19, textBlock19Bytes);

        } while (declarebean0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      } // end of !SKIP_BODY
      if (declarebean0.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(declarebean0);
	return;
      }
      parent = declarebean0.getParent();
      declarebean0.release();
      // Read again once the bean tag has ended, so member holds whatever value the tag left in
      // scope.
      member = (weblogic.management.configuration.JMSDistributedQueueMemberMBean) pageContext.findAttribute("member");
          _writeText(response, out, textBlock20, textBlock20Bytes);

        } while (action0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      } // end of !SKIP_BODY
      if (action0.doEndTag() == Tag.SKIP_PAGE) {
	parent = null;
	_releaseTags(action0);
	return;
      }
      parent = action0.getParent();
      action0.release();
      // pageFlow is likewise reread after the action tag ends.
      pageFlow = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
      _writeText(response, out, textBlock21, textBlock21Bytes);
      _writeText(response, out, textBlock22, textBlock22Bytes);

    } catch (Throwable exc) {
      // On any failure, pushed body writers are popped until out is the original writer again, the
      // open tags are released starting from the innermost one, and the exception goes to the page
      // context, which uses the error page named above.
      while (out != null && out!=orgbuf)
        out = pageContext.popBody();
      _releaseTags(parent);
      pageContext.handlePageException(exc);
    }
  }

  /**
   * Class objects filled on first use by classForName and reused afterwards.
   */
  static Class jmsDistributedQueueMemberMBeanClass;
  static Class jmsQueueMBeanClass;

  /**
   * Describes the member's "JMSQueue" attribute as a settable field whose value must come from a
   * computed list of queues, and supplies its help page path.
   */
  static class MemberAttribute extends ReflectingAttribute implements Helpable {
    JMSDistributedQueueMBean distributedQueue;
    private final __jmsdistributedqueuemember page;
    
    public MemberAttribute(__jmsdistributedqueuemember page, JMSDistributedQueueMBean distributedQueue) {
      // Passes the member MBean class name and the attribute name "JMSQueue" to the reflecting
      // base.
      super( ( jmsDistributedQueueMemberMBeanClass == null ? ( jmsDistributedQueueMemberMBeanClass = classForName("weblogic.management.configuration.JMSDistributedQueueMemberMBean")) : jmsDistributedQueueMemberMBeanClass ).getName(), "JMSQueue");
      this.page = page;
      this.distributedQueue = distributedQueue;
    }
    public boolean isValids() {
      return true;
    }
    public boolean isSettable() {
      return true;
    }
    /**
     * Scope comes from the distributed queue's first target only: a cluster gives its name, a
     * clustered server gives its cluster's name, and a standalone server is kept as server. With
     * no distributed queue or no targets neither is set and queues are not filtered by location.
     * Example: targeted to cluster C1, a queue whose JMS server targets server S1 in C1 is kept,
     * one whose JMS server targets a standalone S2 is removed, and one whose JMS server has no
     * targets is kept.
     */
    public Valid[] getValids(Object baseBean) throws Exception {
      String clusterName = null;
      ServerMBean server = null;
      if(distributedQueue != null && distributedQueue.getTargets() != null && distributedQueue.getTargets().length != 0) {
        TargetMBean[] targets = distributedQueue.getTargets();
        if(targets[0] instanceof ClusterMBean) {
          clusterName = ((ClusterMBean)targets[0]).getName();
        }
        else if(targets[0] instanceof ServerMBean) {
          if(((ServerMBean)targets[0]).getCluster() != null) {
            clusterName = ((ServerMBean)targets[0]).getCluster().getName();
          }
          else {
            server = (ServerMBean)targets[0];
          }
        }
      }
      Collection members = MBeans.getMBeansScopedBy(MBeans.getDomainFor((WebLogicMBean)baseBean), 
          jmsDistributedQueueMemberMBeanClass == null ? ( jmsDistributedQueueMemberMBeanClass = classForName("weblogic.management.configuration.JMSDistributedQueueMemberMBean")) : jmsDistributedQueueMemberMBeanClass);
      // Queue names already used by any member in the domain; only queues that have a parent
      // count.
      HashSet memberNames = new HashSet();
      Iterator mIt = members.iterator();
      while(mIt.hasNext()) {
        JMSDistributedQueueMemberMBean member = (JMSDistributedQueueMemberMBean)mIt.next();
        JMSQueueMBean queue = member.getJMSQueue();
        if(queue != null && queue.getParent() != null) {
          memberNames.add(queue.getName());
        }
      }
      
      Collection queues = MBeans.getMBeansScopedBy(MBeans.getDomainFor((WebLogicMBean)baseBean), 
          jmsQueueMBeanClass == null ? (jmsQueueMBeanClass = classForName("weblogic.management.configuration.JMSQueueMBean")) : jmsQueueMBeanClass
          );
      Iterator qIt = queues.iterator();
      while(qIt.hasNext()) {
        JMSQueueMBean queue = (JMSQueueMBean)qIt.next();
        // Matching is by name alone, so a queue is dropped whenever any member uses a queue of the
        // same name.
        if(memberNames.contains(queue.getName())) {
          qIt.remove();
        }
        else {
          // The queue's parent is treated as its JMS server, and only that server's first target
          // is compared against the scope.
          TargetMBean[] targets = ((JMSServerMBean)queue.getParent()).getTargets();
          if(targets != null && targets.length != 0) {
            if(server != null) {
              ServerMBean mServer = null;
              // A migratable target counts as its user-preferred server; any other target kind
              // leaves mServer null, and the queue is removed.
              if(targets[0] instanceof MigratableTargetMBean) {
                mServer = ((MigratableTargetMBean)targets[0]).getUserPreferredServer();
              }
              else if(targets[0] instanceof ServerMBean) {
                mServer = ((ServerMBean)targets[0]);
              }
              // Removes the queue when no server was resolved or its name differs from the
              // distributed queue's server.
              if((mServer != null && !mServer.getName().equals(server.getName())) || mServer == null) {
                qIt.remove();
              }
            }
            else if (clusterName != null) {
              ClusterMBean mCluster = null;
              if(targets[0] instanceof MigratableTargetMBean) {
                mCluster = ((MigratableTargetMBean)targets[0]).getCluster();
              }
              else if(targets[0] instanceof ServerMBean) {
                mCluster = ((ServerMBean)targets[0]).getCluster();
              }
              // Same rule for clusters: no cluster, or a cluster with another name, removes the
              // queue.
              if((mCluster != null && !mCluster.getName().equals(clusterName)) || mCluster == null) {
                qIt.remove();
              }
            }
          }
        }
      }
      // The queues left after both filters become the list of valid choices.
      return Valid.Factory.getMBeanValids(queues);
    }
    /**
     * Builds "popup/" plus the bean class with a leading "weblogic.management." (20 characters)
     * dropped and dots turned into underscores, then "_", the attribute name and ".html". If
     * getBeanClass returns the member MBean class name and getName returns JMSQueue, the result is
     * popup/configuration_JMSDistributedQueueMemberMBean_JMSQueue.html, the same path given as the
     * help URL for the queue control.
     */
    public String getHelpPath() {
      StringBuffer b = new StringBuffer("popup/");
      String bc = getBeanClass();
      if(bc.startsWith("weblogic.management.")) {
		b.append(bc.substring(20).replace('.', '_'));
      }
      else {
		b.append(bc.replace('.', '_'));
      }
      b.append("_");
      b.append(getName());
      b.append(".html");
      return b.toString();
    }
  }

     /**
      * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the lazy
      * class lookups can sit inside expressions with no throws clause.
      */
     static Class classForName(String className) { 
       try {
         return Class.forName(className);
       }
       catch(ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
       }
     }

}
