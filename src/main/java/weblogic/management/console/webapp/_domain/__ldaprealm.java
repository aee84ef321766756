/*
 * Renders the console dialog for an LDAP realm: an action tag binds an MBeanDialogAction as
 * "action", a bean tag exposes that action's MBean as the LDAPRealmMBean "theBean", and a page tag
 * wraps an outer dialog. Inside that dialog a "config" dialog holds four sections (general, ldap,
 * users, groups), and a "notes" section follows it. Each section is a three-column form holding a
 * help text and controls named by attribute. Static text between tags goes through _writeText,
 * which sends bytes encoded ahead of time in Cp1252 when the response charset matches and prints
 * the string otherwise. Each tag handler is started, checked for SKIP_PAGE and released before its
 * parent ends. _currentTag tracks the innermost live handler, so a thrown error can pop buffered
 * bodies, release the handler chain and reach the page's error handling.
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

import weblogic.management.configuration.LDAPRealmMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.FormTextTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * The servlet entry point is _jspService. The two staleness methods answer whether the page
 * resource "/domain/LDAPRealm.jsp" counts as stale by asking a StaleChecker with the same fixed
 * arguments.
 */
public final class __ldaprealm extends JspBase implements StaleIndicator {

  /**
   * Releases a tag and then every ancestor reached through getParent, stopping when a parent is
   * null. A null argument does nothing. For example, called with the help-text handler inside the
   * general section, it releases text, form, sectionDialogTag, configDialog, dialog, p, beanTag
   * and finally actionTag, whose parent was set to null.
   */
  private static void _releaseTags(Tag tag) {
    while (tag!=null) {
      Tag oldTag = tag;
      // The parent is read before release so the walk does not depend on what release leaves in
      // the handler.
      tag = tag.getParent();
      // Each release is wrapped on its own, so an exception from one handler is dropped and the
      // walk still reaches the remaining ancestors.
      try {
        oldTag.release();
      }
      catch (Exception ex) {
      }
    }
  }

  /**
   * Gets its checker by casting the servlet context, so this throws ClassCastException if the
   * context does not implement StaleChecker. The result is exactly the checker's verdict for this
   * resource.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    // The path, numeric stamp and two strings are passed unchanged. They must stay identical to
    // those in _staticIsStale, or the two methods could disagree about the same page.
    if (checker.isResourceStale("/domain/LDAPRealm.jsp",1147667507357L,"8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Does the same check as _isStale, but the caller supplies the checker, so no servlet config or
   * context is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)

{
    if (checker.isResourceStale("/domain/LDAPRealm.jsp",1147667507357L,"8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Writes one static text segment in one of two ways. Pre-encoded bytes go straight to the
   * ByteWriter, paired with their text, when encoding to bytes succeeded at class load and the
   * response charset still matches the encoding. Otherwise the string is printed and the JspWriter
   * does the encoding itself.
   */
  private static void _writeText(ServletResponse servletResponse, JspWriter out, String text, byte[] raw) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servletResponse)) {
      // The fast path casts the writer, so it relies on out being a ByteWriter whenever this
      // branch is taken.
      ByteWriter bw = (ByteWriter)out;
      bw.write(raw, text);
    }
    else {
      out.print(text);
    }
  }

  /**
   * Returns false only for charset names whose bytes agree with the Cp1252 bytes stored in the
   * _wl_block*Bytes arrays. Any other name, or a null encoding, returns true and forces the print
   * path. For example "UTF-8" yields true, while "ISO-8859-1" yields false.
   */
  private static boolean _hasEncodingChanged(ServletResponse servletResponse) {
    String currentEncoding = servletResponse.getCharacterEncoding();
    // String equality is exact, so spellings differing only in case, such as "iso-8859-1", are
    // treated as changed and take the slower print path.
    if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
      return false;
    }
    else if ("Cp1252".equals(currentEncoding)) {
      return false;
    }
    else {
      return true;
    }
  }

  // Static template text of the page, pre-encoded in the page's original encoding.
  private static final String _wl_block0 =               "\r\n\r\n\r\n";
  /**
   * Starts true and is switched off by _getBytes if the Cp1252 encoding is unavailable. Once
   * false, every _writeText call prints strings instead of writing bytes. It is declared before
   * the first _getBytes call, so its initializer runs first and cannot overwrite a false set
   * during class loading.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Names the charset used to encode every static text block at class load. _hasEncodingChanged
   * must accept only charsets whose bytes agree with it.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Encodes a static text block with the fixed charset during class initialization. It returns the
   * bytes, or null after clearing _WL_ENCODED_BYTES_OK when the charset is unsupported.
   */
  private static byte[] _getBytes(String chars) {
    byte[] result;
    try {
      result = chars.getBytes(_WL_ORIGINAL_ENCODING);
      return result;
    }
    catch (UnsupportedEncodingException ex) {
      // Clearing the flag here means the null arrays produced in this case are never passed to the
      // ByteWriter, because _writeText checks the flag first.
      _WL_ENCODED_BYTES_OK = false;
    }
  return null;
  }
  /**
   * Each block keeps its text and its encoded bytes side by side. _writeText needs both: the bytes
   * for the fast path and the text for the fallback.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    /**
     * The following blocks are the line breaks and indentation between tags, in the order the page
     * writes them. Several have equal contents but remain separate fields, each used at one place
     * in _jspService.
     */
    private static final String _wl_block1 =               "\r\n ";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 =               "\r\n  ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 =               "\r\n    ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 =               "\r\n          ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 =               "\r\n          ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 =               "\r\n        ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 =               "\r\n          ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 =               "\r\n\t\t";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 =               "\r\n        ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 =               "\r\n      ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 =               "\r\n      ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 =               "\r\n          ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 =               "\r\n          ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 =               "\r\n          ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 =               "\r\n          ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 =               "\r\n          ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 =               "\r\n          ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 =               "\r\n        ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 =               "\r\n      ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 =               "\r\n      ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String _wl_block21 =               "\r\n          ";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String _wl_block22 =               "\r\n          ";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String _wl_block23 =               "\r\n          ";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String _wl_block24 =               "\r\n          ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private static final String _wl_block25 =               "\r\n          ";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private static final String _wl_block26 =               "\r\n        ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    private static final String _wl_block27 =               "\r\n      ";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

    private static final String _wl_block28 =               "\r\n      ";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

    private static final String _wl_block29 =               "\r\n          ";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

    private static final String _wl_block30 =               "\r\n          ";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

    private static final String _wl_block31 =               "\r\n          ";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

    private static final String _wl_block32 =               "\r\n          ";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

    private static final String _wl_block33 =               "\r\n          ";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

    private static final String _wl_block34 =               "\r\n        ";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

    private static final String _wl_block35 =               "\r\n      ";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

    private static final String _wl_block36 =               "\r\n    ";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

    private static final String _wl_block37 =               "\r\n    ";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

    private static final String _wl_block38 =               "\r\n        ";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

    private static final String _wl_block39 =               "\r\n        ";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

    private static final String _wl_block40 =               "\r\n      ";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

    private static final String _wl_block41 =               "\r\n    ";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

    private static final String _wl_block42 =               "\r\n    ";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

    private static final String _wl_block43 =               "\r\n  ";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

    private static final String _wl_block44 =               "\r\n ";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

    private static final String _wl_block45 =               "\r\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

    /**
     * The last segment, written after the action tag has ended, so it appears after all dialog
     * output.
     */
    private static final String _wl_block46 =               "\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

  /**
   * Runs the whole page for one request. It nests action, bean, page, dialog, config dialog,
   * section, form and control handlers in that order. Each handler gets its page context and
   * parent, then its attributes, and only then doStartTag. The body loop repeats while doAfterBody
   * returns EVAL_BODY_AGAIN. The handler ends with doEndTag, where SKIP_PAGE releases the chain
   * and returns at once. Otherwise the handler is released and _currentTag moves back to its
   * parent.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Always refers to the handler most recently started and not yet released. The catch block
    // uses it to release exactly the handlers that are still live.
    Tag _currentTag = null;
    // Each __tag variable keeps the doStartTag result for one nesting depth. The finally blocks
    // compare __tag3, __tag4 and __tag5 against EVAL_BODY_BUFFERED to decide whether a body must
    // be popped. __tag5 and __tag6 are overwritten by each of the five sections in turn.
    int __tag0 = 0;
    int __tag1 = 0;
    int __tag2 = 0;
    int __tag3 = 0;
    int __tag4 = 0;
    int __tag5 = 0;
    int __tag6 = 0;
    // Handler variables stay null until first use and are then reused. One sectionDialogTag serves
    // all five sections, one form serves all five forms, text serves every help text, and c serves
    // every control except the notes control.
    DialogTag dialog = null;
    PageTag p = null;
    ReflectingControlTag c = null;
    ReflectingControlTag notesControl = null;
    DialogTag configDialog = null;
    DialogTag sectionDialogTag = null;
    FormTextTag text = null;
    DeclareBeanTag beanTag = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag form = null;

    // The arguments name "/common/error.jsp" as the error page and request a session. They also
    // set an 8192-byte buffer with auto-flush on, so output past that size is flushed rather than
    // raising an overflow error.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the writer the page started with. After an error the catch block pops body contents
    // until out is this writer again.
    JspWriter _originalOut = out;
    // Creates a session if the request has none. The true argument to getPageContext already asked
    // for one, so this only makes sure it exists before any output.
    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      // The page context and a null parent make this the outermost handler. Its id "action" is the
      // scoped-attribute name from which the action is read back.
      actionTag.setPageContext(pageContext);
      actionTag.setParent((Tag) null);
      _currentTag = actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      // The class attribute is given as a fully qualified name string, and the result is cast to
      // MBeanDialogAction below. The two must name the same type, or the cast fails.
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      __tag0 = actionTag.doStartTag();
      // A handler that is not a BodyTag has no setBodyContent, so a buffered result cannot be
      // honoured and is turned into a JspTagException. The same guard follows each non-body
      // handler's doStartTag.
      if (__tag0 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // Read only after doStartTag, since the scoped attribute is looked up after the tag has run.
      // findAttribute searches page, request, session and application scope in that order, and
      // yields null if none holds "action".
      MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
      if (__tag0 != Tag.SKIP_BODY) {
        do {
          // Read again on each body pass, so a repeated body sees whatever object the tag bound
          // for that pass.
          action = (MBeanDialogAction)pageContext.findAttribute("action");
          _writeText(response, out, _wl_block1, _wl_block1Bytes);

          if (beanTag == null) {
            beanTag = new DeclareBeanTag();
          }
          beanTag.setPageContext(pageContext);
          beanTag.setParent(actionTag);
          _currentTag = beanTag;
          // The bean is the action's own MBean. It is read while action is in scope, so a null
          // action here throws NullPointerException before the bean tag starts.
          beanTag.setBean(action.getMBean());
          beanTag.setId(StringUtils.valueOf("theBean"));
          beanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.LDAPRealmMBean"));
          __tag1 = beanTag.doStartTag();
          if (__tag1 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // The cast requires the action's MBean, rebound as "theBean", to be an LDAPRealmMBean.
          // Any other MBean type throws ClassCastException, which the catch block hands to the
          // error page.
          LDAPRealmMBean theBean = (LDAPRealmMBean)pageContext.findAttribute("theBean");
          if (__tag1 != Tag.SKIP_BODY) {
            do {
              theBean = (LDAPRealmMBean)pageContext.findAttribute("theBean");
              _writeText(response, out, _wl_block2, _wl_block2Bytes);

              if (p == null) {
                p = new PageTag();
              }
              p.setPageContext(pageContext);
              p.setParent(beanTag);
              _currentTag = p;
              // The page handler's start result decides whether any dialog markup is produced.
              // SKIP_BODY leaves only the surrounding whitespace and the end-tag handling.
              __tag2 = p.doStartTag();
              if (__tag2 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              if (__tag2 != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block3, _wl_block3Bytes);

                  if (dialog == null) {
                    dialog = new DialogTag();
                  }
                  dialog.setPageContext(pageContext);
                  dialog.setParent(p);
                  _currentTag = dialog;
                  // Unlike the outer handlers, DialogTag may return EVAL_BODY_BUFFERED. It is
                  // therefore not guarded against that result, and instead gets a pushed body.
                  __tag3 = dialog.doStartTag();
                  if (__tag3 != Tag.SKIP_BODY) {
                    if (__tag3 == BodyTag.EVAL_BODY_BUFFERED) {
                      // pushBody swaps out for a fresh BodyContent, so all body output up to the
                      // matching popBody goes to the dialog rather than the response.
                      // setBodyContent and doInitBody must run in this order, before the first
                      // body pass.
                      out = pageContext.pushBody();
                      dialog.setBodyContent((BodyContent)out);
                      dialog.doInitBody();
                    }
                    // The finally block restores the previous writer even when a nested SKIP_PAGE
                    // return or an exception leaves the body early. Without it, later output would
                    // go into an abandoned BodyContent.
                    try {
                      do {
                        // Printed directly rather than through _writeText, so this first segment
                        // inside a body always takes the string path whatever the charset.
                        out.print("\r\n    ");

                        if (configDialog == null) {
                          configDialog = new DialogTag();
                        }
                        configDialog.setPageContext(pageContext);
                        configDialog.setParent(dialog);
                        _currentTag = configDialog;
                        // The name "config" identifies this nested dialog to DialogTag. Its parent
                        // is the outer dialog, so its buffered body, if any, nests inside the
                        // outer one.
                        configDialog.setName(StringUtils.valueOf("config"));
                        __tag4 = configDialog.doStartTag();
                        if (__tag4 != Tag.SKIP_BODY) {
                          if (__tag4 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            configDialog.setBodyContent((BodyContent)out);
                            configDialog.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              // General
                              if (sectionDialogTag == null) {
                                sectionDialogTag = new DialogTag();
                              }
                              // The shared handler is reinitialized with page context, parent and
                              // name on each use. Setting the parent to configDialog makes this
                              // section a child of the config dialog.
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialog);
                              _currentTag = sectionDialogTag;
                              sectionDialogTag.setName(StringUtils.valueOf("general"));
                              __tag5 = sectionDialogTag.doStartTag();
                              if (__tag5 != Tag.SKIP_BODY) {
                                if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (form == null) {
                                      form = new ThreeColumnFormTag();
                                    }
                                    form.setPageContext(pageContext);
                                    form.setParent(sectionDialogTag);
                                    _currentTag = form;
                                    // The form's start result is checked the same way as other
                                    // non-body handlers. A SKIP_BODY result drops the help text
                                    // and all controls of this section but still ends the form
                                    // normally.
                                    __tag6 = form.doStartTag();
                                    if (__tag6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__tag6 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block4, _wl_block4Bytes);

                                        if (text == null) {
                                          text = new FormTextTag();
                                        }
                                        text.setPageContext(pageContext);
                                        text.setParent(form);
                                        _currentTag = text;
                                        // The text id chooses the help message for the general
                                        // section, and the "dialog-help" style is set the same way
                                        // for every help text on the page.
                                        text.setTextId(StringUtils.valueOf("LDAPRealm.configuration.general.info"));
                                        text.setStyle(StringUtils.valueOf("dialog-help"));
                                        // Only the start result's buffered case is checked here.
                                        // Whatever else it returns is ignored, because this
                                        // handler has no body on the page and goes straight to
                                        // doEndTag.
                                        if (text.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        // SKIP_PAGE stops the whole page. _currentTag is cleared
                                        // and the chain from this handler up to the action tag is
                                        // released. The return still passes through the enclosing
                                        // finally blocks, which pop any pushed bodies.
                                        if (text.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(text);
                                          return;
                                        }
                                        // Moving _currentTag back to the parent before release
                                        // keeps the catch block from releasing this handler twice
                                        // if a later step throws.
                                        _currentTag = text.getParent();
                                        text.release();
                                        _writeText(response, out, _wl_block5, _wl_block5Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        // Each control is configured only by an attribute name,
                                        // here "Name". Nothing else is passed to it, so what it
                                        // renders comes from the handler and its ancestors.
                                        c.setAttribute(StringUtils.valueOf("Name"));
                                        // The start result is handed to StandardTagLib together
                                        // with the page context and the handler, instead of
                                        // running a body loop, because the control has no body on
                                        // the page.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block6, _wl_block6Bytes);

                                        // The realm class name is only shown when editing an existing realm.
                                        if (!action.isCreate()) {
                                          // Both branches are followed by _wl_block9, so the
                                          // layout after the form body is the same whether or not
                                          // this control is shown.
                                          _writeText(response, out, _wl_block7, _wl_block7Bytes);

                                          if (c == null) {
                                            c = new ReflectingControlTag();
                                          }
                                          c.setPageContext(pageContext);
                                          c.setParent(form);
                                          _currentTag = c;
                                          c.setAttribute(StringUtils.valueOf("RealmClassName"));
                                          StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                          if (c.doEndTag() == Tag.SKIP_PAGE) {
                                            _currentTag = null;
                                            _releaseTags(c);
                                            return;
                                          }
                                          _currentTag = c.getParent();
                                          c.release();
                                          // Written only when the realm class name control is
                                          // shown, so its tab-indented break appears in edit mode
                                          // alone.
                                          _writeText(response, out, _wl_block8, _wl_block8Bytes);
                                        }
                                        _writeText(response, out, _wl_block9, _wl_block9Bytes);
                                      } while (form.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // The form ends after its body loop finishes. The same handler
                                    // instance is then released and reused by the next section.
                                    if (form.doEndTag() == Tag.SKIP_PAGE) {
                                      _currentTag = null;
                                      _releaseTags(form);
                                      return;
                                    }
                                    _currentTag = form.getParent();
                                    form.release();
                                    _writeText(response, out, _wl_block10, _wl_block10Bytes);
                                  } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Pops only if this section buffered. Because __tag5 is
                                  // overwritten by each later section, the value tested here is
                                  // always the current section's start result.
                                  if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                                }
                              }
                              if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                _currentTag = null;
                                _releaseTags(sectionDialogTag);
                                return;
                              }
                              _currentTag = sectionDialogTag.getParent();
                              // Released here and reinitialized by the next section, which is why
                              // the null check below finds the same instance already present.
                              sectionDialogTag.release();
                              _writeText(response, out, _wl_block11, _wl_block11Bytes);

                              // LDAP
                              if (sectionDialogTag == null) {
                                sectionDialogTag = new DialogTag();
                              }
                              // Reuse depends on release leaving the handler ready for new
                              // setPageContext, setParent and setName calls. The name "ldap"
                              // selects this section.
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialog);
                              _currentTag = sectionDialogTag;
                              sectionDialogTag.setName(StringUtils.valueOf("ldap"));
                              __tag5 = sectionDialogTag.doStartTag();
                              if (__tag5 != Tag.SKIP_BODY) {
                                if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (form == null) {
                                      form = new ThreeColumnFormTag();
                                    }
                                    form.setPageContext(pageContext);
                                    form.setParent(sectionDialogTag);
                                    _currentTag = form;
                                    __tag6 = form.doStartTag();
                                    if (__tag6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__tag6 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block12, _wl_block12Bytes);

                                        if (text == null) {
                                          text = new FormTextTag();
                                        }
                                        text.setPageContext(pageContext);
                                        text.setParent(form);
                                        _currentTag = text;
                                        // Help text for the LDAP connection section. Its id
                                        // follows the pattern of the other sections, differing
                                        // only in the middle part.
                                        text.setTextId(StringUtils.valueOf("LDAPRealm.configuration.LDAPRealm.info"));
                                        text.setStyle(StringUtils.valueOf("dialog-help"));
                                        if (text.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (text.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(text);
                                          return;
                                        }
                                        _currentTag = text.getParent();
                                        text.release();
                                        _writeText(response, out, _wl_block13, _wl_block13Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        // The connection controls are laid out in this order:
                                        // LDAPURL, Principal, Credential, SSLEnable, AuthProtocol.
                                        // Each one repeats the same setup, end check, release and
                                        // separator, so the order here is the order on the page.
                                        c.setAttribute(StringUtils.valueOf("LDAPURL"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block14, _wl_block14Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("Principal"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block15, _wl_block15Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        // Credential is handled exactly like the other attributes.
                                        // Any masking of its value would have to come from the
                                        // control handler itself, since no extra setting is made
                                        // here.
                                        c.setAttribute(StringUtils.valueOf("Credential"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block16, _wl_block16Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("SSLEnable"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block17, _wl_block17Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("AuthProtocol"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                      } while (form.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (form.doEndTag() == Tag.SKIP_PAGE) {
                                      _currentTag = null;
                                      _releaseTags(form);
                                      return;
                                    }
                                    _currentTag = form.getParent();
                                    form.release();
                                    _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                  } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Same pop rule as the general section: it depends on this
                                  // section's own buffered result, stored in __tag5 at its start.
                                  if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                                }
                              }
                              // SKIP_PAGE at a section's end releases the section and all its
                              // ancestors, and returns with the users, groups and notes sections
                              // unwritten.
                              if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                _currentTag = null;
                                _releaseTags(sectionDialogTag);
                                return;
                              }
                              _currentTag = sectionDialogTag.getParent();
                              sectionDialogTag.release();
                              _writeText(response, out, _wl_block20, _wl_block20Bytes);

                              // Users
                              if (sectionDialogTag == null) {
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialog);
                              _currentTag = sectionDialogTag;
                              // The users section reuses the same section, form, text and control
                              // handlers. Only the name, the help text id and the attribute names
                              // differ.
                              sectionDialogTag.setName(StringUtils.valueOf("users"));
                              __tag5 = sectionDialogTag.doStartTag();
                              if (__tag5 != Tag.SKIP_BODY) {
                                if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (form == null) {
                                      form = new ThreeColumnFormTag();
                                    }
                                    form.setPageContext(pageContext);
                                    form.setParent(sectionDialogTag);
                                    _currentTag = form;
                                    __tag6 = form.doStartTag();
                                    if (__tag6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__tag6 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block21, _wl_block21Bytes);

                                        if (text == null) {
                                          text = new FormTextTag();
                                        }
                                        text.setPageContext(pageContext);
                                        text.setParent(form);
                                        _currentTag = text;
                                        text.setTextId(StringUtils.valueOf("LDAPRealm.configuration.users.info"));
                                        text.setStyle(StringUtils.valueOf("dialog-help"));
                                        if (text.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (text.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(text);
                                          return;
                                        }
                                        _currentTag = text.getParent();
                                        text.release();
                                        _writeText(response, out, _wl_block22, _wl_block22Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        // Users section controls are laid out in this order:
                                        // UserAuthentication, UserPasswordAttribute, UserDN,
                                        // UserNameAttribute.
                                        c.setAttribute(StringUtils.valueOf("UserAuthentication"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block23, _wl_block23Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("UserPasswordAttribute"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block24, _wl_block24Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("UserDN"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block25, _wl_block25Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("UserNameAttribute"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                      } while (form.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (form.doEndTag() == Tag.SKIP_PAGE) {
                                      _currentTag = null;
                                      _releaseTags(form);
                                      return;
                                    }
                                    _currentTag = form.getParent();
                                    form.release();
                                    _writeText(response, out, _wl_block27, _wl_block27Bytes);
                                  } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                                }
                              }
                              if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                _currentTag = null;
                                _releaseTags(sectionDialogTag);
                                return;
                              }
                              _currentTag = sectionDialogTag.getParent();
                              sectionDialogTag.release();
                              _writeText(response, out, _wl_block28, _wl_block28Bytes);

                              // Groups
                              if (sectionDialogTag == null) {
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialog);
                              _currentTag = sectionDialogTag;
                              // The groups section follows the same pattern with four controls:
                              // GroupDN, GroupNameAttribute, GroupIsContext,
                              // GroupUsernameAttribute.
                              sectionDialogTag.setName(StringUtils.valueOf("groups"));
                              __tag5 = sectionDialogTag.doStartTag();
                              if (__tag5 != Tag.SKIP_BODY) {
                                if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");

                                    if (form == null) {
                                      form = new ThreeColumnFormTag();
                                    }
                                    form.setPageContext(pageContext);
                                    form.setParent(sectionDialogTag);
                                    _currentTag = form;
                                    __tag6 = form.doStartTag();
                                    if (__tag6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (__tag6 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block29, _wl_block29Bytes);

                                        if (text == null) {
                                          text = new FormTextTag();
                                        }
                                        text.setPageContext(pageContext);
                                        text.setParent(form);
                                        _currentTag = text;
                                        text.setTextId(StringUtils.valueOf("LDAPRealm.configuration.groups.info"));
                                        text.setStyle(StringUtils.valueOf("dialog-help"));
                                        if (text.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        if (text.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(text);
                                          return;
                                        }
                                        _currentTag = text.getParent();
                                        text.release();
                                        _writeText(response, out, _wl_block30, _wl_block30Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("GroupDN"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block31, _wl_block31Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("GroupNameAttribute"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block32, _wl_block32Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("GroupIsContext"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block33, _wl_block33Bytes);

                                        if (c == null) {
                                          c = new ReflectingControlTag();
                                        }
                                        c.setPageContext(pageContext);
                                        c.setParent(form);
                                        _currentTag = c;
                                        c.setAttribute(StringUtils.valueOf("GroupUsernameAttribute"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,c,(int) c.doStartTag(),true);
                                        if (c.doEndTag() == Tag.SKIP_PAGE) {
                                          _currentTag = null;
                                          _releaseTags(c);
                                          return;
                                        }
                                        _currentTag = c.getParent();
                                        c.release();
                                        _writeText(response, out, _wl_block34, _wl_block34Bytes);
                                      } while (form.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (form.doEndTag() == Tag.SKIP_PAGE) {
                                      _currentTag = null;
                                      _releaseTags(form);
                                      return;
                                    }
                                    _currentTag = form.getParent();
                                    form.release();
                                    _writeText(response, out, _wl_block35, _wl_block35Bytes);
                                  } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                                }
                              }
                              if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                                _currentTag = null;
                                _releaseTags(sectionDialogTag);
                                return;
                              }
                              _currentTag = sectionDialogTag.getParent();
                              sectionDialogTag.release();
                              // Written after the groups section ends and before the config
                              // dialog's body loop tests doAfterBody. It therefore repeats once
                              // per config body pass.
                              _writeText(response, out, _wl_block36, _wl_block36Bytes);
                            } while (configDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the config dialog's body if it buffered. At this point any
                            // section body has already been popped, so the pops unwind in reverse
                            // order of the pushes.
                            if (__tag4 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                          }
                        }
                        // Once the config dialog ends, all four sections are finished. Its parent,
                        // the outer dialog, becomes current again.
                        if (configDialog.doEndTag() == Tag.SKIP_PAGE) {
                          _currentTag = null;
                          _releaseTags(configDialog);
                          return;
                        }
                        _currentTag = configDialog.getParent();
                        configDialog.release();
                        _writeText(response, out, _wl_block37, _wl_block37Bytes);

                        // Notes
                        if (sectionDialogTag == null) {
                          sectionDialogTag = new DialogTag();
                        }
                        sectionDialogTag.setPageContext(pageContext);
                        // The notes section's parent is the outer dialog, not configDialog, so it
                        // is a sibling of the config dialog rather than a fifth config section.
                        sectionDialogTag.setParent(dialog);
                        _currentTag = sectionDialogTag;
                        sectionDialogTag.setName(StringUtils.valueOf("notes"));
                        // __tag5 is reused here, so after this point it holds the notes section's
                        // start result, which its finally block tests.
                        __tag5 = sectionDialogTag.doStartTag();
                        if (__tag5 != Tag.SKIP_BODY) {
                          if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            sectionDialogTag.setBodyContent((BodyContent)out);
                            sectionDialogTag.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              if (form == null) {
                                form = new ThreeColumnFormTag();
                              }
                              form.setPageContext(pageContext);
                              form.setParent(sectionDialogTag);
                              _currentTag = form;
                              __tag6 = form.doStartTag();
                              if (__tag6 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              if (__tag6 != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, _wl_block38, _wl_block38Bytes);

                                  if (text == null) {
                                    text = new FormTextTag();
                                  }
                                  text.setPageContext(pageContext);
                                  text.setParent(form);
                                  _currentTag = text;
                                  text.setTextId(StringUtils.valueOf("LDAPRealm.notes.info"));
                                  text.setStyle(StringUtils.valueOf("dialog-help"));
                                  if (text.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (text.doEndTag() == Tag.SKIP_PAGE) {
                                    _currentTag = null;
                                    _releaseTags(text);
                                    return;
                                  }
                                  _currentTag = text.getParent();
                                  text.release();
                                  _writeText(response, out, _wl_block39, _wl_block39Bytes);

                                  // The notes control has its own handler instead of c, because it
                                  // also takes a width and a height that the other controls never
                                  // set.
                                  if (notesControl == null) {
                                    notesControl = new ReflectingControlTag();
                                  }
                                  notesControl.setPageContext(pageContext);
                                  notesControl.setParent(form);
                                  _currentTag = notesControl;
                                  notesControl.setAttribute(StringUtils.valueOf("Notes"));
                                  // The strings are turned into Integer objects: "40" yields a
                                  // width of 40 and "6" a height of 6. A non-numeric string here
                                  // would throw NumberFormatException before the control starts.
                                  notesControl.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  notesControl.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  // Same empty-body handling as the other controls. The start
                                  // result goes to the StandardTagLib helper, and doEndTag follows
                                  // right after.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext,notesControl,(int) notesControl.doStartTag(),true);
                                  if (notesControl.doEndTag() == Tag.SKIP_PAGE) {
                                    _currentTag = null;
                                    _releaseTags(notesControl);
                                    return;
                                  }
                                  _currentTag = notesControl.getParent();
                                  notesControl.release();
                                  _writeText(response, out, _wl_block40, _wl_block40Bytes);
                                } while (form.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              if (form.doEndTag() == Tag.SKIP_PAGE) {
                                _currentTag = null;
                                _releaseTags(form);
                                return;
                              }
                              _currentTag = form.getParent();
                              form.release();
                              _writeText(response, out, _wl_block41, _wl_block41Bytes);
                            } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (__tag5 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                          }
                        }
                        if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                          _currentTag = null;
                          _releaseTags(sectionDialogTag);
                          return;
                        }
                        _currentTag = sectionDialogTag.getParent();
                        sectionDialogTag.release();
                        _writeText(response, out, _wl_block42, _wl_block42Bytes);
                      } while (dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // The outer dialog's body is popped last of the three levels that may
                      // buffer. The writer then returns to the page's own output.
                      if (__tag3 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                    }
                  }
                  // After the outer dialog ends, only the page, bean and action handlers remain
                  // live.
                  if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                    _currentTag = null;
                    _releaseTags(dialog);
                    return;
                  }
                  _currentTag = dialog.getParent();
                  dialog.release();
                  _writeText(response, out, _wl_block43, _wl_block43Bytes);
                } while (p.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // The page handler ends after its body loop. SKIP_PAGE here releases p, beanTag and
              // actionTag.
              if (p.doEndTag() == Tag.SKIP_PAGE) {
                _currentTag = null;
                _releaseTags(p);
                return;
              }
              _currentTag = p.getParent();
              p.release();
              _writeText(response, out, _wl_block44, _wl_block44Bytes);
            } while (beanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // Ending the bean handler may change what is bound as "theBean", so it is read again
          // afterwards.
          if (beanTag.doEndTag() == Tag.SKIP_PAGE) {
            _currentTag = null;
            _releaseTags(beanTag);
            return;
          }
          _currentTag = beanTag.getParent();
          beanTag.release();
          theBean = (LDAPRealmMBean)pageContext.findAttribute("theBean");
          _writeText(response, out, _wl_block45, _wl_block45Bytes);
        } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The action handler is the outermost. After it ends, _currentTag becomes its null parent,
      // so an exception after this point releases nothing.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        _currentTag = null;
        _releaseTags(actionTag);
        return;
      }
      _currentTag = actionTag.getParent();
      actionTag.release();
      // The action is read again after its tag ends, in the same way as the bean above.
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      _writeText(response, out, _wl_block46, _wl_block46Bytes);
    } catch (Throwable t) {
      // Unwind any body contents still pushed before handing the error to the page.
      while (out != null && out != _originalOut) {
        // At most three levels can be pushed: outer dialog, config dialog and a section. For
        // example, if an exception is thrown inside the general form with all three buffering,
        // this loop pops three times before out equals _originalOut.
        out = pageContext.popBody();
      }
      // Releases the innermost live handler and each of its ancestors. If no handler is live,
      // _currentTag is null and nothing is released.
      _releaseTags(_currentTag);
      // Passes the error to the page context, which uses the error page named when the context was
      // obtained.
      pageContext.handlePageException(t);
    }
  }
}
