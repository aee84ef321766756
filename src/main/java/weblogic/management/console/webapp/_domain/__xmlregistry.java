/*
 * Renders the configuration dialog for an XML registry MBean and answers the container's staleness
 * checks for the resource /domain/XMLRegistry.jsp. An action tag exposes an MBeanDialogAction
 * under "action", and a bean tag exposes that action's MBean under "registry". Nested page,
 * dialog, section and three-column layout tags then emit three sections: configuration fields
 * (plus entry links when editing an existing registry), server targets, and notes. Each tag
 * handler goes through setPageContext, setParent, its attributes, doStartTag, a doAfterBody loop,
 * doEndTag and release, while __tag tracks the innermost started handler so a failure can release
 * the whole chain. Static text between tags goes through _writeText, which writes pre-encoded
 * bytes or strings depending on the response encoding.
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.XMLRegistryMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ConfigureLinkTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet that serves the page through _jspService and reports through _isStale whether its source
 * resource has changed.
 */
public final class __xmlregistry extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {



  /**
   * Releases the given tag and every ancestor reached through getParent, innermost first; a null
   * argument does nothing. Exceptions from release are swallowed so that one failing handler does
   * not stop the rest of the chain from being released.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag parent = t;
      // The parent is read before release is called, so the walk does not depend on the tag's
      // state after release.
      t = t.getParent();
      try { parent.release(); } catch (Exception e) {}
    }
  }

  /**
   * Casts the servlet context to StaleChecker and asks whether the resource differs from the
   * recorded stamp. The method returns true only in that case. A context that does not implement
   * StaleChecker makes the cast throw ClassCastException.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long lastModified = 0;

    if (sci.isResourceStale("/domain/XMLRegistry.jsp", 1147667508669L, "8.1.6.0", "America/Los_Angeles"))
        return true;

    return false;
  }

  /**
   * Same check as _isStale, but it takes the checker as an argument so a caller can test staleness
   * without an instance of this servlet.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    long lastModified = 0;

    if (sci.isResourceStale("/domain/XMLRegistry.jsp", 1147667508669L, "8.1.6.0", "America/Los_Angeles"))
        return true;

    return false;
  }


  /**
   * The fast path hands the cached byte array to the writer, which must then be a ByteWriter, so
   * the text skips character encoding. It is taken only if every byte array was built and the
   * response charset is one whose bytes match the cached encoding. Otherwise the string is printed
   * and the writer encodes it.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the four charset names listed, so the cached bytes can be reused for
   * those. Any other name returns true, and so does a null encoding, because the equals calls on
   * the literals return false for null. For example, "UTF-8" returns true and sends _writeText
   * down the print path.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    } else if ("Cp1252".equals(encoding)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Starts true and is cleared by _getBytes if the cached encoding is unsupported, in which case
   * the byte arrays are null. Because it is declared above the byte-array fields, its initializer
   * runs first, so a later false set during class initialization is not overwritten by this true.
   */
  private static boolean      _WL_ENCODED_BYTES_OK   = true;
  /**
   * The name of the original encoding of this JSP page.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each text block is a run of line breaks and indentation written between tags. It is paired
   * with a byte array encoded once when the class loads, and _jspService writes the blocks in
   * numeric order as it walks the page.
   */
  private static final java.lang.String  textBlock0=
         "\r\n\r\n\r\n\r\n\r\n";
  /**
   * Encodes with the cached encoding name. On UnsupportedEncodingException it clears
   * _WL_ENCODED_BYTES_OK and returns null, which switches every later _writeText call to the
   * string path.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Static initializers run in textual order, so each byte array is built after the encoding name
   * and the flag it depends on.
   */
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);
  private static final java.lang.String  textBlock1=
         "\r\n  ";
  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);
  private static final java.lang.String  textBlock2=
         "\r\n\r\n    ";
  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);
  private static final java.lang.String  textBlock3=
         "\r\n      ";
  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);
  private static final java.lang.String  textBlock4=
         "\r\n            ";
  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);
  private static final java.lang.String  textBlock5=
         "\r\n            ";
  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);
  private static final java.lang.String  textBlock6=
         "\r\n            ";
  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);
  private static final java.lang.String  textBlock7=
         "\r\n            ";
  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);
  private static final java.lang.String  textBlock8=
         "\r\n            ";
  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);
  private static final java.lang.String  textBlock9=
         "\r\n";
  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);
  private static final java.lang.String  textBlock10=
         "\r\n            ";
  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);
  private static final java.lang.String  textBlock11=
         "\r\n            ";
  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);
  private static final java.lang.String  textBlock12=
         "\r\n            ";
  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);
  private static final java.lang.String  textBlock13=
         "\r\n";
  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);
  private static final java.lang.String  textBlock14=
         "\r\n          ";
  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);
  private static final java.lang.String  textBlock15=
         "\r\n        ";
  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);
  private static final java.lang.String  textBlock16=
         "\r\n\r\n        ";
  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);
  private static final java.lang.String  textBlock17=
         "\r\n            ";
  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);
  private static final java.lang.String  textBlock18=
         "\r\n          ";
  private static final byte[] textBlock18Bytes = _getBytes(textBlock18);
  private static final java.lang.String  textBlock19=
         "\r\n        ";
  private static final byte[] textBlock19Bytes = _getBytes(textBlock19);
  private static final java.lang.String  textBlock20=
         "\r\n\r\n        ";
  private static final byte[] textBlock20Bytes = _getBytes(textBlock20);
  private static final java.lang.String  textBlock21=
         "\r\n            ";
  private static final byte[] textBlock21Bytes = _getBytes(textBlock21);
  private static final java.lang.String  textBlock22=
         "\r\n          ";
  private static final byte[] textBlock22Bytes = _getBytes(textBlock22);
  private static final java.lang.String  textBlock23=
         "\r\n        ";
  private static final byte[] textBlock23Bytes = _getBytes(textBlock23);
  /**
   * This block holds two line breaks and closes the notes section's output before the dialog
   * body's next doAfterBody check.
   */
  private static final java.lang.String  textBlock24=
         "\r\n        \r\n      ";
  private static final byte[] textBlock24Bytes = _getBytes(textBlock24);
  private static final java.lang.String  textBlock25=
         "\r\n    ";
  private static final byte[] textBlock25Bytes = _getBytes(textBlock25);
  private static final java.lang.String  textBlock26=
         "\r\n  ";
  private static final byte[] textBlock26Bytes = _getBytes(textBlock26);
  private static final java.lang.String  textBlock27=
         "\r\n";
  private static final byte[] textBlock27Bytes = _getBytes(textBlock27);


  /**
   * Renders the whole page in one pass. The tags are opened in nesting order action, bean, page,
   * dialog, section, layout and control, and each is closed before its parent's doAfterBody runs.
   * A SKIP_PAGE result from any doEndTag releases that tag's chain and returns at once, so the
   * remaining output is abandoned.
   */
  public void _jspService(HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    // Holds the innermost handler that has been started and not yet released. It is moved back to
    // the parent after each release, so the catch block can release exactly the chain that is
    // still open.
    Tag    __tag = null;


    // Handler locals start null and are created on first use. One instance is reused for several
    // tags on the page: c1 twice, c2 three times, layout and section three times each, and cl
    // twice. Each reuse comes after release, and the instance is reconfigured with context, parent
    // and attributes before doStartTag.
    weblogic.management.console.tags.form.DialogTag dialog = null;
    weblogic.management.console.tags.deprecated.PageTag page = null;
    weblogic.management.console.tags.deploy.DeploymentTargetTag dt1 = null;
    weblogic.management.console.tags.form.ReflectingControlTag c1 = null;
    weblogic.management.console.tags.form.ReflectingControlTag c2 = null;
    weblogic.management.console.tags.form.ReflectingControlTag c3 = null;
    weblogic.management.console.tags.form.DialogTag section = null;
    weblogic.management.console.tags.ConfigureLinkTag cl = null;
    weblogic.management.console.tags.form.GenericLayoutElementTag gle = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag xmlr = null;
    weblogic.management.console.tags.deprecated.ActionTag ac = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag layout = null;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Following the JspFactory contract, this page context uses "/common/error.jsp" as the error
    // page, requires a session, buffers 8192 characters and flushes automatically when the buffer
    // fills.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the outermost writer so the catch block can pop pushed body contents until the writer
    // stack is back to this one.
    JspWriter _jspx_out = out;
    // Creates an HTTP session if none exists yet.
    request.getSession(true);

    try { // error handling

      _writeText(response, out, textBlock0,textBlock0Bytes);

      if (null == ac) {
        ac = new ActionTag();
      }
      // The action tag is the root of the tag tree, so its parent is null and _releaseTags stops
      // after it.
      ac.setPageContext(pageContext);
      ac.setParent(null);
      __tag = ac;
      ac.setId(StringUtils.valueOf("action"));
      ac.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

      int acStart = ac.doStartTag();
      // This page drives ActionTag as a plain Tag, so a buffered-body request cannot be honoured.
      // The JspTagException is caught below and passed to the error page.
      if (acStart == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches the page, request, session and application scopes in order and
      // returns null if "action" is in none of them.
      MBeanDialogAction action_i = (MBeanDialogAction) pageContext.findAttribute("action");
      // The body runs only if doStartTag did not return SKIP_BODY. The do-while runs it at least
      // once and repeats it while doAfterBody returns EVAL_BODY_AGAIN.
      if (acStart != Tag.SKIP_BODY) {
        do {
          // The attribute is read again on each pass so the body sees the value as it stands for
          // that iteration.
          MBeanDialogAction action_i1 = (MBeanDialogAction) pageContext.findAttribute("action");
          _writeText(response, out, textBlock1,textBlock1Bytes);

          if (null == xmlr) {
            xmlr = new DeclareBeanTag();
          }
          xmlr.setPageContext(pageContext);
          xmlr.setParent(ac);
          __tag = xmlr;
          // If "action" was not found, action_i1 is null and getMBean throws a
          // NullPointerException, which the outer catch routes to the error page.
          xmlr.setBean(action_i1.getMBean());
          xmlr.setId(StringUtils.valueOf("registry"));
          xmlr.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLRegistryMBean"));

          int xmlrStart = xmlr.doStartTag();
          if (xmlrStart == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          XMLRegistryMBean registry = (XMLRegistryMBean) pageContext.findAttribute("registry");
          if (xmlrStart != Tag.SKIP_BODY) {
            do {
              // registry_i is the value the configure links below use as their scope.
              XMLRegistryMBean registry_i = (XMLRegistryMBean) pageContext.findAttribute("registry");
              _writeText(response, out, textBlock2,textBlock2Bytes);

              if (null == page) {
                page = new PageTag();
              }
              page.setPageContext(pageContext);
              page.setParent(xmlr);
              __tag = page;

              int pageStart = page.doStartTag();
              if (pageStart == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (pageStart != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, textBlock3,textBlock3Bytes);

                  if (null == dialog) {
                    dialog = new DialogTag();
                  }
                  dialog.setPageContext(pageContext);
                  dialog.setParent(page);
                  __tag = dialog;

                  // DialogTag is driven as a full body tag, unlike the tags above, so a buffered
                  // start is handled instead of being rejected.
                  int dialogStart = dialog.doStartTag();
                  if (dialogStart != Tag.SKIP_BODY) {
                    if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                      // pushBody makes out a BodyContent. Text written in the body is then
                      // buffered for the dialog tag rather than going straight to the response,
                      // and doInitBody runs before the first pass.
                      out = pageContext.pushBody();
                      dialog.setBodyContent((BodyContent)out);
                      dialog.doInitBody();
                    }
                    try {
                      do {
                        // Text inside a body that may be buffered is printed as a plain string.
                        out.print("\r\n      \r\n        ");

                        if (null == section) {
                          section = new DialogTag();
                        }
                        section.setPageContext(pageContext);
                        section.setParent(dialog);
                        __tag = section;
                        // The same section handler serves three named sections in turn: "config",
                        // "targetdeploy" and "notes".
                        section.setName(StringUtils.valueOf("config"));

                        int configStart = section.doStartTag();
                        if (configStart != Tag.SKIP_BODY) {
                          if (configStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            section.setBodyContent((BodyContent)out);
                            // doInitBody is called after setBodyContent and before the first body
                            // pass, in the order the BodyTag contract requires.
                            section.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n          ");

                              if (null == layout) {
                                layout = new ThreeColumnFormTag();
                              }
                              layout.setPageContext(pageContext);
                              layout.setParent(section);
                              __tag = layout;
                              // Each of the three layouts gets its own help text key, so one
                              // layout instance renders differently in each section.
                              layout.setFormHelpTextId(StringUtils.valueOf("XMLRegistry.configuration.info"));

                              int configLayoutStart = layout.doStartTag();
                              // ThreeColumnFormTag is driven here as a plain Tag, so a buffered
                              // start is an error.
                              if (configLayoutStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (configLayoutStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, textBlock4,textBlock4Bytes);

                                  if (null == c1) {
                                    c1 = new ReflectingControlTag();
                                  }
                                  c1.setPageContext(pageContext);
                                  c1.setParent(layout);
                                  __tag = c1;
                                  // Each control binds to a named attribute of the bean. This one
                                  // uses "Name" with no width set.
                                  c1.setAttribute(StringUtils.valueOf("Name"));

                                  // Controls have no body on this page; the doStartTag result goes
                                  // to StandardTagLib.fakeEmptyBodyTag instead of driving a body
                                  // loop.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, c1, c1.doStartTag(), true);
                                  // On SKIP_PAGE the control and every ancestor are released and
                                  // the method returns, leaving the rest of the page unwritten.
                                  // Otherwise only the control is released and __tag steps back to
                                  // the layout.
                                  if (c1.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(c1);
                                    return;
                                  }
                                  __tag = c1.getParent();
                                  c1.release();

                                  _writeText(response, out, textBlock5,textBlock5Bytes);

                                  if (null == c2) {
                                    c2 = new ReflectingControlTag();
                                  }
                                  c2.setPageContext(pageContext);
                                  c2.setParent(layout);
                                  __tag = c2;
                                  c2.setAttribute(StringUtils.valueOf("DocumentBuilderFactory"));
                                  // The width literal "50" is parsed with Integer.valueOf, so a
                                  // non-numeric literal would throw NumberFormatException at
                                  // render time.
                                  c2.setWidth(Integer.valueOf(StringUtils.valueOf("50")));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, c2, c2.doStartTag(), true);
                                  if (c2.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(c2);
                                    return;
                                  }
                                  __tag = c2.getParent();
                                  c2.release();

                                  _writeText(response, out, textBlock6,textBlock6Bytes);

                                  // c2 is already non-null here, so the same handler is
                                  // reconfigured for the next attribute after its release above.
                                  if (null == c2) {
                                    c2 = new ReflectingControlTag();
                                  }
                                  c2.setPageContext(pageContext);
                                  c2.setParent(layout);
                                  __tag = c2;
                                  c2.setAttribute(StringUtils.valueOf("SAXParserFactory"));
                                  c2.setWidth(Integer.valueOf(StringUtils.valueOf("50")));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, c2, c2.doStartTag(), true);
                                  if (c2.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(c2);
                                    return;
                                  }
                                  __tag = c2.getParent();
                                  c2.release();

                                  _writeText(response, out, textBlock7,textBlock7Bytes);

                                  if (null == c2) {
                                    c2 = new ReflectingControlTag();
                                  }
                                  c2.setPageContext(pageContext);
                                  c2.setParent(layout);
                                  __tag = c2;
                                  c2.setAttribute(StringUtils.valueOf("TransformerFactory"));
                                  c2.setWidth(Integer.valueOf(StringUtils.valueOf("50")));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, c2, c2.doStartTag(), true);
                                  if (c2.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(c2);
                                    return;
                                  }
                                  __tag = c2.getParent();
                                  c2.release();

                                  _writeText(response, out, textBlock8,textBlock8Bytes);

                                  if (null == c1) {
                                    c1 = new ReflectingControlTag();
                                  }
                                  c1.setPageContext(pageContext);
                                  c1.setParent(layout);
                                  __tag = c1;
                                  // c1 is reused for the WhenToCache control, again without a
                                  // width.
                                  c1.setAttribute(StringUtils.valueOf("WhenToCache"));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, c1, c1.doStartTag(), true);
                                  if (c1.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(c1);
                                    return;
                                  }
                                  __tag = c1.getParent();
                                  c1.release();

                                  _writeText(response, out, textBlock9,textBlock9Bytes);
                                  // the registry entry links are only shown for an existing registry
                                  if (!action_i1.isCreate()) {
                                    _writeText(response, out, textBlock10,textBlock10Bytes);

                                    if (null == gle) {
                                      gle = new GenericLayoutElementTag();
                                    }
                                    gle.setPageContext(pageContext);
                                    gle.setParent(layout);
                                    __tag = gle;

                                    // The generic layout element gets no attributes beyond context
                                    // and parent. Its body is never run, and only a buffered start
                                    // is rejected before doEndTag.
                                    if (gle.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (gle.doEndTag() == Tag.SKIP_PAGE) {
                                      __tag = null;
                                      _releaseTags(gle);
                                      return;
                                    }
                                    __tag = gle.getParent();
                                    gle.release();

                                    _writeText(response, out, textBlock11,textBlock11Bytes);

                                    if (null == cl) {
                                      cl = new ConfigureLinkTag();
                                    }
                                    cl.setPageContext(pageContext);
                                    cl.setParent(layout);
                                    __tag = cl;
                                    // Both links are scoped to registry_i and differ only in the
                                    // entry class name: entity-spec entries first, then
                                    // parser-select entries.
                                    cl.setScope(registry_i);
                                    cl.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLEntitySpecRegistryEntryMBean"));

                                    if (cl.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (cl.doEndTag() == Tag.SKIP_PAGE) {
                                      __tag = null;
                                      _releaseTags(cl);
                                      return;
                                    }
                                    __tag = cl.getParent();
                                    cl.release();

                                    _writeText(response, out, textBlock12,textBlock12Bytes);

                                    // cl is non-null after the first link, so the second link
                                    // reuses the same instance after its release.
                                    if (null == cl) {
                                      cl = new ConfigureLinkTag();
                                    }
                                    cl.setPageContext(pageContext);
                                    cl.setParent(layout);
                                    __tag = cl;
                                    cl.setScope(registry_i);
                                    cl.setClass(StringUtils.valueOf("weblogic.management.configuration.XMLParserSelectRegistryEntryMBean"));

                                    if (cl.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (cl.doEndTag() == Tag.SKIP_PAGE) {
                                      __tag = null;
                                      _releaseTags(cl);
                                      return;
                                    }
                                    __tag = cl.getParent();
                                    cl.release();

                                    _writeText(response, out, textBlock13,textBlock13Bytes);
                                  }
                                  // Written on every layout pass, whether or not the link block
                                  // above ran.
                                  _writeText(response, out, textBlock14,textBlock14Bytes);
                                } while (layout.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }
                              // The layout is closed after its body loop ends and before the
                              // section's doAfterBody runs, so the section sees a finished layout.
                              if (layout.doEndTag() == Tag.SKIP_PAGE) {
                                __tag = null;
                                _releaseTags(layout);
                                return;
                              }
                              __tag = layout.getParent();
                              layout.release();
                              _writeText(response, out, textBlock15,textBlock15Bytes);
                            } while (section.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only when this level pushed, judged by the saved start result,
                            // so each level undoes only its own pushBody, even when an exception
                            // is propagating.
                            if (configStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // section.doEndTag runs outside the try, so the pushed body has already
                        // been popped and out is back to the dialog's writer.
                        if (section.doEndTag() == Tag.SKIP_PAGE) {
                          __tag = null;
                          _releaseTags(section);
                          return;
                        }
                        __tag = section.getParent();
                        section.release();

                        // The section handler was released just above and is now reconfigured as
                        // the "targetdeploy" section under the same dialog parent.
                        _writeText(response, out, textBlock16,textBlock16Bytes);

                        if (null == section) {
                          section = new DialogTag();
                        }
                        section.setPageContext(pageContext);
                        section.setParent(dialog);
                        __tag = section;
                        section.setName(StringUtils.valueOf("targetdeploy"));

                        int targetStart = section.doStartTag();
                        if (targetStart != Tag.SKIP_BODY) {
                          if (targetStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            section.setBodyContent((BodyContent)out);
                            section.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n          ");

                              if (null == layout) {
                                layout = new ThreeColumnFormTag();
                              }
                              layout.setPageContext(pageContext);
                              layout.setParent(section);
                              __tag = layout;
                              layout.setFormHelpTextId(StringUtils.valueOf("XMLRegistry.targetdeploy.info"));

                              int targetLayoutStart = layout.doStartTag();
                              if (targetLayoutStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (targetLayoutStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, textBlock17,textBlock17Bytes);

                                  if (null == dt1) {
                                    dt1 = new DeploymentTargetTag();
                                  }
                                  dt1.setPageContext(pageContext);
                                  dt1.setParent(layout);
                                  __tag = dt1;
                                  // The target control is bound to "Servers@XMLRegistry".
                                  // setTargetClusters receives Boolean.valueOf("false"), which is
                                  // false.
                                  dt1.setAttribute(StringUtils.valueOf("Servers@XMLRegistry"));
                                  dt1.setTargetClusters(Boolean.valueOf(StringUtils.valueOf("false")));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, dt1, dt1.doStartTag(), true);
                                  if (dt1.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(dt1);
                                    return;
                                  }
                                  __tag = dt1.getParent();
                                  dt1.release();

                                  _writeText(response, out, textBlock18,textBlock18Bytes);
                                } while (layout.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }
                              if (layout.doEndTag() == Tag.SKIP_PAGE) {
                                __tag = null;
                                _releaseTags(layout);
                                return;
                              }
                              __tag = layout.getParent();
                              layout.release();
                              _writeText(response, out, textBlock19,textBlock19Bytes);
                            } while (section.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (targetStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (section.doEndTag() == Tag.SKIP_PAGE) {
                          __tag = null;
                          _releaseTags(section);
                          return;
                        }
                        __tag = section.getParent();
                        section.release();

                        _writeText(response, out, textBlock20,textBlock20Bytes);

                        // The third reuse of the section handler is for "notes". It follows the
                        // same push, loop, pop and end order as the other two sections.
                        if (null == section) {
                          section = new DialogTag();
                        }
                        section.setPageContext(pageContext);
                        section.setParent(dialog);
                        __tag = section;
                        section.setName(StringUtils.valueOf("notes"));

                        int notesStart = section.doStartTag();
                        if (notesStart != Tag.SKIP_BODY) {
                          if (notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            section.setBodyContent((BodyContent)out);
                            section.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n          ");

                              if (null == layout) {
                                layout = new ThreeColumnFormTag();
                              }
                              layout.setPageContext(pageContext);
                              layout.setParent(section);
                              __tag = layout;
                              layout.setFormHelpTextId(StringUtils.valueOf("XMLRegistry.notes.info"));

                              int notesLayoutStart = layout.doStartTag();
                              if (notesLayoutStart == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (notesLayoutStart != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, textBlock21,textBlock21Bytes);

                                  if (null == c3) {
                                    c3 = new ReflectingControlTag();
                                  }
                                  c3.setPageContext(pageContext);
                                  c3.setParent(layout);
                                  __tag = c3;
                                  c3.setAttribute(StringUtils.valueOf("Notes"));
                                  // The notes control is given width 40 and height 6, parsed from
                                  // literals as for the other widths.
                                  c3.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                  c3.setHeight(Integer.valueOf(StringUtils.valueOf("6")));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, c3, c3.doStartTag(), true);
                                  if (c3.doEndTag() == Tag.SKIP_PAGE) {
                                    __tag = null;
                                    _releaseTags(c3);
                                    return;
                                  }
                                  __tag = c3.getParent();
                                  c3.release();

                                  _writeText(response, out, textBlock22,textBlock22Bytes);
                                } while (layout.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }
                              if (layout.doEndTag() == Tag.SKIP_PAGE) {
                                __tag = null;
                                _releaseTags(layout);
                                return;
                              }
                              __tag = layout.getParent();
                              layout.release();
                              _writeText(response, out, textBlock23,textBlock23Bytes);
                            } while (section.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            if (notesStart == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (section.doEndTag() == Tag.SKIP_PAGE) {
                          __tag = null;
                          _releaseTags(section);
                          return;
                        }
                        __tag = section.getParent();
                        section.release();

                        _writeText(response, out, textBlock24,textBlock24Bytes);
                      } while (dialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the dialog's body only when it was pushed, so the writer returns to
                      // the page level before dialog.doEndTag runs.
                      if (dialogStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                      }
                    }
                  }
                  // The dialog is ended after all three sections, and its buffered content has
                  // already been popped.
                  if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                    __tag = null;
                    _releaseTags(dialog);
                    return;
                  }
                  __tag = dialog.getParent();
                  dialog.release();
                  _writeText(response, out, textBlock25,textBlock25Bytes);
                } while (page.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              // The page tag is closed after the dialog has been released; on SKIP_PAGE the bean
              // and action handlers are released with it.
              if (page.doEndTag() == Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(page);
                return;
              }
              __tag = page.getParent();
              page.release();
              _writeText(response, out, textBlock26,textBlock26Bytes);
            } while (xmlr.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }
          // The bean tag ends after the page, so "registry" stays available to everything nested
          // inside it.
          if (xmlr.doEndTag() == Tag.SKIP_PAGE) {
            __tag = null;
            _releaseTags(xmlr);
            return;
          }
          __tag = xmlr.getParent();
          xmlr.release();

          XMLRegistryMBean registry_i1 = (XMLRegistryMBean) pageContext.findAttribute("registry");
          _writeText(response, out, textBlock27,textBlock27Bytes);
        } while (ac.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // The action tag is ended last. On the normal path this is its only release, through the
      // call below.
      if (ac.doEndTag() == Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(ac);
        return;
      }
      __tag = ac.getParent();
      ac.release();

      MBeanDialogAction action_i2 = (MBeanDialogAction) pageContext.findAttribute("action");
    } catch (Throwable __exception) {
      // unwind any body contents still pushed onto the writer stack
      while (out != null && out != _jspx_out) {
        // The finally blocks usually pop on their way out. This loop still covers a failure
        // between pushBody and the try it guards, such as an exception from setBodyContent or
        // doInitBody, which would leave a body pushed.
        out = pageContext.popBody();
      }
      // Releases the chain still open at the failure point. A null __tag, for example after an
      // early SKIP_PAGE return path, releases nothing.
      _releaseTags(__tag);
      // Under the JSP contract, the exception is handed to the page context, which forwards to the
      // error page given when the context was created.
      pageContext.handlePageException(__exception);
    } // error handling
  } // _jspService
}
