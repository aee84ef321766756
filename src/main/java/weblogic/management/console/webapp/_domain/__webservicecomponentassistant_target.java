/*
 * Serves the console wizard page for choosing targets of a web service component, and reports
 * whether its JSP resource has changed. _isStale and _staticIsStale ask a StaleChecker about
 * "/domain/WebServiceComponentAssistant_Target.jsp". _jspService writes fixed whitespace blocks
 * through _writeText between a nested chain of custom tags. An action tag publishes the wizard
 * action, a bean tag publishes its MBean, and HTML, head, body, banner, content, wizard form and
 * step tags enclose a text line, a target picker and a Continue branch. __cur_tag follows the
 * innermost open tag so that an early return or an exception releases exactly the open chain.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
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

import weblogic.management.configuration.WebServiceComponentMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.actions.mbean.WebServiceComponentValidateTargetAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale, whether the page resource
 * needs rebuilding.
 */
public final class __webservicecomponentassistant_target extends JspBase implements StaleIndicator {



  /**
   * Walks from the given tag up through the parents that _jspService set, releasing each one until
   * the root's null parent; a null argument does nothing. The parent is read before release
   * because release is meant to reset the tag's state. Exceptions from release are swallowed so
   * that one failing tag does not leave its ancestors unreleased. Example: from textTag the walk
   * releases nine tags, namely textTag, wizardStepFormTag, wizardStepTag, formTag, contentTag,
   * bodyTag, htmlTag, declareBeanTag and actionTag.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag next = tag.getParent();
      try {
        tag.release();
      } catch (Exception ex) {
      }
      tag = next;
    }
  }

/**
 * The servlet context must be a StaleChecker, or the cast throws ClassCastException. Returns true
 * only when the checker reports the JSP resource stale against the stamp recorded here.
 */
public boolean _isStale() { 
  ServletContext _application = getServletConfig().getServletContext();
Object page = null;
long _lastModified = 0L;
  StaleChecker sc = (StaleChecker)_application;
        if (sc.isResourceStale("/domain/WebServiceComponentAssistant_Target.jsp",
              1147667508622L, "8.1.6.0","America/Los_Angeles")) { 
        return true;
}
  return false; 
}










/**
 * Same check as _isStale, but the checker is passed in, so it works without an instance or servlet
 * config.
 */
public static boolean _staticIsStale(StaleChecker _application) { 
Object page = null;
long _lastModified = 0L;
  if (_application.isResourceStale("/domain/WebServiceComponentAssistant_Target.jsp",
              1147667508622L, "8.1.6.0","America/Los_Angeles")) { 
        return true;
}
  return false; 
}













  /**
   * Takes the fast path, writing the precomputed bytes through ByteWriter, only while Cp1252
   * encoding worked at class load and the response still uses a compatible charset. In every other
   * case the text is printed and the writer encodes it. Example: with a response charset of
   * "UTF-8", _hasEncodingChanged returns true, so the text goes through out.print.
   */
  private static void _writeText(ServletResponse response,
    JspWriter out, String text, byte[] bytes) throws IOException    {
    if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(response)) {
      ((ByteWriter)out).write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the Latin-1, Cp1252 and ASCII names listed, and true for any other
   * name, including null. The blocks hold only CR, LF and spaces, which have the same bytes in
   * each of these charsets, so the Cp1252 bytes stay valid for them.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String currentEnc = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(currentEnc)) 
      || ("Cp1252".equals(currentEnc))
      || ("ISO8859_1".equals(currentEnc))
      || ("ASCII".equals(currentEnc)))  {
      return false;
    } else if ("Cp1252".equals(currentEnc)) {
        return false;
     } else {
        return true;
    }
  }
  
  /**
   * This field must stay declared above the block fields. Static initializers run in text order,
   * so an initializer placed after them would set the flag back to true after a failed _getBytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Charset used once, at class load, to turn every block string into its cached bytes.
 */
private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * On an unsupported charset it clears _WL_ENCODED_BYTES_OK and returns null. Because _writeText
   * checks that flag before touching the bytes, the null arrays are never written.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ue) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each _wl_blockN string is template text that goes between tags, paired with its bytes computed
   * once at class load and shared by all requests. The numbering follows the order _jspService
   * writes them, from block0 at the start to block33 after the action tag closes.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\r\n\r\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\r\n\r\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  /**
   * From here on, the leading spaces of the blocks match the nesting depth of the tags they sit
   * between.
   */
  private static final String _wl_block9 ="\r\n  ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\r\n    ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\r\n\r\n      ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\r\n        ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\r\n      ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n\r\n      ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n\r\n        ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n          ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\r\n        ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\r\n\r\n        ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\r\n\r\n          ";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\r\n                ";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  private static final String _wl_block21 ="\r\n                \r\n                ";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String _wl_block22 ="\r\n              \r\n                ";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\r\n                  ";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  private static final String _wl_block24 ="\r\n                ";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String _wl_block25 ="\r\n              ";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


  private static final String _wl_block26 ="\r\n            ";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


  private static final String _wl_block27 ="\r\n    \r\n          ";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  private static final String _wl_block28 ="\r\n        ";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


  private static final String _wl_block29 ="\r\n      ";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


  private static final String _wl_block30 ="\r\n    ";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


  private static final String _wl_block31 ="\r\n  ";
  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


  private static final String _wl_block32 ="\r\n";
  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


  /**
   * The last block, written after the outermost action tag has ended.
   */
  private static final String _wl_block33 ="\r\n\r\n";
  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);



  /**
   * Runs the page once per request. Tags are started outer to inner, and each is ended and
   * released before its parent's body iteration finishes, so the release order mirrors the
   * nesting.
   */
  public void _jspService(HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException
  {
  getServletConfig().getServletContext();
  // Innermost tag that has been started and not yet released. It is set when a tag starts and
  // reset to that tag's parent when the tag is released, so _releaseTags(__cur_tag) frees exactly
  // the open chain.
  Tag __cur_tag = null;
  // Each tag local starts null and is created once by the null check at its first use. titleTag is
  // used twice, inside the head and inside the banner, and is the same instance each time, reset
  // through setPageContext and setParent after its first release.
  ContentTag contentTag = null;
  HtmlHeadTag headTag = null;
  WizardStepTag wizardStepTag = null;
  WizardStepFormTag wizardStepFormTag = null;
  HtmlTag htmlTag = null;
  DeploymentTargetTag targetTag = null;
  TitleTag titleTag = null;
  TextTag textTag = null;
  WizardNavigationTag wizardNavigationTag = null;
  DeclareBeanTag declareBeanTag = null;
  WizardBranchTag wizardBranchTag = null;
  BannerTag bannerTag = null;
  WizardFormTag formTag = null;
  HtmlBodyTag bodyTag = null;
  ActionTag actionTag = null;
    JspFactory factory = JspFactory.getDefaultFactory();
    // Arguments are the error page, needsSession, buffer size and autoFlush. Any throwable caught
    // below is therefore forwarded to "/common/error.jsp", and output is buffered in 8192
    // characters with automatic flushing.
    PageContext pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so that the catch block can pop any pushed BodyContent writers back down to the page's
    // own writer.
    JspWriter __originalOut = out;
    // Creates the session if none exists, in line with needsSession being true above.
    request.getSession(true);
try {

      // Blocks 0 to 7 are the whitespace written before the first tag.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);

 Helpers.catalog(pageContext);

      _writeText(response, out, _wl_block8, _wl_block8Bytes);

    // Outermost tag: it declares the id "action" with the class MBeanWizardAction. Every later tag
    // reads the wizard action through the variable filled from this tag's page attribute.
    if (actionTag == null) {
      actionTag = new ActionTag();
    }
    actionTag.setPageContext(pageContext);
    actionTag.setParent(null);
    __cur_tag = actionTag;
    actionTag.setId(StringUtils.valueOf("action"));
    actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
    int __eval_action = actionTag.doStartTag();
    // The value 2 is BodyTag.EVAL_BODY_BUFFERED. A tag that only implements Tag has no body
    // buffer, so that result is rejected. The same check follows every non-buffering tag below.
    if (__eval_action == 2) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // Read once before the body check so that the variable is set even when the body is skipped.
    // It is read again at the top of each iteration in case the tag replaced the attribute.
    MBeanWizardAction action = (MBeanWizardAction)pageContext.findAttribute("action");
    // The body runs once, then again each time doAfterBody returns EVAL_BODY_AGAIN; SKIP_BODY
    // skips it entirely.
    if (__eval_action != Tag.SKIP_BODY) {
      do {
      action = (MBeanWizardAction)pageContext.findAttribute("action");

      _writeText(response, out, _wl_block9, _wl_block9Bytes);

    if (declareBeanTag == null) {
      declareBeanTag = new DeclareBeanTag();
    }
    declareBeanTag.setPageContext(pageContext);
    declareBeanTag.setParent(actionTag);
    __cur_tag = declareBeanTag;
    // The bean comes from the wizard action. If no "action" attribute was found, findAttribute
    // gave null, and this call throws NullPointerException, which the catch block forwards to the
    // error page.
    declareBeanTag.setBean(action.getMBean());
    declareBeanTag.setId(StringUtils.valueOf("component"));
    declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WebServiceComponentMBean"));
    int __eval_bean = declareBeanTag.doStartTag();
    if (__eval_bean == 2) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // Published under the id "component" and cast to WebServiceComponentMBean. An attribute of
    // another type throws ClassCastException here.
    WebServiceComponentMBean component = (WebServiceComponentMBean)pageContext.findAttribute("component");
    if (__eval_bean != Tag.SKIP_BODY) {
      do {
      component = (WebServiceComponentMBean)pageContext.findAttribute("component");

      _writeText(response, out, _wl_block10, _wl_block10Bytes);

      if (htmlTag == null) {
        htmlTag = new HtmlTag();
      }
      htmlTag.setPageContext(pageContext);
      htmlTag.setParent(declareBeanTag);
      __cur_tag = htmlTag;
      int __eval_html = htmlTag.doStartTag();
      if (__eval_html == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval_html != Tag.SKIP_BODY) {
      do {

      _writeText(response, out, _wl_block11, _wl_block11Bytes);

      if (headTag == null) {
        headTag = new HtmlHeadTag();
      }
      headTag.setPageContext(pageContext);
      headTag.setParent(htmlTag);
      __cur_tag = headTag;
      // The string "true" goes through Boolean.valueOf, so the head tag is told caching is
      // allowed.
      headTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
      int __eval_head = headTag.doStartTag();
      if (__eval_head == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval_head != Tag.SKIP_BODY) {
      do {

      _writeText(response, out, _wl_block12, _wl_block12Bytes);

      if (titleTag == null) {
        titleTag = new TitleTag();
      }
      titleTag.setPageContext(pageContext);
      titleTag.setParent(headTag);
      __cur_tag = titleTag;
      // The title text "Configure" is set the same way here and again inside the banner.
      titleTag.setText(StringUtils.valueOf("Configure"));
      if (titleTag.doStartTag() == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // SKIP_PAGE from any doEndTag abandons the rest of the page. __cur_tag is cleared, and this
      // tag and all its ancestors are released before returning, so no outer doEndTag runs.
      if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
        __cur_tag = null;
        _releaseTags(titleTag);
        return;
      }
      // On a normal end only this tag is released, and __cur_tag moves back to the parent, which
      // stays open.
      __cur_tag = titleTag.getParent();
      titleTag.release();

      _writeText(response, out, _wl_block13, _wl_block13Bytes);

      } while (headTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (headTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(headTag);
    return;
  }
  __cur_tag = headTag.getParent();
  headTag.release();

      _writeText(response, out, _wl_block14, _wl_block14Bytes);

      if (bodyTag == null) {
        bodyTag = new HtmlBodyTag();
      }
      bodyTag.setPageContext(pageContext);
      bodyTag.setParent(htmlTag);
      __cur_tag = bodyTag;
      int __eval_body = bodyTag.doStartTag();
      if (__eval_body == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval_body != Tag.SKIP_BODY) {
      do {

      _writeText(response, out, _wl_block15, _wl_block15Bytes);

      if (bannerTag == null) {
        bannerTag = new BannerTag();
      }
      bannerTag.setPageContext(pageContext);
      bannerTag.setParent(bodyTag);
      __cur_tag = bannerTag;
      bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
      // The banner's help action wraps the same wizard action that the page declared.
      bannerTag.setHelpAction(new HelpAction(action));
      int __eval_banner = bannerTag.doStartTag();
      if (__eval_banner == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval_banner != Tag.SKIP_BODY) {
      do {

      _writeText(response, out, _wl_block16, _wl_block16Bytes);

      // Reuses the titleTag instance released inside the head, now parented to the banner.
      if (titleTag == null) {
        titleTag = new TitleTag();
      }
      titleTag.setPageContext(pageContext);
      titleTag.setParent(bannerTag);
      __cur_tag = titleTag;
      titleTag.setText(StringUtils.valueOf("Configure"));
      if (titleTag.doStartTag() == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
        __cur_tag = null;
        _releaseTags(titleTag);
        return;
      }
      __cur_tag = titleTag.getParent();
      titleTag.release();

      _writeText(response, out, _wl_block17, _wl_block17Bytes);

      } while (bannerTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (bannerTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(bannerTag);
    return;
  }
  __cur_tag = bannerTag.getParent();
  bannerTag.release();

      _writeText(response, out, _wl_block18, _wl_block18Bytes);

      if (contentTag == null) {
        contentTag = new ContentTag();
      }
      contentTag.setPageContext(pageContext);
      contentTag.setParent(bodyTag);
      __cur_tag = contentTag;
      int __eval_content = contentTag.doStartTag();
      if (__eval_content == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval_content != Tag.SKIP_BODY) {
      do {

      _writeText(response, out, _wl_block19, _wl_block19Bytes);

      // The wizard form title comes from the id "WebServiceComponentAssistant.label".
      if (formTag == null) {
        formTag = new WizardFormTag();
      }
      formTag.setPageContext(pageContext);
      formTag.setParent(contentTag);
      __cur_tag = formTag;
      formTag.setTitleId(StringUtils.valueOf("WebServiceComponentAssistant.label"));
      int __eval_form = formTag.doStartTag();
      // Unlike the other tags, the form and step tags may return EVAL_BODY_BUFFERED, so that
      // result is accepted and not rejected.
      if (__eval_form != Tag.SKIP_BODY) {
      // a buffered body gets its own BodyContent writer until the tag is done
      if (__eval_form == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        formTag.setBodyContent((BodyContent) out);
        formTag.doInitBody();
      }
      // The finally block pops the pushed body even when the body throws, so out points to the
      // outer writer again before control reaches the catch block.
      try {
      do {

      // This literal is printed straight to the current writer, which may be the form's
      // BodyContent.
      out.print("\r\n    \r\n            ");

      if (wizardStepTag == null) {
        wizardStepTag = new WizardStepTag();
      }
      wizardStepTag.setPageContext(pageContext);
      wizardStepTag.setParent(formTag);
      __cur_tag = wizardStepTag;
      // The wizard step follows the same buffering rules as the form, with its own push and pop.
      int __eval_step = wizardStepTag.doStartTag();
      if (__eval_step != Tag.SKIP_BODY) {
      if (__eval_step == BodyTag.EVAL_BODY_BUFFERED) {
        out = pageContext.pushBody();
        wizardStepTag.setBodyContent((BodyContent) out);
        wizardStepTag.doInitBody();
      }
      try {
      do {

      out.print("\r\n              ");

      if (wizardStepFormTag == null) {
        wizardStepFormTag = new WizardStepFormTag();
      }
      wizardStepFormTag.setPageContext(pageContext);
      wizardStepFormTag.setParent(wizardStepTag);
      __cur_tag = wizardStepFormTag;
      // The step form is not allowed to buffer, so it writes into whichever writer the step left
      // current.
      int __eval_step_form = wizardStepFormTag.doStartTag();
      if (__eval_step_form == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval_step_form != Tag.SKIP_BODY) {
      do {

      _writeText(response, out, _wl_block20, _wl_block20Bytes);

      if (textTag == null) {
        textTag = new TextTag();
      }
      textTag.setPageContext(pageContext);
      textTag.setParent(wizardStepFormTag);
      __cur_tag = textTag;
      // The explanatory text is looked up by the id "WebServiceComponentAssistant.Target.text".
      textTag.setTextId(StringUtils.valueOf("WebServiceComponentAssistant.Target.text"));
      if (textTag.doStartTag() == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (textTag.doEndTag() == Tag.SKIP_PAGE) {
        __cur_tag = null;
        _releaseTags(textTag);
        return;
      }
      __cur_tag = textTag.getParent();
      textTag.release();

      _writeText(response, out, _wl_block21, _wl_block21Bytes);

      if (targetTag == null) {
        targetTag = new DeploymentTargetTag();
      }
      targetTag.setPageContext(pageContext);
      targetTag.setParent(wizardStepFormTag);
      __cur_tag = targetTag;
      // The picker edits the "Targets" attribute with an empty label and handles virtual hosts
      // through "VirtualHosts".
      targetTag.setAttribute(StringUtils.valueOf("Targets"));
      targetTag.setLabel(StringUtils.valueOf(""));
      targetTag.setVirtualHostAttribute(StringUtils.valueOf("VirtualHosts"));
      // The picker has no body in the page. Instead of a body loop, its doStartTag result is
      // handed to StandardTagLib.fakeEmptyBodyTag before doEndTag runs.
      StandardTagLib.fakeEmptyBodyTag(pageContext, targetTag, targetTag.doStartTag(), true);
      if (targetTag.doEndTag() == Tag.SKIP_PAGE) {
        __cur_tag = null;
        _releaseTags(targetTag);
        return;
      }
      __cur_tag = targetTag.getParent();
      targetTag.release();

      _writeText(response, out, _wl_block22, _wl_block22Bytes);

      if (wizardNavigationTag == null) {
        wizardNavigationTag = new WizardNavigationTag();
      }
      wizardNavigationTag.setPageContext(pageContext);
      wizardNavigationTag.setParent(wizardStepFormTag);
      __cur_tag = wizardNavigationTag;
      int __eval_navigation = wizardNavigationTag.doStartTag();
      if (__eval_navigation == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (__eval_navigation != Tag.SKIP_BODY) {
      do {

      _writeText(response, out, _wl_block23, _wl_block23Bytes);

      if (wizardBranchTag == null) {
        wizardBranchTag = new WizardBranchTag();
      }
      wizardBranchTag.setPageContext(pageContext);
      wizardBranchTag.setParent(wizardNavigationTag);
      __cur_tag = wizardBranchTag;
      // The Continue button takes its label from the id "button.continue". Its action is a
      // WebServiceComponentValidateTargetAction built from the wizard action, so continuing goes
      // through that target validation.
      wizardBranchTag.setLabelId(StringUtils.valueOf("button.continue"));
      wizardBranchTag.setAction(new WebServiceComponentValidateTargetAction(action));
      if (wizardBranchTag.doStartTag() == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (wizardBranchTag.doEndTag() == Tag.SKIP_PAGE) {
        __cur_tag = null;
        _releaseTags(wizardBranchTag);
        return;
      }
      __cur_tag = wizardBranchTag.getParent();
      wizardBranchTag.release();

      _writeText(response, out, _wl_block24, _wl_block24Bytes);

      } while (wizardNavigationTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (wizardNavigationTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(wizardNavigationTag);
    return;
  }
  __cur_tag = wizardNavigationTag.getParent();
  wizardNavigationTag.release();

      _writeText(response, out, _wl_block25, _wl_block25Bytes);

      } while (wizardStepFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (wizardStepFormTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(wizardStepFormTag);
    return;
  }
  __cur_tag = wizardStepFormTag.getParent();
  wizardStepFormTag.release();

      _writeText(response, out, _wl_block26, _wl_block26Bytes);

      } while (wizardStepTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        // The body is popped only if this tag pushed one. Popping without a push would unbalance
        // the writer stack and drop the form's writer.
        if (__eval_step == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
        }
      }
    }
    if (wizardStepTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(wizardStepTag);
    return;
  }
  __cur_tag = wizardStepTag.getParent();
  wizardStepTag.release();

      _writeText(response, out, _wl_block27, _wl_block27Bytes);

      } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } finally {
        // Same balanced pop for the form's buffered body, which restores the content tag's writer.
        if (__eval_form == BodyTag.EVAL_BODY_BUFFERED) {
          out = pageContext.popBody();
        }
      }
    }
    if (formTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(formTag);
    return;
  }
  __cur_tag = formTag.getParent();
  formTag.release();

      _writeText(response, out, _wl_block28, _wl_block28Bytes);

      } while (contentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(contentTag);
    return;
  }
  __cur_tag = contentTag.getParent();
  contentTag.release();

      _writeText(response, out, _wl_block29, _wl_block29Bytes);

      } while (bodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (bodyTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(bodyTag);
    return;
  }
  __cur_tag = bodyTag.getParent();
  bodyTag.release();

      _writeText(response, out, _wl_block30, _wl_block30Bytes);

      } while (htmlTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (htmlTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(htmlTag);
    return;
  }
  __cur_tag = htmlTag.getParent();
  htmlTag.release();

      _writeText(response, out, _wl_block31, _wl_block31Bytes);

      } while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(declareBeanTag);
    return;
  }
  __cur_tag = declareBeanTag.getParent();
  declareBeanTag.release();
    // The component attribute is read again after its tag ends, as at the start of each iteration.
    component = (WebServiceComponentMBean)pageContext.findAttribute("component");

      _writeText(response, out, _wl_block32, _wl_block32Bytes);

    } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
  }
  if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
    __cur_tag = null;
    _releaseTags(actionTag);
    return;
  }
  __cur_tag = actionTag.getParent();
  actionTag.release();
  // Refreshes the action variable after the outermost tag ends, in the same way as the component
  // read above.
  action = (MBeanWizardAction)pageContext.findAttribute("action");

      _writeText(response, out, _wl_block33, _wl_block33Bytes);

  }
  catch (Throwable t) {
    // Pops BodyContent writers until out is the page's own writer again, so that the error
    // handling writes to the real output. When the finally blocks have already popped everything,
    // out equals __originalOut and the loop does nothing.
    while (out != null && out != __originalOut) {
      out = pageContext.popBody();
    }
    // Releases the open chain from the innermost tag upward. If the failure came before the first
    // tag started, for example in Helpers.catalog, __cur_tag is null and nothing is released.
    _releaseTags(__cur_tag);
    // Hands the throwable to the page context, which uses the "/common/error.jsp" page set when
    // the context was created.
    pageContext.handlePageException(t);
  }
}
}
