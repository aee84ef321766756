/*
 * Serves the console page where a deployment wizard chooses targets for an application or for one
 * of its modules. _jspService drives a fixed tree of console tags: an action tag exposes an
 * MBeanWizardAction as "action", a bean tag exposes that action's MBean as "component", and inside
 * the HTML head, banner and content it opens a wizard form with one step holding help text, a
 * target chooser and a Continue branch. Fixed text between the tags comes from static blocks kept
 * both as strings and as Cp1252 bytes, with the choice made per response encoding. The innermost
 * open tag is tracked so that any failure releases the open chain before the page exception
 * handler runs.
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

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.ApplicationValidateTargetAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ApplicationTargetAttribute;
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
 * Page servlet for the target step; as a StaleIndicator it also lets the container ask, through
 * _isStale or _staticIsStale, whether the page source differs from the last-modified value
 * recorded here.
 */
public final class __applicationassistant_target extends JspBase implements StaleIndicator {

  /**
   * Releases a tag and then each ancestor reached through getParent, stopping at the first null
   * parent; exceptions from release are swallowed so one failing tag cannot stop the rest of the
   * chain from being released. Because actionTag is given a null parent, a walk started anywhere
   * in the page ends at it, e.g. textTag, wizardStepFormTag, wizardStepTag, wizardFormTag,
   * contentTag, htmlBodyTag, htmlTag, declareBeanTag, actionTag. Passing null does nothing.
   */
  static private void _releaseTags(Tag t) {
    while(t!=null) {
      Tag next;
      // The parent is read before release so the walk does not depend on what the tag's state
      // holds after it has been released.
      next = t.getParent();
      try {
        t.release();
      } catch (Exception e) {/*ignore*/}
      t = next;
    }
  }

  /**
   * Asks the servlet context whether the page source at the given URL is stale relative to the
   * recorded last-modified value; the context must also be a StaleChecker, otherwise the cast
   * throws ClassCastException.
   */
  public boolean _isStale() {
    final StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    String url = null;
    long lastModified = 0;

    // check the page source
    url = "/domain/ApplicationAssistant_Target.jsp";
    lastModified = 1147667505575L;
    // Only one resource is checked, so the result is exactly the checker's answer for the page
    // source.
    if (checker.isResourceStale(url,lastModified, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Same check as _isStale, but static and with the checker passed in, so it can run without an
   * instance of this page.
   */
  static public boolean _staticIsStale(StaleChecker checker) {
    String url = null;
    long lastModified = 0;

    // check the page source
    url = "/domain/ApplicationAssistant_Target.jsp";
    lastModified = 1147667505575L;
    if (checker.isResourceStale(url,lastModified, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

	/**
	 * Writes one static text block: when byte encoding succeeded at class load and the response
	 * charset is one that _hasEncodingChanged accepts, the pre-encoded bytes go out through
	 * ByteWriter.write together with the text; otherwise the string is printed and the writer
	 * encodes it itself. The byte path relies on the writer being a ByteWriter.
	 */
	private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes)
		throws IOException
		{
			// encodedBytesOk is tested first, so a null bytes array left by a failed _getBytes
			// never reaches the byte path.
			if (encodedBytesOk && !_hasEncodingChanged(response)) {
				((ByteWriter)writer).write(bytes, text);
			}
			else {
				writer.print(text);
			}
		}
	/**
	 * Returns false only when the response reports ISO-8859-1, Cp1252, ISO8859_1 or ASCII, and
	 * true for any other name, including null when no encoding is set. Example: a UTF-8 response
	 * gives true, so _writeText prints the string rather than writing the Cp1252 bytes.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String enc = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(enc) ||
				"Cp1252".equals(enc) ||
				"ISO8859_1".equals(enc) ||
				"ASCII".equals(enc)
				)
			return false;
		if ("Cp1252".equals(enc))
			return false;
		return true;
	}
	/**
	 * Cleared by _getBytes when Cp1252 is not available, and never set back to true afterwards. It
	 * is declared above every textBlock bytes field so its initializer runs first: static fields
	 * initialize in textual order, and an initializer placed after them would reset it to true
	 * after a failed encoding.
	 */
	private static boolean encodedBytesOk = true;
  /**
   * Charset of every bytes field below; the byte path is only taken for response charsets that
   * _hasEncodingChanged treats as unchanged from this one.
   */
  private static final String ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each text block is held as a String and, in the field after it, as bytes encoded once during
   * class initialization; _jspService writes the blocks in numeric order between the tags.
   */
  private static final String textBlock0 = "\r\n"+
    "\r\n"+
    "\r\n"+
    "\r\n"+
    "\r\n";

	/**
	 * Encodes a text block in ORIGINAL_ENCODING; if that charset is unsupported it clears
	 * encodedBytesOk and returns null, which keeps _writeText on the string path for every block,
	 * not just this one.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(ORIGINAL_ENCODING);
		}
		catch (UnsupportedEncodingException uee) {
			encodedBytesOk = false;
			return null;
		}
	}
  /**
   * Computed during class initialization, after encodedBytesOk already holds true, so a failure
   * here sticks.
   */
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);
  private static final String textBlock1 = "\r\n";

  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);
  private static final String textBlock2 = "\r\n";

  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);
  private static final String textBlock3 = "\r\n";

  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);
  private static final String textBlock4 = "\r\n";

  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);
  private static final String textBlock5 = "\r\n";

  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);
  private static final String textBlock6 = "\r\n";

  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);
  private static final String textBlock7 = "\r\n";

  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);
  private static final String textBlock8 = "\r\n"+
    "\r\n";

  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);
  private static final String textBlock9 = "\r\n  ";

  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);
  private static final String textBlock10 = "\r\n";

  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);
  private static final String textBlock11 = "\r\n"+
    "\r\n"+
    "    ";

  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);
  private static final String textBlock12 = "\r\n"+
    "\r\n"+
    "      ";

  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);
  private static final String textBlock13 = "\r\n        ";

  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);
  private static final String textBlock14 = "\r\n      ";

  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);
  private static final String textBlock15 = "\r\n"+
    "\r\n"+
    "      ";

  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);
  private static final String textBlock16 = "\r\n"+
    "\r\n"+
    "        ";

  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);
  private static final String textBlock17 = "\r\n          ";

  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);
  private static final String textBlock18 = "\r\n        ";

  private static final byte[] textBlock18Bytes = _getBytes(textBlock18);
  private static final String textBlock19 = "\r\n"+
    "\r\n"+
    "        ";

  private static final byte[] textBlock19Bytes = _getBytes(textBlock19);
  private static final String textBlock20 = "\r\n"+
    "\r\n"+
    "          ";

  private static final byte[] textBlock20Bytes = _getBytes(textBlock20);
  private static final String textBlock21 = "\r\n"+
    "                ";

  private static final byte[] textBlock21Bytes = _getBytes(textBlock21);
  private static final String textBlock22 = "\r\n                "+
    "\r\n"+
    "                ";

  private static final byte[] textBlock22Bytes = _getBytes(textBlock22);
  private static final String textBlock23 = "\r\n              "+
    "\r\n"+
    "                ";

  private static final byte[] textBlock23Bytes = _getBytes(textBlock23);
  private static final String textBlock24 = "\r\n                  ";

  private static final byte[] textBlock24Bytes = _getBytes(textBlock24);
  private static final String textBlock25 = "\r\n                ";

  private static final byte[] textBlock25Bytes = _getBytes(textBlock25);
  private static final String textBlock26 = "\r\n              ";

  private static final byte[] textBlock26Bytes = _getBytes(textBlock26);
  private static final String textBlock27 = "\r\n            ";

  private static final byte[] textBlock27Bytes = _getBytes(textBlock27);
  private static final String textBlock28 = "\r\n    "+
    "\r\n"+
    "          ";

  private static final byte[] textBlock28Bytes = _getBytes(textBlock28);
  private static final String textBlock29 = "\r\n        ";

  private static final byte[] textBlock29Bytes = _getBytes(textBlock29);
  private static final String textBlock30 = "\r\n      ";

  private static final byte[] textBlock30Bytes = _getBytes(textBlock30);
  private static final String textBlock31 = "\r\n    ";

  private static final byte[] textBlock31Bytes = _getBytes(textBlock31);
  private static final String textBlock32 = "\r\n  ";

  private static final byte[] textBlock32Bytes = _getBytes(textBlock32);
  private static final String textBlock33 = "\r\n";

  private static final byte[] textBlock33Bytes = _getBytes(textBlock33);
  private static final String textBlock34 = "\r\n";

  private static final byte[] textBlock34Bytes = _getBytes(textBlock34);

  /* ApplicationAssistant_Target.jsp
   *
   * Page for selecting deployment targets.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
    // writer keeps the page's base JspWriter for the whole request, while out is switched to a
    // BodyContent by pushBody and back by popBody; the catch block compares the two to know
    // whether bodies are still pushed.
    JspWriter  writer = null;
    JspWriter  out = null;
    PageContext pageContext = null;
    // innermost tag currently open, released on error
    Tag currentTag = null;

    getServletConfig().getServletContext();

    // One local per tag handler; each starts null and is created on first use, so a handler used
    // twice in a request, such as titleTag, is the same instance set up again.
    ContentTag contentTag = null;
    HtmlHeadTag htmlHeadTag = null;
    WizardStepTag wizardStepTag = null;
    WizardStepFormTag wizardStepFormTag = null;
    HtmlTag htmlTag = null;
    DeploymentTargetTag deploymentTargetTag = null;
    TitleTag titleTag = null;
    TextTag textTag = null;
    WizardNavigationTag wizardNavigationTag = null;
    DeclareBeanTag declareBeanTag = null;
    WizardBranchTag wizardBranchTag = null;
    BannerTag bannerTag = null;
    WizardFormTag wizardFormTag = null;
    HtmlBodyTag htmlBodyTag = null;
    ActionTag actionTag = null;

    // The page context is created with /common/error.jsp as error page, session support on, an
    // 8192-byte buffer and auto-flush; handlePageException in the catch block relies on that error
    // page.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                			"/common/error.jsp", true, 8192, true);
    writer = out = pageContext.getOut();
    // Makes sure an HTTP session exists, creating one if the request has none.
    request.getSession(true);
    try {
      // The leading text blocks are written back to back before the first tag opens.
      _writeText(response,out,textBlock0,textBlock0Bytes);
      _writeText(response,out,textBlock1,textBlock1Bytes);
      _writeText(response,out,textBlock2,textBlock2Bytes);
      _writeText(response,out,textBlock3,textBlock3Bytes);
      _writeText(response,out,textBlock4,textBlock4Bytes);
      _writeText(response,out,textBlock5,textBlock5Bytes);
      _writeText(response,out,textBlock6,textBlock6Bytes);
      _writeText(response,out,textBlock7,textBlock7Bytes);
      _writeText(response,out,textBlock8,textBlock8Bytes);

      // actionTag is the root of the tag tree: its parent is null, which is where _releaseTags
      // stops.
      if (actionTag==null) {
        actionTag = new ActionTag();
      }
      actionTag.setPageContext( pageContext );
      actionTag.setParent( null );
      currentTag = actionTag;
      // The tag receives the id "action" and the class name of MBeanWizardAction; after doStartTag
      // the body reads the object back under that id.
      actionTag.setId( StringUtils.valueOf("action" ));
      actionTag.setClass( StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));

      /* start the tag evaluation loop */
      int actionStart = actionTag.doStartTag();
      // ActionTag is not a BodyTag, so it cannot take a BodyContent; a buffered result is turned
      // into an error instead of pushing a body it could not use. The same check follows the
      // doStartTag of every other non-buffering tag below.
      if (actionStart==BodyTag.EVAL_BODY_BUFFERED)  {
        throw new JspTagException("Since tag class " +
        "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it " +
        "cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // findAttribute searches page, request, session and application scope in that order, so the
      // action is found in whichever scope the tag stored it.
      MBeanWizardAction action = (MBeanWizardAction ) pageContext.findAttribute("action");
      // The body runs once and repeats while doAfterBody returns EVAL_BODY_AGAIN; SKIP_BODY from
      // doStartTag goes straight to doEndTag.
      if (actionStart!=Tag.SKIP_BODY) {
        do {
          // Read again on each body pass, so a later pass uses whatever the tag has stored under
          // "action" by then.
          action = (MBeanWizardAction ) pageContext.findAttribute("action");
          _writeText(response,out,textBlock9,textBlock9Bytes);

          if (declareBeanTag==null) {
            declareBeanTag = new DeclareBeanTag();
          }
          declareBeanTag.setPageContext( pageContext );
          declareBeanTag.setParent( actionTag );
          currentTag = declareBeanTag;
          // The bean to declare is the MBean held by the wizard action; the body then reads it
          // back under "component", cast to ApplicationMBean.
          declareBeanTag.setBean( action.getMBean());
          declareBeanTag.setId( StringUtils.valueOf("component" ));
          declareBeanTag.setClass( StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean"));

          int beanStart = declareBeanTag.doStartTag();
          if (beanStart==BodyTag.EVAL_BODY_BUFFERED)  {
            throw new JspTagException("Since tag class " +
            "weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it " +
            "cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          ApplicationMBean component = (ApplicationMBean ) pageContext.findAttribute("component");
          if (beanStart != Tag.SKIP_BODY) {
            do {
              component = (ApplicationMBean ) pageContext.findAttribute("component");
              _writeText(response,out,textBlock10,textBlock10Bytes);

              // wizard step label: the whole application, or the current module if one is set
              Catalog catalog = Helpers.catalog(pageContext);
              // Example: CurrentModule null or empty gives the TargetApplication label; a value
              // such as "mod1" gives the TargetModule label formatted with "mod1". stepName is
              // computed once per pass of the bean tag body and is later used as the wizard step
              // label.
              String moduleName = action.getAttribute("CurrentModule");
              String stepName = (moduleName == null || moduleName.length() == 0)
                                 ? catalog.getText("ApplicationAssistant.TargetApplication.label")
                                 : catalog.getFormattedText("ApplicationAssistant.TargetModule.label", moduleName);

              _writeText(response,out,textBlock11,textBlock11Bytes);

              if (htmlTag==null) {
                htmlTag = new HtmlTag();
              }
              // Each handler gets the page context and its parent before any attribute or
              // doStartTag; the parent link is what _releaseTags follows on failure.
              htmlTag.setPageContext( pageContext );
              htmlTag.setParent( declareBeanTag );
              currentTag = htmlTag;

              int htmlStart = htmlTag.doStartTag();
              if (htmlStart==BodyTag.EVAL_BODY_BUFFERED)  {
                throw new JspTagException("Since tag class " +
                "weblogic.management.console.tags.HtmlTag does not implement BodyTag, it " +
                "cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (htmlStart != Tag.SKIP_BODY) {
                do {
                  _writeText(response,out,textBlock12,textBlock12Bytes);

                  if (htmlHeadTag==null) {
                    htmlHeadTag = new HtmlHeadTag();
                  }
                  htmlHeadTag.setPageContext( pageContext );
                  htmlHeadTag.setParent( htmlTag );
                  currentTag = htmlHeadTag;
                  // Boolean.valueOf of the string "true" yields true, so the head tag is told that
                  // caching is allowed.
                  htmlHeadTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true" )));

                  int headStart = htmlHeadTag.doStartTag();
                  if (headStart==BodyTag.EVAL_BODY_BUFFERED)  {
                    throw new JspTagException("Since tag class " +
                    "weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it " +
                    "cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (headStart!=Tag.SKIP_BODY) {
                    do {
                      _writeText(response,out,textBlock13,textBlock13Bytes);

                      // First use of titleTag, inside the head; the banner below reuses this same
                      // handler after it has been released here.
                      if (titleTag==null) {
                        titleTag = new TitleTag();
                      }
                      titleTag.setPageContext( pageContext );
                      titleTag.setParent( htmlHeadTag );
                      currentTag = titleTag;
                      titleTag.setTextId( StringUtils.valueOf("Application.configure" ));
                      if (titleTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)  {
                        throw new JspTagException("Since tag class " +
                        "weblogic.management.console.tags.TitleTag does not implement BodyTag, it " +
                        "cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      // SKIP_PAGE from an end tag ends the request at once: the tag and all its
                      // open ancestors are released and nothing more of the page is written. The
                      // same pattern follows every doEndTag below.
                      if ( titleTag.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(titleTag);
                        return;
                      }
                      // On normal completion currentTag moves back to the still-open parent before
                      // this tag is released, so a later failure releases the parent chain and not
                      // a tag that is already released.
                      currentTag = titleTag.getParent();
                      titleTag.release();
                      _writeText(response,out,textBlock14,textBlock14Bytes);
                    } while (htmlHeadTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                  }
                  // The head ends before the body starts; it is released only when its end tag
                  // returns something other than SKIP_PAGE.
                  if ( htmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
                    currentTag = null;
                    _releaseTags(htmlHeadTag);
                    return;
                  }
                  currentTag = htmlHeadTag.getParent();
                  htmlHeadTag.release();
                  _writeText(response,out,textBlock15,textBlock15Bytes);

                  if (htmlBodyTag==null) {
                    htmlBodyTag = new HtmlBodyTag();
                  }
                  htmlBodyTag.setPageContext( pageContext );
                  // The body tag is a sibling of the head, so its parent is htmlTag and not
                  // htmlHeadTag, which is already released.
                  htmlBodyTag.setParent( htmlTag );
                  currentTag = htmlBodyTag;

                  int bodyStart = htmlBodyTag.doStartTag();
                  if (bodyStart==BodyTag.EVAL_BODY_BUFFERED)  {
                    throw new JspTagException("Since tag class " +
                    "weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it " +
                    "cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (bodyStart!=Tag.SKIP_BODY) {
                    do {
                      _writeText(response,out,textBlock16,textBlock16Bytes);

                      if (bannerTag==null) {
                        bannerTag = new BannerTag();
                      }
                      bannerTag.setPageContext( pageContext );
                      bannerTag.setParent( htmlBodyTag );
                      currentTag = bannerTag;
                      bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false" )));
                      // The help link is built from the same wizard action that the action tag
                      // exposed.
                      bannerTag.setHelpAction(  new HelpAction(action));

                      int bannerStart = bannerTag.doStartTag();
                      if (bannerStart==BodyTag.EVAL_BODY_BUFFERED)  {
                        throw new JspTagException("Since tag class " +
                        "weblogic.management.console.tags.BannerTag does not implement BodyTag, it " +
                        "cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (bannerStart!=Tag.SKIP_BODY) {
                        do {
                          _writeText(response,out,textBlock17,textBlock17Bytes);

                          // titleTag is already non-null from the head, so the same handler is
                          // reused with bannerTag as its new parent and the same text id.
                          if (titleTag==null) {
                            titleTag = new TitleTag();
                          }
                          titleTag.setPageContext( pageContext );
                          titleTag.setParent( bannerTag );
                          currentTag = titleTag;
                          titleTag.setTextId( StringUtils.valueOf("Application.configure" ));
                          if (titleTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)  {
                            throw new JspTagException("Since tag class " +
                            "weblogic.management.console.tags.TitleTag does not implement BodyTag, it " +
                            "cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }
                          if ( titleTag.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(titleTag);
                            return;
                          }
                          currentTag = titleTag.getParent();
                          titleTag.release();
                          _writeText(response,out,textBlock18,textBlock18Bytes);
                        } while (bannerTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                      }
                      if ( bannerTag.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(bannerTag);
                        return;
                      }
                      currentTag = bannerTag.getParent();
                      bannerTag.release();
                      _writeText(response,out,textBlock19,textBlock19Bytes);

                      if (contentTag==null) {
                        contentTag = new ContentTag();
                      }
                      contentTag.setPageContext( pageContext );
                      // The content tag sits beside the banner under htmlBodyTag.
                      contentTag.setParent( htmlBodyTag );
                      currentTag = contentTag;

                      int contentStart = contentTag.doStartTag();
                      if (contentStart==BodyTag.EVAL_BODY_BUFFERED)  {
                        throw new JspTagException("Since tag class " +
                        "weblogic.management.console.tags.ContentTag does not implement BodyTag, it " +
                        "cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (contentStart!=Tag.SKIP_BODY) {
                        do {
                          _writeText(response,out,textBlock20,textBlock20Bytes);

                          if (wizardFormTag==null) {
                            wizardFormTag = new WizardFormTag();
                          }
                          wizardFormTag.setPageContext( pageContext );
                          wizardFormTag.setParent( contentTag );
                          currentTag = wizardFormTag;
                          wizardFormTag.setTitleId( StringUtils.valueOf("ApplicationAssistant.label" ));

                          // WizardFormTag may ask for a buffered body; then a BodyContent is
                          // pushed, becomes out and is handed to the tag before doInitBody, so
                          // everything in the body below is written into that buffer instead of
                          // the page.
                          int formStart = wizardFormTag.doStartTag();
                          // SKIP_BODY skips the push, the body and the pop; doEndTag still runs
                          // below.
                          if (formStart != Tag.SKIP_BODY) {
                            if (formStart==BodyTag.EVAL_BODY_BUFFERED)  {
                              out = pageContext.pushBody();
                              wizardFormTag.setBodyContent( (BodyContent)out );
                              wizardFormTag.doInitBody();
                            }
                            // The finally block pops the pushed body even when the body throws, so
                            // out is the enclosing writer again before doEndTag runs or the
                            // exception reaches the outer catch.
                            try {
                              do {
                                // Text inside a possibly buffered body is printed as a string
                                // rather than through the byte path.
                                out.print("\r\n    \r\n            ");

                                if (wizardStepTag==null) {
                                  wizardStepTag = new WizardStepTag();
                                }
                                wizardStepTag.setPageContext( pageContext );
                                wizardStepTag.setParent( wizardFormTag );
                                currentTag = wizardStepTag;
                                // The step label is the stepName computed for the current pass of
                                // the bean tag body.
                                wizardStepTag.setLabel(  stepName );

                                // The step tag may also buffer its body; its push and pop nest
                                // inside the form's, so its buffer is always popped before the
                                // form's.
                                int stepStart = wizardStepTag.doStartTag();
                                if (stepStart!=Tag.SKIP_BODY) {
                                  if (stepStart==BodyTag.EVAL_BODY_BUFFERED)  {
                                    out = pageContext.pushBody();
                                    wizardStepTag.setBodyContent( (BodyContent)out );
                                    wizardStepTag.doInitBody();
                                  }
                                  try {
                                    do {
                                      out.print("\r\n              ");

                                      if (wizardStepFormTag==null) {
                                        wizardStepFormTag = new WizardStepFormTag();
                                      }
                                      wizardStepFormTag.setPageContext( pageContext );
                                      wizardStepFormTag.setParent( wizardStepTag );
                                      currentTag = wizardStepFormTag;

                                      int stepFormStart = wizardStepFormTag.doStartTag();
                                      if (stepFormStart==BodyTag.EVAL_BODY_BUFFERED)  {
                                        throw new JspTagException("Since tag class " +
                                        "weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it " +
                                        "cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }
                                      if (stepFormStart != Tag.SKIP_BODY) {
                                        do {
                                          _writeText(response,out,textBlock21,textBlock21Bytes);

                                          if (textTag==null) {
                                            textTag = new TextTag();
                                          }
                                          textTag.setPageContext( pageContext );
                                          textTag.setParent( wizardStepFormTag );
                                          currentTag = textTag;
                                          textTag.setTextId( StringUtils.valueOf("ApplicationAssistant.TargetApplication.text" ));
                                          if (textTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)  {
                                            throw new JspTagException("Since tag class " +
                                            "weblogic.management.console.tags.TextTag does not implement BodyTag, it " +
                                            "cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if ( textTag.doEndTag() == Tag.SKIP_PAGE) {
                                            currentTag = null;
                                            _releaseTags(textTag);
                                            return;
                                          }
                                          currentTag = textTag.getParent();
                                          textTag.release();
                                          _writeText(response,out,textBlock22,textBlock22Bytes);

                                          if (deploymentTargetTag==null) {
                                            deploymentTargetTag = new DeploymentTargetTag();
                                          }
                                          deploymentTargetTag.setPageContext( pageContext );
                                          deploymentTargetTag.setParent( wizardStepFormTag );
                                          currentTag = deploymentTargetTag;
                                          deploymentTargetTag.setAttributeInstance(  new ApplicationTargetAttribute());
                                          deploymentTargetTag.setLabel( StringUtils.valueOf("" ));
                                          // Unlike the other tags, the doStartTag result is not
                                          // checked here but handed to
                                          // StandardTagLib.fakeEmptyBodyTag together with the page
                                          // context and the tag, and no body loop follows.
                                          StandardTagLib.fakeEmptyBodyTag(pageContext,deploymentTargetTag,deploymentTargetTag.doStartTag(), true);
                                          if ( deploymentTargetTag.doEndTag() == Tag.SKIP_PAGE) {
                                            currentTag = null;
                                            _releaseTags(deploymentTargetTag);
                                            return;
                                          }
                                          currentTag = deploymentTargetTag.getParent();
                                          deploymentTargetTag.release();
                                          _writeText(response,out,textBlock23,textBlock23Bytes);

                                          if (wizardNavigationTag==null) {
                                            wizardNavigationTag = new WizardNavigationTag();
                                          }
                                          wizardNavigationTag.setPageContext( pageContext );
                                          wizardNavigationTag.setParent( wizardStepFormTag );
                                          currentTag = wizardNavigationTag;

                                          int navStart = wizardNavigationTag.doStartTag();
                                          if (navStart==BodyTag.EVAL_BODY_BUFFERED)  {
                                            throw new JspTagException("Since tag class " +
                                            "weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it " +
                                            "cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (navStart != Tag.SKIP_BODY) {
                                            do {
                                              _writeText(response,out,textBlock24,textBlock24Bytes);

                                              if (wizardBranchTag==null) {
                                                wizardBranchTag = new WizardBranchTag();
                                              }
                                              wizardBranchTag.setPageContext( pageContext );
                                              wizardBranchTag.setParent( wizardNavigationTag );
                                              currentTag = wizardBranchTag;
                                              // The Continue button is bound to an
                                              // ApplicationValidateTargetAction that wraps the
                                              // current wizard action.
                                              wizardBranchTag.setLabelId(  StringUtils.valueOf("button.continue"));
                                              wizardBranchTag.setAction(  new ApplicationValidateTargetAction(action));
                                              if (wizardBranchTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED)  {
                                                throw new JspTagException("Since tag class " +
                                                "weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it " +
                                                "cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if ( wizardBranchTag.doEndTag() == Tag.SKIP_PAGE) {
                                                currentTag = null;
                                                _releaseTags(wizardBranchTag);
                                                return;
                                              }
                                              currentTag = wizardBranchTag.getParent();
                                              wizardBranchTag.release();
                                              _writeText(response,out,textBlock25,textBlock25Bytes);
                                            } while (wizardNavigationTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                                          }
                                          if ( wizardNavigationTag.doEndTag() == Tag.SKIP_PAGE) {
                                            currentTag = null;
                                            _releaseTags(wizardNavigationTag);
                                            return;
                                          }
                                          currentTag = wizardNavigationTag.getParent();
                                          wizardNavigationTag.release();
                                          _writeText(response,out,textBlock26,textBlock26Bytes);
                                        } while (wizardStepFormTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                                      }
                                      if ( wizardStepFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                        currentTag = null;
                                        _releaseTags(wizardStepFormTag);
                                        return;
                                      }
                                      currentTag = wizardStepFormTag.getParent();
                                      wizardStepFormTag.release();
                                      _writeText(response,out,textBlock27,textBlock27Bytes);
                                    } while (wizardStepTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                                  } finally {
                                    // Pops only if this step pushed a body, matching the push
                                    // above; popBody returns the enclosing writer, which becomes
                                    // out again.
                                    if (stepStart==BodyTag.EVAL_BODY_BUFFERED) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                // doEndTag runs after the pop, so by then out already points at
                                // the form's writer again.
                                if ( wizardStepTag.doEndTag() == Tag.SKIP_PAGE) {
                                  currentTag = null;
                                  _releaseTags(wizardStepTag);
                                  return;
                                }
                                currentTag = wizardStepTag.getParent();
                                wizardStepTag.release();
                                _writeText(response,out,textBlock28,textBlock28Bytes);
                              } while (wizardFormTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                            } finally {
                              // Same pairing for the form: since no tag outside it can buffer, out
                              // is the base writer again before wizardFormTag.doEndTag.
                              if (formStart==BodyTag.EVAL_BODY_BUFFERED) {
                                out = pageContext.popBody();
                              }
                            }
                          }
                          if ( wizardFormTag.doEndTag() == Tag.SKIP_PAGE) {
                            currentTag = null;
                            _releaseTags(wizardFormTag);
                            return;
                          }
                          currentTag = wizardFormTag.getParent();
                          wizardFormTag.release();
                          _writeText(response,out,textBlock29,textBlock29Bytes);
                        } while (contentTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                      }
                      if ( contentTag.doEndTag() == Tag.SKIP_PAGE) {
                        currentTag = null;
                        _releaseTags(contentTag);
                        return;
                      }
                      currentTag = contentTag.getParent();
                      contentTag.release();
                      _writeText(response,out,textBlock30,textBlock30Bytes);
                    } while (htmlBodyTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
                  }
                  if ( htmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
                    currentTag = null;
                    _releaseTags(htmlBodyTag);
                    return;
                  }
                  currentTag = htmlBodyTag.getParent();
                  htmlBodyTag.release();
                  _writeText(response,out,textBlock31,textBlock31Bytes);
                } while (htmlTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
              }
              if ( htmlTag.doEndTag() == Tag.SKIP_PAGE) {
                currentTag = null;
                _releaseTags(htmlTag);
                return;
              }
              currentTag = htmlTag.getParent();
              htmlTag.release();
              _writeText(response,out,textBlock32,textBlock32Bytes);
            } while (declareBeanTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
          }
          if ( declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            currentTag = null;
            _releaseTags(declareBeanTag);
            return;
          }
          currentTag = declareBeanTag.getParent();
          declareBeanTag.release();
          component = (ApplicationMBean ) pageContext.findAttribute("component");
          _writeText(response,out,textBlock33,textBlock33Bytes);
        } while (actionTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
      }
      // The root's end tag decides whether the last text block is written.
      if ( actionTag.doEndTag() == Tag.SKIP_PAGE) {
        currentTag = null;
        _releaseTags(actionTag);
        return;
      }
      currentTag = actionTag.getParent();
      actionTag.release();
      action = (MBeanWizardAction ) pageContext.findAttribute("action");
      _writeText(response,out,textBlock34,textBlock34Bytes);

    } catch (Throwable e) {
        while (out!=null && out != writer) out = pageContext.popBody();
        // The loop above has popped every body still pushed by wizardFormTag or wizardStepTag,
        // leaving out equal to writer; currentTag is the innermost tag not yet released, or null,
        // and the walk releases it and its ancestors.
        _releaseTags(currentTag);
        // Hands the failure to the page context, which was created with /common/error.jsp as its
        // error page.
        pageContext.handlePageException(e);
    }
  }
}
