/*
 * Renders the wizard step that asks which servers a JMS distributed destination should target,
 * writing an HTML page through a fixed nesting of console tags: html, then head with a title, then
 * body with a banner and a content area holding a form. The form posts to the wizard's next action
 * and, from the action's available servers, shows either a "none" message, a single-choice
 * drop-down when the action has no cluster MBean, or a table of pre-checked checkboxes when it has
 * one. Static template text is pre-encoded once as Cp1252 bytes and written raw unless the
 * response encoding differs. The staleness methods let the container ask whether the source page
 * has changed, and any failure during rendering releases the open tags and goes to the error page.
 */
package weblogic.management.console.webapp._domain._jms_dd_target_wizard;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.JMSDDTargetWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.form.ButtonTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page; implementing StaleIndicator exposes the staleness checks below, and
 * _jspService writes the response.
 */
public final class __ask_servers extends JspBase implements StaleIndicator {

  /**
   * Walks from the given tag up through its parents, calling release on each one and swallowing
   * any exception so that one failing release cannot stop the rest. A null tag does nothing.
   * Called when a tag returns SKIP_PAGE and on the error path.
   */
  private static void releaseTags(Tag t) {
    for (; t != null; ) {
      Tag t2 = t;
      // The parent is read before release so the walk can continue even if release clears the
      // tag's fields.
      t = t.getParent();
      try {
        t2.release();
      } catch (Exception e) { /* ignore */ }
    }
  }

  /**
   * Gets the servlet context, which must implement StaleChecker or the cast throws
   * ClassCastException, and asks it whether the page resource has changed against the values
   * recorded here. A true result means the page is out of date.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    Object request = null;
    long mainTimestamp = 0L;
    if (checker.isResourceStale("/domain/jms_dd_target_wizard/ask_servers.jsp", 1147667508716L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Runs the same check as _isStale, but against a checker passed in by the caller, so no servlet
   * instance or config is needed.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object request = null;
    long mainTimestamp = 0L;
    if (checker.isResourceStale("/domain/jms_dd_target_wizard/ask_servers.jsp", 1147667508716L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Fast path: the text and its pre-encoded bytes go to the writer, which must be a ByteWriter for
   * the cast to work. The slow path prints the string and lets the writer encode it. It is used
   * when encoding failed while the class loaded, or when the response encoding no longer matches
   * the bytes.
   */
  private static void writeText(ServletResponse response, JspWriter out, String s,
    byte[] bytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter) out).write(bytes, s);
    } else {
      out.print(s);
    }
  }

  /**
   * Returns false, meaning the pre-encoded bytes are still usable, for the three Latin-1 and ASCII
   * spellings and for Cp1252 itself. For example, "ISO-8859-1" takes the byte path, while "UTF-8"
   * returns true and forces print. A null encoding also returns true, because
   * "Cp1252".equals(null) is false.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
      "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    } else if (originalEncoding.equals(encoding)) {
      return false;
    }
    return true;
  }

  /**
   * Shared by all requests. Static initializers run in declaration order, so this is set to true
   * before any block bytes are computed; a getBytes failure can then clear it without being
   * overwritten afterwards. Once false, writeText never uses the byte path again.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";
  /**
   * On failure this returns null and clears encodedBytesOk, so the null array is never handed to
   * the ByteWriter.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException ue) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Each blockN string is literal page text between two dynamic parts, written in order by
   * _jspService. Its blockNBytes twin is the same text encoded once when the class loads.
   */
  private static final String block0 = "\r\n\r\n\r\n\r\n\r\n"; 
  private static final byte[] block0Bytes = getBytes(block0);

  private static final String block1 = "\r\n";
  private static final byte[] block1Bytes = getBytes(block1);


  private static final String block2 = "\r\n";
  private static final byte[] block2Bytes = getBytes(block2);


  private static final String block3 = "\r\n";
  private static final byte[] block3Bytes = getBytes(block3);


  private static final String block4 = "\r\n";
  private static final byte[] block4Bytes = getBytes(block4);


  private static final String block5 = "\r\n";
  private static final byte[] block5Bytes = getBytes(block5);


  private static final String block6 = "\r\n\r\n";
  private static final byte[] block6Bytes = getBytes(block6);


  private static final String block7 = "\r\n\r\n";
  private static final byte[] block7Bytes = getBytes(block7);


  private static final String block8 = "\r\n\r\n  ";
  private static final byte[] block8Bytes = getBytes(block8);


  private static final String block9 = "\r\n    ";
  private static final byte[] block9Bytes = getBytes(block9);


  private static final String block10 = "\r\n  ";
  private static final byte[] block10Bytes = getBytes(block10);


  private static final String block11 = "\r\n\r\n  ";
  private static final byte[] block11Bytes = getBytes(block11);


  private static final String block12 = "\r\n\r\n    ";
  private static final byte[] block12Bytes = getBytes(block12);


  private static final String block13 = "\r\n      ";
  private static final byte[] block13Bytes = getBytes(block13);


  private static final String block14 = "\r\n    ";
  private static final byte[] block14Bytes = getBytes(block14);


  private static final String block15 = "\r\n\r\n    ";
  private static final byte[] block15Bytes = getBytes(block15);


  /**
   * Opens the paragraph and the form; the action attribute is left open so the next-action URL can
   * be printed straight after it.
   */
  private static final String block16 = "\r\n\r\n      <p>\r\n        <form action='";
  private static final byte[] block16Bytes = getBytes(block16);


  /**
   * Closes the action attribute and fixes the form method to POST.
   */
  private static final String block17 = "' method='POST' >\r\n\r\n";
  private static final byte[] block17Bytes = getBytes(block17);


  private static final String block18 = "   ";
  private static final byte[] block18Bytes = getBytes(block18);


  private static final String block19 = "<br><br>\r\n     ";
  private static final byte[] block19Bytes = getBytes(block19);


  private static final String block20 = "\r\n";
  private static final byte[] block20Bytes = getBytes(block20);


  private static final String block21 = "\r\n   ";
  private static final byte[] block21Bytes = getBytes(block21);


  private static final String block22 = "<br><br>\r\n";
  private static final byte[] block22Bytes = getBytes(block22);


  /**
   * Opening select element; its name attribute is printed next and is always "servers".
   */
  private static final String block23 = "\r\n          <select name='";
  private static final byte[] block23Bytes = getBytes(block23);


  private static final String block24 = "'>\r\n";
  private static final byte[] block24Bytes = getBytes(block24);


  /**
   * One option per server; the server name fills both the value and the label.
   */
  private static final String block25 = "\r\n           <option value='";
  private static final byte[] block25Bytes = getBytes(block25);


  private static final String block26 = "'>";
  private static final byte[] block26Bytes = getBytes(block26);


  private static final String block27 = "</option>\r\n";
  private static final byte[] block27Bytes = getBytes(block27);


  private static final String block28 = "\r\n           </select><br><br>\r\n\r\n";
  private static final byte[] block28Bytes = getBytes(block28);


  private static final String block29 = "\r\n<table>\r\n";
  private static final byte[] block29Bytes = getBytes(block29);


  private static final String block30 = "\r\n<tr>\r\n";
  private static final byte[] block30Bytes = getBytes(block30);


  /**
   * Checkbox markup for the cluster case; its name ("servers") and value (server name) are printed
   * between this block and the next two.
   */
  private static final String block31 = "\r\n<td>\r\n              <input type='checkbox' name='";
  private static final byte[] block31Bytes = getBytes(block31);


  private static final String block32 = "' value='";
  private static final byte[] block32Bytes = getBytes(block32);


  /**
   * Every checkbox starts checked, so submitting unchanged selects all listed servers.
   */
  private static final String block33 = "' checked='true'>";
  private static final byte[] block33Bytes = getBytes(block33);


  private static final String block34 = "</input>&nbsp;&nbsp;\r\n</td>\r\n";
  private static final byte[] block34Bytes = getBytes(block34);


  private static final String block35 = "\r\n</tr>\r\n";
  private static final byte[] block35Bytes = getBytes(block35);


  private static final String block36 = "\r\n";
  private static final byte[] block36Bytes = getBytes(block36);


  private static final String block37 = "\r\n</table>\r\n          <br><br>\r\n";
  private static final byte[] block37Bytes = getBytes(block37);


  private static final String block38 = "   ";
  private static final byte[] block38Bytes = getBytes(block38);


  /**
   * Opens the submit input's value attribute; the text tag that follows writes the button label
   * inside it, and block40 closes the attribute.
   */
  private static final String block39 = "\r\n     <input type='submit' class='buttons' value='";
  private static final byte[] block39Bytes = getBytes(block39);


  private static final String block40 = "'>\r\n";
  private static final byte[] block40Bytes = getBytes(block40);


  private static final String block41 = "\r\n        </form>\r\n      </p>\r\n    ";
  private static final byte[] block41Bytes = getBytes(block41);


  private static final String block42 = "\r\n  ";
  private static final byte[] block42Bytes = getBytes(block42);


  private static final String block43 = "\r\n";
  private static final byte[] block43Bytes = getBytes(block43);


  private static final String block44 = "\r\n";
  private static final byte[] block44Bytes = getBytes(block44);



  /**
   * Builds the page context, fetches the wizard action and formats the prompt, then drives the tag
   * tree. Each tag's start, body loop and end are fully handled before the next sibling starts.
   * _activeTag always points at the innermost open tag, so the catch block knows where to begin
   * releasing.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    JspWriter out = null;
    Tag _activeTag = null;
    int __bodycount=0;
    int _activeBCI = 0;
    int _lastBCI = 0;
    int __nBCI = 0;
    ButtonTag buttonTag = null;
    ContentTag contentTag = null;
    HtmlHeadTag htmlHeadTag = null;
    HtmlTag htmlTag = null;
    TitleTag titleTag = null;
    TextTag textTag = null;
    BannerTag bannerTag = null;
    HtmlBodyTag htmlBodyTag = null;
    __ask_servers page;
    page = this; 
    // The arguments set the error page /common/error.jsp, that a session is needed, an
    // 8192-character buffer and autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this, request, response, "/common/error.jsp", true, 8192, true);
    // The outermost writer is kept so the error path can pop any pushed body writers back to it.
    javax.servlet.jsp.JspWriter out_outer = out = pageContext.getOut();
    // Passing true creates a session if the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      writeText(response,out,block0, block0Bytes);
      writeText(response,out,block1, block1Bytes);
      writeText(response,out,block2, block2Bytes);
      writeText(response,out,block3, block3Bytes);
      writeText(response,out,block4, block4Bytes);
      writeText(response,out,block5, block5Bytes);
      writeText(response,out,block6, block6Bytes);
      // The current wizard action comes from the page context. If it is not a
      // JMSDDTargetWizardAction, the cast throws inside the try and the error page handles it.
      JMSDDTargetWizardAction action = (JMSDDTargetWizardAction) Helpers.action(pageContext);
// With no cluster MBean the singular "ask_server" catalog key is used, and otherwise the plural
// "ask_servers" key. The destination name fills the {0} placeholder: if the catalog text were
// "Pick servers for {0}" and the destination were "Q1", prompt would be "Pick servers for Q1".
// This runs before any tag starts, so a failure here never leaves a tag open.
String prompt = MessageFormat.format(Helpers.catalog(pageContext).getText(action.getClusterMBean() == null ? "domain.jms_dd_target_wizard.ask_server.prompt" : "domain.jms_dd_target_wizard.ask_servers.prompt"), action.getDestination().getName());
      writeText(response,out,block7, block7Bytes);



      // Each tag follows the same lifecycle: it is created lazily, given the page context and its
      // parent, and recorded as active before doStartTag.
      if (htmlTag == null) htmlTag = new weblogic.management.console.tags.HtmlTag();
      htmlTag.setPageContext(pageContext);
      htmlTag.setParent(null);
      _activeTag = htmlTag;
      int htmlResult = htmlTag.doStartTag();
      // These console tags are plain Tags with no body-content buffer, so a buffered-body result
      // is treated as an error rather than silently dropped.
      if (htmlResult == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag " +
          "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The body is skipped on SKIP_BODY; otherwise it runs at least once and repeats while
      // doAfterBody returns EVAL_BODY_AGAIN.
      if (htmlResult != Tag.SKIP_BODY) {
        do {
          writeText(response,out,block8, block8Bytes);
          if (htmlHeadTag == null) htmlHeadTag = new weblogic.management.console.tags.HtmlHeadTag();
          htmlHeadTag.setPageContext(pageContext);
          htmlHeadTag.setParent(htmlTag);
          _activeTag = htmlHeadTag;
          int headResult = htmlHeadTag.doStartTag();
          if (headResult == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag " +
              "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (headResult != Tag.SKIP_BODY) {
            do {
              writeText(response,out,block9, block9Bytes);
              if (titleTag == null) titleTag = new weblogic.management.console.tags.TitleTag();
              titleTag.setPageContext(pageContext);
              titleTag.setParent(htmlHeadTag);
              _activeTag = titleTag;

              titleTag.setTextId(StringUtils.valueOf( "domain.jms_dd_target_wizard.title" ));
              int titleResult = titleTag.doStartTag();
              if (titleResult == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag " +
                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              // SKIP_PAGE stops the page at once: the title tag and all its ancestors are released
              // and no further text is written.
              if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                releaseTags(titleTag);
                return;
              }
              // The active tag moves back to the parent before release, so a later failure does
              // not try to release this tag a second time.
              _activeTag = titleTag.getParent();
              titleTag.release();
              writeText(response,out,block10, block10Bytes);
            } while (htmlHeadTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (htmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(htmlHeadTag);
            return;
          }
          _activeTag = htmlHeadTag.getParent();
          htmlHeadTag.release();
          writeText(response,out,block11, block11Bytes);
          if (htmlBodyTag == null) htmlBodyTag = new weblogic.management.console.tags.HtmlBodyTag();
          htmlBodyTag.setPageContext(pageContext);
          htmlBodyTag.setParent(htmlTag);
          _activeTag = htmlBodyTag;
          int bodyResult = htmlBodyTag.doStartTag();
          if (bodyResult == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag " +
              "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (bodyResult != Tag.SKIP_BODY) {
            do {
              writeText(response,out,block12, block12Bytes);
              if (bannerTag == null) bannerTag = new weblogic.management.console.tags.BannerTag();
              bannerTag.setPageContext(pageContext);
              bannerTag.setParent(htmlBodyTag);
              _activeTag = bannerTag;


              // The string "false" is parsed into a Boolean, which turns off banner auto-refresh
              // for this page.
              bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
              int bannerResult = bannerTag.doStartTag();
              if (bannerResult == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag " +
                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (bannerResult != Tag.SKIP_BODY) {
                do {
                  writeText(response,out,block13, block13Bytes);
                  // The same TitleTag instance is reused here; it was released after its use in
                  // the head and is now re-parented under the banner.
                  if (titleTag == null) titleTag = new weblogic.management.console.tags.TitleTag();
                  titleTag.setPageContext(pageContext);
                  titleTag.setParent(bannerTag);
                  _activeTag = titleTag;

                  titleTag.setTextId(StringUtils.valueOf( "domain.jms_dd_target_wizard.title" ));
                  int bannerTitleResult = titleTag.doStartTag();
                  if (bannerTitleResult == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag " +
                      "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                    _activeTag = null;
                    releaseTags(titleTag);
                    return;
                  }
                  _activeTag = titleTag.getParent();
                  titleTag.release();
                  writeText(response,out,block14, block14Bytes);
                } while (bannerTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (bannerTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                releaseTags(bannerTag);
                return;
              }
              _activeTag = bannerTag.getParent();
              bannerTag.release();
              writeText(response,out,block15, block15Bytes);
              if (contentTag == null) contentTag = new weblogic.management.console.tags.ContentTag();
              contentTag.setPageContext(pageContext);
              contentTag.setParent(htmlBodyTag);
              _activeTag = contentTag;


              int contentResult = contentTag.doStartTag();
              if (contentResult == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag " +
                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (contentResult != Tag.SKIP_BODY) {
                do {
                  writeText(response,out,block16, block16Bytes);
                    // The form's action attribute becomes the URL for the action's next step.
                    out.print( String.valueOf(Helpers.url(pageContext).getUrl(action.getNextAction()) ));
                  writeText(response,out,block17, block17Bytes);
                  // Counts the servers written so far; only the cluster branch reads it, to lay
                  // the checkboxes out two per row.
                  int jndiCount = 0;
                  // With no available servers the form gets only the "none" message and a back
                  // button, with no inputs and no submit.
                  if (action.getAvailableServers().size() == 0) {
                    writeText(response,out,block18, block18Bytes);
                    if (textTag == null) textTag = new weblogic.management.console.tags.TextTag();
                    textTag.setPageContext(pageContext);
                    textTag.setParent(contentTag);
                    _activeTag = textTag;

                    textTag.setTextId(StringUtils.valueOf( "domain.jms_dd_target_wizard.ask_servers.none" ));
                    int noneTextResult = textTag.doStartTag();
                    if (noneTextResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag " +
                        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (textTag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      releaseTags(textTag);
                      return;
                    }
                    _activeTag = textTag.getParent();
                    textTag.release();
                    writeText(response,out,block19, block19Bytes);
                    if (buttonTag == null) buttonTag = new weblogic.management.console.tags.form.ButtonTag();
                    buttonTag.setPageContext(pageContext);
                    buttonTag.setParent(contentTag);
                    _activeTag = buttonTag;

                    // The back button targets the action's previous step, with its label taken
                    // from the "button.back" catalog key.
                    buttonTag.setAction(action.getBackAction());
                    buttonTag.setLabelId(StringUtils.valueOf( "button.back" ));
                    int backResult = buttonTag.doStartTag();
                    if (backResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag " +
                        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (buttonTag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      releaseTags(buttonTag);
                      return;
                    }
                    _activeTag = buttonTag.getParent();
                    buttonTag.release();
                  writeText(response,out,block20, block20Bytes);
                  } else {
                  // The non-empty case starts with the formatted prompt, printed as is.
                  writeText(response,out,block21, block21Bytes);
                    out.print( String.valueOf(prompt ));
                  writeText(response,out,block22, block22Bytes);
// With no cluster MBean only one server can be chosen, so a single-select drop-down is written.
if (action.getClusterMBean() == null) {
                  writeText(response,out,block23, block23Bytes);
                    out.print( String.valueOf("servers" ));
                  writeText(response,out,block24, block24Bytes);
// The unchecked cast assumes every element is a ServerMBean; any other element type fails at
// server.getName() and goes to the error page.
for (ServerMBean server : (Collection<ServerMBean>)action.getAvailableServers()) {
                  writeText(response,out,block25, block25Bytes);
                    out.print( String.valueOf(server.getName() ));
                  writeText(response,out,block26, block26Bytes);
                    out.print( String.valueOf(server.getName() ));
                  writeText(response,out,block27, block27Bytes);
}
                  writeText(response,out,block28, block28Bytes);
} else {
                  // With a cluster MBean several servers may be chosen, so every server gets a
                  // checkbox sharing the name "servers", and each checked box posts its own value.
                  writeText(response,out,block29, block29Bytes);
for (Iterator<ServerMBean> iter = (Iterator<ServerMBean>)action.getAvailableServers().iterator(); iter.hasNext(); ) {
                     jndiCount++;
                      ServerMBean server = iter.next();
                      // Odd counts open a row and even counts close one. With three servers, rows
                      // open at 1 and 3 and close at 2, so servers 1 and 2 share the first row.
                      if ((jndiCount % 2) ==  1) {
                  writeText(response,out,block30, block30Bytes);
}
                  writeText(response,out,block31, block31Bytes);
                    out.print( String.valueOf( "servers" ));
                  writeText(response,out,block32, block32Bytes);
                    out.print( String.valueOf(server.getName() ));
                  writeText(response,out,block33, block33Bytes);
                    out.print( String.valueOf(server.getName() ));
                  writeText(response,out,block34, block34Bytes);
                      if ((jndiCount % 2) == 0) {
                  writeText(response,out,block35, block35Bytes);
}
                  writeText(response,out,block36, block36Bytes);
}
                  writeText(response,out,block37, block37Bytes);
}
                  // The non-empty case writes the back button first, then the submit input whose
                  // label comes from a text tag.
                  writeText(response,out,block38, block38Bytes);
                    if (buttonTag == null) buttonTag = new weblogic.management.console.tags.form.ButtonTag();
                    buttonTag.setPageContext(pageContext);
                    buttonTag.setParent(contentTag);
                    _activeTag = buttonTag;

                    buttonTag.setAction(action.getBackAction());
                    buttonTag.setLabelId(StringUtils.valueOf( "button.back" ));
                    int backButtonResult = buttonTag.doStartTag();
                    if (backButtonResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag " +
                        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (buttonTag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      releaseTags(buttonTag);
                      return;
                    }
                    _activeTag = buttonTag.getParent();
                    buttonTag.release();
                  writeText(response,out,block39, block39Bytes);
                    if (textTag == null) textTag = new weblogic.management.console.tags.TextTag();
                    textTag.setPageContext(pageContext);
                    textTag.setParent(contentTag);
                    _activeTag = textTag;

                    // The "button.next" catalog text is written inside the submit input's value
                    // attribute opened by block39.
                    textTag.setTextId(StringUtils.valueOf( "button.next" ));
                    int nextTextResult = textTag.doStartTag();
                    if (nextTextResult == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag " +
                        "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (textTag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      releaseTags(textTag);
                      return;
                    }
                    _activeTag = textTag.getParent();
                    textTag.release();
                  writeText(response,out,block40, block40Bytes);
}
                  // Closes the form and the paragraph, after both the empty and the non-empty
                  // branch.
                  writeText(response,out,block41, block41Bytes);
                } while (contentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              // Content, body and html are then closed in that order, each ending with the same
              // SKIP_PAGE check and release.
              if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                releaseTags(contentTag);
                return;
              }
              _activeTag = contentTag.getParent();
              contentTag.release();
              writeText(response,out,block42, block42Bytes);
            } while (htmlBodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (htmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            releaseTags(htmlBodyTag);
            return;
          }
          _activeTag = htmlBodyTag.getParent();
          htmlBodyTag.release();
          writeText(response,out,block43, block43Bytes);
        } while (htmlTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      if (htmlTag.doEndTag() == Tag.SKIP_PAGE) {
        _activeTag = null;
        releaseTags(htmlTag);
        return;
      }
      _activeTag = htmlTag.getParent();
      htmlTag.release();
      writeText(response,out,block44, block44Bytes);
    } catch (Throwable ex) {
      // Pops pushed body writers until out is back at the outermost writer, so the error output is
      // not written into a nested buffer.
      while (out != null && out != out_outer) {
        out = pageContext.popBody();
      }
      // Releases the innermost open tag and all its ancestors; if no tag is open, _activeTag is
      // null and nothing is released.
      releaseTags(_activeTag);
      // Hands the exception to the page context, which uses the error page set when the context
      // was created.
      pageContext.handlePageException(ex);
    } 
  }
}
