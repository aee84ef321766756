/*
 * Renders the JMS session pool configuration dialog by driving a fixed nest of console tag
 * handlers. The nest is an action tag that exposes "action", a bean tag that exposes the pool
 * MBean as "pool", a page tag, and a dialog with two named sections, "config" and "notes", each
 * holding a three-column form of reflecting controls. Literal text between tags goes through
 * _writeText, which picks between pre-encoded bytes and plain printing. Each handler is given the
 * page context and its parent, then started, looped while doAfterBody returns 2, ended and
 * released. Errors unwind pushed body writers, release the chain of tags still active, and pass
 * the throwable to the page context. _isStale and _staticIsStale report whether the container's
 * StaleChecker considers /domain/JMSSessionPool.jsp stale.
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

import weblogic.management.configuration.JMSSessionPoolMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ConfigureLinkTag;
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
 * Declares no instance fields; all per-request state, including every tag handler, lives in locals
 * of _jspService, and only the encoded text blocks and the encoding flag are static.
 */
public final class __jmssessionpool extends JspBase implements StaleIndicator {

  /**
   * Walks from the given tag up through getParent, releasing each handler in turn, so passing the
   * innermost active tag releases the whole chain up to the root. The parent is read before
   * release so the walk continues even if release clears the parent link. Exceptions from release
   * are swallowed so one failing handler does not stop the rest from being released; a null
   * argument does nothing.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag current = tag;
      tag = tag.getParent();
      try {
        current.release();
      } catch (Exception exc) {}
    }
  }

  /**
   * Casts the servlet context to StaleChecker, so this only works where the container's context
   * implements that interface; otherwise it throws ClassCastException. The answer is whatever the
   * checker returns for the page resource with the fixed stamp, version and zone arguments shown.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();

    String p = null;
    long t = 0L;
    if (checker.isResourceStale("/domain/JMSSessionPool.jsp", 1147667507169L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Runs the same check as _isStale but takes the checker as an argument, so a caller can ask
   * without having a servlet instance or its config.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    String p = null;
    long t = 0L;

    if (checker.isResourceStale("/domain/JMSSessionPool.jsp", 1147667507169L, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  // Writes the pre-encoded bytes while the response still uses a compatible encoding.
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] utfbytes) throws IOException {
    // The byte path needs two conditions: every _getBytes call during class setup succeeded, and
    // the response still reports a Cp1252-compatible charset. For example, with a response charset
    // of UTF-8, _hasEncodingChanged returns true and the plain string is printed so the writer
    // does the encoding. The cast assumes the container's JspWriter implements ByteWriter.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)out).write(utfbytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Treats ISO-8859-1, Cp1252, ISO8859_1 and ASCII as compatible with the Cp1252 bytes built at
   * class setup; any other value returns true and forces the string path. The comparison is
   * case-sensitive, so "iso-8859-1" in lower case counts as changed, and a null charset also
   * returns true.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String newEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(newEncoding) || "Cp1252"
      .equals(newEncoding) || "ISO8859_1"
      .equals(newEncoding) || "ASCII"
      .equals(newEncoding))
    {
      return false;
    }
    if ("Cp1252".equals(newEncoding))
    {
      return false;
    }
    return true;
  }

  /**
   * Must stay declared above the byte-array fields, because static initializers run in textual
   * order. If a _getBytes call clears it, the false value then survives; an initializer placed
   * after those calls would reset it to true. Once false, it stays false for the life of the
   * class.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 = "\r\n\r\n\r\n";

  /**
   * Encodes text as Cp1252 once, at class setup. On UnsupportedEncodingException it clears the
   * flag and returns null; _writeText checks that flag before touching any array, so the null is
   * never written.
   */
  private static byte[] _getBytes(String text) {
    try {
      return text.getBytes("Cp1252");
    } catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each array pairs with the identical literal that _jspService passes beside it, so ByteWriter
   * receives the same text in both forms. Several blocks hold the same whitespace, yet each call
   * site uses its own array.
   */
  private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n\r\n");
  private static final String _wl_block1 = "\r\n ";
  private static final byte[] _wl_block1Bytes = _getBytes("\r\n ");
  private static final String _wl_block2 = "\r\n  ";
  private static final byte[] _wl_block2Bytes = _getBytes("\r\n  ");
  private static final String _wl_block3 = "\r\n    ";
  private static final byte[] _wl_block3Bytes = _getBytes("\r\n    ");
  private static final String _wl_block4 = "\r\n        ";
  private static final byte[] _wl_block4Bytes = _getBytes("\r\n        ");
  private static final String _wl_block5 = "\r\n        ";
  private static final byte[] _wl_block5Bytes = _getBytes("\r\n        ");
  private static final String _wl_block6 = "\r\n        ";
  private static final byte[] _wl_block6Bytes = _getBytes("\r\n        ");
  private static final String _wl_block7 = "\r\n        ";
  private static final byte[] _wl_block7Bytes = _getBytes("\r\n        ");
  private static final String _wl_block8 = "\r\n        ";
  private static final byte[] _wl_block8Bytes = _getBytes("\r\n        ");
  private static final String _wl_block9 = "\r\n        ";
  private static final byte[] _wl_block9Bytes = _getBytes("\r\n        ");
  private static final String _wl_block10 = "\r\n";
  private static final byte[] _wl_block10Bytes = _getBytes("\r\n");
  private static final String _wl_block11 = "\r\n        ";
  private static final byte[] _wl_block11Bytes = _getBytes("\r\n        ");
  private static final String _wl_block12 = "\r\n        ";
  private static final byte[] _wl_block12Bytes = _getBytes("\r\n        ");
  private static final String _wl_block13 = "\r\n";
  private static final byte[] _wl_block13Bytes = _getBytes("\r\n");
  private static final String _wl_block14 = "\r\n      ";
  private static final byte[] _wl_block14Bytes = _getBytes("\r\n      ");
  private static final String _wl_block15 = "\r\n    ";
  private static final byte[] _wl_block15Bytes = _getBytes("\r\n    ");
  private static final String _wl_block16 = "\r\n    ";
  private static final byte[] _wl_block16Bytes = _getBytes("\r\n    ");
  private static final String _wl_block17 = "\r\n        ";
  private static final byte[] _wl_block17Bytes = _getBytes("\r\n        ");
  private static final String _wl_block18 = "\r\n      ";
  private static final byte[] _wl_block18Bytes = _getBytes("\r\n      ");
  private static final String _wl_block19 = "\r\n    ";
  private static final byte[] _wl_block19Bytes = _getBytes("\r\n    ");
  private static final String _wl_block20 = "\r\n    ";
  private static final byte[] _wl_block20Bytes = _getBytes("\r\n    ");
  private static final String _wl_block21 = "\r\n  ";
  private static final byte[] _wl_block21Bytes = _getBytes("\r\n  ");
  private static final String _wl_block22 = "\r\n ";
  private static final byte[] _wl_block22Bytes = _getBytes("\r\n ");
  private static final String _wl_block23 = "\r\n";
  private static final byte[] _wl_block23Bytes = _getBytes("\r\n");
  private static final String _wl_block24 = "\r\n\r\n\r\n\r\n";
  private static final byte[] _wl_block24Bytes = _getBytes("\r\n\r\n\r\n\r\n");

  // Tag return codes: 0 = SKIP_BODY, 2 = EVAL_BODY_BUFFERED / EVAL_BODY_AGAIN, 5 = SKIP_PAGE.
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    getServletConfig().getServletContext();
    JspWriter out = null;
    JspWriter _originalOut = null;
    // Holds the innermost handler that has been started and not yet released. Each step moves it
    // to the new tag on entry and back to the parent before release, so the catch block always
    // releases exactly the chain still open.
    Tag _activeTag = null;
    DialogTag dialogTag = null;
    PageTag pageTag = null;
    ReflectingControlTag nameControlTag = null;
    ReflectingControlTag controlTag = null;
    ReflectingControlTag notesControlTag = null;
    DialogTag sectionTag = null;
    ConfigureLinkTag configureLinkTag = null;
    GenericLayoutElementTag layoutElementTag = null;
    DeclareBeanTag declareBeanTag = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag formTag = null;
    // Obtains the page context with "/common/error.jsp" as the error page, session use on, an
    // 8192-byte buffer and autoflush on. handlePageException in the catch block relies on this
    // error page setting.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // Remembers the base writer so the catch block can pop body contents until out points at it
    // again.
    _originalOut = out;
    // Creates an HttpSession if the request has none, before any page text is written.
    request.getSession(true);
    try {
      _writeText(response, out, "\r\n\r\n\r\n", _wl_block0Bytes);
      MBeanDialogAction action = null;
      // Every handler local starts out null, so the first null check for each variable always
      // constructs a handler. Later checks on the same variable find it set and reuse the released
      // instance.
      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);

      _activeTag = actionTag;
      // The id "action" is the attribute name read back with findAttribute right after the start
      // tag and at the top of each body pass.
      actionTag.setId(StringUtils.valueOf("action"));

      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

      int actionEval = actionTag.doStartTag();

      // ActionTag is not a BodyTag, so a buffered-body result (2) is rejected. A result of 0 skips
      // the body, and any other value enters the do-while loop.
      if (actionEval == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Read once before the loop so the variable is set even when the body is skipped. It is read
      // again at the top of every pass because the tag may replace the attribute between passes.
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      if (actionEval != 0) {
        do {
          action = (MBeanDialogAction)pageContext.findAttribute("action");

          _writeText(response, out, "\r\n ", _wl_block1Bytes);
          JMSSessionPoolMBean pool = null;
          if (declareBeanTag == null) {
            declareBeanTag = new DeclareBeanTag();
          }
          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);

          _activeTag = declareBeanTag;
          // Hands the action's MBean to the bean tag. If no "action" attribute was found, action
          // is null and this throws NullPointerException, which the outer catch turns into a page
          // exception.
          declareBeanTag.setBean(action.getMBean());

          declareBeanTag.setId(StringUtils.valueOf("pool"));

          declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSSessionPoolMBean"));

          int beanEval = declareBeanTag.doStartTag();

          if (beanEval == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // pool may be null when no MBean was declared; the link section further down checks it
          // before use.
          pool = (JMSSessionPoolMBean)pageContext.findAttribute("pool");
          if (beanEval != 0) {
            do {
              pool = (JMSSessionPoolMBean)pageContext.findAttribute("pool");

              _writeText(response, out, "\r\n  ", _wl_block2Bytes);

              if (pageTag == null) {
                pageTag = new PageTag();
              }
              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeanTag);

              _activeTag = pageTag;

              // PageTag takes no attributes here; its start result only chooses between skipping
              // and running the dialog body, with 2 rejected like the other non-body tags.
              int pageEval = pageTag.doStartTag();

              if (pageEval == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (pageEval != 0) {
                do {
                  _writeText(response, out, "\r\n    ", _wl_block3Bytes);

                  if (dialogTag == null) {
                    dialogTag = new DialogTag();
                  }
                  dialogTag.setPageContext(pageContext);
                  dialogTag.setParent(pageTag);

                  _activeTag = dialogTag;

                  int dialogEval = dialogTag.doStartTag();

                  // DialogTag may ask for a buffered body. On 2 a BodyContent is pushed and
                  // becomes out, so everything written inside the loop is collected for the tag
                  // rather than sent to the page. The matching finally block pops it again, even
                  // if the body throws.
                  if (dialogEval != 0) {
                    if (dialogEval == 2) {
                      out = pageContext.pushBody();
                      dialogTag.setBodyContent((BodyContent)out);
                      dialogTag.doInitBody();
                    }
                    try {
                      do {
                        out.print("\r\n    ");

                        if (sectionTag == null) {
                          sectionTag = new DialogTag();
                        }
                        sectionTag.setPageContext(pageContext);
                        sectionTag.setParent(dialogTag);

                        _activeTag = sectionTag;
                        // The same DialogTag instance serves as both sections: it is named
                        // "config" here, released, and then reconfigured as "notes" further down.
                        sectionTag.setName(StringUtils.valueOf("config"));

                        int configEval = sectionTag.doStartTag();

                        if (configEval != 0) {
                          if (configEval == 2) {
                            out = pageContext.pushBody();
                            sectionTag.setBodyContent((BodyContent)out);
                            sectionTag.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              if (formTag == null) {
                                formTag = new ThreeColumnFormTag();
                              }
                              formTag.setPageContext(pageContext);
                              formTag.setParent(sectionTag);

                              _activeTag = formTag;
                              // The help text id differs per section: "configuration" here and
                              // "notes" for the second form.
                              formTag.setFormHelpTextId(StringUtils.valueOf("JMSSessionPool.configuration.info"));

                              int configFormEval = formTag.doStartTag();

                              if (configFormEval == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (configFormEval != 0) {
                                do {
                                  _writeText(response, out, "\r\n        ", _wl_block4Bytes);

                                  if (nameControlTag == null) {
                                    nameControlTag = new ReflectingControlTag();
                                  }
                                  nameControlTag.setPageContext(pageContext);
                                  nameControlTag.setParent(formTag);

                                  _activeTag = nameControlTag;
                                  nameControlTag.setAttribute(StringUtils.valueOf("Name"));

                                  nameControlTag.setRequired(StringUtils.valueOf("false"));

                                  // The control has no body on this page, so its start result is
                                  // passed to StandardTagLib.fakeEmptyBodyTag together with the
                                  // page context and handler, instead of driving a body loop.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, nameControlTag, nameControlTag.doStartTag(), true);

                                  // On a stop-page result, the active marker is cleared before the
                                  // chain is released so a later exception cannot release it
                                  // twice. The return then skips all remaining output, including
                                  // the trailing text blocks. Every doEndTag check below follows
                                  // this same pattern.
                                  if (nameControlTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(nameControlTag);

                                    return;
                                  }
                                  // The marker moves to the form before release, so an exception
                                  // in the next write releases from the form upward rather than
                                  // from a released control.
                                  _activeTag = nameControlTag.getParent();

                                  nameControlTag.release();

                                  _writeText(response, out, "\r\n        ", _wl_block5Bytes);

                                  // This one handler is reused in turn for ConnectionFactory,
                                  // ListenerClass, AcknowledgeMode, SessionsMaximum and
                                  // Transacted: it is released after each field and reconfigured
                                  // for the next. Name and Notes have handlers of their own; only
                                  // Name sets required to "false".
                                  if (controlTag == null) {
                                    controlTag = new ReflectingControlTag();
                                  }
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);

                                  _activeTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("ConnectionFactory"));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);

                                  if (controlTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(controlTag);

                                    return;
                                  }
                                  _activeTag = controlTag.getParent();

                                  controlTag.release();

                                  _writeText(response, out, "\r\n        ", _wl_block6Bytes);

                                  if (controlTag == null) {
                                    controlTag = new ReflectingControlTag();
                                  }
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);

                                  _activeTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("ListenerClass"));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);

                                  if (controlTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(controlTag);

                                    return;
                                  }
                                  _activeTag = controlTag.getParent();

                                  controlTag.release();

                                  _writeText(response, out, "\r\n        ", _wl_block7Bytes);

                                  if (controlTag == null) {
                                    controlTag = new ReflectingControlTag();
                                  }
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);

                                  _activeTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("AcknowledgeMode"));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);

                                  if (controlTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(controlTag);

                                    return;
                                  }
                                  _activeTag = controlTag.getParent();

                                  controlTag.release();

                                  _writeText(response, out, "\r\n        ", _wl_block8Bytes);

                                  if (controlTag == null) {
                                    controlTag = new ReflectingControlTag();
                                  }
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);

                                  _activeTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("SessionsMaximum"));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);

                                  if (controlTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(controlTag);

                                    return;
                                  }
                                  _activeTag = controlTag.getParent();

                                  controlTag.release();

                                  _writeText(response, out, "\r\n        ", _wl_block9Bytes);

                                  if (controlTag == null) {
                                    controlTag = new ReflectingControlTag();
                                  }
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(formTag);

                                  _activeTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("Transacted"));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);

                                  if (controlTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(controlTag);

                                    return;
                                  }
                                  _activeTag = controlTag.getParent();

                                  controlTag.release();

                                  _writeText(response, out, "\r\n", _wl_block10Bytes);
                                  // With no pool bean, the layout element and the link to the
                                  // pool's connection consumers are left out, and the form ends
                                  // after the Transacted control.
                                  if (pool != null) {

                                    _writeText(response, out, "\r\n        ", _wl_block11Bytes);

                                    if (layoutElementTag == null) {
                                      layoutElementTag = new GenericLayoutElementTag();
                                    }
                                    layoutElementTag.setPageContext(pageContext);
                                    layoutElementTag.setParent(formTag);

                                    _activeTag = layoutElementTag;

                                    // The layout element has no body; its start result is only
                                    // checked against 2 before going straight to doEndTag.
                                    int layoutEval = layoutElementTag.doStartTag();

                                    if (layoutEval == 2) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (layoutElementTag.doEndTag() == 5) {
                                      _activeTag = null;
                                      _releaseTags(layoutElementTag);

                                      return;
                                    }
                                    _activeTag = layoutElementTag.getParent();

                                    layoutElementTag.release();

                                    _writeText(response, out, "\r\n        ", _wl_block12Bytes);

                                    if (configureLinkTag == null) {
                                      configureLinkTag = new ConfigureLinkTag();
                                    }
                                    configureLinkTag.setPageContext(pageContext);
                                    configureLinkTag.setParent(formTag);

                                    _activeTag = configureLinkTag;
                                    // Scopes the link to this pool, with the
                                    // JMSConnectionConsumerMBean class naming what it configures.
                                    configureLinkTag.setScope(pool);

                                    configureLinkTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSConnectionConsumerMBean"));

                                    int linkEval = configureLinkTag.doStartTag();

                                    if (linkEval == 2) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (configureLinkTag.doEndTag() == 5) {
                                      _activeTag = null;
                                      _releaseTags(configureLinkTag);

                                      return;
                                    }
                                    _activeTag = configureLinkTag.getParent();

                                    configureLinkTag.release();

                                    _writeText(response, out, "\r\n", _wl_block13Bytes);
                                  }
                                  _writeText(response, out, "\r\n      ", _wl_block14Bytes);
                                } while (formTag.doAfterBody() == 2);
                              }
                              // Runs once whether or not the form body was entered, because a
                              // start result of 0 skips only the do-while loop.
                              if (formTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(formTag);

                                return;
                              }
                              _activeTag = formTag.getParent();

                              formTag.release();

                              _writeText(response, out, "\r\n    ", _wl_block15Bytes);
                            } while (sectionTag.doAfterBody() == 2);
                          } finally {
                            // Pops only when this section pushed its own body at start, so the
                            // writer stack stays balanced with the dialog's push one level out.
                            if (configEval == 2) {
                              out = pageContext.popBody();
                            }
                          }
                        }

                        if (sectionTag.doEndTag() == 5) {
                          _activeTag = null;
                          _releaseTags(sectionTag);

                          return;
                        }
                        _activeTag = sectionTag.getParent();

                        sectionTag.release();

                        _writeText(response, out, "\r\n    ", _wl_block16Bytes);

                        // sectionTag is still set from the config section, so no new handler is
                        // created; the release above followed by setName("notes") prepares it for
                        // the second section.
                        if (sectionTag == null) {
                          sectionTag = new DialogTag();
                        }
                        sectionTag.setPageContext(pageContext);
                        sectionTag.setParent(dialogTag);

                        _activeTag = sectionTag;
                        sectionTag.setName(StringUtils.valueOf("notes"));

                        int notesEval = sectionTag.doStartTag();

                        if (notesEval != 0) {
                          if (notesEval == 2) {
                            out = pageContext.pushBody();
                            sectionTag.setBodyContent((BodyContent)out);
                            sectionTag.doInitBody();
                          }
                          try {
                            do {
                              out.print("\r\n      ");

                              // formTag is also reused from the config section, with a new parent
                              // and help text id.
                              if (formTag == null) {
                                formTag = new ThreeColumnFormTag();
                              }
                              formTag.setPageContext(pageContext);
                              formTag.setParent(sectionTag);

                              _activeTag = formTag;
                              formTag.setFormHelpTextId(StringUtils.valueOf("JMSSessionPool.notes.info"));

                              int notesFormEval = formTag.doStartTag();

                              if (notesFormEval == 2) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (notesFormEval != 0) {
                                do {
                                  _writeText(response, out, "\r\n        ", _wl_block17Bytes);

                                  if (notesControlTag == null) {
                                    notesControlTag = new ReflectingControlTag();
                                  }
                                  notesControlTag.setPageContext(pageContext);
                                  notesControlTag.setParent(formTag);

                                  _activeTag = notesControlTag;
                                  notesControlTag.setAttribute(StringUtils.valueOf("Notes"));

                                  // Width 40 and height 6 pass through StringUtils.valueOf and
                                  // then Integer.valueOf, so the setters receive Integer objects
                                  // parsed from those strings.
                                  notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));

                                  notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));

                                  StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);

                                  if (notesControlTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(notesControlTag);

                                    return;
                                  }
                                  _activeTag = notesControlTag.getParent();

                                  notesControlTag.release();

                                  _writeText(response, out, "\r\n      ", _wl_block18Bytes);
                                } while (formTag.doAfterBody() == 2);
                              }
                              // Ends the notes form; a stop-page result here returns before the
                              // notes section and the dialog are ended.
                              if (formTag.doEndTag() == 5) {
                                _activeTag = null;
                                _releaseTags(formTag);

                                return;
                              }
                              _activeTag = formTag.getParent();

                              formTag.release();

                              _writeText(response, out, "\r\n    ", _wl_block19Bytes);
                            } while (sectionTag.doAfterBody() == 2);
                          } finally {
                            if (notesEval == 2) {
                              out = pageContext.popBody();
                            }
                          }
                        }

                        if (sectionTag.doEndTag() == 5) {
                          _activeTag = null;
                          _releaseTags(sectionTag);

                          return;
                        }
                        _activeTag = sectionTag.getParent();

                        sectionTag.release();

                        _writeText(response, out, "\r\n    ", _wl_block20Bytes);
                      } while (dialogTag.doAfterBody() == 2);
                    } finally {
                      // Restores the writer pushed for the dialog body, undoing the outermost
                      // buffered level.
                      if (dialogEval == 2) {
                        out = pageContext.popBody();
                      }
                    }
                  }

                  if (dialogTag.doEndTag() == 5) {
                    _activeTag = null;
                    _releaseTags(dialogTag);

                    return;
                  }
                  _activeTag = dialogTag.getParent();

                  dialogTag.release();

                  _writeText(response, out, "\r\n  ", _wl_block21Bytes);
                } while (pageTag.doAfterBody() == 2);
              }
              // After the page tag ends, the marker moves to the bean tag, so an exception in the
              // following write releases only the bean and action tags.
              if (pageTag.doEndTag() == 5) {
                _activeTag = null;
                _releaseTags(pageTag);

                return;
              }
              _activeTag = pageTag.getParent();

              pageTag.release();

              _writeText(response, out, "\r\n ", _wl_block22Bytes);
            } while (declareBeanTag.doAfterBody() == 2);
          }

          // The bean tag closes after its body loop; only after this does the action tag get its
          // own doAfterBody and doEndTag calls.
          if (declareBeanTag.doEndTag() == 5) {
            _activeTag = null;
            _releaseTags(declareBeanTag);

            return;
          }
          _activeTag = declareBeanTag.getParent();

          declareBeanTag.release();

          pool = (JMSSessionPoolMBean)pageContext.findAttribute("pool");

          _writeText(response, out, "\r\n", _wl_block23Bytes);
        } while (actionTag.doAfterBody() == 2);
      }

      if (actionTag.doEndTag() == 5) {
        _activeTag = null;
        _releaseTags(actionTag);

        return;
      }
      // ActionTag was given a null parent, so from here on no tag is marked active and an error in
      // the closing write releases nothing.
      _activeTag = actionTag.getParent();

      actionTag.release();

      action = (MBeanDialogAction)pageContext.findAttribute("action");

      _writeText(response, out, "\r\n\r\n\r\n\r\n", _wl_block24Bytes);
    } catch (Throwable e) {
      // Pops any body contents still pushed by buffering tags until out is back to the base
      // writer, so error handling writes to the page's own stream.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }

      // Releases from the innermost tag that was open when the throwable arose, up through its
      // parents; this is null when no tag was active at that moment.
      _releaseTags(_activeTag);
      // Passes the throwable to the page context, which uses the error page given when the context
      // was created.
      pageContext.handlePageException(e);
    }
  }
}
