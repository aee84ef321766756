/*
 * Renders a console page for a WTCRemoteTuxDomMBean: a dialog with three sections named "general",
 * "connections" and "security", each holding a three-column form of controls tied to named bean
 * attributes. _jspService builds a fixed nest of tag handlers (action, bean declaration, page,
 * dialog, section, form, then the controls) and drives each through the Tag lifecycle:
 * setPageContext, setParent, attribute setters, doStartTag, an optional body loop, doEndTag and
 * release. The whitespace between tags goes out through _writeText, which sends bytes encoded once
 * at class load when the response charset allows it and prints the string otherwise. __currentTag
 * tracks the innermost live handler, so a thrown error can release the chain before the page hands
 * off to the error page. _isStale and _staticIsStale let the container ask whether the resource
 * /domain/WTCRemoteTuxDom.jsp has changed.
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.WTCRemoteTuxDomMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.helpers.Helpers;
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
 * Servlet that serves the page and reports on the staleness of its resource. It holds no instance
 * fields: every tag handler is a local of _jspService, so concurrent requests on one servlet
 * instance never share handlers. The only mutable static state is the _WL_ENCODED_BYTES_OK flag,
 * which is written during class initialization and read on every request.
 */
public final class __wtcremotetuxdom extends JspBase implements StaleIndicator {
  
  /**
   * Releases the handler t and then each ancestor reached through getParent(), stopping when a
   * parent is null. The top-level action tag has a null parent, so the walk ends there. A null
   * argument does nothing. _jspService calls this on a SKIP_PAGE return and on any thrown error,
   * passing the innermost handler that was live at that point, so every open handler from there to
   * the root gets release().
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      // The current tag is kept in theTag and the parent is read before release() runs. If
      // release() clears the parent link, the walk can still continue upward.
      Tag theTag = t;
      t = t.getParent();
      // Any exception from one release() is swallowed. A failing handler does not stop the
      // remaining ancestors from being released, and it does not hide the error that led to the
      // cleanup.
      try {
        theTag.release();
      } catch (Exception ex2) {
        
      }
    }
  }

  /**
   * Instance form of the staleness check. It casts the servlet context to StaleChecker, so it
   * relies on the container's context implementing that interface and fails with
   * ClassCastException otherwise. The answer comes entirely from isResourceStale: true means the
   * resource has changed relative to the recorded values, false means it has not.
   */
  public boolean _isStale() {
    StaleChecker checker =
      (StaleChecker)getServletConfig().getServletContext();
    String filename=null;
    long lastModTime=0;

    // The resource path, a long modification stamp and two further strings are fixed literals. The
    // same four values appear in _staticIsStale, so the two methods answer identically for the
    // same checker. If one set is edited, the other must be edited to match.
    if (checker.isResourceStale(
      "/domain/WTCRemoteTuxDom.jsp", 1147667508138L,
          "8.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }

  
  /**
   * Static form of the staleness check. It takes the checker as an argument, so a caller can ask
   * about staleness without an instance or a servlet config. Its result comes from the same
   * isResourceStale call with the same arguments as _isStale.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    String filename=null;
    long lastModTime=0;

    if (checker.isResourceStale(
      "/domain/WTCRemoteTuxDom.jsp", 1147667508138L,
          "8.1.6.0", "America/Los_Angeles")) return true;

    return false;
  }


/**
 * Writes one literal text block. On the fast path the writer receives both the pre-encoded bytes
 * and the string; otherwise only the string is printed and the writer encodes it. The fast path
 * casts the writer to ByteWriter, so it needs the page's writer to be one. The bytes are valid
 * only when the flag is still true (no encoding failure at load) and the response charset is one
 * of those accepted by _hasEncodingChanged.
 */
private static void _writeText(ServletResponse response,
							   JspWriter writer,
							   String s,
                               byte[] b)
  throws IOException {
  // Both conditions must hold. The flag guards against null byte arrays left by a failed
  // _getBytes, and the charset test makes sure bytes encoded as Cp1252 match what the client was
  // told. For example, with a response charset of ISO-8859-1 and a true flag, the bytes go out
  // unchanged.
  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
    ((ByteWriter) writer).write(b, s);
    return;
  }
  // Fallback path. The JspWriter converts the characters with the response's own encoding. For
  // example, a response set to UTF-8 makes _hasEncodingChanged return true, so "\r\n  " is printed
  // as characters and encoded by the writer.
  writer.print(s);
}

/**
 * Returns false only for the four charset names listed, which are treated as compatible with the
 * Cp1252 bytes prepared at load. Any other name returns true and forces the print path. A null
 * encoding also returns true, because equals against a literal is false for null.
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
  // Read on every call rather than cached, so a charset set on the response partway through the
  // page is seen by every later block.
  String theEncoding = response.getCharacterEncoding();
  if ("ISO-8859-1".equals(theEncoding) || "Cp1252".equals(theEncoding)
  || "ISO8859_1".equals(theEncoding)   || "ASCII".equals(theEncoding)) {
    return false;
  }
  if ("Cp1252".equals(theEncoding)) return false;
  return true;
}

/**
 * Shared by all requests. It starts true and is set false only inside _getBytes when the Cp1252
 * charset is unavailable; nothing sets it back, so after one failure every block takes the print
 * path for the life of the class. It is declared before the block arrays on purpose: static
 * initializers run in textual order. If this line followed them, its "= true" would run after the
 * _getBytes calls and wipe out a false they had set.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * The charset the text blocks are encoded into at class load. _hasEncodingChanged decides which
 * response charsets may receive these bytes unchanged.
 */
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Encodes a literal with _WL_ORIGINAL_ENCODING. It is called once per block from the static
 * initializers.
 */
private static byte[] _getBytes(String s) {
  try {
	// String.getBytes with a charset name throws UnsupportedEncodingException when the JVM does
	// not support that name; that is the only failure handled here.
	return s.getBytes(_WL_ORIGINAL_ENCODING);
  } catch (UnsupportedEncodingException ueex) {
	// Flipping the shared flag makes _writeText skip the ByteWriter path for every block, so the
	// null returned here is never handed to write(b, s).
	_WL_ENCODED_BYTES_OK = false;
    return null;
  }
}

  /**
   * Each literal block is the whitespace and line breaks that sit between two tags in the page.
   * Every String constant is paired with a byte array built from it, and _writeText always
   * receives a matching pair. Blocks are written in order by number as _jspService walks the tag
   * nest.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n" ;
 /**
  * The byte arrays are computed once, during class initialization, in declaration order. If
  * _getBytes fails for a block, its array is null, and every array built after that failure is
  * null as well.
  */
 private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0 ) ;private static final String _wl_block1 ="\r\n" ;
 private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1 ) ;private static final String _wl_block2 ="\r\n\r\n" ;
 private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2 ) ;private static final String _wl_block3 ="\r\n\r\n" ;
 private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3 ) ;private static final String _wl_block4 ="\r\n  " ;
 private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4 ) ;private static final String _wl_block5 ="\r\n    " ;
 private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5 ) ;private static final String _wl_block6 ="\r\n      " ;
 private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6 ) ;private static final String _wl_block7 ="\r\n            " ;
 private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7 ) ;private static final String _wl_block8 ="\r\n            " ;
 private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8 ) ;private static final String _wl_block9 ="\r\n            " ;
 private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9 ) ;private static final String _wl_block10 ="\r\n            " ;
 private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10 ) ;private static final String _wl_block11 ="\r\n            " ;
 private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11 ) ;private static final String _wl_block12 ="\r\n            " ;
 private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12 ) ;private static final String _wl_block13 ="\r\n          " ;
 private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13 ) ;private static final String _wl_block14 ="\r\n        " ;
 private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14 ) ;private static final String _wl_block15 ="\r\n\r\n        " ;
 private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15 ) ;private static final String _wl_block16 ="\r\n            " ;
 private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16 ) ;private static final String _wl_block17 ="\r\n            " ;
 private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17 ) ;private static final String _wl_block18 ="\r\n            " ;
 private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18 ) ;private static final String _wl_block19 ="\r\n            " ;
 private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19 ) ;private static final String _wl_block20 ="\r\n            " ;
 private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20 ) ;private static final String _wl_block21 ="\r\n          " ;
 private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21 ) ;private static final String _wl_block22 ="\r\n        " ;
 private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22 ) ;private static final String _wl_block23 ="\r\n\r\n        " ;
 private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23 ) ;private static final String _wl_block24 ="\r\n            " ;
 private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24 ) ;private static final String _wl_block25 ="\r\n            " ;
 private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25 ) ;private static final String _wl_block26 ="\r\n            " ;
 private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26 ) ;private static final String _wl_block27 ="\r\n            " ;
 private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27 ) ;private static final String _wl_block28 ="\r\n            " ;
 private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28 ) ;private static final String _wl_block29 ="\r\n            " ;
 private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29 ) ;private static final String _wl_block30 ="\r\n            " ;
 private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30 ) ;private static final String _wl_block31 ="\r\n\r\n            " ;
 private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31 ) ;private static final String _wl_block32 ="\r\n\r\n            " ;
 private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32 ) ;private static final String _wl_block33 ="\r\n            " ;
 private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33 ) ;private static final String _wl_block34 ="\r\n\r\n            " ;
 private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34 ) ;private static final String _wl_block35 ="\r\n            " ;
 private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35 ) ;private static final String _wl_block36 ="\r\n\r\n          " ;
 private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36 ) ;private static final String _wl_block37 ="\r\n        " ;
 private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37 ) ;private static final String _wl_block38 ="\r\n      " ;
 private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38 ) ;private static final String _wl_block39 ="\r\n    " ;
 private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39 ) ;private static final String _wl_block40 ="\r\n  " ;
 private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40 ) ;private static final String _wl_block41 ="\r\n" ;
 private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41 ) ;private static final String _wl_block42 ="\r\n" ;
 /**
  * Last pair of the table. It is written after the action tag has ended, as the final output of
  * the page.
  */
 private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42 ) ;
  /**
   * Renders the page for one request. It first obtains a PageContext, then opens the handlers
   * outermost first: action, declare, page, dialog, three sections each wrapping a form, then the
   * controls. Each handler is closed innermost first. Every doEndTag result is checked, and
   * SKIP_PAGE at any level releases the chain from that handler upward and returns without writing
   * the rest of the page. Any Throwable lands in the single catch at the end.
   */
  public void _jspService(HttpServletRequest  request, HttpServletResponse  response)
    throws IOException, ServletException {

    getServletConfig().getServletContext();
    // Always points at the innermost handler currently open. The catch block releases from here
    // upward. Its start value of null means an error before the first tag leads to a
    // _releaseTags(null) that does nothing.
    Tag __currentTag = null;

    // Handler locals start null and are created on first use, then reused. section holds the three
    // DialogTag sections in turn, ctag serves most of the controls, tag serves only the first
    // control, and dtag serves the controls that carry a dependsOn value.
    DialogTag	dialog = null;
    PageTag	pageTag = null;
    ReflectingControlTag	tag = null;
    ReflectingControlTag	ctag = null;
    ReflectingControlTag	dtag = null;
    DialogTag	section = null;
    DeclareBeanTag	declare = null;
    ActionTag		actionTag = null;
    ThreeColumnFormTag	form = null;

    // Arguments to getPageContext: "/common/error.jsp" is the error page used by
    // handlePageException, true asks for a session, 8192 is the output buffer size in characters,
    // and the last true enables auto-flush, so a full buffer is flushed instead of raising an
    // overflow error.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
       this, request, response,
       "/common/error.jsp", true, 8192, true);
        // out is reassigned whenever a buffered body is pushed or popped, so it always names the
        // writer that the current nesting level should use.
        JspWriter out = pageContext.getOut();
        // writer keeps the page's base writer. The catch block pops bodies until out is back to
        // this one, which restores the writer stack after an error thrown inside a buffered body.
        JspWriter writer = out;
    // Creates an HTTP session if the request has none, so every handler below runs with a session
    // in place.
    request.getSession(true);

    try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            // Called once with the page context, after the first three text blocks and before any
            // tag handler is created.
            Helpers.catalog(pageContext);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);

            // action tag: exposes the MBeanDialogAction as "action"
            if (actionTag == null) {
                actionTag = new ActionTag();
            }
            actionTag.setPageContext(pageContext);
            // A null parent marks this as the root of the nest. _releaseTags stops after releasing
            // it, because getParent() then returns null.
            actionTag.setParent(null);
            __currentTag = actionTag;
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            int actionStatus = actionTag.doStartTag();
            // The action handler is driven as a plain Tag with no body buffer. If it returned
            // EVAL_BODY_BUFFERED anyway, the body could not be handled, so a JspTagException is
            // thrown; the outer catch passes it to the error page.
            if (actionStatus == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read after doStartTag because the handler is the one that places the object under
            // "action". findAttribute searches the page, request, session and application scopes
            // in that order. If nothing is found, action is null and the later getMBean() call
            // throws, which ends in the error page. A value of another type fails the cast the
            // same way.
            MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
            // SKIP_BODY leaves out the whole nested dialog, but doEndTag still runs below. Any
            // other start status (EVAL_BODY_INCLUDE) renders the body at least once.
            if (actionStatus != Tag.SKIP_BODY) {
                // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN. The
                // attribute is read again at the top of every pass, so a handler that replaces
                // "action" between passes is seen by the next pass.
                do {
                    action = (MBeanDialogAction) pageContext.findAttribute("action");
                    _writeText(response, out, _wl_block4, _wl_block4Bytes);

                    // declares the action's MBean as "theBean"
                    if (declare == null) {
                        declare = new DeclareBeanTag();
                    }
                    declare.setPageContext(pageContext);
                    // The declare handler's parent is the action handler, which puts it one level
                    // down in the chain that _releaseTags walks on error.
                    declare.setParent(actionTag);
                    __currentTag = declare;
                    declare.setBean(action.getMBean());
                    declare.setId(StringUtils.valueOf("theBean"));
                    declare.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCRemoteTuxDomMBean"));
                    int declareStatus = declare.doStartTag();
                    // Same guard as for the action handler: the declare handler does not implement
                    // BodyTag, so a buffered-body status is rejected with JspTagException.
                    if (declareStatus == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    WTCRemoteTuxDomMBean theBean = (WTCRemoteTuxDomMBean) pageContext.findAttribute("theBean");
                    if (declareStatus != Tag.SKIP_BODY) {
                        do {
                            // Read again on each body pass, in the same way as "action", so that a
                            // value replaced by the declare handler between passes is picked up.
                            theBean = (WTCRemoteTuxDomMBean) pageContext.findAttribute("theBean");
                            _writeText(response, out, _wl_block5, _wl_block5Bytes);

                            if (pageTag == null) {
                                pageTag = new PageTag();
                            }
                            pageTag.setPageContext(pageContext);
                            // The page handler nests under declare, so the release chain runs from
                            // page to declare to action.
                            pageTag.setParent(declare);
                            __currentTag = pageTag;
                            int pageStatus = pageTag.doStartTag();
                            // The page handler is also a non-body tag, and EVAL_BODY_BUFFERED from
                            // it is rejected before any of its body is written.
                            if (pageStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (pageStatus != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, _wl_block6, _wl_block6Bytes);

                                    // The dialog is the first handler in the nest that may ask for
                                    // a buffered body, so its start status is handled in full and
                                    // not rejected.
                                    if (dialog == null) {
                                        dialog = new DialogTag();
                                    }
                                    dialog.setPageContext(pageContext);
                                    dialog.setParent(pageTag);
                                    __currentTag = dialog;
                                    int dialogStatus = dialog.doStartTag();
                                    if (dialogStatus != Tag.SKIP_BODY) {
                                        // For a buffered body, pushBody swaps out for a new
                                        // BodyContent, and setBodyContent and doInitBody must run
                                        // in that order before the first pass, as the BodyTag
                                        // contract requires. Everything written inside, including
                                        // all three sections, goes into that buffer and not to the
                                        // page.
                                        if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            dialog.setBodyContent((BodyContent) out);
                                            dialog.doInitBody();
                                        }
                                        // The finally block ties each pushBody to a popBody, so
                                        // out is restored to the outer writer even if a nested
                                        // handler throws or returns early.
                                        try {
                                            do {
                                                // Written through out, which is the dialog's
                                                // BodyContent when it was pushed and the page writer
                                                // otherwise.
                                                out.print("\r\n\r\n        ");

                                                // "general" section
                                                if (section == null) {
                                                    // Created only on first use. The same DialogTag
                                                    // instance is then reused for "connections" and
                                                    // "security", each time after release() and with a
                                                    // fresh page context, parent and name.
                                                    section = new DialogTag();
                                                }
                                                section.setPageContext(pageContext);
                                                section.setParent(dialog);
                                                __currentTag = section;
                                                // The section name is the only setting that differs
                                                // between the three uses of this handler. Each
                                                // section is a DialogTag whose parent is the outer
                                                // dialog.
                                                section.setName(StringUtils.valueOf("general"));
                                                int generalStatus = section.doStartTag();
                                                if (generalStatus != Tag.SKIP_BODY) {
                                                    // A section may buffer its own body as well. Its
                                                    // pushBody nests inside the dialog's, and its
                                                    // finally pops only this level, so the stack unwinds
                                                    // one level per handler.
                                                    if (generalStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        section.setBodyContent((BodyContent) out);
                                                        section.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n          ");
                                                            // One ThreeColumnFormTag instance serves all three
                                                            // sections. Its parent is the current section, and
                                                            // only its help text id changes from section to
                                                            // section.
                                                            if (form == null) {
                                                                form = new ThreeColumnFormTag();
                                                            }
                                                            form.setPageContext(pageContext);
                                                            form.setParent(section);
                                                            __currentTag = form;
                                                            // The help text id has the form
                                                            // WTCRemoteTuxDom.<section>.info, one id per
                                                            // section.
                                                            form.setFormHelpTextId(StringUtils.valueOf("WTCRemoteTuxDom.general.info"));
                                                            int formStatus = form.doStartTag();
                                                            // The form is driven as a non-body tag, and a
                                                            // buffered status is rejected before any control is
                                                            // written.
                                                            if (formStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (formStatus != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, _wl_block7, _wl_block7Bytes);
                                                                    if (tag == null) {
                                                                        // This handler is used for just one control,
                                                                        // AccessPoint; every other control in the general
                                                                        // section shares ctag.
                                                                        tag = new ReflectingControlTag();
                                                                    }
                                                                    tag.setPageContext(pageContext);
                                                                    tag.setParent(form);
                                                                    __currentTag = tag;
                                                                    tag.setAttribute(StringUtils.valueOf("AccessPoint"));
                                                                    // This control is the only one in the page that gets
                                                                    // setRequired, with the string "false"; every other
                                                                    // control leaves the required setting at whatever
                                                                    // value its handler holds after release.
                                                                    tag.setRequired(StringUtils.valueOf("false"));
                                                                    // Controls have no body, so the start status is
                                                                    // passed straight to StandardTagLib.fakeEmptyBodyTag
                                                                    // together with the page context and the handler, in
                                                                    // place of a body loop. The final true argument is
                                                                    // the same for every control in the page.
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, tag, tag.doStartTag(), true);
                                                                    // SKIP_PAGE from a control ends the whole response.
                                                                    // __currentTag is cleared so the catch block has
                                                                    // nothing left to release if anything throws later,
                                                                    // and _releaseTags frees the control, the form, the
                                                                    // section, the dialog, the page, declare and action,
                                                                    // in that order.
                                                                    if (tag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(tag);
                                                                        return;
                                                                    }
                                                                    // On a normal end, __currentTag steps back to the
                                                                    // form before release, so an error thrown later in
                                                                    // the form body releases from the right level.
                                                                    __currentTag = tag.getParent();
                                                                    // Released after every use so the handler carries no
                                                                    // attribute or state into its next setup. The next
                                                                    // control calls setPageContext, setParent and
                                                                    // setAttribute again before its own doStartTag.
                                                                    tag.release();
                                                                    _writeText(response, out, _wl_block8, _wl_block8Bytes);
                                                                    // ctag is created on its first use here and then
                                                                    // reused for the following controls in this form and
                                                                    // in the later sections. Each reuse repeats the full
                                                                    // setup in the same order: page context, parent
                                                                    // form, attribute name.
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Binds the control to the attribute named
                                                                    // AccessPointId. It follows the same start, end,
                                                                    // SKIP_PAGE check and release pattern as
                                                                    // AccessPoint, but without a required setting.
                                                                    ctag.setAttribute(StringUtils.valueOf("AccessPointId"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block9, _wl_block9Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for LocalAccessPoint, the third attribute
                                                                    // of the general form, written after block 9.
                                                                    ctag.setAttribute(StringUtils.valueOf("LocalAccessPoint"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block10, _wl_block10Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for NWAddr. The control order here sets
                                                                    // the order of the rendered output, since each
                                                                    // control writes directly into the form's body.
                                                                    ctag.setAttribute(StringUtils.valueOf("NWAddr"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for FederationURL; the reused handler is
                                                                    // given the same form as its parent, like every
                                                                    // control in this form body.
                                                                    ctag.setAttribute(StringUtils.valueOf("FederationURL"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block12, _wl_block12Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for FederationName, the last control in
                                                                    // the general section; block 13 closes the form
                                                                    // body.
                                                                    ctag.setAttribute(StringUtils.valueOf("FederationName"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                                                } while (form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // The form's end status gets the same SKIP_PAGE
                                                            // handling, starting the release at the form, so the
                                                            // controls, already released, are not released
                                                            // again.
                                                            if (form.doEndTag() == Tag.SKIP_PAGE) {
                                                                __currentTag = null;
                                                                _releaseTags(form);
                                                                return;
                                                            }
                                                            // Stepping back to the section before release keeps
                                                            // __currentTag pointing at the innermost handler
                                                            // that is still open.
                                                            __currentTag = form.getParent();
                                                            form.release();
                                                            _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                                        } while (section.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops only if this section pushed, which is decided
                                                        // by its own start status. A section that rendered
                                                        // straight to the page leaves out untouched.
                                                        if (generalStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // The section's doEndTag runs even when its body was
                                                // skipped, so a SKIP_BODY section can still end the
                                                // page with SKIP_PAGE.
                                                if (section.doEndTag() == Tag.SKIP_PAGE) {
                                                    __currentTag = null;
                                                    _releaseTags(section);
                                                    return;
                                                }
                                                __currentTag = section.getParent();
                                                // Releasing here lets the same DialogTag instance be
                                                // set up fresh as the next section.
                                                section.release();
                                                _writeText(response, out, _wl_block15, _wl_block15Bytes);

                                                // "connections" section
                                                if (section == null) {
                                                    // Still the instance created for "general", so the
                                                    // null check does not create a new one here. The
                                                    // handler is re-initialized by the setters that
                                                    // follow.
                                                    section = new DialogTag();
                                                }
                                                section.setPageContext(pageContext);
                                                section.setParent(dialog);
                                                __currentTag = section;
                                                section.setName(StringUtils.valueOf("connections"));
                                                // Each section keeps its own status variable, which
                                                // its finally block tests, so a buffered push in one
                                                // section is never popped by another.
                                                int connectionsStatus = section.doStartTag();
                                                if (connectionsStatus != Tag.SKIP_BODY) {
                                                    if (connectionsStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        section.setBodyContent((BodyContent) out);
                                                        section.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n          ");
                                                            if (form == null) {
                                                                form = new ThreeColumnFormTag();
                                                            }
                                                            form.setPageContext(pageContext);
                                                            form.setParent(section);
                                                            __currentTag = form;
                                                            form.setFormHelpTextId(StringUtils.valueOf("WTCRemoteTuxDom.connections.info"));
                                                            int formStatus = form.doStartTag();
                                                            if (formStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (formStatus != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // ConnectionPolicy is the first of five controls in
                                                                    // the connections form, all served by the shared
                                                                    // ctag.
                                                                    ctag.setAttribute(StringUtils.valueOf("ConnectionPolicy"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for ConnPrincipalName, set up in the same
                                                                    // way, with the form as parent and only the
                                                                    // attribute name changed.
                                                                    ctag.setAttribute(StringUtils.valueOf("ConnPrincipalName"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for RetryInterval. If its doEndTag returns
                                                                    // SKIP_PAGE, the rest of this form and the whole
                                                                    // security section are never written.
                                                                    ctag.setAttribute(StringUtils.valueOf("RetryInterval"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for MaxRetries, between RetryInterval and
                                                                    // CmpLimit.
                                                                    ctag.setAttribute(StringUtils.valueOf("MaxRetries"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block20, _wl_block20Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for CmpLimit, the last in the connections
                                                                    // form; block 21 follows it to close the form body.
                                                                    ctag.setAttribute(StringUtils.valueOf("CmpLimit"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block21, _wl_block21Bytes);
                                                                } while (form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // A SKIP_PAGE end from this form releases the form,
                                                            // this section and every outer handler, and skips
                                                            // the security section.
                                                            if (form.doEndTag() == Tag.SKIP_PAGE) {
                                                                __currentTag = null;
                                                                _releaseTags(form);
                                                                return;
                                                            }
                                                            __currentTag = form.getParent();
                                                            form.release();
                                                            _writeText(response, out, _wl_block22, _wl_block22Bytes);
                                                        } while (section.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Undoes the push of the connections section, if
                                                        // there was one, before its doEndTag is called.
                                                        if (connectionsStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // The connections section ends under the same rule
                                                // as the general one: SKIP_PAGE releases from the
                                                // section upward and returns.
                                                if (section.doEndTag() == Tag.SKIP_PAGE) {
                                                    __currentTag = null;
                                                    _releaseTags(section);
                                                    return;
                                                }
                                                __currentTag = section.getParent();
                                                section.release();
                                                _writeText(response, out, _wl_block23, _wl_block23Bytes);

                                                // "security" section
                                                if (section == null) {
                                                    section = new DialogTag();
                                                }
                                                section.setPageContext(pageContext);
                                                section.setParent(dialog);
                                                __currentTag = section;
                                                section.setName(StringUtils.valueOf("security"));
                                                // securityStatus decides both whether this section's
                                                // body renders and whether its finally must pop a
                                                // body.
                                                int securityStatus = section.doStartTag();
                                                if (securityStatus != Tag.SKIP_BODY) {
                                                    if (securityStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        section.setBodyContent((BodyContent) out);
                                                        section.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n          ");
                                                            if (form == null) {
                                                                form = new ThreeColumnFormTag();
                                                            }
                                                            form.setPageContext(pageContext);
                                                            form.setParent(section);
                                                            __currentTag = form;
                                                            // The security form carries its own help text id,
                                                            // following the same per-section pattern.
                                                            form.setFormHelpTextId(StringUtils.valueOf("WTCRemoteTuxDom.security.info"));
                                                            int formStatus = form.doStartTag();
                                                            if (formStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }
                                                            if (formStatus != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, _wl_block24, _wl_block24Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // AclPolicy opens the security form, which has six
                                                                    // ctag controls followed by five dtag controls.
                                                                    ctag.setAttribute(StringUtils.valueOf("AclPolicy"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block25, _wl_block25Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for CredentialPolicy, set up like the
                                                                    // other ctag controls with no required or dependsOn
                                                                    // setting.
                                                                    ctag.setAttribute(StringUtils.valueOf("CredentialPolicy"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for MinEncryptBits, written right before
                                                                    // MaxEncryptBits in the same form body.
                                                                    ctag.setAttribute(StringUtils.valueOf("MinEncryptBits"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block27, _wl_block27Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for MaxEncryptBits, which follows the
                                                                    // minimum in output order.
                                                                    ctag.setAttribute(StringUtils.valueOf("MaxEncryptBits"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block28, _wl_block28Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for AllowAnonymous, the fifth
                                                                    // shared-handler control in this form.
                                                                    ctag.setAttribute(StringUtils.valueOf("AllowAnonymous"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block29, _wl_block29Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for DefaultAppKey, placed before the
                                                                    // AppKey control.
                                                                    ctag.setAttribute(StringUtils.valueOf("DefaultAppKey"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block30, _wl_block30Bytes);
                                                                    if (ctag == null) {
                                                                        ctag = new ReflectingControlTag();
                                                                    }
                                                                    ctag.setPageContext(pageContext);
                                                                    ctag.setParent(form);
                                                                    __currentTag = ctag;
                                                                    // Control for AppKey. The five dtag controls that
                                                                    // follow give this attribute name in their dependsOn
                                                                    // value.
                                                                    ctag.setAttribute(StringUtils.valueOf("AppKey"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, ctag, ctag.doStartTag(), true);
                                                                    if (ctag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(ctag);
                                                                        return;
                                                                    }
                                                                    __currentTag = ctag.getParent();
                                                                    ctag.release();
                                                                    _writeText(response, out, _wl_block31, _wl_block31Bytes);

                                                                    // controls shown only for the matching AppKey value
                                                                    if (dtag == null) {
                                                                        // dtag is kept apart from ctag and is used only for
                                                                        // controls that also receive a dependsOn string.
                                                                        // Each of these uses still calls release() before
                                                                        // the handler is set up again.
                                                                        dtag = new ReflectingControlTag();
                                                                    }
                                                                    dtag.setPageContext(pageContext);
                                                                    dtag.setParent(form);
                                                                    __currentTag = dtag;
                                                                    dtag.setAttribute(StringUtils.valueOf("TpUsrFile"));
                                                                    // The dependsOn value has the form attribute=value;
                                                                    // here the attribute is AppKey and the value is
                                                                    // TpUsrFile, matching the control's own attribute
                                                                    // name.
                                                                    dtag.setDependsOn(StringUtils.valueOf("AppKey=TpUsrFile"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, dtag, dtag.doStartTag(), true);
                                                                    if (dtag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(dtag);
                                                                        return;
                                                                    }
                                                                    __currentTag = dtag.getParent();
                                                                    dtag.release();
                                                                    _writeText(response, out, _wl_block32, _wl_block32Bytes);
                                                                    if (dtag == null) {
                                                                        dtag = new ReflectingControlTag();
                                                                    }
                                                                    dtag.setPageContext(pageContext);
                                                                    dtag.setParent(form);
                                                                    __currentTag = dtag;
                                                                    dtag.setAttribute(StringUtils.valueOf("TuxedoUidKw"));
                                                                    // TuxedoUidKw and the next control both pass
                                                                    // AppKey=LDAP, so two controls share one dependsOn
                                                                    // value.
                                                                    dtag.setDependsOn(StringUtils.valueOf("AppKey=LDAP"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, dtag, dtag.doStartTag(), true);
                                                                    if (dtag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(dtag);
                                                                        return;
                                                                    }
                                                                    __currentTag = dtag.getParent();
                                                                    dtag.release();
                                                                    _writeText(response, out, _wl_block33, _wl_block33Bytes);
                                                                    if (dtag == null) {
                                                                        dtag = new ReflectingControlTag();
                                                                    }
                                                                    dtag.setPageContext(pageContext);
                                                                    dtag.setParent(form);
                                                                    __currentTag = dtag;
                                                                    dtag.setAttribute(StringUtils.valueOf("TuxedoGidKw"));
                                                                    // Control for TuxedoGidKw, with the same dependsOn
                                                                    // value as TuxedoUidKw.
                                                                    dtag.setDependsOn(StringUtils.valueOf("AppKey=LDAP"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, dtag, dtag.doStartTag(), true);
                                                                    if (dtag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(dtag);
                                                                        return;
                                                                    }
                                                                    __currentTag = dtag.getParent();
                                                                    dtag.release();
                                                                    _writeText(response, out, _wl_block34, _wl_block34Bytes);
                                                                    if (dtag == null) {
                                                                        dtag = new ReflectingControlTag();
                                                                    }
                                                                    dtag.setPageContext(pageContext);
                                                                    dtag.setParent(form);
                                                                    __currentTag = dtag;
                                                                    dtag.setAttribute(StringUtils.valueOf("CustomAppKeyClass"));
                                                                    // CustomAppKeyClass and the parameter control after
                                                                    // it both pass AppKey=Custom.
                                                                    dtag.setDependsOn(StringUtils.valueOf("AppKey=Custom"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, dtag, dtag.doStartTag(), true);
                                                                    if (dtag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(dtag);
                                                                        return;
                                                                    }
                                                                    __currentTag = dtag.getParent();
                                                                    dtag.release();
                                                                    _writeText(response, out, _wl_block35, _wl_block35Bytes);
                                                                    if (dtag == null) {
                                                                        dtag = new ReflectingControlTag();
                                                                    }
                                                                    dtag.setPageContext(pageContext);
                                                                    dtag.setParent(form);
                                                                    __currentTag = dtag;
                                                                    dtag.setAttribute(StringUtils.valueOf("CustomAppKeyClassParam"));
                                                                    // Control for CustomAppKeyClassParam, the last
                                                                    // control in the page; block 36 closes the security
                                                                    // form body.
                                                                    dtag.setDependsOn(StringUtils.valueOf("AppKey=Custom"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, dtag, dtag.doStartTag(), true);
                                                                    if (dtag.doEndTag() == Tag.SKIP_PAGE) {
                                                                        __currentTag = null;
                                                                        _releaseTags(dtag);
                                                                        return;
                                                                    }
                                                                    __currentTag = dtag.getParent();
                                                                    dtag.release();
                                                                    _writeText(response, out, _wl_block36, _wl_block36Bytes);
                                                                } while (form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // A SKIP_PAGE end from the security form releases
                                                            // from the form outward, like the earlier two forms.
                                                            if (form.doEndTag() == Tag.SKIP_PAGE) {
                                                                __currentTag = null;
                                                                _releaseTags(form);
                                                                return;
                                                            }
                                                            __currentTag = form.getParent();
                                                            form.release();
                                                            _writeText(response, out, _wl_block37, _wl_block37Bytes);
                                                        } while (section.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the body pushed by the security section, if
                                                        // any, so out is back to the dialog's writer before
                                                        // the section ends.
                                                        if (securityStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // The last section's end check; after it only the
                                                // dialog, page, declare and action handlers remain
                                                // open.
                                                if (section.doEndTag() == Tag.SKIP_PAGE) {
                                                    __currentTag = null;
                                                    _releaseTags(section);
                                                    return;
                                                }
                                                __currentTag = section.getParent();
                                                section.release();
                                                _writeText(response, out, _wl_block38, _wl_block38Bytes);
                                            } while (dialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // Runs after the last pass or on an exception,
                                            // restoring out to the page-level writer that the
                                            // dialog replaced.
                                            if (dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // On a normal end, __currentTag moves back to the page handler
                                    // before the dialog is released.
                                    if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                                        __currentTag = null;
                                        _releaseTags(dialog);
                                        return;
                                    }
                                    __currentTag = dialog.getParent();
                                    dialog.release();
                                    _writeText(response, out, _wl_block39, _wl_block39Bytes);
                                } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            // SKIP_PAGE from the page handler releases it along with declare and
                            // action.
                            if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                                __currentTag = null;
                                _releaseTags(pageTag);
                                return;
                            }
                            __currentTag = pageTag.getParent();
                            pageTag.release();
                            _writeText(response, out, _wl_block40, _wl_block40Bytes);
                        } while (declare.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // The declare handler's end is checked the same way, after its body loop.
                    if (declare.doEndTag() == Tag.SKIP_PAGE) {
                        __currentTag = null;
                        _releaseTags(declare);
                        return;
                    }
                    __currentTag = declare.getParent();
                    declare.release();
                    // "theBean" is read once more after the declare handler's end, in the same way
                    // as the reads at the top of each pass.
                    theBean = (WTCRemoteTuxDomMBean) pageContext.findAttribute("theBean");
                    _writeText(response, out, _wl_block41, _wl_block41Bytes);
                } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // The outermost end check. SKIP_PAGE here releases only the action handler, since its
            // parent is null.
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                __currentTag = null;
                _releaseTags(actionTag);
                return;
            }
            __currentTag = actionTag.getParent();
            actionTag.release();
            // "action" is read once more after the action handler ends, just as "theBean" was
            // after the declare handler.
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            // The last text block, written only when no handler returned SKIP_PAGE and no error
            // was thrown.
            _writeText(response, out, _wl_block42, _wl_block42Bytes);
        } catch( Throwable __ee ) {
          while( out != null && out != writer ) out = pageContext.popBody();
          // Releases from the innermost open handler upward. On a clean SKIP_PAGE return
          // __currentTag was set to null first, but that path returns and never reaches this
          // catch.
          _releaseTags(__currentTag);
          // Passes the Throwable to the PageContext, which forwards to "/common/error.jsp", the
          // error page configured when the context was obtained.
          pageContext.handlePageException( __ee );
        }
      }
}
