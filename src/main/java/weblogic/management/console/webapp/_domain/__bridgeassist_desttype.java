/*
 * Renders one step of a wizard page that asks the user to pick a bridge destination type from a
 * four-option select list, with every visible label taken from a catalog. _jspService drives a
 * fixed nest of custom tags (action, html, head with title, body, banner with title, content,
 * wizard form, step, step form, navigation, branch) through the standard tag lifecycle, and writes
 * the static markup between them through _writeText. _writeText sends either pre-encoded byte
 * arrays or plain characters, depending on the response encoding and on whether encoding the
 * static blocks succeeded when the class was loaded. _isStale and _staticIsStale report whether
 * the page resource is stale by asking a StaleChecker. On any error the handler pops pushed body
 * buffers, releases the chain of open tags and passes the throwable to the page context's error
 * page.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;

/**
 * The servlet context must implement StaleChecker, because _isStale casts it without checking and
 * would throw ClassCastException otherwise.
 */
public final class __bridgeassist_desttype extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


   /**
    * Walks from the given tag up through getParent and releases each tag. It ignores any exception
    * from release so that ancestors are still released when a descendant fails. A null argument
    * does nothing, which is the case when an error occurs before the first tag has started.
    */
   private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
      for (; t != null;) {
	 // The parent is read before release() so that the walk does not depend on the tag keeping its
	 // parent link after it is released.
	 Tag next = t.getParent();
	 try {
	    t.release();
	 } catch (Exception e) {}
	 t = next;
      }
   }
 

  // begin startup
  public boolean _isStale() {
    // Returns true only when the servlet context, used as a StaleChecker, reports the page
    // resource as stale against the literal arguments passed here; otherwise it returns false.
    weblogic.servlet.jsp.StaleChecker application = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    RuntimeException __ee = null;
    long __time = 0;
	if (application.isResourceStale("/domain/BridgeAssist_DestType.jsp", 1147667505607l, "8.1.6.0", "America/Los_Angeles")) 
		return true;
  	return false;
  }
  /**
   * Static form of the same check, for callers that hold a StaleChecker but no servlet instance.
   * Its resource path and arguments are identical to those in _isStale, so the two must be changed
   * together.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __wl_pc) {
    RuntimeException __ee = null;
    long __time = 0;
	if (__wl_pc.isResourceStale("/domain/BridgeAssist_DestType.jsp", 1147667505607l, "8.1.6.0", "America/Los_Angeles")) 
		return true;
  	return false;
  }

	
  // end startup


  private static void _writeText( javax.servlet.ServletResponse response,
                                  javax.servlet.jsp.JspWriter out,
                                  String text,
                                  byte[] bytes )
    throws java.io.IOException
  { if (_WL_ENCODED_BYTES_OK && out instanceof weblogic.servlet.jsp.ByteWriter && !_hasEncodingChanged( response ))
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    else
      out.print(text); }

  /**
   * Returns false only for the four listed encoding names; any other encoding returns true, and
   * _writeText then falls back to out.print(text). Example: a UTF-8 response returns true, so
   * characters are printed; an ISO-8859-1 response returns false, so cached bytes are written when
   * out is a ByteWriter. A null encoding matches no name and also returns true.
   */
  private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response )
  { String currentEncoding = response.getCharacterEncoding();
    boolean currentIsSuperset = true;
    if (("ISO-8859-1".equals(currentEncoding)) ||
        ("Cp1252".equals(currentEncoding)) ||
        ("ISO8859_1".equals(currentEncoding)) ||
        ("ASCII".equals(currentEncoding)))
      currentIsSuperset = false;
    else if ("Cp1252".equals(currentEncoding))
      currentIsSuperset = false;
    return(currentIsSuperset); }

  /**
   * Starts true and is cleared only by _getBytes when the encoding is unsupported. It is declared
   * before every byte-array field, so its initializer runs first during static initialization and
   * cannot overwrite a false value set while those arrays are built. Once it is false, _writeText
   * uses character output for every block for the lifetime of the class.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * The static blocks are encoded to bytes with this encoding; _hasEncodingChanged returns false
   * for this name and three others, which allows the byte path.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";


  /**
   * On UnsupportedEncodingException this returns null and switches off the byte path for the whole
   * class, so _writeText never hands a null array to ByteWriter.write.
   */
  private static byte[] _getBytes( String text )
  { try { return(text.getBytes( _WL_ORIGINAL_ENCODING )); }
    catch (java.io.UnsupportedEncodingException uee)
    { _WL_ENCODED_BYTES_OK = false;
      return(null); } }

  /**
   * Each piece of static markup is held twice: as a String for print and as bytes for ByteWriter.
   * _writeText receives both, so each String and its byte array must stay matched; otherwise the
   * two output paths would render different text.
   */
  private final static String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";

  private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private final static String _wl_block1 ="\r\n";

private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private final static String _wl_block2 ="\r\n";

private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private final static String _wl_block3 ="\r\n";

private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private final static String _wl_block4 ="\r\n";

private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private final static String _wl_block5 ="\r\n\r\n";

private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private final static String _wl_block6 ="\r\n    \r\n\r\n";

private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


   private final static String _wl_block7 ="\r\n\r\n  ";

private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


   private final static String _wl_block8 ="\r\n    ";

private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


         private final static String _wl_block9 ="\r\n      ";

private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


         private final static String _wl_block10 ="\r\n    ";

private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


   private final static String _wl_block11 ="\r\n\r\n    ";

private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


         private final static String _wl_block12 ="\r\n\r\n      ";

private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


            private final static String _wl_block13 ="\r\n        ";

private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


            private final static String _wl_block14 ="\r\n      ";

private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


      private final static String _wl_block15 ="\r\n\r\n      ";

private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


         private final static String _wl_block16 ="\r\n\r\n        ";

private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


				//
				//     Destination Type List:
				// 1. wls7.0
				// 2. wls6.1
				// 3. wls5.1
				// 4. other JMS
				//

private final static String _wl_block17 ="\r\n              <tr>\r\n                <td nowrap align='left'>\r\n                  <span\r\n                  class='dialog-label'>";

/**
 * Opens the label cell of the destination-type row; the label text itself is printed from the
 * catalog between this block and the next.
 */
private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


/**
 * Ends with the start of the select's name attribute, so the printed suffix desttype gives the
 * field name wl_control_desttype.
 */
private final static String _wl_block18 ="</span>:\r\n                </td>\r\n                <td width='100%' align='left'>\r\n                  <select name=\"wl_control_";

private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


/**
 * Closes the select's opening tag and starts the first option's value. Blocks 19 to 26 alternate
 * with printed values and labels to build four option elements in a fixed order.
 */
private final static String _wl_block19 ="\" \r\n                          tabindex='1'>\r\n                    <option value='";

private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private final static String _wl_block20 ="'>\r\n                      ";

private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


private final static String _wl_block21 ="\r\n                    </option>\r\n                    <option value='";

private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);


private final static String _wl_block22 ="'>\r\n                      ";

private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);


private final static String _wl_block23 ="\r\n                    </option>\r\n                    <option value='";

private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);


private final static String _wl_block24 ="'>\r\n                      ";

private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);


private final static String _wl_block25 ="\r\n                    </option>\r\n                    <option value='";

private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);


private final static String _wl_block26 ="'>\r\n                      ";

private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);


/**
 * Closes the last option, the select and the row. No option is marked selected, so a browser shows
 * the first one, wls7.0, as the default.
 */
private final static String _wl_block27 ="\r\n                    </option>\r\n                    \r\n                  </select>&nbsp;\r\n                </td>\r\n              </tr>\r\n             \r\n              ";

private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);


private final static String _wl_block28 ="\r\n                ";

private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);


					private final static String _wl_block29 ="\r\n              ";

private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);


private final static String _wl_block30 ="\r\n            ";

private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);


private final static String _wl_block31 ="\r\n          ";

private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);


private final static String _wl_block32 ="\r\n    \r\n        ";

private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);


private final static String _wl_block33 ="\r\n      ";

private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);


private final static String _wl_block34 ="\r\n    ";

private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);


private final static String _wl_block35 ="\r\n  ";

private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);


private final static String _wl_block36 ="\r\n";

private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);


private final static String _wl_block37 ="\r\n";

private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);


  /**
   * Renders the page for one request. For each custom tag the method calls setPageContext,
   * setParent and the attribute setters, then doStartTag. It repeats the body while doAfterBody
   * returns EVAL_BODY_AGAIN, then calls doEndTag and release. When any doEndTag returns SKIP_PAGE,
   * the method releases that tag and its ancestors and returns without writing the rest of the
   * page. All tag handlers are local variables, so each request builds its own set.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    // Points to the innermost tag that has started but not yet ended. After each end it moves back
    // to the parent, so the catch block releases exactly the chain still open.
    Tag __oldTag = null;
    int __oldIndex = 0;
    int __oldSize = 0;
    int __newIndex = 0;
    int __method = 0;
    int __skipBody = 0;
    int __tmp = 0;
		        int __removeIndex = 0;


   weblogic.management.console.tags.ContentTag __wl_content = null; //
   weblogic.management.console.tags.HtmlHeadTag __wl_head = null; // 
   weblogic.management.console.tags.wizard.WizardStepTag __wl_step = null;// 
   weblogic.management.console.tags.wizard.WizardStepFormTag __wl_wizardStep = null;// 
   weblogic.management.console.tags.HtmlTag __wl_html = null; // 
   weblogic.management.console.tags.TitleTag __wl_title = null; // 
   weblogic.management.console.tags.wizard.WizardNavigationTag __wl_wizardnavigation = null; // 
   weblogic.management.console.tags.wizard.WizardBranchTag __wl_wizardbranch = null; // 
   weblogic.management.console.tags.BannerTag __wl_banner = null;
   weblogic.management.console.tags.wizard.WizardFormTag __wl_wizardform = null; // 

   weblogic.management.console.tags.HtmlBodyTag __wl_bod = null; // 
   weblogic.management.console.tags.deprecated.ActionTag __wl_action = null; // 

    Object page = this;
    // Gets the page context with /common/error.jsp as the error page, a session required, an 8192
    // buffer size and auto-flush on. handlePageException in the catch block depends on that error
    // page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // The catch loop pops pushed bodies until out is this writer again, which undoes any buffering
    // left open by a failure.
    JspWriter _originalOut = out;
    // Creates a session if none exists, consistent with the session flag passed to getPageContext.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      _writeText(response, out, _wl_block2, _wl_block2Bytes);

      _writeText(response, out, _wl_block3, _wl_block3Bytes);

      _writeText(response, out, _wl_block4, _wl_block4Bytes);

      _writeText(response, out, _wl_block5, _wl_block5Bytes);

						// do beanTag 
						Catalog catalog = Helpers.catalog(pageContext);

      // The catalog fetched just above supplies every visible label later printed in the
      // destination-type row.
      _writeText(response, out, _wl_block6, _wl_block6Bytes);


				/*
					Save the wizard (MBeanWizard) in __wl_action
				*/
				if(__wl_action == null) {
					__wl_action = new 
						weblogic.management.console.tags.deprecated.ActionTag();
				}
				__wl_action.setPageContext(pageContext);
				__wl_action.setParent(null);
				__oldTag = __wl_action;
				__wl_action.setId(weblogic.utils.StringUtils.valueOf("action"));
				// The page later looks up the attribute named action and casts it to
				// MBeanWizardAction. That attribute name and this class name must therefore agree,
				// or the cast throws ClassCastException.
				__wl_action.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
				__method = __wl_action.doStartTag();
				// This handler is used as a plain Tag, so a buffered-body result is rejected with
				// JspTagException, which the catch block turns into the error page. The same check
				// follows every unbuffered tag below.
				if(__method == BodyTag.EVAL_BODY_BUFFERED)
					throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				// The action is looked up after doStartTag, again at the start of each body pass,
				// and once more after the tag ends. Each pass therefore sees whatever object the
				// scopes currently hold under that name, which may be null.
				weblogic.management.console.actions.mbean.MBeanWizardAction action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action"); 
				if(__method != Tag.SKIP_BODY) { 
					do { // Start ITERATION

					action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");

      _writeText(response, out, _wl_block7, _wl_block7Bytes);


					/*
						Generate HTML and BODY tags (framed)
					*/
					if(__wl_html == null) {
						__wl_html = new 
							weblogic.management.console.tags.HtmlTag();
					}
					__wl_html.setPageContext(pageContext);
					// Parent links follow the nesting of the loops. _releaseTags follows
					// getParent, so a wrong parent would skip or misorder releases on error.
					__wl_html.setParent(__wl_action);
					__oldTag = __wl_html;
					__method = __wl_html.doStartTag();
					if(__method == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if(__method != Tag.SKIP_BODY) { 
						do { // Start ITERATION


      _writeText(response, out, _wl_block8, _wl_block8Bytes);


						/*
								Set HEAD content 
						*/
						if(__wl_head == null) {
							__wl_head = new 
								weblogic.management.console.tags.HtmlHeadTag();
						}
						__wl_head.setPageContext(pageContext);
						__wl_head.setParent(__wl_html);
						__oldTag = __wl_head;
						// The literal "true" goes through Boolean, so caching is switched on for
						// the head.
						__wl_head.setAllowCaching(new Boolean(
								(String)
								weblogic.utils.StringUtils.valueOf("true")).booleanValue());
						__method = __wl_head.doStartTag();
						if(__method == BodyTag.EVAL_BODY_BUFFERED)
							throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						if(__method != Tag.SKIP_BODY) { 
							do { // Start ITERATION


      _writeText(response, out, _wl_block9, _wl_block9Bytes);


							/*
									Set TITLE content 
							*/
							if(__wl_title == null) {
								__wl_title = new 
									weblogic.management.console.tags.TitleTag();
							}
							__wl_title.setPageContext(pageContext);
							__wl_title.setParent(__wl_head);
							__oldTag = __wl_title;
							__wl_title.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
							// The title tag has no body loop: only doStartTag and doEndTag are
							// called, and a buffered result from the start is rejected.
							if(__wl_title.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							// SKIP_PAGE stops the page here. __oldTag is cleared, the chain from
							// this tag upward is released, and the method returns without writing
							// the remaining markup or ending the outer tags normally.
							if (__wl_title.doEndTag() == Tag.SKIP_PAGE) {
							__oldTag = null;
								_releaseTags(__wl_title);
								return;
							}
							// On normal completion the open-tag pointer moves back to the parent
							// before this handler is released.
							__oldTag = __wl_title.getParent();
							__wl_title.release();


      _writeText(response, out, _wl_block10, _wl_block10Bytes);


							} while (__wl_head.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
						}
						if (__wl_head.doEndTag() == Tag.SKIP_PAGE) {
						__oldTag = null;
							_releaseTags(__wl_head);
							return;
						}
						__oldTag = __wl_head.getParent();
						__wl_head.release();


      _writeText(response, out, _wl_block11, _wl_block11Bytes);


					/* Generate BODY tag (framed) */
					if(__wl_bod == null) {
						__wl_bod = new 
							weblogic.management.console.tags.HtmlBodyTag();
					}
					__wl_bod.setPageContext(pageContext);
					// The body tag's parent is the html tag, so it sits beside the head rather
					// than inside it.
					__wl_bod.setParent(__wl_html);
					__oldTag = __wl_bod;
					__method = __wl_bod.doStartTag();
					if(__method == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if(__method != Tag.SKIP_BODY) { 
						do { // Start ITERATION


      _writeText(response, out, _wl_block12, _wl_block12Bytes);


						// do header/banner 
						if(__wl_banner == null) {
							__wl_banner = new 
								weblogic.management.console.tags.BannerTag();
						}
						__wl_banner.setPageContext(pageContext);
						__wl_banner.setParent(__wl_bod);
						__oldTag = __wl_banner;
						// Auto-refresh is switched off from the literal "false".
						__wl_banner.setAutoRefresh(new Boolean(
								(String)
								weblogic.utils.StringUtils.valueOf("false")).booleanValue());
						// The help action wraps the wizard action fetched at the start of this
						// pass; if that lookup found nothing, null is passed as it is.
						__wl_banner.setHelpAction(new weblogic.management.console.actions.common.HelpAction(action));
						__method = __wl_banner.doStartTag();
						if(__method == BodyTag.EVAL_BODY_BUFFERED)
							throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						if(__method != Tag.SKIP_BODY) { 
							do { // Start ITERATION


      _writeText(response, out, _wl_block13, _wl_block13Bytes);


							// do title 
							if(__wl_title == null) {
								__wl_title = new 
									weblogic.management.console.tags.TitleTag();
							}
							// The same title handler already released under the head is used again
							// here with the banner as parent. This relies on release having
							// cleared it and on the setters below setting it up again.
							__wl_title.setPageContext(pageContext);
							__wl_title.setParent(__wl_banner);
							__oldTag = __wl_title;
							__wl_title.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
							if(__wl_title.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (__wl_title.doEndTag() == Tag.SKIP_PAGE) {
							__oldTag = null;
								_releaseTags(__wl_title);
								return;
							}
							__oldTag = __wl_title.getParent();
							__wl_title.release();


      _writeText(response, out, _wl_block14, _wl_block14Bytes);


							} while (__wl_banner.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
						}
						if (__wl_banner.doEndTag() == Tag.SKIP_PAGE) {
						__oldTag = null;
							_releaseTags(__wl_banner);
							return;
						}
						__oldTag = __wl_banner.getParent();
						__wl_banner.release();


      _writeText(response, out, _wl_block15, _wl_block15Bytes);


						// do content 
						if(__wl_content == null) {
							__wl_content = new 
								weblogic.management.console.tags.ContentTag();
						}
						__wl_content.setPageContext(pageContext);
						__wl_content.setParent(__wl_bod);
						__oldTag = __wl_content;
						__method = __wl_content.doStartTag();
						if(__method == BodyTag.EVAL_BODY_BUFFERED)
							throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
						if(__method != Tag.SKIP_BODY) { 
							do { // Start ITERATION


      _writeText(response, out, _wl_block16, _wl_block16Bytes);


			// do wizard form (may buffer its body)
			if(__wl_wizardform == null) {
				__wl_wizardform = new 
					weblogic.management.console.tags.wizard.WizardFormTag();
			}
			__wl_wizardform.setPageContext(pageContext);
			__wl_wizardform.setParent(__wl_content);
			__oldTag = __wl_wizardform;
			// The wizard form, unlike the tags above, may buffer its body. Its start result is
			// kept in its own variable so the finally block knows whether a body was pushed.
			int __formMethod = __wl_wizardform.doStartTag();
			if(__formMethod != Tag.SKIP_BODY) {
			if(__formMethod == BodyTag.EVAL_BODY_BUFFERED) {
				// pushBody replaces out with a BodyContent, so everything written in this body,
				// including output from nested tags, goes into the form's buffer until popBody.
				out = pageContext.pushBody();
				__wl_wizardform.setBodyContent((BodyContent)out);
				__wl_wizardform.doInitBody();
			}
			try { // Start BUFFERED #2

				do { // Start ITERATION

      out.print(" \r\n          ");


			// do stepTag 
			if(__wl_step == null) {
				__wl_step = new 
					weblogic.management.console.tags.wizard.WizardStepTag();
			}
			__wl_step.setPageContext(pageContext);
			__wl_step.setParent(__wl_wizardform);
			__oldTag = __wl_step;
			// Same buffered pattern as the form, one level deeper. When both buffer, two bodies
			// are stacked, and the nested finally blocks pop them in reverse order.
			int __stepMethod = __wl_step.doStartTag();
			if(__stepMethod != Tag.SKIP_BODY) {
			if(__stepMethod == BodyTag.EVAL_BODY_BUFFERED) {
				out = pageContext.pushBody();
				__wl_step.setBodyContent((BodyContent)out);
				__wl_step.doInitBody();
			}
			try { // Start BUFFERED #3

				do { // Start ITERATION

      out.print("\r\n            ");


				// do stepForm 
				if(__wl_wizardStep == null) {
					__wl_wizardStep = new 
						weblogic.management.console.tags.wizard.WizardStepFormTag();
				}
				__wl_wizardStep.setPageContext(pageContext);
				__wl_wizardStep.setParent(__wl_step);
				__oldTag = __wl_wizardStep;
				__method = __wl_wizardStep.doStartTag();
				if(__method == BodyTag.EVAL_BODY_BUFFERED)
					throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				if(__method != Tag.SKIP_BODY) { 
					do { // Start ITERATION


      // Example of the submitted value: choosing the second option sends
      // wl_control_desttype=wls6.1, shown with the text stored under BridgeAssist.DestType.wls61.
      _writeText(response, out, _wl_block17, _wl_block17Bytes);

      out.print( String.valueOf(catalog.getText("BridgeAssist.DestType.DestinationType")) );

      _writeText(response, out, _wl_block18, _wl_block18Bytes);

      out.print( String.valueOf("desttype") );

      _writeText(response, out, _wl_block19, _wl_block19Bytes);

      out.print( String.valueOf("wls7.0") );

      _writeText(response, out, _wl_block20, _wl_block20Bytes);

      out.print( String.valueOf(catalog.getText("BridgeAssist.DestType.wls70")) );

      _writeText(response, out, _wl_block21, _wl_block21Bytes);

      out.print( String.valueOf("wls6.1") );

      _writeText(response, out, _wl_block22, _wl_block22Bytes);

      out.print( String.valueOf(catalog.getText("BridgeAssist.DestType.wls61")) );

      _writeText(response, out, _wl_block23, _wl_block23Bytes);

      out.print( String.valueOf("wls5.1") );

      _writeText(response, out, _wl_block24, _wl_block24Bytes);

      out.print( String.valueOf(catalog.getText("BridgeAssist.DestType.wls51")) );

      _writeText(response, out, _wl_block25, _wl_block25Bytes);

      // This value contains a space; because the attribute is single-quoted, the whole string is
      // submitted.
      out.print( String.valueOf("other JMS") );

      _writeText(response, out, _wl_block26, _wl_block26Bytes);

      out.print( String.valueOf(catalog.getText("BridgeAssist.DestType.otherJMS")) );

      _writeText(response, out, _wl_block27, _wl_block27Bytes);


			// do navigation 
			if(__wl_wizardnavigation == null) {
				__wl_wizardnavigation = new 
					weblogic.management.console.tags.wizard.WizardNavigationTag();
			}
			__wl_wizardnavigation.setPageContext(pageContext);
			// The navigation's parent is the step form, which is the innermost open tag at this
			// point.
			__wl_wizardnavigation.setParent(__wl_wizardStep);
			__oldTag = __wl_wizardnavigation;
			__method = __wl_wizardnavigation.doStartTag();
			if(__method == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			if(__method != Tag.SKIP_BODY) { 
				do { // Start ITERATION


      _writeText(response, out, _wl_block28, _wl_block28Bytes);


			// do branch 
			if(__wl_wizardbranch == null) {
				__wl_wizardbranch = new 
					weblogic.management.console.tags.wizard.WizardBranchTag();
			}
			__wl_wizardbranch.setPageContext(pageContext);
			__wl_wizardbranch.setParent(__wl_wizardnavigation);
			__oldTag = __wl_wizardbranch;
			__wl_wizardbranch.setLabelId(weblogic.utils.StringUtils.valueOf("button.continue"));
			// The continue branch carries a BridgeAssist_DestType action built around the wizard
			// action; its button text comes from the button.continue text id.
			__wl_wizardbranch.setAction(new weblogic.management.console.actions.mbean.BridgeAssist_DestType(action));
			if(__wl_wizardbranch.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			if (__wl_wizardbranch.doEndTag() == Tag.SKIP_PAGE) {
			__oldTag = null;
				_releaseTags(__wl_wizardbranch);
				return;
			}
			__oldTag = __wl_wizardbranch.getParent();
			__wl_wizardbranch.release();


      _writeText(response, out, _wl_block29, _wl_block29Bytes);


				} while (__wl_wizardnavigation.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__wl_wizardnavigation.doEndTag() == Tag.SKIP_PAGE) {
			__oldTag = null;
				_releaseTags(__wl_wizardnavigation);
				return;
			}
			__oldTag = __wl_wizardnavigation.getParent();
			__wl_wizardnavigation.release();


      _writeText(response, out, _wl_block30, _wl_block30Bytes);


					} while (__wl_wizardStep.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				}
			if (__wl_wizardStep.doEndTag() == Tag.SKIP_PAGE) {
			__oldTag = null;
				_releaseTags(__wl_wizardStep);
				return;
			}
			__oldTag = __wl_wizardStep.getParent();
			__wl_wizardStep.release();


      _writeText(response, out, _wl_block31, _wl_block31Bytes);


				} while (__wl_step.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			} // Start TAG.EVAL #3
			finally {
			// Pops only when this step pushed a body, restoring out even if the body threw. The
			// step's doEndTag runs after the pop, so anything it writes goes to the enclosing
			// writer.
			if(__stepMethod == BodyTag.EVAL_BODY_BUFFERED){
				out = pageContext.popBody();
			}
			}
			}
			if (__wl_step.doEndTag() == Tag.SKIP_PAGE) {
			__oldTag = null;
				_releaseTags(__wl_step);
				return;
			}
			__oldTag = __wl_step.getParent();
			__wl_step.release();


      _writeText(response, out, _wl_block32, _wl_block32Bytes);


				} while (__wl_wizardform.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			} // Start TAG.EVAL #2
			finally {
			// Same restore for the form level: runs after the step's finally has already popped,
			// so out returns to the page writer when the form had buffered.
			if(__formMethod == BodyTag.EVAL_BODY_BUFFERED){
				out = pageContext.popBody();
			}
			}
			}
			// The form's end runs after its body has been popped; a SKIP_PAGE result here still
			// releases the content, body, html and action tags above it.
			if (__wl_wizardform.doEndTag() == Tag.SKIP_PAGE) {
			__oldTag = null;
				_releaseTags(__wl_wizardform);
				return;
			}
			__oldTag = __wl_wizardform.getParent();
			__wl_wizardform.release();


      _writeText(response, out, _wl_block33, _wl_block33Bytes);


							} while (__wl_content.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
						}
						if (__wl_content.doEndTag() == Tag.SKIP_PAGE) {
						__oldTag = null;
							_releaseTags(__wl_content);
							return;
						}
						__oldTag = __wl_content.getParent();
						__wl_content.release();


      _writeText(response, out, _wl_block34, _wl_block34Bytes);


					} while (__wl_bod.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				}
				if (__wl_bod.doEndTag() == Tag.SKIP_PAGE) {
				__oldTag = null;
					_releaseTags(__wl_bod);
					return;
				}
				__oldTag = __wl_bod.getParent();
				__wl_bod.release();


      _writeText(response, out, _wl_block35, _wl_block35Bytes);


				} while (__wl_html.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (__wl_html.doEndTag() == Tag.SKIP_PAGE) {
			__oldTag = null;
				_releaseTags(__wl_html);
				return;
			}
			__oldTag = __wl_html.getParent();
			__wl_html.release();


      _writeText(response, out, _wl_block36, _wl_block36Bytes);


			} while (__wl_action.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		}
		// The outermost tag ends last. Its release leaves __oldTag at its null parent, so an error
		// after this point releases nothing.
		if (__wl_action.doEndTag() == Tag.SKIP_PAGE) {
		__oldTag = null;
			_releaseTags(__wl_action);
			return;
		}
		__oldTag = __wl_action.getParent();
		__wl_action.release();


			// refresh the "action" scripting variable after the action tag has ended
			action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");


      // Trailing markup written after every tag has ended and been released.
      _writeText(response, out, _wl_block37, _wl_block37Bytes);


  }
    catch (Throwable t) {
      // Pops every body still pushed so the error page writes through the original page writer;
      // the loop also stops if out is null.
      while (out != _originalOut && out != null) {
          out = pageContext.popBody();
      }
      // Releases the innermost open tag and each ancestor; this is null when the failure happened
      // before any tag started.
      _releaseTags(__oldTag);
      // Hands the throwable to the page context, which uses the error page named when the context
      // was created.
      pageContext.handlePageException(t);
    }
  }
}
