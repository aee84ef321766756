/*
 * Serves one page of a keystore configuration wizard by driving a fixed nest of console tag
 * handlers from _jspService. An action tag puts an MBeanWizardAction in page scope as "action",
 * and a bean tag exposes that action's MBean as "server". Inside these sit HTML, head, body,
 * banner and content tags, which wrap a wizard form whose step shows one text block and a
 * navigation bar with one finish branch backed by a KeyStoreConfigAction. All static text between
 * tags is whitespace, written by writeText either as bytes pre-encoded in Cp1252 or as characters.
 * __oldTag tracks the innermost open tag, so a failure releases that tag and its ancestors before
 * the page context handles the exception.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.KeyStoreConfigAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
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
import weblogic.utils.StringUtils;

/**
 * Holds no instance fields: every tag handler and writer lives in locals of _jspService, so
 * concurrent requests share only the static text tables and the encodedBytesOk flag.
 */
public final class __keystoreconfiguration_last extends JspBase implements StaleIndicator {

    /**
     * Releases t and then each ancestor reached through getParent, stopping after the outermost
     * tag, whose parent is null; a null argument does nothing. The parent is read before release()
     * so the walk does not depend on what release leaves in the tag. Each release failure is
     * swallowed so one handler cannot stop the rest of the chain from being released, nor replace
     * the exception that the catch in _jspService is about to hand on.
     */
    private static void releaseTags( Tag t ) {
        while (t != null) {
            Tag nextTag = t;
            t = t.getParent();
            try {
                nextTag.release();
            } catch(Exception e) {}
        }
    }

    /**
     * Reports whether the page resource has changed by passing its path and recorded stamp values
     * to the servlet context, which must implement StaleChecker or the cast throws
     * ClassCastException.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        long lm = 0L;
        if (sc.isResourceStale("/domain/KeyStoreConfiguration_Last.jsp", 1147667507294L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale but against a checker the caller supplies, so it can run without an
     * instance or a servlet config.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        long lm = 0L;
        if (sc.isResourceStale("/domain/KeyStoreConfiguration_Last.jsp", 1147667507294L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    // Writes the pre-encoded bytes while the response still uses the original encoding.
    private static void writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes)
    throws IOException {
      // The byte path needs two things: a successful Cp1252 encoding at class load, and a response
      // still in a charset that encodes these whitespace fragments the same way. The cast assumes
      // the writer is a ByteWriter. Otherwise print lets the writer encode the text itself, which
      // yields the same characters but encodes on every call.
      if (encodedBytesOk && !hasEncodingChanged(response)) {
        ((ByteWriter) writer).write(bytes, text);
      } else {
        writer.print(text);
      }
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other value,
     * including null. For example, "UTF-8" fails both outer equality tests and is not ISO8859_1,
     * so the result is !false, which is true, and writeText falls back to print.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String currentEncoding = response.getCharacterEncoding();
        if( !"ISO-8859-1".equals(currentEncoding) && !"Cp1252".equals(currentEncoding)) {
            if ("ISO8859_1".equals(currentEncoding))
                return false;
            return !"ASCII".equals(currentEncoding);
        }
        return false;
    }

    /**
     * Shared by every request; only getBytes clears it, when Cp1252 is unsupported, and nothing
     * sets it back. Its initializer sits above the byte tables, so it runs first during static
     * initialization. If it were placed below them, it would reset the flag to true after a failed
     * encoding and let null arrays reach ByteWriter.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset used for the pre-encoded tables. hasEncodingChanged treats it and the Latin-1 and
     * ASCII names as matching, because the fragments hold only carriage returns, line feeds and
     * spaces, which encode to the same bytes in each.
     */
    private static final String originalEncoding = "Cp1252";

    /**
     * Encodes one fragment during class initialization. On UnsupportedEncodingException it returns
     * null and disables the byte path for the whole class, so every later writeText prints
     * characters instead of touching the null array.
     */
    private static byte[] getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }



    /**
     * Each block pairs a whitespace fragment with its Cp1252 bytes, and _jspService writes them in
     * numeric order between tag calls. Blocks with equal text, such as 1 through 5, are still
     * separate constants, each written at exactly one place.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = getBytes(_wl_block0);


    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = getBytes(_wl_block1);


    private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = getBytes(_wl_block2);


    private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = getBytes(_wl_block3);


    private static final String _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = getBytes(_wl_block5);


    private static final String _wl_block6 ="\r\n\r\n";
    private static final byte[] _wl_block6Bytes = getBytes(_wl_block6);


    private static final String _wl_block7 ="\r\n\r\n";
    private static final byte[] _wl_block7Bytes = getBytes(_wl_block7);


    private static final String _wl_block8 ="\r\n ";
    private static final byte[] _wl_block8Bytes = getBytes(_wl_block8);


    private static final String _wl_block9 ="\r\n  ";
    private static final byte[] _wl_block9Bytes = getBytes(_wl_block9);


    private static final String _wl_block10 ="\r\n\r\n\r\n    ";
    private static final byte[] _wl_block10Bytes = getBytes(_wl_block10);


    private static final String _wl_block11 ="\r\n      ";
    private static final byte[] _wl_block11Bytes = getBytes(_wl_block11);


    private static final String _wl_block12 ="\r\n    ";
    private static final byte[] _wl_block12Bytes = getBytes(_wl_block12);


    private static final String _wl_block13 ="\r\n\r\n    ";
    private static final byte[] _wl_block13Bytes = getBytes(_wl_block13);


    private static final String _wl_block14 ="\r\n\r\n      ";
    private static final byte[] _wl_block14Bytes = getBytes(_wl_block14);


    private static final String _wl_block15 ="\r\n        ";
    private static final byte[] _wl_block15Bytes = getBytes(_wl_block15);


    private static final String _wl_block16 ="\r\n      ";
    private static final byte[] _wl_block16Bytes = getBytes(_wl_block16);


    private static final String _wl_block17 ="\r\n\r\n      ";
    private static final byte[] _wl_block17Bytes = getBytes(_wl_block17);


    private static final String _wl_block18 ="\r\n\r\n        ";
    private static final byte[] _wl_block18Bytes = getBytes(_wl_block18);


    /**
     * Blocks 19 to 24 are written inside the wizard form and step bodies, where out may be a
     * BodyContent pushed by one of those tags rather than the page writer.
     */
    private static final String _wl_block19 ="\r\n            \r\n              ";
    private static final byte[] _wl_block19Bytes = getBytes(_wl_block19);


    private static final String _wl_block20 ="\r\n             \r\n              ";
    private static final byte[] _wl_block20Bytes = getBytes(_wl_block20);


    private static final String _wl_block21 ="\r\n                ";
    private static final byte[] _wl_block21Bytes = getBytes(_wl_block21);


    private static final String _wl_block22 ="\r\n              ";
    private static final byte[] _wl_block22Bytes = getBytes(_wl_block22);


    private static final String _wl_block23 ="\r\n              \r\n            ";
    private static final byte[] _wl_block23Bytes = getBytes(_wl_block23);


    private static final String _wl_block24 ="\r\n          ";
    private static final byte[] _wl_block24Bytes = getBytes(_wl_block24);


    private static final String _wl_block25 ="\r\n    \r\n        ";
    private static final byte[] _wl_block25Bytes = getBytes(_wl_block25);


    private static final String _wl_block26 ="\r\n      ";
    private static final byte[] _wl_block26Bytes = getBytes(_wl_block26);


    private static final String _wl_block27 ="\r\n    ";
    private static final byte[] _wl_block27Bytes = getBytes(_wl_block27);


    private static final String _wl_block28 ="\r\n  ";
    private static final byte[] _wl_block28Bytes = getBytes(_wl_block28);


    private static final String _wl_block29 ="\r\n ";
    private static final byte[] _wl_block29Bytes = getBytes(_wl_block29);


    private static final String _wl_block30 ="\r\n";
    private static final byte[] _wl_block30Bytes = getBytes(_wl_block30);


    private static final String _wl_block31 ="\r\n\r\n";
    private static final byte[] _wl_block31Bytes = getBytes(_wl_block31);



    /**
     * Renders the page for one request. Tag handlers are created lazily in locals and reused where
     * a tag appears twice, as TitleTag does in the head and again in the banner. out is swapped
     * for a BodyContent while a buffering wizard tag is open and restored afterwards. Any
     * Throwable from a tag or a write reaches the single catch at the end, which unwinds pushed
     * bodies and open tags and then hands the error to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        getServletConfig().getServletContext();
        // Innermost tag whose end has not yet run. It is set before each doStartTag, moved to the
        // parent after a normal doEndTag, and cleared when SKIP_PAGE returns early, so the catch
        // releases only the chain still open.
        Tag __oldTag = null;
        int __oldIndex = 0;
        int _begOffset = 0;
        int _endOffset = 0;
        int __jspx_begOffset = 0;
        int __jspx_endOffset = 0;
        int __jspeln = 0;
        ContentTag contentTag = null;
        HtmlHeadTag htmlHeadTag = null;
        WizardStepTag wizardStepTag = null;
        WizardStepFormTag wizardStepFormTag = null;
        HtmlTag htmlTag = null;
        TitleTag titleTag = null;
        TextTag textTag = null;
        WizardNavigationTag wizardNavigationTag = null;
        DeclareBeanTag declareBeanTag = null;
        WizardBranchTag wizardBranchTag = null;
        BannerTag bannerTag = null;
        WizardFormTag wizardFormTag = null;
        HtmlBodyTag htmlBodyTag = null;
        ActionTag actionTag = null;
        __keystoreconfiguration_last page = this;
        // The arguments select /common/error.jsp as the error page, require a session, give an
        // 8192-byte output buffer and turn on autoflush; exceptions passed to handlePageException
        // are forwarded to that error page.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch can pop body contents until out is back to the page's own writer.
        JspWriter __originalOut = out;
        // Creates a session if the request has none; the returned session is not kept here.
        request.getSession(true);

        try {
            writeText(response, out, _wl_block0, _wl_block0Bytes);
            writeText(response, out, _wl_block1, _wl_block1Bytes);
            writeText(response, out, _wl_block2, _wl_block2Bytes);
            writeText(response, out, _wl_block3, _wl_block3Bytes);
            writeText(response, out, _wl_block4, _wl_block4Bytes);
            writeText(response, out, _wl_block5, _wl_block5Bytes);
            writeText(response, out, _wl_block6, _wl_block6Bytes);
            // Called once with the page context before any tag runs; the tags below receive the
            // same context object.
            Helpers.catalog(pageContext);
            writeText(response, out, _wl_block7, _wl_block7Bytes);
            // Filled from page scope after doStartTag, not from the tag object. The tag with id
            // "action" must have stored an MBeanWizardAction there, or the cast throws
            // ClassCastException; a missing attribute leaves null, and the later getMBean call
            // then throws.
            MBeanWizardAction action = null;
            if( actionTag == null ) {
                actionTag = new ActionTag();
            }
            // A null parent marks this as the outermost tag, so releaseTags ends its walk after
            // releasing it.
            actionTag.setPageContext(pageContext);
            actionTag.setParent((Tag) null);

            __oldTag = actionTag;
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
            int actionTagStart = actionTag.doStartTag();
            // These handlers are driven as plain Tag with no BodyContent, so a request for a
            // buffered body is rejected with JspTagException, which the catch sends to the error
            // page.
            if( actionTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            action = (MBeanWizardAction) pageContext.findAttribute("action");
            // The body runs once unless doStartTag skipped it, and repeats while doAfterBody
            // returns EVAL_BODY_BUFFERED. That constant has the same value, 2, as EVAL_BODY_AGAIN.
            // "action" is read again at the top of each pass in case the tag rebinds it.
            if( actionTagStart != Tag.SKIP_BODY ) {
              do {
                action = (MBeanWizardAction) pageContext.findAttribute("action");
                writeText(response, out, _wl_block8, _wl_block8Bytes);
                ServerMBean server = null;
                if( declareBeanTag == null ) {
                    declareBeanTag = new DeclareBeanTag();
                }
                declareBeanTag.setPageContext(pageContext);
                declareBeanTag.setParent(actionTag);

                __oldTag = declareBeanTag;
                // Exposes the wizard action's MBean under the page attribute "server", typed as
                // ServerMBean; action must be non-null at this point.
                declareBeanTag.setBean(action.getMBean());
                declareBeanTag.setId(StringUtils.valueOf("server"));
                declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ServerMBean"));
                int declareBeanTagStart = declareBeanTag.doStartTag();
                if( declareBeanTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                server = (ServerMBean) pageContext.findAttribute("server");
                if( declareBeanTagStart != Tag.SKIP_BODY ) {
                  do {
                    server = (ServerMBean) pageContext.findAttribute("server");
                    writeText(response, out, _wl_block9, _wl_block9Bytes);
                    if( htmlTag == null ) {
                        htmlTag = new HtmlTag();
                    }
                    htmlTag.setPageContext(pageContext);
                    // With the bean tag as parent, a SKIP_PAGE from here makes releaseTags release
                    // the html, bean and action tags in that order.
                    htmlTag.setParent(declareBeanTag);

                    __oldTag = htmlTag;
                    int htmlTagStart = htmlTag.doStartTag();
                    if( htmlTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if( htmlTagStart != Tag.SKIP_BODY ) {
                      do {
                        writeText(response, out, _wl_block10, _wl_block10Bytes);
                        if( htmlHeadTag == null ) {
                            htmlHeadTag = new HtmlHeadTag();
                        }
                        htmlHeadTag.setPageContext(pageContext);
                        htmlHeadTag.setParent(htmlTag);

                        __oldTag = htmlHeadTag;
                        // The string "true" is turned into a Boolean before it is passed to the
                        // head tag.
                        htmlHeadTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
                        int htmlHeadTagStart = htmlHeadTag.doStartTag();
                        if( htmlHeadTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if( htmlHeadTagStart != Tag.SKIP_BODY ) {
                          do {
                            writeText(response, out, _wl_block11, _wl_block11Bytes);
                            if( titleTag == null ) {
                                titleTag = new TitleTag();
                            }
                            titleTag.setPageContext(pageContext);
                            titleTag.setParent(htmlHeadTag);

                            __oldTag = titleTag;
                            // The title tag has no body: the doStartTag result is only checked
                            // against buffering, and doEndTag follows at once.
                            titleTag.setTextId(StringUtils.valueOf("Configure Keystores"));
                            int titleTagStart = titleTag.doStartTag();
                            if( titleTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // SKIP_PAGE ends the request here. __oldTag is cleared because this
                            // tag and all its ancestors are released now, and the return leaves
                            // the try without reaching the catch. Otherwise only this tag is
                            // released, ready for reuse, and __oldTag steps back to the enclosing
                            // tag.
                            if( titleTag.doEndTag() == Tag.SKIP_PAGE ) {
                              __oldTag = null;
                              releaseTags(titleTag);
                              return;
                            } else {
                              __oldTag = titleTag.getParent();
                              titleTag.release();
                            }
                            writeText(response, out, _wl_block12, _wl_block12Bytes);
                          } while( htmlHeadTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                        }
                        // Same end pattern as the title: on SKIP_PAGE the head, html, bean and
                        // action tags are released and no further text is written.
                        if( htmlHeadTag.doEndTag() == Tag.SKIP_PAGE ) {
                          __oldTag = null;
                          releaseTags(htmlHeadTag);
                          return;
                        } else {
                          __oldTag = htmlHeadTag.getParent();
                          htmlHeadTag.release();
                        }
                        writeText(response, out, _wl_block13, _wl_block13Bytes);
                        if( htmlBodyTag == null ) {
                            htmlBodyTag = new HtmlBodyTag();
                        }
                        htmlBodyTag.setPageContext(pageContext);
                        // The parent is htmlTag, not htmlHeadTag, because the head has already
                        // been ended and released.
                        htmlBodyTag.setParent(htmlTag);

                        __oldTag = htmlBodyTag;
                        int htmlBodyTagStart = htmlBodyTag.doStartTag();
                        if( htmlBodyTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if( htmlBodyTagStart != Tag.SKIP_BODY ) {
                          do {
                            writeText(response, out, _wl_block14, _wl_block14Bytes);
                            if( bannerTag == null ) {
                                bannerTag = new BannerTag();
                            }
                            bannerTag.setPageContext(pageContext);
                            bannerTag.setParent(htmlBodyTag);

                            __oldTag = bannerTag;
                            bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
                            // HelpAction here and KeyStoreConfigAction in the navigation bar are
                            // both built from the same action object read from page scope.
                            bannerTag.setHelpAction(new HelpAction(action));
                            int bannerTagStart = bannerTag.doStartTag();
                            if( bannerTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if( bannerTagStart != Tag.SKIP_BODY ) {
                              do {
                                writeText(response, out, _wl_block15, _wl_block15Bytes);
                                // The TitleTag object from the head is reused after its release,
                                // with a new page context, the banner as parent and the same text
                                // id.
                                if( titleTag == null ) {
                                    titleTag = new TitleTag();
                                }
                                titleTag.setPageContext(pageContext);
                                titleTag.setParent(bannerTag);

                                __oldTag = titleTag;
                                titleTag.setTextId(StringUtils.valueOf("Configure Keystores"));
                                int titleTagStart = titleTag.doStartTag();
                                if( titleTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }
                                if( titleTag.doEndTag() == Tag.SKIP_PAGE ) {
                                  __oldTag = null;
                                  releaseTags(titleTag);
                                  return;
                                } else {
                                  __oldTag = titleTag.getParent();
                                  titleTag.release();
                                }
                                writeText(response, out, _wl_block16, _wl_block16Bytes);
                              } while( bannerTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                            }
                            if( bannerTag.doEndTag() == Tag.SKIP_PAGE ) {
                              __oldTag = null;
                              releaseTags(bannerTag);
                              return;
                            } else {
                              __oldTag = bannerTag.getParent();
                              bannerTag.release();
                            }
                            writeText(response, out, _wl_block17, _wl_block17Bytes);
                            if( contentTag == null ) {
                                contentTag = new ContentTag();
                            }
                            contentTag.setPageContext(pageContext);
                            contentTag.setParent(htmlBodyTag);


                            __oldTag = contentTag;
                            // The content tag is the last child of the body and holds the whole
                            // wizard form.
                            int contentTagStart = contentTag.doStartTag();
                            if( contentTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if( contentTagStart != Tag.SKIP_BODY ) {
                              do {
                                writeText(response, out, _wl_block18, _wl_block18Bytes);
                                if( wizardFormTag == null ) {
                                    wizardFormTag = new WizardFormTag();
                                }
                                wizardFormTag.setPageContext(pageContext);
                                wizardFormTag.setParent(contentTag);

                                __oldTag = wizardFormTag;
                                // The wizard form title uses the same text as the page title.
                                wizardFormTag.setTitle(StringUtils.valueOf("Configure Keystores"));
                                int wizardFormTagStart = wizardFormTag.doStartTag();
                                // Unlike the tags above, the wizard form may buffer its body. When
                                // doStartTag returns EVAL_BODY_BUFFERED, out becomes a fresh
                                // BodyContent handed to the tag, and everything written inside
                                // goes to that buffer instead of the response until popBody.
                                if( wizardFormTagStart != Tag.SKIP_BODY ) {
                                  if( wizardFormTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                    out = pageContext.pushBody();
                                    wizardFormTag.setBodyContent((BodyContent) out);
                                    wizardFormTag.doInitBody();
                                  }
                                  // The finally restores out even when a nested tag throws or a
                                  // SKIP_PAGE return leaves the loop, so the pushed body does not
                                  // outlive this block.
                                  try {
                                    do {
                                      // Printed straight to out, which may be the BodyContent,
                                      // rather than through writeText.
                                      out.print("\r\n    \r\n          ");
                                      if( wizardStepTag == null ) {
                                          wizardStepTag = new WizardStepTag();
                                      }
                                      wizardStepTag.setPageContext(pageContext);
                                      wizardStepTag.setParent(wizardFormTag);

                                      __oldTag = wizardStepTag;
                                      wizardStepTag.setLabelId(StringUtils.valueOf("KeyStoreConfiguration.Last.label"));
                                      int wizardStepTagStart = wizardStepTag.doStartTag();
                                      // This is a second buffering tag. If it also returns
                                      // EVAL_BODY_BUFFERED, another BodyContent is pushed on top
                                      // of the form's, and the finally below pops only this one.
                                      if( wizardStepTagStart != Tag.SKIP_BODY ) {
                                        if( wizardStepTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                          out = pageContext.pushBody();
                                          wizardStepTag.setBodyContent((BodyContent) out);
                                          wizardStepTag.doInitBody();
                                        }
                                        try {
                                          do {
                                            out.print("\r\n            ");
                                            if( wizardStepFormTag == null ) {
                                                wizardStepFormTag = new WizardStepFormTag();
                                            }
                                            wizardStepFormTag.setPageContext(pageContext);
                                            wizardStepFormTag.setParent(wizardStepTag);
                                            __oldTag = wizardStepFormTag;
                                            // The step form sits inside the step body and is
                                            // driven as a plain Tag again, so it must not ask for
                                            // buffering.
                                            int wizardStepFormTagStart = wizardStepFormTag.doStartTag();
                                            if( wizardStepFormTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if( wizardStepFormTagStart != Tag.SKIP_BODY ) {
                                              do {
                                                writeText(response, out, _wl_block19, _wl_block19Bytes);
                                                if( textTag == null ) {
                                                    textTag = new TextTag();
                                                }
                                                textTag.setPageContext(pageContext);
                                                textTag.setParent(wizardStepFormTag);

                                                __oldTag = textTag;
                                                // The text id and style are fixed strings, and the
                                                // text tag has no body.
                                                textTag.setTextId(StringUtils.valueOf("KeyStoreConfiguration.Last.text"));
                                                textTag.setStyle(StringUtils.valueOf("dialog-content"));
                                                int textTagStart = textTag.doStartTag();
                                                if( textTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                                  throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                if( textTag.doEndTag() == Tag.SKIP_PAGE ) {
                                                  __oldTag = null;
                                                  releaseTags(textTag);
                                                  return;
                                                } else {
                                                  __oldTag = textTag.getParent();
                                                  textTag.release();
                                                }
                                                writeText(response, out, _wl_block20, _wl_block20Bytes);
                                                if( wizardNavigationTag == null ) {
                                                    wizardNavigationTag = new WizardNavigationTag();
                                                }
                                                wizardNavigationTag.setPageContext(pageContext);
                                                wizardNavigationTag.setParent(wizardStepFormTag);

                                                __oldTag = wizardNavigationTag;
                                                int wizardNavigationTagStart = wizardNavigationTag.doStartTag();
                                                if( wizardNavigationTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                                  throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }
                                                // The navigation body holds one finish branch; it
                                                // runs again only if the navigation tag asks for
                                                // another pass.
                                                if( wizardNavigationTagStart != Tag.SKIP_BODY ) {
                                                  do {
                                                    writeText(response, out, _wl_block21, _wl_block21Bytes);
                                                    if( wizardBranchTag == null ) {
                                                        wizardBranchTag = new WizardBranchTag();
                                                    }
                                                    wizardBranchTag.setPageContext(pageContext);
                                                    wizardBranchTag.setParent(wizardNavigationTag);

                                                    __oldTag = wizardBranchTag;
                                                    wizardBranchTag.setLabelId(StringUtils.valueOf("assistant.finish"));
                                                    // The branch action wraps the page's
                                                    // MBeanWizardAction and is built anew on each pass
                                                    // of the navigation body.
                                                    wizardBranchTag.setAction(new KeyStoreConfigAction(action));
                                                    int wizardBranchTagStart = wizardBranchTag.doStartTag();
                                                    if( wizardBranchTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                                      throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    }
                                                    if( wizardBranchTag.doEndTag() == Tag.SKIP_PAGE ) {
                                                      __oldTag = null;
                                                      releaseTags(wizardBranchTag);
                                                      return;
                                                    } else {
                                                      __oldTag = wizardBranchTag.getParent();
                                                      wizardBranchTag.release();
                                                    }
                                                    writeText(response, out, _wl_block22, _wl_block22Bytes);
                                                  } while( wizardNavigationTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                                                }
                                                if( wizardNavigationTag.doEndTag() == Tag.SKIP_PAGE ) {
                                                  __oldTag = null;
                                                  releaseTags(wizardNavigationTag);
                                                  return;
                                                } else {
                                                  __oldTag = wizardNavigationTag.getParent();
                                                  wizardNavigationTag.release();
                                                }
                                                writeText(response, out, _wl_block23, _wl_block23Bytes);
                                              } while( wizardStepFormTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                                            }
                                            if( wizardStepFormTag.doEndTag() == Tag.SKIP_PAGE ) {
                                              __oldTag = null;
                                              releaseTags(wizardStepFormTag);
                                              return;
                                            } else {
                                              __oldTag = wizardStepFormTag.getParent();
                                              wizardStepFormTag.release();
                                            }
                                            writeText(response, out, _wl_block24, _wl_block24Bytes);
                                          } while( wizardStepTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                                        } finally {
                                          // Pops only if this tag pushed a body. out then becomes
                                          // the writer that was current before, which is either
                                          // the form's BodyContent or the page writer.
                                          if( wizardStepTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                            out = pageContext.popBody();
                                          }
                                        }
                                      }
                                      // doEndTag runs after the pop, so the tag's body is complete
                                      // by then, and any output after it goes to the enclosing
                                      // writer.
                                      if( wizardStepTag.doEndTag() == Tag.SKIP_PAGE ) {
                                        __oldTag = null;
                                        releaseTags(wizardStepTag);
                                        return;
                                      } else {
                                        __oldTag = wizardStepTag.getParent();
                                        wizardStepTag.release();
                                      }
                                      writeText(response, out, _wl_block25, _wl_block25Bytes);
                                    } while( wizardFormTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                                  } finally {
                                    // Same restore for the form tag; after it, out is again the
                                    // writer that was current before the form started.
                                    if( wizardFormTagStart == BodyTag.EVAL_BODY_BUFFERED ) {
                                      out = pageContext.popBody();
                                    }
                                  }
                                }
                                if( wizardFormTag.doEndTag() == Tag.SKIP_PAGE ) {
                                  __oldTag = null;
                                  releaseTags(wizardFormTag);
                                  return;
                                } else {
                                  __oldTag = wizardFormTag.getParent();
                                  wizardFormTag.release();
                                }
                                writeText(response, out, _wl_block26, _wl_block26Bytes);
                              } while( contentTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                            }
                            // The remaining ends unwind in reverse order of the starts: content,
                            // body, html, bean and finally action, each followed by its trailing
                            // whitespace.
                            if( contentTag.doEndTag() == Tag.SKIP_PAGE ) {
                              __oldTag = null;
                              releaseTags(contentTag);
                              return;
                            } else {
                              __oldTag = contentTag.getParent();
                              contentTag.release();
                            }
                            writeText(response, out, _wl_block27, _wl_block27Bytes);
                          } while( htmlBodyTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                        }
                        if( htmlBodyTag.doEndTag() == Tag.SKIP_PAGE ) {
                          __oldTag = null;
                          releaseTags(htmlBodyTag);
                          return;
                        } else {
                          __oldTag = htmlBodyTag.getParent();
                          htmlBodyTag.release();
                        }
                        writeText(response, out, _wl_block28, _wl_block28Bytes);
                      } while( htmlTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                    }
                    if( htmlTag.doEndTag() == Tag.SKIP_PAGE ) {
                      __oldTag = null;
                      releaseTags(htmlTag);
                      return;
                    } else {
                      __oldTag = htmlTag.getParent();
                      htmlTag.release();
                    }
                    writeText(response, out, _wl_block29, _wl_block29Bytes);
                  } while( declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
                }
                if( declareBeanTag.doEndTag() == Tag.SKIP_PAGE ) {
                  __oldTag = null;
                  releaseTags(declareBeanTag);
                  return;
                } else {
                  __oldTag = declareBeanTag.getParent();
                  declareBeanTag.release();
                }
                // Both attributes are read again after their tags end, so the locals hold whatever
                // the tags left in page scope.
                server = (ServerMBean) pageContext.findAttribute("server");
                writeText(response, out, _wl_block30, _wl_block30Bytes);
              } while( actionTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED );
            }
            if( actionTag.doEndTag() == Tag.SKIP_PAGE ) {
              __oldTag = null;
              releaseTags(actionTag);
              return;
            } else {
              __oldTag = actionTag.getParent();
              actionTag.release();
            }
            action = (MBeanWizardAction) pageContext.findAttribute("action");
            writeText(response, out, _wl_block31, _wl_block31Bytes);
        } catch( Throwable __ee ) {
            // Pops any BodyContent still pushed until out is the original writer. The finally
            // clauses in the wizard blocks pop before control gets here, so out is usually already
            // back to the original.
            while ((out != null) && (out != __originalOut)) {
              out = pageContext.popBody();
            }
            // Releases the innermost open tag and its ancestors before handing off, so the
            // handlers are reset even though their doEndTag never ran; a null __oldTag means
            // nothing was open.
            releaseTags(__oldTag);
            // Forwards the throwable to the error page named when the page context was created.
            pageContext.handlePageException(__ee);
        }
    }
}
