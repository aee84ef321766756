/*
 * Renders the caching-realm settings dialog by running a fixed tree of custom tags through the JSP
 * tag lifecycle. An action tag publishes an MBeanDialogAction, and a bean tag publishes that
 * action's MBean as a CachingRealmMBean. A page tag then wraps an outer dialog that holds a config
 * dialog with six sections (general, acl, authentication, groups, users, permissions) and then a
 * notes section. Each section holds one three-column form of reflecting controls, each bound to an
 * MBean attribute by name; the size and TTL controls name their section's enable attribute as a
 * dependency. Static whitespace between tags goes out through _writeText, and the local _activeTag
 * tracks the innermost open tag so that a SKIP_PAGE result or an error releases that tag and all
 * its ancestors.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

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

import weblogic.management.configuration.CachingRealmMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Serves each request through _jspService and answers staleness queries through _isStale and
 * _staticIsStale. Every tag handler is a local of _jspService, so the only state shared between
 * requests is the static text blocks and the _WL_ENCODED_BYTES_OK flag, which are fixed once class
 * initialization ends.
 */
public final class __cachingrealm extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator  {

  /**
   * Releases t and then each ancestor reached through getParent, stopping after the top tag, whose
   * parent is null; a null t does nothing. The parent is read before release is called, so the
   * walk does not depend on a tag keeping its parent link once released. For a control inside a
   * form, the chain has eight tags: control, form, section, config dialog, outer dialog, page,
   * bean and action.
   */
  private static void _releaseTags( javax.servlet.jsp.tagext.Tag t)
  {
    while (t != null)
    {
      javax.servlet.jsp.tagext.Tag r = t;
      t = t.getParent();
      try {
        // An exception from one tag's release is dropped so the walk still reaches every ancestor.
        // On the error path this also keeps the first exception as the one handed to
        // handlePageException.
        r.release();
      } catch (Exception e){}
    }
  }

  /**
   * Asks the servlet context whether the resource /domain/CachingRealm.jsp is stale, passing the
   * fixed values recorded in this class. The context is cast to StaleChecker, so a context that
   * does not implement it causes a ClassCastException here and not a false result.
   */
  public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker)
      getServletConfig().getServletContext();
    Object fragment = null;
    long time = 0l;
    if (checker.isResourceStale("/domain/CachingRealm.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Runs the same check as _isStale, but statically and with the checker passed in, so no instance
   * or servlet config is needed. Both methods pass identical arguments, which they must keep doing
   * for the two to agree.
   */
  public static boolean _staticIsStale( final weblogic.servlet.jsp.StaleChecker checker) {
    Object fragment = null;
    long time = 0l;
    if (checker.isResourceStale("/domain/CachingRealm.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Writes one static text block. The pre-encoded bytes go to ByteWriter.write only when every
   * block encoded at class load and the response's encoding is one that _hasEncodingChanged
   * accepts. Otherwise the String is printed and the writer encodes it for each request. The
   * String is passed along with the bytes, so the writer has both forms.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] b) throws IOException {
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)out).write(b, s);
    } else {
      out.print(s);
    }
  }
  /**
   * Returns false only for an exact, case-sensitive match of ISO-8859-1, Cp1252, ISO8859_1 or
   * ASCII. Any other name returns true, and so does a null from getCharacterEncoding, because
   * equals(null) is false. For example, UTF-8 returns true, which sends every block through
   * out.print so it is encoded as UTF-8 and not sent as the stored Cp1252 bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String enc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
            || "ISO8859_1".equals(enc) || "ASCII".equals(enc))
      return false;
    if ("Cp1252".equals(enc))
      return false;
    return true;
  }
  /**
   * Cleared by _getBytes when Cp1252 is unsupported; once false, _writeText prints Strings for as
   * long as the class is loaded. It is declared before the byte-array fields because static
   * initializers run in source order. Declared after them, its initializer would set it back to
   * true after a failed encoding, and _writeText would then pass a null array.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Charset used to encode every _wl_blockNBytes array. It is also one of the names that
   * _hasEncodingChanged accepts, so the stored bytes are sent unchanged only to a response whose
   * charset encodes these characters the same way.
   */
  private final static String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Text blocks come in pairs: a String printed when the text must be re-encoded, and a byte array
   * encoded from it once at class load. The number in each name follows the order in which
   * _jspService writes them, from _wl_block0 first to _wl_block54 last, and each holds only line
   * breaks and indentation.
   */
  private final static String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
  /**
   * Encodes a block as Cp1252 during class initialization. On UnsupportedEncodingException it
   * returns null and clears _WL_ENCODED_BYTES_OK. The cleared flag keeps _writeText on the print
   * path, so a null array is never written.
   */
  private static byte[] _getBytes(java.lang.String ss) {
    try {
      return ss.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException ee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Runs after _WL_ENCODED_BYTES_OK is set to true, because static fields initialize in
   * declaration order; each later block's encoding can still clear the flag.
   */
  private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  private final static String _wl_block1 ="\r\n ";
  private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  private final static String _wl_block2 ="\r\n  ";
  private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private final static String _wl_block3 ="\r\n    ";
  private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  private final static String _wl_block4 ="\r\n          ";
  private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  private final static String _wl_block5 ="\r\n          ";
  private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  private final static String _wl_block6 ="\r\n          ";
  private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  private final static String _wl_block7 ="\r\n        ";
  private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  private final static String _wl_block8 ="\r\n      ";
  private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  private final static String _wl_block9 ="\r\n      ";
  private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  private final static String _wl_block10 ="\r\n          ";
  private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  private final static String _wl_block11 ="\r\n          ";
  private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  private final static String _wl_block12 ="\r\n          ";
  private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  private final static String _wl_block13 ="\r\n          ";
  private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private final static String _wl_block14 ="\r\n        ";
  private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  private final static String _wl_block15 ="\r\n      ";
  private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  private final static String _wl_block16 ="\r\n      ";
  private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


  private final static String _wl_block17 ="\r\n          ";
  private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  private final static String _wl_block18 ="\r\n          ";
  private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


  private final static String _wl_block19 ="\r\n          ";
  private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  private final static String _wl_block20 ="\r\n          ";
  private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


  private final static String _wl_block21 ="\r\n        ";
  private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


  private final static String _wl_block22 ="\r\n      ";
  private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


  private final static String _wl_block23 ="\r\n      ";
  private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


  private final static String _wl_block24 ="\r\n          ";
  private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


  private final static String _wl_block25 ="\r\n          ";
  private final static byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


  private final static String _wl_block26 ="\r\n          ";
  private final static byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


  private final static String _wl_block27 ="\r\n          ";
  private final static byte[]  _wl_block27Bytes = _getBytes(_wl_block27);


  private final static String _wl_block28 ="\r\n          ";
  private final static byte[]  _wl_block28Bytes = _getBytes(_wl_block28);


  private final static String _wl_block29 ="\r\n        ";
  private final static byte[]  _wl_block29Bytes = _getBytes(_wl_block29);


  private final static String _wl_block30 ="\r\n      ";
  private final static byte[]  _wl_block30Bytes = _getBytes(_wl_block30);


  private final static String _wl_block31 ="\r\n      ";
  private final static byte[]  _wl_block31Bytes = _getBytes(_wl_block31);


  private final static String _wl_block32 ="\r\n          ";
  private final static byte[]  _wl_block32Bytes = _getBytes(_wl_block32);


  private final static String _wl_block33 ="\r\n          ";
  private final static byte[]  _wl_block33Bytes = _getBytes(_wl_block33);


  private final static String _wl_block34 ="\r\n          ";
  private final static byte[]  _wl_block34Bytes = _getBytes(_wl_block34);


  private final static String _wl_block35 ="\r\n          ";
  private final static byte[]  _wl_block35Bytes = _getBytes(_wl_block35);


  private final static String _wl_block36 ="\r\n        ";
  private final static byte[]  _wl_block36Bytes = _getBytes(_wl_block36);


  private final static String _wl_block37 ="\r\n      ";
  private final static byte[]  _wl_block37Bytes = _getBytes(_wl_block37);


  private final static String _wl_block38 ="\r\n      ";
  private final static byte[]  _wl_block38Bytes = _getBytes(_wl_block38);


  private final static String _wl_block39 ="\r\n          ";
  private final static byte[]  _wl_block39Bytes = _getBytes(_wl_block39);


  private final static String _wl_block40 ="\r\n          ";
  private final static byte[]  _wl_block40Bytes = _getBytes(_wl_block40);


  private final static String _wl_block41 ="\r\n          ";
  private final static byte[]  _wl_block41Bytes = _getBytes(_wl_block41);


  private final static String _wl_block42 ="\r\n          ";
  private final static byte[]  _wl_block42Bytes = _getBytes(_wl_block42);


  private final static String _wl_block43 ="\r\n        ";
  private final static byte[]  _wl_block43Bytes = _getBytes(_wl_block43);


  private final static String _wl_block44 ="\r\n      ";
  private final static byte[]  _wl_block44Bytes = _getBytes(_wl_block44);


  /**
   * From here on, block indentation steps back out as the nested dialogs, page, bean and action
   * tags close.
   */
  private final static String _wl_block45 ="\r\n    ";
  private final static byte[]  _wl_block45Bytes = _getBytes(_wl_block45);


  private final static String _wl_block46 ="\r\n    ";
  private final static byte[]  _wl_block46Bytes = _getBytes(_wl_block46);


  private final static String _wl_block47 ="\r\n        ";
  private final static byte[]  _wl_block47Bytes = _getBytes(_wl_block47);


  private final static String _wl_block48 ="\r\n      ";
  private final static byte[]  _wl_block48Bytes = _getBytes(_wl_block48);


  private final static String _wl_block49 ="\r\n    ";
  private final static byte[]  _wl_block49Bytes = _getBytes(_wl_block49);


  private final static String _wl_block50 ="\r\n    ";
  private final static byte[]  _wl_block50Bytes = _getBytes(_wl_block50);


  private final static String _wl_block51 ="\r\n  ";
  private final static byte[]  _wl_block51Bytes = _getBytes(_wl_block51);


  private final static String _wl_block52 ="\r\n ";
  private final static byte[]  _wl_block52Bytes = _getBytes(_wl_block52);


  /**
   * Written after the bean tag has ended, inside the action tag's body loop.
   */
  private final static String _wl_block53 ="\r\n";
  private final static byte[]  _wl_block53Bytes = _getBytes(_wl_block53);


  /**
   * Written once after the action tag has ended and its published object has been read back, as
   * the last output before the method returns.
   */
  private final static String _wl_block54 ="\r\n\r\n\r\n\r\n";
  private final static byte[]  _wl_block54Bytes = _getBytes(_wl_block54);



/**
 * Renders the page for one request. Tag handlers are locals, created on first use and then reused
 * for later siblings of the same kind; each use resets the handler through setPageContext and
 * setParent before its attributes are set. Every tag follows the same order: doStartTag, an
 * optional pushed body, a body loop driven by doAfterBody, then doEndTag and release. When
 * doEndTag returns SKIP_PAGE, that tag's chain is released and the method returns at once; the
 * finally blocks on the way out pop any pushed bodies.
 */
public void _jspService( HttpServletRequest request, HttpServletResponse response)
throws IOException, ServletException{
  getServletConfig().getServletContext();
  // innermost tag still open; released if the page fails
  Tag _activeTag = null;
  // All handlers start null. sectionDialogTag, formTag, controlTag and dependentControlTag are
  // each used for several sibling elements, and every reuse comes after release has been called on
  // the previous element.
  DialogTag dialogTag = null;
  PageTag pageTag = null;
  ReflectingControlTag nameControlTag = null;
  ReflectingControlTag controlTag = null;
  ReflectingControlTag dependentControlTag = null;
  ReflectingControlTag notesControlTag = null;
  DialogTag configDialogTag = null;
  DialogTag sectionDialogTag = null;
  DeclareBeanTag declareBeanTag = null;
  ActionTag actionTag = null;
  ThreeColumnFormTag formTag = null;
  // Requests a page context with /common/error.jsp as the error page, a session required, an
  // 8192-byte buffer and autoflush on. handlePageException in the catch block forwards to that
  // error page.
  PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
      request, response, "/common/error.jsp", true, 8192, true);
  // _jspx_out keeps the page's base writer, because out is replaced with a BodyContent whenever a
  // dialog tag buffers its body. The catch block pops bodies until out is this writer again.
  JspWriter out = pageContext.getOut();
  JspWriter _jspx_out = out;
  // Creates a session if the request has none. This happens before any page text is written, while
  // the 8192-byte buffer still holds the response uncommitted.
  request.getSession(true);
  try {
    _writeText(response,out,_wl_block0,_wl_block0Bytes);
    if (actionTag == null) {
      actionTag = new ActionTag();
    }
    // The action tag is the root of the tag tree, so its parent is null; every _releaseTags walk
    // ends at it.
    actionTag.setPageContext(pageContext);
    actionTag.setParent((Tag) null);
    _activeTag = actionTag;
    // The id must match the findAttribute("action") lookups below, which cast the result to
    // MBeanDialogAction, the class named on the next line.
    actionTag.setId(StringUtils.valueOf("action"));
    actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
    // ActionTag is not a BodyTag, so a buffered-body result cannot be honored. It is turned into a
    // JspTagException, which the catch block routes to the error page.
    int actionEval = actionTag.doStartTag();
    if (actionEval == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // findAttribute searches page, request, session and application scope in that order and
    // returns null when no scope holds the name.
    MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
    // A SKIP_BODY result skips the whole realm dialog and goes straight to doEndTag.
    if (actionEval != Tag.SKIP_BODY) {
      do {
        // Re-read at the top of every pass, so a repeated body sees whatever object the tag
        // published for that pass.
        action = (MBeanDialogAction) pageContext.findAttribute("action");
        _writeText(response,out,_wl_block1,_wl_block1Bytes);
        if (declareBeanTag == null) {
          declareBeanTag = new DeclareBeanTag();
        }
        declareBeanTag.setPageContext(pageContext);
        declareBeanTag.setParent(actionTag);
        _activeTag = declareBeanTag;
        // action.getMBean() is evaluated before the bean tag starts, so action must be non-null
        // here; a null from findAttribute becomes a NullPointerException, which the catch block
        // handles.
        declareBeanTag.setBean(action.getMBean());
        // The id and class must agree with the findAttribute("theBean") lookup and the
        // CachingRealmMBean cast below; a bean of another type fails that cast with
        // ClassCastException.
        declareBeanTag.setId(StringUtils.valueOf("theBean"));
        declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.CachingRealmMBean"));
        int beanEval = declareBeanTag.doStartTag();
        if (beanEval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // theBean is refreshed from page scope here, at the start of each pass and again after the
        // bean tag ends, in the same way as action.
        CachingRealmMBean theBean = (CachingRealmMBean) pageContext.findAttribute("theBean");
        if (beanEval != Tag.SKIP_BODY) {
          do {
            theBean = (CachingRealmMBean) pageContext.findAttribute("theBean");
            _writeText(response,out,_wl_block2,_wl_block2Bytes);
            if (pageTag == null) {
              pageTag = new PageTag();
            }
            pageTag.setPageContext(pageContext);
            // Parenting the page tag to the bean tag puts the bean and action tags in the chain
            // that _releaseTags walks from anything nested inside.
            pageTag.setParent(declareBeanTag);
            _activeTag = pageTag;
            // PageTag takes no attributes and, like the two outer tags, cannot buffer its body.
            int pageEval = pageTag.doStartTag();
            if (pageEval == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (pageEval != Tag.SKIP_BODY) {
              do {
                _writeText(response,out,_wl_block3,_wl_block3Bytes);
                if (dialogTag == null) {
                  dialogTag = new DialogTag();
                }
                dialogTag.setPageContext(pageContext);
                dialogTag.setParent(pageTag);
                _activeTag = dialogTag;
                // DialogTag is the first tag here whose buffered result is accepted instead of
                // rejected. The calls to setBodyContent and doInitBody require it to be a BodyTag.
                int dialogEval = dialogTag.doStartTag();
                if (dialogEval != Tag.SKIP_BODY) {
                  if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                    // pushBody makes a new BodyContent the page context's current writer. out is
                    // reassigned so the body text lands in the buffer the tag reads later, and the
                    // matching finally block must pop it.
                    out = pageContext.pushBody();
                    dialogTag.setBodyContent((BodyContent)out);
                    // doInitBody runs once, before the first pass, and only when the body is
                    // buffered.
                    dialogTag.doInitBody();
                  }
                  // The try covers the whole body loop, so the pushed BodyContent is popped even
                  // when a nested tag throws or a SKIP_PAGE return unwinds through here.
                  try {
                    do {
                      // The opening text of a buffered body is printed straight to out instead of
                      // going through _writeText.
                      out.print("\r\n    ");
                      if (configDialogTag == null) {
                        configDialogTag = new DialogTag();
                      }
                      configDialogTag.setPageContext(pageContext);
                      configDialogTag.setParent(dialogTag);
                      _activeTag = configDialogTag;
                      // The name config sets this dialog apart from the notes dialog, which shares
                      // the same outer dialog parent.
                      configDialogTag.setName(StringUtils.valueOf("config"));
                      // The same buffered-body handling as the outer dialog applies. While both
                      // buffer, out points at this dialog's BodyContent, which pops back to the
                      // outer dialog's buffer.
                      int configEval = configDialogTag.doStartTag();
                      if (configEval != Tag.SKIP_BODY) {
                        if (configEval == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.pushBody();
                          configDialogTag.setBodyContent((BodyContent)out);
                          configDialogTag.doInitBody();
                        }
                        try {
                          do {
                            out.print("\r\n      ");

                            // general
                            if (sectionDialogTag == null) {
                              sectionDialogTag = new DialogTag();
                            }
                            // One handler, sectionDialogTag, serves all six config sections and
                            // then notes. Each use sets its page context, parent and name afresh
                            // after the previous section was released.
                            sectionDialogTag.setPageContext(pageContext);
                            sectionDialogTag.setParent(configDialogTag);
                            _activeTag = sectionDialogTag;
                            sectionDialogTag.setName(StringUtils.valueOf("general"));
                            // The result is kept in its own variable so that the finally below
                            // pops only a body that this section pushed.
                            int generalEval = sectionDialogTag.doStartTag();
                            if (generalEval != Tag.SKIP_BODY) {
                              if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                sectionDialogTag.setBodyContent((BodyContent)out);
                                sectionDialogTag.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n        ");
                                  if (formTag == null) {
                                    formTag = new ThreeColumnFormTag();
                                  }
                                  formTag.setPageContext(pageContext);
                                  formTag.setParent(sectionDialogTag);
                                  _activeTag = formTag;
                                  // The help text id is specific to each section; the same formTag
                                  // handler is given a new id in every section.
                                  formTag.setFormHelpTextId(StringUtils.valueOf("CachingRealm.configuration.general.info"));
                                  int formEval = formTag.doStartTag();
                                  // ThreeColumnFormTag is not a BodyTag. Its body text goes
                                  // straight into the current out, which inside a buffered section
                                  // is that section's BodyContent.
                                  if (formEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  // doAfterBody is compared with EVAL_BODY_BUFFERED, which has the
                                  // same value, 2, as IterationTag.EVAL_BODY_AGAIN. The form body
                                  // therefore repeats for as long as the tag asks again, and
                                  // SKIP_BODY (0) ends the loop.
                                  if (formEval != Tag.SKIP_BODY) {
                                    do {
                                      _writeText(response,out,_wl_block4,_wl_block4Bytes);
                                      if (nameControlTag == null) {
                                        nameControlTag = new ReflectingControlTag();
                                      }
                                      nameControlTag.setPageContext(pageContext);
                                      nameControlTag.setParent(formTag);
                                      _activeTag = nameControlTag;
                                      // Binds the control to the MBean attribute Name and passes
                                      // the string false for required. This is the only control
                                      // here that sets required.
                                      nameControlTag.setAttribute(StringUtils.valueOf("Name"));
                                      nameControlTag.setRequired(StringUtils.valueOf("false"));
                                      // The control has no body in the page, so its start result
                                      // is handed to StandardTagLib.fakeEmptyBodyTag in place of a
                                      // body loop, and doEndTag follows directly.
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,nameControlTag,nameControlTag.doStartTag(),true);
                                      // A SKIP_PAGE result ends the whole page. _activeTag is
                                      // cleared, this control and every ancestor up to actionTag
                                      // are released, and the return unwinds through the finally
                                      // blocks that pop pushed bodies.
                                      if (nameControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(nameControlTag);
                                        return;
                                      }
                                      // After a normal end, the active tag moves back to the
                                      // parent form, so a later failure releases the open form
                                      // chain and not the finished control.
                                      _activeTag = nameControlTag.getParent();
                                      nameControlTag.release();
                                      _writeText(response,out,_wl_block5,_wl_block5Bytes);
                                      // controlTag serves every control that names no dependency;
                                      // here it is created for BasicRealm.
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      controlTag.setAttribute(StringUtils.valueOf("BasicRealm"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      _writeText(response,out,_wl_block6,_wl_block6Bytes);
                                      // The null check now finds the handler released after
                                      // BasicRealm and reuses it for CacheCaseSensitive.
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      controlTag.setAttribute(StringUtils.valueOf("CacheCaseSensitive"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      // The closing text of the form body is written on every
                                      // pass, so each repeat of the form loop emits it again.
                                      _writeText(response,out,_wl_block7,_wl_block7Bytes);
                                    } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  // The form ends after its body. On SKIP_PAGE the form is
                                  // released along with its section, config dialog, outer dialog,
                                  // page, bean and action tags, seven tags in all.
                                  if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(formTag);
                                    return;
                                  }
                                  _activeTag = formTag.getParent();
                                  // Releasing here lets the acl section reuse the same formTag
                                  // handler with a different parent and help text id.
                                  formTag.release();
                                  _writeText(response,out,_wl_block8,_wl_block8Bytes);
                                } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                // popBody restores the enclosing writer and returns it, so out
                                // again points at the config dialog's buffer or at the page
                                // writer.
                                if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.popBody();
                                }
                              }
                            }
                            // doEndTag runs after the buffer is popped, so the section's content
                            // is complete and out is back to the enclosing writer.
                            if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(sectionDialogTag);
                              return;
                            }
                            _activeTag = sectionDialogTag.getParent();
                            sectionDialogTag.release();
                            _writeText(response,out,_wl_block9,_wl_block9Bytes);

                            // acl
                            if (sectionDialogTag == null) {
                              sectionDialogTag = new DialogTag();
                            }
                            sectionDialogTag.setPageContext(pageContext);
                            sectionDialogTag.setParent(configDialogTag);
                            _activeTag = sectionDialogTag;
                            // The second section reuses sectionDialogTag under the name acl, still
                            // parented to the config dialog.
                            sectionDialogTag.setName(StringUtils.valueOf("acl"));
                            int aclEval = sectionDialogTag.doStartTag();
                            if (aclEval != Tag.SKIP_BODY) {
                              if (aclEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                sectionDialogTag.setBodyContent((BodyContent)out);
                                sectionDialogTag.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n        ");
                                  if (formTag == null) {
                                    formTag = new ThreeColumnFormTag();
                                  }
                                  formTag.setPageContext(pageContext);
                                  formTag.setParent(sectionDialogTag);
                                  _activeTag = formTag;
                                  formTag.setFormHelpTextId(StringUtils.valueOf("CachingRealm.configuration.acl.info"));
                                  int formEval = formTag.doStartTag();
                                  if (formEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (formEval != Tag.SKIP_BODY) {
                                    do {
                                      _writeText(response,out,_wl_block10,_wl_block10Bytes);
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      // ACLCacheEnable uses the plain controlTag and comes first;
                                      // the three controls after it name it as their dependency.
                                      controlTag.setAttribute(StringUtils.valueOf("ACLCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      _writeText(response,out,_wl_block11,_wl_block11Bytes);
                                      // dependentControlTag is the reused handler for controls
                                      // that declare a dependency; this is where it is first
                                      // created.
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      dependentControlTag.setAttribute(StringUtils.valueOf("ACLCacheSize"));
                                      // The dependency is given as the attribute name of the
                                      // enable control above, passed as a string.
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("ACLCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block12,_wl_block12Bytes);
                                      // The handler released after ACLCacheSize is reused here, so
                                      // the null check is false and setDependsOn must be called
                                      // again.
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // The positive TTL control is rendered between the size and
                                      // the negative TTL controls, in the same order as in every
                                      // cache section.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("ACLCacheTTLPositive"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("ACLCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block13,_wl_block13Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // Last control of the acl form; its end moves _activeTag
                                      // back to formTag before the closing text.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("ACLCacheTTLNegative"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("ACLCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block14,_wl_block14Bytes);
                                    } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  // The acl form ends; the same release and early-return rule
                                  // applies as for the general form.
                                  if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(formTag);
                                    return;
                                  }
                                  _activeTag = formTag.getParent();
                                  formTag.release();
                                  _writeText(response,out,_wl_block15,_wl_block15Bytes);
                                } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                // Pops only the body this acl section pushed, if it buffered.
                                if (aclEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.popBody();
                                }
                              }
                            }
                            if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(sectionDialogTag);
                              return;
                            }
                            _activeTag = sectionDialogTag.getParent();
                            sectionDialogTag.release();
                            _writeText(response,out,_wl_block16,_wl_block16Bytes);

                            // authentication
                            if (sectionDialogTag == null) {
                              sectionDialogTag = new DialogTag();
                            }
                            sectionDialogTag.setPageContext(pageContext);
                            sectionDialogTag.setParent(configDialogTag);
                            _activeTag = sectionDialogTag;
                            // Third section, authentication, which follows the acl pattern of one
                            // enable control and three dependent controls.
                            sectionDialogTag.setName(StringUtils.valueOf("authentication"));
                            int authenticationEval = sectionDialogTag.doStartTag();
                            if (authenticationEval != Tag.SKIP_BODY) {
                              if (authenticationEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                sectionDialogTag.setBodyContent((BodyContent)out);
                                sectionDialogTag.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n        ");
                                  if (formTag == null) {
                                    formTag = new ThreeColumnFormTag();
                                  }
                                  formTag.setPageContext(pageContext);
                                  formTag.setParent(sectionDialogTag);
                                  _activeTag = formTag;
                                  formTag.setFormHelpTextId(StringUtils.valueOf("CachingRealm.configuration.authentication.info"));
                                  int formEval = formTag.doStartTag();
                                  if (formEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (formEval != Tag.SKIP_BODY) {
                                    do {
                                      _writeText(response,out,_wl_block17,_wl_block17Bytes);
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      // Enable control for the authentication cache, bound through
                                      // the plain controlTag.
                                      controlTag.setAttribute(StringUtils.valueOf("AuthenticationCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      _writeText(response,out,_wl_block18,_wl_block18Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      dependentControlTag.setAttribute(StringUtils.valueOf("AuthenticationCacheSize"));
                                      // The size control names AuthenticationCacheEnable, the
                                      // attribute bound just above.
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("AuthenticationCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block19,_wl_block19Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // Reuses dependentControlTag again, with the same dependency
                                      // as the size control.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("AuthenticationCacheTTLPositive"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("AuthenticationCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block20,_wl_block20Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // The negative TTL control closes the authentication form.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("AuthenticationCacheTTLNegative"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("AuthenticationCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block21,_wl_block21Bytes);
                                    } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(formTag);
                                    return;
                                  }
                                  _activeTag = formTag.getParent();
                                  formTag.release();
                                  _writeText(response,out,_wl_block22,_wl_block22Bytes);
                                } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                // Pops the authentication section's buffer when its start result
                                // asked for buffering.
                                if (authenticationEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.popBody();
                                }
                              }
                            }
                            if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(sectionDialogTag);
                              return;
                            }
                            _activeTag = sectionDialogTag.getParent();
                            sectionDialogTag.release();
                            _writeText(response,out,_wl_block23,_wl_block23Bytes);

                            // groups
                            if (sectionDialogTag == null) {
                              sectionDialogTag = new DialogTag();
                            }
                            sectionDialogTag.setPageContext(pageContext);
                            sectionDialogTag.setParent(configDialogTag);
                            _activeTag = sectionDialogTag;
                            // Fourth section, groups. It has one more control than the other cache
                            // sections.
                            sectionDialogTag.setName(StringUtils.valueOf("groups"));
                            int groupsEval = sectionDialogTag.doStartTag();
                            if (groupsEval != Tag.SKIP_BODY) {
                              if (groupsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                sectionDialogTag.setBodyContent((BodyContent)out);
                                sectionDialogTag.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n        ");
                                  if (formTag == null) {
                                    formTag = new ThreeColumnFormTag();
                                  }
                                  formTag.setPageContext(pageContext);
                                  formTag.setParent(sectionDialogTag);
                                  _activeTag = formTag;
                                  formTag.setFormHelpTextId(StringUtils.valueOf("CachingRealm.configuration.groups.info"));
                                  int formEval = formTag.doStartTag();
                                  if (formEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (formEval != Tag.SKIP_BODY) {
                                    do {
                                      _writeText(response,out,_wl_block24,_wl_block24Bytes);
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      // Enable control for the group cache.
                                      controlTag.setAttribute(StringUtils.valueOf("GroupCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      _writeText(response,out,_wl_block25,_wl_block25Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      dependentControlTag.setAttribute(StringUtils.valueOf("GroupCacheSize"));
                                      // Ties the group cache size to GroupCacheEnable.
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("GroupCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block26,_wl_block26Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      dependentControlTag.setAttribute(StringUtils.valueOf("GroupCacheTTLPositive"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("GroupCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block27,_wl_block27Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // The negative TTL control is the last of the group controls
                                      // that depend on GroupCacheEnable.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("GroupCacheTTLNegative"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("GroupCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block28,_wl_block28Bytes);
                                      // GroupMembershipCacheTTL goes back to controlTag because it
                                      // names no dependency, unlike the three controls before it.
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      controlTag.setAttribute(StringUtils.valueOf("GroupMembershipCacheTTL"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      _writeText(response,out,_wl_block29,_wl_block29Bytes);
                                    } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(formTag);
                                    return;
                                  }
                                  _activeTag = formTag.getParent();
                                  formTag.release();
                                  _writeText(response,out,_wl_block30,_wl_block30Bytes);
                                } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                // Pops the groups section's buffer if one was pushed.
                                if (groupsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.popBody();
                                }
                              }
                            }
                            if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(sectionDialogTag);
                              return;
                            }
                            _activeTag = sectionDialogTag.getParent();
                            sectionDialogTag.release();
                            _writeText(response,out,_wl_block31,_wl_block31Bytes);

                            // users
                            if (sectionDialogTag == null) {
                              sectionDialogTag = new DialogTag();
                            }
                            sectionDialogTag.setPageContext(pageContext);
                            sectionDialogTag.setParent(configDialogTag);
                            _activeTag = sectionDialogTag;
                            // Fifth section, users, which follows the four-control cache pattern.
                            sectionDialogTag.setName(StringUtils.valueOf("users"));
                            int usersEval = sectionDialogTag.doStartTag();
                            if (usersEval != Tag.SKIP_BODY) {
                              if (usersEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                sectionDialogTag.setBodyContent((BodyContent)out);
                                sectionDialogTag.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n        ");
                                  if (formTag == null) {
                                    formTag = new ThreeColumnFormTag();
                                  }
                                  formTag.setPageContext(pageContext);
                                  formTag.setParent(sectionDialogTag);
                                  _activeTag = formTag;
                                  formTag.setFormHelpTextId(StringUtils.valueOf("CachingRealm.configuration.users.info"));
                                  int formEval = formTag.doStartTag();
                                  if (formEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (formEval != Tag.SKIP_BODY) {
                                    do {
                                      _writeText(response,out,_wl_block32,_wl_block32Bytes);
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      // Enable control for the user cache.
                                      controlTag.setAttribute(StringUtils.valueOf("UserCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      _writeText(response,out,_wl_block33,_wl_block33Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // The size control depends on UserCacheEnable.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("UserCacheSize"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("UserCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block34,_wl_block34Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      dependentControlTag.setAttribute(StringUtils.valueOf("UserCacheTTLPositive"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("UserCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block35,_wl_block35Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // The negative TTL control for users, which depends on the
                                      // same enable attribute.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("UserCacheTTLNegative"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("UserCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block36,_wl_block36Bytes);
                                    } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(formTag);
                                    return;
                                  }
                                  _activeTag = formTag.getParent();
                                  formTag.release();
                                  _writeText(response,out,_wl_block37,_wl_block37Bytes);
                                } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                // Pops the users section's buffer if one was pushed.
                                if (usersEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.popBody();
                                }
                              }
                            }
                            if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(sectionDialogTag);
                              return;
                            }
                            _activeTag = sectionDialogTag.getParent();
                            sectionDialogTag.release();
                            _writeText(response,out,_wl_block38,_wl_block38Bytes);

                            // permissions
                            if (sectionDialogTag == null) {
                              sectionDialogTag = new DialogTag();
                            }
                            sectionDialogTag.setPageContext(pageContext);
                            sectionDialogTag.setParent(configDialogTag);
                            _activeTag = sectionDialogTag;
                            // Sixth and last config section, permissions.
                            sectionDialogTag.setName(StringUtils.valueOf("permissions"));
                            int permissionsEval = sectionDialogTag.doStartTag();
                            if (permissionsEval != Tag.SKIP_BODY) {
                              if (permissionsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.pushBody();
                                sectionDialogTag.setBodyContent((BodyContent)out);
                                sectionDialogTag.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n        ");
                                  if (formTag == null) {
                                    formTag = new ThreeColumnFormTag();
                                  }
                                  formTag.setPageContext(pageContext);
                                  formTag.setParent(sectionDialogTag);
                                  _activeTag = formTag;
                                  formTag.setFormHelpTextId(StringUtils.valueOf("CachingRealm.configuration.permissions.info"));
                                  int formEval = formTag.doStartTag();
                                  if (formEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  }
                                  if (formEval != Tag.SKIP_BODY) {
                                    do {
                                      _writeText(response,out,_wl_block39,_wl_block39Bytes);
                                      if (controlTag == null) {
                                        controlTag = new ReflectingControlTag();
                                      }
                                      controlTag.setPageContext(pageContext);
                                      controlTag.setParent(formTag);
                                      _activeTag = controlTag;
                                      // Enable control for the permission cache.
                                      controlTag.setAttribute(StringUtils.valueOf("PermissionCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,controlTag,controlTag.doStartTag(),true);
                                      if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(controlTag);
                                        return;
                                      }
                                      _activeTag = controlTag.getParent();
                                      controlTag.release();
                                      _writeText(response,out,_wl_block40,_wl_block40Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      dependentControlTag.setAttribute(StringUtils.valueOf("PermissionCacheSize"));
                                      // Every permission control after the enable control names
                                      // PermissionCacheEnable.
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("PermissionCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block41,_wl_block41Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      dependentControlTag.setAttribute(StringUtils.valueOf("PermissionCacheTTLPositive"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("PermissionCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block42,_wl_block42Bytes);
                                      if (dependentControlTag == null) {
                                        dependentControlTag = new ReflectingControlTag();
                                      }
                                      dependentControlTag.setPageContext(pageContext);
                                      dependentControlTag.setParent(formTag);
                                      _activeTag = dependentControlTag;
                                      // The negative TTL control closes the permissions form.
                                      dependentControlTag.setAttribute(StringUtils.valueOf("PermissionCacheTTLNegative"));
                                      dependentControlTag.setDependsOn(StringUtils.valueOf("PermissionCacheEnable"));
                                      StandardTagLib.fakeEmptyBodyTag(pageContext,dependentControlTag,dependentControlTag.doStartTag(),true);
                                      if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dependentControlTag);
                                        return;
                                      }
                                      _activeTag = dependentControlTag.getParent();
                                      dependentControlTag.release();
                                      _writeText(response,out,_wl_block43,_wl_block43Bytes);
                                    } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                                    _activeTag = null;
                                    _releaseTags(formTag);
                                    return;
                                  }
                                  _activeTag = formTag.getParent();
                                  formTag.release();
                                  _writeText(response,out,_wl_block44,_wl_block44Bytes);
                                } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                // Pops the permissions section's buffer if one was pushed.
                                if (permissionsEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.popBody();
                                }
                              }
                            }
                            if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(sectionDialogTag);
                              return;
                            }
                            _activeTag = sectionDialogTag.getParent();
                            sectionDialogTag.release();
                            // This is the last text in the config dialog's body. If the config
                            // dialog asks for another pass, all six sections are rendered again.
                            _writeText(response,out,_wl_block45,_wl_block45Bytes);
                          } while (configDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                        } finally {
                          // Pops the config dialog's buffer, which returns out to the outer
                          // dialog's buffer or to the page writer.
                          if (configEval == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                        }
                      }
                      // On SKIP_PAGE the config dialog, outer dialog, page, bean and action tags
                      // are released.
                      if (configDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(configDialogTag);
                        return;
                      }
                      _activeTag = configDialogTag.getParent();
                      configDialogTag.release();
                      _writeText(response,out,_wl_block46,_wl_block46Bytes);

                      // notes
                      if (sectionDialogTag == null) {
                        sectionDialogTag = new DialogTag();
                      }
                      sectionDialogTag.setPageContext(pageContext);
                      // Notes is parented to the outer dialogTag and not to configDialogTag, so it
                      // is a sibling of the config dialog.
                      sectionDialogTag.setParent(dialogTag);
                      _activeTag = sectionDialogTag;
                      sectionDialogTag.setName(StringUtils.valueOf("notes"));
                      int notesEval = sectionDialogTag.doStartTag();
                      if (notesEval != Tag.SKIP_BODY) {
                        if (notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.pushBody();
                          sectionDialogTag.setBodyContent((BodyContent)out);
                          sectionDialogTag.doInitBody();
                        }
                        try {
                          do {
                            out.print("\r\n      ");
                            if (formTag == null) {
                              formTag = new ThreeColumnFormTag();
                            }
                            formTag.setPageContext(pageContext);
                            formTag.setParent(sectionDialogTag);
                            _activeTag = formTag;
                            // The notes form uses its own help text id outside the configuration
                            // group.
                            formTag.setFormHelpTextId(StringUtils.valueOf("CachingRealm.notes.info"));
                            int formEval = formTag.doStartTag();
                            if (formEval == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (formEval != Tag.SKIP_BODY) {
                              do {
                                _writeText(response,out,_wl_block47,_wl_block47Bytes);
                                // notesControlTag is a separate handler used only for the Notes
                                // attribute.
                                if (notesControlTag == null) {
                                  notesControlTag = new ReflectingControlTag();
                                }
                                notesControlTag.setPageContext(pageContext);
                                notesControlTag.setParent(formTag);
                                _activeTag = notesControlTag;
                                notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
                                // Width and height are given as the strings 40 and 6 and parsed to
                                // the Integers 40 and 6; a non-numeric string would throw
                                // NumberFormatException into the catch block.
                                notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                // Like the other controls, Notes has no body, so the empty-body
                                // helper is used.
                                StandardTagLib.fakeEmptyBodyTag(pageContext,notesControlTag,notesControlTag.doStartTag(),true);
                                if (notesControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                  _activeTag = null;
                                  _releaseTags(notesControlTag);
                                  return;
                                }
                                _activeTag = notesControlTag.getParent();
                                notesControlTag.release();
                                _writeText(response,out,_wl_block48,_wl_block48Bytes);
                              } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                            }
                            if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                              _activeTag = null;
                              _releaseTags(formTag);
                              return;
                            }
                            _activeTag = formTag.getParent();
                            formTag.release();
                            _writeText(response,out,_wl_block49,_wl_block49Bytes);
                          } while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                        } finally {
                          // Pops the notes section's buffer if one was pushed.
                          if (notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                          }
                        }
                      }
                      // The notes section ends after its buffer is popped; on SKIP_PAGE its chain
                      // of five ancestors is released with it.
                      if (sectionDialogTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(sectionDialogTag);
                        return;
                      }
                      _activeTag = sectionDialogTag.getParent();
                      sectionDialogTag.release();
                      _writeText(response,out,_wl_block50,_wl_block50Bytes);
                    } while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                  } finally {
                    // Pops the outer dialog's buffer, which restores out to the page writer since
                    // no enclosing tag buffers.
                    if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.popBody();
                    }
                  }
                }
                // The outer dialog ends and writes to the page writer.
                if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(dialogTag);
                  return;
                }
                _activeTag = dialogTag.getParent();
                dialogTag.release();
                // Written inside the page tag's body loop, so it repeats if that tag asks for
                // another pass.
                _writeText(response,out,_wl_block51,_wl_block51Bytes);
              } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
            }
            // The page tag ends; on SKIP_PAGE the page, bean and action tags are released.
            if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageTag);
              return;
            }
            _activeTag = pageTag.getParent();
            pageTag.release();
            _writeText(response,out,_wl_block52,_wl_block52Bytes);
          } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        // The bean tag ends; on SKIP_PAGE only the bean and action tags remain to release.
        if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(declareBeanTag);
          return;
        }
        _activeTag = declareBeanTag.getParent();
        declareBeanTag.release();
        // The bean is read back after the tag ends, as the scripting variable is refreshed at the
        // end of the tag.
        theBean = (CachingRealmMBean) pageContext.findAttribute("theBean");
        _writeText(response,out,_wl_block53,_wl_block53Bytes);
      } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
    }
    // The action tag ends last; on SKIP_PAGE only the action tag itself is released.
    if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(actionTag);
      return;
    }
    // The action tag has no parent, so _activeTag becomes null and nothing remains open.
    _activeTag = actionTag.getParent();
    actionTag.release();
    // The action is read back after its tag ends, matching the refresh done for theBean.
    action = (MBeanDialogAction) pageContext.findAttribute("action");
    _writeText(response,out,_wl_block54,_wl_block54Bytes);
  } catch (Throwable e) {
    while (out != null && out != _jspx_out) out = pageContext.popBody();
    // The loop above has already popped every pushed BodyContent until out is the base writer
    // again. This call releases the innermost open tag and its ancestors; tags that ended normally
    // were left out when _activeTag moved to their parents, and null releases nothing.
    _releaseTags(_activeTag);
    // Forwards to the /common/error.jsp page given to getPageContext. The bodies were popped first
    // so the error page's output does not land in a tag's buffer.
    pageContext.handlePageException(e);
  }
}
}
