/*
 * Renders the console page for editing a custom security realm MBean. A request enters
 * _jspService, which writes fixed whitespace blocks and drives a nested chain of tags: an action
 * tag exposing an MBeanDialogAction, a bean declaration of that action's MBean as a
 * CustomRealmMBean, a page tag, an outer dialog, and two named inner dialogs, "config" and
 * "notes", each holding a three-column form of help text and reflecting controls. The text blocks
 * are encoded to bytes once, at class load, and _writeText sends those bytes only while the shared
 * encodedBytesOk flag is true and the response charset is one of the accepted single-byte names.
 * Each tag gets its page context and parent before doStartTag and is released after doEndTag; on
 * SKIP_PAGE or on any throwable, _releaseTags walks the parent chain upward from the active tag.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.FormTextTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;

/**
 * Implements StaleIndicator so the container can call _isStale to learn whether the page source
 * has changed since this class was built; page output comes only from _jspService.
 */
public final class __customrealm extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Releases the given tag and then each ancestor in turn, reading the parent before calling
   * release so the walk continues even if release resets the tag. A null start does nothing. An
   * exception from one release is swallowed so the outer tags are still released. Example:
   * starting at formText0, it releases formText0, threeColumnForm0, dialog1, dialog0, page0,
   * declareBean0 and action0, then stops because action0's parent was set to null.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag x = t;
      t = t.getParent();
      try {
        x.release();
      } catch (Exception e) {
        // ignore any exceptions from here
      }
    }
  }


  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it throws
   * ClassCastException here. It then returns the checker's verdict on the page resource, judged
   * against the timestamp, build string and time zone recorded in the call.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker application = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	  // Tests for staleness of the JSP file
    if (application.isResourceStale("/domain/CustomRealm.jsp", 1147667505747L, "8.1.6.0", "America/Los_Angeles"))
		return true;

    else
        return false;
  }

  /**
   * Same check as _isStale, but the checker is passed in, so it can be called without an instance
   * or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker application) {
	  // Tests for staleness of the JSP file
    if (application.isResourceStale("/domain/CustomRealm.jsp", 1147667505747L, "8.1.6.0", "America/Los_Angeles"))
		return true;

    else
       return false;
  }

  /**
   * The byte path casts out to ByteWriter and hands it both the pre-encoded bytes and the text.
   * Otherwise the text is printed and encoded by the writer itself. A null b is only possible when
   * _getBytes failed, which also cleared encodedBytesOk, so a null array never reaches the byte
   * path.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] b) throws java.io.IOException {

	// Both conditions are needed: the flag covers an encoding that could not be used at class
	// load, and the charset test covers a response whose encoding differs from the one the bytes
	// were made in.
	if(encodedBytesOk && !_hasEncodingChanged(response))
    		((weblogic.servlet.jsp.ByteWriter)out).write(b, text);
	else
    		out.print(text);
  }

  /**
   * Returns false only when the response charset equals one of the listed single-byte names. Any
   * other name returns true, and so does a null charset, because equals(null) is false for each
   * literal. Example: "UTF-8" gives true, so _writeText prints the text instead of writing Cp1252
   * bytes.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response){
  	String str = response.getCharacterEncoding();

   	if( "ISO-8859-1".equals(str) ||
       	"Cp1252".equals(str) ||
       	"ISO8859_1".equals(str) ||
       	"ASCII".equals(str))
      	return false;
  	else if( "Cp1252".equals(str))
  		return false;
   	else
      	return true;
  }

   /**
    * Shared by every request and instance. It starts true, becomes false if any block cannot be
    * encoded, and is never set back to true.
    */
   private static boolean encodedBytesOk = true;

   /**
    * The encoding used for every block's bytes. The bytes match the writer's own output only for
    * charsets that _hasEncodingChanged accepts, which is why those are the only charsets given the
    * byte path.
    */
   private static final String originalEncoding = "Cp1252";
  
	/**
	 * Runs during static initialization, once per block field, in declaration order.
	 * encodedBytesOk is declared above every block field, so it is already true when the first
	 * call runs. If it were declared below them, its initializer would run later and overwrite a
	 * false set here.
	 */
	private static byte[] _getBytes(String text){
       		try{
       		 return(text.getBytes(originalEncoding));
       		} catch(java.io.UnsupportedEncodingException uee){
       			encodedBytesOk = false;
       		 	return null;
       		} 
  	}




    /**
     * Each blockNText is literal whitespace written between two tags, paired with a blockNBytes
     * holding the same text in originalEncoding. This one is three CR LF pairs written before the
     * action tag starts.
     */
    private static final String block0Text =
		"\r" +
		"\n" +
		"\r" +
		"\n" +
		"\r" +
		"\n";
    /**
     * Null only when encoding failed, and in that case encodedBytesOk is false, so _writeText
     * falls back to printing block0Text.
     */
    private static final byte block0Bytes[] =
		_getBytes(block0Text);



    private static final String block1Text =
		"\r" +
		"\n" +
		" ";
    private static final byte block1Bytes[] =
		_getBytes(block1Text);



    private static final String block2Text =
		"\r" +
		"\n" +
		"  ";
    private static final byte block2Bytes[] =
		_getBytes(block2Text);



    private static final String block3Text =
		"\r" +
		"\n" +
		"    ";
    private static final byte block3Bytes[] =
		_getBytes(block3Text);



    /**
     * Blocks 4 to 8 separate the help text and the four controls inside the "config" form. They
     * share the same eight-space indent, so their bytes are equal, but each field is still used at
     * its own place.
     */
    private static final String block4Text =
		"\r" +
		"\n" +
		"        ";
    private static final byte block4Bytes[] =
		_getBytes(block4Text);



    private static final String block5Text =
		"\r" +
		"\n" +
		"        ";
    private static final byte block5Bytes[] =
		_getBytes(block5Text);



    private static final String block6Text =
		"\r" +
		"\n" +
		"        ";
    private static final byte block6Bytes[] =
		_getBytes(block6Text);



    private static final String block7Text =
		"\r" +
		"\n" +
		"        ";
    private static final byte block7Bytes[] =
		_getBytes(block7Text);



    private static final String block8Text =
		"\r" +
		"\n" +
		"        ";
    private static final byte block8Bytes[] =
		_getBytes(block8Text);



    private static final String block9Text =
		"\r" +
		"\n" +
		"      ";
    private static final byte block9Bytes[] =
		_getBytes(block9Text);



    private static final String block10Text =
		"\r" +
		"\n" +
		"    ";
    private static final byte block10Bytes[] =
		_getBytes(block10Text);



    private static final String block11Text =
		"\r" +
		"\n" +
		"    ";
    private static final byte block11Bytes[] =
		_getBytes(block11Text);



    private static final String block12Text =
		"\r" +
		"\n" +
		"        ";
    private static final byte block12Bytes[] =
		_getBytes(block12Text);



    private static final String block13Text =
		"\r" +
		"\n" +
		"        ";
    private static final byte block13Bytes[] =
		_getBytes(block13Text);



    private static final String block14Text =
		"\r" +
		"\n" +
		"      ";
    private static final byte block14Bytes[] =
		_getBytes(block14Text);



    private static final String block15Text =
		"\r" +
		"\n" +
		"    ";
    private static final byte block15Bytes[] =
		_getBytes(block15Text);



    private static final String block16Text =
		"\r" +
		"\n" +
		"    ";
    private static final byte block16Bytes[] =
		_getBytes(block16Text);



    private static final String block17Text =
		"\r" +
		"\n" +
		"  ";
    private static final byte block17Bytes[] =
		_getBytes(block17Text);



    private static final String block18Text =
		"\r" +
		"\n" +
		" ";
    private static final byte block18Bytes[] =
		_getBytes(block18Text);



    /**
     * Written after the bean declaration closes, still inside the action tag body.
     */
    private static final String block19Text =
		"\r" +
		"\n";
    private static final byte block19Bytes[] =
		_getBytes(block19Text);



    /**
     * The trailing block, four CR LF pairs written after the action tag ends and before the
     * request finishes.
     */
    private static final String block20Text =
		"\r" +
		"\n" +
		"\r" +
		"\n" +
		"\r" +
		"\n" +
		"\r" +
		"\n";
    private static final byte block20Bytes[] =
		_getBytes(block20Text);




    /**
     * Writes the whole page by running each tag's start, body and end callbacks in strict nesting
     * order. The next tag is set up only inside the body of its parent, and each doEndTag result
     * is checked before going on. Any SKIP_PAGE returns at once, and any throwable goes to the
     * catch block below.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
      getServletConfig().getServletContext();
      // Always holds the innermost tag started and not yet ended, so the catch block can release
      // exactly the open chain of tags.
      Tag activeTag = null;

      // out_orig keeps the page writer while out is swapped for body buffers. The catch block uses
      // it to know when every pushed body has been popped.
      javax.servlet.jsp.JspWriter out_orig, out = null;

      // Each handler starts null and is created on first use. Several are reused: dialog1,
      // threeColumnForm0 and formText0 serve both the "config" and "notes" dialogs, and
      // reflectingControl0 serves four controls. Before each use the handler is given its context
      // and parent again.
      weblogic.management.console.tags.form.DialogTag dialog0 = null;
      weblogic.management.console.tags.deprecated.PageTag page0 = null;
      weblogic.management.console.tags.form.ReflectingControlTag reflectingControl0 = null;
      weblogic.management.console.tags.form.ReflectingControlTag reflectingControl1 = null;
      weblogic.management.console.tags.form.DialogTag dialog1 = null;
      weblogic.management.console.tags.form.FormTextTag formText0 = null;
      weblogic.management.console.tags.deprecated.DeclareBeanTag declareBean0 = null;
      weblogic.management.console.tags.deprecated.ActionTag action0 = null;
      weblogic.management.console.tags.form.ThreeColumnFormTag threeColumnForm0 = null;

      // Initialize implicit scripting variables
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
          request, response, "/common/error.jsp", true, 8192, true);
      // pageContext was created with "/common/error.jsp" as the error page, a session, an
      // 8192-byte buffer and auto-flush, so failures that reach handlePageException go to that
      // page.
      out_orig = out = pageContext.getOut();

      // Makes sure a session exists before any tag runs, creating one if absent. The returned
      // session is not kept.
      request.getSession(true);

      try {

        _writeText(response, out, block0Text, block0Bytes);

        if (action0 == null) action0 = new ActionTag();
        action0.setPageContext(pageContext);
        action0.setParent((Tag) null);
        activeTag = action0;
        action0.setId(weblogic.utils.StringUtils.valueOf("action"));
        action0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
        // ActionTag is treated as a plain tag, so a buffered result is turned into a
        // JspTagException. That exception is caught below and sent to the error page.
        int __result = action0.doStartTag();
        if (__result == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // Read only after doStartTag, the point where the tag has had its chance to store the
        // action. findAttribute searches page, request, session and application scope in that
        // order.
        MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
        if (Tag.SKIP_BODY != __result) {
          do {
            // Read again on every body pass, so a value replaced by doAfterBody is picked up
            // before the bean is declared.
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            _writeText(response, out, block1Text, block1Bytes);

            if (declareBean0 == null) declareBean0 = new DeclareBeanTag();
            declareBean0.setPageContext(pageContext);
            declareBean0.setParent(action0);
            activeTag = declareBean0;
            // Declares the action's MBean as a CustomRealmMBean for the tags nested below. If
            // action or its MBean is null, the resulting exception is handled by the outer catch.
            declareBean0.setBean(action.getMBean());
            declareBean0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.CustomRealmMBean"));
            int __result1 = declareBean0.doStartTag();
            if (__result1 == BodyTag.EVAL_BODY_BUFFERED)
            {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (Tag.SKIP_BODY != __result1) {
              do {
                _writeText(response, out, block2Text, block2Bytes);

                if (page0 == null) page0 = new PageTag();
                page0.setPageContext(pageContext);
                page0.setParent(declareBean0);
                activeTag = page0;
                int __result2 = page0.doStartTag();
                if (__result2 == BodyTag.EVAL_BODY_BUFFERED)
                {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (Tag.SKIP_BODY != __result2) {
                  do {
                    _writeText(response, out, block3Text, block3Bytes);

                    if (dialog0 == null) dialog0 = new DialogTag();
                    dialog0.setPageContext(pageContext);
                    dialog0.setParent(page0);
                    activeTag = dialog0;
                    int __result3 = dialog0.doStartTag();
                    // DialogTag is the one tag here that may buffer its body. On
                    // EVAL_BODY_BUFFERED, pushBody makes out a BodyContent, so everything inside
                    // the dialog writes to that buffer until the matching popBody in the finally
                    // block.
                    if (__result3 != Tag.SKIP_BODY)
                    {
                      if (__result3 == BodyTag.EVAL_BODY_BUFFERED)
                      {
                        out = pageContext.pushBody();
                        // The body content must be set and doInitBody called before the first body
                        // pass, in that order, as the BodyTag contract requires.
                        dialog0.setBodyContent((BodyContent) out);
                        dialog0.doInitBody();
                      }
                      try
                      {
                        do {
                          // Writes to whatever out currently is: the pushed buffer when the dialog
                          // buffers, or the page writer otherwise.
                          out.print("\r\n    ");

                          // "config" dialog
                          if (dialog1 == null) dialog1 = new DialogTag();
                          dialog1.setPageContext(pageContext);
                          dialog1.setParent(dialog0);
                          activeTag = dialog1;
                          // The name "config" selects the first of the two inner dialogs. The same
                          // dialog1 handler is renamed "notes" further down.
                          dialog1.setName(weblogic.utils.StringUtils.valueOf("config"));
                          int __result4 = dialog1.doStartTag();
                          if (__result4 != Tag.SKIP_BODY)
                          {
                            // This decides buffering for dialog1 independently of dialog0, so both
                            // may push bodies, one on top of the other.
                            if (__result4 == BodyTag.EVAL_BODY_BUFFERED)
                            {
                              out = pageContext.pushBody();
                              dialog1.setBodyContent((BodyContent) out);
                              dialog1.doInitBody();
                            }
                            try
                            {
                              do {
                                out.print("\r\n      ");

                                if (threeColumnForm0 == null) threeColumnForm0 = new ThreeColumnFormTag();
                                threeColumnForm0.setPageContext(pageContext);
                                threeColumnForm0.setParent(dialog1);
                                activeTag = threeColumnForm0;
                                // The form tag may not buffer. Its body is repeated while
                                // doAfterBody returns EVAL_BODY_AGAIN, re-rendering the help text
                                // and every control on each pass.
                                int __result5 = threeColumnForm0.doStartTag();
                                if (__result5 == BodyTag.EVAL_BODY_BUFFERED)
                                {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (Tag.SKIP_BODY != __result5) {
                                  do {
                                    _writeText(response, out, block4Text, block4Bytes);

                                    if (formText0 == null) formText0 = new FormTextTag();
                                    formText0.setPageContext(pageContext);
                                    formText0.setParent(threeColumnForm0);
                                    activeTag = formText0;
                                    // Shows the help text for the configuration section. The text
                                    // id is a key that the tag resolves, and the style selects
                                    // dialog-help styling.
                                    formText0.setTextId(weblogic.utils.StringUtils.valueOf("CustomRealm.configuration.info"));
                                    formText0.setStyle(weblogic.utils.StringUtils.valueOf("dialog-help"));
                                    int __result6 = formText0.doStartTag();
                                    if (__result6 == BodyTag.EVAL_BODY_BUFFERED)
                                    {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    // On SKIP_PAGE the page stops: the open chain is released from
                                    // this tag up, and the method returns. The enclosing finally
                                    // blocks still pop any bodies pushed by the dialogs, and
                                    // handlePageException is not called.
                                    if (formText0.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      activeTag = null;
                                      _releaseTags(formText0);
                                      return;
                                    }
                                    // After a normal end, the active tag steps back to the parent,
                                    // so a later failure releases from the level that is still
                                    // open.
                                    activeTag = formText0.getParent();
                                    formText0.release();

                                    _writeText(response, out, block5Text, block5Bytes);

                                    if (reflectingControl0 == null) reflectingControl0 = new ReflectingControlTag();
                                    reflectingControl0.setPageContext(pageContext);
                                    reflectingControl0.setParent(threeColumnForm0);
                                    activeTag = reflectingControl0;
                                    // Binds this control to the MBean's Name attribute. The same
                                    // handler is then rebound, in order, to RealmClassName,
                                    // ConfigurationData and Password, and is released between
                                    // uses.
                                    reflectingControl0.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                    int __result7 = reflectingControl0.doStartTag();
                                    // The start result is passed to
                                    // StandardTagLib.fakeEmptyBodyTag, not to the BodyTag check
                                    // used by the other tags, so a buffered result from this
                                    // control is not rejected here.
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl0, __result7, true);
                                    if (reflectingControl0.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      activeTag = null;
                                      _releaseTags(reflectingControl0);
                                      return;
                                    }
                                    activeTag = reflectingControl0.getParent();
                                    reflectingControl0.release();

                                    _writeText(response, out, block6Text, block6Bytes);

                                    // reflectingControl0 is already set at this point, so the null
                                    // check does not create a new handler. The released handler is
                                    // set up again, with a new attribute.
                                    if (reflectingControl0 == null) reflectingControl0 = new ReflectingControlTag();
                                    reflectingControl0.setPageContext(pageContext);
                                    reflectingControl0.setParent(threeColumnForm0);
                                    activeTag = reflectingControl0;
                                    reflectingControl0.setAttribute(weblogic.utils.StringUtils.valueOf("RealmClassName"));
                                    int __result8 = reflectingControl0.doStartTag();
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl0, __result8, true);
                                    if (reflectingControl0.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      activeTag = null;
                                      _releaseTags(reflectingControl0);
                                      return;
                                    }
                                    activeTag = reflectingControl0.getParent();
                                    reflectingControl0.release();

                                    _writeText(response, out, block7Text, block7Bytes);

                                    if (reflectingControl0 == null) reflectingControl0 = new ReflectingControlTag();
                                    reflectingControl0.setPageContext(pageContext);
                                    reflectingControl0.setParent(threeColumnForm0);
                                    activeTag = reflectingControl0;
                                    // Binds the control to the ConfigurationData attribute, the
                                    // third of the four config controls.
                                    reflectingControl0.setAttribute(weblogic.utils.StringUtils.valueOf("ConfigurationData"));
                                    int __result9 = reflectingControl0.doStartTag();
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl0, __result9, true);
                                    if (reflectingControl0.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      activeTag = null;
                                      _releaseTags(reflectingControl0);
                                      return;
                                    }
                                    activeTag = reflectingControl0.getParent();
                                    reflectingControl0.release();

                                    _writeText(response, out, block8Text, block8Bytes);

                                    if (reflectingControl0 == null) reflectingControl0 = new ReflectingControlTag();
                                    reflectingControl0.setPageContext(pageContext);
                                    reflectingControl0.setParent(threeColumnForm0);
                                    activeTag = reflectingControl0;
                                    // Binds the control to the Password attribute, the last
                                    // control of the config form.
                                    reflectingControl0.setAttribute(weblogic.utils.StringUtils.valueOf("Password"));
                                    int __result10 = reflectingControl0.doStartTag();
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl0, __result10, true);
                                    if (reflectingControl0.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      activeTag = null;
                                      _releaseTags(reflectingControl0);
                                      return;
                                    }
                                    activeTag = reflectingControl0.getParent();
                                    reflectingControl0.release();

                                    _writeText(response, out, block9Text, block9Bytes);
                                  } while (threeColumnForm0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                }
                                // Checked once after all passes of the form body, and only then is
                                // the form released.
                                if (threeColumnForm0.doEndTag() == Tag.SKIP_PAGE)
                                {
                                  activeTag = null;
                                  _releaseTags(threeColumnForm0);
                                  return;
                                }
                                activeTag = threeColumnForm0.getParent();
                                threeColumnForm0.release();

                                _writeText(response, out, block10Text, block10Bytes);
                              } while (dialog1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            } finally {
                              // Pops only when this dialog pushed, by testing the same start
                              // result that chose to push. It also runs when an exception or a
                              // return leaves the body, so out is restored before dialog1 ends.
                              if (__result4 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                            }
                          }
                          // For a buffering dialog, doEndTag runs after the pop, so the dialog can
                          // emit its buffered content to the enclosing writer.
                          if (dialog1.doEndTag() == Tag.SKIP_PAGE)
                          {
                            activeTag = null;
                            _releaseTags(dialog1);
                            return;
                          }
                          activeTag = dialog1.getParent();
                          dialog1.release();

                          _writeText(response, out, block11Text, block11Bytes);

                          // "notes" dialog
                          if (dialog1 == null) dialog1 = new DialogTag();
                          // The same dialog1 handler, released after the config dialog, is set up
                          // again here as the "notes" dialog under the same parent.
                          dialog1.setPageContext(pageContext);
                          dialog1.setParent(dialog0);
                          activeTag = dialog1;
                          dialog1.setName(weblogic.utils.StringUtils.valueOf("notes"));
                          int __result11 = dialog1.doStartTag();
                          if (__result11 != Tag.SKIP_BODY)
                          {
                            if (__result11 == BodyTag.EVAL_BODY_BUFFERED)
                            {
                              out = pageContext.pushBody();
                              dialog1.setBodyContent((BodyContent) out);
                              dialog1.doInitBody();
                            }
                            try
                            {
                              do {
                                out.print("\r\n      ");

                                if (threeColumnForm0 == null) threeColumnForm0 = new ThreeColumnFormTag();
                                threeColumnForm0.setPageContext(pageContext);
                                threeColumnForm0.setParent(dialog1);
                                activeTag = threeColumnForm0;
                                int __result12 = threeColumnForm0.doStartTag();
                                if (__result12 == BodyTag.EVAL_BODY_BUFFERED)
                                {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if (Tag.SKIP_BODY != __result12) {
                                  do {
                                    _writeText(response, out, block12Text, block12Bytes);

                                    if (formText0 == null) formText0 = new FormTextTag();
                                    formText0.setPageContext(pageContext);
                                    formText0.setParent(threeColumnForm0);
                                    activeTag = formText0;
                                    // Uses the notes help key with the same dialog-help style as
                                    // the config section.
                                    formText0.setTextId(weblogic.utils.StringUtils.valueOf("CustomRealm.notes.info"));
                                    formText0.setStyle(weblogic.utils.StringUtils.valueOf("dialog-help"));
                                    int __result13 = formText0.doStartTag();
                                    if (__result13 == BodyTag.EVAL_BODY_BUFFERED)
                                    {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (formText0.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      activeTag = null;
                                      _releaseTags(formText0);
                                      return;
                                    }
                                    activeTag = formText0.getParent();
                                    formText0.release();

                                    _writeText(response, out, block13Text, block13Bytes);

                                    // The Notes control uses its own handler, reflectingControl1,
                                    // and is the only control given a size.
                                    if (reflectingControl1 == null) reflectingControl1 = new ReflectingControlTag();
                                    reflectingControl1.setPageContext(pageContext);
                                    reflectingControl1.setParent(threeColumnForm0);
                                    activeTag = reflectingControl1;
                                    reflectingControl1.setAttribute(weblogic.utils.StringUtils.valueOf("Notes"));
                                    // Width 40 and height 6 are parsed from strings. A non-numeric
                                    // string would throw NumberFormatException, which reaches the
                                    // catch block and then the error page.
                                    reflectingControl1.setWidth(Integer.valueOf(weblogic.utils.StringUtils.valueOf("40")));
                                    reflectingControl1.setHeight(Integer.valueOf(weblogic.utils.StringUtils.valueOf("6")));
                                    int __result14 = reflectingControl1.doStartTag();
                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControl1, __result14, true);
                                    if (reflectingControl1.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                      activeTag = null;
                                      _releaseTags(reflectingControl1);
                                      return;
                                    }
                                    activeTag = reflectingControl1.getParent();
                                    reflectingControl1.release();

                                    _writeText(response, out, block14Text, block14Bytes);
                                  } while (threeColumnForm0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                }
                                if (threeColumnForm0.doEndTag() == Tag.SKIP_PAGE)
                                {
                                  activeTag = null;
                                  _releaseTags(threeColumnForm0);
                                  return;
                                }
                                activeTag = threeColumnForm0.getParent();
                                threeColumnForm0.release();

                                _writeText(response, out, block15Text, block15Bytes);
                              } while (dialog1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            } finally {
                              if (__result11 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                            }
                          }
                          if (dialog1.doEndTag() == Tag.SKIP_PAGE)
                          {
                            activeTag = null;
                            _releaseTags(dialog1);
                            return;
                          }
                          activeTag = dialog1.getParent();
                          dialog1.release();

                          _writeText(response, out, block16Text, block16Bytes);
                        } while (dialog0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      } finally {
                        // Restores the page writer for dialog0's buffer. This is the last pop on
                        // the normal path, so from here on out is out_orig again.
                        if (__result3 == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
                      }
                    }
                    // The outer dialog ends after both inner dialogs and after its own buffer has
                    // been popped.
                    if (dialog0.doEndTag() == Tag.SKIP_PAGE)
                    {
                      activeTag = null;
                      _releaseTags(dialog0);
                      return;
                    }
                    activeTag = dialog0.getParent();
                    dialog0.release();

                    _writeText(response, out, block17Text, block17Bytes);
                  } while (page0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                }
                // The page tag's end check follows the same SKIP_PAGE rule as every other tag in
                // the chain.
                if (page0.doEndTag() == Tag.SKIP_PAGE)
                {
                  activeTag = null;
                  _releaseTags(page0);
                  return;
                }
                activeTag = page0.getParent();
                page0.release();

                _writeText(response, out, block18Text, block18Bytes);
              } while (declareBean0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // The bean declaration ends only after all page passes, so the declared bean stays in
            // place for every nested tag.
            if (declareBean0.doEndTag() == Tag.SKIP_PAGE)
            {
              activeTag = null;
              _releaseTags(declareBean0);
              return;
            }
            activeTag = declareBean0.getParent();
            declareBean0.release();

            _writeText(response, out, block19Text, block19Bytes);
          } while (action0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
        // Last end check in the page. After this, activeTag becomes null, the action tag's parent,
        // so a later failure releases nothing.
        if (action0.doEndTag() == Tag.SKIP_PAGE)
        {
          activeTag = null;
          _releaseTags(action0);
          return;
        }
        activeTag = action0.getParent();
        action0.release();

        // Looks up the action again after the action tag has ended, with the same attribute name.
        action = (MBeanDialogAction) pageContext.findAttribute("action");
        _writeText(response, out, block20Text, block20Bytes);

      } catch (Throwable __e) {
        // Pops any bodies still pushed so that the error handling writes through the page writer,
        // not a dialog buffer. The loop stops at out_orig, or at null if popBody returns null.
        if(out != null && out != out_orig)
          while (out != null && out != out_orig) out = pageContext.popBody();
        // Releases every tag still open, from the innermost outward. It is a no-op when activeTag
        // is null, as it is after the action tag ends.
        _releaseTags(activeTag);
        // Passes the failure to the page context, which forwards to the error page given when the
        // context was created.
        pageContext.handlePageException(__e);
      }
    }
}
