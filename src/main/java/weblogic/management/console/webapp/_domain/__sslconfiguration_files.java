/*
 * Renders one step of a console wizard that gathers SSL file settings for a server: key file name,
 * key alias, key passphrase, server certificate file and trusted CA file, each shown through a
 * reflecting form control, followed by a continue branch. _jspService builds a page context and
 * writes fixed whitespace chunks through writeText. Between those chunks it drives a nested chain
 * of custom tags, and each tag is configured, started, looped over its body while doAfterBody asks
 * again, and then ended. The action object and its MBean are read back from page attributes by the
 * ids given to the two outermost tags, and they feed the declared bean, the banner's help action
 * and the branch target. One local tracks the innermost open tag, so an early SKIP_PAGE return or
 * any thrown error can release the open chain. _isStale and _staticIsStale pass the resource path
 * to the container's StaleChecker so it can report whether the page is stale.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask about staleness. Per-request state (tag
 * handlers, writer, page context) lives in locals of _jspService; the only mutable shared state is
 * the static encodedBytesOk flag.
 */
public final class __sslconfiguration_files extends JspBase
  implements StaleIndicator
{
  /**
   * Releases a tag and every ancestor reachable through getParent, innermost first. A null start
   * tag does nothing, which is the case when a failure happens before any tag opens or after the
   * outermost tag has ended.
   */
  static private void releaseTags(javax.servlet.jsp.tagext.Tag startTag)
    {
      javax.servlet.jsp.tagext.Tag currentTag = startTag;
      while (currentTag != null) {
        // The parent is read before release because release may reset the tag's fields, including
        // its parent link.
        javax.servlet.jsp.tagext.Tag parentTag = currentTag.getParent();
        // A release that throws is ignored so the walk still reaches the outer tags.
        try { currentTag.release(); } catch (Exception ex) {}
        currentTag = parentTag;
      }
    }

  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if the context does
   * not implement it. The answer comes entirely from isResourceStale; this method adds no logic of
   * its own.
   */
  public boolean _isStale()
    {
    weblogic.servlet.jsp.StaleChecker checker =
            (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        HttpServletRequest request = null;
        long compileTime = 0L;
// The path, the long stamp, the label and the zone are passed through unchanged, and the checker
// decides.
if (checker.isResourceStale("/domain/SSLConfiguration_Files.jsp",1147667507607L,"8.1.6.0","America/Los_Angeles")) return true;	
      return false;
    }

  /**
   * Runs the same check as _isStale, but the caller supplies the checker, so no instance or
   * servlet config is needed. The arguments must stay identical to those in _isStale, or the
   * static answer and the instance answer could disagree.
   */
  static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
    {
        HttpServletRequest request = null;
        long compileTime = 0L;
if (checker.isResourceStale("/domain/SSLConfiguration_Files.jsp",1147667507607L,"8.1.6.0","America/Los_Angeles")) return true;	
      return false;
    }

  /**
   * Writes one fixed text chunk. The byte path is taken only when every chunk encoded at class
   * load (encodedBytesOk) and the response encoding is one that hasEncodingChanged accepts. The
   * byte path casts out to ByteWriter and passes both the bytes and the string. Otherwise the
   * string is printed and the writer encodes it. Example: a UTF-8 response makes
   * hasEncodingChanged return true, so txt goes to out.print.
   */
  static private void writeText(ServletResponse response, JspWriter out, String txt, byte[] txtBytes)
    throws IOException
    {
      // The flag is tested first, so a null byte array left by a failed toBytes never reaches
      // ByteWriter.write.
      if (encodedBytesOk && ! hasEncodingChanged(response))
          ((weblogic.servlet.jsp.ByteWriter) out).write(txtBytes, txt);
      else
          out.print(txt);
    }

  /**
   * Returns false only for the four exact encoding names checked below. Every chunk in this class
   * is made only of CR, LF and spaces, which encode to the same bytes under all four. Any other
   * name returns true, including null when no encoding is set. The comparison is case-sensitive,
   * so "iso-8859-1" counts as changed and sends writeText to the print path.
   */
  static private boolean hasEncodingChanged(ServletResponse response)
    {
      String enc = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(enc)) return false;
      if ("Cp1252".equals(enc)) return false;
      else if ("ISO8859_1".equals(enc)) return false;
      else if ("ASCII".equals(enc)) return false;
      else return true;
    }

  /**
   * Cleared by toBytes when Cp1252 is unsupported. It is declared before the byte fields, so its
   * initializer runs first. If it came after them, its "= true" would run after toBytes and undo a
   * failure. Once false, it stays false for the life of the class, and every writeText call
   * prints.
   */
  static private boolean encodedBytesOk = true;
  /**
   * The charset used to build every byte chunk. hasEncodingChanged may accept an encoding only if
   * it produces the same bytes for these chunks.
   */
  static private final String originalEncoding = "Cp1252";

  /**
   * Runs during static initialization, once per chunk. On UnsupportedEncodingException it returns
   * null and clears the shared flag instead of throwing, so class loading still succeeds.
   */
  static private byte[] toBytes(String txt)
    {
      try { return txt.getBytes(originalEncoding); }
      catch (UnsupportedEncodingException uee) { encodedBytesOk = false; return null; }
    }

  /**
   * Each TXT/BYTES pair is one fixed run of page text and its Cp1252 bytes, built once when the
   * class loads. The numbers 0 to 42 follow the order in which the chunks first appear in
   * _jspService.
   */
  static private final String __WLDF__TXT_0 = "\r\n\r\n\r\n\r\n\r\n";
  static private final byte[] __WLDF__BYTES_0 = toBytes(__WLDF__TXT_0);

  static private final String __WLDF__TXT_1 = "\r\n";
  static private final byte[] __WLDF__BYTES_1 = toBytes(__WLDF__TXT_1);

  static private final String __WLDF__TXT_2 = "\r\n";
  static private final byte[] __WLDF__BYTES_2 = toBytes(__WLDF__TXT_2);

  static private final String __WLDF__TXT_3 = "\r\n";
  static private final byte[] __WLDF__BYTES_3 = toBytes(__WLDF__TXT_3);

  static private final String __WLDF__TXT_4 = "\r\n";
  static private final byte[] __WLDF__BYTES_4 = toBytes(__WLDF__TXT_4);

  static private final String __WLDF__TXT_5 = "\r\n";
  static private final byte[] __WLDF__BYTES_5 = toBytes(__WLDF__TXT_5);

  static private final String __WLDF__TXT_6 = "\r\n";
  static private final byte[] __WLDF__BYTES_6 = toBytes(__WLDF__TXT_6);

  static private final String __WLDF__TXT_7 = "\r\n";
  static private final byte[] __WLDF__BYTES_7 = toBytes(__WLDF__TXT_7);

  static private final String __WLDF__TXT_8 = "\r\n";
  static private final byte[] __WLDF__BYTES_8 = toBytes(__WLDF__TXT_8);

  static private final String __WLDF__TXT_9 = "\r\n";
  static private final byte[] __WLDF__BYTES_9 = toBytes(__WLDF__TXT_9);

  static private final String __WLDF__TXT_10 = "\r\n\r\n\r\n";
  static private final byte[] __WLDF__BYTES_10 = toBytes(__WLDF__TXT_10);

  /**
   * From this chunk on, most pieces are a line break followed by indentation spaces, so their byte
   * arrays differ only in the number of trailing spaces.
   */
  static private final String __WLDF__TXT_11 = "\r\n ";
  static private final byte[] __WLDF__BYTES_11 = toBytes(__WLDF__TXT_11);

  static private final String __WLDF__TXT_12 = "\r\n\r\n  ";
  static private final byte[] __WLDF__BYTES_12 = toBytes(__WLDF__TXT_12);

  static private final String __WLDF__TXT_13 = "\r\n\r\n    ";
  static private final byte[] __WLDF__BYTES_13 = toBytes(__WLDF__TXT_13);

  static private final String __WLDF__TXT_14 = "\r\n      ";
  static private final byte[] __WLDF__BYTES_14 = toBytes(__WLDF__TXT_14);

  static private final String __WLDF__TXT_15 = "\r\n    ";
  static private final byte[] __WLDF__BYTES_15 = toBytes(__WLDF__TXT_15);

  static private final String __WLDF__TXT_16 = "\r\n\r\n    ";
  static private final byte[] __WLDF__BYTES_16 = toBytes(__WLDF__TXT_16);

  static private final String __WLDF__TXT_17 = "\r\n\r\n      ";
  static private final byte[] __WLDF__BYTES_17 = toBytes(__WLDF__TXT_17);

  static private final String __WLDF__TXT_18 = "\r\n        ";
  static private final byte[] __WLDF__BYTES_18 = toBytes(__WLDF__TXT_18);

  static private final String __WLDF__TXT_19 = "\r\n      ";
  static private final byte[] __WLDF__BYTES_19 = toBytes(__WLDF__TXT_19);

  static private final String __WLDF__TXT_20 = "\r\n\r\n      ";
  static private final byte[] __WLDF__BYTES_20 = toBytes(__WLDF__TXT_20);

  static private final String __WLDF__TXT_21 = "\r\n\r\n        ";
  static private final byte[] __WLDF__BYTES_21 = toBytes(__WLDF__TXT_21);

  static private final String __WLDF__TXT_22 = "\r\n\r\n              ";
  static private final byte[] __WLDF__BYTES_22 = toBytes(__WLDF__TXT_22);

  static private final String __WLDF__TXT_23 = "\r\n\r\n              ";
  static private final byte[] __WLDF__BYTES_23 = toBytes(__WLDF__TXT_23);

  static private final String __WLDF__TXT_24 = "\r\n                ";
  static private final byte[] __WLDF__BYTES_24 = toBytes(__WLDF__TXT_24);

  static private final String __WLDF__TXT_25 = "\r\n                ";
  static private final byte[] __WLDF__BYTES_25 = toBytes(__WLDF__TXT_25);

  static private final String __WLDF__TXT_26 = "\r\n                ";
  static private final byte[] __WLDF__BYTES_26 = toBytes(__WLDF__TXT_26);

  static private final String __WLDF__TXT_27 = "\r\n                ";
  static private final byte[] __WLDF__BYTES_27 = toBytes(__WLDF__TXT_27);

  static private final String __WLDF__TXT_28 = "\r\n                ";
  static private final byte[] __WLDF__BYTES_28 = toBytes(__WLDF__TXT_28);

  static private final String __WLDF__TXT_29 = "\r\n\r\n              ";
  static private final byte[] __WLDF__BYTES_29 = toBytes(__WLDF__TXT_29);

  static private final String __WLDF__TXT_30 = "\r\n                ";
  static private final byte[] __WLDF__BYTES_30 = toBytes(__WLDF__TXT_30);

  static private final String __WLDF__TXT_31 = "\r\n\r\n              ";
  static private final byte[] __WLDF__BYTES_31 = toBytes(__WLDF__TXT_31);

  static private final String __WLDF__TXT_32 = "\r\n                ";
  static private final byte[] __WLDF__BYTES_32 = toBytes(__WLDF__TXT_32);

  static private final String __WLDF__TXT_33 = "\r\n              ";
  static private final byte[] __WLDF__BYTES_33 = toBytes(__WLDF__TXT_33);

  static private final String __WLDF__TXT_34 = "\r\n\r\n            ";
  static private final byte[] __WLDF__BYTES_34 = toBytes(__WLDF__TXT_34);

  static private final String __WLDF__TXT_35 = "\r\n          ";
  static private final byte[] __WLDF__BYTES_35 = toBytes(__WLDF__TXT_35);

  static private final String __WLDF__TXT_36 = "\r\n\r\n        ";
  static private final byte[] __WLDF__BYTES_36 = toBytes(__WLDF__TXT_36);

  static private final String __WLDF__TXT_37 = "\r\n      ";
  static private final byte[] __WLDF__BYTES_37 = toBytes(__WLDF__TXT_37);

  static private final String __WLDF__TXT_38 = "\r\n    ";
  static private final byte[] __WLDF__BYTES_38 = toBytes(__WLDF__TXT_38);

  static private final String __WLDF__TXT_39 = "\r\n  ";
  static private final byte[] __WLDF__BYTES_39 = toBytes(__WLDF__TXT_39);

  static private final String __WLDF__TXT_40 = "\r\n ";
  static private final byte[] __WLDF__BYTES_40 = toBytes(__WLDF__TXT_40);

  static private final String __WLDF__TXT_41 = "\r\n";
  static private final byte[] __WLDF__BYTES_41 = toBytes(__WLDF__TXT_41);

  static private final String __WLDF__TXT_42 = "\r\n\r\n";
  static private final byte[] __WLDF__BYTES_42 = toBytes(__WLDF__TXT_42);

  /**
   * Renders the page for one request. Every tag follows the same order: create on first use,
   * setPageContext, setParent to the enclosing tag, set attributes, record it as the current tag,
   * doStartTag, repeat the body while doAfterBody returns EVAL_BODY_AGAIN, then doEndTag. If
   * doEndTag returns SKIP_PAGE, the open chain is released and the method returns at once.
   * Otherwise the current tag moves back to the parent and the tag is released. Any Throwable
   * reaches the catch at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig() ;
    ServletContext application = config.getServletContext() ;
    // Innermost tag that has started and not yet ended. The catch releases from here up through
    // the parents, so it is set before each doStartTag and moved to the parent after each normal
    // end.
    javax.servlet.jsp.tagext.Tag __WLDF__CURRENT_TAG = null;
    int __WLDF__T1 = 0;
    int __WLDF__T2 = 0;
    int __WLDF__T3 = 0;
    int __WLDF__T4 = 0;
    int __WLDF__T5 = 0;
    int __WLDF__T6 = 0;
    int __WLDF__T7 = 0;
    int __WLDF__T8 = 0;
    int __WLDF__T9 = 0;
    int __WLDF__T10 = 0;
    // Tag handlers are locals that start as null, so each request gets fresh objects. One handler
    // serves every tag of its type on the page: TitleTag twice, FormSeparatorTag twice and
    // ReflectingControlTag five times. Its setters reconfigure it each time.
    weblogic.management.console.tags.ContentTag _jspx_th_console_content_0 = null;
    weblogic.management.console.tags.HtmlHeadTag _jspx_th_console_htmlHead_0 = null;
    weblogic.management.console.tags.wizard.WizardStepTag _jspx_th_wizard_step_0 = null;
    weblogic.management.console.tags.wizard.WizardStepFormTag _jspx_th_wizard_form_0 = null;
    weblogic.management.console.tags.HtmlTag _jspx_th_console_html_0 = null;
    weblogic.management.console.tags.form.ReflectingControlTag _jspx_th_console_reflectingControl_0 = null;
    weblogic.management.console.tags.TitleTag _jspx_th_console_title_0 = null;
    weblogic.management.console.tags.TextTag _jspx_th_console_text_0 = null;
    weblogic.management.console.tags.wizard.WizardNavigationTag _jspx_th_wizard_navigation_0 = null;
    weblogic.management.console.tags.form.GenericLayoutElementTag _jspx_th_console_genericLayoutElement_0 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag _jspx_th_netuix_declareBean_0 = null;
    weblogic.management.console.tags.wizard.WizardBranchTag _jspx_th_wizard_branch_0 = null;
    weblogic.management.console.tags.BannerTag _jspx_th_console_banner_0 = null;
    weblogic.management.console.tags.wizard.WizardFormTag _jspx_th_wizard_form_1 = null;
    weblogic.management.console.tags.HtmlBodyTag _jspx_th_console_htmlBody_0 = null;
    weblogic.management.console.tags.deprecated.ActionTag _jspx_th_netuix_action_0 = null;
    weblogic.management.console.tags.form.FormSeparatorTag _jspx_th_console_formSeparator_0 = null;
    __sslconfiguration_files jspPage = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Sets an error page of /common/error.jsp, requires a session, and uses an 8192-byte buffer
    // with autoflush on. handlePageException in the catch relies on that error page setting.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
					"/common/error.jsp", true, 8192, true);
    // out may later be replaced by a pushed BodyContent, so writes always go through whatever out
    // currently holds.
    JspWriter out = pageContext.getOut();
    // Keeps the top-level writer so the catch can pop pushed bodies until out is back to it.
    JspWriter local_out = out;
    // Creates a session if none exists, matching the needsSession flag given to getPageContext.
    HttpSession session = request.getSession(true) ;
    try {
      // Chunks 0 through 10 are written back to back before any tag opens.
      writeText(response,out, __WLDF__TXT_0,__WLDF__BYTES_0);
      writeText(response,out, __WLDF__TXT_1,__WLDF__BYTES_1);
      writeText(response,out, __WLDF__TXT_2,__WLDF__BYTES_2);
      writeText(response,out, __WLDF__TXT_3,__WLDF__BYTES_3);
      writeText(response,out, __WLDF__TXT_4,__WLDF__BYTES_4);
      writeText(response,out, __WLDF__TXT_5,__WLDF__BYTES_5);
      writeText(response,out, __WLDF__TXT_6,__WLDF__BYTES_6);
      writeText(response,out, __WLDF__TXT_7,__WLDF__BYTES_7);
      writeText(response,out, __WLDF__TXT_8,__WLDF__BYTES_8);
      writeText(response,out, __WLDF__TXT_9,__WLDF__BYTES_9);
      writeText(response,out, __WLDF__TXT_10,__WLDF__BYTES_10);
            // Outermost tag, so its parent is null. Its id "action" is the attribute name read
            // back just after doStartTag, and its class string matches the type that attribute is
            // cast to.
            if (_jspx_th_netuix_action_0 == null) _jspx_th_netuix_action_0 = new weblogic.management.console.tags.deprecated.ActionTag();
            _jspx_th_netuix_action_0.setPageContext(pageContext);
            _jspx_th_netuix_action_0.setParent(null);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_action_0;
			        _jspx_th_netuix_action_0.setId(StringUtils.valueOf("action"));
			        _jspx_th_netuix_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
			// The start result decides whether the body below runs; SKIP_BODY jumps straight to
			// this tag's doEndTag near the end.
			int evalCount1 = _jspx_th_netuix_action_0.doStartTag();


            // Tags that do not implement BodyTag may not ask for a buffered body. This
            // JspTagException goes to the catch and from there to the error page.
            if (evalCount1==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    // Looked up by the tag's id after doStartTag. findAttribute searches page, request, session
    // and application scope in that order, and the cast throws if the stored object has another
    // type.
    weblogic.management.console.actions.mbean.MBeanWizardAction action = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");


      if (evalCount1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
           // Read again on each body pass. It supplies the MBean, the banner's help action and the
           // branch target below, so a null here makes those calls throw NullPointerException,
           // which the catch handles.
           weblogic.management.console.actions.mbean.MBeanWizardAction action_in_body = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");
          writeText(response,out, __WLDF__TXT_11,__WLDF__BYTES_11);
            if (_jspx_th_netuix_declareBean_0 == null) _jspx_th_netuix_declareBean_0 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
            _jspx_th_netuix_declareBean_0.setPageContext(pageContext);
            // Parent links mirror the nesting in this method, and releaseTags walks these same
            // links upward.
            _jspx_th_netuix_declareBean_0.setParent(_jspx_th_netuix_action_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_netuix_declareBean_0;
			        // The declared bean is the action's MBean, exposed under the id "server" and
			        // typed as ServerMBean by the class string.
			        _jspx_th_netuix_declareBean_0.setBean(action_in_body.getMBean());
			        _jspx_th_netuix_declareBean_0.setId(StringUtils.valueOf("server"));
			        _jspx_th_netuix_declareBean_0.setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
			int evalCount2 = _jspx_th_netuix_declareBean_0.doStartTag();


            // Same guard as for the action tag: a buffered body from this non-body tag is
            // rejected.
            if (evalCount2==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    weblogic.management.configuration.ServerMBean server = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");


      if (evalCount2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
           weblogic.management.configuration.ServerMBean server_in_body = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");
          // Indentation before the html tag opens; it is written on every pass of the declareBean
          // body.
          writeText(response,out, __WLDF__TXT_12,__WLDF__BYTES_12);
            // The html tag is the parent of both head and body, so it stays open until both have
            // ended.
            if (_jspx_th_console_html_0 == null) _jspx_th_console_html_0 = new weblogic.management.console.tags.HtmlTag();
            _jspx_th_console_html_0.setPageContext(pageContext);
            _jspx_th_console_html_0.setParent(_jspx_th_netuix_declareBean_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_html_0;
			int evalCount3 = _jspx_th_console_html_0.doStartTag();


            if (evalCount3==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (evalCount3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          // Runs once per pass of the html body; any text and tags up to the matching doAfterBody
          // repeat if it returns EVAL_BODY_AGAIN.
          writeText(response,out, __WLDF__TXT_13,__WLDF__BYTES_13);
            if (_jspx_th_console_htmlHead_0 == null) _jspx_th_console_htmlHead_0 = new weblogic.management.console.tags.HtmlHeadTag();
            _jspx_th_console_htmlHead_0.setPageContext(pageContext);
            _jspx_th_console_htmlHead_0.setParent(_jspx_th_console_html_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_htmlHead_0;
			        // Boolean.valueOf(String) gives true only for "true", ignoring case; any other
			        // text would turn caching off.
			        _jspx_th_console_htmlHead_0.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
			int evalCount4 = _jspx_th_console_htmlHead_0.doStartTag();


            if (evalCount4==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlHeadTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (evalCount4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          writeText(response,out, __WLDF__TXT_14,__WLDF__BYTES_14);
            if (_jspx_th_console_title_0 == null) _jspx_th_console_title_0 = new weblogic.management.console.tags.TitleTag();
            _jspx_th_console_title_0.setPageContext(pageContext);
            _jspx_th_console_title_0.setParent(_jspx_th_console_htmlHead_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_title_0;
			        // The title is a message key, not literal text. The same key titles the banner
			        // and the wizard form, so all three show the same heading.
			        _jspx_th_console_title_0.setTextId(StringUtils.valueOf("SSL.assistant.start.title"));
			int evalCount5 = _jspx_th_console_title_0.doStartTag();


            if (evalCount5==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TitleTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        // SKIP_PAGE ends the request at once. The marker is cleared, the whole chain from this tag
        // up through its parents is released, and no further text is written.
        if (_jspx_th_console_title_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_title_0);
        return;
        }

        // On a normal end the marker steps back to the enclosing tag before release, since release
        // may reset this tag's parent link.
        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_title_0).getParent();

        _jspx_th_console_title_0.release();

          // Written after the title inside the head body, so it repeats with each head pass.
          writeText(response,out, __WLDF__TXT_15,__WLDF__BYTES_15);
        }  while (_jspx_th_console_htmlHead_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // The head can also stop the page, in which case the chain from the head up to the action
        // tag is released.
        if (_jspx_th_console_htmlHead_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_htmlHead_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_htmlHead_0).getParent();

        _jspx_th_console_htmlHead_0.release();

          // Written between the end of the head and the start of the body, at html level.
          writeText(response,out, __WLDF__TXT_16,__WLDF__BYTES_16);
            if (_jspx_th_console_htmlBody_0 == null) _jspx_th_console_htmlBody_0 = new weblogic.management.console.tags.HtmlBodyTag();
            _jspx_th_console_htmlBody_0.setPageContext(pageContext);
            // The body's parent is the html tag, not the head, which has already ended.
            _jspx_th_console_htmlBody_0.setParent(_jspx_th_console_html_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_htmlBody_0;
			int evalCount6 = _jspx_th_console_htmlBody_0.doStartTag();


            if (evalCount6==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlBodyTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (evalCount6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          // First text inside the body, before the banner.
          writeText(response,out, __WLDF__TXT_17,__WLDF__BYTES_17);
            if (_jspx_th_console_banner_0 == null) _jspx_th_console_banner_0 = new weblogic.management.console.tags.BannerTag();
            _jspx_th_console_banner_0.setPageContext(pageContext);
            _jspx_th_console_banner_0.setParent(_jspx_th_console_htmlBody_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_banner_0;
			        // Auto refresh is off here. The help action is built from the same action
			        // object the page looked up.
			        _jspx_th_console_banner_0.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
			        _jspx_th_console_banner_0.setHelpAction(new weblogic.management.console.actions.common.HelpAction(action_in_body));
			int evalCount7 = _jspx_th_console_banner_0.doStartTag();


            if (evalCount7==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.BannerTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (evalCount7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          writeText(response,out, __WLDF__TXT_18,__WLDF__BYTES_18);
            // The TitleTag handler from the head is reused: the null check finds the existing
            // object, and the setters attach it under the banner with the key set again.
            if (_jspx_th_console_title_0 == null) _jspx_th_console_title_0 = new weblogic.management.console.tags.TitleTag();
            _jspx_th_console_title_0.setPageContext(pageContext);
            _jspx_th_console_title_0.setParent(_jspx_th_console_banner_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_title_0;
			        _jspx_th_console_title_0.setTextId(StringUtils.valueOf("SSL.assistant.start.title"));
			int evalCount8 = _jspx_th_console_title_0.doStartTag();


            if (evalCount8==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TitleTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        // Same early-exit rule as every other tag; here the released chain runs title, banner,
        // body, html, declareBean, action.
        if (_jspx_th_console_title_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_title_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_title_0).getParent();

        _jspx_th_console_title_0.release();

          writeText(response,out, __WLDF__TXT_19,__WLDF__BYTES_19);
        }  while (_jspx_th_console_banner_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // The banner's end decides whether the content area is rendered at all.
        if (_jspx_th_console_banner_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_banner_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_banner_0).getParent();

        _jspx_th_console_banner_0.release();

          // Written after the banner has ended, still inside the body.
          writeText(response,out, __WLDF__TXT_20,__WLDF__BYTES_20);
            if (_jspx_th_console_content_0 == null) _jspx_th_console_content_0 = new weblogic.management.console.tags.ContentTag();
            _jspx_th_console_content_0.setPageContext(pageContext);
            // Content is a sibling of the banner under the body tag.
            _jspx_th_console_content_0.setParent(_jspx_th_console_htmlBody_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_content_0;
			int evalCount9 = _jspx_th_console_content_0.doStartTag();


            if (evalCount9==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ContentTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (evalCount9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          writeText(response,out, __WLDF__TXT_21,__WLDF__BYTES_21);
            // Unlike most tags here, this one may buffer its body. On EVAL_BODY_BUFFERED, out
            // becomes the BodyContent from pushBody and is handed to the tag, and doInitBody runs
            // before the first pass.
            if (_jspx_th_wizard_form_1 == null) _jspx_th_wizard_form_1 = new weblogic.management.console.tags.wizard.WizardFormTag();
            _jspx_th_wizard_form_1.setPageContext(pageContext);
            _jspx_th_wizard_form_1.setParent(_jspx_th_console_content_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_wizard_form_1;
			        _jspx_th_wizard_form_1.setTitleId(StringUtils.valueOf("SSL.assistant.start.title"));
			// The wizard title key is the same one used by both title tags.
			int evalCount10 = _jspx_th_wizard_form_1.doStartTag();


            if (evalCount10==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		{
		out = pageContext.pushBody();
                _jspx_th_wizard_form_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_wizard_form_1.doInitBody();
		}
            // The try/finally ensures the matching popBody runs even if the body throws, so out is
            // the enclosing writer again before doEndTag.
            try {

      if (evalCount10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          // Printed through out, so when the body is buffered this text goes into the pushed
          // BodyContent, not the response.
          out.print("\r\n\r\n          ");
            if (_jspx_th_wizard_step_0 == null) _jspx_th_wizard_step_0 = new weblogic.management.console.tags.wizard.WizardStepTag();
            _jspx_th_wizard_step_0.setPageContext(pageContext);
            _jspx_th_wizard_step_0.setParent(_jspx_th_wizard_form_1);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_wizard_step_0;
			        _jspx_th_wizard_step_0.setLabelId(StringUtils.valueOf("SSLConfiguration.Files.label"));
			// The step label is a message key; this tag may buffer its body, using the same
			// push/pop pattern as the form around it.
			int evalCount11 = _jspx_th_wizard_step_0.doStartTag();


            if (evalCount11==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		{
		out = pageContext.pushBody();
                _jspx_th_wizard_step_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_wizard_step_0.doInitBody();
		}
            try {

      if (evalCount11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          out.print("\r\n            ");
            if (_jspx_th_wizard_form_0 == null) _jspx_th_wizard_form_0 = new weblogic.management.console.tags.wizard.WizardStepFormTag();
            _jspx_th_wizard_form_0.setPageContext(pageContext);
            _jspx_th_wizard_form_0.setParent(_jspx_th_wizard_step_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_wizard_form_0;
			// The step form may not buffer, so only the outer two wizard tags can push a body.
			int evalCount12 = _jspx_th_wizard_form_0.doStartTag();


            if (evalCount12==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.wizard.WizardStepFormTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (evalCount12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          writeText(response,out, __WLDF__TXT_22,__WLDF__BYTES_22);
            if (_jspx_th_console_text_0 == null) _jspx_th_console_text_0 = new weblogic.management.console.tags.TextTag();
            _jspx_th_console_text_0.setPageContext(pageContext);
            _jspx_th_console_text_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_text_0;
			        // Introductory text for the step, taken from a message key and styled with the
			        // given class name.
			        _jspx_th_console_text_0.setTextId(StringUtils.valueOf("SSLConfiguration.Files.text"));
			        _jspx_th_console_text_0.setStyle(StringUtils.valueOf("dialog-content"));
			int evalCount13 = _jspx_th_console_text_0.doStartTag();


            if (evalCount13==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (_jspx_th_console_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_text_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_text_0).getParent();

        _jspx_th_console_text_0.release();

          writeText(response,out, __WLDF__TXT_23,__WLDF__BYTES_23);
            if (_jspx_th_console_formSeparator_0 == null) _jspx_th_console_formSeparator_0 = new weblogic.management.console.tags.form.FormSeparatorTag();
            _jspx_th_console_formSeparator_0.setPageContext(pageContext);
            _jspx_th_console_formSeparator_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_formSeparator_0;
			        // The separator headed by the identity key. The three controls and the layout
			        // element after it, up to the trust separator, follow it.
			        _jspx_th_console_formSeparator_0.setTextId(StringUtils.valueOf("SSLConfiguration.Identity.label"));
			int evalCount14 = _jspx_th_console_formSeparator_0.doStartTag();


            if (evalCount14==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.FormSeparatorTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (_jspx_th_console_formSeparator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_formSeparator_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_formSeparator_0).getParent();

        _jspx_th_console_formSeparator_0.release();

          // Written after the separator ends; it sits between sibling tags inside the step form.
          writeText(response,out, __WLDF__TXT_24,__WLDF__BYTES_24);
            if (_jspx_th_console_reflectingControl_0 == null) _jspx_th_console_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
            _jspx_th_console_reflectingControl_0.setPageContext(pageContext);
            _jspx_th_console_reflectingControl_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_reflectingControl_0;
			        // The attribute name picks the SSL setting the control edits, and the help id
			        // picks its help text. Each reuse of this handler sets both again, so no value
			        // carries over from the previous control.
			        _jspx_th_console_reflectingControl_0.setAttribute(StringUtils.valueOf("SSL.ServerKeyFileName"));
			        _jspx_th_console_reflectingControl_0.setHelpTextId(StringUtils.valueOf("SSLConfiguration.help.PrivateKeyFileName"));
			int evalCount15 = _jspx_th_console_reflectingControl_0.doStartTag();

// No body loop follows for this tag. Its start result and the true flag go to
// StandardTagLib.fakeEmptyBodyTag in place of the EVAL_BODY_BUFFERED check that other tags get.
weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_console_reflectingControl_0,evalCount15,true );


        // The end result is checked as for any tag, so a control can still stop the page.
        if (_jspx_th_console_reflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_reflectingControl_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_reflectingControl_0).getParent();

        _jspx_th_console_reflectingControl_0.release();

          writeText(response,out, __WLDF__TXT_25,__WLDF__BYTES_25);
            if (_jspx_th_console_reflectingControl_0 == null) _jspx_th_console_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
            _jspx_th_console_reflectingControl_0.setPageContext(pageContext);
            _jspx_th_console_reflectingControl_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_reflectingControl_0;
			        // Second use of the same handler; the setters below reconfigure it for the key
			        // alias.
			        _jspx_th_console_reflectingControl_0.setAttribute(StringUtils.valueOf("SSL.ServerPrivateKeyAlias"));
			        _jspx_th_console_reflectingControl_0.setHelpTextId(StringUtils.valueOf("SSLConfiguration.help.Alias"));
			int evalCount16 = _jspx_th_console_reflectingControl_0.doStartTag();

weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_console_reflectingControl_0,evalCount16,true );


        if (_jspx_th_console_reflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_reflectingControl_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_reflectingControl_0).getParent();

        _jspx_th_console_reflectingControl_0.release();

          writeText(response,out, __WLDF__TXT_26,__WLDF__BYTES_26);
            if (_jspx_th_console_reflectingControl_0 == null) _jspx_th_console_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
            _jspx_th_console_reflectingControl_0.setPageContext(pageContext);
            _jspx_th_console_reflectingControl_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_reflectingControl_0;
			        // Third use of the handler, now for the key passphrase setting.
			        _jspx_th_console_reflectingControl_0.setAttribute(StringUtils.valueOf("SSL.ServerPrivateKeyPassPhrase"));
			        _jspx_th_console_reflectingControl_0.setHelpTextId(StringUtils.valueOf("SSLConfiguration.help.Passphrase"));
			int evalCount17 = _jspx_th_console_reflectingControl_0.doStartTag();

weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_console_reflectingControl_0,evalCount17,true );


        if (_jspx_th_console_reflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_reflectingControl_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_reflectingControl_0).getParent();

        _jspx_th_console_reflectingControl_0.release();

          writeText(response,out, __WLDF__TXT_27,__WLDF__BYTES_27);
            // A layout element with no attributes, placed between the passphrase control and the
            // certificate control.
            if (_jspx_th_console_genericLayoutElement_0 == null) _jspx_th_console_genericLayoutElement_0 = new weblogic.management.console.tags.form.GenericLayoutElementTag();
            _jspx_th_console_genericLayoutElement_0.setPageContext(pageContext);
            _jspx_th_console_genericLayoutElement_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_genericLayoutElement_0;
			int evalCount18 = _jspx_th_console_genericLayoutElement_0.doStartTag();


            if (evalCount18==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.GenericLayoutElementTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (_jspx_th_console_genericLayoutElement_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_genericLayoutElement_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_genericLayoutElement_0).getParent();

        _jspx_th_console_genericLayoutElement_0.release();

          writeText(response,out, __WLDF__TXT_28,__WLDF__BYTES_28);
            if (_jspx_th_console_reflectingControl_0 == null) _jspx_th_console_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
            _jspx_th_console_reflectingControl_0.setPageContext(pageContext);
            _jspx_th_console_reflectingControl_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_reflectingControl_0;
			        // Fourth use of the control handler, for the server certificate file.
			        _jspx_th_console_reflectingControl_0.setAttribute(StringUtils.valueOf("SSL.ServerCertificateFileName"));
			        _jspx_th_console_reflectingControl_0.setHelpTextId(StringUtils.valueOf("SSLConfiguration.help.ServerCertificateFileName"));
			int evalCount19 = _jspx_th_console_reflectingControl_0.doStartTag();

weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_console_reflectingControl_0,evalCount19,true );


        if (_jspx_th_console_reflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_reflectingControl_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_reflectingControl_0).getParent();

        _jspx_th_console_reflectingControl_0.release();

          writeText(response,out, __WLDF__TXT_29,__WLDF__BYTES_29);
            if (_jspx_th_console_formSeparator_0 == null) _jspx_th_console_formSeparator_0 = new weblogic.management.console.tags.form.FormSeparatorTag();
            _jspx_th_console_formSeparator_0.setPageContext(pageContext);
            _jspx_th_console_formSeparator_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_formSeparator_0;
			        // Second use of the separator handler, now headed by the trust key, which
			        // starts the trust group.
			        _jspx_th_console_formSeparator_0.setTextId(StringUtils.valueOf("SSLConfiguration.Trust.label"));
			int evalCount20 = _jspx_th_console_formSeparator_0.doStartTag();


            if (evalCount20==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.FormSeparatorTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (_jspx_th_console_formSeparator_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_formSeparator_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_formSeparator_0).getParent();

        _jspx_th_console_formSeparator_0.release();

          writeText(response,out, __WLDF__TXT_30,__WLDF__BYTES_30);
            if (_jspx_th_console_reflectingControl_0 == null) _jspx_th_console_reflectingControl_0 = new weblogic.management.console.tags.form.ReflectingControlTag();
            _jspx_th_console_reflectingControl_0.setPageContext(pageContext);
            _jspx_th_console_reflectingControl_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_console_reflectingControl_0;
			        // Fifth and last use of the control handler, for the trusted CA file.
			        _jspx_th_console_reflectingControl_0.setAttribute(StringUtils.valueOf("SSL.TrustedCAFileName"));
			        _jspx_th_console_reflectingControl_0.setHelpTextId(StringUtils.valueOf("SSL.help.TrustedCAFile"));
			int evalCount21 = _jspx_th_console_reflectingControl_0.doStartTag();

weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,_jspx_th_console_reflectingControl_0,evalCount21,true );


        if (_jspx_th_console_reflectingControl_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_reflectingControl_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_reflectingControl_0).getParent();

        _jspx_th_console_reflectingControl_0.release();

          writeText(response,out, __WLDF__TXT_31,__WLDF__BYTES_31);
            // Navigation for the step; its body holds the single continue branch.
            if (_jspx_th_wizard_navigation_0 == null) _jspx_th_wizard_navigation_0 = new weblogic.management.console.tags.wizard.WizardNavigationTag();
            _jspx_th_wizard_navigation_0.setPageContext(pageContext);
            _jspx_th_wizard_navigation_0.setParent(_jspx_th_wizard_form_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_wizard_navigation_0;
			int evalCount22 = _jspx_th_wizard_navigation_0.doStartTag();


            if (evalCount22==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.wizard.WizardNavigationTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (evalCount22 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do
        {
          writeText(response,out, __WLDF__TXT_32,__WLDF__BYTES_32);
            if (_jspx_th_wizard_branch_0 == null) _jspx_th_wizard_branch_0 = new weblogic.management.console.tags.wizard.WizardBranchTag();
            _jspx_th_wizard_branch_0.setPageContext(pageContext);
            _jspx_th_wizard_branch_0.setParent(_jspx_th_wizard_navigation_0);
            __WLDF__CURRENT_TAG=(javax.servlet.jsp.tagext.Tag)_jspx_th_wizard_branch_0;
			        _jspx_th_wizard_branch_0.setLabelId(StringUtils.valueOf("assistant.continue"));
			        // getDialogAction("Last") gives the target of the continue branch and is
			        // evaluated on every pass of the navigation body.
			        _jspx_th_wizard_branch_0.setAction(action_in_body.getDialogAction("Last"));
			int evalCount23 = _jspx_th_wizard_branch_0.doStartTag();


            if (evalCount23==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException("Since tag class " + "weblogic.management.console.tags.wizard.WizardBranchTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

        if (_jspx_th_wizard_branch_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_wizard_branch_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_wizard_branch_0).getParent();

        _jspx_th_wizard_branch_0.release();

          writeText(response,out, __WLDF__TXT_33,__WLDF__BYTES_33);
        }  while (_jspx_th_wizard_navigation_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // Ending the navigation is the last tag step inside the step form body.
        if (_jspx_th_wizard_navigation_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_wizard_navigation_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_wizard_navigation_0).getParent();

        _jspx_th_wizard_navigation_0.release();

          writeText(response,out, __WLDF__TXT_34,__WLDF__BYTES_34);
        }  while (_jspx_th_wizard_form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // The step form ends after the navigation, still inside any body pushed by the step tag.
        if (_jspx_th_wizard_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_wizard_form_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_wizard_form_0).getParent();

        _jspx_th_wizard_form_0.release();

          // Written inside the step tag's body, so when that body is buffered this text lands in
          // its BodyContent.
          writeText(response,out, __WLDF__TXT_35,__WLDF__BYTES_35);
        }  while (_jspx_th_wizard_step_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }
            } finally {
	        // Pops only if this step pushed a body, matching the pushBody above. The writer
	        // popBody returns becomes out again.
	        if (evalCount11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
	    }

        // doEndTag runs after the pop, so the tag ends with its body complete and out already
        // pointing at the enclosing writer.
        if (_jspx_th_wizard_step_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_wizard_step_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_wizard_step_0).getParent();

        _jspx_th_wizard_step_0.release();

          // Written inside the wizard form's body, after the step has ended.
          writeText(response,out, __WLDF__TXT_36,__WLDF__BYTES_36);
        }  while (_jspx_th_wizard_form_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }
            } finally {
	        // The same conditional pop for the wizard form, which returns out to the content-level
	        // writer.
	        if (evalCount10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
	    }

        // Ending the wizard form; SKIP_PAGE here releases content, body, html, declareBean and
        // action.
        if (_jspx_th_wizard_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_wizard_form_1);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_wizard_form_1).getParent();

        _jspx_th_wizard_form_1.release();

          writeText(response,out, __WLDF__TXT_37,__WLDF__BYTES_37);
        }  while (_jspx_th_console_content_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // The content area ends here; the body has no further children after it.
        if (_jspx_th_console_content_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_content_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_content_0).getParent();

        _jspx_th_console_content_0.release();

          writeText(response,out, __WLDF__TXT_38,__WLDF__BYTES_38);
        }  while (_jspx_th_console_htmlBody_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // Ending the body completes the html tag's children.
        if (_jspx_th_console_htmlBody_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_htmlBody_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_htmlBody_0).getParent();

        _jspx_th_console_htmlBody_0.release();

          writeText(response,out, __WLDF__TXT_39,__WLDF__BYTES_39);
        }  while (_jspx_th_console_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // The html tag ends inside the declareBean body, so it is rendered once for each pass of
        // that body.
        if (_jspx_th_console_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_console_html_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_console_html_0).getParent();

        _jspx_th_console_html_0.release();

          writeText(response,out, __WLDF__TXT_40,__WLDF__BYTES_40);
        }  while (_jspx_th_netuix_declareBean_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

        // Ending the declared bean returns control to the action body.
        if (_jspx_th_netuix_declareBean_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_netuix_declareBean_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_netuix_declareBean_0).getParent();

        _jspx_th_netuix_declareBean_0.release();
weblogic.management.configuration.ServerMBean server_after_tag = (weblogic.management.configuration.ServerMBean) pageContext.findAttribute("server");


          // Last chunk inside the action body; it repeats if the action asks for another pass.
          writeText(response,out, __WLDF__TXT_41,__WLDF__BYTES_41);
          }  while (_jspx_th_netuix_action_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
       }

        // The outermost end. If it returns SKIP_PAGE, only the action tag remains to release.
        if (_jspx_th_netuix_action_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
			 __WLDF__CURRENT_TAG = null;

        releaseTags(_jspx_th_netuix_action_0);
        return;
        }

        __WLDF__CURRENT_TAG = ((javax.servlet.jsp.tagext.Tag) _jspx_th_netuix_action_0).getParent();

        _jspx_th_netuix_action_0.release();
weblogic.management.console.actions.mbean.MBeanWizardAction action_after_tag = (weblogic.management.console.actions.mbean.MBeanWizardAction) pageContext.findAttribute("action");


      // The final chunk, reached only if no tag returned SKIP_PAGE and nothing threw.
      writeText(response,out, __WLDF__TXT_42,__WLDF__BYTES_42);
    }
    catch (Throwable t)
    {
      // unwind any body contents still pushed before handing off to the error page
      while ((out != null) && (out != local_out)) out = pageContext.popBody();
      // Releases from the innermost open tag to the root. If the failure came between tags, the
      // marker holds the parent of the last tag that ended, so only tags still open are released.
      releaseTags(__WLDF__CURRENT_TAG);
      // Hands the throwable to the page context, which uses the /common/error.jsp page given to
      // getPageContext. The writer has already been unwound to the top level.
      pageContext.handlePageException(t);
    }
  }
}
