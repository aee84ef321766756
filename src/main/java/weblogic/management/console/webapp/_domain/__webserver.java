/*
 * Renders the console form for a WebServerMBean by driving a fixed nest of custom tags and writing
 * whitespace runs between them. _jspService builds the tree from the top down. An ActionTag
 * publishes an MBeanDialogAction under "action", and a DeclareBeanTag declares that action's
 * MBean. A PageTag and outer DialogTag then hold a "config" dialog with "general", "logging" and
 * "http" sections, plus a sibling "notes" section, each a three-column form of reflecting
 * controls. Tag objects live in locals that are reconfigured before each use and released after
 * it. _isStale and _staticIsStale report staleness of /domain/WebServer.jsp through a
 * StaleChecker.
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

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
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
 * Serves requests through _jspService, inherited from the JspBase servlet base, and answers
 * StaleIndicator queries through _isStale. Besides the static helpers and the paired text blocks,
 * it holds no instance fields, so every request keeps its tag objects and writers in locals and
 * requests share no per-request state.
 */
public final class __webserver extends JspBase
   implements StaleIndicator {

   /**
    * Releases a tag and then each of its ancestors in turn, stopping at the first null parent. A
    * null argument does nothing, so callers may pass __currentTag even when no tag was ever
    * started. Example: starting at nameAttr walks nameAttr, fieldSet, sectionDialog, configDialog,
    * dialog, pagetag, declareBean and then declareAction, whose parent was set to null.
    */
   private static void _releaseTags(Tag tag) {
      while (tag != null) {
         Tag t = tag;
         // The parent is read before release is called, so the upward walk does not rely on the
         // tag keeping its parent link once it has been released.
         tag = tag.getParent();
         // Any exception from one release is swallowed, so a tag that fails to clean up cannot
         // stop its ancestors from being released or hide the error that started the unwinding.
         try { t.release(); } catch (Exception e) {}
      }
   }

   /**
    * Gets the StaleChecker from this servlet's own context and returns true only when it reports
    * the page source resource as stale. Otherwise it returns false.
    */
   public boolean _isStale() {
      StaleChecker checker =
         (StaleChecker) getServletConfig().getServletContext();
      boolean __result;

      // The path, the long stamp, the version string and the zone name are handed to the checker
      // unchanged. The checker alone decides what stale means for them.
      if (checker.isResourceStale("/domain/WebServer.jsp", 1147667508403L, "8.1.6.0", "America/Los_Angeles")) return true;

      __result = false;
      return __result;
   }
   /**
    * Runs the same single-resource check as _isStale, but against a checker the caller supplies,
    * so it can be used without an instance or a servlet configuration. The two methods must keep
    * identical arguments, or instance and static staleness answers will disagree.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      boolean __result;

      if (checker.isResourceStale("/domain/WebServer.jsp", 1147667508403L, "8.1.6.0", "America/Los_Angeles")) return true;

      __result = false;
      return __result;
   }
   /**
    * Starts true and turns false forever once any block fails to encode, which makes _writeText
    * fall back to printing strings. It is declared and initialised before the block fields, so a
    * false set while they are being encoded is not overwritten by this initialiser.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   /**
    * Charset used to encode every text block once, at class load. _hasEncodingChanged treats a
    * response in this charset or one of its listed peers as able to take these bytes unchanged.
    */
   private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

   /**
    * Encodes a text block with the fixed charset. If the charset is unsupported, it returns null
    * and clears _WL_ENCODED_BYTES_OK. Since _writeText checks that flag first, a null array is
    * then never written.
    */
   private static byte[] _getBytes(String str) {
      try { return str.getBytes(_WL_ORIGINAL_ENCODING); }
      catch (UnsupportedEncodingException e) { _WL_ENCODED_BYTES_OK = false; return null; }
   }
   /**
    * Writes one static text block, preferring the bytes encoded at class load over re-encoding the
    * string on each request. Every block is written through here except the first line of each
    * dialog body, which is printed directly.
    */
   private static void _writeText(ServletResponse response, JspWriter out, String a, byte[] b)
   throws IOException {
      // The byte path is taken only when all blocks were encoded and the response charset is one
      // _hasEncodingChanged accepts. The cast then requires the writer passed in to be a
      // ByteWriter. Example: a UTF-8 response makes the test fail, so the string goes through
      // out.print and the writer encodes it.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
         ((ByteWriter) out).write(b, a); else out.print(a); 
   }
   /**
    * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII", and true for any other
    * name. A null encoding gives true, because each equals is called on a literal and returns
    * false for null, so the string path is used.
    */
   private static boolean _hasEncodingChanged(ServletResponse response) {
      String enc = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) return false;
      else if ("Cp1252".equals(enc)) return false;
      else return true;
   }

   /**
    * Each static text run is held twice: once as a String for the print path and once as bytes in
    * the fixed charset for the ByteWriter path. Both fields of a pair must hold the same text, or
    * output will depend on which path _writeText chooses.
    */
   private static final String _wl_block0 ="\r\n\r\n\r\n";
   private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


   private static final String _wl_block1 ="\r\n ";
   private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


   private static final String _wl_block2 ="\r\n  ";
   private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


   private static final String _wl_block3 ="\r\n    ";
   private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


   /**
    * Blocks with identical text are still kept as separate pairs, one for each place in the tag
    * nesting where that run of whitespace occurs. The indentation depth follows how deeply that
    * point is nested.
    */
   private static final String _wl_block4 ="\r\n          ";
   private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


   private static final String _wl_block5 ="\r\n        ";
   private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


   private static final String _wl_block6 ="\r\n      ";
   private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


   private static final String _wl_block7 ="\r\n      ";
   private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


   private static final String _wl_block8 ="\r\n          ";
   private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


   private static final String _wl_block9 ="\r\n          ";
   private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


   private static final String _wl_block10 ="\r\n          ";
   private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


   private static final String _wl_block11 ="\r\n          ";
   private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


   private static final String _wl_block12 ="\r\n          ";
   private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


   private static final String _wl_block13 ="\r\n          ";
   private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


   private static final String _wl_block14 ="\r\n          ";
   private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


   private static final String _wl_block15 ="\r\n          ";
   private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


   private static final String _wl_block16 ="\r\n        ";
   private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


   private static final String _wl_block17 ="\r\n      ";
   private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


   private static final String _wl_block18 ="\r\n      ";
   private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


   private static final String _wl_block19 ="\r\n          ";
   private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


   private static final String _wl_block20 ="\r\n          ";
   private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


   private static final String _wl_block21 ="\r\n          ";
   private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


   private static final String _wl_block22 ="\r\n          ";
   private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


   private static final String _wl_block23 ="\r\n          ";
   private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


   private static final String _wl_block24 ="\r\n          ";
   private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


   private static final String _wl_block25 ="\r\n          ";
   private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


   private static final String _wl_block26 ="\r\n          ";
   private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


   private static final String _wl_block27 ="\r\n          ";
   private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


   private static final String _wl_block28 ="\r\n          ";
   private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


   private static final String _wl_block29 ="\r\n          ";
   private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


   private static final String _wl_block30 ="\r\n          ";
   private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


   private static final String _wl_block31 ="\r\n          ";
   private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


   private static final String _wl_block32 ="\r\n          ";
   private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


   private static final String _wl_block33 ="\r\n          ";
   private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


   private static final String _wl_block34 ="\r\n        ";
   private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


   private static final String _wl_block35 ="\r\n      ";
   private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


   private static final String _wl_block36 ="\r\n    ";
   private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


   private static final String _wl_block37 ="\r\n    ";
   private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


   private static final String _wl_block38 ="\r\n        ";
   private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


   private static final String _wl_block39 ="\r\n      ";
   private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


   private static final String _wl_block40 ="\r\n    ";
   private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


   private static final String _wl_block41 ="\r\n    ";
   private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


   private static final String _wl_block42 ="\r\n  ";
   private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


   private static final String _wl_block43 ="\r\n ";
   private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


   /**
    * Written after the bean tag closes, inside each pass of the action tag's body.
    */
   private static final String _wl_block44 ="\r\n";
   private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


   /**
    * Final block, written once after the action tag has ended and been released, unless some
    * doEndTag returned SKIP_PAGE.
    */
   private static final String _wl_block45 ="\r\n\r\n\r\n\r\n";
   private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


   /**
    * Renders the whole form in one pass: opening each tag, running its body while it asks for
    * EVAL_BODY_AGAIN, closing it, and stopping the page early if any doEndTag returns SKIP_PAGE.
    * Any Throwable is caught at the end, the writer stack and live tags are unwound, and the
    * throwable is passed to the page context.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException {
    getServletConfig().getServletContext();
    // Always points at the innermost tag that has been started and not yet released, so the catch
    // block can release exactly the open chain. Each early return sets it to null first, because
    // _releaseTags is called there directly.
    Tag __currentTag = null;
    // Shared start result for tags whose body is never buffered. Dialog tags keep their start
    // results in their own locals instead, because their finally blocks must later know whether a
    // body was pushed.
    int __tagEvalResult = 0;
    // Each tag object is created at most once per request and then reused. For example,
    // sectionDialog serves the general, logging, http and notes sections in turn, and control and
    // dependentControl serve every row of their kind.
    DialogTag dialog = null;
    PageTag pagetag = null;
    ReflectingControlTag nameAttr = null;
    ReflectingControlTag control = null;
    ReflectingControlTag dependentControl = null;
    ReflectingControlTag notesControl = null;
    DialogTag configDialog = null;
    DialogTag sectionDialog = null;
    GenericLayoutElementTag layoutElem = null;
    DeclareBeanTag declareBean = null;
    ActionTag declareAction = null;
    ThreeColumnFormTag fieldSet = null;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Standard JspFactory arguments: this servlet, the request and response, /common/error.jsp as
    // the error page, a session is needed, an 8192-byte buffer and autoflush on.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed body writers until out is the page's own writer
    // again.
    JspWriter _originalOut = out;
    // Makes sure a session exists before any tag runs, creating one if the request has none.
    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      // Filled from the page context after the action tag starts, not created here. The tag is
      // given the id "action" and the class name below, and is expected to publish the action
      // under that id.
      MBeanDialogAction action = null;
      if (declareAction == null) {
        declareAction = new ActionTag();
      }
      declareAction.setPageContext(pageContext);
      // The action tag is the root of the tree. Its null parent is what ends the upward walk in
      // _releaseTags.
      declareAction.setParent(null);
      __currentTag = declareAction;
      declareAction.setId(StringUtils.valueOf("action"));
      declareAction.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // A start result of 2 means BodyTag.EVAL_BODY_BUFFERED. For tags that take no body buffer,
      // that result is rejected with a JspTagException instead of being handled, and the catch
      // block then unwinds.
      __tagEvalResult = declareAction.doStartTag();
      if (__tagEvalResult == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scopes in that order. If
      // nothing is stored under "action", this yields null.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      // The body is skipped only on SKIP_BODY. Any other allowed result runs the body at least
      // once, writing straight to out.
      if (__tagEvalResult != Tag.SKIP_BODY) {
        do {
          // Reloaded on each pass, so a body repeated through EVAL_BODY_AGAIN sees whatever the
          // action tag has stored under "action" for that pass.
          action = (MBeanDialogAction) pageContext.findAttribute("action");

          _writeText(response, out, _wl_block1, _wl_block1Bytes);
          if (declareBean == null) {
            declareBean = new DeclareBeanTag();
          }
          declareBean.setPageContext(pageContext);
          declareBean.setParent(declareAction);
          __currentTag = declareBean;
          // The bean comes from the action found above. A null action makes this throw
          // NullPointerException, which the catch block turns into a page exception.
          declareBean.setBean(action.getMBean());
          // Names the MBean interface that this form's reflecting controls read their attributes
          // from.
          declareBean.setClass(StringUtils.valueOf("weblogic.management.configuration.WebServerMBean"));
          __tagEvalResult = declareBean.doStartTag();
          if (__tagEvalResult == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__tagEvalResult != Tag.SKIP_BODY) {
            do {

              _writeText(response, out, _wl_block2, _wl_block2Bytes);
              if (pagetag == null) {
                pagetag = new PageTag();
              }
              pagetag.setPageContext(pageContext);
              // Parent links mirror the nesting in this method. They are set again on every use,
              // because the same object may have sat under a different parent before.
              pagetag.setParent(declareBean);
              __currentTag = pagetag;
              __tagEvalResult = pagetag.doStartTag();
              if (__tagEvalResult == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (__tagEvalResult != Tag.SKIP_BODY) {
                do {

                  _writeText(response, out, _wl_block3, _wl_block3Bytes);
                  if (dialog == null) {
                    dialog = new DialogTag();
                  }
                  dialog.setPageContext(pageContext);
                  dialog.setParent(pagetag);
                  __currentTag = dialog;
                  // Kept in its own local rather than __tagEvalResult, because the matching
                  // finally block must know whether a body writer was pushed, even after nested
                  // tags have overwritten the shared result.
                  int dialogResult = dialog.doStartTag();
                  if (dialogResult != Tag.SKIP_BODY) {
                    // On 2, the dialog's body is buffered: pushBody makes out a fresh BodyContent
                    // handed to the tag, so everything written inside goes into that buffer. On 1,
                    // the body runs with out left as the page writer.
                    if (dialogResult == 2) {
                      out = pageContext.pushBody();
                      dialog.setBodyContent((BodyContent) out);
                      dialog.doInitBody();
                    }
                    // The finally block pops the pushed writer however the body ends, whether by a
                    // normal exit, an early return on SKIP_PAGE or an exception. Without it,
                    // output after the dialog would still land in its buffer.
                    try {
                      do {
                        out.print("\r\n    ");
                        if (configDialog == null) {
                          configDialog = new DialogTag();
                        }
                        configDialog.setPageContext(pageContext);
                        configDialog.setParent(dialog);
                        __currentTag = configDialog;
                        // The outer dialog is unnamed. This inner one is named "config" and groups
                        // the general, logging and http sections, while notes sits beside it
                        // directly under the outer dialog.
                        configDialog.setName(StringUtils.valueOf("config"));
                        int configResult = configDialog.doStartTag();
                        if (configResult != Tag.SKIP_BODY) {
                          if (configResult == 2) {
                            out = pageContext.pushBody();
                            configDialog.setBodyContent((BodyContent) out);
                            configDialog.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");
                              if (sectionDialog == null) {
                                sectionDialog = new DialogTag();
                              }
                              sectionDialog.setPageContext(pageContext);
                              sectionDialog.setParent(configDialog);
                              __currentTag = sectionDialog;
                              // The first use of the shared section dialog. Logging and http reuse
                              // this same object after it has been released, each giving it a new
                              // name.
                              sectionDialog.setName(StringUtils.valueOf("general"));
                              int generalResult = sectionDialog.doStartTag();
                              if (generalResult != Tag.SKIP_BODY) {
                                if (generalResult == 2) {
                                  out = pageContext.pushBody();
                                  sectionDialog.setBodyContent((BodyContent) out);
                                  sectionDialog.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    if (fieldSet == null) {
                                      fieldSet = new ThreeColumnFormTag();
                                    }
                                    fieldSet.setPageContext(pageContext);
                                    fieldSet.setParent(sectionDialog);
                                    __currentTag = fieldSet;
                                    // Each section holds one form tag. Its start result may not be
                                    // 2; any result other than SKIP_BODY runs the rows, which
                                    // write through the current out, so they land in the section's
                                    // buffer when one was pushed.
                                    __tagEvalResult = fieldSet.doStartTag();
                                    if (__tagEvalResult == 2) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__tagEvalResult != Tag.SKIP_BODY) {
                                      do {

                                        _writeText(response, out, _wl_block4, _wl_block4Bytes);
                                        if (nameAttr == null) {
                                          nameAttr = new ReflectingControlTag();
                                        }
                                        nameAttr.setPageContext(pageContext);
                                        nameAttr.setParent(fieldSet);
                                        __currentTag = nameAttr;
                                        // Each reflecting control is bound to an MBean attribute
                                        // by name. Here it is "Name", marked not required by
                                        // passing the string "false".
                                        nameAttr.setAttribute(StringUtils.valueOf("Name"));
                                        nameAttr.setRequired(StringUtils.valueOf("false"));
                                        // The control has no body, so its start result goes
                                        // straight to StandardTagLib.fakeEmptyBodyTag with the
                                        // page context, and doEndTag follows at once.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, nameAttr, nameAttr.doStartTag(), true);
                                        // SKIP_PAGE stops the whole page. The chain from this
                                        // control upward is released, and the return still runs
                                        // every enclosing finally block, so any pushed body
                                        // writers are popped on the way out.
                                        if (nameAttr.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(nameAttr);
                                          return;
                                        }
                                        // Control passes back to the parent form before the
                                        // control is released, so __currentTag never names a
                                        // released tag while later rows are being built.
                                        __currentTag = nameAttr.getParent();
                                        nameAttr.release();

                                        _writeText(response, out, _wl_block5, _wl_block5Bytes);
                                      } while (fieldSet.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }

                                    // Closes the form. The same SKIP_PAGE exit pattern as for
                                    // controls applies, releasing from the form up to the action
                                    // tag.
                                    if (fieldSet.doEndTag() == Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(fieldSet);
                                      return;
                                    }
                                    __currentTag = fieldSet.getParent();
                                    fieldSet.release();

                                    _writeText(response, out, _wl_block6, _wl_block6Bytes);
                                  } while (sectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Pops only if this section pushed a writer. Its result was 2,
                                  // so out returns to the writer that was current before the
                                  // section started.
                                  if (generalResult == 2) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }

                              // The section's doEndTag runs after its body writer has been popped,
                              // so whatever it writes goes to the enclosing writer, not into its
                              // own buffer.
                              if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(sectionDialog);
                                return;
                              }
                              __currentTag = sectionDialog.getParent();
                              sectionDialog.release();

                              _writeText(response, out, _wl_block7, _wl_block7Bytes);
                              if (sectionDialog == null) {
                                sectionDialog = new DialogTag();
                              }
                              sectionDialog.setPageContext(pageContext);
                              sectionDialog.setParent(configDialog);
                              __currentTag = sectionDialog;
                              // The same section object, now named "logging". Its form lists the
                              // LoggingEnabled switch first and then six settings tied to it.
                              sectionDialog.setName(StringUtils.valueOf("logging"));
                              int loggingResult = sectionDialog.doStartTag();
                              if (loggingResult != Tag.SKIP_BODY) {
                                if (loggingResult == 2) {
                                  out = pageContext.pushBody();
                                  sectionDialog.setBodyContent((BodyContent) out);
                                  sectionDialog.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    if (fieldSet == null) {
                                      fieldSet = new ThreeColumnFormTag();
                                    }
                                    fieldSet.setPageContext(pageContext);
                                    fieldSet.setParent(sectionDialog);
                                    __currentTag = fieldSet;
                                    __tagEvalResult = fieldSet.doStartTag();
                                    if (__tagEvalResult == 2) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__tagEvalResult != Tag.SKIP_BODY) {
                                      do {

                                        _writeText(response, out, _wl_block8, _wl_block8Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        // The switch that the six dependent rows below name
                                        // through setDependsOn. It is set with no dependency of
                                        // its own.
                                        control.setAttribute(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block9, _wl_block9Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        // dependentControl serves every row tied to another
                                        // attribute. Each use sets both the attribute and the
                                        // attribute it depends on, so no earlier row's settings
                                        // carry over.
                                        dependentControl.setAttribute(StringUtils.valueOf("LogFileName"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block10, _wl_block10Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        // Rows appear in this order: file name, file format,
                                        // buffer size in kilobytes, rotation type, rotation period
                                        // in minutes, flush interval in seconds and rotation start
                                        // time. Every one of them depends on LoggingEnabled.
                                        dependentControl.setAttribute(StringUtils.valueOf("LogFileFormat"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        dependentControl.setAttribute(StringUtils.valueOf("LogFileBufferKBytes"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block12, _wl_block12Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        dependentControl.setAttribute(StringUtils.valueOf("LogRotationType"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        dependentControl.setAttribute(StringUtils.valueOf("LogRotationPeriodMins"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        dependentControl.setAttribute(StringUtils.valueOf("LogFileFlushSecs"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        dependentControl.setAttribute(StringUtils.valueOf("LogRotationTimeBegin"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("LoggingEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        // Written at the end of each pass of the logging form
                                        // body. A repeat pass rewrites all seven logging rows.
                                        _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                      } while (fieldSet.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }

                                    if (fieldSet.doEndTag() == Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(fieldSet);
                                      return;
                                    }
                                    __currentTag = fieldSet.getParent();
                                    fieldSet.release();

                                    _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                  } while (sectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (loggingResult == 2) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }

                              if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(sectionDialog);
                                return;
                              }
                              __currentTag = sectionDialog.getParent();
                              sectionDialog.release();

                              _writeText(response, out, _wl_block18, _wl_block18Bytes);
                              if (sectionDialog == null) {
                                sectionDialog = new DialogTag();
                              }
                              sectionDialog.setPageContext(pageContext);
                              sectionDialog.setParent(configDialog);
                              __currentTag = sectionDialog;
                              // The same section object, now named "http". Its rows cover the
                              // front-end address, a few server switches, POST limits, keep-alive
                              // and a path-handling flag, split into groups by layout elements.
                              sectionDialog.setName(StringUtils.valueOf("http"));
                              int httpResult = sectionDialog.doStartTag();
                              if (httpResult != Tag.SKIP_BODY) {
                                if (httpResult == 2) {
                                  out = pageContext.pushBody();
                                  sectionDialog.setBodyContent((BodyContent) out);
                                  sectionDialog.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n        ");
                                    if (fieldSet == null) {
                                      fieldSet = new ThreeColumnFormTag();
                                    }
                                    fieldSet.setPageContext(pageContext);
                                    fieldSet.setParent(sectionDialog);
                                    __currentTag = fieldSet;
                                    __tagEvalResult = fieldSet.doStartTag();
                                    if (__tagEvalResult == 2) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__tagEvalResult != Tag.SKIP_BODY) {
                                      do {

                                        _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        // The front-end host and its HTTP and HTTPS ports are
                                        // plain controls with no dependency.
                                        control.setAttribute(StringUtils.valueOf("FrontendHost"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block20, _wl_block20Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        control.setAttribute(StringUtils.valueOf("FrontendHTTPPort"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block21, _wl_block21Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        control.setAttribute(StringUtils.valueOf("FrontendHTTPSPort"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block22, _wl_block22Bytes);
                                        // A layout element with no attributes splits the rows into
                                        // groups. Its start result is only checked against 2, and
                                        // doEndTag follows at once, so no body is ever evaluated
                                        // for it.
                                        if (layoutElem == null) {
                                          layoutElem = new GenericLayoutElementTag();
                                        }
                                        layoutElem.setPageContext(pageContext);
                                        layoutElem.setParent(fieldSet);
                                        __currentTag = layoutElem;
                                        __tagEvalResult = layoutElem.doStartTag();
                                        if (__tagEvalResult == 2) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (layoutElem.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(layoutElem);
                                          return;
                                        }
                                        __currentTag = layoutElem.getParent();
                                        layoutElem.release();

                                        _writeText(response, out, _wl_block23, _wl_block23Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        // The auth-cookie and server-header switches form the
                                        // second group, and each is independent of the other
                                        // controls.
                                        control.setAttribute(StringUtils.valueOf("AuthCookieEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block24, _wl_block24Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        control.setAttribute(StringUtils.valueOf("SendServerHeaderEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block25, _wl_block25Bytes);
                                        if (layoutElem == null) {
                                          layoutElem = new GenericLayoutElementTag();
                                        }
                                        layoutElem.setPageContext(pageContext);
                                        layoutElem.setParent(fieldSet);
                                        __currentTag = layoutElem;
                                        __tagEvalResult = layoutElem.doStartTag();
                                        if (__tagEvalResult == 2) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (layoutElem.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(layoutElem);
                                          return;
                                        }
                                        __currentTag = layoutElem.getParent();
                                        layoutElem.release();

                                        _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        // The POST-related rows: post timeout seconds, maximum
                                        // post time seconds and maximum post size, written in that
                                        // order.
                                        control.setAttribute(StringUtils.valueOf("PostTimeoutSecs"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block27, _wl_block27Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        control.setAttribute(StringUtils.valueOf("MaxPostTimeSecs"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block28, _wl_block28Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        control.setAttribute(StringUtils.valueOf("MaxPostSize"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block29, _wl_block29Bytes);
                                        if (layoutElem == null) {
                                          layoutElem = new GenericLayoutElementTag();
                                        }
                                        layoutElem.setPageContext(pageContext);
                                        layoutElem.setParent(fieldSet);
                                        __currentTag = layoutElem;
                                        __tagEvalResult = layoutElem.doStartTag();
                                        if (__tagEvalResult == 2) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (layoutElem.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(layoutElem);
                                          return;
                                        }
                                        __currentTag = layoutElem.getParent();
                                        layoutElem.release();

                                        _writeText(response, out, _wl_block30, _wl_block30Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        // The keep-alive switch that the next two rows name in
                                        // setDependsOn. Keep-alive seconds and HTTPS keep-alive
                                        // seconds both depend on it.
                                        control.setAttribute(StringUtils.valueOf("KeepAliveEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block31, _wl_block31Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        dependentControl.setAttribute(StringUtils.valueOf("KeepAliveSecs"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("KeepAliveEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block32, _wl_block32Bytes);
                                        if (dependentControl == null) {
                                          dependentControl = new ReflectingControlTag();
                                        }
                                        dependentControl.setPageContext(pageContext);
                                        dependentControl.setParent(fieldSet);
                                        __currentTag = dependentControl;
                                        dependentControl.setAttribute(StringUtils.valueOf("HttpsKeepAliveSecs"));
                                        dependentControl.setDependsOn(StringUtils.valueOf("KeepAliveEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControl, dependentControl.doStartTag(), true);
                                        if (dependentControl.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(dependentControl);
                                          return;
                                        }
                                        __currentTag = dependentControl.getParent();
                                        dependentControl.release();

                                        _writeText(response, out, _wl_block33, _wl_block33Bytes);
                                        if (control == null) {
                                          control = new ReflectingControlTag();
                                        }
                                        control.setPageContext(pageContext);
                                        control.setParent(fieldSet);
                                        __currentTag = control;
                                        // The last http row, with no dependency. The form then
                                        // closes and the section's buffer, if any, is popped.
                                        control.setAttribute(StringUtils.valueOf("AcceptContextPathInGetRealPath"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext, control, control.doStartTag(), true);
                                        if (control.doEndTag() == Tag.SKIP_PAGE) {
                                          __currentTag = null;
                                          _releaseTags(control);
                                          return;
                                        }
                                        __currentTag = control.getParent();
                                        control.release();

                                        _writeText(response, out, _wl_block34, _wl_block34Bytes);
                                      } while (fieldSet.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }

                                    if (fieldSet.doEndTag() == Tag.SKIP_PAGE) {
                                      __currentTag = null;
                                      _releaseTags(fieldSet);
                                      return;
                                    }
                                    __currentTag = fieldSet.getParent();
                                    fieldSet.release();

                                    _writeText(response, out, _wl_block35, _wl_block35Bytes);
                                  } while (sectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (httpResult == 2) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }

                              // Ends the http section, the last one inside config. After release,
                              // __currentTag points back at configDialog.
                              if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(sectionDialog);
                                return;
                              }
                              __currentTag = sectionDialog.getParent();
                              sectionDialog.release();

                              _writeText(response, out, _wl_block36, _wl_block36Bytes);
                            } while (configDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the writer pushed for config only. The section writers inside
                            // it were already popped by their own finally blocks, so the pops
                            // match the pushes in reverse order.
                            if (configResult == 2) {
                              out = pageContext.popBody();
                            }
                          }
                        }

                        // config closes with the same SKIP_PAGE handling as every other tag. Its
                        // doEndTag runs after its buffer is popped.
                        if (configDialog.doEndTag() == Tag.SKIP_PAGE) {
                          __currentTag = null;
                          _releaseTags(configDialog);
                          return;
                        }
                        __currentTag = configDialog.getParent();
                        configDialog.release();

                        _writeText(response, out, _wl_block37, _wl_block37Bytes);
                        if (sectionDialog == null) {
                          sectionDialog = new DialogTag();
                        }
                        sectionDialog.setPageContext(pageContext);
                        // The notes section is parented to the outer dialog, not to config, so it
                        // is a sibling of the config group. It still reuses the same section
                        // object.
                        sectionDialog.setParent(dialog);
                        __currentTag = sectionDialog;
                        sectionDialog.setName(StringUtils.valueOf("notes"));
                        int notesResult = sectionDialog.doStartTag();
                        if (notesResult != Tag.SKIP_BODY) {
                          if (notesResult == 2) {
                            out = pageContext.pushBody();
                            sectionDialog.setBodyContent((BodyContent) out);
                            sectionDialog.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");
                              if (fieldSet == null) {
                                fieldSet = new ThreeColumnFormTag();
                              }
                              fieldSet.setPageContext(pageContext);
                              fieldSet.setParent(sectionDialog);
                              __currentTag = fieldSet;
                              __tagEvalResult = fieldSet.doStartTag();
                              if (__tagEvalResult == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (__tagEvalResult != Tag.SKIP_BODY) {
                                do {

                                  _writeText(response, out, _wl_block38, _wl_block38Bytes);
                                  if (notesControl == null) {
                                    notesControl = new ReflectingControlTag();
                                  }
                                  notesControl.setPageContext(pageContext);
                                  notesControl.setParent(fieldSet);
                                  __currentTag = notesControl;
                                  notesControl.setAttribute(StringUtils.valueOf("Notes"));
                                  // Width 40 and height 6 are given as strings and parsed by
                                  // Integer.valueOf. A non-numeric string would throw
                                  // NumberFormatException here.
                                  notesControl.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  notesControl.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, notesControl, notesControl.doStartTag(), true);
                                  if (notesControl.doEndTag() == Tag.SKIP_PAGE) {
                                    __currentTag = null;
                                    _releaseTags(notesControl);
                                    return;
                                  }
                                  __currentTag = notesControl.getParent();
                                  notesControl.release();

                                  // Written at the end of each pass of the notes form body.
                                  _writeText(response, out, _wl_block39, _wl_block39Bytes);
                                } while (fieldSet.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }

                              // Closes the notes form. On SKIP_PAGE, release runs from the form up
                              // through the notes section, the outer dialog and the rest of the
                              // chain.
                              if (fieldSet.doEndTag() == Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(fieldSet);
                                return;
                              }
                              __currentTag = fieldSet.getParent();
                              fieldSet.release();

                              _writeText(response, out, _wl_block40, _wl_block40Bytes);
                            } while (sectionDialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (notesResult == 2) {
                              out = pageContext.popBody();
                            }
                          }
                        }

                        // Ends the notes section after its writer is popped. Release then leaves
                        // __currentTag on the outer dialog.
                        if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                          __currentTag = null;
                          _releaseTags(sectionDialog);
                          return;
                        }
                        __currentTag = sectionDialog.getParent();
                        sectionDialog.release();

                        _writeText(response, out, _wl_block41, _wl_block41Bytes);
                      } while (dialog.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the outer dialog's writer last, so out is back to the writer that
                      // held the page tag's body before the dialog started.
                      if (dialogResult == 2) {
                        out = pageContext.popBody();
                      }
                    }
                  }

                  // With the outer dialog closed, only the page, bean and action tags remain open.
                  if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                    __currentTag = null;
                    _releaseTags(dialog);
                    return;
                  }
                  __currentTag = dialog.getParent();
                  dialog.release();

                  _writeText(response, out, _wl_block42, _wl_block42Bytes);
                } while (pagetag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }

              // Closes the page tag after all its body passes. SKIP_PAGE releases it and its bean
              // and action ancestors.
              if (pagetag.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                _releaseTags(pagetag);
                return;
              }
              __currentTag = pagetag.getParent();
              pagetag.release();

              _writeText(response, out, _wl_block43, _wl_block43Bytes);
            } while (declareBean.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }

          // Ends the bean tag. Its parent is the action tag, so __currentTag becomes declareAction
          // after release.
          if (declareBean.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(declareBean);
            return;
          }
          __currentTag = declareBean.getParent();
          declareBean.release();

          _writeText(response, out, _wl_block44, _wl_block44Bytes);
        } while (declareAction.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }

      // Last tag to close. After its release, __currentTag is null, because the action tag had no
      // parent.
      if (declareAction.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags(declareAction);
        return;
      }
      __currentTag = declareAction.getParent();
      declareAction.release();
      action = (MBeanDialogAction) pageContext.findAttribute("action");

      // The closing text is written only when no tag stopped the page early.
      _writeText(response, out, _wl_block45, _wl_block45Bytes);
    }
    catch (Throwable t) {
      while (out != null && out != _originalOut)  out = pageContext.popBody();
      // Once the loop above has unwound the writer stack, every still-open tag is released from
      // the innermost upward. A null __currentTag, as when the failure came before any tag
      // started, releases nothing.
      _releaseTags(__currentTag);
      // Passes the throwable to the page context, which was set up with /common/error.jsp as the
      // error page and handles the failure from there.
      pageContext.handlePageException(t);
    }
   }
}
