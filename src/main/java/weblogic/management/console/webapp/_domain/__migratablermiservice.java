/*
 * Renders the console dialog for a migratable RMI service configuration MBean. `_jspService`
 * writes fixed whitespace blocks between a nested chain of tag handlers. The chain is an action
 * tag that publishes "action", a bean declaration that publishes the action's MBean as "theFile",
 * a page tag, and an outer dialog with three inner dialogs: "config" (Name, Classname and Argument
 * controls), "targets" (a nested "migratable" dialog with a target picker) and "notes" (a 40 by 6
 * notes control). Each handler is linked to its enclosing handler through `__parent`, which is
 * restored from `getParent()` once that handler ends. The nested `TargetAttribute` backs the
 * target picker: it lists the allowed choices, reads the first migratable target and writes a
 * one-element targets array.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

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

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.MigratableRMIServiceMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * Serves the page through `_jspService`. It also answers staleness queries through `_isStale` and
 * `_staticIsStale`, which both pass the same resource path and arguments to
 * `StaleChecker.isResourceStale`.
 */
public final class __migratablermiservice extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Per-instance attribute handed to `targetTag` through `setAttributeInstance`, so the target
	 * control uses `TargetAttribute`'s own valids, get and set logic rather than an attribute
	 * looked up by name. Because this is an instance field initializer, the `TargetAttribute`
	 * constructor, and with it the lazy class loading below, runs each time a page instance is
	 * created.
	 */
	Attribute TARGET_ATTRIBUTE = new TargetAttribute(this);

  /**
   * Cleared by `_getBytes` when Cp1252 is not supported, and never set back. This declaration must
   * stay above the block fields: static initializers run in text order, so if it came after them,
   * its `true` would overwrite a `false` recorded while the byte arrays were built.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every block at class load. `_hasEncodingChanged` treats Cp1252, the
   * two ISO-8859-1 spellings and ASCII as compatible with these bytes.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Each block holds the fixed line breaks and indentation written between tags, and its Bytes
   * twin holds the same text pre-encoded in Cp1252. Inside buffered dialog bodies some blocks (8,
   * 10, 12, 17, 21) are printed as text with `out.print` rather than through `_writeText`.
   */
  private static final String  block0   = "\r\n\r\n";
  private static final byte[]  block0Bytes  = _getBytes( block0 );

  private static final String  block1   = "\r\n";
  private static final byte[]  block1Bytes  = _getBytes( block1 );

  private static final String  block2   = "\r\n";
  private static final byte[]  block2Bytes  = _getBytes( block2 );

  private static final String  block3   = "\r\n";
  private static final byte[]  block3Bytes  = _getBytes( block3 );

  private static final String  block4   = "\r\n\r\n";
  private static final byte[]  block4Bytes  = _getBytes( block4 );

  private static final String  block5   = "\r\n\r\n";
  private static final byte[]  block5Bytes  = _getBytes( block5 );

  private static final String  block6   = "\r\n ";
  private static final byte[]  block6Bytes  = _getBytes( block6 );

  private static final String  block7   = "\r\n  ";
  private static final byte[]  block7Bytes  = _getBytes( block7 );

  private static final String  block8   = "\r\n    ";
  private static final byte[]  block8Bytes  = _getBytes( block8 );

  private static final String  block9   = "\r\n        ";
  private static final byte[]  block9Bytes  = _getBytes( block9 );

  private static final String  block10   = "\r\n        ";
  private static final byte[]  block10Bytes  = _getBytes( block10 );

  private static final String  block11   = "\r\n        ";
  private static final byte[]  block11Bytes  = _getBytes( block11 );

  private static final String  block12   = "\r\n      ";
  private static final byte[]  block12Bytes  = _getBytes( block12 );

  private static final String  block13   = "\r\n    ";
  private static final byte[]  block13Bytes  = _getBytes( block13 );

  private static final String  block14   = "\r\n    ";
  private static final byte[]  block14Bytes  = _getBytes( block14 );

  private static final String  block15   = "\r\n  \t    ";
  private static final byte[]  block15Bytes  = _getBytes( block15 );

  private static final String  block16   = "\r\n        ";
  private static final byte[]  block16Bytes  = _getBytes( block16 );

  private static final String  block17   = "\r\n      ";
  private static final byte[]  block17Bytes  = _getBytes( block17 );

  private static final String  block18   = "\r\n    ";
  private static final byte[]  block18Bytes  = _getBytes( block18 );

  private static final String  block19   = "\r\n    ";
  private static final byte[]  block19Bytes  = _getBytes( block19 );

  private static final String  block20   = "\r\n        ";
  private static final byte[]  block20Bytes  = _getBytes( block20 );

  private static final String  block21   = "\r\n      ";
  private static final byte[]  block21Bytes  = _getBytes( block21 );

  private static final String  block22   = "\r\n    ";
  private static final byte[]  block22Bytes  = _getBytes( block22 );

  private static final String  block23   = "\r\n    ";
  private static final byte[]  block23Bytes  = _getBytes( block23 );

  private static final String  block24   = "\r\n  ";
  private static final byte[]  block24Bytes  = _getBytes( block24 );

  private static final String  block25   = "\r\n ";
  private static final byte[]  block25Bytes  = _getBytes( block25 );

  private static final String  block26   = "\r\n";
  private static final byte[]  block26Bytes  = _getBytes( block26 );

  private static final String  block27   = "\r\n\r\n";
  private static final byte[]  block27Bytes  = _getBytes( block27 );

  private static final String  block28   = "\r\n";
  private static final byte[]  block28Bytes  = _getBytes( block28 );

  /**
   * Lazily filled by `loadClass` on first use in `TargetAttribute` and then reused. There is no
   * synchronization, so two threads may both load the class on first use; each assigns the Class
   * returned by `Class.forName`.
   */
  static Class migratableRMIServiceMBeanClass;
  /**
   * Cache for the `MigratableTargetMBean` Class. It is read and filled both by the
   * `TargetAttribute` constructor and by `getValids`, so whichever runs first loads it.
   */
  static Class migratableTargetMBeanClass;


  @SuppressWarnings("unused")
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag topTag) {
    // Walks from the given tag up through its ancestors and calls `release` on each. A null
    // `topTag` ends the walk immediately, which covers a failure before any tag was opened.
    // Exceptions from `release` are swallowed so that one failing handler does not stop the
    // ancestors from being released.
    for(Tag tag=topTag; tag != null;) {
      // The handler is held in `parent` and its parent link is read before `release` runs, so the
      // upward walk never depends on `getParent` after a release.
      Tag parent = tag;
      tag = tag.getParent();
      try {
        parent.release();
      } catch(Exception e) {}
    }
  }


  @SuppressWarnings("unchecked")
	public boolean _isStale() {
	  // Assumes the servlet context implements `StaleChecker`; if it does not, this cast throws
	  // `ClassCastException`.
	  StaleChecker stateChecker = (StaleChecker)getServletConfig().getServletContext();
	  Class theClass = null;
	  long lastModified = 0;
	  // The answer is exactly what `isResourceStale` reports for this page's resource path and the
	  // fixed arguments that follow it.
	  if(stateChecker.isResourceStale("/domain/MigratableRMIService.jsp",
	    1147667507419L, "8.1.6.0", "America/Los_Angeles")) {
		  return true;
	  }
	  return false;
  }

  /**
   * Static form for callers that already hold a checker. Its path and arguments must stay
   * identical to `_isStale`, or the two checks could disagree.
   */
  public static boolean _staticIsStale(StaleChecker stateChecker) {
	  Class theClass = null;
	  long lastModified = 0;
	  if(stateChecker.isResourceStale("/domain/MigratableRMIService.jsp",
		  1147667507419L, "8.1.6.0", "America/Los_Angeles")) {
	    return true;
	  }
	  return false;
  }


  /**
   * Takes the byte path only when every block encoded successfully and the response charset still
   * matches Cp1252-compatible bytes. Otherwise it prints the text so that the writer encodes it.
   * The byte path casts `out` to `ByteWriter`, so it relies on the current writer supporting that
   * interface.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
	((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    } else {
	out.print(text);
    }
  }

  /**
   * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII", and true for any other
   * value. Example: "UTF-8" fails all four equality tests and is not "Cp1252", so the result is
   * true and `_writeText` prints the text. A null encoding also gives true, because each
   * constant's `equals(null)` is false.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String currentEnc = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(currentEnc) &&
        !"Cp1252".equals(currentEnc) &&
	!"ISO8859_1".equals(currentEnc) &&
	!"ASCII".equals(currentEnc)) {
      if ("Cp1252".equals(currentEnc)) {
	  return false;
      } else {
	  return true;
      }
    }
    return false;
  }


  /**
   * Runs during static initialization once per block. If the charset is unsupported, it returns
   * null and clears `encodedBytesOk`, which keeps `_writeText` from ever touching the null arrays.
   */
  private static byte[] _getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Renders the whole page in one pass. Every handler follows the same steps: `setPageContext`,
   * `setParent(__parent)`, attribute setters, `doStartTag`, an optional body loop, and `doEndTag`.
   * A `SKIP_PAGE` result from any `doEndTag` releases the open handlers and returns at once,
   * leaving the remaining output unwritten.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
    this.getServletConfig().getServletContext();
    // Always points at the innermost open handler. Each handler receives it as its parent and then
    // replaces it, and after `doEndTag` it is set back to that handler's parent. The catch block
    // releases from whatever it holds at the moment of failure.
    javax.servlet.jsp.tagext.Tag __parent = null;
    // tag handlers are created once and reused for every use of the same slot
    ActionTag actionTag = null;
    DeclareBeanTag declareBeanTag = null;
    PageTag pageTag = null;
    DialogTag dialogTag = null;
    // Used twice: first for the "config" dialog, then for the "targets" dialog.
    DialogTag dialogTag1 = null;
    // Used first for the "migratable" dialog inside "targets", and then for the "notes" dialog.
    DialogTag dialogTag2 = null;
    // One `ThreeColumnFormTag` handler serves all three forms (config, migratable and notes). Each
    // use sets its parent again and keeps its own return-value variable.
    ThreeColumnFormTag ajax = null;
    ReflectingControlTag reflectingControlTag = null;
    // Serves the Classname control and then the Argument control. The second null check finds it
    // already created, so the same handler is reconfigured after its release.
    ReflectingControlTag reflectingControlTag1 = null;
    ReflectingControlTag targetTag = null;
    ReflectingControlTag notesTag = null;
    Object page = this;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments follow `JspFactory.getPageContext`: the error page "/common/error.jsp", a required
    // session, an 8192-character buffer and autoflush. `handlePageException` in the catch block
    // sends throwables to that error page.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the writer first obtained from the page context. After a failure, the catch block pops
    // body buffers until `out` is this writer again.
    JspWriter _jspx_out = out;

    // Creates a session if none exists. The returned session is not used here.
    request.getSession(true);

    try {
      // begin
      _writeText(response, out, block0, block0Bytes);
      // end

      // begin
      _writeText(response, out, block1, block1Bytes);
      // end

      // begin
      _writeText(response, out, block2, block2Bytes);
      // end

      // begin
      _writeText(response, out, block3, block3Bytes);
      // end

      // begin
      _writeText(response, out, block4, block4Bytes);
      // end

      // begin
      _writeText(response, out, block5, block5Bytes);
      // end

      // begin
      MBeanDialogAction action = null;
      if(actionTag == null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent( null );
      __parent = actionTag;
      // The id "action" and the class name tell `ActionTag` what to publish. After `doStartTag`,
      // the object is read back with `findAttribute("action")` and cast to `MBeanDialogAction`; a
      // value of another type throws `ClassCastException` into the outer catch.
      actionTag.setId( (java.lang.String)  weblogic.utils.StringUtils.valueOf("action")  );
      actionTag.setClass( (java.lang.String)  weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction")  );

      int action__retVal=actionTag.doStartTag();
      // `ActionTag` has no buffered-body handling on this page, so a buffered result is turned
      // into a `JspTagException`. The outer catch then sends it to the error page.
      if(action__retVal == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.ActionTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      action = (MBeanDialogAction)  pageContext.findAttribute("action");
      // The body runs at least once unless `doStartTag` returns `SKIP_BODY`, and it repeats while
      // `doAfterBody` returns `EVAL_BODY_AGAIN`. Because of this, "action" is read again at the
      // top of each pass.
      if (action__retVal != Tag.SKIP_BODY){
        do {
          // Start body of Tag

          // begin
          action = (MBeanDialogAction)  pageContext.findAttribute("action");
          _writeText(response, out, block6, block6Bytes);
          // end

          // begin
          if (declareBeanTag == null){
            declareBeanTag = new DeclareBeanTag();
          }
          declareBeanTag.setPageContext( pageContext );
          declareBeanTag.setParent(__parent);
          __parent = declareBeanTag;
          // If nothing was published under "action", `action` is null and this call throws
          // `NullPointerException`, which the outer catch passes to the error page.
          declareBeanTag.setBean( (java.lang.Object)  action.getMBean()  );
          declareBeanTag.setId( (java.lang.String)  weblogic.utils.StringUtils.valueOf("theFile")  );
          declareBeanTag.setClass( (java.lang.String)  weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.MigratableRMIServiceMBean")  );

          int declareBeanTag__retVal=declareBeanTag.doStartTag();
          if(declareBeanTag__retVal == BodyTag.EVAL_BODY_BUFFERED)
            throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.DeclareBeanTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          MigratableRMIServiceMBean theFile = (MigratableRMIServiceMBean)  pageContext.findAttribute("theFile");

          if (declareBeanTag__retVal != Tag.SKIP_BODY){
            do {
              // Start body of Tag
              theFile = (MigratableRMIServiceMBean)  pageContext.findAttribute("theFile");

              // begin
              _writeText(response, out, block7, block7Bytes);
              // end

              // begin
              if (pageTag == null){
                pageTag = new PageTag();
              }
              pageTag.setPageContext( pageContext );
              pageTag.setParent(__parent);
              __parent = pageTag;

              int pageTag__retVal=pageTag.doStartTag();
              if(pageTag__retVal == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.PageTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

              if (pageTag__retVal != Tag.SKIP_BODY){
                do {
                  // Start body of Tag

                  // begin
                  _writeText(response, out, block8, block8Bytes);
                  // end

                  // begin
                  if (dialogTag == null){
                    dialogTag = new DialogTag();
                  }
                  dialogTag.setPageContext( pageContext );
                  dialogTag.setParent(__parent);
                  __parent = dialogTag;

                  // Unlike the tags above, the dialog may ask for a buffered body. In that case
                  // `pushBody` replaces `out` with a `BodyContent`, and the handler receives it
                  // through `setBodyContent` and `doInitBody` before the first body pass.
                  int dialogTag__retVal=dialogTag.doStartTag();

                  if (dialogTag__retVal != Tag.SKIP_BODY){
                    if(dialogTag__retVal == BodyTag.EVAL_BODY_BUFFERED ) {
                      out = pageContext.pushBody();
                      dialogTag.setBodyContent((BodyContent)out);
                      dialogTag.doInitBody();
                    }
                    // The `finally` pops the buffer only when one was pushed, so `out` points at
                    // the enclosing writer again even if the body throws or returns early.
                    try {
                      do {
                        // Start body of Tag

                        // begin
                        out.print( block8 );
                        // end

                        // begin
                        if (dialogTag1 == null){
                          dialogTag1 = new DialogTag();
                        }
                        dialogTag1.setPageContext( pageContext );
                        dialogTag1.setParent(__parent);
                        __parent = dialogTag1;
                        // Names the first inner dialog "config". It holds the Name, Classname and
                        // Argument controls in a three-column form.
                        dialogTag1.setName( (java.lang.String)  weblogic.utils.StringUtils.valueOf("config")  );

                        int dialogTag1__retVal=dialogTag1.doStartTag();

                        if (dialogTag1__retVal != Tag.SKIP_BODY){
                          if(dialogTag1__retVal == BodyTag.EVAL_BODY_BUFFERED ) {
                            out = pageContext.pushBody();
                            dialogTag1.setBodyContent((BodyContent)out);
                            dialogTag1.doInitBody();
                          }
                          try {
                            do {
                              // Start body of Tag

                              // begin
                              out.print( block12 );
                              // end

                              // begin
                              if (ajax == null){
                                ajax = new ThreeColumnFormTag();
                              }
                              ajax.setPageContext( pageContext );
                              ajax.setParent(__parent);
                              __parent = ajax;

                              // `ThreeColumnFormTag` must not request buffering here: a buffered
                              // result is rejected, just as for the action tag.
                              int ajax__retVal=ajax.doStartTag();
                              if(ajax__retVal == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class "+"weblogic.management.console.tags.form.ThreeColumnFormTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                              if (ajax__retVal != Tag.SKIP_BODY){
                                do {
                                  // Start body of Tag

                                  // begin
                                  _writeText(response, out, block9, block9Bytes);
                                  // end

                                  // begin
                                  if (reflectingControlTag == null){
                                    reflectingControlTag = new ReflectingControlTag();
                                  }
                                  reflectingControlTag.setPageContext( pageContext );
                                  reflectingControlTag.setParent(__parent);
                                  __parent = reflectingControlTag;
                                  // Binds this control to the bean's "Name" attribute and sets the
                                  // required flag with the string "false".
                                  reflectingControlTag.setAttribute( (java.lang.String)  weblogic.utils.StringUtils.valueOf("Name")  );
                                  reflectingControlTag.setRequired( (java.lang.String)  weblogic.utils.StringUtils.valueOf("false")  );
                                  // The control has no body on this page, so the result of
                                  // `doStartTag` goes to `StandardTagLib.fakeEmptyBodyTag` rather
                                  // than into a body loop.
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag, reflectingControlTag.doStartTag(),true);
                                  // On `SKIP_PAGE`, the chain from this control upward is released
                                  // and the method returns. The return passes through the
                                  // enclosing `finally` blocks, which still pop any body buffers
                                  // pushed by the dialogs.
                                  if(reflectingControlTag.doEndTag() == Tag.SKIP_PAGE ) {
                                    __parent = null;
                                    _releaseTags((Tag)reflectingControlTag);
                                    return;
                                  }
                                  // The parent is read before `release` so that `__parent` is
                                  // restored from a handler that has not been cleared yet.
                                  __parent = reflectingControlTag.getParent();
                                  reflectingControlTag.release();
                                  // end

                                  // begin
                                  _writeText(response, out, block10, block10Bytes);
                                  // end

                                  // begin
                                  if (reflectingControlTag1 == null){
                                    reflectingControlTag1 = new ReflectingControlTag();
                                  }
                                  reflectingControlTag1.setPageContext( pageContext );
                                  reflectingControlTag1.setParent(__parent);
                                  __parent = reflectingControlTag1;
                                  // Binds the second control to "Classname". Unlike the Name
                                  // control, no required flag is set.
                                  reflectingControlTag1.setAttribute( (java.lang.String)  weblogic.utils.StringUtils.valueOf("Classname")  );
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag1, reflectingControlTag1.doStartTag(),true);
                                  if(reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE ) {
                                    __parent = null;
                                    _releaseTags((Tag)reflectingControlTag1);
                                    return;
                                  }
                                  __parent = reflectingControlTag1.getParent();
                                  reflectingControlTag1.release();
                                  // end

                                  // begin
                                  _writeText(response, out, block11, block11Bytes);
                                  // end

                                  // begin
                                  if (reflectingControlTag1 == null){
                                    reflectingControlTag1 = new ReflectingControlTag();
                                  }
                                  reflectingControlTag1.setPageContext( pageContext );
                                  reflectingControlTag1.setParent(__parent);
                                  __parent = reflectingControlTag1;
                                  reflectingControlTag1.setAttribute( (java.lang.String)  weblogic.utils.StringUtils.valueOf("Argument")  );
                                  StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag1, reflectingControlTag1.doStartTag(),true);
                                  if(reflectingControlTag1.doEndTag() == Tag.SKIP_PAGE ) {
                                    __parent = null;
                                    _releaseTags((Tag)reflectingControlTag1);
                                    return;
                                  }
                                  __parent = reflectingControlTag1.getParent();
                                  reflectingControlTag1.release();
                                  // end

                                  // begin
                                  _writeText(response, out, block12, block12Bytes);
                                  // end

                                  // Finish body of Tag  
                                }while(ajax.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }

                              if(ajax.doEndTag() == Tag.SKIP_PAGE ) {
                                __parent = null;
                                _releaseTags((Tag)ajax);
                                return;
                              }
                              __parent = ajax.getParent();
                              ajax.release();
                              // end

                              // begin
                              _writeText(response, out, block13, block13Bytes);
                              // end

                              // Finish body of Tag  
                            }while(dialogTag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Tests the same start result that decided the push, so pushes and
                            // pops stay paired for this dialog.
                            if(dialogTag1__retVal == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }

                        if(dialogTag1.doEndTag() == Tag.SKIP_PAGE ) {
                          __parent = null;
                          _releaseTags((Tag)dialogTag1);
                          return;
                        }
                        __parent = dialogTag1.getParent();
                        dialogTag1.release();
                        // end

                        // begin
                        _writeText(response, out, block14, block14Bytes);
                        // end

                        // begin
                        if (dialogTag1 == null){
                          dialogTag1 = new DialogTag();
                        }
                        dialogTag1.setPageContext( pageContext );
                        dialogTag1.setParent(__parent);
                        __parent = dialogTag1;
                        // Second use of `dialogTag1`, named "targets". It keeps its own start
                        // result in `dialogTag1__retVal2`, so its `finally` pops according to this
                        // use and not the "config" one.
                        dialogTag1.setName( (java.lang.String)  weblogic.utils.StringUtils.valueOf("targets")  );

                        int dialogTag1__retVal2=dialogTag1.doStartTag();

                        if (dialogTag1__retVal2 != Tag.SKIP_BODY){
                          if(dialogTag1__retVal2 == BodyTag.EVAL_BODY_BUFFERED ) {
                            out = pageContext.pushBody();
                            dialogTag1.setBodyContent((BodyContent)out);
                            dialogTag1.doInitBody();
                          }
                          try {
                            do {
                              // Start body of Tag

                              // begin
                              out.print( block17 );
                              // end

                              // begin
                              if (dialogTag2 == null){
                                dialogTag2 = new DialogTag();
                              }
                              dialogTag2.setPageContext( pageContext );
                              dialogTag2.setParent(__parent);
                              __parent = dialogTag2;
                              // The "migratable" dialog nested in "targets" holds the form with
                              // the target picker.
                              dialogTag2.setName( (java.lang.String)  weblogic.utils.StringUtils.valueOf("migratable")  );

                              int dialogTag2__retVal=dialogTag2.doStartTag();

                              if (dialogTag2__retVal != Tag.SKIP_BODY){
                                if(dialogTag2__retVal == BodyTag.EVAL_BODY_BUFFERED ) {
                                  out = pageContext.pushBody();
                                  dialogTag2.setBodyContent((BodyContent)out);
                                  dialogTag2.doInitBody();
                                }
                                try {
                                  do {
                                      // Start body of Tag

                                      // begin
                                      out.print( block10 );
                                      // end

                                      // begin
                                      if (ajax == null){
                                        ajax = new ThreeColumnFormTag();
                                      }
                                      ajax.setPageContext( pageContext );
                                      ajax.setParent(__parent);
                                      __parent = ajax;

                                      int ajax__retVal2=ajax.doStartTag();
                                      if(ajax__retVal2 == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class "+"weblogic.management.console.tags.form.ThreeColumnFormTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                      if (ajax__retVal2 != Tag.SKIP_BODY){
                                        do {
                                            // Start body of Tag

                                            // begin
                                            _writeText(response, out, block15, block15Bytes);
                                            // end

                                            // begin
                                            if (targetTag == null){
                                              targetTag = new ReflectingControlTag();
                                            }
                                            targetTag.setPageContext( pageContext );
                                            targetTag.setParent(__parent);
                                            __parent = targetTag;
                                            // Passes the attribute object itself instead of a
                                            // name, so choices, reads and writes go through
                                            // `TargetAttribute`. A help page for the Target
                                            // attribute is attached as well.
                                            targetTag.setAttributeInstance( TARGET_ATTRIBUTE );
                                            targetTag.setHelpUrl(weblogic.utils.StringUtils.valueOf("popup/configuration_MigratableRMIServiceMBean_Target.html"));
                                            StandardTagLib.fakeEmptyBodyTag(pageContext, targetTag, targetTag.doStartTag(),true);
                                            if(targetTag.doEndTag() == Tag.SKIP_PAGE ) {
                                              __parent = null;
                                              _releaseTags((Tag)targetTag);
                                              return;
                                            }
                                            __parent = targetTag.getParent();
                                            targetTag.release();
                                            // end

                                            // begin
                                            _writeText(response, out, block16, block16Bytes);
                                            // end

                                            // Finish body of Tag
                                        }while(ajax.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                      }

                                      if(ajax.doEndTag() == Tag.SKIP_PAGE ) {
                                        __parent = null;
                                        _releaseTags((Tag)ajax);
                                        return;
                                      }
                                      __parent = ajax.getParent();
                                      ajax.release();
                                      // end

                                      // begin
                                      _writeText(response, out, block17, block17Bytes);
                                      // end

                                      // Finish body of Tag  
                                  }while(dialogTag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                } finally {
                                  if(dialogTag2__retVal == BodyTag.EVAL_BODY_BUFFERED)
                                    out = pageContext.popBody();
                                }
                              }

                              if(dialogTag2.doEndTag() == Tag.SKIP_PAGE ) {
                                __parent = null;
                                _releaseTags((Tag)dialogTag2);
                                return;
                              }
                              __parent = dialogTag2.getParent();
                              dialogTag2.release();
                              // end

                              // begin
                              _writeText(response, out, block18, block18Bytes);
                              // end

                              // Finish body of Tag  
                            }while(dialogTag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the buffer only if the "targets" dialog pushed one; its own
                            // start result decides this.
                            if(dialogTag1__retVal2 == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }

                        if(dialogTag1.doEndTag() == Tag.SKIP_PAGE ) {
                          __parent = null;
                          _releaseTags((Tag)dialogTag1);
                          return;
                        }
                        __parent = dialogTag1.getParent();
                        dialogTag1.release();
                        // end

                        // begin
                        _writeText(response, out, block19, block19Bytes);
                        // end

                        // begin
                        if (dialogTag2 == null){
                          dialogTag2 = new DialogTag();
                        }
                        dialogTag2.setPageContext( pageContext );
                        dialogTag2.setParent(__parent);
                        __parent = dialogTag2;
                        // Second use of `dialogTag2`, named "notes". Its start result is held in
                        // `dialogTag2__retVal2` so the matching `finally` pops correctly.
                        dialogTag2.setName( (java.lang.String)  weblogic.utils.StringUtils.valueOf("notes")  );

                        int dialogTag2__retVal2=dialogTag2.doStartTag();

                        if (dialogTag2__retVal2 != Tag.SKIP_BODY){
                          if(dialogTag2__retVal2 == BodyTag.EVAL_BODY_BUFFERED ) {
                            out = pageContext.pushBody();
                            dialogTag2.setBodyContent((BodyContent)out);
                            dialogTag2.doInitBody();
                          }
                          try {
                            do {
                              // Start body of Tag

                              // begin
                              out.print( block21 );
                              // end

                              // begin
                              if (ajax == null){
                                ajax = new ThreeColumnFormTag();
                              }
                              ajax.setPageContext( pageContext );
                              ajax.setParent(__parent);
                              __parent = ajax;

                              int ajax__retVal3=ajax.doStartTag();
                              if(ajax__retVal3 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class "+"weblogic.management.console.tags.form.ThreeColumnFormTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                              if (ajax__retVal3 != Tag.SKIP_BODY){
                                do {
                                    // Start body of Tag

                                    // begin
                                    _writeText(response, out, block20, block20Bytes);
                                    // end

                                    // begin
                                    if (notesTag == null){
                                      notesTag = new ReflectingControlTag();
                                    }
                                    notesTag.setPageContext( pageContext );
                                    notesTag.setParent(__parent);
                                    __parent = notesTag;
                                    // Binds the control to "Notes" and sizes it from the strings
                                    // "40" and "6", which `Integer.valueOf` parses to 40 and 6.
                                    notesTag.setAttribute( (java.lang.String)  weblogic.utils.StringUtils.valueOf("Notes")  );
                                    notesTag.setWidth( Integer.valueOf(weblogic.utils.StringUtils.valueOf("40"))  );
                                    notesTag.setHeight( Integer.valueOf(weblogic.utils.StringUtils.valueOf("6"))  );
                                    StandardTagLib.fakeEmptyBodyTag(pageContext, notesTag, notesTag.doStartTag(),true);
                                    if(notesTag.doEndTag() == Tag.SKIP_PAGE ) {
                                      __parent = null;
                                      _releaseTags((Tag)notesTag);
                                      return;
                                    }
                                    __parent = notesTag.getParent();
                                    notesTag.release();
                                    // end

                                    // begin
                                    _writeText(response, out, block21, block21Bytes);
                                    // end

                                    // Finish body of Tag
                                }while(ajax.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                              }

                              if(ajax.doEndTag() == Tag.SKIP_PAGE ) {
                                __parent = null;
                                _releaseTags((Tag)ajax);
                                return;
                              }
                              __parent = ajax.getParent();
                              ajax.release();
                              // end

                              // begin
                              _writeText(response, out, block22, block22Bytes);
                              // end

                              // Finish body of Tag  
                            }while(dialogTag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            if(dialogTag2__retVal2 == BodyTag.EVAL_BODY_BUFFERED)
                              out = pageContext.popBody();
                          }
                        }

                        if(dialogTag2.doEndTag() == Tag.SKIP_PAGE ) {
                          __parent = null;
                          _releaseTags((Tag)dialogTag2);
                          return;
                        }
                        __parent = dialogTag2.getParent();
                        dialogTag2.release();
                        // end

                        // begin
                        _writeText(response, out, block23, block23Bytes);
                        // end

                        // Finish body of Tag  
                      }while(dialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                      // Pops the outer dialog's buffer only if its `doStartTag` asked for one.
                      // This runs after all three inner dialogs have ended.
                      if(dialogTag__retVal == BodyTag.EVAL_BODY_BUFFERED)
                        out = pageContext.popBody();
                    }
                  }

                  if(dialogTag.doEndTag() == Tag.SKIP_PAGE ) {
                    __parent = null;
                    _releaseTags((Tag)dialogTag);
                    return;
                  }
                  __parent = dialogTag.getParent();
                  dialogTag.release();
                  // end

                  // begin
                  _writeText(response, out, block24, block24Bytes);
                  // end

                  // Finish body of Tag  
                }while(pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }

              if(pageTag.doEndTag() == Tag.SKIP_PAGE ) {
                __parent = null;
                _releaseTags((Tag)pageTag);
                return;
              }
              __parent = pageTag.getParent();
              pageTag.release();
              // end

              // begin
              _writeText(response, out, block25, block25Bytes);
              // end

              // Finish body of Tag  
            }while(declareBeanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }

          // `declareBeanTag` ends only after the page tag and all dialogs have closed, so
          // "theFile" stays declared for the whole form.
          if(declareBeanTag.doEndTag() == Tag.SKIP_PAGE ) {
            __parent = null;
            _releaseTags((Tag)declareBeanTag);
            return;
          }
          __parent = declareBeanTag.getParent();
          declareBeanTag.release();
          theFile = (MigratableRMIServiceMBean)  pageContext.findAttribute("theFile");
          // end

          // begin
          _writeText(response, out, block26, block26Bytes);
          // end

          // Finish body of Tag  
        }while(actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }

      // Ends the outermost handler. On `SKIP_PAGE`, the two closing blocks below are not written.
      if(actionTag.doEndTag() == Tag.SKIP_PAGE ) {
        __parent = null;
        _releaseTags((Tag)actionTag);
        return;
      }
      __parent = actionTag.getParent();
      actionTag.release();
      action = (MBeanDialogAction)  pageContext.findAttribute("action");
      // end

      // begin
      _writeText(response, out, block27, block27Bytes);
      // end

      // begin
      _writeText(response, out, block28, block28Bytes);
      // end

    } catch (Throwable t) {
      // Pops any body buffers still held in `out` until it is the writer first obtained, so the
      // error page does not write into a dialog's buffer. It then releases every handler from the
      // innermost open one upward.
      while (out != null && out != _jspx_out) { out = pageContext.popBody(); }
      _releaseTags(__parent);

      // Sends the throwable to the error page named in `getPageContext`.
      pageContext.handlePageException(t);
    }
  }

  /**
   * Turns the checked `ClassNotFoundException` into `NoClassDefFoundError`, an Error. This lets
   * the loader be called inside the `super(...)` arguments and field initializers, where a checked
   * exception could not be handled.
   */
  static Class loadClass(String name) {
    try {
      return  Class.forName( name );
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError( e.getMessage() );
    }
  }

  /**
   * Attribute description for "Target" on `MigratableRMIServiceMBean`, typed as
   * `MigratableTargetMBean`. It offers a choice list, reads the first migratable target and writes
   * a single target.
   */
  static class TargetAttribute extends BaseAttribute {

	  private final __migratablermiservice jspPage;

	  public TargetAttribute(__migratablermiservice aJspPage) {
		  // Arguments to the base class: the name of the `MigratableRMIServiceMBean` class, the
		  // attribute name "Target", and the `MigratableTargetMBean` class as the value type. Each
		  // conditional fills its static cache on the first construction and reuses it afterwards.
		  super((migratableRMIServiceMBeanClass == null ?
				  (migratableRMIServiceMBeanClass =
						  loadClass("weblogic.management.configuration.MigratableRMIServiceMBean"))
						  : migratableRMIServiceMBeanClass).getName(),
						  "Target",
						  (migratableTargetMBeanClass == null ?
								  (migratableTargetMBeanClass =
										  loadClass("weblogic.management.configuration.MigratableTargetMBean"))
										  : migratableTargetMBeanClass));

		  jspPage = aJspPage;
	  }

	  /**
	   * Both overrides return true unconditionally, so the target is always reported as having a
	   * choice list from `getValids` and as settable through `doSet`.
	   */
	  public boolean isValids() { return true; }
	  public boolean isSettable(){ return true;}

	  public Valid[] getValids(Object anMbean )
	  throws Exception {

		  // Finds the domain that owns the given MBean and collects the `MigratableTargetMBean`s
		  // scoped by it. The argument must be a `WebLogicMBean`, or the cast throws
		  // `ClassCastException`.
		  Collection servers = MBeans.getMBeansScopedBy(MBeans.getDomainFor((WebLogicMBean)anMbean),
				  migratableTargetMBeanClass == null ?
						  (migratableTargetMBeanClass =
								  loadClass("weblogic.management.configuration.MigratableTargetMBean"))
								  :  migratableTargetMBeanClass);
		  // only migratable targets whose parent is the domain are offered
		  Collection removeList = new HashSet();
		  // Example: if the collection holds target A, whose parent type is "Domain", and target
		  // B, whose parent type is anything else, only A enters the set. Because it is a
		  // `HashSet`, repeated items collapse and the order is not kept.
		  Iterator itr = servers.iterator();
		  while (itr.hasNext()) {
			  MigratableTargetMBean item = (MigratableTargetMBean) itr.next();
			  // An item whose `getParent()` returns null throws `NullPointerException` here and
			  // ends the lookup.
			  if (item.getParent().getType().equals("Domain")) {
				  removeList.add(item);
			  }
		  }
		  // The kept targets are turned into the choice list by `Valid.Factory.getMBeanValids`.
		  return Valid.Factory.getMBeanValids(removeList);
	  }

	  public void doSet(Object anTargetedMbean,
			  Object aTarget )
	  throws Exception {

		  // A null choice clears the service's targets by passing null. Any other value replaces
		  // all existing targets with a one-element array.
		  if (aTarget == null)
			  ((MigratableRMIServiceMBean)anTargetedMbean).setTargets(null);
		  else {
			  TargetMBean targets[] = new TargetMBean[1];

			  // A chosen value that is not a `MigratableTargetMBean` throws `ClassCastException`
			  // here, before `setTargets` is reached.
			  targets[0] = (MigratableTargetMBean )aTarget ;

			  ((MigratableRMIServiceMBean)anTargetedMbean).setTargets(targets);
		  }
	  }

	  @Override
	  public Object doGet(Object anTargetedMbean )
	  throws Exception {
		  // Returns the first target that is a `MigratableTargetMBean`, or null when the array is
		  // null or holds none. Example: for targets [T, M1, M2], where T is not migratable and M1
		  // and M2 are, the loop skips T and returns M1.
		  TargetMBean targets[] = ((MigratableRMIServiceMBean)anTargetedMbean).getTargets();

		  if (targets != null) {
			  for (int i=0;i<targets.length; i++) {
				  if (targets[i] instanceof MigratableTargetMBean) {
					  return targets[i];
				  }
			  }
		  }
		  return null;
	  }
  }
}
