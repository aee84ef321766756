/*
 * Renders a form of logging settings for one server bean by driving a nested tree of custom JSP
 * tag handlers step by step, with whitespace text blocks written between them. _jspService opens a
 * page context and lets an action tag publish "action". It declares that action's MBean as
 * "server" and runs a "logging" dialog holding five named section dialogs: server, domain, http,
 * jdbc and jta. Each section wraps a three-column form with one intro text and several reflecting
 * controls bound to attribute names, some gated by dependsOn. Every tag goes through
 * setPageContext, setParent, its setters, doStartTag, an optional body loop, doEndTag and release
 * in that order. currentTag tracks the innermost live tag, so a failure can release the whole
 * ancestor chain.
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

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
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
 * Per-request state lives only in locals of _jspService. The static fields are the text blocks,
 * their byte forms and the _WL_ENCODED_BYTES_OK flag, which changes only while those byte arrays
 * are being built at class load.
 */
public final class __serverloggingtab extends JspBase implements StaleIndicator {


	
	/**
	 * Releases the given tag and then each ancestor reached through getParent, stopping at a null
	 * parent; a null argument does nothing. For a control inside a form the chain is control,
	 * form, section dialog, logging dialog, bean tag, action tag, so six release calls. It serves
	 * the SKIP_PAGE and failure paths, where those tags never reach their normal release.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag tagToRelease = tag;
			// The parent is read before release runs, so the walk does not depend on the parent
			// link surviving release.
			tag = tag.getParent();
			// Exceptions from one release are swallowed, so the rest of the chain is still
			// released. In the failure path, an exception here also cannot stop
			// handlePageException from running.
			try { tagToRelease.release();  } catch (Exception e) { }
		}
	}


	/**
	 * Asks the servlet context, cast to StaleChecker, whether the page source at the fixed path no
	 * longer matches the fixed values passed with it. It returns true only when isResourceStale
	 * does. The cast throws ClassCastException if the context does not implement StaleChecker.
	 */
	public boolean _isStale() {
		StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
		String mainFile = null;

		mainFile = "/domain/ServerLoggingTab.jsp";
		if ( sc.isResourceStale(mainFile,1147667507732L,"8.1.6.0","America/Los_Angeles") )
			return true;
		return false;
	}

	/**
	 * Same check as _isStale, but with the checker passed in, so it can run without a servlet
	 * instance or config. Its path and arguments must stay identical to those in _isStale, or the
	 * two checks would disagree.
	 */
	public static boolean _staticIsStale( StaleChecker sc) {
		String mainFile = null;

		mainFile = "/domain/ServerLoggingTab.jsp";
		if ( sc.isResourceStale(mainFile,1147667507732L,"8.1.6.0","America/Los_Angeles") )
			return true;
		return false;
	}


   //begin[includeUtils]

  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
    throws java.io.IOException {
    // Byte path: taken only when every block encoded without error and the response uses an
    // encoding that _hasEncodingChanged accepts. The precomputed bytes then go straight through
    // ByteWriter, which requires out to be one. For these whitespace-only blocks, the Cp1252 bytes
    // equal what each accepted encoding would produce.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)out).write(bytes, text); return;
    }
    // Fallback for any other encoding, such as UTF-8, or after a failed pre-encode: the writer
    // encodes the string itself.
    out.print(text);
  }

   private static boolean _hasEncodingChanged(ServletResponse response)
   {
	// The encoding may differ per response, so it is checked on every write rather than once.
	String encoding = response.getCharacterEncoding();

	// Returns false only on an exact, case-sensitive match with one of the four names.
	// "ISO-8859-1" gives false and the byte path. "utf-8", "iso-8859-1" or a null encoding make
	// every equals call false, so the method returns true and _writeText prints instead.
	return !("ISO-8859-1".equals(encoding) ||
		"Cp1252".equals(encoding) ||
		"ISO8859_1".equals(encoding) ||
		"ASCII".equals(encoding));
   }

   /**
    * Static initializers run in text order, so this true is set before the byte arrays below call
    * _getBytes. Declared after them, it would overwrite a false set by a failing _getBytes. Once
    * false, it stays false and _writeText prints every block, which also keeps the null arrays
    * left by that failure from ever being written.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   /**
    * Encoding for the precomputed bytes. It appears in the list that _hasEncodingChanged accepts,
    * so bytes are only written to responses using a compatible single-byte encoding.
    */
   private final static String _WL_ORIGINAL_ENCODING = "Cp1252";

   /**
    * Encodes one block at class load. On UnsupportedEncodingException it clears the flag and
    * returns null, so later blocks still try but the byte path stays off for all of them.
    */
   private static byte[] _getBytes(String text) {
     try {
       return text.getBytes(_WL_ORIGINAL_ENCODING);
     } catch (UnsupportedEncodingException uee) {
	_WL_ENCODED_BYTES_OK = false;
     } return null;
   }


  //end[includeUtils]
  private final static String _wl_block0 =
"\r\n\r\n" +
"\r\n" +
"\r\n";
  private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  /**
   * Second piece of leading text, written just before the action tag is set up.
   */
  private final static String _wl_block1 =
"\r\n" +
"\r\n";
  private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  /**
   * Written at the start of each pass of the action tag body, before the bean tag.
   */
  private final static String _wl_block2 =
"\r\n  ";
  private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  /**
   * Written at the start of each pass of the bean tag body, just before the logging dialog starts.
   */
  private final static String _wl_block3 =
"\r\n" +
"\r\n" +
"        ";
  private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  /**
   * Blocks 4 to 15 each precede one element of the server form: block 4 the intro text, blocks 5
   * to 15 the eleven controls in order. Block 16 ends each pass of the form body.
   */
  private final static String _wl_block4 =
"\r\n              ";
  private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private final static String _wl_block5 =
"\r\n              ";
  private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private final static String _wl_block6 =
"\r\n              ";
  private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private final static String _wl_block7 =
"\r\n              ";
  private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private final static String _wl_block8 =
"\r\n              ";
  private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private final static String _wl_block9 =
"\r\n              ";
  private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private final static String _wl_block10 =
"\r\n              ";
  private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private final static String _wl_block11 =
"\r\n              ";
  private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private final static String _wl_block12 =
"\r\n              ";
  private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private final static String _wl_block13 =
"\r\n              ";
  private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private final static String _wl_block14 =
"\r\n              ";
  private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private final static String _wl_block15 =
"\r\n              ";
  private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private final static String _wl_block16 =
"\r\n            ";
  private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  /**
   * Written after the server form has ended, still inside the server section body.
   */
  private final static String _wl_block17 =
"\r\n          ";
  private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  /**
   * Written after the server section dialog ends and before the domain section begins. Blocks 24,
   * 39 and 45 play the same part after the domain, http and jdbc sections.
   */
  private final static String _wl_block18 =
"\r\n        " +
"\r\n" +
"\r\n" +
"\r\n" +
"          ";
  private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  /**
   * Blocks 19 to 23 do for the domain section what blocks 4 to 17 do for the server section:
   * intro, two controls, end of form body, and end of form.
   */
  private final static String _wl_block19 =
"\r\n              ";
  private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private final static String _wl_block20 =
"\r\n              ";
  private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private final static String _wl_block21 =
"\r\n              ";
  private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private final static String _wl_block22 =
"\r\n            ";
  private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  private final static String _wl_block23 =
"\r\n          ";
  private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  private final static String _wl_block24 =
"\r\n        " +
"\r\n" +
"\r\n" +
"\r\n" +
"          ";
  private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  /**
   * Blocks 25 to 38 serve the http section: block 25 before the intro, 26 to 36 before its eleven
   * controls, 37 ending the form body and 38 after the form.
   */
  private final static String _wl_block25 =
"\r\n              ";
  private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  private final static String _wl_block26 =
"\r\n              ";
  private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  private final static String _wl_block27 =
"\r\n              ";
  private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  private final static String _wl_block28 =
"\r\n              ";
  private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  private final static String _wl_block29 =
"\r\n              ";
  private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  private final static String _wl_block30 =
"\r\n              ";
  private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  private final static String _wl_block31 =
"\r\n              ";
  private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  private final static String _wl_block32 =
"\r\n              ";
  private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  private final static String _wl_block33 =
"\r\n              ";
  private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  private final static String _wl_block34 =
"\r\n              ";
  private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  private final static String _wl_block35 =
"\r\n              ";
  private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  private final static String _wl_block36 =
"\r\n              ";
  private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  private final static String _wl_block37 =
"\r\n            ";
  private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  private final static String _wl_block38 =
"\r\n          ";
  private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

  private final static String _wl_block39 =
"\r\n        " +
"\r\n" +
"\r\n" +
"\r\n" +
"          ";
  private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

  /**
   * Blocks 40 to 44 serve the jdbc section in the same pattern, with two controls.
   */
  private final static String _wl_block40 =
"\r\n              ";
  private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

  private final static String _wl_block41 =
"\r\n              ";
  private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

  private final static String _wl_block42 =
"\r\n              ";
  private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

  private final static String _wl_block43 =
"\r\n            ";
  private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

  private final static String _wl_block44 =
"\r\n          ";
  private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

  private final static String _wl_block45 =
"\r\n        " +
"\r\n" +
"\r\n" +
"\r\n" +
"          ";
  private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

  /**
   * Blocks 46 to 50 serve the jta section in the same pattern, with two controls.
   */
  private final static String _wl_block46 =
"\r\n              ";
  private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

  private final static String _wl_block47 =
"\r\n              ";
  private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

  private final static String _wl_block48 =
"\r\n              ";
  private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

  private final static String _wl_block49 =
"\r\n            ";
  private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

  private final static String _wl_block50 =
"\r\n          ";
  private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

  /**
   * Written at the end of each pass of the logging dialog body, after the jta section.
   */
  private final static String _wl_block51 =
"\r\n" +
"\r\n        ";
  private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

  /**
   * Written after the logging dialog ends, at the end of each pass of the bean tag body.
   */
  private final static String _wl_block52 =
"\r\n        " +
"\r\n  ";
  private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

  /**
   * Written after the bean tag ends, at the end of each pass of the action tag body.
   */
  private final static String _wl_block53 =
"\r\n";
  private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

  /**
   * Last text of the page, written after the action tag has ended.
   */
  private final static String _wl_block54 =
"\r\n" +
"\r\n";
  private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

  /**
   * Renders the page for one request. A SKIP_PAGE result from any doEndTag releases that tag's
   * chain and returns, and finally blocks pop buffered bodies on the way out. Any Throwable is
   * caught: pushed bodies are popped, the chain from currentTag is released, and the error goes to
   * handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    getServletConfig().getServletContext();
    // innermost tag currently in use, released if the page fails
    Tag currentTag = null;
    // The three ReflectingControlTag locals split controls by setup. controlTag only receives an
    // attribute, dependentControlTag also receives dependsOn, and helpedControlTag also receives a
    // help text id. Each instance is reused for every control of its kind, across all sections.
    ReflectingControlTag controlTag = null;
    ReflectingControlTag dependentControlTag = null;
    ReflectingControlTag helpedControlTag = null;
    // loggingDialog is the outer dialog. sectionDialog is one instance reused in turn for all five
    // sections inside it.
    DialogTag loggingDialog = null;
    DialogTag sectionDialog = null;
    DeclareBeanTag beanTag = null;
    IntroTextTag introTag = null;
    ActionTag actionTag = null;
    ThreeColumnFormTag formTag = null;
    // The page context uses /common/error.jsp as its error page, joins a session and buffers 8192
    // bytes of output with autoflush on. Output is therefore held until the buffer fills, and
    // handlePageException forwards failures to that error page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
        "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // pageOut keeps the base writer. Every pushBody replaces out, and the catch pops until out is
    // back to this one.
    JspWriter pageOut = out;
    // Makes sure a session exists before any body text is written.
    request.getSession(true);
    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      // The action tag is the root of the tree, so its parent is null and every other tag hangs
      // below it.
      if (actionTag == null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext(pageContext);
      actionTag.setParent(null);
      currentTag = actionTag;
      // The tag publishes its object under the id "action" with the given class name.
      // findAttribute reads that attribute back just after doStartTag.
      actionTag.setId(StringUtils.valueOf("action"));
      actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
      // ActionTag does not implement BodyTag, so a buffered start result cannot be served with a
      // body content; it is rejected as an error.
      int actionStart = actionTag.doStartTag();
      if (actionStart == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in turn. The cast
      // throws ClassCastException if the attribute holds another type. A missing attribute leaves
      // action null, which then fails at getMBean.
      MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
      // The body runs once when doStartTag does not return SKIP_BODY, and again each time
      // doAfterBody returns EVAL_BODY_AGAIN.
      if (actionStart != Tag.SKIP_BODY) {
        do {
          // Read again on every pass, because the tag may rebind "action" between passes.
          action = (MBeanDialogAction) pageContext.findAttribute("action");
          _writeText(response, out, _wl_block2, _wl_block2Bytes);

          if (beanTag == null) {
            beanTag = new DeclareBeanTag();
          }
          beanTag.setPageContext(pageContext);
          // The bean tag's parent is the action tag, which is what _releaseTags follows when
          // unwinding from any deeper tag.
          beanTag.setParent(actionTag);
          currentTag = beanTag;
          // The bean comes from the action. A null action throws NullPointerException here, and
          // the catch sends it to the error page.
          beanTag.setBean(action.getMBean());
          beanTag.setId(StringUtils.valueOf("server"));
          beanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
          int beanStart = beanTag.doStartTag();
          if (beanStart == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // The cast to ServerMBean throws ClassCastException if the tag published an object of
          // another type under "server".
          ServerMBean server = (ServerMBean) pageContext.findAttribute("server");
          if (beanStart != Tag.SKIP_BODY) {
            do {
              // Read again on each pass of the bean body, for the same reason as the action
              // attribute.
              server = (ServerMBean) pageContext.findAttribute("server");
              _writeText(response, out, _wl_block3, _wl_block3Bytes);

              if (loggingDialog == null) {
                loggingDialog = new DialogTag();
              }
              loggingDialog.setPageContext(pageContext);
              // The logging dialog sits directly under the bean tag, so a failure inside any
              // section releases up through the bean and action tags.
              loggingDialog.setParent(beanTag);
              currentTag = loggingDialog;
              loggingDialog.setName(StringUtils.valueOf("logging"));
              // Unlike the action, bean, form and intro tags, DialogTag may ask for a buffered
              // body, so that case is handled here rather than rejected.
              int loggingStart = loggingDialog.doStartTag();
              if (loggingStart != Tag.SKIP_BODY) {
                if (loggingStart == BodyTag.EVAL_BODY_BUFFERED) {
                  // pushBody redirects out into a new BodyContent. The tag receives it before
                  // doInitBody, so everything written in the body lands in that buffer for the
                  // dialog to process.
                  out = pageContext.pushBody();
                  loggingDialog.setBodyContent((BodyContent) out);
                  loggingDialog.doInitBody();
                }
                // The try/finally makes the matching popBody run on every exit from the body,
                // including SKIP_PAGE returns and exceptions, so out is restored to the enclosing
                // writer.
                try {
                  do {
                    // Printed directly through out, so when the dialog buffered, this text goes
                    // into its body content.
                    out.print("\r\n        \r\n\r\n\r\n          ");

                    // server section
                    if (sectionDialog == null) {
                      // One instance serves all five sections. After each release it is set up
                      // again with the page context, its parent and a new name.
                      sectionDialog = new DialogTag();
                    }
                    sectionDialog.setPageContext(pageContext);
                    sectionDialog.setParent(loggingDialog);
                    currentTag = sectionDialog;
                    // The name tells this section apart from the four later ones that reuse the
                    // same tag instance.
                    sectionDialog.setName(StringUtils.valueOf("server"));
                    // Each section keeps its start result in its own variable, so the finally
                    // below knows whether this section, and not another, pushed a body.
                    int serverSectionStart = sectionDialog.doStartTag();
                    if (serverSectionStart != Tag.SKIP_BODY) {
                      if (serverSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        sectionDialog.setBodyContent((BodyContent) out);
                        sectionDialog.doInitBody();
                      }
                      try {
                        do {
                          // Printed through the current out, which is the section's body content
                          // if the section buffered.
                          out.print("\r\n            ");
                          if (formTag == null) {
                            formTag = new ThreeColumnFormTag();
                          }
                          formTag.setPageContext(pageContext);
                          // The form's parent is the current section dialog, so each form is tied
                          // to the section it sits in.
                          formTag.setParent(sectionDialog);
                          currentTag = formTag;
                          int formStart = formTag.doStartTag();
                          // ThreeColumnFormTag does not implement BodyTag, so a buffered start
                          // result is rejected as an error, as with the action tag.
                          if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          // The form body holds the intro and all controls of the section, and
                          // repeats while doAfterBody returns EVAL_BODY_AGAIN.
                          if (formStart != Tag.SKIP_BODY) {
                            do {
                              _writeText(response, out, _wl_block4, _wl_block4Bytes);
                              if (introTag == null) {
                                introTag = new IntroTextTag();
                              }
                              introTag.setPageContext(pageContext);
                              introTag.setParent(formTag);
                              currentTag = introTag;
                              // Boolean.valueOf of the string "true" always yields TRUE here. The
                              // text id picks the intro message for the server section.
                              introTag.setConditional(Boolean.valueOf(StringUtils.valueOf("true")));
                              introTag.setTextId(StringUtils.valueOf("Server.logging.server.info"));
                              // The intro has no body to evaluate, so only a buffered start result
                              // is checked before going straight to doEndTag.
                              if (introTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              // SKIP_PAGE abandons the rest of the page. The intro and every
                              // ancestor up to the action tag are released now, since none of them
                              // will reach their own release.
                              if (introTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(introTag);
                                return;
                              }
                              // On a normal end, currentTag steps back to the form, so a later
                              // failure releases from the form upward. The finished intro is
                              // released immediately, ready to be set up again in the next
                              // section.
                              currentTag = introTag.getParent();
                              introTag.release();

                              _writeText(response, out, _wl_block5, _wl_block5Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              // Every control's parent is the enclosing form, not the previous
                              // control.
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // The attribute name binds this control to a property reached
                              // through the declared bean. The dotted form, as in Log.FileName,
                              // names a property under Log.
                              controlTag.setAttribute(StringUtils.valueOf("Log.FileName"));
                              // The control element has no body. Its start result goes to
                              // StandardTagLib.fakeEmptyBodyTag together with the page context
                              // before doEndTag runs.
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              // Same step-back as after the intro: the form becomes the innermost
                              // live tag again before the control is released.
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block6, _wl_block6Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // StdoutEnabled is a plain control. The two dependentControlTag uses
                              // that follow name it in dependsOn.
                              controlTag.setAttribute(StringUtils.valueOf("StdoutEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block7, _wl_block7Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("StdoutDebugEnabled"));
                              // dependsOn names a controlling attribute, here StdoutEnabled, shown
                              // earlier in the same form.
                              dependentControlTag.setDependsOn(StringUtils.valueOf("StdoutEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block8, _wl_block8Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("StdoutSeverityLevel"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("StdoutEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block9, _wl_block9Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // Log.RotationType is the control that the next three dependents,
                              // and NumberOfFilesLimited, refer to by value.
                              controlTag.setAttribute(StringUtils.valueOf("Log.RotationType"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block10, _wl_block10Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("Log.FileMinSize"));
                              // dependsOn can take a name=value form. Here Log.FileMinSize is tied
                              // to RotationType being bySize, while RotationTime and FileTimeSpan
                              // below use byTime.
                              dependentControlTag.setDependsOn(StringUtils.valueOf("Log.RotationType=bySize"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block11, _wl_block11Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("Log.RotationTime"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("Log.RotationType=byTime"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block12, _wl_block12Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("Log.FileTimeSpan"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("Log.RotationType=byTime"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block13, _wl_block13Bytes);
                              if (helpedControlTag == null) {
                                helpedControlTag = new ReflectingControlTag();
                              }
                              helpedControlTag.setPageContext(pageContext);
                              helpedControlTag.setParent(formTag);
                              currentTag = helpedControlTag;
                              helpedControlTag.setAttribute(StringUtils.valueOf("Log.NumberOfFilesLimited"));
                              // The brace form lists several values, byTime and bySize. This
                              // control also gets a help text id, which is why it uses
                              // helpedControlTag.
                              helpedControlTag.setDependsOn(StringUtils.valueOf("Log.RotationType={byTime,bySize}"));
                              helpedControlTag.setHelpTextId(StringUtils.valueOf("Server.Log.help.NumberOfFilesLimited"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, helpedControlTag, helpedControlTag.doStartTag(), true);
                              if (helpedControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(helpedControlTag);
                                return;
                              }
                              currentTag = helpedControlTag.getParent();
                              helpedControlTag.release();

                              _writeText(response, out, _wl_block14, _wl_block14Bytes);
                              if (helpedControlTag == null) {
                                helpedControlTag = new ReflectingControlTag();
                              }
                              helpedControlTag.setPageContext(pageContext);
                              helpedControlTag.setParent(formTag);
                              currentTag = helpedControlTag;
                              helpedControlTag.setAttribute(StringUtils.valueOf("Log.FileCount"));
                              // Log.FileCount depends on NumberOfFilesLimited, which itself
                              // depends on RotationType, so these three controls form a chain.
                              helpedControlTag.setDependsOn(StringUtils.valueOf("Log.NumberOfFilesLimited"));
                              helpedControlTag.setHelpTextId(StringUtils.valueOf("Server.Log.help.FileCount"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, helpedControlTag, helpedControlTag.doStartTag(), true);
                              if (helpedControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(helpedControlTag);
                                return;
                              }
                              currentTag = helpedControlTag.getParent();
                              helpedControlTag.release();

                              _writeText(response, out, _wl_block15, _wl_block15Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // Plain control placed last in the server form, after the rotation
                              // group.
                              controlTag.setAttribute(StringUtils.valueOf("InstrumentStackTraceEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block16, _wl_block16Bytes);
                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          // The form ends after its body loop. SKIP_PAGE here releases the form,
                          // section dialog, logging dialog, bean and action tags.
                          if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(formTag);
                            return;
                          }
                          // The section dialog becomes the innermost live tag before the form is
                          // released, so the same form instance can be set up again for the next
                          // section.
                          currentTag = formTag.getParent();
                          formTag.release();
                          // Written inside the section body after the form. The section then
                          // decides through doAfterBody whether to run its body again.
                          _writeText(response, out, _wl_block17, _wl_block17Bytes);
                        } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      } finally {
                        // popBody runs only when this section pushed. The other sections test
                        // their own start variables in the same way, so pushes and pops stay
                        // paired.
                        if (serverSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    // The section's doEndTag runs whether or not its body was evaluated. SKIP_PAGE
                    // releases the section, logging dialog, bean and action tags.
                    if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                      currentTag = null;
                      _releaseTags(sectionDialog);
                      return;
                    }
                    // The logging dialog becomes the innermost live tag between sections.
                    currentTag = sectionDialog.getParent();
                    sectionDialog.release();
                    _writeText(response, out, _wl_block18, _wl_block18Bytes);

                    // domain section
                    if (sectionDialog == null) {
                      sectionDialog = new DialogTag();
                    }
                    // Same setup as the server section, on the same released instance, now named
                    // "domain".
                    sectionDialog.setPageContext(pageContext);
                    sectionDialog.setParent(loggingDialog);
                    currentTag = sectionDialog;
                    sectionDialog.setName(StringUtils.valueOf("domain"));
                    // The domain section's own start result, used by its finally to decide whether
                    // to pop.
                    int domainSectionStart = sectionDialog.doStartTag();
                    if (domainSectionStart != Tag.SKIP_BODY) {
                      if (domainSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        sectionDialog.setBodyContent((BodyContent) out);
                        sectionDialog.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n            ");
                          if (formTag == null) {
                            formTag = new ThreeColumnFormTag();
                          }
                          formTag.setPageContext(pageContext);
                          formTag.setParent(sectionDialog);
                          currentTag = formTag;
                          int formStart = formTag.doStartTag();
                          if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (formStart != Tag.SKIP_BODY) {
                            do {
                              _writeText(response, out, _wl_block19, _wl_block19Bytes);
                              if (introTag == null) {
                                introTag = new IntroTextTag();
                              }
                              introTag.setPageContext(pageContext);
                              introTag.setParent(formTag);
                              currentTag = introTag;
                              introTag.setConditional(Boolean.valueOf(StringUtils.valueOf("true")));
                              // Text id for the domain section's intro.
                              introTag.setTextId(StringUtils.valueOf("Server.logging.domain.info"));
                              if (introTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (introTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(introTag);
                                return;
                              }
                              currentTag = introTag.getParent();
                              introTag.release();

                              _writeText(response, out, _wl_block20, _wl_block20Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // Plain control that the DomainLogFilter control below depends on.
                              controlTag.setAttribute(StringUtils.valueOf("EnabledForDomainLog"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block21, _wl_block21Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("DomainLogFilter"));
                              // DomainLogFilter is shown as dependent on EnabledForDomainLog, the
                              // only other control in this form.
                              dependentControlTag.setDependsOn(StringUtils.valueOf("EnabledForDomainLog"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block22, _wl_block22Bytes);
                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(formTag);
                            return;
                          }
                          currentTag = formTag.getParent();
                          formTag.release();
                          _writeText(response, out, _wl_block23, _wl_block23Bytes);
                        } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      } finally {
                        if (domainSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                      currentTag = null;
                      _releaseTags(sectionDialog);
                      return;
                    }
                    currentTag = sectionDialog.getParent();
                    sectionDialog.release();
                    _writeText(response, out, _wl_block24, _wl_block24Bytes);

                    // http section
                    if (sectionDialog == null) {
                      sectionDialog = new DialogTag();
                    }
                    sectionDialog.setPageContext(pageContext);
                    sectionDialog.setParent(loggingDialog);
                    currentTag = sectionDialog;
                    // Third use of the shared section instance, named "http".
                    sectionDialog.setName(StringUtils.valueOf("http"));
                    int httpSectionStart = sectionDialog.doStartTag();
                    if (httpSectionStart != Tag.SKIP_BODY) {
                      if (httpSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        sectionDialog.setBodyContent((BodyContent) out);
                        sectionDialog.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n            ");
                          if (formTag == null) {
                            formTag = new ThreeColumnFormTag();
                          }
                          formTag.setPageContext(pageContext);
                          formTag.setParent(sectionDialog);
                          currentTag = formTag;
                          int formStart = formTag.doStartTag();
                          if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (formStart != Tag.SKIP_BODY) {
                            do {
                              _writeText(response, out, _wl_block25, _wl_block25Bytes);
                              if (introTag == null) {
                                introTag = new IntroTextTag();
                              }
                              introTag.setPageContext(pageContext);
                              introTag.setParent(formTag);
                              currentTag = introTag;
                              introTag.setConditional(Boolean.valueOf(StringUtils.valueOf("true")));
                              // Text id for the http section's intro.
                              introTag.setTextId(StringUtils.valueOf("Server.logging.http.info"));
                              if (introTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (introTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(introTag);
                                return;
                              }
                              currentTag = introTag.getParent();
                              introTag.release();

                              _writeText(response, out, _wl_block26, _wl_block26Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // Every later http control depends on WebServer.LoggingEnabled,
                              // except WebServer.LogFileCount, which depends on
                              // WebServer.LogFileLimitEnabled.
                              controlTag.setAttribute(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block27, _wl_block27Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogFileName"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block28, _wl_block28Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogFileFormat"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block29, _wl_block29Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogFileBufferKBytes"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block30, _wl_block30Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogRotationType"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block31, _wl_block31Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.MaxLogFileSizeKBytes"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block32, _wl_block32Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogRotationPeriodMins"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block33, _wl_block33Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogRotationTimeBegin"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block34, _wl_block34Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogFileLimitEnabled"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block35, _wl_block35Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogFileCount"));
                              // The only http control whose dependsOn is not
                              // WebServer.LoggingEnabled, which makes a two-step chain through
                              // LogFileLimitEnabled.
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LogFileLimitEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block36, _wl_block36Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("WebServer.LogFileFlushSecs"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("WebServer.LoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block37, _wl_block37Bytes);
                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(formTag);
                            return;
                          }
                          currentTag = formTag.getParent();
                          formTag.release();
                          _writeText(response, out, _wl_block38, _wl_block38Bytes);
                        } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      } finally {
                        if (httpSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                      currentTag = null;
                      _releaseTags(sectionDialog);
                      return;
                    }
                    currentTag = sectionDialog.getParent();
                    sectionDialog.release();
                    _writeText(response, out, _wl_block39, _wl_block39Bytes);

                    // jdbc section
                    if (sectionDialog == null) {
                      sectionDialog = new DialogTag();
                    }
                    sectionDialog.setPageContext(pageContext);
                    sectionDialog.setParent(loggingDialog);
                    currentTag = sectionDialog;
                    // Fourth use of the shared section instance, named "jdbc".
                    sectionDialog.setName(StringUtils.valueOf("jdbc"));
                    int jdbcSectionStart = sectionDialog.doStartTag();
                    if (jdbcSectionStart != Tag.SKIP_BODY) {
                      if (jdbcSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        sectionDialog.setBodyContent((BodyContent) out);
                        sectionDialog.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n            ");
                          if (formTag == null) {
                            formTag = new ThreeColumnFormTag();
                          }
                          formTag.setPageContext(pageContext);
                          formTag.setParent(sectionDialog);
                          currentTag = formTag;
                          int formStart = formTag.doStartTag();
                          if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (formStart != Tag.SKIP_BODY) {
                            do {
                              _writeText(response, out, _wl_block40, _wl_block40Bytes);
                              if (introTag == null) {
                                introTag = new IntroTextTag();
                              }
                              introTag.setPageContext(pageContext);
                              introTag.setParent(formTag);
                              currentTag = introTag;
                              introTag.setConditional(Boolean.valueOf(StringUtils.valueOf("true")));
                              introTag.setTextId(StringUtils.valueOf("Server.logging.jdbc.info"));
                              if (introTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (introTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(introTag);
                                return;
                              }
                              currentTag = introTag.getParent();
                              introTag.release();

                              _writeText(response, out, _wl_block41, _wl_block41Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // Plain control that the JDBCLogFileName control below depends on.
                              controlTag.setAttribute(StringUtils.valueOf("JDBCLoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block42, _wl_block42Bytes);
                              if (dependentControlTag == null) {
                                dependentControlTag = new ReflectingControlTag();
                              }
                              dependentControlTag.setPageContext(pageContext);
                              dependentControlTag.setParent(formTag);
                              currentTag = dependentControlTag;
                              dependentControlTag.setAttribute(StringUtils.valueOf("JDBCLogFileName"));
                              dependentControlTag.setDependsOn(StringUtils.valueOf("JDBCLoggingEnabled"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, dependentControlTag, dependentControlTag.doStartTag(), true);
                              if (dependentControlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(dependentControlTag);
                                return;
                              }
                              currentTag = dependentControlTag.getParent();
                              dependentControlTag.release();

                              _writeText(response, out, _wl_block43, _wl_block43Bytes);
                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(formTag);
                            return;
                          }
                          currentTag = formTag.getParent();
                          formTag.release();
                          _writeText(response, out, _wl_block44, _wl_block44Bytes);
                        } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      } finally {
                        if (jdbcSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                      currentTag = null;
                      _releaseTags(sectionDialog);
                      return;
                    }
                    currentTag = sectionDialog.getParent();
                    sectionDialog.release();
                    _writeText(response, out, _wl_block45, _wl_block45Bytes);

                    // jta section
                    if (sectionDialog == null) {
                      sectionDialog = new DialogTag();
                    }
                    sectionDialog.setPageContext(pageContext);
                    sectionDialog.setParent(loggingDialog);
                    currentTag = sectionDialog;
                    // Fifth and last use of the shared section instance, named "jta".
                    sectionDialog.setName(StringUtils.valueOf("jta"));
                    int jtaSectionStart = sectionDialog.doStartTag();
                    if (jtaSectionStart != Tag.SKIP_BODY) {
                      if (jtaSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.pushBody();
                        sectionDialog.setBodyContent((BodyContent) out);
                        sectionDialog.doInitBody();
                      }
                      try {
                        do {
                          out.print("\r\n            ");
                          if (formTag == null) {
                            formTag = new ThreeColumnFormTag();
                          }
                          formTag.setPageContext(pageContext);
                          formTag.setParent(sectionDialog);
                          currentTag = formTag;
                          int formStart = formTag.doStartTag();
                          if (formStart == BodyTag.EVAL_BODY_BUFFERED) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if (formStart != Tag.SKIP_BODY) {
                            do {
                              _writeText(response, out, _wl_block46, _wl_block46Bytes);
                              if (introTag == null) {
                                introTag = new IntroTextTag();
                              }
                              introTag.setPageContext(pageContext);
                              introTag.setParent(formTag);
                              currentTag = introTag;
                              introTag.setConditional(Boolean.valueOf(StringUtils.valueOf("true")));
                              introTag.setTextId(StringUtils.valueOf("Server.logging.jta.info"));
                              if (introTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }
                              if (introTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(introTag);
                                return;
                              }
                              currentTag = introTag.getParent();
                              introTag.release();

                              _writeText(response, out, _wl_block47, _wl_block47Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              // Both jta controls are plain, with no dependsOn, so both use
                              // controlTag.
                              controlTag.setAttribute(StringUtils.valueOf("TransactionLogFilePrefix"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block48, _wl_block48Bytes);
                              if (controlTag == null) {
                                controlTag = new ReflectingControlTag();
                              }
                              controlTag.setPageContext(pageContext);
                              controlTag.setParent(formTag);
                              currentTag = controlTag;
                              controlTag.setAttribute(StringUtils.valueOf("TransactionLogFileWritePolicy"));
                              StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                currentTag = null;
                                _releaseTags(controlTag);
                                return;
                              }
                              currentTag = controlTag.getParent();
                              controlTag.release();

                              _writeText(response, out, _wl_block49, _wl_block49Bytes);
                            } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          }
                          if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(formTag);
                            return;
                          }
                          currentTag = formTag.getParent();
                          formTag.release();
                          _writeText(response, out, _wl_block50, _wl_block50Bytes);
                        } while (sectionDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      } finally {
                        if (jtaSectionStart == BodyTag.EVAL_BODY_BUFFERED) {
                          out = pageContext.popBody();
                        }
                      }
                    }
                    if (sectionDialog.doEndTag() == Tag.SKIP_PAGE) {
                      currentTag = null;
                      _releaseTags(sectionDialog);
                      return;
                    }
                    currentTag = sectionDialog.getParent();
                    sectionDialog.release();
                    // Written after the jta section. The logging dialog may then run all five
                    // sections again through doAfterBody.
                    _writeText(response, out, _wl_block51, _wl_block51Bytes);
                  } while (loggingDialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                  // Pops the body pushed when the logging dialog started buffered. The finally
                  // also runs on SKIP_PAGE returns and exceptions from any section.
                  if (loggingStart == BodyTag.EVAL_BODY_BUFFERED) {
                    out = pageContext.popBody();
                  }
                }
              }
              // SKIP_PAGE from the logging dialog releases it along with the bean and action tags.
              if (loggingDialog.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(loggingDialog);
                return;
              }
              // The bean tag becomes the innermost live tag before the logging dialog is released.
              currentTag = loggingDialog.getParent();
              loggingDialog.release();
              _writeText(response, out, _wl_block52, _wl_block52Bytes);
            } while (beanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          }
          // The bean tag ends after its body loop. SKIP_PAGE releases the bean and action tags.
          if (beanTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(beanTag);
            return;
          }
          currentTag = beanTag.getParent();
          beanTag.release();
          // Read again after the bean tag ends. The cast throws ClassCastException if "server" now
          // holds another type.
          server = (ServerMBean) pageContext.findAttribute("server");
          _writeText(response, out, _wl_block53, _wl_block53Bytes);
        } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
      }
      // The action tag ends last. SKIP_PAGE releases only that tag, since it has no parent.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(actionTag);
        return;
      }
      // currentTag becomes null here because the action tag has no parent, so a failure in the
      // final write releases nothing.
      currentTag = actionTag.getParent();
      actionTag.release();
      // Read again after the action tag ends, with the same cast rule as during the body.
      action = (MBeanDialogAction) pageContext.findAttribute("action");
      _writeText(response, out, _wl_block54, _wl_block54Bytes);

    } catch (Throwable failure) {
      // unwind any body content still pushed before handing off the error
      while ((out != null) && (out != pageOut)) out = pageContext.popBody();
      // Releases from the innermost live tag upward. A null currentTag, before any tag starts or
      // after the action tag ends, releases nothing.
      _releaseTags(currentTag);
      // Hands the failure to the page context, which forwards to the error page given when the
      // context was created.
      pageContext.handlePageException(failure);
    }

  }

}
