/*
 * Renders one step of a console wizard for a JDBC data source, where the user picks the connection
 * pool that the data source will use. The page's static text is kept as string constants with
 * bytes pre-encoded in Cp1252, and writeText chooses between those bytes and plain printing based
 * on the response encoding. _jspService opens a fixed nesting of console tag handlers (action,
 * declared bean, html, head, body, content, wizard form, step, step form). Each handler is
 * started, has its body looped, and is ended and released in reverse order. The wizard action's Tx
 * attribute selects which data source type's pools are listed. If none exist, the page shows a
 * message and, behind an authorization check, a link to a connection pool assistant.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JDBCTxDataSourceMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.info.JDBCPoolNameAttribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * Implements StaleIndicator so the container can ask whether the page's source resource is stale,
 * through either the instance check or the static check.
 */
public final class __jdbcdatasourceassistant_pool extends JspBase implements StaleIndicator
{
  /**
   * Asks the servlet context, used as a StaleChecker, whether the page resource is stale against
   * the fixed values below; true means stale, false means current.
   */
  public boolean _isStale() 
  { 
    // Assumes the servlet context implements StaleChecker; any other context makes this cast throw
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object dependencies = null;
    long lastModified= 0;
    if (sc.isResourceStale("/domain/JDBCDataSourceAssistant_Pool.jsp", 
                           1147667506028L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }
  
  /**
   * Same check as _isStale, but with a checker passed in, so it can run without an instance of
   * this page.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) 
  { 
    Object dependencies = null;
    long lastModified= 0;
    if (sc.isResourceStale("/domain/JDBCDataSourceAssistant_Pool.jsp", 
                           1147667506028L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }
  
  /**
   * Writes a template block, using the pre-encoded bytes while the response
   * encoding still matches the page encoding.
   */
  private static void writeText(ServletResponse sr, JspWriter writer, String s, byte[] b)
      throws IOException
  {
    // The pre-encoded path is taken only if every getBytes call succeeded and the response still
    // uses one of the byte-compatible encodings; otherwise the string is printed and the writer
    // encodes it.
    if (!encodedBytesOk || hasEncodingChanged(sr))
	writer.print(s);
    else
	((ByteWriter)writer).write(b, s);
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, and true for anything else.
   * Examples: "UTF-8" gives true, so text is printed as strings, and "ISO-8859-1" gives false, so
   * the Cp1252 bytes are written. A null encoding matches none of the four names and gives true.
   */
  private static boolean hasEncodingChanged(ServletResponse sr)
  {
    String currentEncoding = sr.getCharacterEncoding();
    if (! ("ISO-8859-1".equals(currentEncoding) ||
	   "Cp1252".equals(currentEncoding) ||
	   "ISO8859_1".equals(currentEncoding) ||
	   "ASCII".equals(currentEncoding)) )
    {
      if ("Cp1252".equals(currentEncoding))
	return false;
      else
	return true;
    }
    else
      return false;
  }

  /**
   * Must be declared before the block fields. Static initializers run in textual order, so a
   * getBytes failure that sets this to false would otherwise be overwritten by this initializer
   * afterwards.
   */
  private static boolean encodedBytesOk = true;
  /**
   * A compile-time constant, so getBytes can use it even though the block fields are initialized
   * in the same static pass.
   */
  private final static String originalEncoding = "Cp1252";
  /**
   * Each blockN holds one run of template text between tags, and blockNBytes holds its Cp1252
   * bytes, built once at class load. The pairs are written in order by _jspService.
   */
  private final static String block0 =  "\r\n\r\n\r\n\r\n\r\n";
  private final static byte[] block0Bytes = getBytes(block0);
  private final static String block1 =  "\r\n";
  private final static byte[] block1Bytes = getBytes(block1);
  private final static String block2 =  "\r\n";
  private final static byte[] block2Bytes = getBytes(block2);
  private final static String block3 =  "\r\n";
  private final static byte[] block3Bytes = getBytes(block3);
  private final static String block4 =  "\r\n";
  private final static byte[] block4Bytes = getBytes(block4);
  private final static String block5 =  "\r\n";
  private final static byte[] block5Bytes = getBytes(block5);
  private final static String block6 =  "\r\n";
  private final static byte[] block6Bytes = getBytes(block6);
  private final static String block7 =  "\r\n";
  private final static byte[] block7Bytes = getBytes(block7);
  private final static String block8 =  "\r\n";
  private final static byte[] block8Bytes = getBytes(block8);
  private final static String block9 =  "\r\n";
  private final static byte[] block9Bytes = getBytes(block9);
  private final static String block10 =  "\r\n\r\n";
  private final static byte[] block10Bytes = getBytes(block10);
  private final static String block11 =  "\r\n\r\n";
  private final static byte[] block11Bytes = getBytes(block11);
  private final static String block12 =  "\r\n\r\n ";
  private final static byte[] block12Bytes = getBytes(block12);
  private final static String block13 =  "\r\n  ";
  private final static byte[] block13Bytes = getBytes(block13);
  private final static String block14 =  "\r\n\r\n    ";
  private final static byte[] block14Bytes = getBytes(block14);
  private final static String block15 =  "\r\n      ";
  private final static byte[] block15Bytes = getBytes(block15);
  private final static String block16 =  "\r\n    ";
  private final static byte[] block16Bytes = getBytes(block16);
  private final static String block17 =  "\r\n\r\n    ";
  private final static byte[] block17Bytes = getBytes(block17);
  private final static String block18 =  "\r\n\r\n      ";
  private final static byte[] block18Bytes = getBytes(block18);
  private final static String block19 =  "\r\n        ";
  private final static byte[] block19Bytes = getBytes(block19);
  private final static String block20 =  "\r\n      ";
  private final static byte[] block20Bytes = getBytes(block20);
  private final static String block21 =  "\r\n\r\n      ";
  private final static byte[] block21Bytes = getBytes(block21);
  private final static String block22 =  "\r\n\r\n        ";
  private final static byte[] block22Bytes = getBytes(block22);
  private final static String block23 =  "\r\n            \r\n              ";
  private final static byte[] block23Bytes = getBytes(block23);
  private final static String block24 =  "\r\n";
  private final static byte[] block24Bytes = getBytes(block24);
  private final static String block25 =  "                            \r\n              ";
  private final static byte[] block25Bytes = getBytes(block25);
  private final static String block26 =  "\r\n              \r\n              ";
  private final static byte[] block26Bytes = getBytes(block26);
  private final static String block27 =  "\r\n                ";
  private final static byte[] block27Bytes = getBytes(block27);
  private final static String block28 =  "\r\n              ";
  private final static byte[] block28Bytes = getBytes(block28);
  private final static String block29 =  "\r\n";
  private final static byte[] block29Bytes = getBytes(block29);
  private final static String block30 =  "\r\n              <p>";
  private final static byte[] block30Bytes = getBytes(block30);
  private final static String block31 =  "\r\n              ";
  private final static byte[] block31Bytes = getBytes(block31);
  private final static String block32 =  "\r\n                <p>\r\n                ";
  private final static byte[] block32Bytes = getBytes(block32);
  private final static String block33 =  "\r\n              ";
  private final static byte[] block33Bytes = getBytes(block33);
  private final static String block34 =  "\r\n";
  private final static byte[] block34Bytes = getBytes(block34);
  private final static String block35 =  "              \r\n            ";
  private final static byte[] block35Bytes = getBytes(block35);
  private final static String block36 =  "\r\n          ";
  private final static byte[] block36Bytes = getBytes(block36);
  private final static String block37 =  "\r\n    \r\n        ";
  private final static byte[] block37Bytes = getBytes(block37);
  private final static String block38 =  "\r\n      ";
  private final static byte[] block38Bytes = getBytes(block38);
  private final static String block39 =  "\r\n    ";
  private final static byte[] block39Bytes = getBytes(block39);
  private final static String block40 =  "\r\n  ";
  private final static byte[] block40Bytes = getBytes(block40);
  private final static String block41 =  "\r\n ";
  private final static byte[] block41Bytes = getBytes(block41);
  private final static String block42 =  "\r\n";
  private final static byte[] block42Bytes = getBytes(block42);
  private final static String block43 =  "\r\n";
  private final static byte[] block43Bytes = getBytes(block43);

  /**
   * Encodes a block in originalEncoding. If that encoding is unavailable, it clears encodedBytesOk
   * for the whole class and returns null, so writeText never reaches the null byte arrays.
   */
  private static byte[] getBytes(String s)
  {
    try { 
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) { 
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Releases the given handler and every ancestor up to the root. It is used when a tag ends the
   * page early or an exception escapes.
   */
  private static void releaseTags(javax.servlet.jsp.tagext.Tag t) {
    while (t != null) {
      javax.servlet.jsp.tagext.Tag parent = t;
      // The parent is read before release because release may reset the handler's state, which
      // would break the walk up the chain.
      t = t.getParent();
      try {
        parent.release();      
      } 
      catch (Exception e) {
	// A failure in one release is swallowed so that the remaining ancestors are still released.
	;      // Do nothing
      }
    }
  }
  
  /**
   * Handles one request by writing template blocks and driving the tag handlers in nesting order.
   * Any tag whose doEndTag returns SKIP_PAGE stops the page at once after its chain is released.
   * Any Throwable is routed to the error page after buffered bodies are unwound.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
			   javax.servlet.http.HttpServletResponse response)
			   throws java.io.IOException, javax.servlet.ServletException
  {
    this_jspService_compile_statement_here_to_eliminate_debug_line_number_offset_problems: {
      javax.servlet.ServletContext application = getServletConfig().getServletContext();
      javax.servlet.jsp.JspWriter out = null;
      // Always points at the innermost tag currently open, so the catch block and releaseTags can
      // free exactly the open chain.
      javax.servlet.jsp.tagext.Tag currentTag = null;
      // Holds the latest doStartTag or doEndTag result and is reused by each tag in turn. Only the
      // wizard form and step results get their own finals, because they are needed again in
      // finally blocks.
      int __jsp_result_of_tag_test = 0;
      int __jsp_result_of_attribute_exp = 0;
      int __jsp_result_of_higher_level_attribute_exp = 0;
      int __jsp_result_of_higher_level_tag_test = 0;
      int __jsp_result_of_prampt_exp = 0;
      // tag handlers, created on first use and reused afterwards
      weblogic.management.console.tags.ContentTag contentTag_li = null;
      weblogic.management.console.tags.security.CheckAuthorizationTag __seurity_checkAuth
          = null;
      weblogic.management.console.tags.HtmlHeadTag __header__ = null;
      weblogic.management.console.tags.wizard.WizardStepTag __step__ = null;
      weblogic.management.console.tags.LinkTag __link__ = null;
      weblogic.management.console.tags.wizard.WizardStepFormTag wizardStepForm = null;
      weblogic.management.console.tags.HtmlTag __html__ = null;
      weblogic.management.console.tags.form.ReflectingControlTag __poolField__
          = null;
      weblogic.management.console.tags.TitleTag __title__ = null;
      weblogic.management.console.tags.TextTag text = null;
      weblogic.management.console.tags.wizard.WizardNavigationTag
          wizardNavigation = null;
      weblogic.management.console.tags.deprecated.DeclareBeanTag
          declareThePool = null;
      weblogic.management.console.tags.wizard.WizardBranchTag wizardBranch
          = null;
      weblogic.management.console.tags.BannerTag banner = null;
      weblogic.management.console.tags.wizard.WizardFormTag wizardForm = null;
      weblogic.management.console.tags.HtmlBodyTag __body__ = null;
      weblogic.management.console.tags.deprecated.ActionTag action = null;
      final JspBase jsp_this = this;
      // The page context uses /common/error.jsp as the error page, takes part in the session, has
      // an 8192-byte buffer and autoflushes.
      final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext((JspBase)(jsp_this),
                                                                                    request,
                                                                                    response,
                                                                                    "/common/error.jsp", true, 8192, true);
      final JspWriter initialJspOut = pageContext.getOut();
      out = initialJspOut;
      // Keeps the original writer so the catch block can pop pushed bodies until out is back to
      // it.
      javax.servlet.jsp.JspWriter writer = out;
      javax.servlet.http.HttpSession session = request.getSession(true);
      try { 

 // Filled from the page attribute "action" that the action tag creates. Everything below reads the
 // wizard through it.
 weblogic.management.console.actions.mbean.MBeanWizardAction theWizardAction = null;

      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);

      // Handler pattern used for every tag: reuse the local handler if one was already made in
      // this request, otherwise create it. Then set its page context and parent, and record it as
      // currentTag before doStartTag.
      final weblogic.management.console.tags.deprecated.ActionTag action1
          = action = (action != null) ? action : new weblogic.management.console.tags.deprecated.ActionTag();
      action1.setPageContext(pageContext);
      action1.setParent(null);
      currentTag = action1;
      // The id and class tell the action tag to expose an MBeanWizardAction under the name
      // "action", which the next lookups read back.
      action1.setId(weblogic.utils.StringUtils.valueOf("action"));
      action1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
      __jsp_result_of_tag_test = action1.doStartTag();
      // The handler is driven as a plain tag, so a buffered-body result cannot be honored and is
      // turned into a JspTagException.
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      theWizardAction = (weblogic.management.console.actions.mbean.MBeanWizardAction)(weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");
      // The body runs once, and again for as long as doAfterBody returns EVAL_BODY_AGAIN. The
      // action is re-read on each pass.
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          theWizardAction = (weblogic.management.console.actions.mbean.MBeanWizardAction)(weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");

      writeText(response, out, block11, block11Bytes);

        weblogic.management.console.helpers.Helpers.catalog(pageContext);
                // pools are looked up for the Tx or the plain data source class, as chosen in the wizard
                String tx = theWizardAction.getAttribute(
                    "weblogic.management.configuration.JDBCDataSourceAssistant.Tx");
                // Worked example: a Tx attribute of null, "", or "false" selects
                // JDBCDataSourceMBean. Any other value, such as "true" or "FALSE", keeps
                // JDBCTxDataSourceMBean, because equals is case-sensitive.
                String dataSourceClass = "weblogic.management.configuration.JDBCTxDataSourceMBean";
                if(tx==null || tx.length()==0 || tx.equals("false")){
                  dataSourceClass = "weblogic.management.configuration.JDBCDataSourceMBean";
                }
                DomainMBean domain = MBeans.getActiveDomain();
                // Built whether or not pools exist, but used only as the target of the create-pool
                // link in the no-pools branch.
                MBeanWizardAction poolAssistant = new MBeanWizardAction("JDBCConnectionPoolAssistant","Start",
                                                              domain, 
                                      "weblogic.management.configuration.JDBCConnectionPoolMBean");

            // The attribute lists the existing pools that can serve the chosen data source class.
            // It also feeds the selection control below.
            final JDBCPoolNameAttribute poolAttr = new JDBCPoolNameAttribute(dataSourceClass);
            Valid[] valids = poolAttr.getValids(null);
            // Example: null valids or an empty array gives false, and the page shows the not-found
            // text with a link to the pool assistant. One or more valids gives true, and the page
            // shows the pool selector and the continue button.
            boolean foundPools = (valids != null && valids.length>0)?true:false;

      writeText(response, out, block12, block12Bytes);

      final weblogic.management.console.tags.deprecated.DeclareBeanTag declareThePool1
          = declareThePool = (declareThePool != null) ? declareThePool : new weblogic.management.console.tags.deprecated.DeclareBeanTag();
      declareThePool1.setPageContext(pageContext);
      declareThePool1.setParent((javax.servlet.jsp.tagext.Tag)action1);
      currentTag = declareThePool1;
      // The declared bean is the wizard's MBean, exposed as page attribute "thePool".
      declareThePool1.setBean(theWizardAction.getMBean());
      declareThePool1.setId(weblogic.utils.StringUtils.valueOf("thePool"));
      declareThePool1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCTxDataSourceMBean"));
      __jsp_result_of_tag_test = declareThePool1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      JDBCTxDataSourceMBean jTxDataSourceBean
                = (JDBCTxDataSourceMBean)pageContext.findAttribute("thePool");
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          jTxDataSourceBean = (JDBCTxDataSourceMBean)pageContext.findAttribute("thePool");

      writeText(response, out, block13, block13Bytes);

      // The html tag opens inside the declared-bean tag, and head and body are its children.
      final weblogic.management.console.tags.HtmlTag __html__1
          = __html__ = (__html__ != null) ? __html__ : new weblogic.management.console.tags.HtmlTag();
      __html__1.setPageContext(pageContext);
      __html__1.setParent((javax.servlet.jsp.tagext.Tag)declareThePool1);
      currentTag = __html__1;
      __jsp_result_of_tag_test = __html__1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block14, block14Bytes);

      final weblogic.management.console.tags.HtmlHeadTag __header__1
          = __header__ = (__header__ != null) ? __header__ : new weblogic.management.console.tags.HtmlHeadTag();
      __header__1.setPageContext(pageContext);
      __header__1.setParent((javax.servlet.jsp.tagext.Tag)__html__1);
      currentTag = __header__1;
      // Tells the head tag to allow caching of this page.
      __header__1.setAllowCaching(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
      __jsp_result_of_tag_test = __header__1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block15, block15Bytes);

      // A tag with no body, so it goes straight from doStartTag to doEndTag.
      final weblogic.management.console.tags.TitleTag __title__1
          = __title__ = (__title__ != null) ? __title__ : new weblogic.management.console.tags.TitleTag();
      __title__1.setPageContext(pageContext);
      __title__1.setParent((javax.servlet.jsp.tagext.Tag)__header__1);
      currentTag = __title__1;
      __title__1.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
      if (__title__1.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      __jsp_result_of_tag_test = __title__1.doEndTag();
      // SKIP_PAGE ends the request here. The whole open chain is released from this tag upward
      // before returning.
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__title__1);
        return;
      }
      // Moves currentTag back to the parent before release, so the cleanup chain stays correct for
      // the tags still open.
      currentTag = __title__1.getParent();
      __title__1.release();

      writeText(response, out, block16, block16Bytes);
        } while (__header__1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (__header__1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__header__1);
        return;
      }
      currentTag = __header__1.getParent();
      __header__1.release();

      writeText(response, out, block17, block17Bytes);

      final weblogic.management.console.tags.HtmlBodyTag __body__1
          = __body__ = (__body__ != null) ? __body__ : new weblogic.management.console.tags.HtmlBodyTag();
      __body__1.setPageContext(pageContext);
      // The body's parent is the html tag, not the head, because the head was already ended and
      // released above.
      __body__1.setParent((javax.servlet.jsp.tagext.Tag)__html__1);
      currentTag = __body__1;
      __jsp_result_of_tag_test = __body__1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block18, block18Bytes);

      final weblogic.management.console.tags.BannerTag banner1
          = banner = (banner != null) ? banner : new weblogic.management.console.tags.BannerTag();
      banner1.setPageContext(pageContext);
      banner1.setParent((javax.servlet.jsp.tagext.Tag)__body__1);
      currentTag = banner1;
      banner1.setAutoRefresh(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      // The banner's help is tied to the current wizard action.
      banner1.setHelpAction(new HelpAction(theWizardAction));
      __jsp_result_of_tag_test = banner1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block19, block19Bytes);

      // Reuses the handler from the head's title, re-initialized by the setters that follow.
      final weblogic.management.console.tags.TitleTag __title__2
          = __title__ = (__title__ != null) ? __title__ : new weblogic.management.console.tags.TitleTag();
      __title__2.setPageContext(pageContext);
      __title__2.setParent((javax.servlet.jsp.tagext.Tag)banner1);
      currentTag = __title__2;
      __title__2.setTextId(weblogic.utils.StringUtils.valueOf("assistant.configure"));
      if (__title__2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      __jsp_result_of_tag_test = __title__2.doEndTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__title__2);
        return;
      }
      currentTag = __title__2.getParent();
      __title__2.release();

      writeText(response, out, block20, block20Bytes);
        } while (banner1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (banner1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(banner1);
        return;
      }
      currentTag = banner1.getParent();
      banner1.release();

      writeText(response, out, block21, block21Bytes);

      final weblogic.management.console.tags.ContentTag contentTag_li1
          = contentTag_li = (contentTag_li != null) ? contentTag_li : new weblogic.management.console.tags.ContentTag();
      contentTag_li1.setPageContext(pageContext);
      contentTag_li1.setParent((javax.servlet.jsp.tagext.Tag)__body__1);
      currentTag = contentTag_li1;
      __jsp_result_of_tag_test = contentTag_li1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block22, block22Bytes);

      // Unlike most tags here, the wizard form may ask for a buffered body, so its start result is
      // kept for the finally block.
      final weblogic.management.console.tags.wizard.WizardFormTag wizardForm1
          = wizardForm = (wizardForm != null) ? wizardForm : new weblogic.management.console.tags.wizard.WizardFormTag();
      wizardForm1.setPageContext(pageContext);
      wizardForm1.setParent((javax.servlet.jsp.tagext.Tag)contentTag_li1);
      currentTag = wizardForm1;
      wizardForm1.setTitleId(weblogic.utils.StringUtils.valueOf("JDBCDataSourceAssistant.label"));
      final int __jsp_result_of_wizard_form_start = wizardForm1.doStartTag();
      if (__jsp_result_of_wizard_form_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__jsp_result_of_wizard_form_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          // Redirects out into a new body buffer that the form tag receives. Later writes go into
          // it until popBody.
          out = pageContext.pushBody();
          wizardForm1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
          wizardForm1.doInitBody();
        }
        // The finally block makes sure a pushed body is popped even when the body throws, so out
        // is restored for the enclosing tags.
        try {
          do {

      out.print("\r\n    \r\n          ");

      final weblogic.management.console.tags.wizard.WizardStepTag __step__1
          = __step__ = (__step__ != null) ? __step__ : new weblogic.management.console.tags.wizard.WizardStepTag();
      __step__1.setPageContext(pageContext);
      __step__1.setParent((javax.servlet.jsp.tagext.Tag)wizardForm1);
      currentTag = __step__1;
      // The wizard step follows the same buffered-body handling as the form, with its own start
      // result.
      final int __jsp_result_of_step_start = __step__1.doStartTag();
      if (__jsp_result_of_step_start != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (__jsp_result_of_step_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.pushBody();
          __step__1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
          __step__1.doInitBody();
        }
        try {
          do {

      out.print("\r\n            ");

      final weblogic.management.console.tags.wizard.WizardStepFormTag
          wizardStepForm1 = wizardStepForm
          = (wizardStepForm != null) ? wizardStepForm
                                     : new weblogic.management.console.tags.wizard.WizardStepFormTag();
      wizardStepForm1.setPageContext(pageContext);
      wizardStepForm1.setParent((javax.servlet.jsp.tagext.Tag)__step__1);
      currentTag = wizardStepForm1;
      __jsp_result_of_tag_test = wizardStepForm1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block23, block23Bytes);

      final weblogic.management.console.tags.TextTag text1
          = text = (text != null) ? text : new weblogic.management.console.tags.TextTag();
      text1.setPageContext(pageContext);
      text1.setParent((javax.servlet.jsp.tagext.Tag)wizardStepForm1);
      currentTag = text1;
      // Intro text for this step, shown whether or not any pools were found.
      text1.setTextId(weblogic.utils.StringUtils.valueOf("JDBCDataSourceAssistant.Pool.text"));
      if (text1.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      __jsp_result_of_tag_test = text1.doEndTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(text1);
        return;
      }
      currentTag = text1.getParent();
      text1.release();

      writeText(response, out, block24, block24Bytes);
      // offer the existing pools, or else a link to create a new one
      if (foundPools) {

      writeText(response, out, block25, block25Bytes);

      final weblogic.management.console.tags.form.ReflectingControlTag
          __poolField__1 = __poolField__
          = (__poolField__ != null) ? __poolField__
                                    : new weblogic.management.console.tags.form.ReflectingControlTag();
      __poolField__1.setPageContext(pageContext);
      __poolField__1.setParent((javax.servlet.jsp.tagext.Tag)wizardStepForm1);
      currentTag = __poolField__1;
      // The control takes its choices from poolAttr and does not emit an empty option, so one
      // listed pool is always selected.
      __poolField__1.setAttributeInstance(poolAttr);
      __poolField__1.setEmitNullOption(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
      StandardTagLib.fakeEmptyBodyTag(pageContext, __poolField__1, __poolField__1.doStartTag(), true);
      if (__poolField__1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__poolField__1);
        return;
      }
      currentTag = __poolField__1.getParent();
      __poolField__1.release();

      writeText(response, out, block26, block26Bytes);

      final weblogic.management.console.tags.wizard.WizardNavigationTag
          wizardNavigation1 = wizardNavigation
          = (wizardNavigation != null) ? wizardNavigation
                                       : new weblogic.management.console.tags.wizard.WizardNavigationTag();
      wizardNavigation1.setPageContext(pageContext);
      wizardNavigation1.setParent((javax.servlet.jsp.tagext.Tag)wizardStepForm1);
      currentTag = wizardNavigation1;
      __jsp_result_of_tag_test = wizardNavigation1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block27, block27Bytes);

      final weblogic.management.console.tags.wizard.WizardBranchTag
          wizardBranch1 = wizardBranch
          = (wizardBranch != null) ? wizardBranch
                                   : new weblogic.management.console.tags.wizard.WizardBranchTag();
      wizardBranch1.setPageContext(pageContext);
      wizardBranch1.setParent((javax.servlet.jsp.tagext.Tag)wizardNavigation1);
      currentTag = wizardBranch1;
      // The continue button leads to the wizard's "Target" dialog action.
      wizardBranch1.setLabelId(weblogic.utils.StringUtils.valueOf("assistant.continue"));
      wizardBranch1.setAction(theWizardAction.getDialogAction("Target"));
      if (wizardBranch1.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      __jsp_result_of_tag_test = wizardBranch1.doEndTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(wizardBranch1);
        return;
      }
      currentTag = wizardBranch1.getParent();
      wizardBranch1.release();

      writeText(response, out, block28, block28Bytes);
        } while (wizardNavigation1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (wizardNavigation1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(wizardNavigation1);
        return;
      }
      currentTag = wizardNavigation1.getParent();
      wizardNavigation1.release();

      writeText(response, out, block29, block29Bytes);
      } else {

      writeText(response, out, block30, block30Bytes);

      final weblogic.management.console.tags.TextTag text2
          = text = (text != null) ? text : new weblogic.management.console.tags.TextTag();
      text2.setPageContext(pageContext);
      text2.setParent((javax.servlet.jsp.tagext.Tag)wizardStepForm1);
      currentTag = text2;
      // Shown instead of the selector when no pool matches the chosen data source class.
      text2.setTextId(weblogic.utils.StringUtils.valueOf("JDBCDataSourceAssistant.PoolsNotFound.text"));
      if (text2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      __jsp_result_of_tag_test = text2.doEndTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(text2);
        return;
      }
      currentTag = text2.getParent();
      text2.release();

      writeText(response, out, block31, block31Bytes);

      final weblogic.management.console.tags.security.CheckAuthorizationTag
          __seurity_checkAuth1 = __seurity_checkAuth
          = (__seurity_checkAuth != null) ? __seurity_checkAuth
                                          : new weblogic.management.console.tags.security.CheckAuthorizationTag();
      __seurity_checkAuth1.setPageContext(pageContext);
      __seurity_checkAuth1.setParent((javax.servlet.jsp.tagext.Tag)wizardStepForm1);
      currentTag = __seurity_checkAuth1;
      // The body, which holds the create-pool link, runs only when the authorization tag's
      // doStartTag does not return SKIP_BODY for JDBCConnectionPoolMBean.
      __seurity_checkAuth1.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCConnectionPoolMBean"));
      __jsp_result_of_tag_test = __seurity_checkAuth1.doStartTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__jsp_result_of_tag_test != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {

      writeText(response, out, block32, block32Bytes);

      final weblogic.management.console.tags.LinkTag __link__1
          = __link__ = (__link__ != null) ? __link__ : new weblogic.management.console.tags.LinkTag();
      __link__1.setPageContext(pageContext);
      __link__1.setParent((javax.servlet.jsp.tagext.Tag)__seurity_checkAuth1);
      currentTag = __link__1;
      // Points the link at the pool assistant built before the html tag.
      __link__1.setAction(poolAssistant);
      __link__1.setLabelId(weblogic.utils.StringUtils.valueOf("JDBCConnectionPoolAssistant.link"));
      if (__link__1.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      __jsp_result_of_tag_test = __link__1.doEndTag();
      if (__jsp_result_of_tag_test == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__link__1);
        return;
      }
      currentTag = __link__1.getParent();
      __link__1.release();

      writeText(response, out, block33, block33Bytes);
        } while (__seurity_checkAuth1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (__seurity_checkAuth1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__seurity_checkAuth1);
        return;
      }
      currentTag = __seurity_checkAuth1.getParent();
      __seurity_checkAuth1.release();

      writeText(response, out, block34, block34Bytes);
      }

      writeText(response, out, block35, block35Bytes);
        } while (wizardStepForm1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (wizardStepForm1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(wizardStepForm1);
        return;
      }
      currentTag = wizardStepForm1.getParent();
      wizardStepForm1.release();

      writeText(response, out, block36, block36Bytes);
          } while (__step__1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
          // Pops only if this step pushed a body, keeping pushes and pops paired.
          if (__jsp_result_of_step_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            out = pageContext.popBody();
        } // end finally
      }
      if (__step__1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__step__1);
        return;
      }
      currentTag = __step__1.getParent();
      __step__1.release();

      writeText(response, out, block37, block37Bytes);
          } while (wizardForm1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
        } finally {
          // Same pairing for the wizard form's buffered body.
          if (__jsp_result_of_wizard_form_start == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
            out = pageContext.popBody();
        } // end finally
      }
      if (wizardForm1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(wizardForm1);
        return;
      }
      currentTag = wizardForm1.getParent();
      wizardForm1.release();

      writeText(response, out, block38, block38Bytes);
        } while (contentTag_li1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (contentTag_li1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(contentTag_li1);
        return;
      }
      currentTag = contentTag_li1.getParent();
      contentTag_li1.release();

      writeText(response, out, block39, block39Bytes);
        } while (__body__1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (__body__1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__body__1);
        return;
      }
      currentTag = __body__1.getParent();
      __body__1.release();

      writeText(response, out, block40, block40Bytes);
        } while (__html__1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (__html__1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(__html__1);
        return;
      }
      currentTag = __html__1.getParent();
      __html__1.release();

      writeText(response, out, block41, block41Bytes);
        } while (declareThePool1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (declareThePool1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(declareThePool1);
        return;
      }
      currentTag = declareThePool1.getParent();
      declareThePool1.release();

      // Re-reads "thePool" after the declaring tag has ended, since its end may change the
      // attribute.
      jTxDataSourceBean = (JDBCTxDataSourceMBean)pageContext.findAttribute("thePool");

      writeText(response, out, block42, block42Bytes);
        } while (action1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
      }
      if (action1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        currentTag = null;
        releaseTags(action1);
        return;
      }
      currentTag = action1.getParent();
      action1.release();
      // Re-reads "action" after the action tag has ended.
      theWizardAction = (weblogic.management.console.actions.mbean.MBeanWizardAction)(weblogic.management.console.actions.mbean.MBeanWizardAction)pageContext.findAttribute("action");

      writeText(response, out, block43, block43Bytes);
      } catch (Throwable t__) {
        // pop bodies if any...
        while (out != null && out != writer) {
          out = pageContext.popBody();
        }
        // Frees the innermost open tag and all its ancestors. Nothing is freed if none is open.
        releaseTags(currentTag);
        // Hands the Throwable to the page context, which forwards to the error page configured
        // above.
        pageContext.handlePageException(t__);
      }
    } // this_jspService_compile_statement_here_to_eliminate_debug_line_number_offset_problems:
  } // _jspService



}
