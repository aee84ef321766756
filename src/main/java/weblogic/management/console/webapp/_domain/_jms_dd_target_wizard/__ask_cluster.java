/*
 * Renders a single HTML page that shows a prompt naming a destination and asks the user to pick
 * one cluster from a list, posting the choice to the wizard's next step. _jspService takes the
 * current JMSDDTargetWizardAction from the page context. It formats the prompt from a catalog
 * message, reads the available clusters, and then drives a fixed tree of console tag handlers:
 * html holds head and body, head holds title, body holds banner and content, and content holds the
 * select list, a back button and the submit label. Static markup goes out through _writeText, as
 * pre-encoded bytes when the response charset allows and as strings otherwise. Any failure
 * releases the open tag chain and is handed to the page's error handling.
 */
package weblogic.management.console.webapp._domain._jms_dd_target_wizard;

import java.text.MessageFormat;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.console.actions.mbean.JMSDDTargetWizardAction;
import weblogic.management.console.helpers.Helpers;

/**
 * One servlet instance serves all requests. Every tag handler and request value is a local of
 * _jspService, so the only shared state is the static text blocks, their byte forms and the
 * encoding flag, all set once during class initialisation.
 */
public final class __ask_cluster extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Releases the given tag and then each ancestor reached through getParent. A null argument
	 * does nothing. An exception from one release is swallowed so the rest of the chain is still
	 * released.
	 */
	private static void
	_releaseTags(
		javax.servlet.jsp.tagext.Tag tag)
	{
	    while (tag != null) {
	        javax.servlet.jsp.tagext.Tag curTag = tag;
	        tag = tag.getParent();
	        try{ curTag.release(); }catch(Exception e){}
	    }
	}
	
	/**
	 * Returns whatever the servlet context, used as a StaleChecker, reports for this page's
	 * resource path with the fixed timestamp, version and time-zone arguments. The servlet context
	 * must implement StaleChecker, or the cast throws ClassCastException.
	 */
	public boolean
	_isStale()
	{
	    weblogic.servlet.jsp.StaleChecker tldChecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();;
	    Object lock = null;
	    long lastModified = 0;
	    if (tldChecker.isResourceStale("/domain/jms_dd_target_wizard/ask_cluster.jsp", 1147667508700L, "8.1.6.0", "America/Los_Angeles")) {
	        return true;
	    }
	    return false;
	}

	/**
	 * Performs the same check as _isStale, but with a checker passed in by the caller, so no
	 * servlet instance or servlet config is needed.
	 */
	public static boolean
	_staticIsStale(
		weblogic.servlet.jsp.StaleChecker tldChecker)
	{
	    Object lock = null;
	    long lastModified = 0;
	    if (tldChecker.isResourceStale("/domain/jms_dd_target_wizard/ask_cluster.jsp", 1147667508700L, "8.1.6.0", "America/Los_Angeles")) {
	        return true;
	    }
	    return false;

	}
	
	/**
	 * Writes a static block. The byte path is taken only while every block was encoded
	 * successfully and the response charset still matches the one the bytes were made with. That
	 * path requires the writer to be a weblogic ByteWriter. Otherwise the string is printed and
	 * the writer encodes it in the response's own charset.
	 */
	private static void
	_writeText(
		javax.servlet.ServletResponse pResponse,
		javax.servlet.jsp.JspWriter pWriter,
		String pText,
		byte[] pBytes)
	throws
		java.io.IOException
	{
	    if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(pResponse)) {
	        ((weblogic.servlet.jsp.ByteWriter)pWriter).write(pBytes,pText);
	    }
	    else {
	        pWriter.print(pText);
	    }
	}
	
	/**
	 * Reports false only for the few single-byte charset names listed, which are treated as
	 * matching the Cp1252 bytes. A null or any other encoding, such as UTF-8, gives true and sends
	 * _writeText down the string path.
	 */
	private static boolean
	_hasEncodingChanged(
		javax.servlet.ServletResponse pResponse)
	{
	    String respEnc = pResponse.getCharacterEncoding();
	    if ("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc) || "ISO8859_1".equals(respEnc) || "ASCII".equals(respEnc)){
	        return false;
	    }
	    else if ("Cp1252".equals(respEnc)){
	        return false;
	    }
	    else {
	        return true;
	    }
	}
	
	/**
	 * Cleared by _getBytes when Cp1252 is unsupported. In that case every byte array is null and
	 * must never reach ByteWriter.write. This field is declared before the byte arrays so its
	 * initialiser runs first. If it came later, it would reset the flag to true after a failed
	 * encoding.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	/**
	 * The charset used to pre-encode every static block. _hasEncodingChanged compares the response
	 * charset against names compatible with it.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Each _wl_blockN string holds a run of literal page text, and _wl_blockNBytes holds the same
	 * text pre-encoded. _jspService writes them in ascending order between the dynamic values.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


	/**
	 * Encodes a block in Cp1252. If that charset is unsupported, it clears _WL_ENCODED_BYTES_OK
	 * and returns null, so all output falls back to string printing.
	 */
	private static byte[]
	_getBytes(String pPrimary)
	{
	    try{
	        return pPrimary.getBytes(_WL_ORIGINAL_ENCODING);
	    }catch(java.io.UnsupportedEncodingException uee){
	        _WL_ENCODED_BYTES_OK = false;
	        return null;
	    }
	}
	
	private static final String _wl_block1 ="\r\n";

	private static final byte[] _wl_block1Bytes =
	      _getBytes(_wl_block1);

	private static final String _wl_block2 ="\r\n";

	private static final byte[] _wl_block2Bytes =
	      _getBytes(_wl_block2);

	private static final String _wl_block3 ="\r\n";

	private static final byte[] _wl_block3Bytes =
	      _getBytes(_wl_block3);

	private static final String _wl_block4 ="\r\n";

	private static final byte[] _wl_block4Bytes =
	      _getBytes(_wl_block4);

	private static final String _wl_block5 ="\r\n";

	private static final byte[] _wl_block5Bytes =
	      _getBytes(_wl_block5);

	private static final String _wl_block6 ="\r\n\r\n";

	private static final byte[] _wl_block6Bytes =
	      _getBytes(_wl_block6);

	private static final String _wl_block7 ="\r\n\r\n";

	private static final byte[] _wl_block7Bytes =
	      _getBytes(_wl_block7);

	private static final String _wl_block8 ="\r\n\r\n  ";

	private static final byte[] _wl_block8Bytes =
	      _getBytes(_wl_block8);

	private static final String _wl_block9 ="\r\n    ";

	private static final byte[] _wl_block9Bytes =
	      _getBytes(_wl_block9);

	private static final String _wl_block10 ="\r\n  ";

	private static final byte[] _wl_block10Bytes =
	      _getBytes(_wl_block10);

	private static final String _wl_block11 ="\r\n\r\n  ";

	private static final byte[] _wl_block11Bytes =
	      _getBytes(_wl_block11);

	private static final String _wl_block12 ="\r\n\r\n    ";

	private static final byte[] _wl_block12Bytes =
	      _getBytes(_wl_block12);

	private static final String _wl_block13 ="\r\n      ";

	private static final byte[] _wl_block13Bytes =
	      _getBytes(_wl_block13);

	private static final String _wl_block14 ="\r\n    ";

	private static final byte[] _wl_block14Bytes =
	      _getBytes(_wl_block14);

	private static final String _wl_block15 ="\r\n\r\n    ";

	private static final byte[] _wl_block15Bytes =
	      _getBytes(_wl_block15);

	private static final String _wl_block16 ="\r\n\r\n      <p>";

	private static final byte[] _wl_block16Bytes =
	      _getBytes(_wl_block16);

	/**
	 * Together with the next block, this wraps the form's action URL inside single quotes and then
	 * opens the select element whose name follows.
	 */
	private static final String _wl_block17 ="\r\n        <form action='";

	private static final byte[] _wl_block17Bytes =
	      _getBytes(_wl_block17);

	private static final String _wl_block18 ="'  method='POST' >\r\n          <select name='";

	private static final byte[] _wl_block18Bytes =
	      _getBytes(_wl_block18);

	/**
	 * Closes the select's opening tag and starts the first option, which has an empty value and a
	 * label supplied by a text tag.
	 */
	private static final String _wl_block19 ="'>\r\n            <option value=''>";

	private static final byte[] _wl_block19Bytes =
	      _getBytes(_wl_block19);

	private static final String _wl_block20 ="</option>\r\n";

	private static final byte[] _wl_block20Bytes =
	      _getBytes(_wl_block20);

	/**
	 * Blocks 21 to 23 frame one option per cluster. The cluster name is written once as the value,
	 * between blocks 21 and 22, and once as the visible text, between blocks 22 and 23.
	 */
	private static final String _wl_block21 ="\r\n            <option value='";

	private static final byte[] _wl_block21Bytes =
	      _getBytes(_wl_block21);

	private static final String _wl_block22 ="'>";

	private static final byte[] _wl_block22Bytes =
	      _getBytes(_wl_block22);

	private static final String _wl_block23 ="</option>\r\n";

	private static final byte[] _wl_block23Bytes =
	      _getBytes(_wl_block23);

	/**
	 * Closes the select. The back button is emitted after it, and block 25 then opens the submit
	 * input, whose label text is closed off by block 26.
	 */
	private static final String _wl_block24 ="\r\n           </select><br><br>\r\n          ";

	private static final byte[] _wl_block24Bytes =
	      _getBytes(_wl_block24);

	private static final String _wl_block25 ="\r\n          <input type='submit' class='buttons' value='";

	private static final byte[] _wl_block25Bytes =
	      _getBytes(_wl_block25);

	private static final String _wl_block26 ="'>\r\n\r\n        </form>\r\n      </p>\r\n    ";

	private static final byte[] _wl_block26Bytes =
	      _getBytes(_wl_block26);

	private static final String _wl_block27 ="\r\n  ";

	private static final byte[] _wl_block27Bytes =
	      _getBytes(_wl_block27);

	private static final String _wl_block28 ="\r\n";

	private static final byte[] _wl_block28Bytes =
	      _getBytes(_wl_block28);

	private static final String _wl_block29 ="\r\n";

	private static final byte[] _wl_block29Bytes =
	      _getBytes(_wl_block29);

	
	
	/**
	 * Builds the whole page for one request. The action, prompt and cluster list are resolved
	 * before any tag runs, so a failure there goes straight to the catch block with no tag open.
	 */
	public void
	_jspService(
		javax.servlet.http.HttpServletRequest request,
		javax.servlet.http.HttpServletResponse response)
	throws
		java.io.IOException,
		javax.servlet.ServletException
	{
	    javax.servlet.ServletConfig config = getServletConfig();
	    javax.servlet.ServletContext application = config.getServletContext();
	    javax.servlet.jsp.tagext.Tag _activeTag = null;
	    int __begin = 0;
	    int __end = 0;
	    int __lineno = 0;
	    int __filestart = 0;
	    weblogic.management.console.actions.mbean.JMSDDTargetWizardAction action = null;
	    java.lang.String promptMessage = null;
	    java.util.Collection clusters = null;
	    weblogic.management.console.tags.form.ButtonTag _jspx_th_wl_button0 = null;
	    weblogic.management.console.tags.ContentTag _jspx_th_wl_content1 = null;
	    weblogic.management.console.tags.HtmlHeadTag _jspx_th_wl_html_head2 = null;
	    weblogic.management.console.tags.HtmlTag _jspx_th_wl_html3 = null;
	    weblogic.management.console.tags.TitleTag _jspx_th_wl_title4 = null;
	    weblogic.management.console.tags.TextTag _jspx_th_wl_text5 = null;
	    weblogic.management.console.tags.BannerTag _jspx_th_wl_banner6 = null;
	    weblogic.management.console.tags.HtmlBodyTag _jspx_th_wl_html_body7 = null;
	    __ask_cluster pageref = this;
	    javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory(); 
	    // The arguments to getPageContext are the error page path, session use on, an
	    // 8192-character buffer and autoflush on. Exceptions passed to handlePageException are
	    // forwarded to that error page.
	    javax.servlet.jsp.PageContext pageContext = factory.getPageContext(this, 
	                  request, response, "/common/error.jsp", true, 8192, true); 
	    javax.servlet.jsp.JspWriter out = pageContext.getOut();
	    javax.servlet.jsp.JspWriter jsw = out;
	    // Makes sure an HTTP session exists before output starts, creating one if needed.
	    request.getSession(true);
	    try{
	      _writeText(response,out,_wl_block0,_wl_block0Bytes);
	      _writeText(response,out,_wl_block1,_wl_block1Bytes);
	      _writeText(response,out,_wl_block2,_wl_block2Bytes);
	      _writeText(response,out,_wl_block3,_wl_block3Bytes);
	      _writeText(response,out,_wl_block4,_wl_block4Bytes);
	      _writeText(response,out,_wl_block5,_wl_block5Bytes);
	      _writeText(response,out,_wl_block6,_wl_block6Bytes);
	 
    // The helper must return a JMSDDTargetWizardAction. Any other type throws ClassCastException,
    // and a null action, destination or cluster list throws NullPointerException in the next
    // lines. Both end up in the error page.
    action = (JMSDDTargetWizardAction)Helpers.action(pageContext);
    // The catalog text is a MessageFormat pattern, and {0} is replaced by the destination name.
    // For example, "Pick a cluster for {0}" with name Q1 gives "Pick a cluster for Q1". A literal
    // apostrophe in the catalog text must be doubled, or MessageFormat drops it.
    promptMessage = MessageFormat.format(Helpers.catalog(pageContext).getText("domain.jms_dd_target_wizard.ask_cluster.prompt"), new java.lang.Object[] { action.getDestination().getName() });
    // Each element is later cast to ClusterMBean. An empty collection leaves the select with only
    // the blank option.
    clusters = action.getAvailableClusters();
    _writeText(response,out,_wl_block7,_wl_block7Bytes);
      // Every tag here follows the same order: create once, set page context and parent, record it
      // as _activeTag, then call doStartTag. _activeTag always names the innermost open tag, so
      // the catch block can release from there outward.
      if (_jspx_th_wl_html3==null){
        _jspx_th_wl_html3 = new weblogic.management.console.tags.HtmlTag();
      }
      _jspx_th_wl_html3.setPageContext(pageContext);
      _jspx_th_wl_html3.setParent(null);
        _activeTag = _jspx_th_wl_html3;
	      __begin = _jspx_th_wl_html3.doStartTag();
	      // EVAL_BODY_BUFFERED would require a BodyTag. These tag classes do not implement
	      // BodyTag, so that return value is rejected with a JspTagException.
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      // The body is skipped only on SKIP_BODY. It repeats while doAfterBody returns
	      // EVAL_BODY_BUFFERED, which has the same value, 2, as EVAL_BODY_AGAIN.
	      if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        	do {
	  _writeText(response,out,_wl_block8,_wl_block8Bytes);
	      if (_jspx_th_wl_html_head2==null){
	        _jspx_th_wl_html_head2 = new weblogic.management.console.tags.HtmlHeadTag();
	      }
	      _jspx_th_wl_html_head2.setPageContext(pageContext);
	      _jspx_th_wl_html_head2.setParent(_jspx_th_wl_html3);
        _activeTag = _jspx_th_wl_html_head2;
	      __begin = _jspx_th_wl_html_head2.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        	do {
	  _writeText(response,out,_wl_block9,_wl_block9Bytes);
	      // This title handler object is reused later inside the banner. Its page context, parent
	      // and text id are set again each time, after release clears it.
	      if (_jspx_th_wl_title4==null){
	        _jspx_th_wl_title4 = new weblogic.management.console.tags.TitleTag();
	      }
	      _jspx_th_wl_title4.setPageContext(pageContext);
	      _jspx_th_wl_title4.setParent(_jspx_th_wl_html_head2);
        _activeTag = _jspx_th_wl_title4;
	      _jspx_th_wl_title4.setTextId(weblogic.utils.StringUtils.valueOf("domain.jms_dd_target_wizard.title"));
	      __begin = _jspx_th_wl_title4.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      else if (_jspx_th_wl_title4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          // SKIP_PAGE from doEndTag ends the request at once: this tag and all its ancestors
	          // are released, and nothing more is written.
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_title4);
	          return;
	      }
        // After a tag ends, its parent becomes the innermost open tag again, and only then is the
        // finished handler released.
        _activeTag = _jspx_th_wl_title4.getParent();
      _jspx_th_wl_title4.release();
  _writeText(response,out,_wl_block10,_wl_block10Bytes);
	        } while (_jspx_th_wl_html_head2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
	      }
	      if (_jspx_th_wl_html_head2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_html_head2);
	          return;
	      }
        _activeTag = _jspx_th_wl_html_head2.getParent();
      _jspx_th_wl_html_head2.release();
  _writeText(response,out,_wl_block11,_wl_block11Bytes);
      if (_jspx_th_wl_html_body7==null){
        _jspx_th_wl_html_body7 = new weblogic.management.console.tags.HtmlBodyTag();
      }
      _jspx_th_wl_html_body7.setPageContext(pageContext);
      _jspx_th_wl_html_body7.setParent(_jspx_th_wl_html3);
        _activeTag = _jspx_th_wl_html_body7;
	      __begin = _jspx_th_wl_html_body7.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        	do {
	  _writeText(response,out,_wl_block12,_wl_block12Bytes);
	      if (_jspx_th_wl_banner6==null){
	        _jspx_th_wl_banner6 = new weblogic.management.console.tags.BannerTag();
	      }
	      _jspx_th_wl_banner6.setPageContext(pageContext);
	      _jspx_th_wl_banner6.setParent(_jspx_th_wl_html_body7);
        _activeTag = _jspx_th_wl_banner6;
	      // The string "false" is turned into Boolean.FALSE before being passed to the banner's
	      // autoRefresh setter.
	      _jspx_th_wl_banner6.setAutoRefresh(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
	      __begin = _jspx_th_wl_banner6.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        	do {
	  _writeText(response,out,_wl_block13,_wl_block13Bytes);
	      if (_jspx_th_wl_title4==null){
	        _jspx_th_wl_title4 = new weblogic.management.console.tags.TitleTag();
	      }
	      _jspx_th_wl_title4.setPageContext(pageContext);
	      _jspx_th_wl_title4.setParent(_jspx_th_wl_banner6);
        _activeTag = _jspx_th_wl_title4;
	      _jspx_th_wl_title4.setTextId(weblogic.utils.StringUtils.valueOf("domain.jms_dd_target_wizard.title"));
	      __begin = _jspx_th_wl_title4.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      else if (_jspx_th_wl_title4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_title4);
	          return;
	      }
        _activeTag = _jspx_th_wl_title4.getParent();
      _jspx_th_wl_title4.release();
  _writeText(response,out,_wl_block14,_wl_block14Bytes);
	        } while (_jspx_th_wl_banner6.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
	      }
	      if (_jspx_th_wl_banner6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_banner6);
	          return;
	      }
        _activeTag = _jspx_th_wl_banner6.getParent();
      _jspx_th_wl_banner6.release();
  _writeText(response,out,_wl_block15,_wl_block15Bytes);
      if (_jspx_th_wl_content1==null){
        _jspx_th_wl_content1 = new weblogic.management.console.tags.ContentTag();
      }
      _jspx_th_wl_content1.setPageContext(pageContext);
      _jspx_th_wl_content1.setParent(_jspx_th_wl_html_body7);
        _activeTag = _jspx_th_wl_content1;
	      __begin = _jspx_th_wl_content1.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	        	do {
	  _writeText(response,out,_wl_block16,_wl_block16Bytes);
	       // The prompt is written as-is inside the paragraph, so any markup in the catalog text
	       // or destination name reaches the browser unchanged.
	       out.print(String.valueOf(promptMessage));
	  _writeText(response,out,_wl_block17,_wl_block17Bytes);
	       // The form posts to the URL that the URL helper builds for the wizard's next action.
	       out.print(String.valueOf(Helpers.url(pageContext).getUrl(action.getNextAction())));
	  _writeText(response,out,_wl_block18,_wl_block18Bytes);
	       // "cluster" is the request parameter name under which the chosen cluster name is
	       // submitted. Choosing the blank option submits an empty string.
	       out.print(String.valueOf("cluster"));
	  _writeText(response,out,_wl_block19,_wl_block19Bytes);
	      if (_jspx_th_wl_text5==null){
	        _jspx_th_wl_text5 = new weblogic.management.console.tags.TextTag();
	      }
	      _jspx_th_wl_text5.setPageContext(pageContext);
	      _jspx_th_wl_text5.setParent(_jspx_th_wl_content1);
        _activeTag = _jspx_th_wl_text5;
	      // Writes the localized label for the blank first option. The same handler is later
	      // reused for the submit button's label.
	      _jspx_th_wl_text5.setTextId(weblogic.utils.StringUtils.valueOf("valid.none"));
	      __begin = _jspx_th_wl_text5.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      else if (_jspx_th_wl_text5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_text5);
	          return;
	      }
        _activeTag = _jspx_th_wl_text5.getParent();
      _jspx_th_wl_text5.release();
      _writeText(response,out,_wl_block20,_wl_block20Bytes);
     // Options appear in the collection's iteration order. A non-ClusterMBean element throws
     // ClassCastException in the middle of the list.
     for (java.util.Iterator it = clusters.iterator(); it.hasNext();) {
      ClusterMBean cluster = (ClusterMBean)it.next();
  _writeText(response,out,_wl_block21,_wl_block21Bytes);
       out.print(String.valueOf(cluster.getName()));
  _writeText(response,out,_wl_block22,_wl_block22Bytes);
       out.print(String.valueOf(cluster.getName()));
  _writeText(response,out,_wl_block23,_wl_block23Bytes);
    }
  _writeText(response,out,_wl_block24,_wl_block24Bytes);
      if (_jspx_th_wl_button0==null){
        _jspx_th_wl_button0 = new weblogic.management.console.tags.form.ButtonTag();
      }
      _jspx_th_wl_button0.setPageContext(pageContext);
      _jspx_th_wl_button0.setParent(_jspx_th_wl_content1);
        _activeTag = _jspx_th_wl_button0;
	      // The back button is tied to the action's back step and its label comes from the
	      // button.back catalog key. The tag writes its own markup between blocks 24 and 25.
	      _jspx_th_wl_button0.setAction(action.getBackAction());
	      _jspx_th_wl_button0.setLabelId(weblogic.utils.StringUtils.valueOf("button.back"));
	      __begin = _jspx_th_wl_button0.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      else if (_jspx_th_wl_button0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_button0);
	          return;
	      }
        _activeTag = _jspx_th_wl_button0.getParent();
      _jspx_th_wl_button0.release();
  _writeText(response,out,_wl_block25,_wl_block25Bytes);
      if (_jspx_th_wl_text5==null){
        _jspx_th_wl_text5 = new weblogic.management.console.tags.TextTag();
      }
      _jspx_th_wl_text5.setPageContext(pageContext);
      _jspx_th_wl_text5.setParent(_jspx_th_wl_content1);
        _activeTag = _jspx_th_wl_text5;
	      // The text id is reset to button.next, so the reused handler now writes the submit
	      // input's value attribute.
	      _jspx_th_wl_text5.setTextId(weblogic.utils.StringUtils.valueOf("button.next"));
	      __begin = _jspx_th_wl_text5.doStartTag();
	      if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	      else if (_jspx_th_wl_text5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_text5);
	          return;
	      }
        _activeTag = _jspx_th_wl_text5.getParent();
      _jspx_th_wl_text5.release();
  _writeText(response,out,_wl_block26,_wl_block26Bytes);
	        } while (_jspx_th_wl_content1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
	      }
	      if (_jspx_th_wl_content1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_content1);
	          return;
	      }
        _activeTag = _jspx_th_wl_content1.getParent();
      _jspx_th_wl_content1.release();
  _writeText(response,out,_wl_block27,_wl_block27Bytes);
	        } while (_jspx_th_wl_html_body7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
	      }
	      if (_jspx_th_wl_html_body7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_html_body7);
	          return;
	      }
        _activeTag = _jspx_th_wl_html_body7.getParent();
      _jspx_th_wl_html_body7.release();
  _writeText(response,out,_wl_block28,_wl_block28Bytes);
	        } while (_jspx_th_wl_html3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
	      }
	      // The outermost tag closes last. Block 29 is written only if it does not end the page.
	      if (_jspx_th_wl_html3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	          _activeTag = null;
	          _releaseTags(_jspx_th_wl_html3);
	          return;
	      }
        _activeTag = _jspx_th_wl_html3.getParent();
      _jspx_th_wl_html3.release();
  _writeText(response,out,_wl_block29,_wl_block29Bytes);
	      	}
	        catch( Throwable e ){
	            // unwind any nested body writers back to the page writer
	            while ( out != null && out != jsw ){
	              // Body writers pushed by tags would leave out pointing at a nested writer.
	              // Popping back to the original page writer makes sure the error output goes to
	              // the page's own stream.
	              out = pageContext.popBody();
	            }
	          // Releases the innermost open tag and every ancestor. If no tag was open, _activeTag
	          // is null and nothing happens.
	          _releaseTags(_activeTag);
	          // Passes the failure to the page context, which forwards it to /common/error.jsp as
	          // set up above.
	          pageContext.handlePageException( e );
	        }
	    }
}
