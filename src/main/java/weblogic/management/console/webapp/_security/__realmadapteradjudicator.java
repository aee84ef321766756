/*
 * Renders a console dialog page for a DefaultAdjudicator MBean by driving a fixed nest of custom
 * tag handlers by hand. An action tag exposes an MBeanDialogAction as "action", and a declare-bean
 * tag exposes that action's MBean as "theBean". Inside page and dialog tags, a "general" section
 * holds controls for Name, Description and Version, and a "details" section holds an
 * include-attributes tag that excludes six attribute names. Text between tags is written either as
 * pre-encoded Cp1252 bytes or as strings, depending on the response encoding. One local,
 * currentTag, tracks the innermost open handler so a failure can release the open chain and pass
 * the error to the error page.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask whether the JSP source is newer than this
 * class; it has no instance fields, so all per-request state lives in the locals of _jspService.
 */
public final class __realmadapteradjudicator extends JspBase implements StaleIndicator {


  /**
   * Releases the given tag and then each ancestor reached through getParent, stopping when a
   * parent is null; a null argument does nothing. For example, if a ReflectingControlTag is open,
   * it releases that control, then threeColumnTag, sectionTag, dialogTag, pageTag, declareBeanTag
   * and finally actionTag, whose parent was set to null.
   */
  private static void  _releaseTags(Tag tag) {
    while (tag != null) {
      // The handler is kept in nextTag and the parent is read before release is called, because
      // release may reset the handler's state, including its parent link.
      Tag nextTag = tag;
      tag = tag.getParent();
      try {
        // Each release has its own catch, so an exception from one handler does not stop the
        // handlers above it from being released.
        nextTag.release();
      }
      catch (Exception e) {
        //ignore
      }
    }
  }
   /**
    * Casts the servlet context to StaleChecker, which requires the container's context to
    * implement that interface; otherwise the cast throws ClassCastException. It then asks whether
    * the page resource is stale against the recorded timestamp, version string and time zone.
    */
   public boolean  _isStale() {
	    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
	    String[] includes = null;
	    long main = 0L;

	    if (checker.isResourceStale("/security/RealmAdapterAdjudicator.jsp", 1147667510419l, "8.1.6.0", "America/Los_Angeles"    ))
	      return true;
	    return false;
	 }
	
	 /**
	  * Static twin of _isStale that takes the checker directly, so staleness can be checked
	  * without an instance; it passes the same four arguments, so both calls must be changed
	  * together.
	  */
	 public static boolean _staticIsStale(StaleChecker checker) {
	    String[] includes = null;
	    long main = 0L;
	
	    if (checker.isResourceStale("/security/RealmAdapterAdjudicator.jsp", 1147667510419l, "8.1.6.0", "America/Los_Angeles")   ) return true;
	    return false;
	 }

    // must be initialized before the byte blocks below, since _getBytes may clear it
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252"; // encoding the text blocks are pre-encoded in

   /**
    * Each text block pairs a literal with its Cp1252 bytes, computed once during class
    * initialization; blocks 0 through 17 are written by _jspService in that order. The amount of
    * indentation follows the tag nesting depth at which each block is written.
    */
   private static final String _wl_block0 ="\r\n\r\n\r\n";
  /**
   * If Cp1252 is unsupported, _getBytes returns null here and for every later block, and
   * _writeText then falls back to the string form.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n    ";
  private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n        ";
  private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\r\n            ";
  private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\r\n                        ";
  private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\r\n                        ";
  private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\r\n                        ";
  private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\r\n                    ";
  private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\r\n                ";
  private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\r\n                ";
  private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\r\n                        ";
  private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\r\n                    ";
  private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\r\n                ";
  private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\r\n            ";
  private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\r\n        ";
  private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\r\n    ";
  private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

  /**
   * A bare line break, written after the declare-bean tag ends on each pass of the action tag
   * body.
   */
  private static final String _wl_block16 ="\r\n";
  private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

  /**
   * Trailing line breaks written once, after the action tag has ended and the page was not cut
   * short.
   */
  private static final String _wl_block17 ="\r\n\r\n\r\n\r\n";
  private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  /**
   * Every tag follows the same protocol: set the page context and parent, set attributes, call
   * doStartTag, repeat the body while doAfterBody returns EVAL_BODY_AGAIN, then call doEndTag. On
   * SKIP_PAGE it releases the chain and returns; otherwise currentTag moves to the parent and the
   * handler is released. Any Throwable goes to the catch at the end.
   */
  public void  _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // the innermost tag still open, released on error
    Tag currentTag = null;
    // All handler locals start null, so the first null check for each tag type creates a handler.
    // Later sibling tags of the same type reuse that handler after its release and re-initialise
    // it with the setters.
    IncludeAttributesTag includeAttributesTag = null;
    DialogTag dialogTag = null;
    PageTag pageTag = null;
    ReflectingControlTag controlTag = null;
    DialogTag sectionTag = null;
    DeclareBeanTag declareBeanTag = null;
    ExcludeAttributeTag excludeAttributeTag = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag threeColumnTag = null;
    // The arguments are this servlet, the request and response, "/common/error.jsp" as the error
    // page, needsSession true, a buffer of 8*1024 = 8192 bytes, and autoFlush true.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8*1024, true);
    JspWriter out = pageContext.getOut();
    // Kept so that the catch can pop pushed BodyContent writers until out is the page writer
    // again.
    JspWriter _originalOut = out;
    // Ensures that a session exists before any output is written.
    request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      // Always true on this path, because actionTag was just initialised to null.
      if (actionTag == null)
        actionTag = new ActionTag();
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      currentTag = actionTag;
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // ActionTag is driven as a plain Tag with no body-content setup, so a start result of
      // EVAL_BODY_BUFFERED is rejected with a JspTagException.
      int actionEval = actionTag.doStartTag();
      if (actionEval == BodyTag.EVAL_BODY_BUFFERED){
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in that order; the
      // value is read again at the top of each body pass in case the tag replaced it.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
      if (actionEval != Tag.SKIP_BODY) {
        do {
          action = (MBeanDialogAction) pageContext.findAttribute("action");
          _writeText(response, out, _wl_block1, _wl_block1Bytes);

          if (declareBeanTag == null)
            declareBeanTag = new DeclareBeanTag();
          declareBeanTag.setPageContext(pageContext);
          declareBeanTag.setParent(actionTag);
          currentTag = declareBeanTag;
          // Hands the action's MBean to the declare-bean tag. If "action" was not found, action is
          // null and this call throws; the catch then routes the error to the error page.
          declareBeanTag.setBean(action.getMBean());
          declareBeanTag.setId(StringUtils.valueOf("theBean"));
          // The class is given by name as a string; the declare-bean tag publishes the bean under
          // the id "theBean".
          declareBeanTag.setClass(StringUtils.valueOf("weblogic.security.providers.authorization.DefaultAdjudicator"));
          int declareBeanEval = declareBeanTag.doStartTag();
          if (declareBeanEval == BodyTag.EVAL_BODY_BUFFERED){
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // Read before the body and again on each pass, mirroring the handling of "action" above.
          DynamicMBean theBean = (DynamicMBean) pageContext.findAttribute("theBean");
          if (declareBeanEval != Tag.SKIP_BODY) {
            do {
              theBean = (DynamicMBean) pageContext.findAttribute("theBean");
              _writeText(response, out, _wl_block2, _wl_block2Bytes);

              if (pageTag == null)
                pageTag = new PageTag();
              pageTag.setPageContext(pageContext);
              pageTag.setParent(declareBeanTag);
              currentTag = pageTag;
              // PageTag is also handled as a plain Tag, so a buffered start result is an error
              // here too.
              int pageEval = pageTag.doStartTag();
              if (pageEval == BodyTag.EVAL_BODY_BUFFERED){
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (pageEval != Tag.SKIP_BODY) {
                do {
                  _writeText(response, out, _wl_block3, _wl_block3Bytes);

                  if (dialogTag == null)
                    dialogTag = new DialogTag();
                  dialogTag.setPageContext(pageContext);
                  dialogTag.setParent(pageTag);
                  currentTag = dialogTag;
                  // DialogTag supports buffering. If doStartTag returns EVAL_BODY_BUFFERED, a
                  // BodyContent is pushed and wired in before the first pass.
                  int dialogEval = dialogTag.doStartTag();
                  if (dialogEval != Tag.SKIP_BODY)
                  {
                    if (dialogEval == BodyTag.EVAL_BODY_BUFFERED)
                    {
                      // pushBody makes a new BodyContent the page context's current writer. The
                      // local out is reassigned so that body text goes into the buffer instead of
                      // the enclosing writer.
                      out = pageContext.pushBody();
                      dialogTag.setBodyContent((BodyContent) out);
                      // doInitBody runs once, after setBodyContent and before the first body pass,
                      // and only in the buffered case.
                      dialogTag.doInitBody();
                    }
                    // The finally block pops the body even if the loop throws, keeping the local
                    // out in step with the page context's writer stack.
                    try {
                      do
                      {
                        // Printed as a string straight to out, which is the pushed BodyContent
                        // when the dialog buffers.
                        out.print("\r\n                ");

                        if (sectionTag == null)
                          sectionTag = new DialogTag();
                        sectionTag.setPageContext(pageContext);
                        sectionTag.setParent(dialogTag);
                        currentTag = sectionTag;
                        // The first of two sections under the dialog. After this section is
                        // released, the same DialogTag handler is reused for the "details"
                        // section.
                        sectionTag.setName(StringUtils.valueOf("general"));
                        int generalEval = sectionTag.doStartTag();
                        if (generalEval != Tag.SKIP_BODY)
                        {
                          if (generalEval == BodyTag.EVAL_BODY_BUFFERED)
                          {
                            out = pageContext.pushBody();
                            sectionTag.setBodyContent((BodyContent) out);
                            sectionTag.doInitBody();
                          }
                          try {
                            do
                            {
                              out.print("\r\n                    ");

                              if (threeColumnTag == null)
                                threeColumnTag = new ThreeColumnFormTag();
                              threeColumnTag.setPageContext(pageContext);
                              threeColumnTag.setParent(sectionTag);
                              currentTag = threeColumnTag;
                              // Each section wraps its content in a ThreeColumnFormTag. The
                              // handler is created once and reused for the second section after
                              // its release.
                              int generalFormEval = threeColumnTag.doStartTag();
                              if (generalFormEval == BodyTag.EVAL_BODY_BUFFERED){
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (generalFormEval != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, _wl_block4, _wl_block4Bytes);

                                  if (controlTag == null)
                                    controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(threeColumnTag);
                                  currentTag = controlTag;
                                  // The first of three reflecting controls. Each names one
                                  // attribute, and its start result is passed to
                                  // StandardTagLib.fakeEmptyBodyTag to be processed as an element
                                  // with no body before doEndTag is called.
                                  controlTag.setAttribute(StringUtils.valueOf("Name"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                  // On SKIP_PAGE, this control and all open ancestors are released
                                  // and the method returns without writing any further text.
                                  // currentTag is cleared first, so it no longer names a handler
                                  // that is being released.
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  // Moving currentTag to the parent keeps it pointing at the
                                  // innermost still-open tag. An exception in the next step then
                                  // releases threeColumnTag upward, not the finished control.
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText(response, out, _wl_block5, _wl_block5Bytes);

                                  // controlTag is no longer null, so the handler is re-initialised
                                  // for the "Description" control rather than recreated.
                                  if (controlTag == null)
                                    controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(threeColumnTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("Description"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText(response, out, _wl_block6, _wl_block6Bytes);

                                  // The same reuse applies to the third control, which names
                                  // "Version".
                                  if (controlTag == null)
                                    controlTag = new ReflectingControlTag();
                                  controlTag.setPageContext(pageContext);
                                  controlTag.setParent(threeColumnTag);
                                  currentTag = controlTag;
                                  controlTag.setAttribute(StringUtils.valueOf("Version"));
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                  if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                    currentTag = null;
                                    _releaseTags(controlTag);
                                    return;
                                  }
                                  currentTag = controlTag.getParent();
                                  controlTag.release();
                                  _writeText(response, out, _wl_block7, _wl_block7Bytes);
                                } while (threeColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              // The form tag ends after its body loop; SKIP_PAGE releases it
                              // together with the section, dialog, page, declare-bean and action
                              // tags above it.
                              if (threeColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(threeColumnTag);
                                return;
                              }
                              currentTag = threeColumnTag.getParent();
                              threeColumnTag.release();
                              _writeText(response, out, _wl_block8, _wl_block8Bytes);
                            }
                            while (sectionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops only if this section pushed a body, as recorded in generalEval,
                            // which restores the dialog's writer or the page writer as out.
                            if (generalEval == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }
                        // The section's end tag is evaluated after the buffered body has been
                        // popped, so any output from doEndTag goes to the enclosing writer.
                        if (sectionTag.doEndTag() == Tag.SKIP_PAGE){
                          currentTag = null;
                          _releaseTags(sectionTag);
                          return;
                        }
                        currentTag = sectionTag.getParent();
                        sectionTag.release();
                        _writeText(response, out, _wl_block9, _wl_block9Bytes);

                        if (sectionTag == null)
                          sectionTag = new DialogTag();
                        sectionTag.setPageContext(pageContext);
                        sectionTag.setParent(dialogTag);
                        currentTag = sectionTag;
                        // The second section, named "details", reuses the handler released above
                        // with a new name and the same parent, dialogTag.
                        sectionTag.setName(StringUtils.valueOf("details"));
                        int detailsEval = sectionTag.doStartTag();
                        if (detailsEval != Tag.SKIP_BODY)
                        {
                          if (detailsEval == BodyTag.EVAL_BODY_BUFFERED)
                          {
                            out = pageContext.pushBody();
                            sectionTag.setBodyContent((BodyContent) out);
                            sectionTag.doInitBody();
                          }
                          try {
                            do
                            {
                              out.print("\r\n                    ");

                              if (threeColumnTag == null)
                                threeColumnTag = new ThreeColumnFormTag();
                              threeColumnTag.setPageContext(pageContext);
                              threeColumnTag.setParent(sectionTag);
                              currentTag = threeColumnTag;
                              // The form tag is re-initialised with sectionTag, now the "details"
                              // section, as its parent.
                              int detailsFormEval = threeColumnTag.doStartTag();
                              if (detailsFormEval == BodyTag.EVAL_BODY_BUFFERED){
                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (detailsFormEval != Tag.SKIP_BODY) {
                                do {
                                  _writeText(response, out, _wl_block10, _wl_block10Bytes);

                                  if (includeAttributesTag == null)
                                    includeAttributesTag = new IncludeAttributesTag();
                                  includeAttributesTag.setPageContext(pageContext);
                                  includeAttributesTag.setParent(threeColumnTag);
                                  currentTag = includeAttributesTag;
                                  // Two message ids are set on the include-attributes tag; which
                                  // one appears is decided inside that tag.
                                  includeAttributesTag.setNullTextId(StringUtils.valueOf("RealmAdapterAuthenticator.help.empty.info"));
                                  includeAttributesTag.setNonNullTextId(StringUtils.valueOf("RealmAdapterAuthenticator.help.info"));
                                  int includeEval = includeAttributesTag.doStartTag();
                                  // Like DialogTag, the include tag may ask for buffering, which
                                  // pushes its own BodyContent above any pushed by the sections
                                  // and the dialog.
                                  if (includeEval != Tag.SKIP_BODY)
                                  {
                                    if (includeEval == BodyTag.EVAL_BODY_BUFFERED)
                                    {
                                      out = pageContext.pushBody();
                                      includeAttributesTag.setBodyContent((BodyContent) out);
                                      includeAttributesTag.doInitBody();
                                    }
                                    try {
                                      do
                                      {
                                        out.print("\r\n                            ");

                                        if (excludeAttributeTag == null)
                                          excludeAttributeTag = new ExcludeAttributeTag();
                                        excludeAttributeTag.setPageContext(pageContext);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        currentTag = excludeAttributeTag;
                                        // Six exclude tags follow, naming Name, Description,
                                        // Version, ProviderClassName, Realm and
                                        // RequireUnanimousPermit. The first three are the
                                        // attributes given their own controls in the "general"
                                        // section.
                                        excludeAttributeTag.setName(StringUtils.valueOf("Name"));
                                        // Exclude tags have no body, so only doStartTag and
                                        // doEndTag run; a buffered start result is rejected.
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          currentTag = null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        // After each exclude tag, currentTag returns to
                                        // includeAttributesTag, so an error in a later exclude tag
                                        // releases from the include tag upward.
                                        currentTag = excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");

                                        if (excludeAttributeTag == null)
                                          excludeAttributeTag = new ExcludeAttributeTag();
                                        excludeAttributeTag.setPageContext(pageContext);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        currentTag = excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("Description"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          currentTag = null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        currentTag = excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");

                                        if (excludeAttributeTag == null)
                                          excludeAttributeTag = new ExcludeAttributeTag();
                                        excludeAttributeTag.setPageContext(pageContext);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        currentTag = excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("Version"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          currentTag = null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        currentTag = excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");

                                        if (excludeAttributeTag == null)
                                          excludeAttributeTag = new ExcludeAttributeTag();
                                        excludeAttributeTag.setPageContext(pageContext);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        currentTag = excludeAttributeTag;
                                        // "ProviderClassName" is excluded here but has no control
                                        // in the "general" section.
                                        excludeAttributeTag.setName(StringUtils.valueOf("ProviderClassName"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          currentTag = null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        currentTag = excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");

                                        if (excludeAttributeTag == null)
                                          excludeAttributeTag = new ExcludeAttributeTag();
                                        excludeAttributeTag.setPageContext(pageContext);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        currentTag = excludeAttributeTag;
                                        excludeAttributeTag.setName(StringUtils.valueOf("Realm"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          currentTag = null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        currentTag = excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                            ");

                                        if (excludeAttributeTag == null)
                                          excludeAttributeTag = new ExcludeAttributeTag();
                                        excludeAttributeTag.setPageContext(pageContext);
                                        excludeAttributeTag.setParent(includeAttributesTag);
                                        currentTag = excludeAttributeTag;
                                        // The last exclusion. After it, the loop asks the include
                                        // tag whether to repeat its whole body, including all six
                                        // exclusions.
                                        excludeAttributeTag.setName(StringUtils.valueOf("RequireUnanimousPermit"));
                                        if (excludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED){
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (excludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
                                          currentTag = null;
                                          _releaseTags(excludeAttributeTag);
                                          return;
                                        }
                                        currentTag = excludeAttributeTag.getParent();
                                        excludeAttributeTag.release();
                                        out.print("\r\n                        ");
                                      }
                                      while (includeAttributesTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    } finally {
                                      // Pops only the body that the include tag itself pushed, as
                                      // recorded in includeEval.
                                      if (includeEval == BodyTag.EVAL_BODY_BUFFERED)
                                        out = pageContext.popBody();
                                    }
                                  }
                                  // The include tag ends only after all six exclusions have been
                                  // registered during its body, so doEndTag sees the full set.
                                  if (includeAttributesTag.doEndTag() == Tag.SKIP_PAGE){
                                    currentTag = null;
                                    _releaseTags(includeAttributesTag);
                                    return;
                                  }
                                  currentTag = includeAttributesTag.getParent();
                                  includeAttributesTag.release();
                                  _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                } while (threeColumnTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              }
                              // Second end of the reused form handler, now inside "details"; the
                              // handling matches the "general" section.
                              if (threeColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(threeColumnTag);
                                return;
                              }
                              currentTag = threeColumnTag.getParent();
                              threeColumnTag.release();
                              _writeText(response, out, _wl_block12, _wl_block12Bytes);
                            }
                            while (sectionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Restores the writer the "details" section pushed, if any;
                            // detailsEval is separate from generalEval because the two sections
                            // can differ in buffering.
                            if (detailsEval == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }
                        if (sectionTag.doEndTag() == Tag.SKIP_PAGE){
                          currentTag = null;
                          _releaseTags(sectionTag);
                          return;
                        }
                        currentTag = sectionTag.getParent();
                        sectionTag.release();
                        _writeText(response, out, _wl_block13, _wl_block13Bytes);
                      }
                      while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Runs after both sections have finished, popping the dialog's own buffer so
                      // that out is the page writer again before doEndTag.
                      if (dialogEval == BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                    }
                  }
                  // The dialog's doEndTag runs after its buffer has been popped, so output written
                  // at the end goes to the page writer.
                  if (dialogTag.doEndTag() == Tag.SKIP_PAGE){
                    currentTag = null;
                    _releaseTags(dialogTag);
                    return;
                  }
                  currentTag = dialogTag.getParent();
                  dialogTag.release();
                  _writeText(response, out, _wl_block14, _wl_block14Bytes);
                } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // The page tag ends after the dialog; from here out is always the page writer,
              // because the tags above do not buffer.
              if (pageTag.doEndTag() == Tag.SKIP_PAGE){
                currentTag = null;
                _releaseTags(pageTag);
                return;
              }
              currentTag = pageTag.getParent();
              pageTag.release();
              _writeText(response, out, _wl_block15, _wl_block15Bytes);
            } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // SKIP_PAGE from the declare-bean tag releases it and actionTag, the only remaining open
          // tags.
          if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE){
            currentTag = null;
            _releaseTags(declareBeanTag);
            return;
          }
          currentTag = declareBeanTag.getParent();
          declareBeanTag.release();
          theBean = (DynamicMBean) pageContext.findAttribute("theBean");
          _writeText(response, out, _wl_block16, _wl_block16Bytes);
        } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // The last end tag. After this, currentTag becomes null, so any later failure releases
      // nothing.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE){
        currentTag = null;
        _releaseTags(actionTag);
        return;
      }
      currentTag = actionTag.getParent();
      actionTag.release();
      action = (MBeanDialogAction) pageContext.findAttribute("action");

      // Reached only when no tag returned SKIP_PAGE.
      _writeText(response, out, _wl_block17, _wl_block17Bytes);

    } catch(Throwable th) {
      // Pops every BodyContent still pushed, for example three when the dialog, the "details"
      // section and the include tag all buffered and the failure came from inside an exclude tag.
      // The open chain is then released from currentTag, and handlePageException passes the error
      // to "/common/error.jsp".
      while (out!= null && out!= _originalOut)
        out = pageContext.popBody();
      _releaseTags(currentTag);
      pageContext.handlePageException(th);
    }
	
  }


    /**
     * Uses the pre-encoded bytes only when encoding succeeded at class initialization and the
     * response charset matches one _hasEncodingChanged accepts. Otherwise it prints the string so
     * the writer encodes it. The byte path casts out to ByteWriter and passes both the bytes and
     * the text.
     */
    private static void _writeText(ServletResponse response, JspWriter out, 
                                   String text, byte[] bytes)
        throws IOException {

        // The flag is checked first, so null bytes from a failed _getBytes never reach the
        // ByteWriter.
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
            out.print(text);
        } else {
            ((ByteWriter) out).write(bytes, text);
          
        }
    }
    
    /**
     * Returns false only for exact, case-sensitive matches of "ISO-8859-1", "Cp1252", "ISO8859_1"
     * or "ASCII". Any other value returns true, including a null encoding, because
     * "...".equals(null) is false. For example, "UTF-8" gives true, so _writeText prints the
     * string.
     */
    private static boolean _hasEncodingChanged (ServletResponse res) {
        String enc = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
            return false;
        } else if ("Cp1252".equals(enc)) {
            return false;
        } 
        return true;
    }
    
    /**
     * Runs during static initialization for each block. A single UnsupportedEncodingException
     * clears the shared flag, so every block is then written as a string, and null is returned in
     * place of bytes.
     */
    private static byte[] _getBytes (String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
  
}
