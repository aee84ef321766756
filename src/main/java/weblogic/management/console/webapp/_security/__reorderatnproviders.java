/*
 * Renders a page holding an ordering control for the AuthenticationProviders attribute of a realm
 * MBean, and its form submits an edit of that bean. _jspService writes fixed text blocks and runs
 * a nested chain of tags: an action tag publishes a ReOrderAtnProvidersAction under "action", and
 * a bean tag publishes that action's MBean under "theBean". Inside the page tag and two dialog
 * tags, a three-column form wraps the ordering control, and its submit action is a
 * DoEditMBeanAction on the bean. Fixed text goes out as pre-encoded bytes when the response
 * charset is one of a few single-byte names, and as strings otherwise. Any throwable unwinds
 * buffered bodies, releases the active tag chain and is passed to the page context.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.management.DynamicMBean;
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

import weblogic.management.console.actions.mbean.DoEditMBeanAction;
import weblogic.management.console.actions.security.ReOrderAtnProvidersAction;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.OrderingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implementing StaleIndicator lets the container call _isStale to learn whether this servlet is
 * out of date with the page it serves.
 */
public final class __reorderatnproviders extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from the given tag up through its ancestors and releases each one. A null tag does
     * nothing, and an exception from one release is swallowed so the walk still reaches the rest
     * of the chain.
     */
    private static void _releaseTags(Tag tag) {
        while(tag != null) {
            Tag tmp = tag;
            // The parent is read before release so the walk can still continue if release resets
            // the tag's fields.
            tag = tag.getParent();
            try {
                tmp.release();
            } catch(Exception e) {}
        }
    }

  /**
   * Casts the servlet context to StaleChecker, so it needs a context of that type and throws
   * ClassCastException otherwise. The result is just the checker's verdict for the one page path
   * and its stored stamp values.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    String[] includes = null;
    long[] times = null;
    if (checker.isResourceStale("/security/ReorderAtnProviders.jsp", 1147667510435l, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Runs the same check as _isStale with a checker passed in, so callers can use it without an
   * instance or servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    String[] includes = null;
    long[] times = null;
    if (checker.isResourceStale("/security/ReorderAtnProviders.jsp", 1147667510435l, "8.1.6.0", "America/Los_Angeles"))
      return true;
    return false;
  }

    /**
     * The byte path is used only while every block encoded without error and the response charset
     * is one of the accepted names. In that case out must be a ByteWriter, or the cast fails.
     * Otherwise the string is printed and the writer encodes it; for example, a UTF-8 response
     * makes _hasEncodingChanged return true, so the text is printed.
     */
    private static void _writeText(ServletResponse servletResponse, JspWriter out, String text, byte[] bytes)throws IOException{
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servletResponse)) {
            ByteWriter bw = (ByteWriter)out;
            bw.write(bytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns false only for the listed single-byte charset names and true for any other value. A
     * null charset also gives true, because equals on a constant string returns false for null.
     */
    private static boolean _hasEncodingChanged(ServletResponse servletResponse){
        String s = servletResponse.getCharacterEncoding();
        if (("ISO-8859-1".equals(s)) ||
            ("Cp1252".equals(s)) ||
            ("ISO8859_1".equals(s)) ||
            ("ASCII".equals(s)) ||
            ("Cp1252".equals(s))
            ) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Static fields initialize in textual order, so this flag is set before the block arrays below
     * call _getBytes. Declaring it after them would reset it to true after a failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encodes with the fixed charset. On an unsupported encoding it returns null and turns off the
     * byte path for every block, because at least one array would then be missing.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * As a compile-time constant string, its value is already available to the _getBytes calls
     * above, whatever the declaration order.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
/**
 * Each text block is paired with its encoded bytes, and _writeText gets both, so a changed string
 * needs its matching byte array kept in step.
 */
private static final String _wl_block0 ="\r\n\r\n\r\n";
private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);
private static final String _wl_block1 ="\r\n";
private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);
private static final String _wl_block2 ="\r\n";
private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);
private static final String _wl_block3 ="\r\n";
private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);
private static final String _wl_block4 ="\r\n";
private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);
private static final String _wl_block5 ="\r\n";
private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);
private static final String _wl_block6 ="\r\n";
private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);
private static final String _wl_block7 ="\r\n";
private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);
private static final String _wl_block8 ="\r\n";
private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);
private static final String _wl_block9 ="\r\n";
private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);
private static final String _wl_block10 ="\r\n";
private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);
private static final String _wl_block11 ="\r\n";
private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);
private static final String _wl_block12 ="\r\n";
private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
private static final String _wl_block13 ="\r\n";
private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);
private static final String _wl_block14 ="\r\n\r\n\r\n\r\n";
private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);
private static final String _wl_block15 ="\r\n    ";
private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);
private static final String _wl_block16 ="\r\n";
private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);
private static final String _wl_block17 ="\r\n\r\n\r\n\r\n        ";
private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);
private static final String _wl_block18 ="\r\n            ";
private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);
private static final String _wl_block19 ="\r\n                        ";
private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);
private static final String _wl_block20 ="\r\n                    ";
private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);
private static final String _wl_block21 ="\r\n                ";
private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);
private static final String _wl_block22 ="\r\n            ";
private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);
private static final String _wl_block23 ="\r\n        ";
private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);
private static final String _wl_block24 ="\r\n    ";
private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);
private static final String _wl_block25 ="\r\n";
private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);
private static final String _wl_block26 ="                ";
private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);

/**
 * Tags run strictly nested: each tag gets its page context and parent, then start, body passes
 * repeated while doAfterBody asks for another, then end and release. __current always tracks the
 * innermost active tag so cleanup after an exception releases the right chain.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    getServletConfig().getServletContext();
    int __begin;
    int __beginBean;
    int __beginPage;
    int __beginDialog;
    int __beginGeneral;
    int __beginForm;
    int __end;
    DialogTag dt = null;
    OrderingControlTag chooser = null;
    PageTag pt = null;
    TextTag tt = null;
    DialogTag d1 = null;
    DeclareBeanTag bt = null;
    ActionTag at = null;
    ThreeColumnFormTag tcft = null;

    Tag __current = null;
    // The page context names "/common/error.jsp" as its error page, needs a session, and uses an
    // 8192-byte buffer with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the catch block can pop any pushed body content back to it.
    JspWriter _jspx_out = out;
    // Creates a session if the request has none.
    request.getSession(true);
    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      _writeText(response, out, _wl_block14, _wl_block14Bytes);

      ReOrderAtnProvidersAction act = null;
      if (at == null)
        at = new ActionTag();
      at.setPageContext(pageContext);
      at.setParent(null);
      __current = at;
      // The action tag is given the id "action" and a class name, and after doStartTag the action
      // object is fetched from the page context under that id.
      at.setId(StringUtils.valueOf("action"));
      at.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.ReOrderAtnProvidersAction"));
      __begin = at.doStartTag();
      // ActionTag is not a BodyTag here, so there is no body buffering to set up, and a
      // buffered-body result is treated as an error.
      if (__begin == BodyTag.EVAL_BODY_BUFFERED)
         throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      act = (ReOrderAtnProvidersAction) pageContext.findAttribute("action");
      if (__begin != Tag.SKIP_BODY) {
       do {
        // Re-read at the start of each body pass so the body uses whatever object is currently
        // published under "action".
        act = (ReOrderAtnProvidersAction) pageContext.findAttribute("action");
        _writeText(response, out, _wl_block15, _wl_block15Bytes);

        if (bt == null)
          bt = new DeclareBeanTag();
        bt.setPageContext(pageContext);
        bt.setParent(at);
        __current = bt;
        // Needs act to be non-null. If nothing is published under "action", this throws, and the
        // catch block sends the error to the error page.
        bt.setBean(act.getMBean());
        bt.setId(StringUtils.valueOf("theBean"));
        bt.setClass(StringUtils.valueOf("weblogic.management.security.Realm"));
        __beginBean = bt.doStartTag();
        if (__beginBean == BodyTag.EVAL_BODY_BUFFERED)
           throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        DynamicMBean efbence = null;
        // The realm bean published by the bean tag, typed only as DynamicMBean, is what the edit
        // action will change.
        efbence = (DynamicMBean) pageContext.findAttribute("theBean");
        if (__beginBean != Tag.SKIP_BODY) {
         do {
          efbence = (DynamicMBean) pageContext.findAttribute("theBean");
          _writeText(response, out, _wl_block16, _wl_block16Bytes);

          // the form submits an edit of the realm bean, then continues with the reorder action's next step
          DoEditMBeanAction eact = new DoEditMBeanAction(efbence);
          eact.setNextAction(act.getNextAction());
          _writeText(response, out, _wl_block17, _wl_block17Bytes);

          if (pt == null)
            pt = new PageTag();
          pt.setPageContext(pageContext);
          pt.setParent(bt);
          __current = pt;
          __beginPage = pt.doStartTag();
          if (__beginPage == BodyTag.EVAL_BODY_BUFFERED)
             throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          if (__beginPage != Tag.SKIP_BODY) {
           do {
            _writeText(response, out, _wl_block18, _wl_block18Bytes);

            // Tag instances are created once per request and reused on later body passes. Each
            // reuse sets the page context and parent again.
            if (dt == null)
              dt = new DialogTag();
            dt.setPageContext(pageContext);
            dt.setParent(pt);
            __current = dt;
            __beginDialog = dt.doStartTag();
            if (__beginDialog != Tag.SKIP_BODY) {
              // When the dialog asks for buffering, out is swapped for a BodyContent, so body
              // output collects in the tag until the matching popBody in the finally block.
              if (__beginDialog == BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.pushBody();
                dt.setBodyContent((BodyContent)out);
                dt.doInitBody();
              }
              try {
               do {
                out.print("\r\n\r\n                ");

                if (d1 == null)
                  d1 = new DialogTag();
                d1.setPageContext(pageContext);
                d1.setParent(dt);
                __current = d1;
                // An inner dialog named "general" nests inside the outer dialog and holds the
                // explanation text and the form.
                d1.setName(StringUtils.valueOf("general"));
                __beginGeneral = d1.doStartTag();
                if (__beginGeneral != Tag.SKIP_BODY) {
                  if (__beginGeneral == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.pushBody();
                    d1.setBodyContent((BodyContent)out);
                    d1.doInitBody();
                  }
                  try {
                   do {
                    out.print("\r\n                <br/>\r\n                ");

                    if (tt == null)
                      tt = new TextTag();
                    tt.setPageContext(pageContext);
                    tt.setParent(d1);
                    __current = tt;
                    tt.setTextId(StringUtils.valueOf("Sec.label.reorderexplanation"));
                    if (tt.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                       throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    // SKIP_PAGE from any tag stops the page: that tag and all its ancestors are
                    // released and the method returns without writing anything more.
                    __end = tt.doEndTag();
                    if (__end == Tag.SKIP_PAGE) {
                      __current = null;
                      _releaseTags(tt);
                      return;
                    }
                    // Moving __current back to the parent means an exception after this point
                    // releases from the still-open enclosing tag, not from the finished one.
                    __current = tt.getParent();
                    tt.release();
                    out.print("\r\n                    ");

                    if (tcft == null)
                      tcft = new ThreeColumnFormTag();
                    tcft.setPageContext(pageContext);
                    tcft.setParent(d1);
                    __current = tcft;
                    // Submitting the form runs the DoEditMBeanAction built above for the bean,
                    // which then continues with the reorder action's next action.
                    tcft.setSubmitAction(eact);
                    __beginForm = tcft.doStartTag();
                    if (__beginForm == BodyTag.EVAL_BODY_BUFFERED)
                       throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (__beginForm != Tag.SKIP_BODY) {
                     do {
                      _writeText(response, out, _wl_block19, _wl_block19Bytes);

                      if (chooser == null)
                        chooser = new OrderingControlTag();
                      chooser.setPageContext(pageContext);
                      chooser.setParent(tcft);
                      __current = chooser;
                      // The control edits the bean's AuthenticationProviders attribute, and the
                      // chosen-list heading comes from the text id below.
                      chooser.setAttribute(StringUtils.valueOf("AuthenticationProviders"));
                      chooser.setChosenLabelId(StringUtils.valueOf("Sec.label.chosenproviderreorder"));
                      // The control is driven as a tag with an empty body: StandardTagLib gets the
                      // start result directly, and no body is written between start and end.
                      StandardTagLib.fakeEmptyBodyTag(pageContext, chooser, chooser.doStartTag(), true);
                      __end = chooser.doEndTag();
                      if (__end == Tag.SKIP_PAGE) {
                        __current = null;
                        _releaseTags(chooser);
                        return;
                      }
                      __current = chooser.getParent();
                      chooser.release();
                      _writeText(response, out, _wl_block20, _wl_block20Bytes);
                     } while (tcft.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    __end = tcft.doEndTag();
                    if (__end == Tag.SKIP_PAGE) {
                      __current = null;
                      _releaseTags(tcft);
                      return;
                    }
                    __current = tcft.getParent();
                    tcft.release();
                    _writeText(response, out, _wl_block21, _wl_block21Bytes);
                   } while (d1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                  }
                  finally {
                    // Pops only if this tag's body was pushed, so pushes and pops stay balanced
                    // even when the body throws.
                    if (__beginGeneral == BodyTag.EVAL_BODY_BUFFERED) {
                       out = pageContext.popBody();
                    }
                  }
                }
                __end = d1.doEndTag();
                if (__end == Tag.SKIP_PAGE) {
                  __current = null;
                  _releaseTags(d1);
                  return;
                }
                __current = d1.getParent();
                d1.release();
                _writeText(response, out, _wl_block22, _wl_block22Bytes);
               } while (dt.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              finally {
                // Restores the writer that was active before the outer dialog buffered its body,
                // on both normal and exceptional exit.
                if (__beginDialog == BodyTag.EVAL_BODY_BUFFERED) {
                   out = pageContext.popBody();
                }
              }
            }
            __end = dt.doEndTag();
            if (__end == Tag.SKIP_PAGE) {
              __current = null;
              _releaseTags(dt);
              return;
            }
            __current = dt.getParent();
            dt.release();
            _writeText(response, out, _wl_block23, _wl_block23Bytes);
           } while (pt.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }
          __end = pt.doEndTag();
          if (__end == Tag.SKIP_PAGE) {
            __current = null;
            _releaseTags(pt);
            return;
          }
          __current = pt.getParent();
          pt.release();
          _writeText(response, out, _wl_block24, _wl_block24Bytes);
         } while (bt.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
        // Ending the bean tag may change what is published under "theBean", so it is read again
        // after the tag is released.
        __end = bt.doEndTag();
        if (__end == Tag.SKIP_PAGE) {
          __current = null;
          _releaseTags(bt);
          return;
        }
        __current = bt.getParent();
        bt.release();
        efbence = (DynamicMBean) pageContext.findAttribute("theBean");
        _writeText(response, out, _wl_block25, _wl_block25Bytes);
       } while (at.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      __end = at.doEndTag();
      if (__end == Tag.SKIP_PAGE) {
        __current = null;
        _releaseTags(at);
        return;
      }
      __current = at.getParent();
      at.release();
      act = (ReOrderAtnProvidersAction) pageContext.findAttribute("action");
      // The last text block is written only after the action tag ends normally; the SKIP_PAGE
      // returns above leave it out.
      _writeText(response, out, _wl_block26, _wl_block26Bytes);

    } catch(Throwable _jspx_exception) {
      while (out != null && out != _jspx_out) out = pageContext.popBody();
      // Releases the innermost tag that was active when the throwable occurred, then all its
      // ancestors.
      _releaseTags(__current);
      // Passes the throwable to the page context, which sends it on to the error page set when the
      // context was obtained.
      pageContext.handlePageException(_jspx_exception);
    }
}}
