/*
 * Renders the console page for a single machine's configuration as an HTTP response, and reports
 * whether that page's source resource has changed so the container can reload it. `_jspService`
 * nests custom tag handlers in a fixed order: action, bean, page, then an outer dialog. The dialog
 * holds a "config" section with general, node-manager and servers tabs, then a "monitor" tab that
 * pings the node manager and shows its log, then a "notes" section. Static text between tags goes
 * through `writeText`, which writes pre-encoded byte arrays while the response encoding matches
 * and plain strings otherwise. The `_parent` local always points at the innermost started tag, so
 * any early exit or exception can release the whole open chain.
 */
package weblogic.management.console.webapp._domain;

import java.io.BufferedReader;
import java.io.FileReader;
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
import javax.servlet.jsp.tagext.IterationTag;

import weblogic.management.configuration.MachineMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.Security;
import weblogic.management.runtime.NodeManagerRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, per instance or statically, whether the page
 * resource is newer than the stamp it was built from.
 */
public final class __machine extends JspBase implements StaleIndicator {
  /**
   * Releases a tag and each of its ancestors, walking up through getParent until null; a null
   * argument does nothing. Any exception thrown by one release is swallowed so the remaining
   * ancestors are still released, which matters because this runs on error and SKIP_PAGE paths
   * where the page must still unwind.
   */
  private static void releaseTags(Tag t) {
    while (t != null) {
      Tag r = t;
      // The parent is read before release is called, so the walk can still reach the ancestors
      // even if release resets the handler's own fields.
      t = t.getParent();
      try {
        r.release();
      } catch (Exception ignore) {
      }
    }
  }

  /**
   * Returns true exactly when the servlet context, acting as a StaleChecker, reports the page
   * resource as stale against the fixed path, stamp, version and zone strings below; otherwise
   * false.
   */
  public boolean _isStale() {
    // The servlet context is cast directly, so this throws ClassCastException in a container whose
    // context does not implement StaleChecker.
    StaleChecker checker = (StaleChecker) getServletConfig()
        .getServletContext();

    String path = null;
    long lastModified = 0;
    path = "/domain/Machine.jsp";
    // The stamp and the version and zone strings here must match those in `_staticIsStale`, or the
    // two checks could disagree about the same resource.
    lastModified = 1147667507357L;
    if (checker.isResourceStale(path, lastModified, "8.1.6.0",
        "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Static form of the staleness check that takes the checker as an argument, so it can run before
   * any instance or servlet config exists; its path and stamp duplicate those in `_isStale`.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    String path = null;
    long lastModified = 0;
    path = "/domain/Machine.jsp";
    lastModified = 1147667507357L;
    if (checker.isResourceStale(path, lastModified, "8.1.6.0",
        "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Writes one block of template text using one of two paths. It uses the precomputed Cp1252 bytes
   * through ByteWriter when the encoding allows, and prints the string otherwise. The byte path
   * casts the writer to ByteWriter, so it relies on the writer passed in being one whenever the
   * flag and encoding checks both pass.
   */
  private static void writeText(final ServletResponse res,
      final JspWriter os, final String s, final byte[] b)
      throws IOException {
    /*
     * pre-encoded bytes are only usable while the response still uses a
     * compatible encoding
     */
    if (!encodedBytesOk || hasEncodingChanged(res)) {
      // String fallback: used for every call once toBytes has failed, and whenever the response
      // encoding is outside the four accepted names. For example, a response set to UTF-8 makes
      // hasEncodingChanged return true and takes this path.
      os.print(s);
    } else {
      ((ByteWriter) os).write(b, s);
    }
  }

  /**
   * Returns false only for the four encoding names listed, under which the Cp1252 bytes of this
   * page's text are written as they are. A null encoding matches none of the literals, so it
   * counts as changed and the string path is used.
   */
  private static boolean hasEncodingChanged(final ServletResponse res) {
    final String curEnc = res.getCharacterEncoding();

    return !("ISO-8859-1".equals(curEnc)
        || "Cp1252".equals(curEnc)
        || // Windows default
        "ISO8859_1".equals(curEnc) || "ASCII".equals(curEnc));
  }

  /**
   * The charset every block*Bytes array is encoded with; writeText assumes the response uses a
   * compatible single-byte encoding before it writes these bytes.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Cleared by toBytes if Cp1252 cannot be encoded; after that every writeText call prints
   * strings. It must be declared before the first toBytes call below, because static initializers
   * run in textual order. If it came later, its `= true` would run after a failed toBytes and
   * overwrite the false.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Each blockN string is a fixed piece of page text, paired with a blockNBytes array built from
   * it at class load; the two must always be passed to writeText together.
   */
  private static final String block0 = "\r\n\r\n\r\n\r\n\r\n";

  /**
   * Encodes a block with the fixed charset. On UnsupportedEncodingException it clears
   * encodedBytesOk and returns null. The null arrays are never written, because writeText checks
   * the flag before it touches the bytes.
   */
  private static byte[] toBytes(final String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (final UnsupportedEncodingException unse) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Static initialization encodes every block once when the class loads, so rendering a request
   * does no further charset conversion for the template text.
   */
  private static final byte[] block0Bytes = toBytes(block0);

  private static final String block1 = "\r\n";

  private static final byte[] block1Bytes = toBytes(block1);

  private static final String block2 = "\r\n";

  private static final byte[] block2Bytes = toBytes(block2);

  private static final String block3 = "\r\n";

  private static final byte[] block3Bytes = toBytes(block3);

  private static final String block4 = "\r\n";

  private static final byte[] block4Bytes = toBytes(block4);

  private static final String block5 = "\r\n";

  private static final byte[] block5Bytes = toBytes(block5);

  private static final String block6 = "\r\n";

  private static final byte[] block6Bytes = toBytes(block6);

  private static final String block7 = "\r\n";

  private static final byte[] block7Bytes = toBytes(block7);

  private static final String block8 = "\r\n\r\n";

  private static final byte[] block8Bytes = toBytes(block8);

  private static final String block9 = "\r\n\r\n";

  private static final byte[] block9Bytes = toBytes(block9);

  /**
   * Blocks 10 through 27 are only line breaks and indentation written between the nested tags of
   * the action, bean, page, dialog and config tabs; only their order relative to the tag calls
   * matters.
   */
  private static final String block10 = "\r\n  ";

  private static final byte[] block10Bytes = toBytes(block10);

  private static final String block11 = "\r\n    ";

  private static final byte[] block11Bytes = toBytes(block11);

  private static final String block12 = "\r\n      ";

  private static final byte[] block12Bytes = toBytes(block12);

  private static final String block13 = "\r\n              ";

  private static final byte[] block13Bytes = toBytes(block13);

  private static final String block14 = "\r\n            ";

  private static final byte[] block14Bytes = toBytes(block14);

  private static final String block15 = "\r\n          ";

  private static final byte[] block15Bytes = toBytes(block15);

  private static final String block16 = "\r\n          ";

  private static final byte[] block16Bytes = toBytes(block16);

  private static final String block17 = "\r\n              ";

  private static final byte[] block17Bytes = toBytes(block17);

  private static final String block18 = "\r\n              ";

  private static final byte[] block18Bytes = toBytes(block18);

  private static final String block19 = "\r\n              ";

  private static final byte[] block19Bytes = toBytes(block19);

  private static final String block20 = "\r\n            ";

  private static final byte[] block20Bytes = toBytes(block20);

  private static final String block21 = "\r\n          ";

  private static final byte[] block21Bytes = toBytes(block21);

  private static final String block22 = "\r\n          ";

  private static final byte[] block22Bytes = toBytes(block22);

  private static final String block23 = "\r\n              ";

  private static final byte[] block23Bytes = toBytes(block23);

  private static final String block24 = " \r\n            ";

  private static final byte[] block24Bytes = toBytes(block24);

  private static final String block25 = "\r\n          ";

  private static final byte[] block25Bytes = toBytes(block25);

  private static final String block26 = "\r\n        ";

  private static final byte[] block26Bytes = toBytes(block26);

  private static final String block27 = "\r\n        ";

  private static final byte[] block27Bytes = toBytes(block27);

  /**
   * Opens the dialog-info span of the node manager status section; the localized status heading is
   * printed right after it.
   */
  private static final String block28 = "\r\n              <span class=\"dialog-info\">\r\n                <br>\r\n                ";

  private static final byte[] block28Bytes = toBytes(block28);

  /**
   * Two line breaks separate the status heading from the list of ping results written by the loop
   * that follows.
   */
  private static final String block29 = "\r\n                <br>\r\n                <br>\r\n                ";

  private static final byte[] block29Bytes = toBytes(block29);

  /**
   * Written before each ping result line; paired with block31, which ends the line with a break.
   */
  private static final String block30 = "\r\n                  ";

  private static final byte[] block30Bytes = toBytes(block30);

  private static final String block31 = "\r\n                  <br>\r\n                ";

  private static final byte[] block31Bytes = toBytes(block31);

  /**
   * Closes the status span after the last ping result line.
   */
  private static final String block32 = "\r\n              </span>\r\n            ";

  private static final byte[] block32Bytes = toBytes(block32);

  private static final String block33 = "\r\n          ";

  private static final byte[] block33Bytes = toBytes(block33);

  private static final String block34 = "\r\n\r\n          ";

  private static final byte[] block34Bytes = toBytes(block34);

  /**
   * Opens the dialog-info span of the node manager log section, before its localized heading.
   */
  private static final String block35 = "\r\n              <span class=\"dialog-info\">\r\n              <br>\r\n              ";

  private static final byte[] block35Bytes = toBytes(block35);

  /**
   * Separates the log heading from the log lines that follow.
   */
  private static final String block36 = "\r\n              <br>\r\n              <br>\r\n            ";

  private static final byte[] block36Bytes = toBytes(block36);

  /**
   * Blocks 37 and 38 wrap each log line, and block39 closes the log span once reading ends or
   * fails.
   */
  private static final String block37 = "\r\n              ";

  private static final byte[] block37Bytes = toBytes(block37);

  private static final String block38 = "\r\n              <br>\r\n            ";

  private static final byte[] block38Bytes = toBytes(block38);

  private static final String block39 = "\r\n            </span>\r\n            ";

  private static final byte[] block39Bytes = toBytes(block39);

  private static final String block40 = "\r\n          ";

  private static final byte[] block40Bytes = toBytes(block40);

  private static final String block41 = "\r\n        ";

  private static final byte[] block41Bytes = toBytes(block41);

  private static final String block42 = "\r\n          ";

  private static final byte[] block42Bytes = toBytes(block42);

  /**
   * Opens the span of the status section shown when the ping fails; the status heading and then
   * the stored error message follow.
   */
  private static final String block43 = "\r\n              <span class=\"dialog-info\">";

  private static final byte[] block43Bytes = toBytes(block43);

  /**
   * Three breaks separate the heading from the error message printed from flashMessage.
   */
  private static final String block44 = "\r\n                <br>\r\n                <br>\r\n                <br>\r\n                ";

  private static final byte[] block44Bytes = toBytes(block44);

  private static final String block45 = "\r\n                <br>\r\n              </span>\r\n            ";

  private static final byte[] block45Bytes = toBytes(block45);

  private static final String block46 = "\r\n         ";

  private static final byte[] block46Bytes = toBytes(block46);

  private static final String block47 = "\r\n    ";

  private static final byte[] block47Bytes = toBytes(block47);

  private static final String block48 = "\r\n        ";

  private static final byte[] block48Bytes = toBytes(block48);

  private static final String block49 = "\r\n          ";

  private static final byte[] block49Bytes = toBytes(block49);

  private static final String block50 = "\r\n              ";

  private static final byte[] block50Bytes = toBytes(block50);

  private static final String block51 = "\r\n            ";

  private static final byte[] block51Bytes = toBytes(block51);

  private static final String block52 = "\r\n          ";

  private static final byte[] block52Bytes = toBytes(block52);

  private static final String block53 = "\r\n      ";

  private static final byte[] block53Bytes = toBytes(block53);

  private static final String block54 = "\r\n    ";

  private static final byte[] block54Bytes = toBytes(block54);

  private static final String block55 = "\r\n  ";

  private static final byte[] block55Bytes = toBytes(block55);

  /**
   * Blocks 56 and 57 are the trailing line breaks written after the bean and action tags end.
   */
  private static final String block56 = "\r\n";

  private static final byte[] block56Bytes = toBytes(block56);

  private static final String block57 = "\r\n";

  private static final byte[] block57Bytes = toBytes(block57);

  /**
   * Renders the page for one request. It starts the action tag, which supplies an
   * MBeanDialogAction, and declares that action's MBean as a MachineMBean named theMachine. It
   * then emits the configuration tabs, the monitoring tab and the notes section inside a page tag
   * and a dialog. Each tag follows the same cycle: configure, doStartTag, body loop while
   * doAfterBody asks again, doEndTag, release. A SKIP_PAGE from any doEndTag ends rendering at
   * once, and any Throwable is sent to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request,
      HttpServletResponse response) throws IOException,
      ServletException {

    // Tracks the innermost tag whose start has run but which has not been released yet. The catch
    // block and every SKIP_PAGE exit call releaseTags from here, so each step must set this before
    // doStartTag and restore it to the parent after release.
    Tag _parent = null;
    DialogTag dialog = null;
    PageTag pageTag = null;
    DeploymentTargetTag deployments = null;
    ReflectingControlTag nameControl = null;
    ReflectingControlTag nodeManagerControl = null;
    ReflectingControlTag notesControl = null;
    // Handlers are reused: sectionDialog serves the config, status, log, error status and notes
    // sections, and tabDialog the general, node-manager, servers and monitor tabs. form covers the
    // general, node-manager, servers and notes forms, and monitorForm the status, log and error
    // forms. Each use is released before the next use reconfigures it.
    DialogTag sectionDialog = null;
    DialogTag tabDialog = null;
    DeclareBeanTag bean = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag form = null;
    ThreeColumnFormTag monitorForm = null;

    // Gets a page context with "/common/error.jsp" as the error page, a session required, an
    // 8192-character buffer and auto-flush on. Its writer is the base output for the whole page.
    PageContext pageContext = JspFactory.getDefaultFactory()
        .getPageContext(this, request, response, "/common/error.jsp", true,
            8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed body buffers until output is back on this writer.
    JspWriter _originalOut = out;
    // Makes sure a session exists before rendering, creating one if the request has none.
    request.getSession(true);

    try {

      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);

      writeText(response, out, block8, block8Bytes);
      // The catalog supplies the localized headings of the monitoring sections. flashMessage holds
      // the exception message from a failed node manager ping or log open, for the error status
      // section.
      Catalog catalog = Helpers.catalog(pageContext);
      String flashMessage = null;

      writeText(response, out, block9, block9Bytes);
      // The local was just set to null, so this always creates a new handler for this request; the
      // same check pattern guards every handler below.
      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      _parent = actionTag;
      // The action tag is given the id "action" and the action class name; the result is read back
      // with findAttribute("action") and cast to MBeanDialogAction.
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils
          .valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // ActionTag is not a BodyTag, so it has no body content to buffer; an EVAL_BODY_BUFFERED
      // result is treated as an error rather than pushing a body.
      int actionEval = actionTag.doStartTag();
      if (actionEval == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException(
            "Since tag class weblogic.management.console.tags.deprecated.ActionTag "
                + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Read once after the start tag and again at the top of each body pass, so each pass sees
      // the action currently published under "action".
      MBeanDialogAction action = (MBeanDialogAction) pageContext
          .findAttribute("action");
      // The body runs at least once unless the start tag skips it, and repeats while doAfterBody
      // returns EVAL_BODY_AGAIN; every nested tag below follows the same do-while shape.
      if (actionEval != Tag.SKIP_BODY) {
        do {
          action = (MBeanDialogAction) pageContext.findAttribute("action");
          writeText(response, out, block10, block10Bytes);
          if (bean == null) {
            bean = new DeclareBeanTag();
          }
          bean.setPageContext(pageContext);
          // Setting the parent links the chain that releaseTags walks: control, form, tab,
          // section, dialog, page, bean and action, in that order from the innermost.
          bean.setParent(actionTag);
          _parent = bean;
          // The MBean held by the action becomes the page's bean. It is published as "theMachine"
          // with class MachineMBean and cast back when read below.
          bean.setBean(action.getMBean());
          bean.setId(StringUtils.valueOf("theMachine"));
          bean.setClass(StringUtils
              .valueOf("weblogic.management.configuration.MachineMBean"));
          int beanEval = bean.doStartTag();
          if (beanEval == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException(
                "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag "
                    + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // theMachine is the MachineMBean that the monitoring tab uses to reach the node manager
          // runtime, its configuration and its log.
          MachineMBean theMachine = (MachineMBean) pageContext
              .findAttribute("theMachine");
          if (beanEval != Tag.SKIP_BODY) {
            do {
              theMachine = (MachineMBean) pageContext
                  .findAttribute("theMachine");
              writeText(response, out, block11, block11Bytes);
              if (pageTag == null) {
                pageTag = new PageTag();
              }
              pageTag.setPageContext(pageContext);
              pageTag.setParent(bean);
              _parent = pageTag;
              // The page tag wraps the whole dialog; like ActionTag it may not ask for a buffered
              // body.
              int pageEval = pageTag.doStartTag();
              if (pageEval == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException(
                    "Since tag class weblogic.management.console.tags.deprecated.PageTag "
                        + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (pageEval != Tag.SKIP_BODY) {
                do {
                  writeText(response, out, block12, block12Bytes);
                  if (dialog == null) {
                    dialog = new DialogTag();
                  }
                  dialog.setPageContext(pageContext);
                  dialog.setParent(pageTag);
                  _parent = dialog;
                  // DialogTag may ask for a buffered body. In that case output is redirected into
                  // a pushed BodyContent that the tag receives, and the matching finally pops it,
                  // so out points at the enclosing writer again even when the body throws or
                  // returns.
                  int dialogEval = dialog.doStartTag();
                  if (dialogEval != Tag.SKIP_BODY) {
                    if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                      out = pageContext.pushBody();
                      dialog.setBodyContent((BodyContent) out);
                      dialog.doInitBody();
                    }
                    // The try/finally pairs each pushBody with a popBody. Without it, an exception
                    // inside the body would leave out pointing at the body buffer for the rest of
                    // the page.
                    try {
                      do {
                        out.print("\r\n\r\n        ");

                        // configuration tabs
                        if (sectionDialog == null) {
                          sectionDialog = new DialogTag();
                        }
                        sectionDialog.setPageContext(pageContext);
                        sectionDialog.setParent(dialog);
                        _parent = sectionDialog;
                        // The "config" section groups the general, node-manager and servers tabs;
                        // each tab is a DialogTag whose parent is this section.
                        sectionDialog.setName(StringUtils.valueOf("config"));
                        int configEval = sectionDialog.doStartTag();
                        if (configEval != Tag.SKIP_BODY) {
                          if (configEval == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            sectionDialog.setBodyContent((BodyContent) out);
                            sectionDialog.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n        \r\n          ");

                              // general tab
                              if (tabDialog == null) {
                                tabDialog = new DialogTag();
                              }
                              tabDialog.setPageContext(pageContext);
                              tabDialog.setParent(sectionDialog);
                              _parent = tabDialog;
                              // General tab: one form with a single control bound to the machine's
                              // Name.
                              tabDialog.setName(StringUtils.valueOf("general"));
                              int generalEval = tabDialog.doStartTag();
                              if (generalEval != Tag.SKIP_BODY) {
                                if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  tabDialog.setBodyContent((BodyContent) out);
                                  tabDialog.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n            ");
                                    if (form == null) {
                                      form = new ThreeColumnFormTag();
                                    }
                                    form.setPageContext(pageContext);
                                    form.setParent(tabDialog);
                                    _parent = form;
                                    // The form receives a help text id, a catalog key, instead of
                                    // literal text.
                                    form.setFormHelpTextId(StringUtils
                                        .valueOf("Machine.configuration.general.info"));
                                    // ThreeColumnFormTag, like ActionTag, cannot take a buffered
                                    // body, so only SKIP_BODY or a plain body evaluation is
                                    // accepted.
                                    int generalFormEval = form.doStartTag();
                                    if (generalFormEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException(
                                          "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag "
                                              + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (generalFormEval != Tag.SKIP_BODY) {
                                      do {
                                        writeText(response, out, block13, block13Bytes);
                                        if (nameControl == null) {
                                          nameControl = new ReflectingControlTag();
                                        }
                                        nameControl.setPageContext(pageContext);
                                        nameControl.setParent(form);
                                        _parent = nameControl;
                                        // The Name control is bound by attribute name, and its
                                        // required flag is passed as the string "false".
                                        nameControl.setAttribute(StringUtils.valueOf("Name"));
                                        nameControl.setRequired(StringUtils.valueOf("false"));
                                        // The control tag has no body; its doStartTag result is
                                        // passed to StandardTagLib.fakeEmptyBodyTag before
                                        // doEndTag is called.
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                            nameControl, nameControl.doStartTag(), true);
                                        // SKIP_PAGE stops the rest of the page. The control and
                                        // all its open ancestors are released, and the enclosing
                                        // finally blocks pop any pushed bodies as the return
                                        // unwinds.
                                        if (nameControl.doEndTag() == Tag.SKIP_PAGE) {
                                          _parent = null;
                                          releaseTags(nameControl);
                                          return;
                                        }
                                        // After a normal end, _parent moves back to the form
                                        // before the control is released, so a later failure
                                        // releases from the form upward and not from a released
                                        // control.
                                        _parent = nameControl.getParent();
                                        nameControl.release();
                                        writeText(response, out, block14, block14Bytes);
                                      } while (form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    if (form.doEndTag() == Tag.SKIP_PAGE) {
                                      _parent = null;
                                      releaseTags(form);
                                      return;
                                    }
                                    _parent = form.getParent();
                                    form.release();
                                    writeText(response, out, block15, block15Bytes);
                                  } while (tabDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (generalEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              // Ends the general tab. The handler is then released and
                              // reconfigured as the node-manager tab under the same config
                              // section.
                              if (tabDialog.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                releaseTags(tabDialog);
                                return;
                              }
                              _parent = tabDialog.getParent();
                              tabDialog.release();
                              writeText(response, out, block16, block16Bytes);

                              // node manager tab
                              if (tabDialog == null) {
                                tabDialog = new DialogTag();
                              }
                              tabDialog.setPageContext(pageContext);
                              tabDialog.setParent(sectionDialog);
                              _parent = tabDialog;
                              // Node-manager tab: one form with three controls for the node
                              // manager's listen address, listen port and debug flag.
                              tabDialog.setName(StringUtils.valueOf("node-manager"));
                              int nodeManagerEval = tabDialog.doStartTag();
                              if (nodeManagerEval != Tag.SKIP_BODY) {
                                if (nodeManagerEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  tabDialog.setBodyContent((BodyContent) out);
                                  tabDialog.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n            ");
                                    if (form == null) {
                                      form = new ThreeColumnFormTag();
                                    }
                                    form.setPageContext(pageContext);
                                    form.setParent(tabDialog);
                                    _parent = form;
                                    form.setFormHelpTextId(StringUtils
                                        .valueOf("Machine.configuration.NodeManager.info"));
                                    int nodeManagerFormEval = form.doStartTag();
                                    if (nodeManagerFormEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException(
                                          "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag "
                                              + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (nodeManagerFormEval != Tag.SKIP_BODY) {
                                      do {
                                        writeText(response, out, block17, block17Bytes);
                                        if (nodeManagerControl == null) {
                                          nodeManagerControl = new ReflectingControlTag();
                                        }
                                        nodeManagerControl.setPageContext(pageContext);
                                        nodeManagerControl.setParent(form);
                                        _parent = nodeManagerControl;
                                        // One ReflectingControlTag handler serves all three
                                        // controls in turn. Each pass sets a dotted attribute path
                                        // (NodeManager.ListenAddress, then ListenPort, then
                                        // DebugEnabled), runs start and end, and releases it.
                                        nodeManagerControl.setAttribute(StringUtils
                                            .valueOf("NodeManager.ListenAddress"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                            nodeManagerControl, nodeManagerControl.doStartTag(), true);
                                        if (nodeManagerControl.doEndTag() == Tag.SKIP_PAGE) {
                                          _parent = null;
                                          releaseTags(nodeManagerControl);
                                          return;
                                        }
                                        _parent = nodeManagerControl.getParent();
                                        nodeManagerControl.release();
                                        writeText(response, out, block18, block18Bytes);
                                        if (nodeManagerControl == null) {
                                          nodeManagerControl = new ReflectingControlTag();
                                        }
                                        nodeManagerControl.setPageContext(pageContext);
                                        nodeManagerControl.setParent(form);
                                        _parent = nodeManagerControl;
                                        nodeManagerControl.setAttribute(StringUtils
                                            .valueOf("NodeManager.ListenPort"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                            nodeManagerControl, nodeManagerControl.doStartTag(), true);
                                        if (nodeManagerControl.doEndTag() == Tag.SKIP_PAGE) {
                                          _parent = null;
                                          releaseTags(nodeManagerControl);
                                          return;
                                        }
                                        _parent = nodeManagerControl.getParent();
                                        nodeManagerControl.release();
                                        writeText(response, out, block19, block19Bytes);
                                        if (nodeManagerControl == null) {
                                          nodeManagerControl = new ReflectingControlTag();
                                        }
                                        nodeManagerControl.setPageContext(pageContext);
                                        nodeManagerControl.setParent(form);
                                        _parent = nodeManagerControl;
                                        nodeManagerControl.setAttribute(StringUtils
                                            .valueOf("NodeManager.DebugEnabled"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                            nodeManagerControl, nodeManagerControl.doStartTag(), true);
                                        if (nodeManagerControl.doEndTag() == Tag.SKIP_PAGE) {
                                          _parent = null;
                                          releaseTags(nodeManagerControl);
                                          return;
                                        }
                                        _parent = nodeManagerControl.getParent();
                                        nodeManagerControl.release();
                                        writeText(response, out, block20, block20Bytes);
                                      } while (form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    // Ends the node-manager form; the same form handler is reused
                                    // next for the servers tab.
                                    if (form.doEndTag() == Tag.SKIP_PAGE) {
                                      _parent = null;
                                      releaseTags(form);
                                      return;
                                    }
                                    _parent = form.getParent();
                                    form.release();
                                    writeText(response, out, block21, block21Bytes);
                                  } while (tabDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (nodeManagerEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (tabDialog.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                releaseTags(tabDialog);
                                return;
                              }
                              _parent = tabDialog.getParent();
                              tabDialog.release();
                              writeText(response, out, block22, block22Bytes);

                              // servers tab
                              if (tabDialog == null) {
                                tabDialog = new DialogTag();
                              }
                              tabDialog.setPageContext(pageContext);
                              tabDialog.setParent(sectionDialog);
                              _parent = tabDialog;
                              // Servers tab: one form holding a deployment target control over the
                              // machine's servers.
                              tabDialog.setName(StringUtils.valueOf("servers"));
                              int serversEval = tabDialog.doStartTag();
                              if (serversEval != Tag.SKIP_BODY) {
                                if (serversEval == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  tabDialog.setBodyContent((BodyContent) out);
                                  tabDialog.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n            ");
                                    if (form == null) {
                                      form = new ThreeColumnFormTag();
                                    }
                                    form.setPageContext(pageContext);
                                    form.setParent(tabDialog);
                                    _parent = form;
                                    form.setFormHelpTextId(StringUtils
                                        .valueOf("Machine.configuration.servers.info"));
                                    int serversFormEval = form.doStartTag();
                                    if (serversFormEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException(
                                          "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag "
                                              + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (serversFormEval != Tag.SKIP_BODY) {
                                      do {
                                        writeText(response, out, block23, block23Bytes);
                                        if (deployments == null) {
                                          deployments = new DeploymentTargetTag();
                                        }
                                        deployments.setPageContext(pageContext);
                                        deployments.setParent(form);
                                        _parent = deployments;
                                        // The target control is bound to "Servers@Machine", and
                                        // Boolean.valueOf("false") gives false for targetClusters,
                                        // so cluster targets are not offered by this control.
                                        deployments.setAttribute(StringUtils.valueOf("Servers@Machine"));
                                        deployments.setTargetClusters(Boolean.valueOf(StringUtils
                                            .valueOf("false")));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                            deployments, deployments.doStartTag(), true);
                                        if (deployments.doEndTag() == Tag.SKIP_PAGE) {
                                          _parent = null;
                                          releaseTags(deployments);
                                          return;
                                        }
                                        _parent = deployments.getParent();
                                        deployments.release();
                                        writeText(response, out, block24, block24Bytes);
                                      } while (form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    if (form.doEndTag() == Tag.SKIP_PAGE) {
                                      _parent = null;
                                      releaseTags(form);
                                      return;
                                    }
                                    _parent = form.getParent();
                                    form.release();
                                    writeText(response, out, block25, block25Bytes);
                                  } while (tabDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if (serversEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (tabDialog.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                releaseTags(tabDialog);
                                return;
                              }
                              _parent = tabDialog.getParent();
                              tabDialog.release();
                              writeText(response, out, block26, block26Bytes);
                            } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (configEval == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // Closes the config section. Its handler is released here and is later
                        // reused for the monitoring sections and for notes.
                        if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                          _parent = null;
                          releaseTags(sectionDialog);
                          return;
                        }
                        _parent = sectionDialog.getParent();
                        sectionDialog.release();
                        writeText(response, out, block27, block27Bytes);

                        // monitoring tab
                        if (tabDialog == null) {
                          tabDialog = new DialogTag();
                        }
                        tabDialog.setPageContext(pageContext);
                        tabDialog.setParent(dialog);
                        _parent = tabDialog;
                        tabDialog.setName(StringUtils.valueOf("monitor"));
                        int monitorEval = tabDialog.doStartTag();
                        if (monitorEval != Tag.SKIP_BODY) {
                          if (monitorEval == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            tabDialog.setBodyContent((BodyContent) out);
                            tabDialog.doInitBody();
                          }
                          try {
                            do {
                              out.print("`\r\n        ");

                              // ping the node manager and open its log; on
                              // failure keep the error message for display
                              boolean flashing = false;
                              BufferedReader br2 = null;
                              String[] processStatus = null;
                              try {
                                // Looks up the node manager runtime through the machine and pings
                                // it with the machine's node manager configuration. A ping that
                                // throws skips the rest of the try, so flashing stays false.
                                NodeManagerRuntimeMBean m_mBean2 = theMachine.lookupNodeManagerRuntime();
                                processStatus = m_mBean2.ping(theMachine.getNodeManager());

                                // Set after the ping succeeds but before the log is opened. If
                                // opening the log then fails, the status and log sections are
                                // still shown, br2 stays null, and flashMessage is filled but not
                                // displayed.
                                flashing = true;

                                // The log is read from the file path returned by getNMLog for this
                                // machine's node manager configuration.
                                FileReader fr2 = new FileReader(m_mBean2
                                    .getNMLog(theMachine.getNodeManager()));
                                br2 = new BufferedReader(fr2);
                              } catch (Exception e) {
                                // Any exception, checked or not, is kept only as its message. A
                                // null message is later printed as the text "null" through
                                // String.valueOf.
                                flashMessage = e.getMessage();
                              }
                              // With a successful ping, the tab shows a status section listing the
                              // ping results and then a log section; otherwise it shows one status
                              // section holding the error message.
                              if (flashing) {
                                out.print("\r\n          ");
                                if (sectionDialog == null) {
                                  sectionDialog = new DialogTag();
                                }
                                sectionDialog.setPageContext(pageContext);
                                sectionDialog.setParent(tabDialog);
                                _parent = sectionDialog;
                                // The status section reuses sectionDialog under the monitoring
                                // tab. Its form is monitorForm, which is given no help text id.
                                sectionDialog.setName(StringUtils.valueOf("node-manager.status"));
                                int statusEval = sectionDialog.doStartTag();
                                if (statusEval != Tag.SKIP_BODY) {
                                  if (statusEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    sectionDialog.setBodyContent((BodyContent) out);
                                    sectionDialog.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n            ");
                                      if (monitorForm == null) {
                                        monitorForm = new ThreeColumnFormTag();
                                      }
                                      monitorForm.setPageContext(pageContext);
                                      monitorForm.setParent(sectionDialog);
                                      _parent = monitorForm;
                                      int statusFormEval = monitorForm.doStartTag();
                                      if (statusFormEval == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag "
                                                + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (statusFormEval != Tag.SKIP_BODY) {
                                        do {
                                          writeText(response, out, block28, block28Bytes);
                                          out.print(String.valueOf(catalog
                                              .getText("Machine.monitoring.NodeManagerStatus.info")));
                                          writeText(response, out, block29, block29Bytes);
                                          // Prints each ping result on its own line, passed
                                          // through MBeans.breakPath with 80. For example, three
                                          // result strings produce three block30/result/block31
                                          // groups between block29 and block32.
                                          for (int i = 0; i < processStatus.length; i++) {
                                            writeText(response, out, block30, block30Bytes);
                                            out.print(String.valueOf(MBeans
                                                .breakPath(processStatus[i], 80)));
                                            writeText(response, out, block31, block31Bytes);
                                          }
                                          writeText(response, out, block32, block32Bytes);
                                        } while (monitorForm.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                      }
                                      if (monitorForm.doEndTag() == Tag.SKIP_PAGE) {
                                        _parent = null;
                                        releaseTags(monitorForm);
                                        return;
                                      }
                                      _parent = monitorForm.getParent();
                                      monitorForm.release();
                                      writeText(response, out, block33, block33Bytes);
                                    } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    if (statusEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                  _parent = null;
                                  releaseTags(sectionDialog);
                                  return;
                                }
                                _parent = sectionDialog.getParent();
                                sectionDialog.release();
                                writeText(response, out, block34, block34Bytes);
                                if (sectionDialog == null) {
                                  sectionDialog = new DialogTag();
                                }
                                sectionDialog.setPageContext(pageContext);
                                sectionDialog.setParent(tabDialog);
                                _parent = sectionDialog;
                                // The log section reuses the same sectionDialog and monitorForm
                                // handlers, released after the status section.
                                sectionDialog.setName(StringUtils.valueOf("node-manager.log"));
                                int logEval = sectionDialog.doStartTag();
                                if (logEval != Tag.SKIP_BODY) {
                                  if (logEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    sectionDialog.setBodyContent((BodyContent) out);
                                    sectionDialog.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n            ");
                                      if (monitorForm == null) {
                                        monitorForm = new ThreeColumnFormTag();
                                      }
                                      monitorForm.setPageContext(pageContext);
                                      monitorForm.setParent(sectionDialog);
                                      _parent = monitorForm;
                                      int logFormEval = monitorForm.doStartTag();
                                      if (logFormEval == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag "
                                                + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (logFormEval != Tag.SKIP_BODY) {
                                        do {
                                          writeText(response, out, block35, block35Bytes);
                                          out.print(String.valueOf(catalog
                                              .getText("Machine.monitoring.NodeManagerLog.info")));
                                          writeText(response, out, block36, block36Bytes);
                                          try {
                                            String line;
                                            // Reads the log to the end. Each line is escaped with
                                            // Security.putEscapeChars, then passed through
                                            // breakPath with 80 and wrapped by blocks 37 and 38.
                                            // The reader is closed after the last line.
                                            while ((line = br2.readLine()) != null) {
                                              String escapedLine = Security
                                                  .putEscapeChars(line);
                                              writeText(response, out, block37, block37Bytes);
                                              out.print(String.valueOf(MBeans.breakPath(
                                                  escapedLine, 80)));
                                              writeText(response, out, block38, block38Bytes);
                                            }
                                            br2.close();
                                          } catch (Exception xe) {
                                          }
                                          writeText(response, out, block39, block39Bytes);
                                        } while (monitorForm.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                      }
                                      if (monitorForm.doEndTag() == Tag.SKIP_PAGE) {
                                        _parent = null;
                                        releaseTags(monitorForm);
                                        return;
                                      }
                                      _parent = monitorForm.getParent();
                                      monitorForm.release();
                                      writeText(response, out, block40, block40Bytes);
                                    } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    if (logEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                  _parent = null;
                                  releaseTags(sectionDialog);
                                  return;
                                }
                                _parent = sectionDialog.getParent();
                                sectionDialog.release();
                                writeText(response, out, block41, block41Bytes);
                              } else {
                                writeText(response, out, block42, block42Bytes);
                                if (sectionDialog == null) {
                                  sectionDialog = new DialogTag();
                                }
                                sectionDialog.setPageContext(pageContext);
                                sectionDialog.setParent(tabDialog);
                                _parent = sectionDialog;
                                sectionDialog.setName(StringUtils.valueOf("node-manager.status"));
                                int errorStatusEval = sectionDialog.doStartTag();
                                if (errorStatusEval != Tag.SKIP_BODY) {
                                  if (errorStatusEval == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.pushBody();
                                    sectionDialog.setBodyContent((BodyContent) out);
                                    sectionDialog.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n            ");
                                      if (monitorForm == null) {
                                        monitorForm = new ThreeColumnFormTag();
                                      }
                                      monitorForm.setPageContext(pageContext);
                                      monitorForm.setParent(sectionDialog);
                                      _parent = monitorForm;
                                      int errorStatusFormEval = monitorForm.doStartTag();
                                      if (errorStatusFormEval == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException(
                                            "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag "
                                                + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (errorStatusFormEval != Tag.SKIP_BODY) {
                                        do {
                                          writeText(response, out, block43, block43Bytes);
                                          out.print(String.valueOf(catalog
                                              .getText("Machine.monitoring.NodeManagerStatus.info")));
                                          writeText(response, out, block44, block44Bytes);
                                          // Prints the message captured when the ping or log open
                                          // failed.
                                          out.print(String.valueOf(flashMessage));
                                          writeText(response, out, block45, block45Bytes);
                                        } while (monitorForm.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                      }
                                      if (monitorForm.doEndTag() == Tag.SKIP_PAGE) {
                                        _parent = null;
                                        releaseTags(monitorForm);
                                        return;
                                      }
                                      _parent = monitorForm.getParent();
                                      monitorForm.release();
                                      writeText(response, out, block46, block46Bytes);
                                    } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    if (errorStatusEval == BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                                  _parent = null;
                                  releaseTags(sectionDialog);
                                  return;
                                }
                                _parent = sectionDialog.getParent();
                                sectionDialog.release();
                                writeText(response, out, block47, block47Bytes);
                              }
                              writeText(response, out, block48, block48Bytes);
                            } while (tabDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (monitorEval == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // Ends the monitoring tab, then releases it; the notes section follows as
                        // another child of the outer dialog.
                        if (tabDialog.doEndTag() == Tag.SKIP_PAGE) {
                          _parent = null;
                          releaseTags(tabDialog);
                          return;
                        }
                        _parent = tabDialog.getParent();
                        tabDialog.release();
                        writeText(response, out, block49, block49Bytes);

                        // notes tab
                        if (sectionDialog == null) {
                          sectionDialog = new DialogTag();
                        }
                        sectionDialog.setPageContext(pageContext);
                        sectionDialog.setParent(dialog);
                        _parent = sectionDialog;
                        sectionDialog.setName(StringUtils.valueOf("notes"));
                        int notesEval = sectionDialog.doStartTag();
                        if (notesEval != Tag.SKIP_BODY) {
                          if (notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            sectionDialog.setBodyContent((BodyContent) out);
                            sectionDialog.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n            ");
                              if (form == null) {
                                form = new ThreeColumnFormTag();
                              }
                              form.setPageContext(pageContext);
                              form.setParent(sectionDialog);
                              _parent = form;
                              form.setFormHelpTextId(StringUtils.valueOf("Machine.notes.info"));
                              int notesFormEval = form.doStartTag();
                              if (notesFormEval == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException(
                                    "Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag "
                                        + "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (notesFormEval != Tag.SKIP_BODY) {
                                do {
                                  writeText(response, out, block50, block50Bytes);
                                  if (notesControl == null) {
                                    notesControl = new ReflectingControlTag();
                                  }
                                  notesControl.setPageContext(pageContext);
                                  notesControl.setParent(form);
                                  _parent = notesControl;
                                  notesControl.setAttribute(StringUtils.valueOf("Notes"));
                                  // The notes control is given width 40 and height 6, each parsed
                                  // from a string with Integer.valueOf.
                                  notesControl.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  notesControl.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, notesControl,
                                      notesControl.doStartTag(), true);
                                  if (notesControl.doEndTag() == Tag.SKIP_PAGE) {
                                    _parent = null;
                                    releaseTags(notesControl);
                                    return;
                                  }
                                  _parent = notesControl.getParent();
                                  notesControl.release();
                                  writeText(response, out, block51, block51Bytes);
                                } while (form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }
                              if (form.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                releaseTags(form);
                                return;
                              }
                              _parent = form.getParent();
                              form.release();
                              writeText(response, out, block52, block52Bytes);
                            } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (notesEval == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                          _parent = null;
                          releaseTags(sectionDialog);
                          return;
                        }
                        _parent = sectionDialog.getParent();
                        sectionDialog.release();
                        writeText(response, out, block53, block53Bytes);
                      } while (dialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // Ends the outer dialog that holds the config, monitoring and notes parts; the
                  // page tag's end follows.
                  if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                    _parent = null;
                    releaseTags(dialog);
                    return;
                  }
                  _parent = dialog.getParent();
                  dialog.release();
                  writeText(response, out, block54, block54Bytes);
                } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              // Ends the page tag; SKIP_PAGE here releases the page tag together with the bean and
              // action above it.
              if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                _parent = null;
                releaseTags(pageTag);
                return;
              }
              _parent = pageTag.getParent();
              pageTag.release();
              writeText(response, out, block55, block55Bytes);
            } while (bean.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }
          // Ends the bean declaration and then re-reads "theMachine" from the page context, as
          // done after each tag that publishes an attribute.
          if (bean.doEndTag() == Tag.SKIP_PAGE) {
            _parent = null;
            releaseTags(bean);
            return;
          }
          _parent = bean.getParent();
          bean.release();
          theMachine = (MachineMBean) pageContext.findAttribute("theMachine");
          writeText(response, out, block56, block56Bytes);
        } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // Ends the action tag, the outermost one, then re-reads "action" and writes the final line
      // break.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        _parent = null;
        releaseTags(actionTag);
        return;
      }
      _parent = actionTag.getParent();
      actionTag.release();
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      writeText(response, out, block57, block57Bytes);

    } catch (Throwable _t) {

      // Pops every body buffer still pushed until output is back on the writer obtained at the
      // start. The finally blocks normally do this already, and the loop stops at once if nothing
      // is left.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and all its ancestors, using the chain that _parent was
      // kept pointing at.
      releaseTags(_parent);
      // Passes the Throwable to the page context's exception handling, set up with
      // "/common/error.jsp" as the error page.
      pageContext.handlePageException(_t);
      return;
    }

  }

}
