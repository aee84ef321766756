/*
 * Renders a configuration dialog for a ForeignJMSConnectionFactoryMBean. An action tag publishes
 * an MBeanDialogAction as "action", and a declare-bean tag publishes that action's MBean as
 * "factory". A page tag then wraps a dialog with a "config" tab and a "notes" tab, each holding a
 * three-column form of reflecting controls bound to named bean attributes. _jspService drives
 * every tag through setPageContext, setParent, doStartTag, a doAfterBody loop, doEndTag and
 * release, and keeps _currentTag on the innermost open tag so that an early stop or an error can
 * release the open chain. Fixed text between tags goes through _writeText, and _isStale and
 * _staticIsStale ask the container whether the source resource has changed.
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

import weblogic.management.configuration.ForeignJMSConnectionFactoryMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __foreignjmsconnectionfactory extends JspBase implements StaleIndicator {
   /**
    * Walks from the given tag up through getParent, releasing each tag in turn; a null start does
    * nothing. The parent is read before release so the walk does not depend on what release leaves
    * in the tag. Exceptions from release are swallowed so one failing tag does not stop its
    * ancestors from being released.
    */
   static private void _releaseTags(Tag t) {
      while (t != null) {
         Tag parent = t.getParent();
         try {
        t.release();
      } 
         catch (Exception e) {}
        t = parent;
     }
   }
   /**
    * Casts the servlet context to StaleChecker and returns true only when it reports the resource
    * at the recorded path stale against the recorded values.
    */
   public boolean _isStale() {
      StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
      Class scourceClass = null;
      long lastModified = 0L;
      if (sci.isResourceStale("/domain/ForeignJMSConnectionFactory.jsp", 1147667505919L, "8.1.6.0", "America/Los_Angeles")) return true;
      return false;
   }
   /**
    * Same check as _isStale, but with a caller-supplied checker, so it can run without an instance
    * or a servlet config.
    */
   public static boolean _staticIsStale(StaleChecker sci) {
      Class scourceClass = null;
      long lastModified = 0L;
      if (sci.isResourceStale("/domain/ForeignJMSConnectionFactory.jsp", 1147667505919L, "8.1.6.0", "America/Los_Angeles")) return true;
      return false;
   }


    /**
     * The byte path writes the bytes precomputed at class load straight through ByteWriter,
     * skipping per-request encoding. It is taken only while encoding at load succeeded and the
     * response still uses one of the encodings _hasEncodingChanged accepts. Otherwise the string
     * is printed and the JspWriter encodes it, for example when the response uses UTF-8.
     */
    private static void _writeText(ServletResponse out, JspWriter jw, String text, byte[] bytes) throws IOException {
       if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out)){
       ((ByteWriter) jw).write(bytes, text);
       }else{
       jw.print(text);
     }
  }
    /**
     * Returns false only for the four encoding names listed in the first test; the second test
     * names one of those again, so it never decides anything. Any other name returns true, and so
     * does a null encoding, because equals(null) is false.
     */
    private static boolean _hasEncodingChanged(ServletResponse out){
       String encoding = out.getCharacterEncoding();
       if("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)){
       return false;
       }else if("Cp1252".equals(encoding)){
       return false;
       }else{
       return true;
     }
  }
    /**
     * Static initializers run in textual order, so the flag is set to true before any _getBytes
     * call can clear it. If Cp1252 were unsupported, every byte array would be null and the flag
     * false, and _writeText would then always take the print path and never touch the nulls.
     * _wl_block0 and the later blocks are the runs of line breaks and indentation written between
     * tags.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;private static final  String _WL_ORIGINAL_ENCODING = "Cp1252";private static byte[] _getBytes(String s){try{return s.getBytes(_WL_ORIGINAL_ENCODING);}catch(UnsupportedEncodingException ue){_WL_ENCODED_BYTES_OK = false;return null;}}private final static String _wl_block0 ="\r\n\r\n";private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);
    private final static String _wl_block1 ="\r\n\r\n";private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);
    private final static String _wl_block2 ="\r\n  ";private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);
    private final static String _wl_block3 ="\r\n    ";private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);
    private final static String _wl_block4 ="\r\n      ";private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);
    private final static String _wl_block5 ="\r\n          ";private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);
    private final static String _wl_block6 ="\r\n          ";private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);
    private final static String _wl_block7 ="\r\n          ";private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);
    private final static String _wl_block8 ="\r\n          ";private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);
    private final static String _wl_block9 ="\r\n          ";private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);
    private final static String _wl_block10 ="\r\n        ";private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);
    private final static String _wl_block11 ="\r\n      ";private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);
    private final static String _wl_block12 ="\r\n      ";private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
    private final static String _wl_block13 ="\r\n          ";private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);
    private final static String _wl_block14 ="\r\n        ";private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);
    private final static String _wl_block15 ="\r\n      ";private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);
    private final static String _wl_block16 ="\r\n      ";private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);
    private final static String _wl_block17 ="\r\n    ";private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);
    private final static String _wl_block18 ="\r\n  ";private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);
    private final static String _wl_block19 ="\r\n";private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);
    private final static String _wl_block20 ="\r\n\r\n";private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


/**
 * Nests action, declare-bean, page, dialog, tab, form and control tags in that order, closing each
 * in reverse. Every doEndTag result of SKIP_PAGE releases the chain from that tag upward and
 * returns at once, so later output is not written.
 */
public void _jspService(HttpServletRequest request,
                        HttpServletResponse response)
        throws IOException, ServletException {
getServletConfig().getServletContext();
Tag _currentTag = null;
int __tag_count_0 = 0;
int __tag_count_1 = 0;
int __tag_count_2 = 0;
int __tag_count_3 = 0;
int __tag_count_4 = 0;
int __tag_count_5 = 0;
int __tag_count_6 = 0;
DialogTag dialogTag = null;
PageTag pageTag = null;
ReflectingControlTag controlTag = null;
ReflectingControlTag jndiControlTag = null;
ReflectingControlTag notesControlTag = null;
DialogTag tabTag = null;
DeclareBeanTag declareBeanTag = null;
ActionTag actionTag = null;
ThreeColumnFormTag formTag = null;
Object page = this;
// Requests a page context with "/common/error.jsp" as error page, a session, an 8192-byte buffer
// and auto-flush. handlePageException in the catch block relies on that error page.
PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
JspWriter out = pageContext.getOut();
// Keeps the writer from before any pushBody so the catch block can pop buffered bodies until out
// is back to it.
JspWriter _originalOut = out;
request.getSession(true);

try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);

  // Each handler is created the first time its variable is reached and then reused within this
  // request. controlTag, for example, serves Name, Username and Password, and every property is
  // set again before each use.
  if(actionTag == null){
    actionTag = new ActionTag();
  }
  actionTag.setPageContext(pageContext);
  actionTag.setParent((Tag)null);   _currentTag= actionTag;
  actionTag.setId(StringUtils.valueOf("action"));
  actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
  // ActionTag is handled as a plain Tag, so a buffered-body result cannot be honored and is turned
  // into a JspTagException instead.
  int actionRetVal =actionTag.doStartTag();

  if(actionRetVal == BodyTag.EVAL_BODY_BUFFERED) {
     throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
// The tag stores the action under "action" during doStartTag, so it is read back only after that
// call; findAttribute searches page, request, session and application scopes in that order.
MBeanDialogAction action= (MBeanDialogAction)pageContext.findAttribute("action");
  if(actionRetVal != BodyTag.SKIP_BODY){
    do {
// Read again on each body pass so later tags see whatever the action tag has stored for that pass.
MBeanDialogAction currentAction = (MBeanDialogAction)
    pageContext.findAttribute("action");
      _writeText(response, out, _wl_block2, _wl_block2Bytes);

  if(declareBeanTag == null){
    declareBeanTag = new DeclareBeanTag();
  }
  declareBeanTag.setPageContext(pageContext);
  declareBeanTag.setParent(actionTag);   _currentTag= declareBeanTag;
  // The bean comes from the current action; a null action throws here, and the outer catch sends
  // that to the error page.
  declareBeanTag.setBean(currentAction.getMBean());
  declareBeanTag.setId(StringUtils.valueOf("factory"));
  declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ForeignJMSConnectionFactoryMBean"));
  int declareRetVal =declareBeanTag.doStartTag();

  if(declareRetVal == BodyTag.EVAL_BODY_BUFFERED) {
     throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
// "factory" is available only after DeclareBeanTag.doStartTag has run with the bean set just
// above.
ForeignJMSConnectionFactoryMBean factory= (ForeignJMSConnectionFactoryMBean)pageContext.findAttribute("factory");
  if(declareRetVal != BodyTag.SKIP_BODY){
    do {
// Reread on each pass of the declare-bean body, as is done for the action.
ForeignJMSConnectionFactoryMBean currentFactory = (ForeignJMSConnectionFactoryMBean)
    pageContext.findAttribute("factory");
      _writeText(response, out, _wl_block3, _wl_block3Bytes);

  if(pageTag == null){
    pageTag = new PageTag();
  }
  pageTag.setPageContext(pageContext);
  pageTag.setParent(declareBeanTag);   _currentTag= pageTag;
  // PageTag also rejects buffered bodies, so its body is the unbuffered page content around the
  // dialog.
  int pageRetVal =pageTag.doStartTag();

  if(pageRetVal == BodyTag.EVAL_BODY_BUFFERED) {
     throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if(pageRetVal != BodyTag.SKIP_BODY){
    do {
      _writeText(response, out, _wl_block4, _wl_block4Bytes);

  if(dialogTag == null){
    dialogTag = new DialogTag();
  }
  dialogTag.setPageContext(pageContext);
  dialogTag.setParent(pageTag);   _currentTag= dialogTag;
  // DialogTag may ask for a buffered body, unlike the tags above it.
  int dialogRetVal =dialogTag.doStartTag();

  if(dialogRetVal != BodyTag.SKIP_BODY){
    if(dialogRetVal == BodyTag.EVAL_BODY_BUFFERED) {
      // With a buffered body, pushBody swaps out for a BodyContent that collects the body for the
      // dialog tag, and doInitBody runs once before the first pass.
      out = pageContext.pushBody();
      dialogTag.setBodyContent((BodyContent)out);
      dialogTag.doInitBody();
    }

  // The finally block pops the body only if it was pushed, so out is restored even when the body
  // throws.
  try {
    do {
      out.print("\r\n      ");

  // "config" tab of the dialog
  if(tabTag == null){
    tabTag = new DialogTag();
  }
  tabTag.setPageContext(pageContext);
  tabTag.setParent(dialogTag);   _currentTag= tabTag;
  // The same DialogTag class, given a name, acts as one tab inside the outer dialog; "config"
  // holds the connection settings.
  tabTag.setName(StringUtils.valueOf("config"));
  int configRetVal =tabTag.doStartTag();

  if(configRetVal != BodyTag.SKIP_BODY){
    if(configRetVal == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      tabTag.setBodyContent((BodyContent)out);
      tabTag.doInitBody();
    }

  try {
    do {
      out.print("\r\n        ");

  if(formTag == null){
    formTag = new ThreeColumnFormTag();
  }
  formTag.setPageContext(pageContext);
  formTag.setParent(tabTag);   _currentTag= formTag;
  // The help-text id selects which description the form shows; the notes form uses a different id.
  formTag.setFormHelpTextId(StringUtils.valueOf("ForeignJMSConnectionFactory.configuration.info"));
  int configFormRetVal =formTag.doStartTag();

  if(configFormRetVal == BodyTag.EVAL_BODY_BUFFERED) {
     throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if(configFormRetVal != BodyTag.SKIP_BODY){
    do {
      _writeText(response, out, _wl_block5, _wl_block5Bytes);

       if(controlTag == null){
           controlTag = new ReflectingControlTag();
       } 
      controlTag.setPageContext(pageContext);
      controlTag.setParent(formTag);     _currentTag = controlTag;
        controlTag.setAttribute(StringUtils.valueOf("Name"));
            // The control has no body, so its start result goes to StandardTagLib.fakeEmptyBodyTag
            // instead of a body loop.
            StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag,
                       controlTag.doStartTag(), true);
            // On SKIP_PAGE, _currentTag is cleared and this tag and all its ancestors are released
            // before returning, ending the page.
            if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                _currentTag = null;
                _releaseTags(controlTag);
                return;
            }
            // On normal completion, _currentTag steps back to the form before this tag is
            // released, so it always names the innermost tag still open.
            _currentTag = controlTag.getParent();
            controlTag.release();

      _writeText(response, out, _wl_block6, _wl_block6Bytes);

       if(jndiControlTag == null){
           jndiControlTag = new ReflectingControlTag();
       } 
      jndiControlTag.setPageContext(pageContext);
      jndiControlTag.setParent(formTag);     _currentTag = jndiControlTag;
        jndiControlTag.setAttribute(StringUtils.valueOf("LocalJNDIName"));
// The width is given as a string and parsed, so "40" becomes the Integer 40.
jndiControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
            StandardTagLib.fakeEmptyBodyTag(pageContext, jndiControlTag,
                       jndiControlTag.doStartTag(), true);
            if (jndiControlTag.doEndTag() == Tag.SKIP_PAGE) {
                _currentTag = null;
                _releaseTags(jndiControlTag);
                return;
            }
            _currentTag = jndiControlTag.getParent();
            jndiControlTag.release();

      _writeText(response, out, _wl_block7, _wl_block7Bytes);

       if(jndiControlTag == null){
           jndiControlTag = new ReflectingControlTag();
       } 
      // The handler released after LocalJNDIName is reused for RemoteJNDIName with the same width
      // of 40.
      jndiControlTag.setPageContext(pageContext);
      jndiControlTag.setParent(formTag);     _currentTag = jndiControlTag;
        jndiControlTag.setAttribute(StringUtils.valueOf("RemoteJNDIName"));
jndiControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
            StandardTagLib.fakeEmptyBodyTag(pageContext, jndiControlTag,
                       jndiControlTag.doStartTag(), true);
            if (jndiControlTag.doEndTag() == Tag.SKIP_PAGE) {
                _currentTag = null;
                _releaseTags(jndiControlTag);
                return;
            }
            _currentTag = jndiControlTag.getParent();
            jndiControlTag.release();

      _writeText(response, out, _wl_block8, _wl_block8Bytes);

       if(controlTag == null){
           controlTag = new ReflectingControlTag();
       } 
      controlTag.setPageContext(pageContext);
      controlTag.setParent(formTag);     _currentTag = controlTag;
        // The Username and Password controls reuse controlTag and set no width.
        controlTag.setAttribute(StringUtils.valueOf("Username"));
            StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag,
                       controlTag.doStartTag(), true);
            if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                _currentTag = null;
                _releaseTags(controlTag);
                return;
            }
            _currentTag = controlTag.getParent();
            controlTag.release();

      _writeText(response, out, _wl_block9, _wl_block9Bytes);

       if(controlTag == null){
           controlTag = new ReflectingControlTag();
       } 
      controlTag.setPageContext(pageContext);
      controlTag.setParent(formTag);     _currentTag = controlTag;
        controlTag.setAttribute(StringUtils.valueOf("Password"));
            StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag,
                       controlTag.doStartTag(), true);
            if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                _currentTag = null;
                _releaseTags(controlTag);
                return;
            }
            _currentTag = controlTag.getParent();
            controlTag.release();

      _writeText(response, out, _wl_block10, _wl_block10Bytes);

 } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }

  // Ends the config form; from here _currentTag goes back to the tab, so a later error releases
  // from the tab upward.
  if(formTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(formTag);
    return;
 }
_currentTag = formTag.getParent();
formTag.release();

      _writeText(response, out, _wl_block11, _wl_block11Bytes);

 } while (tabTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // Pops only when this tab pushed a body, keeping pushes and pops paired around the tab.
    if(configRetVal == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
  }
  }

  // The tab's end runs after its body writer has been popped, so doEndTag sees the enclosing
  // writer restored in out.
  if(tabTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(tabTag);
    return;
 }
// tabTag is released here and set up again for the notes tab below.
_currentTag = tabTag.getParent();
tabTag.release();

      _writeText(response, out, _wl_block12, _wl_block12Bytes);

  // "notes" tab of the dialog
  if(tabTag == null){
    tabTag = new DialogTag();
  }
  tabTag.setPageContext(pageContext);
  tabTag.setParent(dialogTag);   _currentTag= tabTag;
  // The "notes" tab follows the same buffered-body pattern as "config".
  tabTag.setName(StringUtils.valueOf("notes"));
  int notesRetVal =tabTag.doStartTag();

  if(notesRetVal != BodyTag.SKIP_BODY){
    if(notesRetVal == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      tabTag.setBodyContent((BodyContent)out);
      tabTag.doInitBody();
    }

  try {
    do {
      out.print("\r\n        ");

  if(formTag == null){
    formTag = new ThreeColumnFormTag();
  }
  formTag.setPageContext(pageContext);
  formTag.setParent(tabTag);   _currentTag= formTag;
  // The same form handler is reused with the notes help-text id.
  formTag.setFormHelpTextId(StringUtils.valueOf("ForeignJMSConnectionFactory.notes.info"));
  int notesFormRetVal =formTag.doStartTag();

  if(notesFormRetVal == BodyTag.EVAL_BODY_BUFFERED) {
     throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
  }
  if(notesFormRetVal != BodyTag.SKIP_BODY){
    do {
      _writeText(response, out, _wl_block13, _wl_block13Bytes);

       if(notesControlTag == null){
           notesControlTag = new ReflectingControlTag();
       } 
      notesControlTag.setPageContext(pageContext);
      notesControlTag.setParent(formTag);     _currentTag = notesControlTag;
        notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
// Notes is the only control given both a width of 40 and a height of 6.
notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
            StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag,
                       notesControlTag.doStartTag(), true);
            if (notesControlTag.doEndTag() == Tag.SKIP_PAGE) {
                _currentTag = null;
                _releaseTags(notesControlTag);
                return;
            }
            _currentTag = notesControlTag.getParent();
            notesControlTag.release();

      _writeText(response, out, _wl_block14, _wl_block14Bytes);

 } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }

  if(formTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(formTag);
    return;
 }
_currentTag = formTag.getParent();
formTag.release();

      _writeText(response, out, _wl_block15, _wl_block15Bytes);

 } while (tabTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // Pops the notes tab's body only if it was pushed, as with the config tab.
    if(notesRetVal == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
  }
  }

  if(tabTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(tabTag);
    return;
 }
_currentTag = tabTag.getParent();
tabTag.release();

      _writeText(response, out, _wl_block16, _wl_block16Bytes);

 } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  } finally {
    // Restores the writer from before the dialog's pushBody once all dialog passes finish or one
    // throws.
    if(dialogRetVal == BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.popBody();
    }
  }
  }

  // Ends the dialog after its body has been popped; SKIP_PAGE releases the dialog, page,
  // declare-bean and action tags.
  if(dialogTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(dialogTag);
    return;
 }
_currentTag = dialogTag.getParent();
dialogTag.release();

      _writeText(response, out, _wl_block17, _wl_block17Bytes);

 } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }

  // Ends the page tag that wraps the dialog.
  if(pageTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(pageTag);
    return;
 }
_currentTag = pageTag.getParent();
pageTag.release();

      _writeText(response, out, _wl_block18, _wl_block18Bytes);

 } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }

  // Ends the declare-bean tag; on normal completion _currentTag goes back to the action tag.
  if(declareBeanTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(declareBeanTag);
    return;
 }
_currentTag = declareBeanTag.getParent();
declareBeanTag.release();
// The bean is read from the page context again after the tag ends.
factory= (ForeignJMSConnectionFactoryMBean)pageContext.findAttribute("factory");

      _writeText(response, out, _wl_block19, _wl_block19Bytes);

 } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }

  // The outermost tag ends last; on normal completion _currentTag becomes the action tag's parent,
  // which was set to null.
  if(actionTag.doEndTag() == Tag.SKIP_PAGE){
    _currentTag = null;
    _releaseTags(actionTag);
    return;
 }
_currentTag = actionTag.getParent();
actionTag.release();
// The action is read again after its tag ends, as was done for the bean.
action = (MBeanDialogAction)
    pageContext.findAttribute("action");

      // Last fixed text of the response, written after every tag has closed.
      _writeText(response, out, _wl_block20, _wl_block20Bytes);
    
} 
         catch(Throwable t){
             while((out != null) && (out != _originalOut)) out = pageContext.popBody();
             // By now the loop above has popped every body still pushed, so out is the original
             // writer again. The chain of tags still open from _currentTag upward is then
             // released, and handlePageException hands the failure to the error page given when
             // the page context was created.
             _releaseTags(_currentTag);
            pageContext.handlePageException(t);
        }
      }
}
