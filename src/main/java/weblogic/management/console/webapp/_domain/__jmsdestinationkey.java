/*
 * Renders the configuration page for a JMS destination key MBean by driving a fixed, nested chain
 * of custom tag handlers and writing fixed whitespace between them. On each request, _jspService
 * runs an ActionTag that publishes an MBeanDialogAction as "action". A DeclareBeanTag then takes
 * that action's MBean and publishes it as "theBean". Inside them, a page tag wraps an outer dialog
 * holding a "config" dialog and a "notes" dialog, whose three-column forms hold reflecting
 * controls bound to bean attributes. Static text goes through writeText, which sends pre-encoded
 * Cp1252 bytes when the response encoding allows it and character output otherwise; a static flag
 * set while the class loads records whether those bytes exist.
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

import weblogic.management.configuration.JMSDestinationKeyMBean;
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
 * A servlet for the page resource "/domain/JMSDestinationKey.jsp" that also answers staleness
 * queries about that resource through StaleIndicator.
 */
public final class  __jmsdestinationkey extends JspBase 
    implements StaleIndicator {
    
    /**
     * Releases a handler and then each ancestor reached through getParent, up to the root. The
     * parent link is read before release is called, so the walk does not depend on what release
     * leaves in that handler. An exception from any release is swallowed so the rest of the chain
     * is still released; a null argument does nothing.
     */
    private static void releaseTags(Tag tag){
        while(tag!=null){
            Tag parent = tag;
            tag = parent.getParent();
            try{
                parent.release();
            }
            catch(Exception e){}
        }
    }

  // CONSTANTS

  private static boolean __jsp__encodedBytesOk = true;

  /**
   * Text fragments written between tags; each holds only carriage returns, newlines and spaces,
   * matching the page's layout indentation.
   */
  private static final java.lang.String _wl_block0 ="\r\n\r\n\r\n";
  private static final java.lang.String _wl_block1 ="\r\n ";
  private static final java.lang.String _wl_block2 ="\r\n\r\n  ";
  private static final java.lang.String _wl_block3 ="\r\n    ";
  private static final java.lang.String _wl_block4 ="\r\n        ";
  private static final java.lang.String _wl_block5 ="\r\n        ";
  private static final java.lang.String _wl_block6 ="\r\n        ";
  private static final java.lang.String _wl_block7 ="\r\n        ";
  private static final java.lang.String _wl_block8 ="\r\n      ";
  private static final java.lang.String _wl_block9 ="\r\n    ";
  private static final java.lang.String _wl_block10 ="\r\n    ";
  private static final java.lang.String _wl_block11 ="\r\n        ";
  private static final java.lang.String _wl_block12 ="\r\n      ";
  private static final java.lang.String _wl_block13 ="\r\n    ";
  private static final java.lang.String _wl_block14 ="\r\n    ";
  private static final java.lang.String _wl_block15 ="\r\n  ";
  private static final java.lang.String _wl_block16 ="\r\n ";
  private static final java.lang.String _wl_block17 ="\r\n";
  private static final java.lang.String _wl_block18 ="\r\n\r\n\r\n\r\n";
  /**
   * Byte forms are computed once, when the class loads. Static initializers run in textual order,
   * so the flag above is set to true before these calls. A failing _getBytes can therefore clear
   * it without being overwritten. If Cp1252 is unsupported, each array is null and the flag is
   * false, so writeText takes the character path and never reads a null array.
   */
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  /**
   * Asks the servlet context, cast to StaleChecker, whether the page resource has changed since
   * the recorded timestamp. The cast throws ClassCastException if the context does not implement
   * StaleChecker. Only one resource is checked, so the result is exactly that one call's answer.
   */
  public boolean _isStale() {
    StaleChecker _stChkr= (StaleChecker) getServletConfig().getServletContext();
    boolean _isStale= (false
         || _stChkr.isResourceStale("/domain/JMSDestinationKey.jsp", 1147667506716L, "8.1.6.0", "America/Los_Angeles")
        );
     return _isStale;
  }

 /**
  * Runs the same single-resource check as _isStale with a caller-supplied checker, so it needs no
  * servlet instance or config.
  */
 public static boolean _staticIsStale(StaleChecker _stChkr) {
    boolean _isStale= (false
         || _stChkr.isResourceStale("/domain/JMSDestinationKey.jsp", 1147667506716L, "8.1.6.0", "America/Los_Angeles")
         );
     return _isStale;
  }

  /**
   * Writes one static fragment. It uses the byte path only when the Cp1252 bytes were built and
   * the response still uses a single-byte encoding that hasEncodingChanged accepts. That path
   * casts the writer to ByteWriter and passes both the bytes and the text. Otherwise it prints the
   * string and lets the writer encode it.
   */
  private static void writeText(ServletResponse response, JspWriter writer,
    String encodedText, byte[] encodedBytesOfText)
    throws IOException {

    // write the pre-encoded bytes unless the platform lacks the Cp1252
    // encoding or the response encoding has been changed
    if (__jsp__encodedBytesOk == false || hasEncodingChanged(response)) {
       // The character path is correct for any response encoding, because the writer does the
       // encoding itself.
       writer.print(encodedText);
    }
    else {
        ((ByteWriter) writer).write(encodedBytesOfText, encodedText);
    }
  }

  /**
   * Returns false when the response encoding is one of "ISO-8859-1", "Cp1252", "ISO8859_1" or
   * "ASCII", and true for anything else. For example, "UTF-8" gives true and "ISO8859_1" gives
   * false. A null encoding matches none of the names, so it also gives true and forces the
   * character path.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String currentEncoding = response.getCharacterEncoding();
    if(!("ISO-8859-1".equals(currentEncoding)
         || "Cp1252".equals(currentEncoding)
         || "ISO8859_1".equals(currentEncoding)
         || "ASCII".equals(currentEncoding))) {
      if("Cp1252".equals(currentEncoding)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * A compile-time constant string, so it is usable by the static byte-array initializers even
   * though it is declared after them.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Encodes a fragment as Cp1252. On UnsupportedEncodingException it clears the shared flag and
   * returns null instead of failing class loading.
   */
  private static byte[] _getBytes(String s) {
    try {
        byte[] bytes = s.getBytes(originalEncoding);
        return bytes;
    } catch (UnsupportedEncodingException uee) {
        __jsp__encodedBytesOk = false;
        return null;
    }
  }


  public void _jspService(HttpServletRequest request,
    HttpServletResponse response) throws IOException, ServletException {

    getServletConfig().getServletContext();

   // out is replaced by a BodyContent whenever a dialog pushes a buffered body, and restored when
   // that body is popped.
   JspWriter out = null;
   // Tracks the innermost tag currently active. On an exception, the catch releases from here
   // upward so every open ancestor is released.
   Tag __WL_aTag0 = null;
   // These hold each tag's doStartTag result. __tag0 and __tag2 are read again in finally blocks
   // to decide whether a body must be popped.
   int __tag5 = 0;
   int __tag3 = 0;
   int __tag6 = 0;
   int __tag0 = 0;
   int __tag1 = 0;
   int __tag2 = 0;
   int __tag4 = 0;
   // Handler variables are reused. __WL_cTag3 serves both the "config" and "notes" dialogs,
   // __WL_cTag6 serves both forms, and __WL_cTag2 serves three controls. Each reuse sets the page
   // context and parent again after the previous release.
   DialogTag __WL_cTag0 = null;
   PageTag __WL_cTag1 = null;
   ReflectingControlTag __WL_cTag10 = null;
   ReflectingControlTag __WL_cTag2 = null;
   ReflectingControlTag __WL_cTag7 = null;
   DialogTag __WL_cTag3 = null;
   DeclareBeanTag __WL_cTag4 = null;
   ActionTag __WL_cTag5 = null;
   ThreeColumnFormTag __WL_cTag6 = null;

   __jmsdestinationkey _P = this;

    // Uses "/common/error.jsp" as the error page, needs a session, and uses an 8192-byte buffer
    // with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, "/common/error.jsp", true, 8192, true);

     out = pageContext.getOut();
     // Keeps the first writer so the catch block can pop pushed bodies until out is back to it.
     JspWriter writer = out;
     // Creates a session if the request has none, so the tags can use session state.
     request.getSession(true);

    try {

      // Leading text before the first tag.
      writeText(response, out, _wl_block0, _wl_block0Bytes);
{
      // output the opening tag
      // [ <weblogic.management.console.tags.deprecated.ActionTag> ]
      if (__WL_cTag5 == null)
              __WL_cTag5 = new ActionTag();
      __WL_cTag5.setPageContext(pageContext);
      __WL_cTag5.setParent((Tag) null);
      __WL_aTag0 = __WL_cTag5;
      // The id "action" is the attribute name read back with findAttribute just after the start
      // tag.
      __WL_cTag5.setId(StringUtils.valueOf("action"));
      __WL_cTag5.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // A start result of EVAL_BODY_BUFFERED is rejected because this handler is driven without
      // body buffering; any other non-skip result runs the body once per loop pass.
      __tag4 = __WL_cTag5.doStartTag();
      if (__tag4 == BodyTag.EVAL_BODY_BUFFERED) {
         throw new JspTagException(
          "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
       MBeanDialogAction action = null;
       // Looked up only after doStartTag, since the attribute is read back from the page context
       // after the tag starts.
       action = (MBeanDialogAction) pageContext.findAttribute("action");
      // The body repeats while doAfterBody returns EVAL_BODY_BUFFERED; any other value ends the
      // loop.
      if (__tag4 != Tag.SKIP_BODY) {
        do { // while stmt
           // The action is read again on each pass so the body uses whatever object is in scope at
           // that moment.
           MBeanDialogAction action2 = (MBeanDialogAction) pageContext.findAttribute("action");
          writeText(response, out, _wl_block1, _wl_block1Bytes);
{
          // output the opening tag
          // [ <weblogic.management.console.tags.deprecated.DeclareBeanTag> ]
          if (__WL_cTag4 == null)
              __WL_cTag4 = new DeclareBeanTag();
          __WL_cTag4.setPageContext(pageContext);
          __WL_cTag4.setParent(__WL_cTag5);
          __WL_aTag0 = __WL_cTag4;
          // The bean comes from the action published above. If no "action" attribute is found,
          // action2 is null and this call throws NullPointerException, which the catch routes to
          // the error page.
          __WL_cTag4.setBean(action2.getMBean());
          __WL_cTag4.setId(StringUtils.valueOf("theBean"));
          // The id and class name make the bean visible as "theBean", typed as
          // JMSDestinationKeyMBean.
          __WL_cTag4.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDestinationKeyMBean"));
          __tag3 = __WL_cTag4.doStartTag();
          if (__tag3 == BodyTag.EVAL_BODY_BUFFERED) {
             throw new JspTagException(
              "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
           JMSDestinationKeyMBean bean = null;
           bean = (JMSDestinationKeyMBean)
            pageContext.findAttribute("theBean");
          if (__tag3 != Tag.SKIP_BODY) {
            do { // while stmt
               JMSDestinationKeyMBean bean2 = (JMSDestinationKeyMBean)
                pageContext.findAttribute("theBean");
              writeText(response, out, _wl_block2, _wl_block2Bytes);
{
              // output the opening tag
              // [ <weblogic.management.console.tags.deprecated.PageTag> ]
              if (__WL_cTag1 == null)
              __WL_cTag1 = new PageTag();
              __WL_cTag1.setPageContext(pageContext);
              __WL_cTag1.setParent(__WL_cTag4);
              __WL_aTag0 = __WL_cTag1;
              // The page tag carries no attributes and, like the tags above, must not ask for a
              // buffered body.
              __tag5 = __WL_cTag1.doStartTag();
              if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                 throw new JspTagException(
                  "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__tag5 != Tag.SKIP_BODY) {
                do { // while stmt
                  writeText(response, out, _wl_block3, _wl_block3Bytes);
{
                  // output the opening tag
                  // [ <weblogic.management.console.tags.form.DialogTag> ]
                  if (__WL_cTag0 == null)
              __WL_cTag0 = new DialogTag();
                  __WL_cTag0.setPageContext(pageContext);
                  __WL_cTag0.setParent(__WL_cTag1);
                  __WL_aTag0 = __WL_cTag0;
                  // Unlike the tags above, a dialog may ask for a buffered body. In that case its
                  // output is captured in a pushed BodyContent rather than going straight to the
                  // response.
                  __tag2 = __WL_cTag0.doStartTag();
                  if (__tag2 != Tag.SKIP_BODY) {
                    if (__tag2 == BodyTag.EVAL_BODY_BUFFERED) {
                       // After pushBody, out is the dialog's BodyContent. Every write until the
                       // matching popBody goes into the dialog's buffer.
                       out= pageContext.pushBody();
                       __WL_cTag0.setBodyContent((BodyContent)out);
                       __WL_cTag0.doInitBody();
                    }
                    // The finally block pops the body even when the loop throws or a nested tag
                    // returns early, so out never stays pointed at a stale buffer.
                    try {
                      do { // while stmt
                        // Text inside a dialog body goes to out directly, which may be the pushed
                        // BodyContent, rather than through writeText.
                        out.print("\r\n    ");
{
                        // output the opening tag
                        // [ <weblogic.management.console.tags.form.DialogTag> ]
                        if (__WL_cTag3 == null)
              __WL_cTag3 = new DialogTag();
                        __WL_cTag3.setPageContext(pageContext);
                        __WL_cTag3.setParent(__WL_cTag0);
                        __WL_aTag0 = __WL_cTag3;
                        // The name "config" labels this dialog section.
                        __WL_cTag3.setName(StringUtils.valueOf("config"));
                        __tag0 = __WL_cTag3.doStartTag();
                        if (__tag0 != Tag.SKIP_BODY) {
                          if (__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
                             out= pageContext.pushBody();
                             __WL_cTag3.setBodyContent((BodyContent)out);
                             __WL_cTag3.doInitBody();
                          }
                          try {
                            do { // while stmt
                              out.print("\r\n      ");
{
                              // output the opening tag
                              // [ <weblogic.management.console.tags.form.ThreeColumnFormTag> ]
                              if (__WL_cTag6 == null)
              __WL_cTag6 = new ThreeColumnFormTag();
                              __WL_cTag6.setPageContext(pageContext);
                              __WL_cTag6.setParent(__WL_cTag3);
                              __WL_aTag0 = __WL_cTag6;
                              // The form is given the help text id for the configuration section.
                              __WL_cTag6.setFormHelpTextId(StringUtils.valueOf("JMSDestinationKey.configuration.info"));
                              __tag6 = __WL_cTag6.doStartTag();
                              if (__tag6 == BodyTag.EVAL_BODY_BUFFERED) {
                                 throw new JspTagException(
                                  "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__tag6 != Tag.SKIP_BODY) {
                                do { // while stmt
                                  writeText(response, out, _wl_block4, _wl_block4Bytes);
{
                                  // output the opening tag
                                  // [ <weblogic.management.console.tags.form.ReflectingControlTag> ]
                                  if (__WL_cTag10 == null)
              __WL_cTag10 = new ReflectingControlTag();
                                  __WL_cTag10.setPageContext(pageContext);
                                  __WL_cTag10.setParent(__WL_cTag6);
                                  __WL_aTag0 = __WL_cTag10;
                                  // The control is bound to the bean's "Name" attribute and marked
                                  // not required.
                                  __WL_cTag10.setAttribute(StringUtils.valueOf("Name"));
                                  __WL_cTag10.setRequired(StringUtils.valueOf("false"));
                                  // The control's start result goes to
                                  // StandardTagLib.fakeEmptyBodyTag together with the page context
                                  // instead of driving a body loop; the control has no body
                                  // content here.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,
                                     __WL_cTag10, __WL_cTag10.doStartTag(), true);
                                  // SKIP_PAGE from any end tag stops the whole page. The chain
                                  // from this tag up is released and the method returns without
                                  // writing the rest.
                                  if (__WL_cTag10.doEndTag() == Tag.SKIP_PAGE) {
                                     __WL_aTag0 = null;
                                     releaseTags(__WL_cTag10);
                                    return;
                                  }
                                  // On a normal end, the active tag moves back to the parent
                                  // before release, so a later exception releases the correct
                                  // chain.
                                  __WL_aTag0 = __WL_cTag10.getParent();
                                  __WL_cTag10.release();
}
                                  writeText(response, out, _wl_block5, _wl_block5Bytes);
{
                                  // output the opening tag
                                  // [ <weblogic.management.console.tags.form.ReflectingControlTag> ]
                                  if (__WL_cTag2 == null)
              __WL_cTag2 = new ReflectingControlTag();
                                  __WL_cTag2.setPageContext(pageContext);
                                  __WL_cTag2.setParent(__WL_cTag6);
                                  __WL_aTag0 = __WL_cTag2;
                                  // __WL_cTag2 is reset and reused for the "Property", "KeyType"
                                  // and "Direction" controls in turn. Each control inherits
                                  // nothing from the last except what release leaves behind.
                                  __WL_cTag2.setAttribute(StringUtils.valueOf("Property"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,
                                     __WL_cTag2, __WL_cTag2.doStartTag(), true);
                                  if (__WL_cTag2.doEndTag() == Tag.SKIP_PAGE) {
                                     __WL_aTag0 = null;
                                     releaseTags(__WL_cTag2);
                                    return;
                                  }
                                  __WL_aTag0 = __WL_cTag2.getParent();
                                  __WL_cTag2.release();
}
                                  writeText(response, out, _wl_block6, _wl_block6Bytes);
{
                                  // output the opening tag
                                  // [ <weblogic.management.console.tags.form.ReflectingControlTag> ]
                                  if (__WL_cTag2 == null)
              __WL_cTag2 = new ReflectingControlTag();
                                  __WL_cTag2.setPageContext(pageContext);
                                  __WL_cTag2.setParent(__WL_cTag6);
                                  __WL_aTag0 = __WL_cTag2;
                                  // Same reuse as above, now bound to "KeyType".
                                  __WL_cTag2.setAttribute(StringUtils.valueOf("KeyType"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,
                                     __WL_cTag2, __WL_cTag2.doStartTag(), true);
                                  if (__WL_cTag2.doEndTag() == Tag.SKIP_PAGE) {
                                     __WL_aTag0 = null;
                                     releaseTags(__WL_cTag2);
                                    return;
                                  }
                                  __WL_aTag0 = __WL_cTag2.getParent();
                                  __WL_cTag2.release();
}
                                  writeText(response, out, _wl_block7, _wl_block7Bytes);
{
                                  // output the opening tag
                                  // [ <weblogic.management.console.tags.form.ReflectingControlTag> ]
                                  if (__WL_cTag2 == null)
              __WL_cTag2 = new ReflectingControlTag();
                                  __WL_cTag2.setPageContext(pageContext);
                                  __WL_cTag2.setParent(__WL_cTag6);
                                  __WL_aTag0 = __WL_cTag2;
                                  // Same reuse again, bound to "Direction".
                                  __WL_cTag2.setAttribute(StringUtils.valueOf("Direction"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,
                                     __WL_cTag2, __WL_cTag2.doStartTag(), true);
                                  if (__WL_cTag2.doEndTag() == Tag.SKIP_PAGE) {
                                     __WL_aTag0 = null;
                                     releaseTags(__WL_cTag2);
                                    return;
                                  }
                                  __WL_aTag0 = __WL_cTag2.getParent();
                                  __WL_cTag2.release();
}
                                  writeText(response, out, _wl_block8, _wl_block8Bytes);
                                } while (__WL_cTag6.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              }
                              // The form ends after its body loop; SKIP_PAGE here again aborts the
                              // page after releasing the chain.
                              if (__WL_cTag6.doEndTag() == Tag.SKIP_PAGE) {
                                 __WL_aTag0 = null;
                                 releaseTags(__WL_cTag6);
                                return;
                              }
                              __WL_aTag0 = __WL_cTag6.getParent();
                              __WL_cTag6.release();
                              }
                              // Trailing text inside the "config" dialog body, after its form.
                              writeText(response, out, _wl_block9, _wl_block9Bytes);
                            } while (__WL_cTag3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                          } finally {
                             // Pops only if this dialog pushed a body, restoring out to the
                             // enclosing writer for the text that follows.
                             if (__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                             }
                          }
                        }
                        // The "config" dialog's end tag runs after its body buffer is popped, so
                        // the handler sees its complete body content.
                        if (__WL_cTag3.doEndTag() == Tag.SKIP_PAGE) {
                           __WL_aTag0 = null;
                           releaseTags(__WL_cTag3);
                          return;
                        }
                        __WL_aTag0 = __WL_cTag3.getParent();
                        __WL_cTag3.release();
                        }
                        // Text between the two dialog sections, written while out may still be the
                        // outer dialog's buffer.
                        writeText(response, out, _wl_block10, _wl_block10Bytes);
{
                        // output the opening tag
                        // [ <weblogic.management.console.tags.form.DialogTag> ]
                        if (__WL_cTag3 == null)
              __WL_cTag3 = new DialogTag();
                        // __WL_cTag3 was released after the "config" section and is set up afresh
                        // here with the same parent, the outer dialog.
                        __WL_cTag3.setPageContext(pageContext);
                        __WL_cTag3.setParent(__WL_cTag0);
                        __WL_aTag0 = __WL_cTag3;
                        // The name "notes" labels the second dialog section.
                        __WL_cTag3.setName(StringUtils.valueOf("notes"));
                        __tag0 = __WL_cTag3.doStartTag();
                        if (__tag0 != Tag.SKIP_BODY) {
                          if (__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
                             out= pageContext.pushBody();
                             __WL_cTag3.setBodyContent((BodyContent)out);
                             __WL_cTag3.doInitBody();
                          }
                          try {
                            do { // while stmt
                              out.print("\r\n      ");
{
                              // output the opening tag
                              // [ <weblogic.management.console.tags.form.ThreeColumnFormTag> ]
                              if (__WL_cTag6 == null)
              __WL_cTag6 = new ThreeColumnFormTag();
                              __WL_cTag6.setPageContext(pageContext);
                              __WL_cTag6.setParent(__WL_cTag3);
                              __WL_aTag0 = __WL_cTag6;
                              // The second form uses the notes help text id.
                              __WL_cTag6.setFormHelpTextId(StringUtils.valueOf("JMSDestinationKey.notes.info"));
                              __tag6 = __WL_cTag6.doStartTag();
                              if (__tag6 == BodyTag.EVAL_BODY_BUFFERED) {
                                 throw new JspTagException(
                                  "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__tag6 != Tag.SKIP_BODY) {
                                do { // while stmt
                                  writeText(response, out, _wl_block11, _wl_block11Bytes);
{
                                  // output the opening tag
                                  // [ <weblogic.management.console.tags.form.ReflectingControlTag> ]
                                  if (__WL_cTag7 == null)
              __WL_cTag7 = new ReflectingControlTag();
                                  __WL_cTag7.setPageContext(pageContext);
                                  __WL_cTag7.setParent(__WL_cTag6);
                                  __WL_aTag0 = __WL_cTag7;
                                  // A text control bound to "Notes"; width 40 and height 6 are
                                  // parsed from literal strings, so Integer.valueOf cannot fail
                                  // here.
                                  __WL_cTag7.setAttribute(StringUtils.valueOf("Notes"));
                                  __WL_cTag7.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  __WL_cTag7.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,
                                     __WL_cTag7, __WL_cTag7.doStartTag(), true);
                                  if (__WL_cTag7.doEndTag() == Tag.SKIP_PAGE) {
                                     __WL_aTag0 = null;
                                     releaseTags(__WL_cTag7);
                                    return;
                                  }
                                  __WL_aTag0 = __WL_cTag7.getParent();
                                  __WL_cTag7.release();
}
                                  // Trailing text inside the notes form body.
                                  writeText(response, out, _wl_block12, _wl_block12Bytes);
                                } while (__WL_cTag6.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              }
                              // The notes form ends; the same SKIP_PAGE handling applies as for
                              // the configuration form.
                              if (__WL_cTag6.doEndTag() == Tag.SKIP_PAGE) {
                                 __WL_aTag0 = null;
                                 releaseTags(__WL_cTag6);
                                return;
                              }
                              __WL_aTag0 = __WL_cTag6.getParent();
                              __WL_cTag6.release();
                              }
                              writeText(response, out, _wl_block13, _wl_block13Bytes);
                            } while (__WL_cTag3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                          } finally {
                             // Same conditional pop as the "config" dialog, keyed on this dialog's
                             // own start result in __tag0.
                             if (__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                             }
                          }
                        }
                        // The "notes" dialog's end tag runs after its body is popped, as with the
                        // "config" dialog.
                        if (__WL_cTag3.doEndTag() == Tag.SKIP_PAGE) {
                           __WL_aTag0 = null;
                           releaseTags(__WL_cTag3);
                          return;
                        }
                        __WL_aTag0 = __WL_cTag3.getParent();
                        __WL_cTag3.release();
                        }
                        // Last text inside the outer dialog body, after both sections.
                        writeText(response, out, _wl_block14, _wl_block14Bytes);
                      } while (__WL_cTag0.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                    } finally {
                       // Pops the outer dialog's body only if it was pushed, so later text reaches
                       // the page writer.
                       if (__tag2 == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                       }
                    }
                  }
                  // The outer dialog ends here; SKIP_PAGE releases it and its page and bean
                  // ancestors before returning.
                  if (__WL_cTag0.doEndTag() == Tag.SKIP_PAGE) {
                     __WL_aTag0 = null;
                     releaseTags(__WL_cTag0);
                    return;
                  }
                  __WL_aTag0 = __WL_cTag0.getParent();
                  __WL_cTag0.release();
                  }
                  // Text after the outer dialog, still inside the page tag's body.
                  writeText(response, out, _wl_block15, _wl_block15Bytes);
                } while (__WL_cTag1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
              }
              // The page tag ends here and is released, or the page stops on SKIP_PAGE.
              if (__WL_cTag1.doEndTag() == Tag.SKIP_PAGE) {
                 __WL_aTag0 = null;
                 releaseTags(__WL_cTag1);
                return;
              }
              __WL_aTag0 = __WL_cTag1.getParent();
              __WL_cTag1.release();
              }
              // Text after the page tag, inside the bean declaration's body.
              writeText(response, out, _wl_block16, _wl_block16Bytes);
            } while (__WL_cTag4.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          // The bean declaration ends after its body. On SKIP_PAGE, the chain up to the action tag
          // is released.
          if (__WL_cTag4.doEndTag() == Tag.SKIP_PAGE) {
             __WL_aTag0 = null;
             releaseTags(__WL_cTag4);
            return;
          }
          __WL_aTag0 = __WL_cTag4.getParent();
          __WL_cTag4.release();
           JMSDestinationKeyMBean bean2 = (JMSDestinationKeyMBean)
            pageContext.findAttribute("theBean");
          }
          // Text after the bean declaration, inside the action tag's body.
          writeText(response, out, _wl_block17, _wl_block17Bytes);
        } while (__WL_cTag5.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
      }
      // The outermost tag ends; on SKIP_PAGE only this tag remains to release.
      if (__WL_cTag5.doEndTag() == Tag.SKIP_PAGE) {
         __WL_aTag0 = null;
         releaseTags(__WL_cTag5);
        return;
      }
      __WL_aTag0 = __WL_cTag5.getParent();
      __WL_cTag5.release();
       MBeanDialogAction action2 = (MBeanDialogAction) pageContext.findAttribute("action");
      }
      // Closing text after all tags have ended.
      writeText(response, out, _wl_block18, _wl_block18Bytes);
    } catch( Throwable t) {
      // Unwinds every body still pushed when the failure happened, so the error page writes to the
      // original writer.
      while (out != null && out != writer)
          out= pageContext.popBody();
      // Releases the innermost active tag and all its ancestors. A null value, left when no tag is
      // active, releases nothing.
      releaseTags(__WL_aTag0);
      // Hands the failure to the page context, which uses the error page set when the context was
      // created.
      pageContext.handlePageException(t);
    }
  }

} // end __jmsdestinationkey
