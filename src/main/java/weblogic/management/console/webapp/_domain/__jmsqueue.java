/*
 * Renders the console page for viewing and editing one JMS queue. It is a servlet whose
 * _jspService walks a fixed tree of custom tags. An ActionTag publishes an MBeanDialogAction under
 * "action", and a DeclareBeanTag publishes that action's MBean as the JMSQueueMBean "queue".
 * Inside them, nested DialogTag and ThreeColumnFormTag handlers lay out five configuration
 * sections, a monitoring section with runtime links, and a notes section. Static text between tags
 * goes through _writeText, which writes bytes encoded once at class load whenever the response
 * charset gives the same bytes. _activeTag tracks the innermost open tag, so a SKIP_PAGE return or
 * the catch block can release it and its ancestors through _releaseTags, while _isStale and
 * _staticIsStale answer the container's question whether the page source is out of date.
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

import weblogic.management.configuration.JMSQueueMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.ErrorDestinationAttribute;
import weblogic.management.console.tags.MonitorLinkTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.ChooserControlTag;
import weblogic.management.console.tags.form.DialogTag;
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
 * Final, so it cannot be subclassed. Implementing StaleIndicator exposes _isStale to the servlet
 * context. All per-request state lives in locals of _jspService, and the fields are static
 * constants fixed at class load plus one flag that only _getBytes writes.
 */
public final class __jmsqueue extends JspBase implements StaleIndicator {

 
  /**
   * Releases a tag and then each of its ancestors, following getParent until the parent is null.
   * Each release is wrapped so that an exception from one handler is dropped and does not stop the
   * walk. For example, called with ReflectingControlTag_11 it releases that control, then
   * ThreeColumnFormTag_27, DialogTag_19, DialogTag_18, DialogTag_2, PageTag_3, DeclareBeanTag_25
   * and finally ActionTag_26, whose parent was set to null. A null argument does nothing, which
   * covers the catch block passing a null _activeTag.
   */
  private static void _releaseTags(Tag t) {
    while(t != null) {

      // The parent is read before release is called, so the walk does not depend on what release
      // leaves behind in the handler.
      Tag tmp = t;
      t = t.getParent();
      try { tmp.release(); } catch(Exception e) { }
    }
  }

  /**
   * Asks the servlet context, acting as a StaleChecker, whether the page resource
   * /domain/JMSQueue.jsp is stale. It passes a fixed long value and fixed strings held in this
   * class, and returns true only when isResourceStale does.
   */
  public boolean _isStale() {
    // The cast requires the container's ServletContext to implement StaleChecker. A context that
    // does not would raise ClassCastException here, before any check is made.
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    Object o;
    long lastModified = 0L;

	// Only this one resource is checked. Any change the checker reports for it makes the page
	// stale, and otherwise the method falls through to false.
	if (checker.isResourceStale("/domain/JMSQueue.jsp",1147667507138L, "8.1.6.0","America/Los_Angeles")) return true;

	return false;
  }

  /**
   * Runs the same check as _isStale but is static and receives the checker as an argument. A
   * caller can therefore test staleness without an instance of this servlet or its ServletConfig.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object o;
    long lastModified = 0L;

	if (checker.isResourceStale("/domain/JMSQueue.jsp",1147667507138L, "8.1.6.0","America/Los_Angeles")) return true;

	return false;
  }




  /**
   * Writes one block of static text. When encoding at class load succeeded and _hasEncodingChanged
   * reports the response charset as matching, the bytes and the string both go to the ByteWriter;
   * otherwise the string is printed and the JspWriter encodes it. For example, with a UTF-8
   * response _hasEncodingChanged returns true and the text is printed. The first branch relies on
   * out being a ByteWriter.
   */
  private static void _writeText(ServletResponse response, JspWriter out,String text,byte[] textBytes) throws IOException {
  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
  ((ByteWriter)out).write(textBytes,text);
  else
  out.print(text);

  }


  /**
   * Reports whether the response charset differs from the one used to encode the text blocks.
   * ISO-8859-1, ISO8859_1, Cp1252 and ASCII count as unchanged; every other value counts as
   * changed, including a null charset. For example, "Cp1252" returns false at the first test, and
   * "UTF-16" reaches the final branch and returns true.
   */
  private static boolean _hasEncodingChanged(ServletResponse resp) {

    // Each equals call is made on the literal, so a null from getCharacterEncoding compares false
    // and does not throw.
    String encoding = resp.getCharacterEncoding();
    // Every block holds only carriage return, line feed and spaces. These characters have the same
    // single byte in all four of these charsets, so bytes made with Cp1252 are correct for any of
    // them.
    if ("ISO-8859-1".equals(encoding)  || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
    return false;
    }
    if ("Cp1252".equals(encoding)) {
    return false;
    } else {
    return true;
    }
  }

  /**
   * _getBytes clears this flag if Cp1252 is unsupported, which turns off the byte path in
   * _writeText for every request. It is declared above the byte arrays so that its initializer
   * runs first during static initialization. If it were moved below them, its initializer to true
   * would run after _getBytes and undo a recorded failure.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;


  /**
   * Name of the charset used to turn each block into bytes at class load. _hasEncodingChanged
   * compares the response charset against this name and the others that give identical bytes for
   * whitespace.
   */
  private final static String _WL_ORIGINAL_ENCODING="Cp1252";


 /**
  * Static text that sits between tags in the page. Each block is a carriage return and line feed
  * followed by indentation spaces. Each block has a matching byte array below, and the same text
  * is also passed as a literal at its _writeText call. The literal and the block must stay equal,
  * because the response charset decides which of the two reaches the client.
  */
 private final static String  _wl_block0 ="\r\n\r\n", _wl_block1 ="\r\n\r\n", _wl_block2 ="\r\n ", _wl_block3 ="\r\n  ", _wl_block4 ="\r\n    ", _wl_block5 ="\r\n          ", _wl_block6 ="\r\n          ", _wl_block7 ="\r\n          ", _wl_block8 ="\r\n          ", _wl_block9 ="\r\n          ", _wl_block10 ="\r\n          ", _wl_block11 ="\r\n        ", _wl_block12 ="\r\n      ", _wl_block13 ="\r\n      ", _wl_block14 ="\r\n          ", _wl_block15 ="\r\n          ", _wl_block16 ="\r\n          ", _wl_block17 ="\r\n          ", _wl_block18 ="\r\n          ", _wl_block19 ="\r\n          ", _wl_block20 ="\r\n          ", _wl_block21 ="\r\n          ", _wl_block22 ="\r\n          ", _wl_block23 ="\r\n          ", _wl_block24 ="\r\n          ", _wl_block25 ="\r\n        ", _wl_block26 ="\r\n      ", _wl_block27 ="\r\n      ", _wl_block28 ="\r\n          ", _wl_block29 ="\r\n          ", _wl_block30 ="\r\n          ", _wl_block31 ="\r\n          ", _wl_block32 ="\r\n        ", _wl_block33 ="\r\n      ", _wl_block34 ="\r\n      ", _wl_block35 ="\r\n          ", _wl_block36 ="\r\n          ", _wl_block37 ="\r\n        ", _wl_block38 ="\r\n      ", _wl_block39 ="\r\n      ", _wl_block40 ="\r\n          ", _wl_block41 ="\r\n          ", _wl_block42 ="\r\n          ", _wl_block43 ="\r\n        ", _wl_block44 ="\r\n      ", _wl_block45 ="\r\n    ", _wl_block46 ="\r\n    ", _wl_block47 ="\r\n        ", _wl_block48 ="\r\n        ", _wl_block49 ="\r\n      ", _wl_block50 ="\r\n    ", _wl_block51 ="\r\n    ", _wl_block52 ="\r\n        ", _wl_block53 ="\r\n      ", _wl_block54 ="\r\n    ", _wl_block55 ="\r\n    ", _wl_block56 ="\r\n  ", _wl_block57 ="\r\n ", _wl_block58 ="\r\n", _wl_block59 ="\r\n";

 /**
  * Encodes a block once, at class load, with the original charset. On UnsupportedEncodingException
  * it clears _WL_ENCODED_BYTES_OK and returns null. _writeText tests that flag first, so a null
  * array is never handed to the ByteWriter.
  */
 private static byte[] _getBytes(String s){
  try{
    return s.getBytes(_WL_ORIGINAL_ENCODING);
  } catch(UnsupportedEncodingException ue){
   _WL_ENCODED_BYTES_OK = false;
    return null;
  }
}




  /**
   * Byte form of _wl_block0, built during static initialization in declaration order. The same
   * pattern repeats for each block through _wl_block59, and each array is passed to _writeText
   * together with the text it was made from.
   */
  private static final byte _wl_block0Bytes[] = _getBytes(_wl_block0);

    
  private static final byte _wl_block1Bytes[] = _getBytes(_wl_block1);

    
  private static final byte _wl_block2Bytes[] = _getBytes(_wl_block2);

    
  private static final byte _wl_block3Bytes[] = _getBytes(_wl_block3);

    
  private static final byte _wl_block4Bytes[] = _getBytes(_wl_block4);

    
  private static final byte _wl_block5Bytes[] = _getBytes(_wl_block5);

    
  private static final byte _wl_block6Bytes[] = _getBytes(_wl_block6);

    
  private static final byte _wl_block7Bytes[] = _getBytes(_wl_block7);

    
  private static final byte _wl_block8Bytes[] = _getBytes(_wl_block8);

    
  private static final byte _wl_block9Bytes[] = _getBytes(_wl_block9);

    
  private static final byte _wl_block10Bytes[] = _getBytes(_wl_block10);

    
  private static final byte _wl_block11Bytes[] = _getBytes(_wl_block11);

    
  private static final byte _wl_block12Bytes[] = _getBytes(_wl_block12);

    
  private static final byte _wl_block13Bytes[] = _getBytes(_wl_block13);

    
  private static final byte _wl_block14Bytes[] = _getBytes(_wl_block14);

    
  private static final byte _wl_block15Bytes[] = _getBytes(_wl_block15);

    
  private static final byte _wl_block16Bytes[] = _getBytes(_wl_block16);

    
  private static final byte _wl_block17Bytes[] = _getBytes(_wl_block17);

    
  private static final byte _wl_block18Bytes[] = _getBytes(_wl_block18);

    
  private static final byte _wl_block19Bytes[] = _getBytes(_wl_block19);

    
  private static final byte _wl_block20Bytes[] = _getBytes(_wl_block20);

    
  private static final byte _wl_block21Bytes[] = _getBytes(_wl_block21);

    
  private static final byte _wl_block22Bytes[] = _getBytes(_wl_block22);

    
  private static final byte _wl_block23Bytes[] = _getBytes(_wl_block23);

    
  private static final byte _wl_block24Bytes[] = _getBytes(_wl_block24);

    
  private static final byte _wl_block25Bytes[] = _getBytes(_wl_block25);

    
  private static final byte _wl_block26Bytes[] = _getBytes(_wl_block26);

    
  private static final byte _wl_block27Bytes[] = _getBytes(_wl_block27);

    
  private static final byte _wl_block28Bytes[] = _getBytes(_wl_block28);

    
  private static final byte _wl_block29Bytes[] = _getBytes(_wl_block29);

    
  private static final byte _wl_block30Bytes[] = _getBytes(_wl_block30);

    
  private static final byte _wl_block31Bytes[] = _getBytes(_wl_block31);

    
  private static final byte _wl_block32Bytes[] = _getBytes(_wl_block32);

    
  private static final byte _wl_block33Bytes[] = _getBytes(_wl_block33);

    
  private static final byte _wl_block34Bytes[] = _getBytes(_wl_block34);

    
  private static final byte _wl_block35Bytes[] = _getBytes(_wl_block35);

    
  private static final byte _wl_block36Bytes[] = _getBytes(_wl_block36);

    
  private static final byte _wl_block37Bytes[] = _getBytes(_wl_block37);

    
  private static final byte _wl_block38Bytes[] = _getBytes(_wl_block38);

    
  private static final byte _wl_block39Bytes[] = _getBytes(_wl_block39);

    
  private static final byte _wl_block40Bytes[] = _getBytes(_wl_block40);

    
  private static final byte _wl_block41Bytes[] = _getBytes(_wl_block41);

    
  private static final byte _wl_block42Bytes[] = _getBytes(_wl_block42);

    
  private static final byte _wl_block43Bytes[] = _getBytes(_wl_block43);

    
  private static final byte _wl_block44Bytes[] = _getBytes(_wl_block44);

    
  private static final byte _wl_block45Bytes[] = _getBytes(_wl_block45);

    
  private static final byte _wl_block46Bytes[] = _getBytes(_wl_block46);

    
  private static final byte _wl_block47Bytes[] = _getBytes(_wl_block47);

    
  private static final byte _wl_block48Bytes[] = _getBytes(_wl_block48);

    
  private static final byte _wl_block49Bytes[] = _getBytes(_wl_block49);

    
  private static final byte _wl_block50Bytes[] = _getBytes(_wl_block50);

    
  private static final byte _wl_block51Bytes[] = _getBytes(_wl_block51);

    
  private static final byte _wl_block52Bytes[] = _getBytes(_wl_block52);

    
  private static final byte _wl_block53Bytes[] = _getBytes(_wl_block53);

    
  private static final byte _wl_block54Bytes[] = _getBytes(_wl_block54);

    
  private static final byte _wl_block55Bytes[] = _getBytes(_wl_block55);

    
  private static final byte _wl_block56Bytes[] = _getBytes(_wl_block56);

    
  private static final byte _wl_block57Bytes[] = _getBytes(_wl_block57);

    
  private static final byte _wl_block58Bytes[] = _getBytes(_wl_block58);

    
  /**
   * This is the last array built, so by the time any request runs every block has been encoded or
   * the flag has been cleared.
   */
  private static final byte _wl_block59Bytes[] = _getBytes(_wl_block59);

    

/**
 * Handles each request by walking the fixed tag tree once. For each tag it sets the page context
 * and parent, then the attributes, and calls doStartTag. It repeats the body while doAfterBody
 * returns EVAL_BODY_AGAIN, then calls doEndTag. A SKIP_PAGE from any doEndTag releases the chain
 * from that tag upward and returns at once, leaving the rest of the page unwritten. Any Throwable
 * goes to the page context's exception handling after open body buffers and tags are unwound.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    getServletConfig().getServletContext();
    // Holds the innermost tag that has been started and not yet ended. Every start sets it and
    // every normal end moves it to the tag's parent, so the catch block releases exactly the open
    // chain.
    Tag _activeTag = null;
    // Handler variables start as null and are created on first use through a null test. Several
    // serve more than one element. DialogTag_19 serves six dialogs, ThreeColumnFormTag_27 seven
    // forms, and ReflectingControlTag_12 twenty controls. Each reuse resets the page context,
    // parent and attributes after the previous use was released.
    DialogTag DialogTag_2=null;
    PageTag PageTag_3=null;
    ChooserControlTag ChooserControlTag_10=null;
    ReflectingControlTag ReflectingControlTag_11=null;
    ReflectingControlTag ReflectingControlTag_12=null;
    ReflectingControlTag ReflectingControlTag_13=null;
    ReflectingControlTag ReflectingControlTag_15=null;
    ReflectingControlTag ReflectingControlTag_16=null;
    MonitorLinkTag MonitorLinkTag_17=null;
    DialogTag DialogTag_18=null;
    DialogTag DialogTag_19=null;
    GenericLayoutElementTag GenericLayoutElementTag_20=null;
    DeclareBeanTag DeclareBeanTag_25=null;
    ActionTag ActionTag_26=null;
    ThreeColumnFormTag ThreeColumnFormTag_27=null;

    // Gets the page context with /common/error.jsp as the error page, session use on, an 8192-byte
    // buffer and auto flush on. The writer comes from it, and _originalOut keeps that writer so
    // the catch block can tell when every pushed body buffer has been popped.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if the request has none, so the page always runs with a session present.
    request.getSession(true);

    try {
      // These two blocks are written before any tag starts, so they go to the page writer from
      // getPageContext.
      _writeText(response,out,"\r\n\r\n",_wl_block0Bytes);
      _writeText(response,out,"\r\n\r\n",_wl_block1Bytes);

      // ActionTag is the outermost tag, with parent null. It receives the id "action" and the
      // MBeanDialogAction class name. The code below reads back whatever it publishes under that
      // name and casts it, so a value of another type raises ClassCastException.
      if (ActionTag_26 == null) ActionTag_26 = new ActionTag();
      ActionTag_26.setPageContext(pageContext);
      ActionTag_26.setParent((Tag) null);
      _activeTag = ActionTag_26;
      ActionTag_26.setId(StringUtils.valueOf("action"));
      ActionTag_26.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      int __ecAction = ActionTag_26.doStartTag();
      // ActionTag is not a BodyTag, so a buffered-body result cannot be honored and is raised as a
      // JspTagException instead of being ignored. The same guard follows doStartTag for every
      // non-body tag in this method.
      if (__ecAction == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Read once right after doStartTag so the variable is set even when the body is skipped. It
      // is read again at the top of each body pass, because the tag may publish a different object
      // on each pass.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
      if (__ecAction != Tag.SKIP_BODY) {
        do {
          action = (MBeanDialogAction) pageContext.findAttribute("action");
          _writeText(response,out,"\r\n ",_wl_block2Bytes);

          if (DeclareBeanTag_25 == null) DeclareBeanTag_25 = new DeclareBeanTag();
          DeclareBeanTag_25.setPageContext(pageContext);
          DeclareBeanTag_25.setParent(ActionTag_26);
          _activeTag = DeclareBeanTag_25;
          // The bean given to DeclareBeanTag is the action's MBean. If findAttribute found nothing
          // under "action", this call throws NullPointerException, which the catch block hands to
          // handlePageException.
          DeclareBeanTag_25.setBean(action.getMBean());
          DeclareBeanTag_25.setId(StringUtils.valueOf("queue"));
          // The class name given here matches the cast applied when "queue" is read back. An MBean
          // of another type fails at that cast, not in the tag.
          DeclareBeanTag_25.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSQueueMBean"));
          int __ecBean = DeclareBeanTag_25.doStartTag();
          if (__ecBean == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // queue is read the same way as action: once after start and again on each body pass.
          // The monitoring section later passes it to MonitorLinkTag as the scope of both links.
          JMSQueueMBean queue = (JMSQueueMBean) pageContext.findAttribute("queue");
          if (__ecBean != Tag.SKIP_BODY) {
            do {
              queue = (JMSQueueMBean) pageContext.findAttribute("queue");
              _writeText(response,out,"\r\n  ",_wl_block3Bytes);

              if (PageTag_3 == null) PageTag_3 = new PageTag();
              PageTag_3.setPageContext(pageContext);
              PageTag_3.setParent(DeclareBeanTag_25);
              _activeTag = PageTag_3;
              // PageTag takes no attributes here. Its body holds the whole dialog tree, so a
              // SKIP_BODY result leaves only the surrounding whitespace.
              int __ecPage = PageTag_3.doStartTag();
              if (__ecPage == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__ecPage != Tag.SKIP_BODY) {
                do {
                  _writeText(response,out,"\r\n    ",_wl_block4Bytes);

                  // DialogTag_2 is the outer dialog whose body holds the config, monitor and notes
                  // dialogs. Unlike the tags above, it may ask for a buffered body. In that case
                  // out is swapped for a pushed BodyContent, the tag receives it, and doInitBody
                  // runs before the first pass, so all nested output lands in that buffer.
                  if (DialogTag_2 == null) DialogTag_2 = new DialogTag();
                  DialogTag_2.setPageContext(pageContext);
                  DialogTag_2.setParent(PageTag_3);
                  _activeTag = DialogTag_2;
                  int __ecDialog = DialogTag_2.doStartTag();
                  if (__ecDialog != Tag.SKIP_BODY) {
                    if (__ecDialog == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      DialogTag_2.setBodyContent((BodyContent) out);
                      DialogTag_2.doInitBody();
                    }
                    // The matching finally pops only when this level pushed, keyed on this tag's
                    // own start result. out is therefore restored even when a nested tag throws or
                    // returns SKIP_PAGE.
                    try {
                      do {
                        // This first piece of body text is printed straight to out instead of
                        // going through _writeText, so it always takes the writer's own encoding.
                        out.print("\r\n    ");

                        if (DialogTag_18 == null) DialogTag_18 = new DialogTag();
                        DialogTag_18.setPageContext(pageContext);
                        DialogTag_18.setParent(DialogTag_2);
                        _activeTag = DialogTag_18;
                        // DialogTag_18, named "config", groups five sections as child dialogs:
                        // general, thresholds, overrides, Expiration Policy and redelivery. Each
                        // section reuses DialogTag_19 with a new name.
                        DialogTag_18.setName(StringUtils.valueOf("config"));
                        int __ecConfig = DialogTag_18.doStartTag();
                        if (__ecConfig != Tag.SKIP_BODY) {
                          if (__ecConfig == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            DialogTag_18.setBodyContent((BodyContent) out);
                            DialogTag_18.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              if (DialogTag_19 == null) DialogTag_19 = new DialogTag();
                              DialogTag_19.setPageContext(pageContext);
                              DialogTag_19.setParent(DialogTag_18);
                              _activeTag = DialogTag_19;
                              // This is the first use of DialogTag_19, for the "general" section.
                              // The same instance is later renamed for each other section, with
                              // DialogTag_18 as parent for the configuration sections and
                              // DialogTag_2 for monitor.
                              DialogTag_19.setName(StringUtils.valueOf("general"));
                              int __ecGeneral = DialogTag_19.doStartTag();
                              if (__ecGeneral != Tag.SKIP_BODY) {
                                if (__ecGeneral == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  DialogTag_19.setBodyContent((BodyContent) out);
                                  DialogTag_19.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (ThreeColumnFormTag_27 == null) ThreeColumnFormTag_27 = new ThreeColumnFormTag();
                                    ThreeColumnFormTag_27.setPageContext(pageContext);
                                    ThreeColumnFormTag_27.setParent(DialogTag_19);
                                    _activeTag = ThreeColumnFormTag_27;
                                    // The help text id selects the form's introductory text. Each
                                    // reuse of ThreeColumnFormTag_27 sets its own id before
                                    // doStartTag, so no id carries over from an earlier section.
                                    ThreeColumnFormTag_27.setFormHelpTextId(StringUtils.valueOf("JMSQueue.configuration.general.info"));
                                    int __ecForm = ThreeColumnFormTag_27.doStartTag();
                                    if (__ecForm == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    // The general form's body holds six controls: Name, JNDIName,
                                    // JNDINameReplicated, StoreEnabled, Template and the
                                    // DestinationKeys chooser.
                                    if (__ecForm != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response,out,"\r\n          ",_wl_block5Bytes);
                                        if (ReflectingControlTag_11 == null) ReflectingControlTag_11 = new ReflectingControlTag();
                                        ReflectingControlTag_11.setPageContext(pageContext);
                                        ReflectingControlTag_11.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_11;
                                        ReflectingControlTag_11.setAttribute(StringUtils.valueOf("Name"));
                                        // Name is the only control given an explicit required
                                        // value, here "false". The other controls leave required
                                        // as the tag sets it.
                                        ReflectingControlTag_11.setRequired(StringUtils.valueOf("false"));
                                        // Controls have no body in the page. The start result is
                                        // therefore not tested here; it is passed to
                                        // StandardTagLib.fakeEmptyBodyTag along with the page
                                        // context and the tag.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_11,ReflectingControlTag_11.doStartTag(),true);
                                        // SKIP_PAGE from a control ends the whole request.
                                        // _activeTag is cleared, the control and all its ancestors
                                        // are released, and the method returns without writing the
                                        // remaining text.
                                        if (ReflectingControlTag_11.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_11);
                                          return;
                                        }
                                        // On a normal end the active tag moves back to the form,
                                        // and the control is released at once so that the same
                                        // instance can be reset for a later control.
                                        _activeTag = ReflectingControlTag_11.getParent();
                                        ReflectingControlTag_11.release();

                                        _writeText(response,out,"\r\n          ",_wl_block6Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        // ReflectingControlTag_12 is created here and then reused,
                                        // after each release, for twenty controls across the five
                                        // configuration forms. The null test creates it only at
                                        // this first use.
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("JNDIName"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block7Bytes);
                                        if (ReflectingControlTag_13 == null) ReflectingControlTag_13 = new ReflectingControlTag();
                                        ReflectingControlTag_13.setPageContext(pageContext);
                                        ReflectingControlTag_13.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_13;
                                        ReflectingControlTag_13.setAttribute(StringUtils.valueOf("JNDINameReplicated"));
                                        // JNDINameReplicated is the one general control given its
                                        // own help text id.
                                        ReflectingControlTag_13.setHelpTextId(StringUtils.valueOf("JMSQueue.help.ReplicateJNDINameInCluster"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_13,ReflectingControlTag_13.doStartTag(),true);
                                        if (ReflectingControlTag_13.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_13);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_13.getParent();
                                        ReflectingControlTag_13.release();

                                        _writeText(response,out,"\r\n          ",_wl_block8Bytes);
                                        // The null test is false here, so the instance released
                                        // after JNDIName is reset with setPageContext and
                                        // setParent and given the StoreEnabled attribute.
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("StoreEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block9Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("Template"));
                                        // Template follows the same pattern, again on the reused
                                        // ReflectingControlTag_12.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block10Bytes);
                                        // The DestinationKeys chooser is the only
                                        // ChooserControlTag on the page and has its own handler.
                                        if (ChooserControlTag_10 == null) ChooserControlTag_10 = new ChooserControlTag();
                                        ChooserControlTag_10.setPageContext(pageContext);
                                        ChooserControlTag_10.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ChooserControlTag_10;
                                        // The chooser receives sorted "available", ordered "true"
                                        // and a height of 4 parsed from a string into an Integer.
                                        // These values are passed through to the tag as given.
                                        ChooserControlTag_10.setSorted(StringUtils.valueOf("available"));
                                        ChooserControlTag_10.setOrdered(StringUtils.valueOf("true"));
                                        ChooserControlTag_10.setAttribute(StringUtils.valueOf("DestinationKeys"));
                                        ChooserControlTag_10.setHeight(Integer.valueOf(StringUtils.valueOf("4")));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ChooserControlTag_10,ChooserControlTag_10.doStartTag(),true);
                                        // A SKIP_PAGE here releases the chooser, the general form,
                                        // its dialogs, PageTag_3, DeclareBeanTag_25 and
                                        // ActionTag_26 before returning.
                                        if (ChooserControlTag_10.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ChooserControlTag_10);
                                          return;
                                        }
                                        _activeTag = ChooserControlTag_10.getParent();
                                        ChooserControlTag_10.release();

                                        // The last block of the form body is written before
                                        // doAfterBody is asked whether to repeat. If it answers
                                        // EVAL_BODY_AGAIN, all six general controls are emitted
                                        // again.
                                        _writeText(response,out,"\r\n        ",_wl_block11Bytes);
                                      } while (ThreeColumnFormTag_27.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // The form's end is handled like a control's. SKIP_PAGE
                                    // releases from the form upward, and a normal end returns the
                                    // active tag to the general dialog.
                                    if (ThreeColumnFormTag_27.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(ThreeColumnFormTag_27);
                                      return;
                                    }
                                    _activeTag = ThreeColumnFormTag_27.getParent();
                                    // Releasing the form here is what allows the thresholds
                                    // section to reset the same ThreeColumnFormTag_27 instance.
                                    ThreeColumnFormTag_27.release();
                                    _writeText(response,out,"\r\n      ",_wl_block12Bytes);
                                  } while (DialogTag_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Pops only if "general" pushed a body. popBody returns the
                                  // enclosing writer, which becomes out again for the text after
                                  // this dialog.
                                  if (__ecGeneral == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              // DialogTag_19 ends after out has been restored, while the tag still
                              // holds the BodyContent it was given, if any.
                              if (DialogTag_19.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(DialogTag_19);
                                return;
                              }
                              _activeTag = DialogTag_19.getParent();
                              DialogTag_19.release();

                              _writeText(response,out,"\r\n      ",_wl_block13Bytes);
                              // The null test does not fire, because DialogTag_19 was created for
                              // "general". The instance is reset, keeps DialogTag_18 as parent,
                              // and is renamed "thresholds".
                              if (DialogTag_19 == null) DialogTag_19 = new DialogTag();
                              DialogTag_19.setPageContext(pageContext);
                              DialogTag_19.setParent(DialogTag_18);
                              _activeTag = DialogTag_19;
                              DialogTag_19.setName(StringUtils.valueOf("thresholds"));
                              // Each section keeps its own start result in its own variable, here
                              // __ecThresholds, because its finally block needs it to decide
                              // whether to pop.
                              int __ecThresholds = DialogTag_19.doStartTag();
                              if (__ecThresholds != Tag.SKIP_BODY) {
                                if (__ecThresholds == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  DialogTag_19.setBodyContent((BodyContent) out);
                                  DialogTag_19.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (ThreeColumnFormTag_27 == null) ThreeColumnFormTag_27 = new ThreeColumnFormTag();
                                    ThreeColumnFormTag_27.setPageContext(pageContext);
                                    ThreeColumnFormTag_27.setParent(DialogTag_19);
                                    _activeTag = ThreeColumnFormTag_27;
                                    // Thresholds and quotas form: four byte settings, a layout
                                    // element, four message settings, a second layout element,
                                    // then the maximum message size.
                                    ThreeColumnFormTag_27.setFormHelpTextId(StringUtils.valueOf("JMSQueue.configuration.ThresholdsQuotas.info"));
                                    int __ecForm = ThreeColumnFormTag_27.doStartTag();
                                    if (__ecForm == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__ecForm != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response,out,"\r\n          ",_wl_block14Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("BytesMaximum"));
                                        // BytesMaximum, like every control below, uses the shared
                                        // control handler and the same start, end and release
                                        // steps.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block15Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("BytesThresholdHigh"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block16Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("BytesThresholdLow"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block17Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("BytesPagingEnabled"));
                                        // BytesPagingEnabled closes the byte group, just before
                                        // the layout element.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block18Bytes);
                                        // GenericLayoutElementTag takes no attributes and has no
                                        // body. It is started and ended between the byte settings
                                        // and the message settings, with the same buffered-body
                                        // guard as other non-body tags.
                                        if (GenericLayoutElementTag_20 == null) GenericLayoutElementTag_20 = new GenericLayoutElementTag();
                                        GenericLayoutElementTag_20.setPageContext(pageContext);
                                        GenericLayoutElementTag_20.setParent(ThreeColumnFormTag_27);
                                        _activeTag = GenericLayoutElementTag_20;
                                        if (GenericLayoutElementTag_20.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (GenericLayoutElementTag_20.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(GenericLayoutElementTag_20);
                                          return;
                                        }
                                        _activeTag = GenericLayoutElementTag_20.getParent();
                                        GenericLayoutElementTag_20.release();

                                        _writeText(response,out,"\r\n          ",_wl_block19Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        // MessagesMaximum opens the message group, which mirrors
                                        // the byte group with maximum, high and low thresholds and
                                        // a paging flag.
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("MessagesMaximum"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block20Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("MessagesThresholdHigh"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block21Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("MessagesThresholdLow"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block22Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("MessagesPagingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block23Bytes);
                                        // The same layout element instance is reset and used a
                                        // second time, between the message settings and
                                        // MaximumMessageSize.
                                        if (GenericLayoutElementTag_20 == null) GenericLayoutElementTag_20 = new GenericLayoutElementTag();
                                        GenericLayoutElementTag_20.setPageContext(pageContext);
                                        GenericLayoutElementTag_20.setParent(ThreeColumnFormTag_27);
                                        _activeTag = GenericLayoutElementTag_20;
                                        if (GenericLayoutElementTag_20.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (GenericLayoutElementTag_20.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(GenericLayoutElementTag_20);
                                          return;
                                        }
                                        _activeTag = GenericLayoutElementTag_20.getParent();
                                        GenericLayoutElementTag_20.release();

                                        _writeText(response,out,"\r\n          ",_wl_block24Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        // MaximumMessageSize is the last control in the thresholds
                                        // form.
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("MaximumMessageSize"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n        ",_wl_block25Bytes);
                                      } while (ThreeColumnFormTag_27.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // The thresholds form ends and is released so the overrides
                                    // section can reuse it.
                                    if (ThreeColumnFormTag_27.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(ThreeColumnFormTag_27);
                                      return;
                                    }
                                    _activeTag = ThreeColumnFormTag_27.getParent();
                                    ThreeColumnFormTag_27.release();
                                    _writeText(response,out,"\r\n      ",_wl_block26Bytes);
                                  } while (DialogTag_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // This pop mirrors the push made when "thresholds" asked for a
                                  // buffered body, restoring the config dialog's writer.
                                  if (__ecThresholds == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (DialogTag_19.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(DialogTag_19);
                                return;
                              }
                              _activeTag = DialogTag_19.getParent();
                              DialogTag_19.release();

                              _writeText(response,out,"\r\n      ",_wl_block27Bytes);
                              if (DialogTag_19 == null) DialogTag_19 = new DialogTag();
                              DialogTag_19.setPageContext(pageContext);
                              DialogTag_19.setParent(DialogTag_18);
                              _activeTag = DialogTag_19;
                              // Overrides section: four passes of the shared control handler, for
                              // PriorityOverride, TimeToLiveOverride, TimeToDeliverOverride and
                              // DeliveryModeOverride.
                              DialogTag_19.setName(StringUtils.valueOf("overrides"));
                              int __ecOverrides = DialogTag_19.doStartTag();
                              if (__ecOverrides != Tag.SKIP_BODY) {
                                if (__ecOverrides == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  DialogTag_19.setBodyContent((BodyContent) out);
                                  DialogTag_19.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (ThreeColumnFormTag_27 == null) ThreeColumnFormTag_27 = new ThreeColumnFormTag();
                                    ThreeColumnFormTag_27.setPageContext(pageContext);
                                    ThreeColumnFormTag_27.setParent(DialogTag_19);
                                    _activeTag = ThreeColumnFormTag_27;
                                    // The overrides form gets its own help text id, replacing the
                                    // thresholds id set on the same form instance.
                                    ThreeColumnFormTag_27.setFormHelpTextId(StringUtils.valueOf("JMSQueue.configuration.overrides.info"));
                                    int __ecForm = ThreeColumnFormTag_27.doStartTag();
                                    if (__ecForm == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__ecForm != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response,out,"\r\n          ",_wl_block28Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("PriorityOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block29Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("TimeToLiveOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block30Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("TimeToDeliverOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block31Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        // DeliveryModeOverride is the last of the four override
                                        // controls.
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("DeliveryModeOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n        ",_wl_block32Bytes);
                                      } while (ThreeColumnFormTag_27.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // A SKIP_PAGE from the overrides form releases from the form
                                    // up through DialogTag_19, DialogTag_18 and the outer tags
                                    // before returning.
                                    if (ThreeColumnFormTag_27.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(ThreeColumnFormTag_27);
                                      return;
                                    }
                                    _activeTag = ThreeColumnFormTag_27.getParent();
                                    ThreeColumnFormTag_27.release();
                                    _writeText(response,out,"\r\n      ",_wl_block33Bytes);
                                  } while (DialogTag_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (__ecOverrides == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              // After the overrides dialog ends, DialogTag_19 is released and
                              // renamed next for the expiration section.
                              if (DialogTag_19.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(DialogTag_19);
                                return;
                              }
                              _activeTag = DialogTag_19.getParent();
                              DialogTag_19.release();

                              _writeText(response,out,"\r\n      ",_wl_block34Bytes);
                              if (DialogTag_19 == null) DialogTag_19 = new DialogTag();
                              DialogTag_19.setPageContext(pageContext);
                              DialogTag_19.setParent(DialogTag_18);
                              _activeTag = DialogTag_19;
                              // Unlike the other dialog names, this name contains a space. It is
                              // passed to setName as given.
                              DialogTag_19.setName(StringUtils.valueOf("Expiration Policy"));
                              int __ecExpiration = DialogTag_19.doStartTag();
                              if (__ecExpiration != Tag.SKIP_BODY) {
                                if (__ecExpiration == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  DialogTag_19.setBodyContent((BodyContent) out);
                                  DialogTag_19.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (ThreeColumnFormTag_27 == null) ThreeColumnFormTag_27 = new ThreeColumnFormTag();
                                    ThreeColumnFormTag_27.setPageContext(pageContext);
                                    ThreeColumnFormTag_27.setParent(DialogTag_19);
                                    _activeTag = ThreeColumnFormTag_27;
                                    // The Expiration Policy form holds two controls,
                                    // ExpirationPolicy and ExpirationLoggingPolicy, both on the
                                    // shared control handler.
                                    ThreeColumnFormTag_27.setFormHelpTextId(StringUtils.valueOf("JMSQueue.configuration.ExpirationPolicy.info"));
                                    int __ecForm = ThreeColumnFormTag_27.doStartTag();
                                    if (__ecForm == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__ecForm != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response,out,"\r\n          ",_wl_block35Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("ExpirationPolicy"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block36Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("ExpirationLoggingPolicy"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n        ",_wl_block37Bytes);
                                      } while (ThreeColumnFormTag_27.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // The expiration form ends the same way as the earlier forms,
                                    // and its release frees the instance for the redelivery
                                    // section.
                                    if (ThreeColumnFormTag_27.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(ThreeColumnFormTag_27);
                                      return;
                                    }
                                    _activeTag = ThreeColumnFormTag_27.getParent();
                                    ThreeColumnFormTag_27.release();
                                    _writeText(response,out,"\r\n      ",_wl_block38Bytes);
                                  } while (DialogTag_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (__ecExpiration == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (DialogTag_19.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(DialogTag_19);
                                return;
                              }
                              _activeTag = DialogTag_19.getParent();
                              DialogTag_19.release();

                              _writeText(response,out,"\r\n      ",_wl_block39Bytes);
                              if (DialogTag_19 == null) DialogTag_19 = new DialogTag();
                              DialogTag_19.setPageContext(pageContext);
                              DialogTag_19.setParent(DialogTag_18);
                              _activeTag = DialogTag_19;
                              // The redelivery section is the last child of the config dialog.
                              DialogTag_19.setName(StringUtils.valueOf("redelivery"));
                              int __ecRedelivery = DialogTag_19.doStartTag();
                              if (__ecRedelivery != Tag.SKIP_BODY) {
                                if (__ecRedelivery == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  DialogTag_19.setBodyContent((BodyContent) out);
                                  DialogTag_19.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (ThreeColumnFormTag_27 == null) ThreeColumnFormTag_27 = new ThreeColumnFormTag();
                                    ThreeColumnFormTag_27.setPageContext(pageContext);
                                    ThreeColumnFormTag_27.setParent(DialogTag_19);
                                    _activeTag = ThreeColumnFormTag_27;
                                    // The redelivery form holds RedeliveryDelayOverride,
                                    // RedeliveryLimit and an error destination control.
                                    ThreeColumnFormTag_27.setFormHelpTextId(StringUtils.valueOf("JMSQueue.configuration.redelivery.info"));
                                    int __ecForm = ThreeColumnFormTag_27.doStartTag();
                                    if (__ecForm == BodyTag.EVAL_BODY_BUFFERED)
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__ecForm != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response,out,"\r\n          ",_wl_block40Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("RedeliveryDelayOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block41Bytes);
                                        if (ReflectingControlTag_12 == null) ReflectingControlTag_12 = new ReflectingControlTag();
                                        ReflectingControlTag_12.setPageContext(pageContext);
                                        ReflectingControlTag_12.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_12;
                                        ReflectingControlTag_12.setAttribute(StringUtils.valueOf("RedeliveryLimit"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_12,ReflectingControlTag_12.doStartTag(),true);
                                        if (ReflectingControlTag_12.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_12);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_12.getParent();
                                        ReflectingControlTag_12.release();

                                        _writeText(response,out,"\r\n          ",_wl_block42Bytes);
                                        if (ReflectingControlTag_15 == null) ReflectingControlTag_15 = new ReflectingControlTag();
                                        ReflectingControlTag_15.setPageContext(pageContext);
                                        ReflectingControlTag_15.setParent(ThreeColumnFormTag_27);
                                        _activeTag = ReflectingControlTag_15;
                                        // The error destination control is configured from an
                                        // attribute object,
                                        // ErrorDestinationAttribute.getInstance(), instead of an
                                        // attribute name. It uses its own handler,
                                        // ReflectingControlTag_15.
                                        ReflectingControlTag_15.setAttributeInstance(ErrorDestinationAttribute.getInstance());
                                        // A help URL to a popup page is given in place of a help
                                        // text id. It is the only control here with a URL.
                                        ReflectingControlTag_15.setHelpUrl(StringUtils.valueOf("popup/configuration_JMSTemplateMBean_ErrorDestination.html"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_15,ReflectingControlTag_15.doStartTag(),true);
                                        if (ReflectingControlTag_15.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(ReflectingControlTag_15);
                                          return;
                                        }
                                        _activeTag = ReflectingControlTag_15.getParent();
                                        ReflectingControlTag_15.release();

                                        _writeText(response,out,"\r\n        ",_wl_block43Bytes);
                                      } while (ThreeColumnFormTag_27.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // The redelivery form ends and is released. Its next use is
                                    // under the monitor dialog.
                                    if (ThreeColumnFormTag_27.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(ThreeColumnFormTag_27);
                                      return;
                                    }
                                    _activeTag = ThreeColumnFormTag_27.getParent();
                                    ThreeColumnFormTag_27.release();
                                    _writeText(response,out,"\r\n      ",_wl_block44Bytes);
                                  } while (DialogTag_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (__ecRedelivery == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              // Ending the redelivery dialog finishes the five configuration
                              // sections. The text block written next is still inside the config
                              // dialog's body.
                              if (DialogTag_19.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(DialogTag_19);
                                return;
                              }
                              _activeTag = DialogTag_19.getParent();
                              DialogTag_19.release();
                              _writeText(response,out,"\r\n    ",_wl_block45Bytes);
                            } while (DialogTag_18.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the config dialog's buffer, if it pushed one, only after every
                            // inner dialog has popped its own, keeping pushes and pops in stack
                            // order.
                            if (__ecConfig == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // DialogTag_18 ends and is released here, then is reset later for the
                        // notes dialog.
                        if (DialogTag_18.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(DialogTag_18);
                          return;
                        }
                        _activeTag = DialogTag_18.getParent();
                        DialogTag_18.release();

                        _writeText(response,out,"\r\n    ",_wl_block46Bytes);
                        // DialogTag_19 is reused once more, now as a direct child of DialogTag_2
                        // for the "monitor" section, so its parent changes from DialogTag_18.
                        if (DialogTag_19 == null) DialogTag_19 = new DialogTag();
                        DialogTag_19.setPageContext(pageContext);
                        DialogTag_19.setParent(DialogTag_2);
                        _activeTag = DialogTag_19;
                        DialogTag_19.setName(StringUtils.valueOf("monitor"));
                        int __ecMonitor = DialogTag_19.doStartTag();
                        if (__ecMonitor != Tag.SKIP_BODY) {
                          if (__ecMonitor == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            DialogTag_19.setBodyContent((BodyContent) out);
                            DialogTag_19.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              if (ThreeColumnFormTag_27 == null) ThreeColumnFormTag_27 = new ThreeColumnFormTag();
                              ThreeColumnFormTag_27.setPageContext(pageContext);
                              ThreeColumnFormTag_27.setParent(DialogTag_19);
                              _activeTag = ThreeColumnFormTag_27;
                              // The monitor form's help text id replaces the one left from the
                              // redelivery form.
                              ThreeColumnFormTag_27.setFormHelpTextId(StringUtils.valueOf("JMSQueue.monitoring.info"));
                              int __ecForm = ThreeColumnFormTag_27.doStartTag();
                              if (__ecForm == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (__ecForm != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response,out,"\r\n        ",_wl_block47Bytes);
                                  if (MonitorLinkTag_17 == null) MonitorLinkTag_17 = new MonitorLinkTag();
                                  MonitorLinkTag_17.setPageContext(pageContext);
                                  MonitorLinkTag_17.setParent(ThreeColumnFormTag_27);
                                  _activeTag = MonitorLinkTag_17;
                                  // Both monitor links take the queue bean read from the page
                                  // context as scope, plus a runtime MBean class name. The first
                                  // names the destination runtime class.
                                  MonitorLinkTag_17.setScope(queue);
                                  MonitorLinkTag_17.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSDestinationRuntimeMBean"));
                                  // MonitorLinkTag is guarded like the other non-body tags: a
                                  // buffered-body result from doStartTag raises JspTagException.
                                  if (MonitorLinkTag_17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (MonitorLinkTag_17.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(MonitorLinkTag_17);
                                    return;
                                  }
                                  _activeTag = MonitorLinkTag_17.getParent();
                                  MonitorLinkTag_17.release();

                                  _writeText(response,out,"\r\n        ",_wl_block48Bytes);
                                  // MonitorLinkTag_17 was released after the first link, so the
                                  // null test is false and the same instance is reset with the
                                  // durable subscriber runtime class.
                                  if (MonitorLinkTag_17 == null) MonitorLinkTag_17 = new MonitorLinkTag();
                                  MonitorLinkTag_17.setPageContext(pageContext);
                                  MonitorLinkTag_17.setParent(ThreeColumnFormTag_27);
                                  _activeTag = MonitorLinkTag_17;
                                  MonitorLinkTag_17.setScope(queue);
                                  MonitorLinkTag_17.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSDurableSubscriberRuntimeMBean"));
                                  if (MonitorLinkTag_17.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (MonitorLinkTag_17.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(MonitorLinkTag_17);
                                    return;
                                  }
                                  _activeTag = MonitorLinkTag_17.getParent();
                                  MonitorLinkTag_17.release();

                                  _writeText(response,out,"\r\n      ",_wl_block49Bytes);
                                } while (ThreeColumnFormTag_27.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              // The monitor form ends and is released, and then DialogTag_19 ends.
                              // After that, DialogTag_19 has no further use in the page.
                              if (ThreeColumnFormTag_27.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(ThreeColumnFormTag_27);
                                return;
                              }
                              _activeTag = ThreeColumnFormTag_27.getParent();
                              ThreeColumnFormTag_27.release();
                              _writeText(response,out,"\r\n    ",_wl_block50Bytes);
                            } while (DialogTag_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // The monitor dialog's pop sits at the same nesting depth as config's,
                            // directly inside the outer dialog's body.
                            if (__ecMonitor == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (DialogTag_19.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(DialogTag_19);
                          return;
                        }
                        _activeTag = DialogTag_19.getParent();
                        DialogTag_19.release();

                        _writeText(response,out,"\r\n    ",_wl_block51Bytes);
                        // DialogTag_18, released after the config section, is reset here for the
                        // "notes" dialog under DialogTag_2.
                        if (DialogTag_18 == null) DialogTag_18 = new DialogTag();
                        DialogTag_18.setPageContext(pageContext);
                        DialogTag_18.setParent(DialogTag_2);
                        _activeTag = DialogTag_18;
                        DialogTag_18.setName(StringUtils.valueOf("notes"));
                        int __ecNotes = DialogTag_18.doStartTag();
                        if (__ecNotes != Tag.SKIP_BODY) {
                          if (__ecNotes == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            DialogTag_18.setBodyContent((BodyContent) out);
                            DialogTag_18.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              if (ThreeColumnFormTag_27 == null) ThreeColumnFormTag_27 = new ThreeColumnFormTag();
                              ThreeColumnFormTag_27.setPageContext(pageContext);
                              // Here the form's parent is DialogTag_18, not DialogTag_19, matching
                              // the nesting of the notes dialog.
                              ThreeColumnFormTag_27.setParent(DialogTag_18);
                              _activeTag = ThreeColumnFormTag_27;
                              ThreeColumnFormTag_27.setFormHelpTextId(StringUtils.valueOf("JMSQueue.notes.info"));
                              int __ecForm = ThreeColumnFormTag_27.doStartTag();
                              if (__ecForm == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (__ecForm != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response,out,"\r\n        ",_wl_block52Bytes);
                                  if (ReflectingControlTag_16 == null) ReflectingControlTag_16 = new ReflectingControlTag();
                                  ReflectingControlTag_16.setPageContext(pageContext);
                                  ReflectingControlTag_16.setParent(ThreeColumnFormTag_27);
                                  _activeTag = ReflectingControlTag_16;
                                  // The Notes control has its own handler and is sized with width
                                  // 40 and height 6, each parsed from a string into an Integer.
                                  ReflectingControlTag_16.setAttribute(StringUtils.valueOf("Notes"));
                                  ReflectingControlTag_16.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  ReflectingControlTag_16.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,ReflectingControlTag_16,ReflectingControlTag_16.doStartTag(),true);
                                  if (ReflectingControlTag_16.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(ReflectingControlTag_16);
                                    return;
                                  }
                                  _activeTag = ReflectingControlTag_16.getParent();
                                  ReflectingControlTag_16.release();

                                  _writeText(response,out,"\r\n      ",_wl_block53Bytes);
                                } while (ThreeColumnFormTag_27.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              // A SKIP_PAGE from the notes form releases up through DialogTag_18,
                              // DialogTag_2 and the outer tags.
                              if (ThreeColumnFormTag_27.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(ThreeColumnFormTag_27);
                                return;
                              }
                              _activeTag = ThreeColumnFormTag_27.getParent();
                              ThreeColumnFormTag_27.release();
                              _writeText(response,out,"\r\n    ",_wl_block54Bytes);
                            } while (DialogTag_18.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (__ecNotes == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // The notes dialog is the last child of the outer dialog. After it ends,
                        // only DialogTag_2's closing steps remain inside PageTag_3.
                        if (DialogTag_18.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(DialogTag_18);
                          return;
                        }
                        _activeTag = DialogTag_18.getParent();
                        DialogTag_18.release();
                        _writeText(response,out,"\r\n    ",_wl_block55Bytes);
                      } while (DialogTag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the outer dialog's buffer, if any. Every nested dialog has already
                      // popped its own by this point.
                      if (__ecDialog == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // DialogTag_2 ends after its buffer is popped, while it still holds the
                  // BodyContent it was given.
                  if (DialogTag_2.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(DialogTag_2);
                    return;
                  }
                  _activeTag = DialogTag_2.getParent();
                  DialogTag_2.release();
                  // Back in the PageTag body. If doAfterBody asks for another pass, the whole
                  // dialog tree runs again with the same handler instances, each reset by
                  // setPageContext and setParent.
                  _writeText(response,out,"\r\n  ",_wl_block56Bytes);
                } while (PageTag_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // PageTag ends, and on a normal end the active tag moves back to DeclareBeanTag_25.
              if (PageTag_3.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(PageTag_3);
                return;
              }
              _activeTag = PageTag_3.getParent();
              PageTag_3.release();
              _writeText(response,out,"\r\n ",_wl_block57Bytes);
            } while (DeclareBeanTag_25.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // DeclareBeanTag ends. A SKIP_PAGE here releases it and ActionTag_26, leaving only the
          // closing blocks unwritten.
          if (DeclareBeanTag_25.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(DeclareBeanTag_25);
            return;
          }
          _activeTag = DeclareBeanTag_25.getParent();
          DeclareBeanTag_25.release();
          queue = (JMSQueueMBean) pageContext.findAttribute("queue");
          _writeText(response,out,"\r\n",_wl_block58Bytes);
        } while (ActionTag_26.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // ActionTag ends last, when the page content is already written. A SKIP_PAGE here skips only
      // the final block.
      if (ActionTag_26.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(ActionTag_26);
        return;
      }
      // ActionTag's parent was set to null, so _activeTag becomes null here, and a failure in the
      // last write releases nothing.
      _activeTag = ActionTag_26.getParent();
      ActionTag_26.release();
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      _writeText(response,out,"\r\n",_wl_block59Bytes);
    }
    catch (Throwable __thr) {
      // unwind any body content still pushed, then release the open tags
      while (out != null && out != _originalOut) {
        // Each popBody returns the writer that was current before the matching pushBody. The loop
        // therefore stops once it is back at the writer from getPageContext.
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and all its ancestors. When _activeTag is null, as it is
      // after ActionTag_26 has ended, nothing is released.
      _releaseTags(_activeTag);
      // handlePageException receives any Throwable, including errors. Because an error page was
      // named in getPageContext, the standard behavior forwards the request there.
      pageContext.handlePageException(__thr);
    }
  }
}
