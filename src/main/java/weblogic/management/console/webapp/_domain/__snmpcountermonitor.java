/*
 * Renders the console dialog for an SNMP counter monitor bean. An action tag makes an
 * MBeanDialogAction available as "action", and a bean-declaration tag exposes that action's MBean.
 * Page and dialog tags then wrap two inner dialogs named "config" and "servers", each holding a
 * three-column form of controls. _jspService walks this tag tree depth first, giving every tag the
 * same life cycle (context and parent, doStartTag, body loop ended by doAfterBody, doEndTag,
 * release), and keeps __parent_tag on the innermost open tag so a failure can release the whole
 * open chain. Static text goes through _writeText, which writes prebuilt Cp1252 bytes when the
 * response encoding allows it; the two stale checks let the container ask whether the page
 * resource has changed.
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

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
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
 * JspBase calls _jspService for each request; implementing StaleIndicator adds _isStale, so the
 * container can ask this servlet whether its page resource is out of date.
 */
public final class __snmpcountermonitor extends JspBase implements StaleIndicator {
     /**
      * Releases a tag and then every ancestor reached through getParent, stopping when the chain
      * ends in null; a null argument does nothing. Used on every early exit and in the catch, so
      * tags that were started but not yet released get their release call.
      */
     private  static void _releaseTags(Tag p) {
        while (p != null) {
            Tag next = p;
            // The parent is read before release is called, so the walk can still move upward even
            // if release clears the tag's parent link.
            p = p.getParent();
            try {
              // Any exception from one release is swallowed so it cannot stop the ancestors from
              // being released, or hide the exception already being handled in the catch.
              next.release();
            } catch (Exception ex) {}
        }
    }
    /**
     * Instance form of the stale test. It casts the servlet context to StaleChecker, so it relies
     * on the container's context implementing that interface; otherwise the cast throws
     * ClassCastException. Returns true only when the checker reports the resource stale.
     */
    public boolean _isStale() {
        final StaleChecker checker = ((StaleChecker)getServletConfig().getServletContext());
        final HttpServletRequest request = null;
        final HttpServletResponse response = null;
        {
              // Path, numeric value, version string and time zone are passed to the checker
              // unchanged; the checker alone decides staleness from them.
              if (checker.isResourceStale("/domain/SNMPCounterMonitor.jsp", 1147667507513L, "8.1.6.0", "America/Los_Angeles")) {
                return true;
              }
        }
        return false;
    }
    /**
     * Same test as _isStale, but the checker is passed in, so it can be called without an instance
     * or a servlet config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        final HttpServletRequest request = null;
        final HttpServletResponse response = null;
        {
              if (checker.isResourceStale("/domain/SNMPCounterMonitor.jsp", 1147667507513L, "8.1.6.0", "America/Los_Angeles")) {
                return true;
              }
        }
        return false;
    }
    /**
     * Writes one static text block. The byte path casts the writer to ByteWriter and hands it both
     * the prebuilt bytes and the string. The print path leaves encoding to the writer.
     */
    private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] encBytes) throws IOException {
        // Both conditions must hold: the bytes were built at class load (_WL_ENCODED_BYTES_OK) and
        // the response encoding still gives the same bytes. Example: with a response encoding of
        // "UTF-8", _hasEncodingChanged returns true, so the text is printed rather than sent as
        // bytes.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((ByteWriter)writer).write(encBytes, text);
        } else {
        // Fallback path: the writer encodes the string with whatever encoding the response
        // currently uses.
        writer.print(text);
        }
    }
    /**
     * Returns false only for the four listed encoding names, which the byte path treats as
     * matching the Cp1252 bytes. Any other name, including a null encoding (equals on a literal
     * returns false for null), gives true and so forces the print path. Every block in this class
     * holds only CR, LF and spaces, which encode to the same bytes in all four.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String currentEnc = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEnc)
            || "Cp1252".equals(currentEnc)
            || "ISO8859_1".equals(currentEnc)
            || "ASCII".equals(currentEnc)) {
            return false;
        }
        return true;
    }
    /**
     * Cleared by _getBytes when Cp1252 is unsupported, and never set back to true, so from then on
     * every write takes the print path. It is declared before the block fields, so its initializer
     * runs before any _getBytes call during static initialization; declared later, it would reset
     * the flag to true after a failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encoding used to prebuild every block's bytes at class load.
     */
    private final static String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Encodes a block with the fixed encoding. On UnsupportedEncodingException it clears the
     * shared flag and returns null. The null bytes are never written, because the cleared flag
     * keeps _writeText off the byte path.
     */
    private  static byte[] _getBytes(String s) {
        try {
          return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException usex) {
          _WL_ENCODED_BYTES_OK = false;
          return null;
        }
    }
    /**
     * Each text block is kept twice, as a string and as its prebuilt bytes, so _writeText can use
     * either path. The blocks hold only the line breaks and indentation found between tags.
     */
    private final static String _wl_block0 ="\r\n\r\n\r\n";
    private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private final static String _wl_block1 ="\r\n ";
    private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private final static String _wl_block2 ="\r\n  ";
    private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private final static String _wl_block3 ="  \r\n    ";
    private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private final static String _wl_block4 ="\r\n          ";
    private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private final static String _wl_block5 ="\r\n          ";
    private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private final static String _wl_block6 ="\r\n          ";
    private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private final static String _wl_block7 ="\r\n          ";
    private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private final static String _wl_block8 ="\r\n          ";
    private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private final static String _wl_block9 ="\r\n          ";
    private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private final static String _wl_block10 ="\r\n          ";
    private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private final static String _wl_block11 ="\r\n          ";
    private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private final static String _wl_block12 ="\r\n          ";
    private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private final static String _wl_block13 ="\r\n        ";
    private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private final static String _wl_block14 ="\r\n      ";
    private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private final static String _wl_block15 ="\r\n\r\n      ";
    private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private final static String _wl_block16 ="\r\n          ";
    private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private final static String _wl_block17 ="\r\n          ";
    private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private final static String _wl_block18 ="\r\n        ";
    private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private final static String _wl_block19 ="\r\n      ";
    private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private final static String _wl_block20 ="\r\n\r\n    ";
    private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private final static String _wl_block21 ="\r\n  ";
    private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    private final static String _wl_block22 ="\r\n ";
    private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private final static String _wl_block23 ="\r\n";
    private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    private final static String _wl_block24 ="\r\n";
    private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);
 /**
  * Renders the page for one request. Each tag level opens inside the body loop of its parent, and
  * any tag's doEndTag may return SKIP_PAGE, which stops the page at once. Buffered dialog bodies
  * are pushed and popped around their loops, and any Throwable ends in the catch, which unwinds
  * output and tags.
  */
 public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
 {
    getServletConfig().getServletContext();
    // Always holds the innermost tag that has been started and not yet released. The catch hands
    // it to _releaseTags, so tags are released from the failing point outward.
    Tag __parent_tag = null;
    // One start-result variable per nesting depth: action, bean declaration, page, outer dialog,
    // inner dialogs and forms. The two dialog levels read theirs again in finally to decide
    // whether a body must be popped.
    int __teh_bv = 0;
    int __teh_bv_1 = 0;
    int __teh_bv_2 = 0;
    int __teh_bv_3 = 0;
    int __teh_bv_4 = 0;
    int __teh_bv_5 = 0;
    int __teh_bv_6 = 0;
    // Tag handles reused for repeated tags of one type. _activeTag3 serves both inner dialogs, tcf
    // both forms, itt both intro texts and rct all eight attribute controls. After its first use
    // each handle stays non-null, so later uses reset context, parent and attributes on the same
    // instance instead of creating a new one.
    DialogTag _activeTag0 = null;
    PageTag _activeTag1 = null;
    DeploymentTargetTag _activeTag2 = null;
    ReflectingControlTag rct = null;
    DialogTag _activeTag3 = null;
    DeclareBeanTag dbt = null;
    IntroTextTag itt = null;
    ActionTag at = null;
    ThreeColumnFormTag tcf = null;
    Object obj = null;
    final __snmpcountermonitor page = this;
    // Error page "/common/error.jsp", session required, an 8192-byte buffer and auto-flush.
    // handlePageException in the catch sends failures to that error page.
    final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true,8192,true);
    JspWriter out = pageContext.getOut();
    // Saved so the catch can pop body contents until out is back to the page's own writer.
    JspWriter __originalOut = out;

        // Creates a session if none exists, before any tag runs.
        request.getSession(true);
    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      __teh_bv = 0;
      //[ action 
      obj = null;
      // at is still null here, so a new ActionTag is always created for this request.
      if ( at == null ) at = new ActionTag();

      at.setPageContext(pageContext);
      at.setParent(null);
      __parent_tag = at;
      // Id "action" plus a class name. The page then expects an object of that class to be
      // findable under "action", because the next lines cast findAttribute("action") to
      // MBeanDialogAction.
      at.setId(StringUtils.valueOf("action"));
      at.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

      // ActionTag is not a BodyTag, so a buffered-body start result cannot be honoured and is
      // rejected with JspTagException, which the catch routes to the error page.
      if ((__teh_bv = at.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // Read before the body loop and again at the top of each pass. If nothing is stored under
      // "action", the cast gives null and the getMBean call below throws NullPointerException,
      // which the catch handles.
      MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
      if (__teh_bv != Tag.SKIP_BODY) {
          do {
              action = (MBeanDialogAction)pageContext.findAttribute("action");
              _writeText(response, out, _wl_block1, _wl_block1Bytes);
              // [ declare_bean 
              if ( dbt == null ) dbt = new DeclareBeanTag();

              dbt.setPageContext(pageContext);
              dbt.setParent(at);
              __parent_tag = dbt;

              // The bean declaration gets the action's MBean along with the interface name that
              // the enclosed controls work with.
              dbt.setBean(action.getMBean());
              dbt.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPCounterMonitorMBean"));

              // Same guard as for the action tag: a non-BodyTag returning EVAL_BODY_BUFFERED is an
              // error.
              if ((__teh_bv_1 = dbt.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (__teh_bv_1 != Tag.SKIP_BODY) {
                  do {
                      _writeText(response, out, _wl_block2, _wl_block2Bytes);
                      // [ page 
                      if ( _activeTag1 == null ) _activeTag1 = new PageTag();

                      _activeTag1.setPageContext(pageContext);
                      _activeTag1.setParent(dbt);
                      __parent_tag = _activeTag1;

                      // The page tag gets the same guard against a buffered-body start result.
                      if ((__teh_bv_2 = _activeTag1.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }

                      if (__teh_bv_2 != Tag.SKIP_BODY) {
                          do {
                              _writeText(response, out, _wl_block3, _wl_block3Bytes);
                              // [ dialog 
                              if ( _activeTag0 == null ) _activeTag0 = new DialogTag();

                              _activeTag0.setPageContext(pageContext);
                              _activeTag0.setParent(_activeTag1);
                              __parent_tag = _activeTag0;

                              // DialogTag may ask for a buffered body. It is the only tag type
                              // here whose start result is allowed to do so.
                              if ((__teh_bv_3 = _activeTag0.doStartTag()) != Tag.SKIP_BODY) {
                                  if (__teh_bv_3 == BodyTag.EVAL_BODY_BUFFERED) {
                                      // pushBody makes out a BodyContent, so everything written in
                                      // the dialog body goes into the tag's buffer until popBody.
                                      out = pageContext.pushBody();
                                      _activeTag0.setBodyContent((BodyContent)out);
                                      // doInitBody runs before the try below, so if it throws, the
                                      // matching finally never runs. The popBody loop in the outer
                                      // catch then unwinds the pushed body.
                                      _activeTag0.doInitBody();
                                  }
                                  // The finally pops the body even when the loop throws or returns
                                  // early on SKIP_PAGE, so out always points back at the enclosing
                                  // writer.
                                  try {
                                      do {
                                          // Written with print and not _writeText, so no prebuilt
                                          // bytes exist for this text.
                                          out.print("\r\n      ");
                                          // [ dialog 
                                          if ( _activeTag3 == null ) _activeTag3 = new DialogTag();

                                          _activeTag3.setPageContext(pageContext);
                                          _activeTag3.setParent(_activeTag0);
                                          __parent_tag = _activeTag3;

                                          // The first inner dialog is named "config" and holds the
                                          // general settings form. The second, named "servers",
                                          // reuses the same handle.
                                          _activeTag3.setName(StringUtils.valueOf("config"));

                                          // Each inner dialog stores its start result in
                                          // __teh_bv_4. Its finally reads that value to know
                                          // whether its own pushBody happened.
                                          if ((__teh_bv_4 = _activeTag3.doStartTag()) != Tag.SKIP_BODY) {
                                              if (__teh_bv_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                  out = pageContext.pushBody();
                                                  _activeTag3.setBodyContent((BodyContent)out);
                                                  _activeTag3.doInitBody();
                                              }
                                              try {
                                                  do {
                                                      out.print("\r\n        ");
                                                      // [ three_column_form 
                                                      if ( tcf == null ) tcf = new ThreeColumnFormTag();

                                                      tcf.setPageContext(pageContext);
                                                      tcf.setParent(_activeTag3);
                                                      __parent_tag = tcf;

                                                      // The form must not ask for a buffered body; its
                                                      // body is written straight to the current out, which
                                                      // is the dialog's buffer when one was pushed.
                                                      if ((__teh_bv_5 = tcf.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                      }

                                                      if (__teh_bv_5 != Tag.SKIP_BODY) {
                                                          do {
                                                              _writeText(response, out, _wl_block4, _wl_block4Bytes);
                                                              // [ intro_text 
                                                              if ( itt == null ) itt = new IntroTextTag();

                                                              itt.setPageContext(pageContext);
                                                              itt.setParent(tcf);
                                                              __parent_tag = itt;

                                                              // Text key for the general section's intro; the
                                                              // second form uses a servers key.
                                                              itt.setTextId(StringUtils.valueOf("SNMPCounterMonitor.general.info"));

                                                              // The intro text tag gets no body loop; only its
                                                              // start result is checked against the buffered-body
                                                              // case.
                                                              if (itt.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                  throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                              }

                                                              // On SKIP_PAGE, rendering stops: the chain from this
                                                              // tag upward is released and the method returns. The
                                                              // enclosing finally blocks still run during that
                                                              // return and pop any pushed bodies.
                                                              if (itt.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(itt);
                                                                  return;
                                                              } else {
                                                                  // On a normal end, the parent becomes the innermost
                                                                  // open tag again before this tag is released,
                                                                  // keeping __parent_tag correct for the catch.
                                                                  __parent_tag = itt.getParent();
                                                                  itt.release();
                                                              }
                                                              _writeText(response, out, _wl_block5, _wl_block5Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              // Each control is told which MBean attribute it
                                                              // stands for. This form shows eight in order: Name,
                                                              // MonitoredMBeanType, MonitoredMBeanName,
                                                              // MonitoredAttributeName, PollingInterval,
                                                              // Threshold, Offset and Modulus.
                                                              rct.setAttribute(StringUtils.valueOf("Name"));

                                                              // The control has no body in the page, so its
                                                              // doStartTag result is passed to
                                                              // StandardTagLib.fakeEmptyBodyTag rather than
                                                              // driving a body loop.
                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              // Every control repeats the same end handling:
                                                              // SKIP_PAGE releases the chain and returns, anything
                                                              // else restores the parent and releases the control.
                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              _writeText(response, out, _wl_block6, _wl_block6Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              // Type of the MBean being watched.
                                                              rct.setAttribute(StringUtils.valueOf("MonitoredMBeanType"));

                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              _writeText(response, out, _wl_block7, _wl_block7Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              // Name of the MBean being watched.
                                                              rct.setAttribute(StringUtils.valueOf("MonitoredMBeanName"));

                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              _writeText(response, out, _wl_block8, _wl_block8Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              // Name of the attribute read on the watched MBean.
                                                              rct.setAttribute(StringUtils.valueOf("MonitoredAttributeName"));

                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              _writeText(response, out, _wl_block9, _wl_block9Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              // Polling interval control; its value is read and
                                                              // written by the control tag, not here.
                                                              rct.setAttribute(StringUtils.valueOf("PollingInterval"));

                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              _writeText(response, out, _wl_block10, _wl_block10Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              // Threshold, Offset and Modulus follow in the same
                                                              // order as in the form's layout.
                                                              rct.setAttribute(StringUtils.valueOf("Threshold"));

                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              rct.setAttribute(StringUtils.valueOf("Offset"));

                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              _writeText(response, out, _wl_block12, _wl_block12Bytes);
                                                              // [ reflecting_control 
                                                              if ( rct == null ) rct = new ReflectingControlTag();

                                                              rct.setPageContext(pageContext);
                                                              rct.setParent(tcf);
                                                              __parent_tag = rct;

                                                              rct.setAttribute(StringUtils.valueOf("Modulus"));

                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, rct, rct.doStartTag(), true);

                                                              if (rct.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(rct);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = rct.getParent();
                                                                  rct.release();
                                                              }
                                                              // Trailing whitespace for this pass; the form's
                                                              // doAfterBody then decides whether the whole set of
                                                              // controls is written again.
                                                              _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                                          } while (tcf.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                      }
                                                      // The form ends only after its body loop finishes.
                                                      // SKIP_PAGE here releases the form and all of its
                                                      // open ancestors.
                                                      if (tcf.doEndTag() == Tag.SKIP_PAGE) {
                                                          __parent_tag = null;
                                                          _releaseTags(tcf);
                                                          return;
                                                      } else {
                                                          __parent_tag = tcf.getParent();
                                                          tcf.release();
                                                      }
                                                      // After this whitespace, the dialog's doAfterBody
                                                      // decides whether to repeat its body.
                                                      _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                                  } while (_activeTag3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                              } finally {
                                                  // Pops only when this dialog's start result caused a
                                                  // pushBody. Popping without a push would pop a body
                                                  // owned by an outer tag.
                                                  if (__teh_bv_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                      out = pageContext.popBody();
                                                  }
                                              }
                                          }
                                          // doEndTag runs after the body is popped, so the tag
                                          // sees its completed BodyContent.
                                          if (_activeTag3.doEndTag() == Tag.SKIP_PAGE) {
                                              __parent_tag = null;
                                              _releaseTags(_activeTag3);
                                              return;
                                          } else {
                                              __parent_tag = _activeTag3.getParent();
                                              _activeTag3.release();
                                          }
                                          _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                          // [ dialog 
                                          if ( _activeTag3 == null ) _activeTag3 = new DialogTag();

                                          _activeTag3.setPageContext(pageContext);
                                          _activeTag3.setParent(_activeTag0);
                                          __parent_tag = _activeTag3;

                                          _activeTag3.setName(StringUtils.valueOf("servers"));

                                          // Overwrites __teh_bv_4. This is only correct because
                                          // the "config" dialog's finally has already run with its
                                          // own value.
                                          if ((__teh_bv_4 = _activeTag3.doStartTag()) != Tag.SKIP_BODY) {
                                              if (__teh_bv_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                  out = pageContext.pushBody();
                                                  _activeTag3.setBodyContent((BodyContent)out);
                                                  _activeTag3.doInitBody();
                                              }
                                              try {
                                                  do {
                                                      out.print("\r\n        ");
                                                      // [ three_column_form 
                                                      if ( tcf == null ) tcf = new ThreeColumnFormTag();

                                                      tcf.setPageContext(pageContext);
                                                      tcf.setParent(_activeTag3);
                                                      __parent_tag = tcf;

                                                      if ((__teh_bv_5 = tcf.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED) {
                                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                      }

                                                      if (__teh_bv_5 != Tag.SKIP_BODY) {
                                                          do {
                                                              _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                                              // [ intro_text 
                                                              if ( itt == null ) itt = new IntroTextTag();

                                                              itt.setPageContext(pageContext);
                                                              itt.setParent(tcf);
                                                              __parent_tag = itt;

                                                              // Intro text key for the servers section.
                                                              itt.setTextId(StringUtils.valueOf("SNMPCounterMonitor.servers.info"));

                                                              if (itt.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                                  throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                              }

                                                              if (itt.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(itt);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = itt.getParent();
                                                                  itt.release();
                                                              }
                                                              _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                                              // [ deployment_target 
                                                              if ( _activeTag2 == null ) _activeTag2 = new DeploymentTargetTag();

                                                              _activeTag2.setPageContext(pageContext);
                                                              _activeTag2.setParent(tcf);
                                                              __parent_tag = _activeTag2;

                                                              // Binds the control to the EnabledServers attribute.
                                                              // Clusters are excluded: Boolean.valueOf("false")
                                                              // yields false.
                                                              _activeTag2.setAttribute(StringUtils.valueOf("EnabledServers"));
                                                              _activeTag2.setTargetClusters(Boolean.valueOf(StringUtils.valueOf("false")));

                                                              // Like the attribute controls, it has no body, so
                                                              // its start result goes to fakeEmptyBodyTag.
                                                              StandardTagLib.fakeEmptyBodyTag(pageContext, _activeTag2, _activeTag2.doStartTag(), true);

                                                              // The deployment target control uses the same end
                                                              // and release handling as the attribute controls.
                                                              if (_activeTag2.doEndTag() == Tag.SKIP_PAGE) {
                                                                  __parent_tag = null;
                                                                  _releaseTags(_activeTag2);
                                                                  return;
                                                              } else {
                                                                  __parent_tag = _activeTag2.getParent();
                                                                  _activeTag2.release();
                                                              }
                                                              _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                                          } while (tcf.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                      }
                                                      // End of the servers form, handled like the config
                                                      // form's end.
                                                      if (tcf.doEndTag() == Tag.SKIP_PAGE) {
                                                          __parent_tag = null;
                                                          _releaseTags(tcf);
                                                          return;
                                                      } else {
                                                          __parent_tag = tcf.getParent();
                                                          tcf.release();
                                                      }
                                                      _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                                  } while (_activeTag3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                              } finally {
                                                  // Pops the servers dialog's buffer only when that
                                                  // dialog's own start result asked for one.
                                                  if (__teh_bv_4 == BodyTag.EVAL_BODY_BUFFERED) {
                                                      out = pageContext.popBody();
                                                  }
                                              }
                                          }
                                          // End of the servers dialog; a normal end makes the
                                          // outer dialog the innermost open tag again.
                                          if (_activeTag3.doEndTag() == Tag.SKIP_PAGE) {
                                              __parent_tag = null;
                                              _releaseTags(_activeTag3);
                                              return;
                                          } else {
                                              __parent_tag = _activeTag3.getParent();
                                              _activeTag3.release();
                                          }
                                          // Whitespace after both inner dialogs; the outer
                                          // dialog's doAfterBody may then repeat both of them.
                                          _writeText(response, out, _wl_block20, _wl_block20Bytes);
                                      } while (_activeTag0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                  } finally {
                                      // Outer dialog's finally, keyed on __teh_bv_3. It runs after
                                      // both inner dialogs have popped their own bodies, so out is
                                      // back to the outer dialog's buffer.
                                      if (__teh_bv_3 == BodyTag.EVAL_BODY_BUFFERED) {
                                          out = pageContext.popBody();
                                      }
                                  }
                              }
                              // End of the outer dialog, after its buffer has been popped.
                              if (_activeTag0.doEndTag() == Tag.SKIP_PAGE) {
                                  __parent_tag = null;
                                  _releaseTags(_activeTag0);
                                  return;
                              } else {
                                  __parent_tag = _activeTag0.getParent();
                                  _activeTag0.release();
                              }
                              _writeText(response, out, _wl_block21, _wl_block21Bytes);
                          } while (_activeTag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      }
                      // End of the page tag; SKIP_PAGE releases it together with the bean
                      // declaration and action tags.
                      if (_activeTag1.doEndTag() == Tag.SKIP_PAGE) {
                          __parent_tag = null;
                          _releaseTags(_activeTag1);
                          return;
                      } else {
                          __parent_tag = _activeTag1.getParent();
                          _activeTag1.release();
                      }
                      _writeText(response, out, _wl_block22, _wl_block22Bytes);
                  } while (dbt.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              // End of the bean declaration; a normal end makes the action tag the innermost open
              // tag again.
              if (dbt.doEndTag() == Tag.SKIP_PAGE) {
                  __parent_tag = null;
                  _releaseTags(dbt);
                  return;
              } else {
                  __parent_tag = dbt.getParent();
                  dbt.release();
              }
              _writeText(response, out, _wl_block23, _wl_block23Bytes);
          } while (at.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // Last tag to close. On a normal end __parent_tag becomes the action tag's parent, null
      // here, so a later failure releases nothing.
      if (at.doEndTag() == Tag.SKIP_PAGE) {
          __parent_tag = null;
          _releaseTags(at);
          return;
      } else {
          __parent_tag = at.getParent();
          at.release();
      }
      action = (MBeanDialogAction)pageContext.findAttribute("action");
      // Final line break, written after every tag has been ended and released.
      _writeText(response, out, _wl_block24, _wl_block24Bytes);
    } catch ( Throwable e ) {
      while (out != null && out != __originalOut) out = pageContext.popBody();
      // Any body content still pushed has just been popped, so out is the page writer again. The
      // open tag chain is then released from the innermost tag saved in __parent_tag.
      _releaseTags(__parent_tag);
      // The page context sends the Throwable to the error page set when it was created,
      // "/common/error.jsp".
      pageContext.handlePageException(e);
    } 
 }
}
