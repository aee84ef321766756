/*
 * Renders a console dialog page for an XML registry entry bean by running a nested chain of custom
 * tags by hand. The code reads back two page attributes: "action", set up by the action tag, and
 * "theBean", which the declare-bean tag builds from that action's bean. Inside them, a page tag
 * wraps a dialog with two named sub-dialogs: "config", which holds six reflecting controls for
 * registry attributes, and "notes", which holds one 40 by 6 notes control. Before doStartTag, each
 * tag is given the page context and its parent, and a doEndTag that returns SKIP_PAGE ends
 * rendering at once. Static whitespace between tags goes through _writeText, and __current tracks
 * the innermost open tag so the catch block can release the chain on failure.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.XMLRegistryEntryMBean;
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

/**
 * Page servlet whose _isStale lets the container ask whether the page resource has changed since
 * this class was built.
 */
public final class __xmlregistryentry extends JspBase implements StaleIndicator {
  /**
   * Releases a tag and then each of its ancestors in turn, ignoring any exception from release so
   * that one failing tag does not stop the rest. It is passed the innermost open tag, so the walk
   * ends after actionTag, whose parent is null. A null argument does nothing.
   */
  private static void _releaseTags(Tag t) {
    Tag next = null;
    for (; t != null; t = next) {
      // The parent is read before release so the walk does not depend on what release does to the
      // tag's fields.
      next = t.getParent();
      try { t.release(); } catch (Exception ex) { /** Ignore */ }
    }
  }
  /**
   * The servlet context must be a StaleChecker, or the cast throws. The answer comes from
   * comparing the page path against the timestamp and strings recorded here.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker) ((
      getServletConfig().getServletContext()));
  if (sc.isResourceStale("/domain/XMLRegistryEntry.jsp", 1147667508669L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Gives the same answer as _isStale for a caller that already holds a checker and has no servlet
   * instance.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
  if (sc.isResourceStale("/domain/XMLRegistryEntry.jsp", 1147667508669L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Writes one run of static text. The fast path hands over the pre-encoded bytes and needs out to
   * be a ByteWriter. Otherwise the string is printed and the writer encodes it.
   */
  private static void _writeText(ServletResponse response,
                                 JspWriter out,
                                 String text,
                                 byte[] b)
      throws IOException {
    // Both conditions must hold: the bytes were encodable when the class loaded, and the response
    // charset still matches the one used to encode them.
    if ( _WL_ENCODED_BYTES_OK &&  ! _hasEncodingChanged(response))
      ((ByteWriter) out).write(b, text);
    else
      out.print(text);
  }
  /**
   * Returns false only for the four single-byte charset names listed. Any other name returns true
   * and forces the print path, as does a null encoding, since every equals test then fails. For
   * example, "UTF-8" gives true.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String respEnc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc) ||
        "ISO8859_1".equals(respEnc) || "ASCII".equals(respEnc))
      return false;
    else if ("Cp1252".equals(respEnc))
      return false;
    return true;
  }
  /**
   * Cleared by _getBytes when the encoding is unsupported, and never set back. It starts true here
   * because this initializer runs before the byte-array initializers further down, so a false
   * written by _getBytes is never overwritten.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to turn each text block into bytes at class load. The byte path is valid only for
   * responses whose charset _hasEncodingChanged accepts.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each _wl_blockN string has a _wl_blockNBytes array holding the same text. At each call site in
   * _jspService, the literal passed to _writeText matches the text of the array it is paired with,
   * so the byte path and the print path emit identical output. Keep them in step when editing.
   */
  private static final String _wl_block0= "\r\n\r\n\r\n";
  /**
   * Returns null on failure. A null array is never written, because clearing the flag keeps
   * _writeText on the print path.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes (_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Blocks 0 to 20 are used in order as the page is rendered, from the leading blank lines (block
   * 0) to the trailing ones (block 20).
   */
  private static final byte _wl_block0Bytes[]= _getBytes("\r\n\r\n\r\n");
  private static final String _wl_block1= "\r\n ";
  private static final byte _wl_block1Bytes[]= _getBytes("\r\n ");
  private static final String _wl_block2= "\r\n  ";
  private static final byte _wl_block2Bytes[]= _getBytes("\r\n  ");
  private static final String _wl_block3= "\r\n    ";
  private static final byte _wl_block3Bytes[]= _getBytes("\r\n    ");
  private static final String _wl_block4= "\r\n        ";
  private static final byte _wl_block4Bytes[]= _getBytes("\r\n        ");
  private static final String _wl_block5= "\r\n        ";
  private static final byte _wl_block5Bytes[]= _getBytes("\r\n        ");
  private static final String _wl_block6= "\r\n        ";
  private static final byte _wl_block6Bytes[]= _getBytes("\r\n        ");
  private static final String _wl_block7= "\r\n        ";
  private static final byte _wl_block7Bytes[]= _getBytes("\r\n        ");
  private static final String _wl_block8= "\r\n        ";
  private static final byte _wl_block8Bytes[]= _getBytes("\r\n        ");
  private static final String _wl_block9= "\r\n        ";
  private static final byte _wl_block9Bytes[]= _getBytes("\r\n        ");
  private static final String _wl_block10= "\r\n      ";
  private static final byte _wl_block10Bytes[]= _getBytes("\r\n      ");
  private static final String _wl_block11= "\r\n    ";
  private static final byte _wl_block11Bytes[]= _getBytes("\r\n    ");
  private static final String _wl_block12= "\r\n    ";
  private static final byte _wl_block12Bytes[]= _getBytes("\r\n    ");
  private static final String _wl_block13= "\r\n        ";
  private static final byte _wl_block13Bytes[]= _getBytes("\r\n        ");
  private static final String _wl_block14= "\r\n      ";
  private static final byte _wl_block14Bytes[]= _getBytes("\r\n      ");
  private static final String _wl_block15= "\r\n    ";
  private static final byte _wl_block15Bytes[]= _getBytes("\r\n    ");
  private static final String _wl_block16= "\r\n    ";
  private static final byte _wl_block16Bytes[]= _getBytes("\r\n    ");
  private static final String _wl_block17= "\r\n  ";
  private static final byte _wl_block17Bytes[]= _getBytes("\r\n  ");
  private static final String _wl_block18= "\r\n ";
  private static final byte _wl_block18Bytes[]= _getBytes("\r\n ");
  private static final String _wl_block19= "\r\n";
  private static final byte _wl_block19Bytes[]= _getBytes("\r\n");
  private static final String _wl_block20= "\r\n\r\n\r\n\r\n";
  private static final byte _wl_block20Bytes[]= _getBytes("\r\n\r\n\r\n\r\n");
  /**
   * Renders the page as a fixed nesting: action, declareBean, page, dialog, then the config and
   * notes sub-dialogs, each with a three-column form holding reflecting controls. Each level
   * follows the same order: set context and parent, point __current at it, call doStartTag, loop
   * the body while doAfterBody returns EVAL_BODY_AGAIN, call doEndTag, then move __current to the
   * parent and release.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag __current = null;
    int __tag_0 = 0;int __tag_1 = 0;int __tag_2 = 0;int __tag_3 = 0;int __tag_4 = 0;int __tag_5 = 0;int __tag_6 = 0;
    DialogTag dialog = null;
    PageTag theForm = null;
    ReflectingControlTag reflecting = null;
    ReflectingControlTag reflecting1 = null;
    DialogTag dialog1 = null;
    DeclareBeanTag declareBean = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag threeColumnForm = null;
    Object page = this;
    // The page context sends page exceptions to "/common/error.jsp". It also requires a session
    // and uses an 8192-byte buffer with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory()
        .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the original writer so the catch block can pop any pushed body writers until out is
    // back to it.
    final JspWriter out_ = out;
    // Creates a session if the request has none, matching the session flag given to the page
    // context.
    request.getSession(true);
    try {
      _writeText(response, out, "\r\n\r\n\r\n", _wl_block0Bytes);
      // The tag handlers are locals that start null, so each request builds fresh instances.
      // Within one request, the same instance is reused for repeated tags.
      if (actionTag == null){
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent((Tag) null);
      __current = actionTag;
      // The id "action" names the page attribute read back just below. The class string names the
      // action type that attribute is cast to.
      actionTag.setId(StringUtils.valueOf("action") );
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction") );
      int actionStart = actionTag.doStartTag();
      // These tags are handled as plain Tag with no body buffering, so a buffered start result is
      // rejected. The JspTagException lands in the catch block and goes to the error page.
      if (actionStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Read after doStartTag, because the attribute is only looked up once the tag has started.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
      if (actionStart != Tag.SKIP_BODY) {
        // Do-while: the body is rendered at least once whenever the start tag does not return
        // SKIP_BODY. It repeats while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          // Re-read on every pass so each iteration sees the current value of the attribute.
          MBeanDialogAction currentAction = (MBeanDialogAction) pageContext.findAttribute("action");
          _writeText(response, out, "\r\n ", _wl_block1Bytes);
          if (declareBean == null){
            declareBean = new DeclareBeanTag();
          }
          declareBean.setPageContext(pageContext);
          declareBean.setParent(actionTag);
          __current = declareBean;
          // If no "action" attribute is found, currentAction is null and this call throws. The
          // catch block then routes the failure to the error page.
          declareBean.setBean(currentAction.getMBean() );
          declareBean.setId(StringUtils.valueOf("theBean") );
          declareBean.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLRegistryEntryMBean") );
          // Declares the bean under the id "theBean", which is read back as an
          // XMLRegistryEntryMBean right after the start tag.
          int beanStart = declareBean.doStartTag();
          if (beanStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          XMLRegistryEntryMBean theBean = (XMLRegistryEntryMBean) pageContext.findAttribute("theBean");
          if (beanStart != Tag.SKIP_BODY) {
            do {
              XMLRegistryEntryMBean currentBean = (XMLRegistryEntryMBean) pageContext.findAttribute("theBean");
              _writeText(response, out, "\r\n  ", _wl_block2Bytes);
              if (theForm == null){
                theForm = new PageTag();
              }
              theForm.setPageContext(pageContext);
              theForm.setParent(declareBean);
              __current = theForm;
              // The page tag takes no attributes here; it only wraps the dialog and its contents.
              int pageStart = theForm.doStartTag();
              if (pageStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (pageStart != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, "\r\n    ", _wl_block3Bytes);
                  if (dialog == null){
                    dialog = new DialogTag();
                  }
                  dialog.setPageContext(pageContext);
                  dialog.setParent(theForm);
                  __current = dialog;
                  // Unlike the tags above, the dialog may ask for buffering. In that case a body
                  // writer is pushed and out points at it until the matching finally block pops
                  // it.
                  int dialogStart = dialog.doStartTag();
                  if (dialogStart != Tag.SKIP_BODY){
                    if (dialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
                      // While pushed, out is a BodyContent, so text written inside goes to the
                      // dialog's buffer and not to the response.
                      out = pageContext.pushBody();
                      dialog.setBodyContent((BodyContent) out);
                      dialog.doInitBody();
                    }
                    // The finally block pops the body writer whether the body finishes or throws,
                    // so out is restored before doEndTag runs.
                    try {
                      do {
                        // Body text inside the buffered region is printed straight to out instead
                        // of through _writeText.
                        out.print("\r\n    ");
                        if (dialog1 == null){
                          dialog1 = new DialogTag();
                        }
                        // The same dialog1 instance serves both sub-dialogs. It is released after
                        // "config" and set up again for "notes".
                        dialog1.setPageContext(pageContext);
                        dialog1.setParent(dialog);
                        __current = dialog1;
                        // The name "config" picks which sub-dialog this block renders; the second
                        // block uses "notes".
                        dialog1.setName(StringUtils.valueOf("config") );
                        int configStart = dialog1.doStartTag();
                        if (configStart != Tag.SKIP_BODY){
                          if (configStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
                            out = pageContext.pushBody();
                            dialog1.setBodyContent((BodyContent) out);
                            dialog1.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");
                              if (threeColumnForm == null){
                                threeColumnForm = new ThreeColumnFormTag();
                              }
                              threeColumnForm.setPageContext(pageContext);
                              threeColumnForm.setParent(dialog1);
                              __current = threeColumnForm;
                              // The form tag rejects buffering, like the outer tags, so its
                              // children write to whatever out currently is.
                              int formStart = threeColumnForm.doStartTag();
                              if (formStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (formStart != Tag.SKIP_BODY){
                                do {
                                  _writeText(response, out, "\r\n        ", _wl_block4Bytes);
                                  if (reflecting == null){
                                    reflecting = new ReflectingControlTag();
                                  }
                                  reflecting.setPageContext(pageContext);
                                  reflecting.setParent(threeColumnForm);
                                  __current = reflecting;
                                  // One reflecting instance is cycled through six attributes in
                                  // turn: PublicId, SystemId, RootElementTag, EntityPath,
                                  // ParserClassName and SAXParserFactory. Each cycle sets context
                                  // and parent, sets the attribute, starts, ends and releases, so
                                  // the order of controls on the page follows the order of these
                                  // blocks.
                                  reflecting.setAttribute(StringUtils.valueOf("PublicId") );
                                  // The control has no body in the page. Its start result is
                                  // handed to StandardTagLib.fakeEmptyBodyTag, and doEndTag
                                  // follows either way.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting, reflecting.doStartTag(), true);
                                  // SKIP_PAGE stops rendering: the control and each of its
                                  // ancestors are released, and the method returns without writing
                                  // the rest of the page.
                                  if ((reflecting.doEndTag()) == Tag.SKIP_PAGE) {
                                    __current = null;
                                    _releaseTags(reflecting);
                                    return;
                                  }
                                  // Moving __current to the form means an exception between
                                  // controls releases the chain starting from the form.
                                  __current = reflecting.getParent();
                                  // Released before the instance is reconfigured for the next
                                  // attribute.
                                  reflecting.release();
                                  _writeText(response, out, "\r\n        ", _wl_block5Bytes);
                                  if (reflecting == null){
                                    reflecting = new ReflectingControlTag();
                                  }
                                  reflecting.setPageContext(pageContext);
                                  reflecting.setParent(threeColumnForm);
                                  __current = reflecting;
                                  reflecting.setAttribute(StringUtils.valueOf("SystemId") );
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting, reflecting.doStartTag(), true);
                                  if ((reflecting.doEndTag()) == Tag.SKIP_PAGE) {
                                    __current = null;
                                    _releaseTags(reflecting);
                                    return;
                                  }
                                  __current = reflecting.getParent();
                                  reflecting.release();
                                  _writeText(response, out, "\r\n        ", _wl_block6Bytes);
                                  if (reflecting == null){
                                    reflecting = new ReflectingControlTag();
                                  }
                                  reflecting.setPageContext(pageContext);
                                  reflecting.setParent(threeColumnForm);
                                  __current = reflecting;
                                  reflecting.setAttribute(StringUtils.valueOf("RootElementTag") );
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting, reflecting.doStartTag(), true);
                                  if ((reflecting.doEndTag()) == Tag.SKIP_PAGE) {
                                    __current = null;
                                    _releaseTags(reflecting);
                                    return;
                                  }
                                  __current = reflecting.getParent();
                                  reflecting.release();
                                  _writeText(response, out, "\r\n        ", _wl_block7Bytes);
                                  if (reflecting == null){
                                    reflecting = new ReflectingControlTag();
                                  }
                                  reflecting.setPageContext(pageContext);
                                  reflecting.setParent(threeColumnForm);
                                  __current = reflecting;
                                  reflecting.setAttribute(StringUtils.valueOf("EntityPath") );
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting, reflecting.doStartTag(), true);
                                  if ((reflecting.doEndTag()) == Tag.SKIP_PAGE) {
                                    __current = null;
                                    _releaseTags(reflecting);
                                    return;
                                  }
                                  __current = reflecting.getParent();
                                  reflecting.release();
                                  _writeText(response, out, "\r\n        ", _wl_block8Bytes);
                                  if (reflecting == null){
                                    reflecting = new ReflectingControlTag();
                                  }
                                  reflecting.setPageContext(pageContext);
                                  reflecting.setParent(threeColumnForm);
                                  __current = reflecting;
                                  reflecting.setAttribute(StringUtils.valueOf("ParserClassName") );
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting, reflecting.doStartTag(), true);
                                  if ((reflecting.doEndTag()) == Tag.SKIP_PAGE) {
                                    __current = null;
                                    _releaseTags(reflecting);
                                    return;
                                  }
                                  __current = reflecting.getParent();
                                  reflecting.release();
                                  _writeText(response, out, "\r\n        ", _wl_block9Bytes);
                                  if (reflecting == null){
                                    reflecting = new ReflectingControlTag();
                                  }
                                  reflecting.setPageContext(pageContext);
                                  reflecting.setParent(threeColumnForm);
                                  __current = reflecting;
                                  reflecting.setAttribute(StringUtils.valueOf("SAXParserFactory") );
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting, reflecting.doStartTag(), true);
                                  if ((reflecting.doEndTag()) == Tag.SKIP_PAGE) {
                                    __current = null;
                                    _releaseTags(reflecting);
                                    return;
                                  }
                                  __current = reflecting.getParent();
                                  reflecting.release();
                                  _writeText(response, out, "\r\n      ", _wl_block10Bytes);
                                }
                                while ((threeColumnForm.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                              }
                              // The form's end tag can also end the page, which releases the form
                              // and everything above it.
                              if ((threeColumnForm.doEndTag()) == Tag.SKIP_PAGE) {
                                __current = null;
                                _releaseTags(threeColumnForm);
                                return;
                              }
                              __current = threeColumnForm.getParent();
                              threeColumnForm.release();
                              _writeText(response, out, "\r\n    ", _wl_block11Bytes);
                            }
                            while ((dialog1.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // The body is popped only if this sub-dialog's start tag pushed one,
                            // so out stays paired with the writer that was current before the tag.
                            if (configStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // The "config" sub-dialog ends here. If the page continues, dialog1 is
                        // released and reused for "notes" below.
                        if ((dialog1.doEndTag()) == Tag.SKIP_PAGE) {
                          __current = null;
                          _releaseTags(dialog1);
                          return;
                        }
                        __current = dialog1.getParent();
                        dialog1.release();
                        _writeText(response, out, "\r\n    ", _wl_block12Bytes);
                        if (dialog1 == null){
                          dialog1 = new DialogTag();
                        }
                        dialog1.setPageContext(pageContext);
                        dialog1.setParent(dialog);
                        __current = dialog1;
                        // Second use of dialog1, now named "notes". It follows the same
                        // buffered-body handling as the "config" block.
                        dialog1.setName(StringUtils.valueOf("notes") );
                        int notesStart = dialog1.doStartTag();
                        if (notesStart != Tag.SKIP_BODY){
                          if (notesStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED){
                            out = pageContext.pushBody();
                            dialog1.setBodyContent((BodyContent) out);
                            dialog1.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");
                              if (threeColumnForm == null){
                                threeColumnForm = new ThreeColumnFormTag();
                              }
                              threeColumnForm.setPageContext(pageContext);
                              threeColumnForm.setParent(dialog1);
                              __current = threeColumnForm;
                              // This result is kept separate from formStart so each form block
                              // checks its own start value.
                              int notesFormStart = threeColumnForm.doStartTag();
                              if (notesFormStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (notesFormStart != Tag.SKIP_BODY){
                                do {
                                  _writeText(response, out, "\r\n        ", _wl_block13Bytes);
                                  if (reflecting1 == null){
                                    reflecting1 = new ReflectingControlTag();
                                  }
                                  reflecting1.setPageContext(pageContext);
                                  reflecting1.setParent(threeColumnForm);
                                  __current = reflecting1;
                                  reflecting1.setAttribute(StringUtils.valueOf("Notes") );
                                  // Width and height are parsed from strings into Integer values,
                                  // giving a 40-wide, 6-high notes control.
                                  reflecting1.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  reflecting1.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflecting1, reflecting1.doStartTag(), true);
                                  if ((reflecting1.doEndTag()) == Tag.SKIP_PAGE) {
                                    __current = null;
                                    _releaseTags(reflecting1);
                                    return;
                                  }
                                  __current = reflecting1.getParent();
                                  reflecting1.release();
                                  _writeText(response, out, "\r\n      ", _wl_block14Bytes);
                                }
                                while ((threeColumnForm.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                              }
                              // End of the notes form. SKIP_PAGE here releases the form, dialog1
                              // and each tag above them.
                              if ((threeColumnForm.doEndTag()) == Tag.SKIP_PAGE) {
                                __current = null;
                                _releaseTags(threeColumnForm);
                                return;
                              }
                              __current = threeColumnForm.getParent();
                              threeColumnForm.release();
                              _writeText(response, out, "\r\n    ", _wl_block15Bytes);
                            }
                            while ((dialog1.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only if the notes start tag pushed a body. A buffered "config"
                            // body has already been popped by this point.
                            if (notesStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // End of the notes sub-dialog. Control then returns to the outer dialog's
                        // loop.
                        if ((dialog1.doEndTag()) == Tag.SKIP_PAGE) {
                          __current = null;
                          _releaseTags(dialog1);
                          return;
                        }
                        __current = dialog1.getParent();
                        dialog1.release();
                        _writeText(response, out, "\r\n    ", _wl_block16Bytes);
                      }
                      while ((dialog.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Restores the writer pushed for the outer dialog, if one was pushed.
                      if (dialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // The outer dialog ends after both sub-dialogs have rendered, or after
                  // doAfterBody stops repeating them.
                  if ((dialog.doEndTag()) == Tag.SKIP_PAGE) {
                    __current = null;
                    _releaseTags(dialog);
                    return;
                  }
                  __current = dialog.getParent();
                  dialog.release();
                  _writeText(response, out, "\r\n  ", _wl_block17Bytes);
                }
                while ((theForm.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
              }
              // End of the page tag, followed by its release and the return to the declare-bean
              // loop.
              if ((theForm.doEndTag()) == Tag.SKIP_PAGE) {
                __current = null;
                _releaseTags(theForm);
                return;
              }
              __current = theForm.getParent();
              theForm.release();
              _writeText(response, out, "\r\n ", _wl_block18Bytes);
            }
            while ((declareBean.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
          }
          // The declare-bean end tag can stop the page in the same way as the inner tags.
          if ((declareBean.doEndTag()) == Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(declareBean);
            return;
          }
          __current = declareBean.getParent();
          declareBean.release();
          // Re-reads "theBean" after the tag ends so the local reflects whatever the end tag left
          // in scope.
          theBean = (XMLRegistryEntryMBean) pageContext.findAttribute("theBean");
          _writeText(response, out, "\r\n", _wl_block19Bytes);
        }
        while ((actionTag.doAfterBody()) == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      // The outermost end tag. After it, __current is null, because actionTag's parent was set to
      // null.
      if ((actionTag.doEndTag()) == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(actionTag);
        return;
      }
      __current = actionTag.getParent();
      actionTag.release();
      // Re-reads "action" after the tag ends, in the same way "theBean" was re-read above.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      // Trailing blank lines written once the whole tag chain has finished.
      _writeText(response, out, "\r\n\r\n\r\n\r\n", _wl_block20Bytes);
    } catch( Throwable ___exception__ ){
      // unwind any body writers still pushed, then release the open tags
      while (out != null && out != out_) out = pageContext.popBody();
      // Releases the innermost open tag and each of its ancestors. If the failure came before any
      // tag was set up, __current is null and nothing is released.
      _releaseTags(__current);
      // Passes the failure to the page context, which uses the error page given when the context
      // was created.
      pageContext.handlePageException(___exception__);
    }
  }
}
