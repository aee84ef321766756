/*
 * Renders a configuration dialog for a JMS template MBean as a servlet page by interleaving fixed
 * text with a fixed tree of console tag handlers, each started, looped over and ended in document
 * order. An action tag exposes an MBeanDialogAction as "action", and a declare-bean tag exposes
 * that action's MBean as "template". Inside them, a page tag and a dialog tag hold a "config"
 * dialog with five sections plus a separate "notes" section, each wrapping a three-column form of
 * attribute controls. _writeText sends each piece of text either as bytes pre-encoded in Cp1252 or
 * as a string. Handler instances are shared between sections, and _activeTag tracks the innermost
 * open one, so a SKIP_PAGE result or any thrown error releases the whole open chain. _isStale and
 * _staticIsStale let the container ask whether /domain/JMSTemplate.jsp should count as stale.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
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

import weblogic.management.configuration.JMSTemplateMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.ChooserControlTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implementing StaleIndicator exposes _isStale to the container, and JspBase supplies the servlet
 * plumbing around _jspService, which holds all of the page's rendering.
 */
public final class __jmstemplate extends JspBase implements StaleIndicator {

  /**
   * Releases a tag and then each of its ancestors, following getParent until it reaches a tag with
   * no parent; a null argument does nothing. _jspService calls it when a tag ends with SKIP_PAGE
   * and from its catch block. In both cases every handler from the innermost open one up to the
   * action tag is released before the method leaves.
   */
  private static void _releaseTags(Tag tag) {
    while(tag != null) {
      // The next parent is read before release is called, because release may clear the handler's
      // state, including its parent link, and the walk would then stop early.
      Tag prevTag = tag;
      tag = tag.getParent();
      // Any exception from one release is swallowed, so a handler that fails to release still lets
      // the rest of the chain be released. During error handling, it also cannot replace the
      // exception that is being reported.
      try {
        prevTag.release();
      } catch(Exception _ex) {}
    }
  }

  /**
   * Asks the servlet context whether the JSP resource counts as stale, passing the same path,
   * timestamp, version string and time-zone name as the static form. It returns true only when the
   * checker says so.
   */
  public boolean _isStale() {
    ServletContext context = this.getServletConfig().getServletContext();
    // The servlet context is cast straight to StaleChecker, so this instance check needs a context
    // that implements that interface, or the cast throws ClassCastException.
    StaleChecker checker = (StaleChecker) context;
    if(checker.isResourceStale("/domain/JMSTemplate.jsp", 1147667507216L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same test as _isStale, but the caller supplies the checker, so no servlet instance or config
   * is needed. The arguments must stay identical to those in _isStale, or the two checks could
   * give different answers for the same page.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    if(checker.isResourceStale("/domain/JMSTemplate.jsp", 1147667507216L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Writes one block of fixed text. When the pre-encoded bytes can be used, s and its bytes bs go
   * together to the ByteWriter; otherwise only the string is printed and bs is ignored. That
   * fallback is why a null bs from a failed _getBytes never reaches a write.
   */
  private static void _writeText(ServletResponse res, JspWriter out,
                         String s, byte[] bs)
                         throws IOException {
    // Both conditions must hold: the Cp1252 encoding worked when the class loaded, and the
    // response's encoding is one whose bytes for this text match the pre-encoded ones. out is then
    // cast to ByteWriter, so the byte path relies on the writer being one.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
      ((ByteWriter) out).write(bs, s);
    }
    else
    {
      // The fallback lets the writer encode the string with whatever encoding the response
      // actually uses. For example, a UTF-8 response always ends up here.
      out.print(s);
    }
  }

  /**
   * Returns false only for the four encoding names on the first test, and true for anything else.
   * Examples: "ISO-8859-1" gives false, so bytes can be used. "UTF-8" gives true, so the string is
   * printed. A null encoding matches none of the equals calls and also gives true.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String encoding = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
      || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    }

    if ("Cp1252".equals(encoding)) {
      return false;
    }

    // Any name not listed above is treated as changed, which sends _writeText to its string path;
    // this includes other spellings of the same charsets.
    return true;
  }

  /**
   * Starts true and is cleared only by _getBytes. It is declared above every byte-array field, so
   * its initializer runs before those arrays are built. If it were declared after them, its
   * initializer would run later and reset a false set during their encoding back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Names the same charset that _getBytes encodes with and that _hasEncodingChanged accepts as
   * unchanged.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Each _wl_blockN string has a matching _wl_blockNBytes array holding the same text encoded once
   * at class load. _jspService passes an equal string literal together with the matching array at
   * each write point.
   */
  private static final String _wl_block0 = "\r\n     \r\n\r\n\r\n\r\n";

  /**
   * Encodes a block of text in Cp1252 once, for the static byte fields. If the runtime lacks that
   * charset, it returns null and clears _WL_ENCODED_BYTES_OK, which turns off the byte path for
   * every later write.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes("Cp1252");
    }
    catch (UnsupportedEncodingException _wle) {
      // One failure disables the byte path for the whole class, so arrays that did encode are not
      // used either. This keeps the page from writing a mix of pre-encoded and writer-encoded
      // text.
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Static final, so each array is computed once when the class initializes and then shared by all
   * requests and threads, which only read it.
   */
  private static final byte[] _wl_block0Bytes = _getBytes("\r\n     \r\n\r\n\r\n\r\n");

  private static final String _wl_block1 = "\r\n";
  private static final  byte[] _wl_block1Bytes = _getBytes("\r\n");

  private static final String _wl_block2 = "\r\n";
  private static final  byte[] _wl_block2Bytes = _getBytes("\r\n");

  private static final String _wl_block3 = "\r\n";
  private static final  byte[] _wl_block3Bytes = _getBytes("\r\n");

  private static final String _wl_block4 = "\r\n";
  private static final  byte[] _wl_block4Bytes = _getBytes("\r\n");

  /**
   * Several blocks hold nothing but line breaks and indentation; each is still written so the
   * response keeps the layout of the page source around the tags.
   */
  private static final String _wl_block5 = "\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n";
  private static final  byte[] _wl_block5Bytes = _getBytes("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

  private static final String _wl_block6 = "\r\n ";
  private static final  byte[] _wl_block6Bytes = _getBytes("\r\n ");

  private static final String _wl_block7 = "\r\n";
  private static final  byte[] _wl_block7Bytes = _getBytes("\r\n");

  private static final String _wl_block8 = "\r\n  ";
  private static final  byte[] _wl_block8Bytes = _getBytes("\r\n  ");

  private static final String _wl_block9 = "\r\n    ";
  private static final  byte[] _wl_block9Bytes = _getBytes("\r\n    ");

  private static final String _wl_block10 = "\r\n          ";
  private static final  byte[] _wl_block10Bytes = _getBytes("\r\n          ");

  private static final String _wl_block11 = "\r\n          ";
  private static final  byte[] _wl_block11Bytes = _getBytes("\r\n          ");

  private static final String _wl_block12 = "\r\n        ";
  private static final  byte[] _wl_block12Bytes = _getBytes("\r\n        ");

  private static final String _wl_block13 = "\r\n      ";
  private static final  byte[] _wl_block13Bytes = _getBytes("\r\n      ");

  private static final String _wl_block14 = "\r\n      ";
  private static final  byte[] _wl_block14Bytes = _getBytes("\r\n      ");

  private static final String _wl_block15 = "\r\n          ";
  private static final  byte[] _wl_block15Bytes = _getBytes("\r\n          ");

  private static final String _wl_block16 = "\r\n          ";
  private static final  byte[] _wl_block16Bytes = _getBytes("\r\n          ");

  private static final String _wl_block17 = "\r\n          ";
  private static final  byte[] _wl_block17Bytes = _getBytes("\r\n          ");

  private static final String _wl_block18 = "\r\n          ";
  private static final  byte[] _wl_block18Bytes = _getBytes("\r\n          ");

  private static final String _wl_block19 = "\r\n          ";
  private static final  byte[] _wl_block19Bytes = _getBytes("\r\n          ");

  private static final String _wl_block20 = "\r\n          ";
  private static final  byte[] _wl_block20Bytes = _getBytes("\r\n          ");

  private static final String _wl_block21 = "\r\n          ";
  private static final  byte[] _wl_block21Bytes = _getBytes("\r\n          ");

  private static final String _wl_block22 = "\r\n          ";
  private static final  byte[] _wl_block22Bytes = _getBytes("\r\n          ");

  private static final String _wl_block23 = "\r\n          ";
  private static final  byte[] _wl_block23Bytes = _getBytes("\r\n          ");

  private static final String _wl_block24 = "\r\n          ";
  private static final  byte[] _wl_block24Bytes = _getBytes("\r\n          ");

  private static final String _wl_block25 = "\r\n          ";
  private static final  byte[] _wl_block25Bytes = _getBytes("\r\n          ");

  private static final String _wl_block26 = "\r\n        ";
  private static final  byte[] _wl_block26Bytes = _getBytes("\r\n        ");

  private static final String _wl_block27 = "\r\n      ";
  private static final  byte[] _wl_block27Bytes = _getBytes("\r\n      ");

  private static final String _wl_block28 = "\r\n      ";
  private static final  byte[] _wl_block28Bytes = _getBytes("\r\n      ");

  private static final String _wl_block29 = "\r\n          ";
  private static final  byte[] _wl_block29Bytes = _getBytes("\r\n          ");

  private static final String _wl_block30 = "\r\n          ";
  private static final  byte[] _wl_block30Bytes = _getBytes("\r\n          ");

  private static final String _wl_block31 = "\r\n          ";
  private static final  byte[] _wl_block31Bytes = _getBytes("\r\n          ");

  private static final String _wl_block32 = "\r\n          ";
  private static final  byte[] _wl_block32Bytes = _getBytes("\r\n          ");

  private static final String _wl_block33 = "\r\n        ";
  private static final  byte[] _wl_block33Bytes = _getBytes("\r\n        ");

  private static final String _wl_block34 = "\r\n      ";
  private static final  byte[] _wl_block34Bytes = _getBytes("\r\n      ");

  private static final String _wl_block35 = "\r\n      ";
  private static final  byte[] _wl_block35Bytes = _getBytes("\r\n      ");

  private static final String _wl_block36 = "\r\n          ";
  private static final  byte[] _wl_block36Bytes = _getBytes("\r\n          ");

  private static final String _wl_block37 = "\r\n          ";
  private static final  byte[] _wl_block37Bytes = _getBytes("\r\n          ");

  /**
   * The extra blank lines before the indentation are part of the page text and reach the response
   * unchanged.
   */
  private static final String _wl_block38 = "\r\n\r\n\r\n          ";
  private static final  byte[] _wl_block38Bytes = _getBytes("\r\n\r\n\r\n          ");

  private static final String _wl_block39 = "\r\n\r\n        ";
  private static final  byte[] _wl_block39Bytes = _getBytes("\r\n\r\n        ");

  private static final String _wl_block40 = "\r\n      ";
  private static final  byte[] _wl_block40Bytes = _getBytes("\r\n      ");

  private static final String _wl_block41 = "\r\n      ";
  private static final  byte[] _wl_block41Bytes = _getBytes("\r\n      ");

  private static final String _wl_block42 = "\r\n          ";
  private static final  byte[] _wl_block42Bytes = _getBytes("\r\n          ");

  private static final String _wl_block43 = "\r\n          ";
  private static final  byte[] _wl_block43Bytes = _getBytes("\r\n          ");

  private static final String _wl_block44 = "\r\n        ";
  private static final  byte[] _wl_block44Bytes = _getBytes("\r\n        ");

  private static final String _wl_block45 = "\r\n      ";
  private static final  byte[] _wl_block45Bytes = _getBytes("\r\n      ");

  private static final String _wl_block46 = "\r\n    ";
  private static final  byte[] _wl_block46Bytes = _getBytes("\r\n    ");

  private static final String _wl_block47 = "\r\n    ";
  private static final  byte[] _wl_block47Bytes = _getBytes("\r\n    ");

  private static final String _wl_block48 = "\r\n        ";
  private static final  byte[] _wl_block48Bytes = _getBytes("\r\n        ");

  private static final String _wl_block49 = "\r\n      ";
  private static final  byte[] _wl_block49Bytes = _getBytes("\r\n      ");

  private static final String _wl_block50 = "\r\n    ";
  private static final  byte[] _wl_block50Bytes = _getBytes("\r\n    ");

  private static final String _wl_block51 = "\r\n    ";
  private static final  byte[] _wl_block51Bytes = _getBytes("\r\n    ");

  private static final String _wl_block52 = "\r\n  ";
  private static final  byte[] _wl_block52Bytes = _getBytes("\r\n  ");

  private static final String _wl_block53 = "\r\n ";
  private static final  byte[] _wl_block53Bytes = _getBytes("\r\n ");

  private static final String _wl_block54 = "\r\n";
  private static final  byte[] _wl_block54Bytes = _getBytes("\r\n");

  private static final String _wl_block55 = "\r\n\r\n\r\n\r\n";
  /**
   * Last text block, written after the action tag has ended normally.
   */
  private static final  byte[] _wl_block55Bytes = _getBytes("\r\n\r\n\r\n\r\n");


  /**
   * Renders one request. It starts each tag handler, runs its body while the handler asks for
   * another pass, then ends and releases it, always inner before outer. Any handler ending with
   * SKIP_PAGE stops the rest of the page, and any Throwable goes to the catch block, which cleans
   * up and passes it to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    this.getServletConfig().getServletContext();
    // Holds the innermost handler that has been started but not yet released. On an exception, the
    // catch block releases from here up through all parents. When a tag ends normally, this field
    // moves to the tag's parent, so after the action tag ends it is null again.
    Tag _activeTag = null;
    // Every handler variable starts null and is created only where first needed. Several are then
    // reused for later tags of the same class, with their properties set again each time.
    DialogTag dialogTag = null;
    PageTag pageTag = null;
    ChooserControlTag chooserControlTag = null;
    ReflectingControlTag nameControlTag = null;
    ReflectingControlTag controlTag = null;
    ReflectingControlTag notesControlTag = null;
    DialogTag configDialogTag = null;
    DialogTag sectionDialogTag = null;
    GenericLayoutElementTag layoutElementTag = null;
    DeclareBeanTag declareBeanTag = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag formTag = null;
    // Builds the page context with "/common/error.jsp" as the error page, a session required, an
    // 8192-byte output buffer and auto-flush on. handlePageException in the catch block uses this
    // error page.
    final PageContext pageContext =
    JspFactory.getDefaultFactory().getPageContext(this, request, response,
    "/common/error.jsp", true, 8192, true);
    // out is reassigned as bodies are pushed and popped, so _originalOut keeps the page's own
    // writer. The catch block pops back to it.
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Passing true makes sure a session exists before any tag runs, creating one if the request
    // has none.
    request.getSession(true);
    try {
      // All text before the action tag is written in five-plus-one separate blocks in source
      // order; merging or reordering them would change the response text.
      _writeText(response, out, "\r\n     \r\n\r\n\r\n\r\n",_wl_block0Bytes);
      _writeText(response, out, "\r\n",_wl_block1Bytes);
      _writeText(response, out, "\r\n",_wl_block2Bytes);
      _writeText(response, out, "\r\n",_wl_block3Bytes);
      _writeText(response, out, "\r\n",_wl_block4Bytes);
      _writeText(response, out, "\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n",_wl_block5Bytes);

      // actionTag is still null at this point on every request, so a new action handler is made
      // each time.
      if(actionTag == null) {
        actionTag = new ActionTag();
      }
      // The page context must be set before doStartTag. A null parent marks the action tag as the
      // root of the handler chain that _releaseTags walks.
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      _activeTag = actionTag;
      // The id "action" is the name under which the tag's object is later looked up with
      // findAttribute. The class name tells the tag which action type to use.
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // Non-body handlers may not ask for buffered bodies. If this one does, the JspTagException
      // goes to the catch block and then to the error page.
      int actionResult = actionTag.doStartTag();
      if(actionResult == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in that order, and
      // gives null if no scope holds "action".
      MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
      // SKIP_BODY skips straight to doEndTag. Any other result runs the body at least once and
      // then again each time doAfterBody returns EVAL_BODY_AGAIN.
      if(actionResult != Tag.SKIP_BODY) {
        do {
          // Looked up again on every pass, so each pass of the body sees the object the action tag
          // currently exposes.
          action = (MBeanDialogAction)pageContext.findAttribute("action");
          _writeText(response, out, "\r\n ",_wl_block6Bytes);

          // A new declare-bean handler is made on the first pass only; later passes of the action
          // body reuse it with its properties set again.
          if(declareBeanTag == null) {
            declareBeanTag = new DeclareBeanTag();
          }
          declareBeanTag.setPageContext(pageContext);
          // Parented to the action tag, so a release from here climbs to the action tag as well.
          declareBeanTag.setParent(actionTag);
          _activeTag = declareBeanTag;
          // The MBean comes from the action found above. If no "action" object was exposed, this
          // call throws NullPointerException, which the catch block sends to the error page.
          declareBeanTag.setBean(action.getMBean());
          // Exposes the bean under "template", typed as JMSTemplateMBean.
          declareBeanTag.setId(StringUtils.valueOf("template"));
          declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSTemplateMBean"));
          int beanResult = declareBeanTag.doStartTag();
          if(beanResult == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // Same lookup pattern as "action": read after doStartTag, then read again on every pass
          // of the body.
          JMSTemplateMBean bean = (JMSTemplateMBean)pageContext.findAttribute("template");
          if(beanResult != Tag.SKIP_BODY) {
            do {
              bean = (JMSTemplateMBean)pageContext.findAttribute("template");
              _writeText(response, out, "\r\n",_wl_block7Bytes);
              MBeans.getDomainFor(action.getParentMBean());
              _writeText(response, out, "\r\n  ",_wl_block8Bytes);

              // The page tag has no properties of its own here; it only needs the page context and
              // its parent before starting.
              if(pageTag == null) {
                pageTag = new PageTag();
              }
              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeanTag);
              _activeTag = pageTag;
              // Like the other non-body handlers, a buffered result is rejected by throwing.
              int pageResult = pageTag.doStartTag();
              if(pageResult == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if(pageResult != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, "\r\n    ",_wl_block9Bytes);

                  // Unlike the tags above, a DialogTag may ask for a buffered body, so its result
                  // is handled rather than rejected.
                  if(dialogTag == null) {
                    dialogTag = new DialogTag();
                  }
                  dialogTag.setPageContext(pageContext);
                  dialogTag.setParent(pageTag);
                  _activeTag = dialogTag;
                  int dialogResult = dialogTag.doStartTag();
                  // EVAL_BODY_INCLUDE writes the body straight to the current writer.
                  // EVAL_BODY_BUFFERED first sends it into a new body buffer.
                  if(dialogResult != Tag.SKIP_BODY) {
                    if(dialogResult == BodyTag.EVAL_BODY_BUFFERED) {
                      // pushBody makes the returned BodyContent the writer for everything inside
                      // this tag. setBodyContent must come before doInitBody so the handler can
                      // see the buffer when its body starts.
                      out = pageContext.pushBody();
                      dialogTag.setBodyContent((BodyContent)out);
                      dialogTag.doInitBody();
                    }
                    // The finally block pops the body only if one was pushed for this tag, so
                    // every pushBody is matched by exactly one popBody, even when the body throws.
                    try {
                      do {
                        // Text directly inside a dialog body is printed on the current writer,
                        // which may be the BodyContent pushed above.
                        out.print("\r\n    ");

                        // The "config" dialog is nested inside the outer dialog, and its five
                        // sections below all take it as parent.
                        if(configDialogTag == null) {
                          configDialogTag = new DialogTag();
                        }
                        configDialogTag.setPageContext(pageContext);
                        configDialogTag.setParent(dialogTag);
                        _activeTag = configDialogTag;
                        configDialogTag.setName(StringUtils.valueOf("config"));
                        // Its result follows the same three cases as the outer dialog: skip,
                        // include directly, or buffer.
                        int configResult = configDialogTag.doStartTag();
                        if(configResult != Tag.SKIP_BODY) {
                          if(configResult == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            configDialogTag.setBodyContent((BodyContent)out);
                            configDialogTag.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              // general section
                              if(sectionDialogTag == null) {
                                // sectionDialogTag is made once here and shared by all six
                                // sections, including "notes". Each section sets its page context,
                                // parent and name again before starting.
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialogTag);
                              _activeTag = sectionDialogTag;
                              // The section name is the only property set on a section; the five
                              // config sections use "general", "thresholds", "override",
                              // "redelivery" and "Expiration Policy".
                              sectionDialogTag.setName(StringUtils.valueOf("general"));
                              int generalResult = sectionDialogTag.doStartTag();
                              if(generalResult != Tag.SKIP_BODY) {
                                if(generalResult == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                // This section's body is wrapped in try/finally so a buffered body
                                // is popped before control returns to the config dialog.
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    // formTag is made once and reused by every section's form,
                                    // each time reparented to the current section and given its
                                    // own help-text id.
                                    if(formTag == null) {
                                      formTag = new ThreeColumnFormTag();
                                    }
                                    formTag.setPageContext(pageContext);
                                    formTag.setParent(sectionDialogTag);
                                    _activeTag = formTag;
                                    // The help-text id is the form's only property, and each
                                    // section passes its own id string.
                                    formTag.setFormHelpTextId(StringUtils.valueOf("JMSTemplate.configuration.general.info"));
                                    int formResult = formTag.doStartTag();
                                    // ThreeColumnFormTag may not buffer. Its body runs directly,
                                    // and doAfterBody decides whether it runs again.
                                    if(formResult == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if(formResult != Tag.SKIP_BODY) {
                                      do {
                                        // Text inside a form body goes through _writeText, unlike
                                        // the out.print calls directly inside dialog bodies.
                                        _writeText(response, out, "\r\n          ",_wl_block10Bytes);

                                        // Separate handler variable for the Name control; it is
                                        // the only control here that gets setRequired.
                                        if(nameControlTag == null) {
                                          nameControlTag = new ReflectingControlTag();
                                        }
                                        nameControlTag.setPageContext(pageContext);
                                        nameControlTag.setParent(formTag);
                                        _activeTag = nameControlTag;
                                        nameControlTag.setAttribute(StringUtils.valueOf("Name"));
                                        // Required is passed as the string "false" rather than
                                        // left unset.
                                        nameControlTag.setRequired(StringUtils.valueOf("false"));
                                        // The control has no body, so its doStartTag result is
                                        // handed to StandardTagLib.fakeEmptyBodyTag instead of
                                        // driving a body loop. doEndTag then runs next.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, nameControlTag, nameControlTag.doStartTag(), true);
                                        // On SKIP_PAGE, the control and every open ancestor up to
                                        // the action tag are released and the method returns
                                        // without writing any later text. Otherwise the active tag
                                        // steps back to the form and this control is released so
                                        // it can be used again.
                                        if(nameControlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(nameControlTag); return;} _activeTag= nameControlTag.getParent(); nameControlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block11Bytes);

                                        // The chooser control for DestinationKeys is the only
                                        // ChooserControlTag on the page.
                                        if(chooserControlTag == null) {
                                          chooserControlTag = new ChooserControlTag();
                                        }
                                        chooserControlTag.setPageContext(pageContext);
                                        chooserControlTag.setParent(formTag);
                                        _activeTag = chooserControlTag;
                                        // Sorting, ordering and attribute are all set before
                                        // doStartTag, which is when the handler reads them.
                                        chooserControlTag.setSorted(StringUtils.valueOf("available"));
                                        chooserControlTag.setOrdered(StringUtils.valueOf("true"));
                                        chooserControlTag.setAttribute(StringUtils.valueOf("DestinationKeys"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, chooserControlTag, chooserControlTag.doStartTag(), true);
                                        // Same SKIP_PAGE or release-and-continue handling as for
                                        // every other control.
                                        if(chooserControlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(chooserControlTag); return;} _activeTag= chooserControlTag.getParent(); chooserControlTag.release();
                                        _writeText(response, out, "\r\n        ",_wl_block12Bytes);
                                      } while(formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // Ending the form follows the same rule as ending a control.
                                    // After a normal end, _activeTag is the section again and
                                    // formTag is released for the next section.
                                    if(formTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(formTag); return;} _activeTag= formTag.getParent(); formTag.release();
                                    _writeText(response, out, "\r\n      ",_wl_block13Bytes);
                                  } while(sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Pops only when this section's start returned
                                  // EVAL_BODY_BUFFERED, restoring the writer that was current
                                  // before the push.
                                  if(generalResult == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                }
                              }
                              // After a normal end, the shared section handler is released while
                              // still referenced, so the next section reconfigures the same
                              // instance.
                              if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(sectionDialogTag); return;} _activeTag= sectionDialogTag.getParent(); sectionDialogTag.release();
                              _writeText(response, out, "\r\n      ",_wl_block14Bytes);

                              // thresholds section
                              if(sectionDialogTag == null) {
                                // By this point sectionDialogTag is no longer null, so no new
                                // handler is made and the released one is set up again.
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialogTag);
                              _activeTag = sectionDialogTag;
                              // Second section of the config dialog; its form holds the byte and
                              // message limit controls.
                              sectionDialogTag.setName(StringUtils.valueOf("thresholds"));
                              int thresholdsResult = sectionDialogTag.doStartTag();
                              if(thresholdsResult != Tag.SKIP_BODY) {
                                if(thresholdsResult == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    // formTag is also non-null here and is reconfigured, not
                                    // recreated.
                                    if(formTag == null) {
                                      formTag = new ThreeColumnFormTag();
                                    }
                                    formTag.setPageContext(pageContext);
                                    formTag.setParent(sectionDialogTag);
                                    _activeTag = formTag;
                                    // Help-text id for the thresholds form; the controls below
                                    // reuse one shared controlTag.
                                    formTag.setFormHelpTextId(StringUtils.valueOf("JMSTemplate.configuration.ThresholdsQuotas.info"));
                                    int formResult = formTag.doStartTag();
                                    if(formResult == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if(formResult != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, "\r\n          ",_wl_block15Bytes);

                                        // controlTag is shared by every plain attribute control
                                        // from here on; only setAttribute changes between uses.
                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        // Each control names the MBean attribute it shows through
                                        // setAttribute; this is the first of four byte-related
                                        // attributes.
                                        controlTag.setAttribute(StringUtils.valueOf("BytesMaximum"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block16Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("BytesThresholdHigh"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block17Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("BytesThresholdLow"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block18Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("BytesPagingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block19Bytes);

                                        // The layout element gets no attributes. A buffered start
                                        // result is rejected, and otherwise it goes straight to
                                        // doEndTag with no body pass.
                                        if(layoutElementTag == null) {
                                          layoutElementTag = new GenericLayoutElementTag();
                                        }
                                        layoutElementTag.setPageContext(pageContext);
                                        layoutElementTag.setParent(formTag);
                                        _activeTag = layoutElementTag;
                                        if(layoutElementTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        // Released like the controls, so the second layout element
                                        // below reuses this same handler.
                                        if(layoutElementTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(layoutElementTag); return;} _activeTag= layoutElementTag.getParent(); layoutElementTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block20Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        // First of the message-related attributes, mirroring the
                                        // four byte-related ones above.
                                        controlTag.setAttribute(StringUtils.valueOf("MessagesMaximum"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block21Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("MessagesThresholdHigh"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block22Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("MessagesThresholdLow"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block23Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("MessagesPagingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block24Bytes);

                                        // Second use of the shared layout handler, placed between
                                        // the message controls and MaximumMessageSize.
                                        if(layoutElementTag == null) {
                                          layoutElementTag = new GenericLayoutElementTag();
                                        }
                                        layoutElementTag.setPageContext(pageContext);
                                        layoutElementTag.setParent(formTag);
                                        _activeTag = layoutElementTag;
                                        if(layoutElementTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if(layoutElementTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(layoutElementTag); return;} _activeTag= layoutElementTag.getParent(); layoutElementTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block25Bytes);

                                        // Last control of the thresholds form.
                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("MaximumMessageSize"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        // Indentation text closing the form body, written before
                                        // doAfterBody decides whether the form runs again.
                                        _writeText(response, out, "\r\n        ",_wl_block26Bytes);
                                      } while(formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // The form is ended and released before its section's
                                    // doAfterBody is called.
                                    if(formTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(formTag); return;} _activeTag= formTag.getParent(); formTag.release();
                                    _writeText(response, out, "\r\n      ",_wl_block27Bytes);
                                  } while(sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Pops only when the thresholds section pushed a body, so that
                                  // section's buffer always goes away before its doEndTag.
                                  if(thresholdsResult == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                }
                              }
                              // The same release-then-reuse pattern lets the override section
                              // start on this handler.
                              if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(sectionDialogTag); return;} _activeTag= sectionDialogTag.getParent(); sectionDialogTag.release();
                              _writeText(response, out, "\r\n      ",_wl_block28Bytes);

                              // override section
                              if(sectionDialogTag == null) {
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialogTag);
                              _activeTag = sectionDialogTag;
                              // Third config section; its form holds four override controls.
                              sectionDialogTag.setName(StringUtils.valueOf("override"));
                              int overrideResult = sectionDialogTag.doStartTag();
                              if(overrideResult != Tag.SKIP_BODY) {
                                if(overrideResult == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    if(formTag == null) {
                                      formTag = new ThreeColumnFormTag();
                                    }
                                    formTag.setPageContext(pageContext);
                                    formTag.setParent(sectionDialogTag);
                                    _activeTag = formTag;
                                    // Help-text id for the override form.
                                    formTag.setFormHelpTextId(StringUtils.valueOf("JMSTemplate.configuration.override.info"));
                                    int formResult = formTag.doStartTag();
                                    if(formResult == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if(formResult != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, "\r\n          ",_wl_block29Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        // The four override controls are set up identically except
                                        // for the attribute name.
                                        controlTag.setAttribute(StringUtils.valueOf("PriorityOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block30Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("TimeToLiveOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block31Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("TimeToDeliverOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block32Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("DeliveryModeOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n        ",_wl_block33Bytes);
                                      } while(formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if(formTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(formTag); return;} _activeTag= formTag.getParent(); formTag.release();
                                    _writeText(response, out, "\r\n      ",_wl_block34Bytes);
                                  } while(sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if(overrideResult == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                }
                              }
                              // Ends the override section with the usual SKIP_PAGE check and
                              // release.
                              if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(sectionDialogTag); return;} _activeTag= sectionDialogTag.getParent(); sectionDialogTag.release();
                              _writeText(response, out, "\r\n      ",_wl_block35Bytes);

                              // redelivery section
                              if(sectionDialogTag == null) {
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialogTag);
                              _activeTag = sectionDialogTag;
                              // Fourth config section; its form holds redelivery controls and the
                              // error destination.
                              sectionDialogTag.setName(StringUtils.valueOf("redelivery"));
                              int redeliveryResult = sectionDialogTag.doStartTag();
                              if(redeliveryResult != Tag.SKIP_BODY) {
                                if(redeliveryResult == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    if(formTag == null) {
                                      formTag = new ThreeColumnFormTag();
                                    }
                                    formTag.setPageContext(pageContext);
                                    formTag.setParent(sectionDialogTag);
                                    _activeTag = formTag;
                                    // Help-text id for the redelivery form.
                                    formTag.setFormHelpTextId(StringUtils.valueOf("JMSTemplate.configuration.redelivery.info"));
                                    int formResult = formTag.doStartTag();
                                    if(formResult == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if(formResult != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, "\r\n          ",_wl_block36Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        // Redelivery delay and limit come first, and
                                        // ErrorDestination follows after extra blank lines.
                                        controlTag.setAttribute(StringUtils.valueOf("RedeliveryDelayOverride"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block37Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("RedeliveryLimit"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        // This text block, unlike the others between controls,
                                        // holds two extra blank lines.
                                        _writeText(response, out, "\r\n\r\n\r\n          ",_wl_block38Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        // Last control of the redelivery form.
                                        controlTag.setAttribute(StringUtils.valueOf("ErrorDestination"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n\r\n        ",_wl_block39Bytes);
                                      } while(formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if(formTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(formTag); return;} _activeTag= formTag.getParent(); formTag.release();
                                    _writeText(response, out, "\r\n      ",_wl_block40Bytes);
                                  } while(sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if(redeliveryResult == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                }
                              }
                              if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(sectionDialogTag); return;} _activeTag= sectionDialogTag.getParent(); sectionDialogTag.release();
                              _writeText(response, out, "\r\n      ",_wl_block41Bytes);

                              // expiration policy section
                              if(sectionDialogTag == null) {
                                sectionDialogTag = new DialogTag();
                              }
                              sectionDialogTag.setPageContext(pageContext);
                              sectionDialogTag.setParent(configDialogTag);
                              _activeTag = sectionDialogTag;
                              // This section name contains a space and capitals, unlike the other
                              // section names, and is passed to setName unchanged.
                              sectionDialogTag.setName(StringUtils.valueOf("Expiration Policy"));
                              int expirationResult = sectionDialogTag.doStartTag();
                              if(expirationResult != Tag.SKIP_BODY) {
                                if(expirationResult == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  sectionDialogTag.setBodyContent((BodyContent)out);
                                  sectionDialogTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    if(formTag == null) {
                                      formTag = new ThreeColumnFormTag();
                                    }
                                    formTag.setPageContext(pageContext);
                                    formTag.setParent(sectionDialogTag);
                                    _activeTag = formTag;
                                    // Help-text id for the expiration form.
                                    formTag.setFormHelpTextId(StringUtils.valueOf("JMSTemplate.configuration.ExpirationPolicy.info"));
                                    int formResult = formTag.doStartTag();
                                    if(formResult == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if(formResult != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, "\r\n          ",_wl_block42Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        // The expiration form holds two controls, both set up like
                                        // every other shared control.
                                        controlTag.setAttribute(StringUtils.valueOf("ExpirationPolicy"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n          ",_wl_block43Bytes);

                                        if(controlTag == null) {
                                          controlTag = new ReflectingControlTag();
                                        }
                                        controlTag.setPageContext(pageContext);
                                        controlTag.setParent(formTag);
                                        _activeTag = controlTag;
                                        controlTag.setAttribute(StringUtils.valueOf("ExpirationLoggingPolicy"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                        if(controlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(controlTag); return;} _activeTag= controlTag.getParent(); controlTag.release();
                                        _writeText(response, out, "\r\n        ",_wl_block44Bytes);
                                      } while(formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if(formTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(formTag); return;} _activeTag= formTag.getParent(); formTag.release();
                                    _writeText(response, out, "\r\n      ",_wl_block45Bytes);
                                  } while(sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if(expirationResult == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                }
                              }
                              // Ends the last config section; after it only the config dialog's
                              // closing text and doAfterBody remain.
                              if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(sectionDialogTag); return;} _activeTag= sectionDialogTag.getParent(); sectionDialogTag.release();
                              // Written before configDialogTag.doAfterBody, so on a repeated pass
                              // this text comes before the general section again.
                              _writeText(response, out, "\r\n    ",_wl_block46Bytes);
                            } while(configDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the config dialog's buffer, if it pushed one, after all five
                            // sections have already popped theirs.
                            if(configResult == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }
                        // After a normal end, _activeTag returns to the outer dialog, and
                        // configDialogTag is released.
                        if(configDialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(configDialogTag); return;} _activeTag= configDialogTag.getParent(); configDialogTag.release();
                        _writeText(response, out, "\r\n    ",_wl_block47Bytes);

                        // notes section
                        if(sectionDialogTag == null) {
                          sectionDialogTag = new DialogTag();
                        }
                        sectionDialogTag.setPageContext(pageContext);
                        // The notes section takes the outer dialog, not the config dialog, as
                        // parent, so it sits beside the config dialog in the handler chain.
                        sectionDialogTag.setParent(dialogTag);
                        _activeTag = sectionDialogTag;
                        sectionDialogTag.setName(StringUtils.valueOf("notes"));
                        int notesResult = sectionDialogTag.doStartTag();
                        if(notesResult != Tag.SKIP_BODY) {
                          if(notesResult == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            sectionDialogTag.setBodyContent((BodyContent)out);
                            sectionDialogTag.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");
                              if(formTag == null) {
                                formTag = new ThreeColumnFormTag();
                              }
                              formTag.setPageContext(pageContext);
                              formTag.setParent(sectionDialogTag);
                              _activeTag = formTag;
                              // Help-text id for the notes form, which reuses formTag once more.
                              formTag.setFormHelpTextId(StringUtils.valueOf("JMSTemplate.notes.info"));
                              int formResult = formTag.doStartTag();
                              if(formResult == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if(formResult != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, "\r\n        ",_wl_block48Bytes);

                                  // The notes control has its own handler variable, so the width
                                  // and height set below are never applied to the shared
                                  // controlTag.
                                  if(notesControlTag == null) {
                                    notesControlTag = new ReflectingControlTag();
                                  }
                                  notesControlTag.setPageContext(pageContext);
                                  notesControlTag.setParent(formTag);
                                  _activeTag = notesControlTag;
                                  notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
                                  // Width 40 and height 6 are each parsed from a string into an
                                  // Integer before being set; a non-numeric string here would
                                  // throw NumberFormatException.
                                  notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
                                  // Last control on the page; a SKIP_PAGE here releases it and
                                  // every ancestor.
                                  if(notesControlTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(notesControlTag); return;} _activeTag= notesControlTag.getParent(); notesControlTag.release();
                                  _writeText(response, out, "\r\n      ",_wl_block49Bytes);
                                } while(formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              if(formTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(formTag); return;} _activeTag= formTag.getParent(); formTag.release();
                              _writeText(response, out, "\r\n    ",_wl_block50Bytes);
                            } while(sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the notes section's buffer if it pushed one, before the outer
                            // dialog's doAfterBody.
                            if(notesResult == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }
                        // Ends the notes section, the last use of the shared section handler in
                        // this request.
                        if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(sectionDialogTag); return;} _activeTag= sectionDialogTag.getParent(); sectionDialogTag.release();
                        _writeText(response, out, "\r\n    ",_wl_block51Bytes);
                      } while(dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the outer dialog's buffer, if any. By now the config dialog and notes
                      // section have both restored their writers, so this restores the page
                      // writer.
                      if(dialogResult == BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                    }
                  }
                  // After a normal end, _activeTag moves to the page tag and the outer dialog is
                  // released.
                  if(dialogTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(dialogTag); return;} _activeTag= dialogTag.getParent(); dialogTag.release();
                  _writeText(response, out, "\r\n  ",_wl_block52Bytes);
                } while(pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // The page tag ends after the full dialog tree, and its parent, the declare-bean
              // tag, becomes active.
              if(pageTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(pageTag); return;} _activeTag= pageTag.getParent(); pageTag.release();
              _writeText(response, out, "\r\n ",_wl_block53Bytes);
            } while(declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // The declare-bean tag ends after the page tag, once all of its body passes are done.
          if(declareBeanTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(declareBeanTag); return;} _activeTag= declareBeanTag.getParent(); declareBeanTag.release();
          // "template" is read once more after the tag ends.
          bean = (JMSTemplateMBean)pageContext.findAttribute("template");
          _writeText(response, out, "\r\n",_wl_block54Bytes);
        } while(actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The action tag is the root, so after a normal end its parent, null, becomes the active tag
      // and nothing is left open.
      if(actionTag.doEndTag() == Tag.SKIP_PAGE) { _activeTag = null; _releaseTags(actionTag); return;} _activeTag= actionTag.getParent(); actionTag.release();
      // "action" is read once more after its tag ends, the same way "template" was.
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      // Reached only if no tag ended with SKIP_PAGE and nothing threw.
      _writeText(response, out, "\r\n\r\n\r\n\r\n",_wl_block55Bytes);
    } catch (Throwable t) {
      // If exception is thrown then pop all the buffers
      while(out != null && out != _originalOut)
        out = pageContext.popBody();
      // The loop above stops at _originalOut, so the error page writes to the page's own writer
      // and not to a leftover body buffer. The open handlers are then released from _activeTag
      // upward.
      _releaseTags(_activeTag);
      // The page context forwards to the error page given when it was created; the exception is
      // not rethrown from here.
      pageContext.handlePageException(t);
    }
  }
}
