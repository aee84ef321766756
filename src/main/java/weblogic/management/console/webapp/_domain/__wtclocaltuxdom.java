/*
 * Renders an administration console dialog for one WTCLocalTuxDomMBean as a servlet built on
 * JspBase. _jspService builds a fixed tree of console tags that all share one PageContext, and
 * writes the text between tags from paired string and pre-encoded byte constants. The tree runs
 * from an action tag through a bean declaration, a page and an outer dialog to three inner dialogs
 * named general, connections and security, each holding a three-column form of reflecting controls
 * bound to named MBean attributes. The local variable T tracks the innermost tag not yet released,
 * so an error or a SKIP_PAGE result can release the open chain up to the root. _isStale and
 * _staticIsStale let the container ask a StaleChecker whether the page resource has changed.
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

import weblogic.management.configuration.WTCLocalTuxDomMBean;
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
import weblogic.utils.StringUtils;

//
// The base class of this JSP servlet is JspBase, rather than HttpServlet.
//

public final class __wtclocaltuxdom
  extends JspBase
  implements StaleIndicator
{
    /**
     * Releases t and then each ancestor reached through getParent, stopping when a parent is null;
     * a null t releases nothing.
     */
    private static void _releaseTags(final Tag t)
    {
        for ( Tag z, y = t; y != null ; ) {
            z = y;
            // The parent is read before release is called, because release may reset the tag's
            // state, and that state includes its parent link.
            y = y.getParent();
            // An exception from one tag's release is swallowed so that the ancestors above it
            // still get released.
            try { z.release(); } catch (final Exception ex) { }
        }
    }
    /**
     * Gets the StaleChecker by casting the servlet context, so this works only where the
     * container's context implements StaleChecker; the answer is whatever isResourceStale reports
     * for the page resource.
     */
    public boolean _isStale() {
      final StaleChecker sc =
        (StaleChecker) getServletConfig().getServletContext();
  
      String[] fileNames = null;
      long[] lastModTimes = null;
  
      // All four arguments are passed through unchanged, so the staleness decision rests entirely
      // with the checker.
      if (sc.isResourceStale(
                    "/domain/WTCLocalTuxDom.jsp",
                    1147667508107L,
                    "8.1.6.0",
                    "America/Los_Angeles")) {
        return true;
      }
      return false;
    }
    /**
     * Static counterpart of _isStale for callers that already hold a StaleChecker and have no
     * servlet instance; it passes the same four arguments, so both methods answer alike for the
     * same checker.
     */
    public static boolean _staticIsStale(final StaleChecker sc) {
  
      String[] fileNames = null;
      long[] lastModTimes = null;
  
      if (sc.isResourceStale(
                    "/domain/WTCLocalTuxDom.jsp",
                    1147667508107L,
                    "8.1.6.0",
                    "America/Los_Angeles")) {
        return true;
      }
      return false;
    }
    // This method calls the byte-optimized code when doing output to
    // the ServletResponse if two conditions are met: (1) the original
    // character encoding has been preserved, and (2) at class load
    // time, we were able to locate a byte encoder for that character
    // encoding.  Otherwise, we send the characters to the output as
    // normal.
    // @param out    The JspWriter to which output is to be sent
    // @param s      The String to write to out
    // @param bytes  The equivalent byte array
    private static void _writeText(
                             final ServletResponse resp,
                             final JspWriter out,
                             final String s,
                             final byte[] bytes)
      throws IOException
    {
      // The byte path also depends on every block byte array being non-null, which holds only
      // while encodedBytesOk is true, and the cast assumes out is a ByteWriter whenever that path
      // is taken; the print fallback lets the writer encode the string itself.
      if (encodedBytesOk && !_hasEncodingChanged(resp))
        ((ByteWriter)out).write(bytes, s);
      else
        out.print(s);
    }
    // Return true unless the given ServletResponse's character encoding
    // is one of the byte-compatible encodings the page was translated with.
    // @param resp  The current response
    private static boolean _hasEncodingChanged(ServletResponse resp)
    {
      // For example, a response in ISO-8859-1, ISO8859_1, ASCII or Cp1252 gives false and keeps
      // the byte path, while UTF-8 gives true; a null encoding fails every equals test and also
      // gives true, so print is used.
      final String encoding = resp.getCharacterEncoding();
      if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding)
          && !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding))
        return (!"Cp1252".equals(encoding));
      else
        return false;
    }
    // This boolean will be set by the _getBytes method below if at
    // class load time, we were unable to find a byte encoder for the
    // character encoding in which the JSP was translated to
    // Java. (Unlikely given the current universe of possible
    // character encodings).  If so, we send the characters to the
    // output as normal.
    private static boolean encodedBytesOk = true;
    // The original character encoding at translation time
    private static final String originalEncoding = "Cp1252";
    /**
     * Literal text between tags is kept both as a string and, below, as Cp1252 bytes; block0 is
     * three CRLF pairs written before any tag runs.
     */
    private static final String block0 = "\r\n" + "\r\n" + "\r\n";
    /**
     * Encodes a block once, during class initialization. On failure it clears encodedBytesOk
     * before returning null, so no null array ever reaches ByteWriter.write. encodedBytesOk is
     * declared, and so initialized to true, before the first block byte field; if it were declared
     * after, its initializer would run later and could overwrite the false set here.
     */
    private static byte[] _getBytes(String s)
    {
      try
        {
          // String.getBytes with a charset name throws UnsupportedEncodingException when the JVM
          // does not support that name; Cp1252 is the only name tried.
          return s.getBytes(originalEncoding);
        }
      catch (UnsupportedEncodingException e)
        {
          encodedBytesOk = false;
          return null;
        }
    }
    /**
     * Each byte field is initialized from its string through _getBytes in declaration order when
     * the class loads, so all of them exist before _jspService first runs.
     */
    private static final byte[] block0Bytes = _getBytes(block0);
    /**
     * block1 to block27 are a CRLF followed by indentation of varying width; they are written in
     * order as _jspService descends into and climbs back out of the tag tree, block1 to block3 on
     * the way in and block24 to block29 on the way out.
     */
    private static final String block1 = "\r\n    ";
    private static final byte[] block1Bytes = _getBytes(block1);
    private static final String block2 = "\r\n        ";
    private static final byte[] block2Bytes = _getBytes(block2);
    private static final String block3 = "\r\n            ";
    private static final byte[] block3Bytes = _getBytes(block3);
    /**
     * block4 to block7 surround the three controls of the general form, block10 to block17 the
     * seven of the connections form, and block20 to block23 the three of the security form.
     */
    private static final String block4 = "\r\n                        ";
    private static final byte[] block4Bytes = _getBytes(block4);
    private static final String block5 = "\r\n                        ";
    private static final byte[] block5Bytes = _getBytes(block5);
    private static final String block6 = "\r\n                        ";
    private static final byte[] block6Bytes = _getBytes(block6);
    private static final String block7 = "\r\n                    ";
    private static final byte[] block7Bytes = _getBytes(block7);
    /**
     * block8 follows the general form inside its dialog and block9 sits between the general and
     * connections dialogs; block18 and block19 play the same roles for connections.
     */
    private static final String block8 = "\r\n                ";
    private static final byte[] block8Bytes = _getBytes(block8);
    private static final String block9 = "\r\n                ";
    private static final byte[] block9Bytes = _getBytes(block9);
    private static final String block10 = "\r\n                        ";
    private static final byte[] block10Bytes = _getBytes(block10);
    private static final String block11 = "\r\n                        ";
    private static final byte[] block11Bytes = _getBytes(block11);
    private static final String block12 = "\r\n                        ";
    private static final byte[] block12Bytes = _getBytes(block12);
    private static final String block13 = "\r\n                        ";
    private static final byte[] block13Bytes = _getBytes(block13);
    private static final String block14 = "\r\n                        ";
    private static final byte[] block14Bytes = _getBytes(block14);
    private static final String block15 = "\r\n                        ";
    private static final byte[] block15Bytes = _getBytes(block15);
    private static final String block16 = "\r\n                        ";
    private static final byte[] block16Bytes = _getBytes(block16);
    private static final String block17 = "\r\n                    ";
    private static final byte[] block17Bytes = _getBytes(block17);
    private static final String block18 = "\r\n                ";
    private static final byte[] block18Bytes = _getBytes(block18);
    private static final String block19 = "\r\n                ";
    private static final byte[] block19Bytes = _getBytes(block19);
    private static final String block20 = "\r\n                        ";
    private static final byte[] block20Bytes = _getBytes(block20);
    private static final String block21 = "\r\n                        ";
    private static final byte[] block21Bytes = _getBytes(block21);
    private static final String block22 = "\r\n                        ";
    private static final byte[] block22Bytes = _getBytes(block22);
    private static final String block23 = "\r\n                    ";
    private static final byte[] block23Bytes = _getBytes(block23);
    private static final String block24 = "\r\n                ";
    private static final byte[] block24Bytes = _getBytes(block24);
    private static final String block25 = "\r\n            ";
    private static final byte[] block25Bytes = _getBytes(block25);
    private static final String block26 = "\r\n        ";
    private static final byte[] block26Bytes = _getBytes(block26);
    private static final String block27 = "\r\n    ";
    private static final byte[] block27Bytes = _getBytes(block27);
    /**
     * block28 follows the bean declaration inside the action body, and block29 is the last text of
     * the page, written after the action tag ends.
     */
    private static final String block28 = "\r\n";
    private static final byte[] block28Bytes = _getBytes(block28);
    private static final String block29 = "\r\n";
    private static final byte[] block29Bytes = _getBytes(block29);

    /**
     * Serves one request by driving every tag through the same lifecycle: set the page context and
     * parent, set attributes, call doStartTag, repeat the body while doAfterBody asks for another
     * pass, then call doEndTag and release the tag. A doEndTag that returns SKIP_PAGE releases the
     * chain from that tag upward and returns at once, so no later text is written. Any Throwable
     * is caught at the bottom, where buffered bodies are unwound and the open chain is released
     * before the page context handles the error.
     */
    public void _jspService(final HttpServletRequest request,
                            final HttpServletResponse response)
      throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();
        JspWriter out = null;
        Tag T = null;
        // __actionN hold the start results of the action, bean declaration and page tags, and
        // __elseActionN those of the outer dialog, inner dialogs and forms; the dialog results are
        // read again in finally blocks to decide whether a body was pushed.
        int __action0, __action1, __action2;
        __action0 = __action1 = __action2 = 0;
        int __elseAction0, __elseAction1, __elseAction2;
        __elseAction0 = __elseAction1 = __elseAction2 = 0;
        
        __wtclocaltuxdom _jsp = this;
          // The page context is created with /common/error.jsp as its error page, session
          // participation on, an 8192-character output buffer and autoflush on; every tag below
          // shares it.
          final PageContext __ctx = JspFactory.getDefaultFactory().getPageContext(
            _jsp, request, response,
            "/common/error.jsp", true, 8192, true);
        // The starting writer is remembered so that the catch block can pop nested body contents
        // until out is back to it.
        JspWriter uninitializedOut = __ctx.getOut();
        out = uninitializedOut;
          // Makes sure a session exists before any tag runs.
          request.getSession(true);
        try
        {
          // The leading text goes out before the action tag starts.
          _writeText(response,out,block0,block0Bytes);
          ActionTag act;
          
          // The action tag is the root of the tree; its parent is null, so _releaseTags stops
          // after it.
          act = (ActionTag)new ActionTag();
          act.setPageContext(__ctx);
          act.setParent((Tag)null);
          T = act;
          act.setId(StringUtils.valueOf("action"));
          act.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
          // The action's start result decides whether the whole dialog renders; SKIP_BODY jumps
          // straight to doEndTag, and only block29 is written after that.
          __action0 = act.doStartTag();
          // A tag that is not a BodyTag gets no body buffer here, so a buffered start result is
          // refused with JspTagException instead of being treated as a body to evaluate.
          if (__action0 == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          // 'action' variable initialization
          MBeanDialogAction action = (MBeanDialogAction)__ctx.findAttribute("action");
          // The body loops compare doAfterBody with EVAL_BODY_BUFFERED, which in the JSP API has
          // the same value as IterationTag.EVAL_BODY_AGAIN, so a body repeats only while its tag
          // asks for another pass.
          if (! (__action0 == Tag.SKIP_BODY)) {
            // 'action' is used somewhere in the code as an implicit or predefined variable
            do {
              // variable initialization
              action = (MBeanDialogAction)__ctx.findAttribute("action");
              _writeText(response,out,block1,block1Bytes);
              DeclareBeanTag declarebean;
              
              declarebean = (DeclareBeanTag)new DeclareBeanTag();
              declarebean.setPageContext(__ctx);
              declarebean.setParent((Tag)act);
              T = declarebean;
              // The bean comes from the attribute stored under the id action; if none is stored
              // there, action is null and getMBean throws, which ends in the catch block.
              declarebean.setBean(action.getMBean());
              declarebean.setId(StringUtils.valueOf("theBean"));
              declarebean.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCLocalTuxDomMBean"));
              __action1 = declarebean.doStartTag();
              if (__action1 == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              // 'theBean' variable initialization
              WTCLocalTuxDomMBean theBean = (WTCLocalTuxDomMBean)__ctx.findAttribute("theBean");
              // theBean is read again on each pass of the body loop, so a value the tag stores
              // between passes is picked up.
              if (! (__action1 == Tag.SKIP_BODY)) {
                do {
                  // variable initialization
                  theBean = (WTCLocalTuxDomMBean)__ctx.findAttribute("theBean");
                  _writeText(response,out,block2,block2Bytes);
                  PageTag page;
                  
                  // PageTag takes no attributes of its own; only the context and the parent are
                  // set.
                  page = (PageTag)new PageTag();
                  page.setPageContext(__ctx);
                  page.setParent((Tag)declarebean);
                  T = page;
                  __action2 = page.doStartTag();
                  if (__action2 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  if (! (__action2 == Tag.SKIP_BODY)) {
                    do {
                      _writeText(response,out,block3,block3Bytes);
                      DialogTag dialog;
                      
                      dialog = (DialogTag)new DialogTag();
                      dialog.setPageContext(__ctx);
                      dialog.setParent((Tag)page);
                      T = dialog;
                      // The outer dialog may ask for a buffered body. In that case out is swapped
                      // for a BodyContent from pushBody, and the tag receives it before
                      // doInitBody; the finally below pops it back so out is restored even when
                      // the body throws.
                      __elseAction0 = dialog.doStartTag();
                      if (! (__elseAction0 == Tag.SKIP_BODY)) {
                        if (__elseAction0 == BodyTag.EVAL_BODY_BUFFERED) {
                          out = __ctx.pushBody();
                          dialog.setBodyContent((BodyContent)out);
                          dialog.doInitBody();
                        }
                        try {
                          do {
                            // Text inside a dialog body is printed to whatever writer out
                            // currently is, which is the pushed BodyContent when the dialog
                            // buffers.
                            out.print("\r\n                ");
                            DialogTag dialog1;
                            
                            dialog1 = (DialogTag)new DialogTag();
                            dialog1.setPageContext(__ctx);
                            dialog1.setParent((Tag)dialog);
                            T = dialog1;
                            // The three inner dialogs are siblings under the outer dialog, named
                            // general, connections and security in turn.
                            dialog1.setName(StringUtils.valueOf("general"));
                            // SKIP_BODY from an inner dialog skips its form entirely, but doEndTag
                            // and release are still called below.
                            __elseAction1 = dialog1.doStartTag();
                            if (! (__elseAction1 == Tag.SKIP_BODY)) {
                              if (__elseAction1 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = __ctx.pushBody();
                                dialog1.setBodyContent((BodyContent)out);
                                dialog1.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n                    ");
                                  ThreeColumnFormTag form;
                                  
                                  form = (ThreeColumnFormTag)new ThreeColumnFormTag();
                                  form.setPageContext(__ctx);
                                  form.setParent((Tag)dialog1);
                                  T = form;
                                  // The help key is the dialog's name between the prefix
                                  // WTCLocalTuxDom and the suffix .info, here
                                  // WTCLocalTuxDom.general.info.
                                  form.setFormHelpTextId(StringUtils.valueOf("WTCLocalTuxDom.general.info"));
                                  __elseAction2 = form.doStartTag();
                                  if (__elseAction2 == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (! (__elseAction2 == Tag.SKIP_BODY)) {
                                    // Each pass of the form body creates fresh control instances,
                                    // because each control is released before the pass ends.
                                    do {
                                      _writeText(response,out,block4,block4Bytes);
                                      ReflectingControlTag refcontrol;
                                      
                                      refcontrol = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol.setPageContext(__ctx);
                                      refcontrol.setParent((Tag)form);
                                      T = refcontrol;
                                      // Each reflecting control is bound to one MBean attribute by
                                      // name; the general form binds AccessPoint, AccessPointId
                                      // and NWAddr in that order.
                                      refcontrol.setAttribute(StringUtils.valueOf("AccessPoint"));
                                      // Only AccessPoint is given an explicit required value,
                                      // false; the other controls leave it unset.
                                      refcontrol.setRequired(StringUtils.valueOf("false"));
                                      // These controls are written with no body, so there is no
                                      // body loop: the doStartTag result goes straight to
                                      // StandardTagLib.fakeEmptyBodyTag before doEndTag is called.
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol, refcontrol.doStartTag(), true);
                                      // On SKIP_PAGE, T is cleared first so that the catch block
                                      // would not release this chain a second time. The chain from
                                      // this control up to the action tag is then released, and
                                      // the method returns without writing the remaining text.
                                      if (refcontrol.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol);
                                        return;
                                      }
                                      // On the normal path T moves back to the parent form before
                                      // the control is released, so a later failure releases from
                                      // the form and not from an already released control.
                                      T = refcontrol.getParent();
                                      refcontrol.release();
                                      _writeText(response,out,block5,block5Bytes);
                                      ReflectingControlTag refcontrol1;
                                      
                                      refcontrol1 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol1.setPageContext(__ctx);
                                      refcontrol1.setParent((Tag)form);
                                      T = refcontrol1;
                                      refcontrol1.setAttribute(StringUtils.valueOf("AccessPointId"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol1, refcontrol1.doStartTag(), true);
                                      // A SKIP_PAGE from AccessPointId also leaves NWAddr and
                                      // everything after it unrendered.
                                      if (refcontrol1.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol1);
                                        return;
                                      }
                                      T = refcontrol1.getParent();
                                      refcontrol1.release();
                                      _writeText(response,out,block6,block6Bytes);
                                      ReflectingControlTag refcontrol2;
                                      
                                      refcontrol2 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol2.setPageContext(__ctx);
                                      refcontrol2.setParent((Tag)form);
                                      T = refcontrol2;
                                      refcontrol2.setAttribute(StringUtils.valueOf("NWAddr"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol2, refcontrol2.doStartTag(), true);
                                      if (refcontrol2.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol2);
                                        return;
                                      }
                                      T = refcontrol2.getParent();
                                      refcontrol2.release();
                                      // block7 closes the general form body; the three controls
                                      // repeat while the form asks for another pass.
                                      _writeText(response,out,block7,block7Bytes);
                                    } while (form.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  // The form's end result decides whether the page continues; on
                                  // SKIP_PAGE the chain is released from the form upward.
                                  if (form.doEndTag() == Tag.SKIP_PAGE) {
                                    T = null;
                                    _releaseTags((Tag)form);
                                    return;
                                  }
                                  T = form.getParent();
                                  form.release();
                                  _writeText(response,out,block8,block8Bytes);
                                } while (dialog1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                // The body is popped only if this dialog pushed one, so out
                                // returns to the writer that was current when its body began.
                                if (__elseAction1 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = __ctx.popBody();
                                }
                              }
                            }
                            if (dialog1.doEndTag() == Tag.SKIP_PAGE) {
                              T = null;
                              _releaseTags((Tag)dialog1);
                              return;
                            }
                            // dialog1 is released before dialog2 is created, so the inner dialogs
                            // never overlap in time.
                            T = dialog1.getParent();
                            dialog1.release();
                            _writeText(response,out,block9,block9Bytes);
                            DialogTag dialog2;
                            
                            dialog2 = (DialogTag)new DialogTag();
                            dialog2.setPageContext(__ctx);
                            dialog2.setParent((Tag)dialog);
                            T = dialog2;
                            dialog2.setName(StringUtils.valueOf("connections"));
                            // __elseAction1 is shared by the three inner dialogs and overwritten
                            // before each body runs, so each finally block sees its own dialog's
                            // start result.
                            __elseAction1 = dialog2.doStartTag();
                            if (! (__elseAction1 == Tag.SKIP_BODY)) {
                              if (__elseAction1 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = __ctx.pushBody();
                                dialog2.setBodyContent((BodyContent)out);
                                dialog2.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n                    ");
                                  ThreeColumnFormTag form1;
                                  
                                  form1 = (ThreeColumnFormTag)new ThreeColumnFormTag();
                                  form1.setPageContext(__ctx);
                                  form1.setParent((Tag)dialog2);
                                  T = form1;
                                  form1.setFormHelpTextId(StringUtils.valueOf("WTCLocalTuxDom.connections.info"));
                                  // The connections form follows the pattern of the general form,
                                  // with its own help key and seven controls instead of three.
                                  __elseAction2 = form1.doStartTag();
                                  if (__elseAction2 == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (! (__elseAction2 == Tag.SKIP_BODY)) {
                                    do {
                                      _writeText(response,out,block10,block10Bytes);
                                      ReflectingControlTag refcontrol3;
                                      
                                      refcontrol3 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol3.setPageContext(__ctx);
                                      refcontrol3.setParent((Tag)form1);
                                      T = refcontrol3;
                                      // The connections form binds ConnectionPolicy,
                                      // ConnPrincipalName, RetryInterval, MaxRetries, BlockTime,
                                      // Interoperate and CmpLimit in that order, none with an
                                      // explicit required value.
                                      refcontrol3.setAttribute(StringUtils.valueOf("ConnectionPolicy"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol3, refcontrol3.doStartTag(), true);
                                      if (refcontrol3.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol3);
                                        return;
                                      }
                                      T = refcontrol3.getParent();
                                      refcontrol3.release();
                                      _writeText(response,out,block11,block11Bytes);
                                      ReflectingControlTag refcontrol4;
                                      
                                      refcontrol4 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol4.setPageContext(__ctx);
                                      refcontrol4.setParent((Tag)form1);
                                      T = refcontrol4;
                                      refcontrol4.setAttribute(StringUtils.valueOf("ConnPrincipalName"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol4, refcontrol4.doStartTag(), true);
                                      if (refcontrol4.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol4);
                                        return;
                                      }
                                      T = refcontrol4.getParent();
                                      refcontrol4.release();
                                      _writeText(response,out,block12,block12Bytes);
                                      ReflectingControlTag refcontrol5;
                                      
                                      refcontrol5 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol5.setPageContext(__ctx);
                                      refcontrol5.setParent((Tag)form1);
                                      T = refcontrol5;
                                      refcontrol5.setAttribute(StringUtils.valueOf("RetryInterval"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol5, refcontrol5.doStartTag(), true);
                                      if (refcontrol5.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol5);
                                        return;
                                      }
                                      T = refcontrol5.getParent();
                                      refcontrol5.release();
                                      _writeText(response,out,block13,block13Bytes);
                                      ReflectingControlTag refcontrol6;
                                      
                                      refcontrol6 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol6.setPageContext(__ctx);
                                      refcontrol6.setParent((Tag)form1);
                                      T = refcontrol6;
                                      refcontrol6.setAttribute(StringUtils.valueOf("MaxRetries"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol6, refcontrol6.doStartTag(), true);
                                      if (refcontrol6.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol6);
                                        return;
                                      }
                                      T = refcontrol6.getParent();
                                      refcontrol6.release();
                                      _writeText(response,out,block14,block14Bytes);
                                      ReflectingControlTag refcontrol7;
                                      
                                      refcontrol7 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol7.setPageContext(__ctx);
                                      refcontrol7.setParent((Tag)form1);
                                      T = refcontrol7;
                                      refcontrol7.setAttribute(StringUtils.valueOf("BlockTime"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol7, refcontrol7.doStartTag(), true);
                                      if (refcontrol7.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol7);
                                        return;
                                      }
                                      T = refcontrol7.getParent();
                                      refcontrol7.release();
                                      _writeText(response,out,block15,block15Bytes);
                                      ReflectingControlTag refcontrol8;
                                      
                                      refcontrol8 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol8.setPageContext(__ctx);
                                      refcontrol8.setParent((Tag)form1);
                                      T = refcontrol8;
                                      refcontrol8.setAttribute(StringUtils.valueOf("Interoperate"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol8, refcontrol8.doStartTag(), true);
                                      if (refcontrol8.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol8);
                                        return;
                                      }
                                      T = refcontrol8.getParent();
                                      refcontrol8.release();
                                      _writeText(response,out,block16,block16Bytes);
                                      ReflectingControlTag refcontrol9;
                                      
                                      refcontrol9 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol9.setPageContext(__ctx);
                                      refcontrol9.setParent((Tag)form1);
                                      T = refcontrol9;
                                      refcontrol9.setAttribute(StringUtils.valueOf("CmpLimit"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol9, refcontrol9.doStartTag(), true);
                                      if (refcontrol9.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol9);
                                        return;
                                      }
                                      T = refcontrol9.getParent();
                                      refcontrol9.release();
                                      _writeText(response,out,block17,block17Bytes);
                                    } while (form1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  if (form1.doEndTag() == Tag.SKIP_PAGE) {
                                    T = null;
                                    _releaseTags((Tag)form1);
                                    return;
                                  }
                                  T = form1.getParent();
                                  form1.release();
                                  _writeText(response,out,block18,block18Bytes);
                                } while (dialog2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                if (__elseAction1 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = __ctx.popBody();
                                }
                              }
                            }
                            if (dialog2.doEndTag() == Tag.SKIP_PAGE) {
                              T = null;
                              _releaseTags((Tag)dialog2);
                              return;
                            }
                            T = dialog2.getParent();
                            dialog2.release();
                            _writeText(response,out,block19,block19Bytes);
                            DialogTag dialog3;
                            
                            dialog3 = (DialogTag)new DialogTag();
                            dialog3.setPageContext(__ctx);
                            dialog3.setParent((Tag)dialog);
                            T = dialog3;
                            dialog3.setName(StringUtils.valueOf("security"));
                            __elseAction1 = dialog3.doStartTag();
                            if (! (__elseAction1 == Tag.SKIP_BODY)) {
                              if (__elseAction1 == BodyTag.EVAL_BODY_BUFFERED) {
                                out = __ctx.pushBody();
                                dialog3.setBodyContent((BodyContent)out);
                                dialog3.doInitBody();
                              }
                              try {
                                do {
                                  out.print("\r\n                    ");
                                  ThreeColumnFormTag form2;
                                  
                                  form2 = (ThreeColumnFormTag)new ThreeColumnFormTag();
                                  form2.setPageContext(__ctx);
                                  form2.setParent((Tag)dialog3);
                                  T = form2;
                                  form2.setFormHelpTextId(StringUtils.valueOf("WTCLocalTuxDom.security.info"));
                                  __elseAction2 = form2.doStartTag();
                                  if (__elseAction2 == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                  if (! (__elseAction2 == Tag.SKIP_BODY)) {
                                    do {
                                      _writeText(response,out,block20,block20Bytes);
                                      ReflectingControlTag refcontrol10;
                                      
                                      refcontrol10 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol10.setPageContext(__ctx);
                                      refcontrol10.setParent((Tag)form2);
                                      T = refcontrol10;
                                      // The security form binds Security, MinEncryptBits and
                                      // MaxEncryptBits, none with an explicit required value.
                                      refcontrol10.setAttribute(StringUtils.valueOf("Security"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol10, refcontrol10.doStartTag(), true);
                                      if (refcontrol10.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol10);
                                        return;
                                      }
                                      T = refcontrol10.getParent();
                                      refcontrol10.release();
                                      _writeText(response,out,block21,block21Bytes);
                                      ReflectingControlTag refcontrol11;
                                      
                                      refcontrol11 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol11.setPageContext(__ctx);
                                      refcontrol11.setParent((Tag)form2);
                                      T = refcontrol11;
                                      refcontrol11.setAttribute(StringUtils.valueOf("MinEncryptBits"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol11, refcontrol11.doStartTag(), true);
                                      if (refcontrol11.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol11);
                                        return;
                                      }
                                      T = refcontrol11.getParent();
                                      refcontrol11.release();
                                      _writeText(response,out,block22,block22Bytes);
                                      ReflectingControlTag refcontrol12;
                                      
                                      refcontrol12 = (ReflectingControlTag)new ReflectingControlTag();
                                      refcontrol12.setPageContext(__ctx);
                                      refcontrol12.setParent((Tag)form2);
                                      T = refcontrol12;
                                      refcontrol12.setAttribute(StringUtils.valueOf("MaxEncryptBits"));
                                      weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(__ctx, refcontrol12, refcontrol12.doStartTag(), true);
                                      if (refcontrol12.doEndTag() == Tag.SKIP_PAGE) {
                                        T = null;
                                        _releaseTags((Tag)refcontrol12);
                                        return;
                                      }
                                      T = refcontrol12.getParent();
                                      refcontrol12.release();
                                      _writeText(response,out,block23,block23Bytes);
                                    } while (form2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                  }
                                  if (form2.doEndTag() == Tag.SKIP_PAGE) {
                                    T = null;
                                    _releaseTags((Tag)form2);
                                    return;
                                  }
                                  T = form2.getParent();
                                  form2.release();
                                  _writeText(response,out,block24,block24Bytes);
                                } while (dialog3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                              } finally {
                                if (__elseAction1 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = __ctx.popBody();
                                }
                              }
                            }
                            if (dialog3.doEndTag() == Tag.SKIP_PAGE) {
                              T = null;
                              _releaseTags((Tag)dialog3);
                              return;
                            }
                            T = dialog3.getParent();
                            dialog3.release();
                            _writeText(response,out,block25,block25Bytes);
                          } while (dialog.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                        } finally {
                          // The outer dialog's body, if one was pushed, is popped only after the
                          // three inner dialogs have popped their own, which keeps pushes and pops
                          // nested.
                          if (__elseAction0 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = __ctx.popBody();
                          }
                        }
                      }
                      // SKIP_PAGE here skips the doEndTag calls of the page, the bean declaration
                      // and the action, though _releaseTags still releases all three.
                      if (dialog.doEndTag() == Tag.SKIP_PAGE) {
                        T = null;
                        _releaseTags((Tag)dialog);
                        return;
                      }
                      // T returns to the page tag before the outer dialog is released.
                      T = dialog.getParent();
                      dialog.release();
                      _writeText(response,out,block26,block26Bytes);
                    } while (page.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                  }
                  if (page.doEndTag() == Tag.SKIP_PAGE) {
                    T = null;
                    _releaseTags((Tag)page);
                    return;
                  }
                  T = page.getParent();
                  page.release();
                  // block27 follows the page tag and is written once for each pass of the bean
                  // declaration body.
                  _writeText(response,out,block27,block27Bytes);
                } while (declarebean.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
              }
              // If the bean declaration ends with SKIP_PAGE, block28, the action's end handling
              // and block29 are all skipped.
              if (declarebean.doEndTag() == Tag.SKIP_PAGE) {
                T = null;
                _releaseTags((Tag)declarebean);
                return;
              }
              T = declarebean.getParent();
              declarebean.release();
              final WTCLocalTuxDomMBean theBean1 = (WTCLocalTuxDomMBean)__ctx.findAttribute("theBean");
              _writeText(response,out,block28,block28Bytes);
            } while (act.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          // The action tag's end result is the last point where the page can stop; on SKIP_PAGE
          // only block29 goes unwritten.
          if (act.doEndTag() == Tag.SKIP_PAGE) {
            T = null;
            _releaseTags((Tag)act);
            return;
          }
          // T takes the action tag's parent, which was set to null above, so a failure while
          // writing block29 leaves no tags to release in the catch block.
          T = act.getParent();
          act.release();
          final MBeanDialogAction action1 = (MBeanDialogAction)__ctx.findAttribute("action");
          _writeText(response,out,block29,block29Bytes);
        } catch (final Throwable t) {
          // Unwinds any BodyContent still pushed whose finally never ran. For example, doInitBody
          // can throw after pushBody but before the try that would pop it; in the usual case out
          // already equals uninitializedOut and the loop does nothing.
          for (; out != null && out != uninitializedOut;)
            out = __ctx.popBody();
          // Releases from the innermost open tag up to the root; T is null if the failure came
          // before the first tag or after the action tag ended, and then nothing is released.
          _releaseTags((Tag)T);
          // Hands the Throwable to the page context, which was created with /common/error.jsp as
          // its error page.
          __ctx.handlePageException(t);
        }
    }
}
