/*
 * Renders the configure step of the console's application deployment wizard as an HTML page. It
 * writes fixed text blocks and drives a nested chain of custom tags in a set order: action, bean
 * declaration, html, head, body, banner, content, wizard form, wizard step and step form. Inside
 * the step form it summarises the server and cluster targets read from the wizard action's
 * attributes, either per module or for a standalone application. It then offers staging choices
 * with a path field, a name field and a deploy button. Tag handlers live in local variables, and
 * `_activeTag` tracks the innermost open tag so a failure can release the open chain.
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
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.ApplicationDeployAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.form.FormSeparatorTag;
import weblogic.management.console.tags.form.FormTextTag;
import weblogic.management.console.tags.form.RadioControlTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.TextControlTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.servlet.security.Utils;
import weblogic.utils.StringUtils;

/**
 * Extends JspBase for the servlet request handling and implements StaleIndicator, so the container
 * can ask through `_isStale` or `_staticIsStale` whether the backing page resource is stale. All
 * page output comes from `_jspService`; the remaining static members support text writing, tag
 * cleanup and the two attribute classes at the end.
 */
public final class __applicationassistant_configure extends JspBase implements StaleIndicator {

  /**
   * Starts true and is set to false only by `_getBytes`, when the encoding named in
   * `_WL_ORIGINAL_ENCODING` is unsupported. Once false, `_writeText` always takes the `print`
   * path, so the null byte arrays `_getBytes` returned in that case are never written. It is
   * declared before the block fields so it is already true when their static initializers run.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Every `_wl_blockNBytes` array is built with this encoding, and `_hasEncodingChanged` also
   * lists it as a response encoding that matches those bytes. If this value changes, the accepted
   * names in `_hasEncodingChanged` must still describe encodings that produce the same bytes for
   * the block text.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";


  /**
   * Walks from the given tag up through `getParent`, calling `release` on each tag and swallowing
   * any exception, so one failing release does not stop the rest. The parent is read before
   * `release` so the walk still reaches it whatever release does to the tag's fields. A null
   * argument does nothing. For example, passing `titleTag` nested under `headTag` releases
   * `titleTag`, `headTag`, `htmlTag`, `beanTag` and `actionTag`, then stops at the null parent of
   * `actionTag`.
   */
  private static void _releaseTags(Tag t) {
    for (; t != null; ) {
      Tag next = t;
      t = t.getParent();
      try {
        next.release();
      } catch (Exception rex) {}
    }
  }

  /**
   * Casts the servlet context to StaleChecker, so it throws ClassCastException if the container's
   * context does not implement that interface. It returns the checker's verdict for the page path,
   * using the recorded stamp, version string and time zone.
   */
  public boolean _isStale() {
    StaleChecker stale = (StaleChecker) getServletConfig().getServletContext();
    Object checkResult = null;
    long lastModified = 0;

    if ( stale.isResourceStale( "/domain/ApplicationAssistant_Configure.jsp", 1147667505560L, "8.1.6.0", "America/Los_Angeles" ) ) {  return true; }
    return false;
  }

  /**
   * Static form of `_isStale` that takes the checker directly, so a caller without a servlet
   * instance or config can run the same check. It passes identical arguments, so the path and
   * stamp must be kept in step with `_isStale`.
   */
  public static boolean _staticIsStale(StaleChecker stale ) {
    Object checkResult = null;
    long lastModified = 0;

    if ( stale.isResourceStale( "/domain/ApplicationAssistant_Configure.jsp", 1147667505560L, "8.1.6.0", "America/Los_Angeles" ) ) {  return true; }
    return false;
  }

  /**
   * Takes the fast path only when every block encoded successfully and the response encoding is
   * one the precomputed bytes match. It then hands both the bytes and the string to ByteWriter;
   * otherwise it prints the string and the writer encodes it. On the fast path, whatever `out`
   * currently is, including a pushed body, must implement ByteWriter or the cast throws.
   */
  private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] sArray) throws IOException {
    if (_WL_ENCODED_BYTES_OK && (!_hasEncodingChanged(res)))
       ((ByteWriter) out).write(sArray, s);
    else
       out.print(s);
  }

  /**
   * Returns false for the four listed encoding names, which `_writeText` treats as matching the
   * precomputed bytes. Any other name returns true and forces string printing. A null encoding
   * also returns true, because `equals` on a literal with a null argument is false. Example: a
   * response set to "UTF-8" returns true, so every block goes through `out.print`.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String enc = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc)  ||  "Cp1252".equals(enc)  ||  "ISO8859_1".equals(enc)  ||  "ASCII".equals(enc)) {
      return false;
    } else if( "Cp1252".equals(enc) ) {
      return false;
    }
    return true;
  }


  /**
   * Runs once per block during static initialization. On UnsupportedEncodingException it clears
   * `_WL_ENCODED_BYTES_OK` and returns null, which disables the byte path for the life of the
   * class rather than for one block.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ueex) {
      _WL_ENCODED_BYTES_OK = false;
    }
    return null;
  }

  /**
   * Each `_wl_blockN` string is fixed page text written between tag calls, and each is paired with
   * its byte form. The two must hold the same text, because `_writeText` picks one or the other
   * depending on the response. Most blocks are line breaks and indentation; the markup blocks
   * build the target table and the staging help rows.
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

  private static final String _wl_block7 ="\r\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\r\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\r\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\r\n";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\r\n";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\r\n\r\n";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\r\n  ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\r\n\r\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\r\n\r\n    ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\r\n\r\n      ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="\r\n        ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\r\n      ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\r\n\r\n      ";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String _wl_block20 ="\r\n\r\n        ";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String _wl_block21 ="\r\n          ";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String _wl_block22 ="\r\n        ";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String _wl_block23 ="\r\n\r\n        ";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String _wl_block24 ="\r\n\r\n          ";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String _wl_block25 ="\r\n              \r\n                ";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  private static final String _wl_block26 ="\r\n                ";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

  /**
   * Opens a table row with a blank first cell and a bordered, 400-pixel-wide inner table spanning
   * three columns. The target summary loop writes its rows into this table, and block 40 closes
   * it. Both the per-module branch and the standalone branch rely on this opening.
   */
  private static final String _wl_block27 ="\r\n                <tr>\r\n                  <td nowrap>&nbsp;</td>\r\n                  <td align='left' colspan='3'>\r\n                    <table table cellpadding='5' cellspacing='0' width='400' border='1'>\r\n ";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

  /**
   * Blocks 28 to 31 frame one module's entry. They open a separator-styled heading row holding the
   * module name and header text, then a white row whose bold label precedes the server list. They
   * are written once per module inside the loop, so the table gets one heading and detail pair per
   * module.
   */
  private static final String _wl_block28 ="\r\n      \r\n                      <tr class='separator-background'>\r\n                        <td><span class='table-bold'>";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

  private static final String _wl_block29 ="</span> ";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

  /**
   * Ends the heading cell and row, then starts the white detail row and its bold label span. The
   * servers label text is printed straight after, and block 31 closes the span with a spaced dash.
   */
  private static final String _wl_block30 ="</td>\r\n                      </tr>\r\n                      <tr bgcolor='white'>\r\n                        <td><span class='table-bold'>";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

  private static final String _wl_block31 ="&nbsp;-&nbsp;</span>\r\n  ";
  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

  /**
   * Starts a line break and a bold span for the clusters label. It is written only when the domain
   * has clusters, so without clusters the detail cell shows only the server list.
   */
  private static final String _wl_block32 ="\r\n                        <br><span class='table-bold'>";
  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

  private static final String _wl_block33 ="&nbsp;-&nbsp;</span>\r\n  ";
  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

  /**
   * Blocks 34 to 39 carry the same markup as blocks 28 to 33, used by the standalone-application
   * branch. Keep the two sets in step if the table layout changes, or module and standalone pages
   * will render differently.
   */
  private static final String _wl_block34 ="\r\n      \r\n                      <tr class='separator-background'>\r\n                        <td><span class='table-bold'>";
  private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

  private static final String _wl_block35 ="</span> ";
  private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

  private static final String _wl_block36 ="</td>\r\n                      </tr>\r\n                      <tr bgcolor='white'>\r\n                        <td><span class='table-bold'>";
  private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

  private static final String _wl_block37 ="&nbsp;-&nbsp;</span>\r\n  ";
  private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

  private static final String _wl_block38 ="\r\n                        <br><span class='table-bold'>";
  private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

  private static final String _wl_block39 ="&nbsp;-&nbsp;</span>\r\n  ";
  private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

  /**
   * Closes the detail row, the inner table, its cell and the outer row, then adds an empty row as
   * spacing. It is written after either summary branch, so it must balance whatever block 27
   * opened.
   */
  private static final String _wl_block40 ="\r\n                      </tr>\r\n                    </table>\r\n                  </td>\r\n                </tr>\r\n                <tr>\r\n                </tr>\r\n                \r\n                ";
  private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

  private static final String _wl_block41 ="\r\n  ";
  private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

  private static final String _wl_block42 ="\r\n                ";
  private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

  private static final String _wl_block43 ="\r\n  ";
  private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

  private static final String _wl_block44 ="\r\n                ";
  private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

  private static final String _wl_block45 ="\r\n  ";
  private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

  private static final String _wl_block46 ="\r\n                ";
  private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

  private static final String _wl_block47 ="\r\n  ";
  private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

  private static final String _wl_block48 ="\r\n                ";
  private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

  private static final String _wl_block49 ="\r\n  ";
  private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

  /**
   * Opens a help row under the copy option: two blank cells, then a left-aligned cell spanning two
   * columns holding a span styled as dialog help. The catalog's copy help text is printed inside
   * it, and block 51 closes the span, cell and row.
   */
  private static final String _wl_block50 ="\r\n                <tr><td nowrap>&nbsp;</td><td nowrap>&nbsp;</td><td align='left' colspan='2'>\r\n                <span id='wl_control_ApplicationAssistant_staging_help' class='dialog-help'>\r\n                    ";
  private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

  private static final String _wl_block51 ="\r\n                </span>\r\n                </td></tr>\r\n                                  \r\n  ";
  private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

  private static final String _wl_block52 ="\r\n                ";
  private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

  private static final String _wl_block53 ="\r\n  ";
  private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);

  private static final String _wl_block54 ="\r\n                ";
  private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);

  private static final String _wl_block55 ="\r\n  ";
  private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);

  private static final String _wl_block56 ="\r\n                ";
  private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);

  /**
   * Opens the same kind of help row as block 50, this time under the path text field. The path
   * help text goes inside, and block 58 closes it.
   */
  private static final String _wl_block57 ="\r\n                <tr><td nowrap>&nbsp;</td><td nowrap>&nbsp;</td><td align='left' colspan='2'>\r\n                <span id='wl_control_ApplicationAssistant_staging_help' class='dialog-help'>\r\n                    ";
  private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);

  private static final String _wl_block58 ="\r\n                </span>\r\n                </td></tr>\r\n  ";
  private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);

  private static final String _wl_block59 ="\r\n                                  \r\n                ";
  private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);

  private static final String _wl_block60 ="\r\n                ";
  private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);

  private static final String _wl_block61 ="\r\n                ";
  private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);

  private static final String _wl_block62 ="\r\n                \r\n                ";
  private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);

  private static final String _wl_block63 ="\r\n                  ";
  private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);

  private static final String _wl_block64 ="\r\n                ";
  private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);

  private static final String _wl_block65 ="\r\n              ";
  private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);

  private static final String _wl_block66 ="\r\n            ";
  private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);

  private static final String _wl_block67 ="\r\n    \r\n          ";
  private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);

  private static final String _wl_block68 ="\r\n        ";
  private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);

  private static final String _wl_block69 ="\r\n      ";
  private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);

  private static final String _wl_block70 ="\r\n    ";
  private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);

  private static final String _wl_block71 ="\r\n  ";
  private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);

  private static final String _wl_block72 ="\r\n";
  private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);

  private static final String _wl_block73 ="\r\n\r\n";
  private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);

  private static final String _wl_block74 ="\r\n\r\n";
  private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);

  private static final String _wl_block75 ="\r\n";
  private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);


  /**
   * Builds a PageContext with "/common/error.jsp" as the error page, a session required, an
   * 8192-byte buffer and auto-flush on. It then writes the leading blocks and runs the tag tree in
   * document order. Any doEndTag returning SKIP_PAGE releases the tags from that one upward and
   * returns at once, with no further output. Any Throwable unwinds pushed bodies, releases the
   * open tags and goes to `handlePageException`.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();

    // Every tag handler starts null and is created at first use. `titleTag`, `separatorTag`,
    // `infoTextTag`, `radioTag1` and `radioTag2` are reused at several points. Each reuse sets the
    // page context, parent and all attributes again after the previous `release`, so no setting
    // carries over from an earlier use unless a setter is skipped, as `setChecked` is for some
    // radios.
    ActionTag actionTag=null;DeclareBeanTag beanTag=null;TitleTag titleTag=null;HtmlHeadTag headTag=null;FormSeparatorTag separatorTag=null;TextControlTag textTag=null;ReflectingControlTag reflectionControl=null;FormTextTag infoTextTag=null;HtmlTag htmlTag=null;RadioControlTag radioTag2=null;RadioControlTag radioTag1=null;BannerTag bannerTag=null;WizardFormTag wizardFormTag=null;WizardStepTag wizardStepTag=null;WizardStepFormTag wizardTag=null;HtmlBodyTag bodyTag=null;ContentTag contentTag=null;WizardNavigationTag navigationTag=null;WizardBranchTag branchTag=null;
    // Always points at the innermost tag whose start has run and whose end has not finished. It is
    // set before each `doStartTag` and moved back to the parent after each normal end, so the
    // catch block releases exactly the tags still open when a failure happens.
    Tag _activeTag = null;

    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop pushed body writers until `out` is back to this writer.
    // Without it the unwinding loop would not know where the page's own writer sits.
    JspWriter _originalOut = out;
    // Creates a session if none exists before any page output, while the buffer has not yet been
    // flushed and the session cookie can still go into the response headers. The page context
    // above was also created with session use enabled.
    request.getSession(true);

  try {

    // Writes the leading blocks 0 to 12 in order, before any tag runs. Their text is only line
    // breaks, but the order still matters for byte-for-byte page output.
    _writeText(response, out, _wl_block0, _wl_block0Bytes);
    _writeText(response, out, _wl_block1, _wl_block1Bytes);
    _writeText(response, out, _wl_block2, _wl_block2Bytes);
    _writeText(response, out, _wl_block3, _wl_block3Bytes);
    _writeText(response, out, _wl_block4, _wl_block4Bytes);
    _writeText(response, out, _wl_block5, _wl_block5Bytes);
    _writeText(response, out, _wl_block6, _wl_block6Bytes);
    _writeText(response, out, _wl_block7, _wl_block7Bytes);
    _writeText(response, out, _wl_block8, _wl_block8Bytes);
    _writeText(response, out, _wl_block9, _wl_block9Bytes);
    _writeText(response, out, _wl_block10, _wl_block10Bytes);
    _writeText(response, out, _wl_block11, _wl_block11Bytes);
    _writeText(response, out, _wl_block12, _wl_block12Bytes);

    // Declares the wizard action under the id "action" with class MBeanWizardAction; the page
    // reads it back through `findAttribute` once `doStartTag` has run. It has no parent, so it is
    // the root of the tag chain that `_releaseTags` walks on failure or SKIP_PAGE.
    if (actionTag == null) {
      actionTag = new ActionTag();
    }
    actionTag.setPageContext(pageContext);
    actionTag.setParent((Tag) null);
    _activeTag = actionTag;
    actionTag.setId(StringUtils.valueOf("action"));
    actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));

    // These tag classes do not implement BodyTag, so a start result of EVAL_BODY_BUFFERED cannot
    // be honoured and is turned into a JspTagException. The same check guards every non-buffering
    // tag below; only the wizard form and step tags get body buffering.
    int __result_0 = actionTag.doStartTag();
    if (__result_0 == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // `findAttribute` searches the page, request, session and application scopes in that order and
    // returns null if nothing is found. The body dereferences `action` without a check, so a
    // missing attribute ends in a NullPointerException, which goes to the error page.
    MBeanWizardAction theAction = (MBeanWizardAction) pageContext.findAttribute("action");

    // Body loop shared by every container tag here: the body runs once, then repeats while
    // `doAfterBody` returns EVAL_BODY_AGAIN. A SKIP_BODY start skips the loop entirely but still
    // runs `doEndTag`.
    if (__result_0 != Tag.SKIP_BODY) {
      do {
        // Read again on each pass, so the body sees the current attribute if the tag replaces it
        // between iterations. Everything inside the body uses this `action`, not `theAction`.
        MBeanWizardAction action = (MBeanWizardAction) pageContext.findAttribute("action");

        _writeText(response, out, _wl_block13, _wl_block13Bytes);

        if (beanTag == null) {
          beanTag = new DeclareBeanTag();
        }
        beanTag.setPageContext(pageContext);
        beanTag.setParent(actionTag);
        _activeTag = beanTag;
        // The bean tag receives the wizard action's MBean and publishes it under "component" as an
        // ApplicationMBean. Its parent is `actionTag`, so on failure the release chain runs bean,
        // then action.
        beanTag.setBean(action.getMBean());
        beanTag.setId(StringUtils.valueOf("component"));
        beanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ApplicationMBean"));

        int __result_1 = beanTag.doStartTag();
        if (__result_1 == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        ApplicationMBean theComponent = (ApplicationMBean) pageContext.findAttribute("component");

        if (__result_1 != Tag.SKIP_BODY) {
          do {
            ApplicationMBean component = (ApplicationMBean) pageContext.findAttribute("component");

            _writeText(response, out, _wl_block14, _wl_block14Bytes);

            // Source of every localized string printed by hand in the target summary and staging
            // help, looked up with `getText` keys. Tag labels are given text ids instead and
            // resolve their own text.
            Catalog cat = Helpers.catalog(pageContext);
            // Module names come from the action's "Modules" attribute, and a non-empty array
            // switches the summary to per-module mode. The array must not be null, or `length`
            // throws. Example: {"web", "ejb"} sets `moduleTargets` true and produces two heading
            // and detail pairs; an empty array takes the standalone branch.
            String[] modules = action.getAttributeArray("Modules");
            boolean moduleTargets = (modules.length > 0);
            // cleared when a standalone application targets only the admin server
            boolean stageWrite = true;

            _writeText(response, out, _wl_block15, _wl_block15Bytes);

            // The html tag is a child of the bean tag. Both the head tag and the body tag are
            // attached to it as siblings, so a release starting inside either one runs up through
            // html, bean and action.
            if (htmlTag == null) {
              htmlTag = new HtmlTag();
            }
            htmlTag.setPageContext(pageContext);
            htmlTag.setParent(beanTag);
            _activeTag = htmlTag;

            int __result_2 = htmlTag.doStartTag();
            if (__result_2 == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__result_2 != Tag.SKIP_BODY) {
              do {
                _writeText(response, out, _wl_block16, _wl_block16Bytes);

                if (headTag == null) {
                  headTag = new HtmlHeadTag();
                }
                headTag.setPageContext(pageContext);
                headTag.setParent(htmlTag);
                _activeTag = headTag;
                // Caching is turned on by parsing the literal "true". Attribute values in this
                // page are passed as strings and converted, so a misspelled literal becomes false
                // rather than an error.
                headTag.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());

                int __result_3 = headTag.doStartTag();
                if (__result_3 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__result_3 != Tag.SKIP_BODY) {
                  do {
                    _writeText(response, out, _wl_block17, _wl_block17Bytes);

                    // The same TitleTag object is used twice, here under the head and later under
                    // the banner, each time with the "Application.configure" text id. It is
                    // released between uses, and its parent is set again at each use.
                    if (titleTag == null) {
                      titleTag = new TitleTag();
                    }
                    titleTag.setPageContext(pageContext);
                    titleTag.setParent(headTag);
                    _activeTag = titleTag;
                    titleTag.setTextId(StringUtils.valueOf("Application.configure"));

                    if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // Early-exit pattern used after every end tag. SKIP_PAGE clears `_activeTag`,
                    // releases this tag and its ancestors, and returns without writing anything
                    // more. Otherwise `_activeTag` goes back to the parent and only this tag is
                    // released, so it can be reused cleanly.
                    if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(titleTag);
                      return;
                    }
                    _activeTag = titleTag.getParent();
                    titleTag.release();

                    _writeText(response, out, _wl_block18, _wl_block18Bytes);
                  } while (headTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                }
                if (headTag.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(headTag);
                  return;
                }
                _activeTag = headTag.getParent();
                headTag.release();

                _writeText(response, out, _wl_block19, _wl_block19Bytes);

                if (bodyTag == null) {
                  bodyTag = new HtmlBodyTag();
                }
                bodyTag.setPageContext(pageContext);
                bodyTag.setParent(htmlTag);
                _activeTag = bodyTag;

                int __result_5 = bodyTag.doStartTag();
                if (__result_5 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__result_5 != Tag.SKIP_BODY) {
                  do {
                    _writeText(response, out, _wl_block20, _wl_block20Bytes);

                    if (bannerTag == null) {
                      bannerTag = new BannerTag();
                    }
                    bannerTag.setPageContext(pageContext);
                    bannerTag.setParent(bodyTag);
                    _activeTag = bannerTag;
                    // Auto refresh is turned off, and the banner's help action is built around the
                    // current wizard action, so help resolves in the wizard's context.
                    bannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
                    bannerTag.setHelpAction(new HelpAction(action));

                    int __result_6 = bannerTag.doStartTag();
                    if (__result_6 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__result_6 != Tag.SKIP_BODY) {
                      do {
                        _writeText(response, out, _wl_block21, _wl_block21Bytes);

                        if (titleTag == null) {
                          titleTag = new TitleTag();
                        }
                        titleTag.setPageContext(pageContext);
                        titleTag.setParent(bannerTag);
                        _activeTag = titleTag;
                        titleTag.setTextId(StringUtils.valueOf("Application.configure"));

                        if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(titleTag);
                          return;
                        }
                        _activeTag = titleTag.getParent();
                        titleTag.release();

                        _writeText(response, out, _wl_block22, _wl_block22Bytes);
                      } while (bannerTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    if (bannerTag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(bannerTag);
                      return;
                    }
                    _activeTag = bannerTag.getParent();
                    bannerTag.release();

                    _writeText(response, out, _wl_block23, _wl_block23Bytes);

                    if (contentTag == null) {
                      contentTag = new ContentTag();
                    }
                    contentTag.setPageContext(pageContext);
                    contentTag.setParent(bodyTag);
                    _activeTag = contentTag;

                    // The content tag is a sibling of the banner under the body tag and wraps the
                    // whole wizard form. Its end and release come after the wizard finishes.
                    int __result_8 = contentTag.doStartTag();
                    if (__result_8 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (__result_8 != Tag.SKIP_BODY) {
                      do {
                        _writeText(response, out, _wl_block24, _wl_block24Bytes);

                        if (wizardFormTag == null) {
                          wizardFormTag = new WizardFormTag();
                        }
                        wizardFormTag.setPageContext(pageContext);
                        wizardFormTag.setParent(contentTag);
                        _activeTag = wizardFormTag;
                        wizardFormTag.setTitleId(StringUtils.valueOf("ApplicationAssistant.label"));

                        // The wizard form tag may buffer its body. On EVAL_BODY_BUFFERED, `out` is
                        // replaced by a pushed BodyContent that is passed to the tag before
                        // `doInitBody`, so everything up to the matching finally goes into the
                        // tag's buffer rather than the page.
                        int __result_9 = wizardFormTag.doStartTag();
                        if (__result_9 != Tag.SKIP_BODY) {
                          if (__result_9 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            wizardFormTag.setBodyContent((BodyContent) out);
                            wizardFormTag.doInitBody();
                          }
                          try {
                            do {
                              // Body text is printed directly with `out.print` rather than
                              // `_writeText`, so it needs no ByteWriter. The content depends only
                              // on the text, not on the response encoding check.
                              out.print("\r\n    \r\n            ");

                              if (wizardStepTag == null) {
                                wizardStepTag = new WizardStepTag();
                              }
                              wizardStepTag.setPageContext(pageContext);
                              wizardStepTag.setParent(wizardFormTag);
                              _activeTag = wizardStepTag;

                              // The step tag can buffer too. If both it and the form buffer, two
                              // BodyContent writers are stacked, and each finally pops only its
                              // own level.
                              int __result_10 = wizardStepTag.doStartTag();
                              if (__result_10 != Tag.SKIP_BODY) {
                                if (__result_10 == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  wizardStepTag.setBodyContent((BodyContent) out);
                                  wizardStepTag.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n              ");

                                    if (wizardTag == null) {
                                      wizardTag = new WizardStepFormTag();
                                    }
                                    wizardTag.setPageContext(pageContext);
                                    wizardTag.setParent(wizardStepTag);
                                    _activeTag = wizardTag;

                                    // The step form holds all visible controls for this step: the
                                    // targets, staging and identity sections plus navigation. Its
                                    // children all take it as their parent.
                                    int __result_11 = wizardTag.doStartTag();
                                    if (__result_11 == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }

                                    if (__result_11 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block25, _wl_block25Bytes);

                                        if (separatorTag == null) {
                                          separatorTag = new FormSeparatorTag();
                                        }
                                        separatorTag.setPageContext(pageContext);
                                        separatorTag.setParent(wizardTag);
                                        _activeTag = separatorTag;
                                        // Heading for the targets section, followed by its
                                        // explanatory info text. Both are single non-body tags
                                        // that are started, ended and released at once.
                                        separatorTag.setTextId(StringUtils.valueOf("ApplicationAssistant.Configure.targets.label"));

                                        if (separatorTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (separatorTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(separatorTag);
                                          return;
                                        }
                                        _activeTag = separatorTag.getParent();
                                        separatorTag.release();

                                        _writeText(response, out, _wl_block26, _wl_block26Bytes);

                                        if (infoTextTag == null) {
                                          infoTextTag = new FormTextTag();
                                        }
                                        infoTextTag.setPageContext(pageContext);
                                        infoTextTag.setParent(wizardTag);
                                        _activeTag = infoTextTag;
                                        infoTextTag.setTextId(StringUtils.valueOf("ApplicationAssistant.Configure.targets.info"));

                                        if (infoTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (infoTextTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(infoTextTag);
                                          return;
                                        }
                                        _activeTag = infoTextTag.getParent();
                                        infoTextTag.release();

                                        _writeText(response, out, _wl_block27, _wl_block27Bytes);

                                        // Per-module summary: for each module it prints a heading
                                        // with the escaped module name, then its servers and, when
                                        // the domain has clusters, its clusters.
                                        if (moduleTargets) {
                                          for (int po=0; po<modules.length; po++) {
                                            // Targets are read from an attribute keyed by the
                                            // module name plus ".Targets" and resolved to
                                            // TargetMBean objects. Example: module "web" reads
                                            // "web.Targets". The resolved array must not be null,
                                            // because its length is read in the loops below.
                                            TargetMBean[] targets = MBeans.getTargetMBeans(action.getAttributeArray(modules[po] + ".Targets"));
                                            String j = modules[po];

                                            _writeText(response, out, _wl_block28, _wl_block28Bytes);
                                            // The module name comes from wizard attribute data and
                                            // is escaped through `Utils.encodeXSS` before it is
                                            // written. The catalog texts around it are printed
                                            // without escaping.
                                            out.print(String.valueOf(Utils.encodeXSS(j)));
                                            _writeText(response, out, _wl_block29, _wl_block29Bytes);
                                            out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.targets.header.text")));
                                            _writeText(response, out, _wl_block30, _wl_block30Bytes);
                                            out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.targets.servers.text")));
                                            _writeText(response, out, _wl_block31, _wl_block31Bytes);

                                            // `needComma` doubles as "at least one server
                                            // printed". The first match sets it, and later matches
                                            // are prefixed with ", ". If it is still false after
                                            // the loop, the "none" text is printed. Example:
                                            // targets [s1, c1, s2] print "s1, s2" for servers and
                                            // "c1" for clusters.
                                            boolean needComma = false;
                                            for (int ppo=0; ppo<targets.length; ppo++) {
                                              if (targets[ppo] instanceof ServerMBean) {
                                                if (needComma) {
                                                  out.print(", ");
                                                }
                                                needComma = true;
                                                out.print(targets[ppo].getName());
                                              }
                                            }
                                            if (!needComma) {
                                              out.print(cat.getText("ApplicationAssistant.Configure.targets.none.text"));
                                            }

                                            // The cluster line appears only when the domain has
                                            // clusters. Its names are joined with ",&nbsp;" rather
                                            // than ", ", so a cluster list does not wrap at its
                                            // separators.
                                            if (MBeans.hasClusters()) {
                                              _writeText(response, out, _wl_block32, _wl_block32Bytes);
                                              out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.targets.clusters.text")));
                                              _writeText(response, out, _wl_block33, _wl_block33Bytes);

                                              needComma = false;
                                              for (int ppo=0; ppo<targets.length; ppo++) {
                                                if (targets[ppo] instanceof ClusterMBean) {
                                                  if (needComma) {
                                                    out.print(",&nbsp;");
                                                  }
                                                  needComma = true;
                                                  out.print(targets[ppo].getName());
                                                }
                                              }
                                              if (!needComma) {
                                                out.print(cat.getText("ApplicationAssistant.Configure.targets.none.text"));
                                              }
                                            } // if (MBeans.hasClusters())
                                          } // for
                                        } // if (moduleTargets)
                                        else { // standalone application
                                          // Standalone branch: the targets and name come from
                                          // attributes keyed by the fully qualified
                                          // ApplicationMBean type. The name is used only for
                                          // display and is escaped the same way as module names.
                                          TargetMBean[] targets = MBeans.getTargetMBeans(action.getAttributeArray("weblogic.management.configuration.ApplicationMBean.Targets"));
                                          String j = action.getAttribute("weblogic.management.configuration.ApplicationMBean.Name");
                                          // Example: targets [AdminServer] where the admin server
                                          // is named AdminServer clears `stageWrite`;
                                          // [AdminServer, s1] or [s1] leaves it true. The
                                          // per-module branch never clears it, so module
                                          // applications always get copy preselected.
                                          if (targets.length == 1 && MBeans.getAdminServer().getName().equals(targets[0].getName())) {
                                            stageWrite = false;
                                          }

                                          // Writes the same table layout as the per-module branch,
                                          // with one heading and detail pair for the application
                                          // itself. The server and cluster loops below follow the
                                          // same `needComma` rules.
                                          _writeText(response, out, _wl_block34, _wl_block34Bytes);
                                          out.print(String.valueOf(Utils.encodeXSS(j)));
                                          _writeText(response, out, _wl_block35, _wl_block35Bytes);
                                          out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.targets.header.text")));
                                          _writeText(response, out, _wl_block36, _wl_block36Bytes);
                                          out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.targets.servers.text")));
                                          _writeText(response, out, _wl_block37, _wl_block37Bytes);

                                          boolean needComma = false;
                                          for (int ppo=0; ppo<targets.length; ppo++) {
                                            if (targets[ppo] instanceof ServerMBean) {
                                              if (needComma) {
                                                out.print(", ");
                                              }
                                              needComma = true;
                                              out.print(targets[ppo].getName());
                                            }
                                          }
                                          if (!needComma) {
                                            out.print(cat.getText("ApplicationAssistant.Configure.targets.none.text"));
                                          }

                                          if (MBeans.hasClusters()) {
                                            _writeText(response, out, _wl_block38, _wl_block38Bytes);
                                            out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.targets.clusters.text")));
                                            _writeText(response, out, _wl_block39, _wl_block39Bytes);

                                            needComma = false;
                                            for (int ppo=0; ppo<targets.length; ppo++) {
                                              if (targets[ppo] instanceof ClusterMBean) {
                                                if (needComma) {
                                                  out.print(",&nbsp;");
                                                }
                                                needComma = true;
                                                out.print(targets[ppo].getName());
                                              }
                                            }
                                            if (!needComma) {
                                              out.print(cat.getText("ApplicationAssistant.Configure.targets.none.text"));
                                            }
                                          } // if (MBeans.hasClusters())
                                        }

                                        _writeText(response, out, _wl_block40, _wl_block40Bytes);

                                        if (separatorTag == null) {
                                          separatorTag = new FormSeparatorTag();
                                        }
                                        separatorTag.setPageContext(pageContext);
                                        separatorTag.setParent(wizardTag);
                                        _activeTag = separatorTag;
                                        // Heading for the staging section. What follows depends on
                                        // `MBeans.canAutoTarget()`: one info line only, or the
                                        // full set of staging choices.
                                        separatorTag.setTextId(StringUtils.valueOf("ApplicationAssistant.Configure.staging.label"));

                                        if (separatorTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (separatorTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(separatorTag);
                                          return;
                                        }
                                        _activeTag = separatorTag.getParent();
                                        separatorTag.release();

                                        _writeText(response, out, _wl_block41, _wl_block41Bytes);

                                        // When auto-targeting is possible, only the single-target
                                        // info text is shown, with no radios, path field or help
                                        // rows. In that case `stageWrite` has no effect on the
                                        // page.
                                        if (MBeans.canAutoTarget()) {
                                          _writeText(response, out, _wl_block42, _wl_block42Bytes);

                                          if (infoTextTag == null) {
                                            infoTextTag = new FormTextTag();
                                          }
                                          infoTextTag.setPageContext(pageContext);
                                          infoTextTag.setParent(wizardTag);
                                          _activeTag = infoTextTag;
                                          infoTextTag.setTextId(StringUtils.valueOf("ApplicationAssistant.Configure.staging.single.info"));

                                          if (infoTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (infoTextTag.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(infoTextTag);
                                            return;
                                          }
                                          _activeTag = infoTextTag.getParent();
                                          infoTextTag.release();

                                          _writeText(response, out, _wl_block43, _wl_block43Bytes);
                                        } // end MBeans.canAutoTarget()
                                        else {
                                          _writeText(response, out, _wl_block44, _wl_block44Bytes);

                                          if (infoTextTag == null) {
                                            infoTextTag = new FormTextTag();
                                          }
                                          infoTextTag.setPageContext(pageContext);
                                          infoTextTag.setParent(wizardTag);
                                          _activeTag = infoTextTag;
                                          infoTextTag.setTextId(StringUtils.valueOf("ApplicationAssistant.Configure.staging.info"));

                                          if (infoTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          if (infoTextTag.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(infoTextTag);
                                            return;
                                          }
                                          _activeTag = infoTextTag.getParent();
                                          infoTextTag.release();

                                          _writeText(response, out, _wl_block45, _wl_block45Bytes);

                                          // The radios are written in a fixed copy-then-path
                                          // order, and `stageWrite` picks which one starts
                                          // checked. When true, `radioTag1` renders "copy" checked
                                          // and `radioTag2` renders "path" unchecked. When false,
                                          // `radioTag2` renders "copy" unchecked and `radioTag1`
                                          // renders "path" checked. Both share the HTML name
                                          // "wl_control_ApplicationAssistant_staging", so only one
                                          // value is submitted.
                                          if (stageWrite) {
                                            _writeText(response, out, _wl_block46, _wl_block46Bytes);

                                            if (radioTag1 == null) {
                                              radioTag1 = new RadioControlTag();
                                            }
                                            radioTag1.setPageContext(pageContext);
                                            radioTag1.setParent(wizardTag);
                                            _activeTag = radioTag1;
                                            radioTag1.setHtmlName(StringUtils.valueOf("wl_control_ApplicationAssistant_staging"));
                                            radioTag1.setValue(StringUtils.valueOf("copy"));
                                            // Each radio gets a new StagingAttribute. It is an
                                            // inner class, so it is created against this page
                                            // instance and binds the control to the "Staging"
                                            // model attribute.
                                            radioTag1.setAttributeInstance(new StagingAttribute());
                                            radioTag1.setLabelId(StringUtils.valueOf("ApplicationAssistant.Configure.staging.copy.text"));
                                            radioTag1.setChecked(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
                                            radioTag1.setHelpText(StringUtils.valueOf(""));

                                            // The start result goes to
                                            // `StandardTagLib.fakeEmptyBodyTag` instead of through
                                            // the EVAL_BODY_BUFFERED check used for the other
                                            // tags, and `doEndTag` runs afterwards. The text and
                                            // width controls below follow the same sequence.
                                            StandardTagLib.fakeEmptyBodyTag(pageContext, radioTag1, radioTag1.doStartTag(), true);
                                            if (radioTag1.doEndTag() == Tag.SKIP_PAGE) {
                                              _activeTag = null;
                                              _releaseTags(radioTag1);
                                              return;
                                            }
                                            _activeTag = radioTag1.getParent();
                                            radioTag1.release();

                                            _writeText(response, out, _wl_block47, _wl_block47Bytes);
                                          } else {
                                            _writeText(response, out, _wl_block48, _wl_block48Bytes);

                                            if (radioTag2 == null) {
                                              radioTag2 = new RadioControlTag();
                                            }
                                            radioTag2.setPageContext(pageContext);
                                            radioTag2.setParent(wizardTag);
                                            _activeTag = radioTag2;
                                            radioTag2.setHtmlName(StringUtils.valueOf("wl_control_ApplicationAssistant_staging"));
                                            radioTag2.setValue(StringUtils.valueOf("copy"));
                                            radioTag2.setAttributeInstance(new StagingAttribute());
                                            radioTag2.setLabelId(StringUtils.valueOf("ApplicationAssistant.Configure.staging.copy.text"));
                                            // This unchecked copy radio skips `setChecked`. It
                                            // relies on `radioTag2` never having had checked set
                                            // earlier in this request; `radioTag1` is the only
                                            // handler given `setChecked(true)`.
                                            radioTag2.setHelpText(StringUtils.valueOf(""));

                                            StandardTagLib.fakeEmptyBodyTag(pageContext, radioTag2, radioTag2.doStartTag(), true);
                                            if (radioTag2.doEndTag() == Tag.SKIP_PAGE) {
                                              _activeTag = null;
                                              _releaseTags(radioTag2);
                                              return;
                                            }
                                            _activeTag = radioTag2.getParent();
                                            radioTag2.release();

                                            _writeText(response, out, _wl_block49, _wl_block49Bytes);
                                          }

                                          _writeText(response, out, _wl_block50, _wl_block50Bytes);
                                          // The copy help text sits between the two radios, so it
                                          // reads as help for the copy option whichever radio is
                                          // preselected.
                                          out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.staging.copy.help")));
                                          _writeText(response, out, _wl_block51, _wl_block51Bytes);

                                          if (stageWrite) {
                                            _writeText(response, out, _wl_block52, _wl_block52Bytes);

                                            if (radioTag2 == null) {
                                              radioTag2 = new RadioControlTag();
                                            }
                                            radioTag2.setPageContext(pageContext);
                                            radioTag2.setParent(wizardTag);
                                            _activeTag = radioTag2;
                                            radioTag2.setHtmlName(StringUtils.valueOf("wl_control_ApplicationAssistant_staging"));
                                            // When `stageWrite` is true, `radioTag2` is reused for
                                            // the unchecked path option. It was released after its
                                            // copy use earlier in this branch, and all its
                                            // attributes are set again here.
                                            radioTag2.setValue(StringUtils.valueOf("path"));
                                            radioTag2.setAttributeInstance(new StagingAttribute());
                                            radioTag2.setLabelId(StringUtils.valueOf("ApplicationAssistant.Configure.staging.path.text"));
                                            radioTag2.setHelpText(StringUtils.valueOf(""));

                                            StandardTagLib.fakeEmptyBodyTag(pageContext, radioTag2, radioTag2.doStartTag(), true);
                                            if (radioTag2.doEndTag() == Tag.SKIP_PAGE) {
                                              _activeTag = null;
                                              _releaseTags(radioTag2);
                                              return;
                                            }
                                            _activeTag = radioTag2.getParent();
                                            radioTag2.release();

                                            _writeText(response, out, _wl_block53, _wl_block53Bytes);
                                          } else {
                                            _writeText(response, out, _wl_block54, _wl_block54Bytes);

                                            if (radioTag1 == null) {
                                              radioTag1 = new RadioControlTag();
                                            }
                                            radioTag1.setPageContext(pageContext);
                                            radioTag1.setParent(wizardTag);
                                            _activeTag = radioTag1;
                                            radioTag1.setHtmlName(StringUtils.valueOf("wl_control_ApplicationAssistant_staging"));
                                            radioTag1.setValue(StringUtils.valueOf("path"));
                                            radioTag1.setAttributeInstance(new StagingAttribute());
                                            radioTag1.setLabelId(StringUtils.valueOf("ApplicationAssistant.Configure.staging.path.text"));
                                            // When `stageWrite` is false, the path option is
                                            // preselected. `radioTag1` is used for the first time
                                            // in this branch, with checked set explicitly.
                                            radioTag1.setChecked(Boolean.valueOf(StringUtils.valueOf("true")).booleanValue());
                                            radioTag1.setHelpText(StringUtils.valueOf(""));

                                            StandardTagLib.fakeEmptyBodyTag(pageContext, radioTag1, radioTag1.doStartTag(), true);
                                            if (radioTag1.doEndTag() == Tag.SKIP_PAGE) {
                                              _activeTag = null;
                                              _releaseTags(radioTag1);
                                              return;
                                            }
                                            _activeTag = radioTag1.getParent();
                                            radioTag1.release();

                                            _writeText(response, out, _wl_block55, _wl_block55Bytes);
                                          }

                                          _writeText(response, out, _wl_block56, _wl_block56Bytes);

                                          if (textTag == null) {
                                            textTag = new TextControlTag();
                                          }
                                          textTag.setPageContext(pageContext);
                                          textTag.setParent(wizardTag);
                                          _activeTag = textTag;
                                          // A 45-character text field bound to the "Path"
                                          // attribute, with an empty label and single-space help
                                          // text. It is written right after the path radio, so it
                                          // reads as that option's input.
                                          textTag.setAttribute(StringUtils.valueOf("Path"));
                                          textTag.setLabel(StringUtils.valueOf(""));
                                          textTag.setWidth(Integer.valueOf(StringUtils.valueOf("45")).intValue());
                                          textTag.setHelpText(StringUtils.valueOf(" "));

                                          StandardTagLib.fakeEmptyBodyTag(pageContext, textTag, textTag.doStartTag(), true);
                                          if (textTag.doEndTag() == Tag.SKIP_PAGE) {
                                            _activeTag = null;
                                            _releaseTags(textTag);
                                            return;
                                          }
                                          _activeTag = textTag.getParent();
                                          textTag.release();

                                          _writeText(response, out, _wl_block57, _wl_block57Bytes);
                                          out.print(String.valueOf(cat.getText("ApplicationAssistant.Configure.staging.path.help")));
                                          _writeText(response, out, _wl_block58, _wl_block58Bytes);
                                        }

                                        _writeText(response, out, _wl_block59, _wl_block59Bytes);

                                        if (separatorTag == null) {
                                          separatorTag = new FormSeparatorTag();
                                        }
                                        separatorTag.setPageContext(pageContext);
                                        separatorTag.setParent(wizardTag);
                                        _activeTag = separatorTag;
                                        // Heading for the identity section, followed by its info
                                        // text and a reflecting control for the application name.
                                        separatorTag.setTextId(StringUtils.valueOf("ApplicationAssistant.Configure.identity.label"));

                                        if (separatorTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormSeparatorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (separatorTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(separatorTag);
                                          return;
                                        }
                                        _activeTag = separatorTag.getParent();
                                        separatorTag.release();

                                        _writeText(response, out, _wl_block60, _wl_block60Bytes);

                                        if (infoTextTag == null) {
                                          infoTextTag = new FormTextTag();
                                        }
                                        infoTextTag.setPageContext(pageContext);
                                        infoTextTag.setParent(wizardTag);
                                        _activeTag = infoTextTag;
                                        infoTextTag.setTextId(StringUtils.valueOf("ApplicationAssistant.Configure.identity.info"));

                                        if (infoTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (infoTextTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(infoTextTag);
                                          return;
                                        }
                                        _activeTag = infoTextTag.getParent();
                                        infoTextTag.release();

                                        _writeText(response, out, _wl_block61, _wl_block61Bytes);

                                        if (reflectionControl == null) {
                                          reflectionControl = new ReflectingControlTag();
                                        }
                                        reflectionControl.setPageContext(pageContext);
                                        reflectionControl.setParent(wizardTag);
                                        _activeTag = reflectionControl;
                                        // The reflecting control is bound to the "Name" attribute,
                                        // so the name the user sees or edits comes from the
                                        // wizard's model rather than from the summary above.
                                        reflectionControl.setAttribute(StringUtils.valueOf("Name"));

                                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectionControl, reflectionControl.doStartTag(), true);
                                        if (reflectionControl.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(reflectionControl);
                                          return;
                                        }
                                        _activeTag = reflectionControl.getParent();
                                        reflectionControl.release();

                                        _writeText(response, out, _wl_block62, _wl_block62Bytes);

                                        if (navigationTag == null) {
                                          navigationTag = new WizardNavigationTag();
                                        }
                                        navigationTag.setPageContext(pageContext);
                                        navigationTag.setParent(wizardTag);
                                        _activeTag = navigationTag;

                                        // The navigation tag wraps the wizard's branch buttons.
                                        // Here it holds one deploy branch, and its body loop can
                                        // repeat while `doAfterBody` asks for it.
                                        int __result_25 = navigationTag.doStartTag();
                                        if (__result_25 == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }

                                        if (__result_25 != Tag.SKIP_BODY) {
                                          do {
                                            _writeText(response, out, _wl_block63, _wl_block63Bytes);

                                            if (branchTag == null) {
                                              branchTag = new WizardBranchTag();
                                            }
                                            branchTag.setPageContext(pageContext);
                                            branchTag.setParent(navigationTag);
                                            _activeTag = branchTag;
                                            branchTag.setLabelId(StringUtils.valueOf("button.deploy"));
                                            // The deploy button's action wraps the current wizard
                                            // action in an ApplicationDeployAction. Choosing it
                                            // hands the wizard's collected attributes, including
                                            // staging, path and name, to the deploy step.
                                            branchTag.setAction(new ApplicationDeployAction(action));

                                            if (branchTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (branchTag.doEndTag() == Tag.SKIP_PAGE) {
                                              _activeTag = null;
                                              _releaseTags(branchTag);
                                              return;
                                            }
                                            _activeTag = branchTag.getParent();
                                            branchTag.release();

                                            _writeText(response, out, _wl_block64, _wl_block64Bytes);
                                          } while (navigationTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        }
                                        if (navigationTag.doEndTag() == Tag.SKIP_PAGE) {
                                          _activeTag = null;
                                          _releaseTags(navigationTag);
                                          return;
                                        }
                                        _activeTag = navigationTag.getParent();
                                        navigationTag.release();

                                        _writeText(response, out, _wl_block65, _wl_block65Bytes);
                                      } while (wizardTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    if (wizardTag.doEndTag() == Tag.SKIP_PAGE) {
                                      _activeTag = null;
                                      _releaseTags(wizardTag);
                                      return;
                                    }
                                    _activeTag = wizardTag.getParent();
                                    wizardTag.release();

                                    _writeText(response, out, _wl_block66, _wl_block66Bytes);
                                  } while (wizardStepTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Pops the step tag's body only if one was pushed, keyed on the
                                  // saved start result `__result_10`. It runs even when an
                                  // exception escapes, so `out` returns to the form's writer
                                  // before the step's `doEndTag`.
                                  if (__result_10 == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (wizardStepTag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(wizardStepTag);
                                return;
                              }
                              _activeTag = wizardStepTag.getParent();
                              wizardStepTag.release();

                              // Text after the step tag still goes to the form's buffer if the
                              // form buffered, because only the step's level has been popped at
                              // this point.
                              _writeText(response, out, _wl_block67, _wl_block67Bytes);
                            } while (wizardFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Pops the wizard form's body only if it was pushed, restoring the
                            // content tag's writer. After this, `_writeText` again writes to the
                            // page writer or its ByteWriter.
                            if (__result_9 == BodyTag.EVAL_BODY_BUFFERED) {
                              out = pageContext.popBody();
                            }
                          }
                        }
                        if (wizardFormTag.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag = null;
                          _releaseTags(wizardFormTag);
                          return;
                        }
                        _activeTag = wizardFormTag.getParent();
                        wizardFormTag.release();

                        _writeText(response, out, _wl_block68, _wl_block68Bytes);
                      } while (contentTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    if (contentTag.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag = null;
                      _releaseTags(contentTag);
                      return;
                    }
                    _activeTag = contentTag.getParent();
                    contentTag.release();

                    _writeText(response, out, _wl_block69, _wl_block69Bytes);
                  } while (bodyTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                }
                if (bodyTag.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag = null;
                  _releaseTags(bodyTag);
                  return;
                }
                _activeTag = bodyTag.getParent();
                bodyTag.release();

                _writeText(response, out, _wl_block70, _wl_block70Bytes);
              } while (htmlTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (htmlTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(htmlTag);
              return;
            }
            _activeTag = htmlTag.getParent();
            htmlTag.release();

            _writeText(response, out, _wl_block71, _wl_block71Bytes);
          } while (beanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
        if (beanTag.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(beanTag);
          return;
        }
        _activeTag = beanTag.getParent();
        beanTag.release();
        // The component attribute is read again after the bean tag has ended, picking up whatever
        // value remains in scope at that point.
        theComponent = (ApplicationMBean) pageContext.findAttribute("component");

        _writeText(response, out, _wl_block72, _wl_block72Bytes);
      } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }
    if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
      _activeTag = null;
      _releaseTags(actionTag);
      return;
    }
    _activeTag = actionTag.getParent();
    actionTag.release();
    // The action attribute is likewise read again once the action tag has finished.
    theAction = (MBeanWizardAction) pageContext.findAttribute("action");

    // The trailing blocks are written after every tag has ended normally. A SKIP_PAGE return skips
    // them.
    _writeText(response, out, _wl_block73, _wl_block73Bytes);
    _writeText(response, out, _wl_block74, _wl_block74Bytes);
    _writeText(response, out, _wl_block75, _wl_block75Bytes);

  } catch (Throwable e) {
    // unwind any body content still pushed
    for (; out != null && out != _originalOut; out = pageContext.popBody()) {}
    // The body writers have been popped back to `_originalOut` by this point. Releasing from
    // `_activeTag` upward then covers only the tags that were still open, leaving already-ended
    // tags alone. If the failure happened before any tag started, `_activeTag` is null and nothing
    // is released.
    _releaseTags(_activeTag);
    // Hands the throwable to the page context, which forwards to the error page configured when
    // the context was created.
    pageContext.handlePageException(e);
  }


  }

  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError. That lets
   * callers such as the attribute constructors use it inline without handling a checked exception.
   */
  static Class class$(String c) {
    try {
      return Class.forName(c);
    } catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }

    /**
     * Cache for the String class object, filled by the first attribute constructor through
     * `class$` and read by later constructions.
     */
    static Class stringClass;


  /**
   * A ModelAttribute named "StagingPath" of type String under the
   * "weblogic.management.configuration.ApplicationAssistant" owner name, marked changeable. As a
   * non-static inner class, it can only be created with an enclosing page instance.
   */
  public class StagingPathAttribute extends ModelAttribute {
    public StagingPathAttribute() {
        super("weblogic.management.configuration.ApplicationAssistant", "StagingPath", (stringClass==null) ? stringClass = class$("java.lang.String") : stringClass);
    	setChangeable(true);
    }
  }

  /**
   * A ModelAttribute named "Staging" of type String under the same owner name, marked changeable.
   * Each staging radio above gets its own instance, so all radios share the same name and type.
   */
  public class StagingAttribute extends ModelAttribute {
    public StagingAttribute() {
        super("weblogic.management.configuration.ApplicationAssistant", "Staging", (stringClass==null) ? stringClass = class$("java.lang.String") : stringClass);
    	setChangeable(true);
    }
  }
}
