/*
 * Renders the configuration page for a JDBC data source MBean by driving a fixed nest of console
 * tag handlers from _jspService. An ActionTag publishes an MBeanDialogAction under "action", and a
 * DeclareBeanTag wraps that action's MBean as "theBean". Inside them, a page tag holds one outer
 * dialog containing three named dialogs, "config", "targetdeploy" and "notes", each laying out
 * attribute controls in a three-column form. Fixed whitespace between tags goes out through
 * _writeText, which uses bytes encoded once at class load when the response charset allows it.
 * _activeTag tracks the innermost started tag so that an early stop or an exception can release
 * the chain of open handlers.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.JDBCDataSourceMBean;
import weblogic.management.console.actions.mbean.CloneMBeanAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.JDBCPoolNameAttribute;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.AdvancedFormTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.FormSeparatorTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator through _isStale and _staticIsStale, which report whether the page
 * resource has changed since the recorded timestamp. All request handling goes through the single
 * _jspService method.
 */
public final class __jdbcdatasource extends JspBase implements StaleIndicator {

  /**
   * Walks from the given tag up its parent chain and calls release on each one. The parent is read
   * before release, so the walk does not depend on what release leaves in the tag. An exception
   * from any release is swallowed so that one failing handler cannot stop the rest of the chain
   * from being released. A null argument does nothing, which is what happens when the catch block
   * runs before any tag has started.
   */
  private static void _releaseTags(Tag tag) {
    for (;tag != null;) {
      Tag parent = tag.getParent();
      try {
        tag.release();
      }
      catch (Exception e) {
      }
      tag = parent;
    }
  }

  /**
   * Boolean model attribute named "Tx", declared against the class name passed to ModelAttribute,
   * marked changeable with a default of "true". It is bound to the tx control in the advanced
   * form, which is set read-only, so the value is shown there but not edited.
   */
  public static class TxAttribute extends ModelAttribute {
    
    /**
     * Passes the owning class name, the attribute name and the value type to ModelAttribute, then
     * sets the flags. The default is given as the string "true", not as a Boolean.
     */
    public TxAttribute(__jdbcdatasource jspPage) {
      super(
        "weblogic.management.configuration.JDBCDataSourceAssistant",
        "Tx",
        boolean.class
      );
      setChangeable(true);
      setDefault("true");
    }
    
    /**
     * Ignores the bean and returns a new Boolean false on every call, so reading through this
     * attribute yields false whatever data source bean is passed.
     */
    public Object doGet(Object bean) throws Exception {
      return new Boolean(false);
    }
    
  }

  /**
   * Casts the servlet context to StaleChecker, so it throws ClassCastException in a container
   * whose context does not implement that interface. It then asks whether the resource path has
   * changed relative to the embedded timestamp, version string and time zone, and returns exactly
   * the checker's answer.
   */
  public boolean _isStale() {
    StaleChecker _sc = (StaleChecker)getServletConfig().getServletContext();
    
    ServletContext app = null;  
    long t = 0L;
    
    if (_sc.isResourceStale("/domain/JDBCDataSource.jsp", 1147667506028L, 
                            "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  
  /**
   * Performs the same check as _isStale but with a checker supplied by the caller, so it can run
   * without a page instance or servlet config. Keep the path, timestamp and strings identical to
   * _isStale, or the two methods can give different answers for the same resource.
   */
  public static boolean _staticIsStale(StaleChecker _sc) {
    ServletContext app = null;  
    long t = 0L;
    
    if (_sc.isResourceStale("/domain/JDBCDataSource.jsp", 1147667506028L, 
                            "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  
  /**
   * The fast path writes the bytes precomputed for data straight through the ByteWriter, with no
   * per-request character encoding. It is taken only while encodedBytesOk is set and the response
   * charset is one for which _hasEncodingChanged returns false. For example, under "ISO-8859-1"
   * the bytes are written, while under "UTF-8" the string is printed and the writer encodes it.
   * The fast path requires writer to be a ByteWriter, or the cast throws. It also requires bytes
   * to be the encoding of data, as each blockN and blockNBytes pair is.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, 
                                 String data, byte[] bytes) 
                                 throws IOException {
    if (encodedBytesOk && ! _hasEncodingChanged(response)){
      ((ByteWriter) writer).write(bytes, data);
    } else {
      writer.print(data);
    }
  }

  /**
   * Returns false only for the four charset names in the first test, the ones the fast path treats
   * as compatible with the Cp1252 bytes. Any other name, such as "UTF-8", returns true and sends
   * _writeText to the print path. A null charset also returns true, because every equals test
   * against null fails. The names are compared case-sensitively, so "iso-8859-1" counts as
   * changed.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String current = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(current) || "Cp1252".equals(current) 
      || "ISO8859_1".equals(current) || "ASCII".equals(current)) {
      return false;
    }
    else if ("Cp1252".equals(current)) {
      return false;
    }
    else {
      return true;
    }
  }
  
  /**
   * Starts true and is cleared only by _getBytes when the Cp1252 charset is unsupported; from then
   * on _writeText prints strings for every request. Its declaration must stay above the
   * blockNBytes fields. Static initializers run in text order, so placed below them, its "= true"
   * would run after _getBytes and undo a flag that had been cleared.
   */
  private static boolean encodedBytesOk = true;
  
  /**
   * Charset used to precompute every blockNBytes array at class load; it is also one of the names
   * _hasEncodingChanged accepts.
   */
  private static final String originalEncoding = "Cp1252";
  
  /**
   * Encodes str with originalEncoding. If the JVM lacks that charset, it returns null and clears
   * encodedBytesOk. The null array is then never handed to ByteWriter, because _writeText takes
   * the print path once the flag is false.
   */
  private static byte[] _getBytes(String str) {
    try {
      return str.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }
  
  /**
   * Template text written between tags, held as a String here and pre-encoded in the matching
   * blockNBytes field. Every block in this class is only line breaks and indentation spaces. Each
   * is written at one fixed point in _jspService, so editing a block changes only the layout of
   * the output around that point, not which controls appear.
   */
  private static final String block0 = "\r\n" +
    "\r\n" +
    "\r\n" +
    "\r\n";
  
  /**
   * Computed once at class load through _getBytes. It is null only when the charset is
   * unsupported, and in that case encodedBytesOk is already false before any request runs.
   */
  private static final byte[] block0Bytes = _getBytes(block0);
  
  
  private static final String block1 = "\r\n";
  
  private static final byte[] block1Bytes = _getBytes(block1);
  
  
  private static final String block2 = "\r\n";
  
  private static final byte[] block2Bytes = _getBytes(block2);
  
  
  private static final String block3 = "\r\n";
  
  private static final byte[] block3Bytes = _getBytes(block3);
  
  
  private static final String block4 = "\r\n" +
    "\r\n";
  
  private static final byte[] block4Bytes = _getBytes(block4);
  
  
  /**
   * From here on, the blocks carry the indentation written before each nested tag. Their numbers
   * follow the order in which _jspService writes them, not the nesting depth.
   */
  private static final String block5 = "\r\n ";
  
  private static final byte[] block5Bytes = _getBytes(block5);
  
  
  private static final String block6 = "\r\n  ";
  
  private static final byte[] block6Bytes = _getBytes(block6);
  
  
  private static final String block7 = "\r\n    ";
  
  private static final byte[] block7Bytes = _getBytes(block7);
  
  
  private static final String block8 = "\r\n        ";
  
  private static final byte[] block8Bytes = _getBytes(block8);
  
  
  private static final String block9 = "\r\n        ";
  
  private static final byte[] block9Bytes = _getBytes(block9);
  
  
  private static final String block10 = "\r\n        ";
  
  private static final byte[] block10Bytes = _getBytes(block10);
  
  
  private static final String block11 = "\r\n        ";
  
  private static final byte[] block11Bytes = _getBytes(block11);
  
  
  private static final String block12 = "\r\n";
  
  private static final byte[] block12Bytes = _getBytes(block12);
  
  
  private static final String block13 = "\r\n        ";
  
  private static final byte[] block13Bytes = _getBytes(block13);
  
  
  private static final String block14 = "\r\n          ";
  
  private static final byte[] block14Bytes = _getBytes(block14);
  
  
  private static final String block15 = "\r\n          ";
  
  private static final byte[] block15Bytes = _getBytes(block15);
  
  
  private static final String block16 = "\r\n          ";
  
  private static final byte[] block16Bytes = _getBytes(block16);
  
  
  private static final String block17 = "\r\n          ";
  
  private static final byte[] block17Bytes = _getBytes(block17);
  
  
  private static final String block18 = "\r\n          ";
  
  private static final byte[] block18Bytes = _getBytes(block18);
  
  
  private static final String block19 = "\r\n          ";
  
  private static final byte[] block19Bytes = _getBytes(block19);
  
  
  private static final String block20 = "\r\n        ";
  
  private static final byte[] block20Bytes = _getBytes(block20);
  
  
  private static final String block21 = "\r\n";
  
  private static final byte[] block21Bytes = _getBytes(block21);
  
  
  private static final String block22 = "\r\n      ";
  
  private static final byte[] block22Bytes = _getBytes(block22);
  
  
  private static final String block23 = "\r\n    ";
  
  private static final byte[] block23Bytes = _getBytes(block23);
  
  
  private static final String block24 = "\r\n    ";
  
  private static final byte[] block24Bytes = _getBytes(block24);
  
  
  private static final String block25 = "\r\n        ";
  
  private static final byte[] block25Bytes = _getBytes(block25);
  
  
  private static final String block26 = "\r\n      ";
  
  private static final byte[] block26Bytes = _getBytes(block26);
  
  
  private static final String block27 = "\r\n    ";
  
  private static final byte[] block27Bytes = _getBytes(block27);
  
  
  private static final String block28 = "\r\n    ";
  
  private static final byte[] block28Bytes = _getBytes(block28);
  
  
  private static final String block29 = "\r\n        ";
  
  private static final byte[] block29Bytes = _getBytes(block29);
  
  
  private static final String block30 = "\r\n      ";
  
  private static final byte[] block30Bytes = _getBytes(block30);
  
  
  private static final String block31 = "\r\n    ";
  
  private static final byte[] block31Bytes = _getBytes(block31);
  
  
  private static final String block32 = "\r\n    ";
  
  private static final byte[] block32Bytes = _getBytes(block32);
  
  
  private static final String block33 = "\r\n  ";
  
  private static final byte[] block33Bytes = _getBytes(block33);
  
  
  private static final String block34 = "\r\n ";
  
  private static final byte[] block34Bytes = _getBytes(block34);
  
  
  private static final String block35 = "\r\n";
  
  private static final byte[] block35Bytes = _getBytes(block35);
  
  
  private static final String block36 = "\r\n" +
    "\r\n";
  
  private static final byte[] block36Bytes = _getBytes(block36);
  
  
  /**
   * The last block is written after the action tag has ended and been released, so it always goes
   * to the top-level writer.
   */
  private static final String block37 = "\r\n" +
    "\r\n" +
    "\r\n";
  
  private static final byte[] block37Bytes = _getBytes(block37);
  
  
  /**
   * Runs once per request: it obtains a PageContext, walks the tag tree in a fixed order and
   * writes template text between the tags. Each classic tag follows the same protocol. It gets its
   * page context and parent, becomes _activeTag and receives its attributes. It then runs
   * doStartTag, repeats its body while doAfterBody returns EVAL_BODY_AGAIN, and finishes with
   * doEndTag. SKIP_PAGE from any doEndTag releases the open chain and returns without writing the
   * rest of the page. Any Throwable is caught at the end and passed to the page context's error
   * handling.
   */
  public void _jspService(HttpServletRequest request, 
    HttpServletResponse response) 
    throws IOException, ServletException {
    
    ServletContext application = getServletConfig().getServletContext();
    
    JspWriter out = null;
    
    Object page = this;
    JspWriter _originalOut;
    
    // Holds the innermost tag that has been started and not yet released; the catch block releases
    // from it up through the parents. Each early return clears it before calling _releaseTags on
    // the tag that asked to stop.
    Tag _activeTag = null;
    
    // Every tag handler local starts null on each request and is created on first use, so handlers
    // are never shared between requests.
    ActionTag action = null;
    
    DeclareBeanTag theBean = null;
    
    PageTag page1 = null;
    
    DialogTag configurationCloneDialog = null;
    
    // This single DialogTag serves the "config", "targetdeploy" and "notes" dialogs in turn. After
    // the first use it is no longer null, so it is released and then reset with a new parent and
    // name rather than recreated.
    DialogTag configurationDialog = null;
    
    ThreeColumnFormTag threeColumnFormTag = null;
    
    ReflectingControlTag name = null;
    
    // Shared by five attribute controls. After each release, the same instance gets its page
    // context, parent and attribute again. Any property set on one use but not the next therefore
    // depends on what release resets.
    ReflectingControlTag reflectingControlTag = null;
    
    ReflectingControlTag poolName = null;
    
    ReflectingControlTag tx = null;
    
    ReflectingControlTag notes = null;
    
    DeploymentTargetTag Targets = null;
    
    AdvancedFormTag advancedFormTag = null;
    
    IntroTextTag introTextTag = null;
    
    FormSeparatorTag formSeparatorTag = null;
    
    // Requests the error page "/common/error.jsp", session participation, an 8192-character buffer
    // and autoflush. handlePageException in the catch block sends failures to that error page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
            this, request, response, "/common/error.jsp", true, 8192, true);
    
    
    // initialize the JSP
    out = pageContext.getOut();
    // Keeps the top-level writer so the catch block can pop every body pushed by buffering dialogs
    // until out is back to it.
    _originalOut = out;
    // Creates a session when the request has none, in line with the session flag passed to
    // getPageContext.
    HttpSession session = request.getSession(true);
    
    try {
      // The leading whitespace blocks are written before any tag starts, so they always go to the
      // top-level writer.
      _writeText(response, out, block0, block0Bytes);
      
      
      _writeText(response, out, block1, block1Bytes);
      
      
      _writeText(response, out, block2, block2Bytes);
      
      
      _writeText(response, out, block3, block3Bytes);
      
      
      _writeText(response, out, block4, block4Bytes);
      
      ActionTag _jspx_th_action_3 = null;
      
      // action is declared null above, so a new handler is created on every request.
      if (action == null) {
        action = new ActionTag();
      }
      action.setPageContext(pageContext);
      // A null parent marks the action tag as the root of the tag tree; _releaseTags stops after
      // releasing it.
      action.setParent((Tag)null);
      
      _activeTag = action;
      
      action.setId(StringUtils.valueOf("action"));
      
      // Names the action class. The casts below require the object the tag publishes under
      // "action" to be an MBeanDialogAction; otherwise a ClassCastException reaches the catch
      // block.
      action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      
      int _jspx_eval_action_3 = action.doStartTag();
      
      // A classic tag that returns EVAL_BODY_BUFFERED aborts the page with JspTagException,
      // because no body buffer is set up for tags of this kind.
      if (_jspx_eval_action_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        
      }
      
      // Read after doStartTag, when the tag has had its chance to publish the attribute.
      // findAttribute searches page, request, session and application scope in that order and
      // returns null if the name is absent.
      MBeanDialogAction action1 = (MBeanDialogAction)pageContext.findAttribute("action");
      
      if (_jspx_eval_action_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          // Re-read at the top of each body pass, so a later pass sees whatever object is
          // published under "action" at that moment.
          action1 = (MBeanDialogAction)pageContext.findAttribute("action");
          
          _writeText(response, out, block5, block5Bytes);
          
          
          DeclareBeanTag _jspx_th_bea_79 = null;
          
          if (theBean == null) {
            theBean = new DeclareBeanTag();
          }
          theBean.setPageContext(pageContext);
          // The bean tag's parent is the action tag; that link is what lets _releaseTags climb
          // from inner tags to the root.
          theBean.setParent(action);
          
          _activeTag = theBean;
          
          // Hands the action's MBean to the bean tag before it starts. If "action" was not found,
          // action1 is null, and this throws a NullPointerException that the catch block handles.
          theBean.setBean(action1.getMBean());
          
          theBean.setId(StringUtils.valueOf("theBean"));
          
          // The declared class is the type the cast below expects to find under "theBean".
          theBean.setClass(StringUtils.valueOf("weblogic.management.configuration.JDBCDataSourceMBean"));
          
          int _jspx_eval_bea_79 = theBean.doStartTag();
          
          if (_jspx_eval_bea_79 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            
          }
          
          // Read after start and again at each body pass, in the same way as action1.
          JDBCDataSourceMBean jDBCDataSourceMBean = (JDBCDataSourceMBean)pageContext.findAttribute("theBean");
          
          if (_jspx_eval_bea_79 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              jDBCDataSourceMBean = (JDBCDataSourceMBean)pageContext.findAttribute("theBean");
              
              _writeText(response, out, block6, block6Bytes);
              
              
              if (page1 == null) {
                page1 = new PageTag();
              }
              page1.setPageContext(pageContext);
              // The page tag is nested under the bean tag, so the controls below resolve inside
              // the bean and action scopes.
              page1.setParent(theBean);
              
              _activeTag = page1;
              
              int _jspx_eval_pag_0 = page1.doStartTag();
              
              if (_jspx_eval_pag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                
              }
              
              // The page body holds exactly one outer dialog and repeats only if the page tag's
              // doAfterBody returns EVAL_BODY_AGAIN.
              if (_jspx_eval_pag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, block7, block7Bytes);
                  
                  
                  if (configurationCloneDialog == null) {
                    configurationCloneDialog = new DialogTag();
                  }
                  configurationCloneDialog.setPageContext(pageContext);
                  configurationCloneDialog.setParent(page1);
                  
                  _activeTag = configurationCloneDialog;
                  
                  // Unlike the form tags, dialogs are allowed to buffer. For EVAL_BODY_BUFFERED, a
                  // body writer is pushed before doInitBody, and the dialog's output goes into its
                  // BodyContent until the matching pop.
                  int _jspx_eval_com_83 = configurationCloneDialog.doStartTag();
                  
                  if (_jspx_eval_com_83 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_com_83 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                      // pushBody returns the new BodyContent and makes it the page context's
                      // current writer; out is reassigned so that the nested writes reach the
                      // buffer.
                      out = pageContext.pushBody();
                      configurationCloneDialog.setBodyContent((BodyContent)out);
                      configurationCloneDialog.doInitBody();
                      
                    }
                    
                    // The finally block pops the body only if one was pushed. out is therefore the
                    // enclosing writer again before doEndTag, even when the body throws.
                    try {
                      do {
                        // Printed directly on out, which is the dialog's BodyContent while it
                        // buffers.
                        out.print("\r\n    ");
                        
                        if (configurationDialog == null) {
                          configurationDialog = new DialogTag();
                        }
                        configurationDialog.setPageContext(pageContext);
                        configurationDialog.setParent(configurationCloneDialog);
                        
                        _activeTag = configurationDialog;
                        
                        // Named "config"; the same handler is given "targetdeploy" and then
                        // "notes" below, each name set before its doStartTag.
                        configurationDialog.setName(StringUtils.valueOf("config"));
                        
                        int _jspx_eval_com_84 = configurationDialog.doStartTag();
                        
                        if (_jspx_eval_com_84 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (_jspx_eval_com_84 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            configurationDialog.setBodyContent((BodyContent)out);
                            configurationDialog.doInitBody();
                            
                          }
                          
                          try {
                            do {
                              out.print("\r\n      ");
                              
                              if (threeColumnFormTag == null) {
                                threeColumnFormTag = new ThreeColumnFormTag();
                              }
                              threeColumnFormTag.setPageContext(pageContext);
                              threeColumnFormTag.setParent(configurationDialog);
                              
                              _activeTag = threeColumnFormTag;
                              
                              // Help text id for the general configuration form; the two later
                              // forms use ".targets.info" and ".notes.info" ids with the same
                              // prefix.
                              threeColumnFormTag.setFormHelpTextId(StringUtils.valueOf("JDBCDataSource.configuration.info"));
                              
                              int _jspx_eval_thr_67 = threeColumnFormTag.doStartTag();
                              
                              if (_jspx_eval_thr_67 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                
                              }
                              
                              if (_jspx_eval_thr_67 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, block8, block8Bytes);
                                  
                                  if (name == null) {
                                    name = new ReflectingControlTag();
                                  }
                                  name.setPageContext(pageContext);
                                  // The controls' parent is the form tag, not the dialog, so a
                                  // release chain started from a control passes through the form,
                                  // the dialogs, the page, the bean and the action.
                                  name.setParent(threeColumnFormTag);
                                  
                                  _activeTag = name;
                                  
                                  // Each ReflectingControlTag is bound to one attribute of the
                                  // declared bean by name; "Name" is explicitly marked not
                                  // required.
                                  name.setAttribute(StringUtils.valueOf("Name"));
                                  
                                  name.setRequired(StringUtils.valueOf("false"));
                                  
                                  
                                  int _jspx_eval_tra_0 = name.doStartTag();
                                  // Tags without a body pass their doStartTag result to
                                  // StandardTagLib.fakeEmptyBodyTag instead of running a body
                                  // loop. The true flag is the same for every control in this
                                  // page.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, name, _jspx_eval_tra_0, true);
                                  
                                  // SKIP_PAGE ends the response here. _activeTag is cleared, and
                                  // the chain from this tag up to the root action tag is released.
                                  // Nothing after this point is written, including the closing
                                  // text of the enclosing tags.
                                  if (name.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(name);
                                    
                                    return;
                                  }
                                  // On a normal end, the active tag moves back to the parent
                                  // before this tag is released, which keeps the catch block's
                                  // release chain correct.
                                  _activeTag = name.getParent();
                                  name.release();
                                  
                                  _writeText(response, out, block9, block9Bytes);
                                  
                                  if (reflectingControlTag == null) {
                                    reflectingControlTag = new ReflectingControlTag();
                                  }
                                  reflectingControlTag.setPageContext(pageContext);
                                  reflectingControlTag.setParent(threeColumnFormTag);
                                  
                                  _activeTag = reflectingControlTag;
                                  
                                  // JNDIName and JNDINameSeparator use the same handler one after
                                  // the other, each with only its attribute name set.
                                  reflectingControlTag.setAttribute(StringUtils.valueOf("JNDIName"));
                                  
                                  
                                  int _jspx_eval_tra_1 = reflectingControlTag.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, _jspx_eval_tra_1, true);
                                  
                                  if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(reflectingControlTag);
                                    
                                    return;
                                  }
                                  _activeTag = reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  
                                  _writeText(response, out, block10, block10Bytes);
                                  
                                  if (reflectingControlTag == null) {
                                    reflectingControlTag = new ReflectingControlTag();
                                  }
                                  reflectingControlTag.setPageContext(pageContext);
                                  reflectingControlTag.setParent(threeColumnFormTag);
                                  
                                  _activeTag = reflectingControlTag;
                                  
                                  reflectingControlTag.setAttribute(StringUtils.valueOf("JNDINameSeparator"));
                                  
                                  
                                  int _jspx_eval_tra_2 = reflectingControlTag.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, _jspx_eval_tra_2, true);
                                  
                                  if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(reflectingControlTag);
                                    
                                    return;
                                  }
                                  _activeTag = reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  
                                  _writeText(response, out, block11, block11Bytes);
                                  
                                  // poolName has its own handler because it takes an attribute
                                  // instance, a null-option flag and a help URL that the shared
                                  // control handler is never given.
                                  if (poolName == null) {
                                    poolName = new ReflectingControlTag();
                                  }
                                  poolName.setPageContext(pageContext);
                                  poolName.setParent(threeColumnFormTag);
                                  
                                  _activeTag = poolName;
                                  
                                  // Binds a JDBCPoolNameAttribute built from the action's MBean
                                  // class instead of an attribute name. The string "false" is
                                  // parsed to Boolean.FALSE for the null-option flag.
                                  poolName.setAttributeInstance(new JDBCPoolNameAttribute(action1.getMBeanClass()));
                                  
                                  poolName.setEmitNullOption(Boolean.valueOf(StringUtils.valueOf("false")));
                                  
                                  poolName.setHelpUrl(StringUtils.valueOf("popup/configuration_JDBCDataSourceMBean_JDBCPoolName.html"));
                                  
                                  int _jspx_eval_tra_3 = poolName.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, poolName, _jspx_eval_tra_3, true);
                                  
                                  if (poolName.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(poolName);
                                    
                                    return;
                                  }
                                  _activeTag = poolName.getParent();
                                  poolName.release();
                                  
                                  _writeText(response, out, block12, block12Bytes);
                                  
                                  // The advanced section, including block21 at its end, is skipped
                                  // when the action is a CloneMBeanAction. A clone form therefore
                                  // shows only the Name, JNDIName, JNDINameSeparator and pool
                                  // controls in the config dialog.
                                  if (!(action1 instanceof CloneMBeanAction)) {
                                    _writeText(response, out, block13, block13Bytes);
                                    
                                    if (advancedFormTag == null) {
                                      advancedFormTag = new AdvancedFormTag();
                                    }
                                    advancedFormTag.setPageContext(pageContext);
                                    // The advanced form is nested in the same three-column form,
                                    // and the five controls after it have advancedFormTag as their
                                    // parent.
                                    advancedFormTag.setParent(threeColumnFormTag);
                                    
                                    _activeTag = advancedFormTag;
                                    
                                    int _jspx_eval_adv_0 = advancedFormTag.doStartTag();
                                    
                                    if (_jspx_eval_adv_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                      
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.AdvancedFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      
                                    }
                                    
                                    if (_jspx_eval_adv_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, block14, block14Bytes);
                                        
                                        if (introTextTag == null) {
                                          introTextTag = new IntroTextTag();
                                        }
                                        introTextTag.setPageContext(pageContext);
                                        introTextTag.setParent(advancedFormTag);
                                        
                                        _activeTag = introTextTag;
                                        
                                        // Intro text id for the advanced section, shown before its
                                        // controls.
                                        introTextTag.setTextId(StringUtils.valueOf("JDBCTxDataSource.configuration.advanced.help"));
                                        
                                        int _jspx_eval_int_0 = introTextTag.doStartTag();
                                        
                                        if (_jspx_eval_int_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          
                                        }
                                        
                                        // IntroTextTag has no body loop. doStartTag's result is
                                        // checked only for EVAL_BODY_BUFFERED, and doEndTag
                                        // follows directly whatever else was returned.
                                        if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(introTextTag);
                                          
                                          return;
                                        }
                                        _activeTag = introTextTag.getParent();
                                        introTextTag.release();
                                        
                                        _writeText(response, out, block15, block15Bytes);
                                        
                                        if (reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                        }
                                        reflectingControlTag.setPageContext(pageContext);
                                        reflectingControlTag.setParent(advancedFormTag);
                                        
                                        _activeTag = reflectingControlTag;
                                        
                                        // The three row-prefetch and stream-chunk controls reuse
                                        // the shared handler, now parented to the advanced form
                                        // rather than the three-column form.
                                        reflectingControlTag.setAttribute(StringUtils.valueOf("RowPrefetchEnabled"));
                                        
                                        
                                        int _jspx_eval_tra_4 = reflectingControlTag.doStartTag();
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, _jspx_eval_tra_4, true);
                                        
                                        if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(reflectingControlTag);
                                          
                                          return;
                                        }
                                        _activeTag = reflectingControlTag.getParent();
                                        reflectingControlTag.release();
                                        
                                        _writeText(response, out, block16, block16Bytes);
                                        
                                        if (reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                        }
                                        reflectingControlTag.setPageContext(pageContext);
                                        reflectingControlTag.setParent(advancedFormTag);
                                        
                                        _activeTag = reflectingControlTag;
                                        
                                        reflectingControlTag.setAttribute(StringUtils.valueOf("RowPrefetchSize"));
                                        
                                        
                                        int _jspx_eval_tra_5 = reflectingControlTag.doStartTag();
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, _jspx_eval_tra_5, true);
                                        
                                        if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(reflectingControlTag);
                                          
                                          return;
                                        }
                                        _activeTag = reflectingControlTag.getParent();
                                        reflectingControlTag.release();
                                        
                                        _writeText(response, out, block17, block17Bytes);
                                        
                                        if (reflectingControlTag == null) {
                                          reflectingControlTag = new ReflectingControlTag();
                                        }
                                        reflectingControlTag.setPageContext(pageContext);
                                        reflectingControlTag.setParent(advancedFormTag);
                                        
                                        _activeTag = reflectingControlTag;
                                        
                                        reflectingControlTag.setAttribute(StringUtils.valueOf("StreamChunkSize"));
                                        
                                        
                                        int _jspx_eval_tra_6 = reflectingControlTag.doStartTag();
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, _jspx_eval_tra_6, true);
                                        
                                        if (reflectingControlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(reflectingControlTag);
                                          
                                          return;
                                        }
                                        _activeTag = reflectingControlTag.getParent();
                                        reflectingControlTag.release();
                                        
                                        _writeText(response, out, block18, block18Bytes);
                                        
                                        if (formSeparatorTag == null) {
                                          formSeparatorTag = new FormSeparatorTag();
                                        }
                                        formSeparatorTag.setPageContext(pageContext);
                                        formSeparatorTag.setParent(advancedFormTag);
                                        
                                        _activeTag = formSeparatorTag;
                                        
                                        // Separator labelled by text id; like the intro text, it
                                        // goes straight from start to end without a body.
                                        formSeparatorTag.setTextId(StringUtils.valueOf("JDBCDataSource.label.GlobalTxOptions"));
                                        
                                        int _jspx_eval_txt_0 = formSeparatorTag.doStartTag();
                                        
                                        if (_jspx_eval_txt_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                          
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          
                                        }
                                        
                                        if (formSeparatorTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(formSeparatorTag);
                                          
                                          return;
                                        }
                                        _activeTag = formSeparatorTag.getParent();
                                        formSeparatorTag.release();
                                        
                                        _writeText(response, out, block19, block19Bytes);
                                        
                                        if (tx == null) {
                                          tx = new ReflectingControlTag();
                                        }
                                        tx.setPageContext(pageContext);
                                        tx.setParent(advancedFormTag);
                                        
                                        _activeTag = tx;
                                        
                                        // A new TxAttribute is built on each request and shown
                                        // read-only; its doGet returns false for any bean.
                                        tx.setAttributeInstance(new TxAttribute(this));
                                        
                                        tx.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
                                        
                                        int _jspx_eval_tra_7 = tx.doStartTag();
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, tx, _jspx_eval_tra_7, true);
                                        
                                        if (tx.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(tx);
                                          
                                          return;
                                        }
                                        _activeTag = tx.getParent();
                                        tx.release();
                                        
                                        _writeText(response, out, block20, block20Bytes);
                                        
                                      } while (advancedFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    
                                    // Ends the advanced form after its body passes; SKIP_PAGE here
                                    // releases from the advanced form up to the root.
                                    if (advancedFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(advancedFormTag);
                                      
                                      return;
                                    }
                                    _activeTag = advancedFormTag.getParent();
                                    advancedFormTag.release();
                                    
                                    _writeText(response, out, block21, block21Bytes);
                                    
                                  }
                                  // Written for both clone and non-clone actions, after the
                                  // optional advanced section.
                                  _writeText(response, out, block22, block22Bytes);
                                  
                                } while (threeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                              }
                              
                              if (threeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(threeColumnFormTag);
                                
                                return;
                              }
                              _activeTag = threeColumnFormTag.getParent();
                              // Released here, then reset by the next two dialogs with a different
                              // parent and help text id.
                              threeColumnFormTag.release();
                              
                              _writeText(response, out, block23, block23Bytes);
                              
                            } while (configurationDialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Restores the enclosing writer only if this dialog's start pushed a
                            // body, which keeps pushes and pops paired.
                            if (_jspx_eval_com_84 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                          }
                          
                        }
                        
                        
                        // doEndTag runs after the pop, so when the dialog ends, the current writer
                        // is the one enclosing its body.
                        if (configurationDialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(configurationDialog);
                          
                          return;
                        }
                        _activeTag = configurationDialog.getParent();
                        configurationDialog.release();
                        
                        _writeText(response, out, block24, block24Bytes);
                        
                        if (configurationDialog == null) {
                          configurationDialog = new DialogTag();
                        }
                        configurationDialog.setPageContext(pageContext);
                        configurationDialog.setParent(configurationCloneDialog);
                        
                        _activeTag = configurationDialog;
                        
                        // Second use of the shared dialog handler, now for the deployment targets
                        // form.
                        configurationDialog.setName(StringUtils.valueOf("targetdeploy"));
                        
                        int _jspx_eval_com_85 = configurationDialog.doStartTag();
                        
                        if (_jspx_eval_com_85 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (_jspx_eval_com_85 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            configurationDialog.setBodyContent((BodyContent)out);
                            configurationDialog.doInitBody();
                            
                          }
                          
                          try {
                            do {
                              out.print("\r\n      ");
                              
                              if (threeColumnFormTag == null) {
                                threeColumnFormTag = new ThreeColumnFormTag();
                              }
                              threeColumnFormTag.setPageContext(pageContext);
                              threeColumnFormTag.setParent(configurationDialog);
                              
                              _activeTag = threeColumnFormTag;
                              
                              threeColumnFormTag.setFormHelpTextId(StringUtils.valueOf("JDBCDataSource.targets.info"));
                              
                              int _jspx_eval_thr_68 = threeColumnFormTag.doStartTag();
                              
                              if (_jspx_eval_thr_68 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                
                              }
                              
                              if (_jspx_eval_thr_68 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, block25, block25Bytes);
                                  
                                  if (Targets == null) {
                                    Targets = new DeploymentTargetTag();
                                  }
                                  Targets.setPageContext(pageContext);
                                  Targets.setParent(threeColumnFormTag);
                                  
                                  _activeTag = Targets;
                                  
                                  // DeploymentTargetTag bound to the "Targets" attribute, with its
                                  // own handler that no other control shares.
                                  Targets.setAttribute(StringUtils.valueOf("Targets"));
                                  
                                  
                                  int _jspx_eval_tra_8 = Targets.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, Targets, _jspx_eval_tra_8, true);
                                  
                                  if (Targets.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(Targets);
                                    
                                    return;
                                  }
                                  _activeTag = Targets.getParent();
                                  Targets.release();
                                  
                                  _writeText(response, out, block26, block26Bytes);
                                  
                                } while (threeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                              }
                              
                              if (threeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(threeColumnFormTag);
                                
                                return;
                              }
                              _activeTag = threeColumnFormTag.getParent();
                              threeColumnFormTag.release();
                              
                              _writeText(response, out, block27, block27Bytes);
                              
                            } while (configurationDialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (_jspx_eval_com_85 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                          }
                          
                        }
                        
                        
                        if (configurationDialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(configurationDialog);
                          
                          return;
                        }
                        _activeTag = configurationDialog.getParent();
                        configurationDialog.release();
                        
                        _writeText(response, out, block28, block28Bytes);
                        
                        if (configurationDialog == null) {
                          configurationDialog = new DialogTag();
                        }
                        configurationDialog.setPageContext(pageContext);
                        configurationDialog.setParent(configurationCloneDialog);
                        
                        _activeTag = configurationDialog;
                        
                        // Third use of the shared dialog handler, for the notes form.
                        configurationDialog.setName(StringUtils.valueOf("notes"));
                        
                        int _jspx_eval_com_86 = configurationDialog.doStartTag();
                        
                        if (_jspx_eval_com_86 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (_jspx_eval_com_86 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            configurationDialog.setBodyContent((BodyContent)out);
                            configurationDialog.doInitBody();
                            
                          }
                          
                          try {
                            do {
                              out.print("\r\n      ");
                              
                              if (threeColumnFormTag == null) {
                                threeColumnFormTag = new ThreeColumnFormTag();
                              }
                              threeColumnFormTag.setPageContext(pageContext);
                              threeColumnFormTag.setParent(configurationDialog);
                              
                              _activeTag = threeColumnFormTag;
                              
                              threeColumnFormTag.setFormHelpTextId(StringUtils.valueOf("JDBCDataSource.notes.info"));
                              
                              int _jspx_eval_thr_69 = threeColumnFormTag.doStartTag();
                              
                              if (_jspx_eval_thr_69 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                
                              }
                              
                              if (_jspx_eval_thr_69 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, block29, block29Bytes);
                                  
                                  if (notes == null) {
                                    notes = new ReflectingControlTag();
                                  }
                                  notes.setPageContext(pageContext);
                                  notes.setParent(threeColumnFormTag);
                                  
                                  _activeTag = notes;
                                  
                                  notes.setAttribute(StringUtils.valueOf("Notes"));
                                  
                                  // The strings "40" and "6" are parsed to Integer values for the
                                  // control's width and height.
                                  notes.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  
                                  notes.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  
                                  int _jspx_eval_tra_9 = notes.doStartTag();
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, notes, _jspx_eval_tra_9, true);
                                  
                                  if (notes.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(notes);
                                    
                                    return;
                                  }
                                  _activeTag = notes.getParent();
                                  notes.release();
                                  
                                  _writeText(response, out, block30, block30Bytes);
                                  
                                } while (threeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                              }
                              
                              if (threeColumnFormTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(threeColumnFormTag);
                                
                                return;
                              }
                              _activeTag = threeColumnFormTag.getParent();
                              threeColumnFormTag.release();
                              
                              _writeText(response, out, block31, block31Bytes);
                              
                            } while (configurationDialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the notes dialog's body, if one was pushed, before its
                            // doEndTag.
                            if (_jspx_eval_com_86 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                                out = pageContext.popBody();
                          }
                          
                        }
                        
                        
                        if (configurationDialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(configurationDialog);
                          
                          return;
                        }
                        _activeTag = configurationDialog.getParent();
                        configurationDialog.release();
                        
                        _writeText(response, out, block32, block32Bytes);
                        
                      } while (configurationCloneDialog.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the outer dialog's body after all three inner dialogs have ended and
                      // their own bodies have been popped, so buffers unwind in reverse order of
                      // pushing.
                      if (_jspx_eval_com_83 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
                          out = pageContext.popBody();
                    }
                    
                  }
                  
                  
                  // The outer dialog ends with the page tag's writer current again.
                  if (configurationCloneDialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    _activeTag = null;
                    _releaseTags(configurationCloneDialog);
                    
                    return;
                  }
                  _activeTag = configurationCloneDialog.getParent();
                  configurationCloneDialog.release();
                  
                  _writeText(response, out, block33, block33Bytes);
                  
                } while (page1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              
              // Ends the page tag; SKIP_PAGE here releases the page, bean and action tags.
              if (page1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(page1);
                
                return;
              }
              _activeTag = page1.getParent();
              page1.release();
              
              _writeText(response, out, block34, block34Bytes);
              
            } while (theBean.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          }
          
          // Ends the bean tag after its body; its release moves _activeTag back to the action tag.
          if (theBean.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(theBean);
            
            return;
          }
          _activeTag = theBean.getParent();
          theBean.release();
          
          // Re-read after the bean tag's end and release, as the last read of "theBean" in this
          // request.
          jDBCDataSourceMBean = (JDBCDataSourceMBean)pageContext.findAttribute("theBean");
          
          _writeText(response, out, block35, block35Bytes);
          
        } while (action.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      
      // Ends the root action tag; its parent is null, so _activeTag becomes null once it is
      // released.
      if (action.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(action);
        
        return;
      }
      _activeTag = action.getParent();
      action.release();
      
      // Re-read after the action tag has ended, as the last read of "action" in this request.
      action1 = (MBeanDialogAction)pageContext.findAttribute("action");
      
      _writeText(response, out, block36, block36Bytes);
      
      
      _writeText(response, out, block37, block37Bytes);
      
      
    } catch (Throwable ex) {
      // Pops every body buffer still pushed when the failure happened, so the top-level writer is
      // current before the error handling writes. The loop stops as soon as out is _originalOut.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases from the innermost tag active at the failure up to the root. If the failure came
      // before any tag started, _activeTag is null and nothing is released.
      _releaseTags(_activeTag);
      // Hands the Throwable to the page context, which forwards to the error page given to
      // getPageContext.
      pageContext.handlePageException(ex);
    }
  }
}
