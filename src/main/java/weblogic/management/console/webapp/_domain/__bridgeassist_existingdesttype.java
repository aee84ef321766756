/*
 * Serves one console wizard page that asks for the type of an existing bridge destination. It
 * renders a drop-down of five destination kinds and a continue button. _jspService writes fixed
 * markup blocks through _writeText and drives nested custom tags, each in start, body, end and
 * release order. ActionTag publishes an MBeanWizardAction under the name "action", and both the
 * banner's help action and the continue branch's action are built from it. Each static text block
 * is paired with bytes prepared once at class load, and _isStale and _staticIsStale let the
 * container ask whether the backing page resource is stale.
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

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.BridgeAssist_ExistingDestType;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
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
 * Render state lives in locals of _jspService, so the only shared mutable state is the static
 * _WL_ENCODED_BYTES_OK flag, which only _getBytes writes and only from static field initializers.
 */
public final class __bridgeassist_existingdesttype extends JspBase implements StaleIndicator
{
  /**
   * Releases the given tag and then every ancestor reached through getParent, ending when a parent
   * is null; a null argument does nothing. Each release has its own try, so an exception from one
   * tag still lets its ancestors be released. Example: starting from branch0 the walk is branch0,
   * navigation0, stepForm0, step0, form0, content0, body0, html1, action0.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
       Tag theTag=t;
       // The parent is read before release, so the walk does not depend on what release leaves in
       // the tag.
       t=t.getParent();
       try {
         theTag.release();
       }
       catch (Exception e) {} // ignore any exception
    }
  }

  /**
   * Casts the servlet context to StaleChecker, so a context that does not implement it raises
   * ClassCastException. Returns true only when the checker reports the page resource stale against
   * the stored timestamp.
   */
  public boolean _isStale() {
    StaleChecker sc=(StaleChecker)(getServletConfig().getServletContext());
    Object o=null;
    long[] l=new long[1];

    l[0]=1147667505607L;
    // The path, timestamp, version string and time zone are handed over unchanged; the container
    // alone decides staleness.
    if (sc.isResourceStale("/domain/BridgeAssist_ExistingDestType.jsp",l[0],"8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same check as _isStale, but the caller supplies the checker, so no instance or servlet config
   * is needed.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    Object o=null;
    long[] l=new long[1];

    l[0]=1147667505607L;
    if (sc.isResourceStale("/domain/BridgeAssist_ExistingDestType.jsp",l[0],"8.1.6.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * The byte path is used only when every block encoded at class load and the response charset
   * still matches the one the bytes were made in. Otherwise print lets the writer encode the
   * string itself, giving the same text by a slower route.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String s, byte b[]) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
      ((ByteWriter)out).write(b,s);
    else
      out.print(s);
  }

  /**
   * ISO-8859-1, ISO8859_1, Cp1252 and ASCII give false; any other name gives true. A null encoding
   * also gives true, because equals is called on the literals. Example: "UTF-8" returns true, so
   * _writeText falls back to print.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if (!("ISO-8859-1".equals(encoding)||"Cp1252".equals(encoding)||"ISO8859_1".equals(encoding)||"ASCII".equals(encoding)))
      {
        if ("Cp1252".equals(encoding) || false)
          return false;
        return true;
      }
    return false;
  }

  /**
   * Must be declared above the byte array fields. Static initializers run in textual order, so a
   * false set by _getBytes while building a later array stays false; declared below them, this
   * line would reset it to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset of every prebuilt byte array; _hasEncodingChanged counts it as compatible with the
   * response.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * On an unsupported charset this returns null and clears _WL_ENCODED_BYTES_OK. That makes
   * _writeText use print for every block, so a null array is never written.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * _jspService emits the blocks in ascending order, each with the byte array below it. A block
   * and its bytes must change together, or the two write paths would produce different output.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";

  private static final byte _wl_block0Bytes[] = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n";

  private static final byte _wl_block1Bytes[] = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n";

  private static final byte _wl_block2Bytes[] = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\r\n";

  private static final byte _wl_block3Bytes[] = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\r\n";

  private static final byte _wl_block4Bytes[] = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\r\n\r\n";

  private static final byte _wl_block5Bytes[] = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\r\n    \r\n\r\n";

  private static final byte _wl_block6Bytes[] = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\r\n\r\n  ";

  private static final byte _wl_block7Bytes[] = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\r\n    ";

  private static final byte _wl_block8Bytes[] = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\r\n      ";

  private static final byte _wl_block9Bytes[] = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\r\n    ";

  private static final byte _wl_block10Bytes[] = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\r\n\r\n    ";

  private static final byte _wl_block11Bytes[] = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\r\n\r\n      ";

  private static final byte _wl_block12Bytes[] = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\r\n        ";

  private static final byte _wl_block13Bytes[] = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\r\n      ";

  private static final byte _wl_block14Bytes[] = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\r\n\r\n      ";

  private static final byte _wl_block15Bytes[] = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\r\n\r\n        ";

  private static final byte _wl_block16Bytes[] = _getBytes(_wl_block16);

  /**
   * Blocks 17 through 29 form one table row: a label cell, then a select. Its name, option values
   * and option labels are printed between these blocks in _jspService.
   */
  private static final String _wl_block17 ="\r\n              <tr>\r\n                <td nowrap align='left'>\r\n                  <span\r\n                  class='dialog-label'>";

  private static final byte _wl_block17Bytes[] = _getBytes(_wl_block17);

  private static final String _wl_block18 ="</span>:\r\n                </td>\r\n                <td width='100%' align='left'>\r\n                  <select name=\"wl_control_";

  private static final byte _wl_block18Bytes[] = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\" \r\n                          tabindex='1'>\r\n                    <option value='";

  private static final byte _wl_block19Bytes[] = _getBytes(_wl_block19);

  private static final String _wl_block20 ="'>\r\n                      ";

  private static final byte _wl_block20Bytes[] = _getBytes(_wl_block20);

  private static final String _wl_block21 ="\r\n                    </option>\r\n                    <option value='";

  private static final byte _wl_block21Bytes[] = _getBytes(_wl_block21);

  private static final String _wl_block22 ="'>\r\n                      ";

  private static final byte _wl_block22Bytes[] = _getBytes(_wl_block22);

  private static final String _wl_block23 ="\r\n                    </option>\r\n                    <option value='";

  private static final byte _wl_block23Bytes[] = _getBytes(_wl_block23);

  private static final String _wl_block24 ="'>\r\n                      ";

  private static final byte _wl_block24Bytes[] = _getBytes(_wl_block24);

  private static final String _wl_block25 ="\r\n                    </option>\r\n                    <option value='";

  private static final byte _wl_block25Bytes[] = _getBytes(_wl_block25);

  private static final String _wl_block26 ="'>\r\n                      ";

  private static final byte _wl_block26Bytes[] = _getBytes(_wl_block26);

  private static final String _wl_block27 ="\r\n                    </option>\r\n                    <option value='";

  private static final byte _wl_block27Bytes[] = _getBytes(_wl_block27);

  private static final String _wl_block28 ="'>\r\n                      ";

  private static final byte _wl_block28Bytes[] = _getBytes(_wl_block28);

  private static final String _wl_block29 ="\r\n                    </option>\r\n                  </select>&nbsp;\r\n                </td>\r\n              </tr>\r\n             \r\n              ";

  private static final byte _wl_block29Bytes[] = _getBytes(_wl_block29);

  private static final String _wl_block30 ="\r\n                ";

  private static final byte _wl_block30Bytes[] = _getBytes(_wl_block30);

  private static final String _wl_block31 ="\r\n              ";

  private static final byte _wl_block31Bytes[] = _getBytes(_wl_block31);

  private static final String _wl_block32 ="\r\n            ";

  private static final byte _wl_block32Bytes[] = _getBytes(_wl_block32);

  private static final String _wl_block33 ="\r\n          ";

  private static final byte _wl_block33Bytes[] = _getBytes(_wl_block33);

  private static final String _wl_block34 ="\r\n    \r\n        ";

  private static final byte _wl_block34Bytes[] = _getBytes(_wl_block34);

  private static final String _wl_block35 ="\r\n      ";

  private static final byte _wl_block35Bytes[] = _getBytes(_wl_block35);

  private static final String _wl_block36 ="\r\n    ";

  private static final byte _wl_block36Bytes[] = _getBytes(_wl_block36);

  private static final String _wl_block37 ="\r\n  ";

  private static final byte _wl_block37Bytes[] = _getBytes(_wl_block37);

  private static final String _wl_block38 ="\r\n";

  private static final byte _wl_block38Bytes[] = _getBytes(_wl_block38);

  private static final String _wl_block39 ="\r\n";

  private static final byte _wl_block39Bytes[] = _getBytes(_wl_block39);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
ServletContext application=getServletConfig().getServletContext();
// the innermost tag currently in use; released on error
Tag __currentTag=null;
// One variable per custom tag; each starts null and is created on first use, and title0 is used
// twice.
ContentTag _jspx_th_content0 = null;
HtmlHeadTag _jspx_th_head0 = null;
WizardStepTag _jspx_th_step0 = null;
WizardStepFormTag _jspx_th_stepForm0 = null;
HtmlTag _jspx_th_html1 = null;
TitleTag _jspx_th_title0 = null;
WizardNavigationTag _jspx_th_navigation0 = null;
WizardBranchTag _jspx_th_branch0 = null;
BannerTag _jspx_th_banner0 = null;
WizardFormTag _jspx_th_form0 = null;
HtmlBodyTag _jspx_th_body0 = null;
ActionTag _jspx_th_action0 = null;
Object page=this;
 // The page context names /common/error.jsp as the error page, needs a session, and uses an
 // 8192-character buffer with autoflush on.
 PageContext pageContext=JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
 JspWriter out=pageContext.getOut();
// Kept so the catch block can pop every pushed body until out is again the writer the page began
// with.
JspWriter _originalOut=out;
// getSession(true) creates a session when the request has none.
javax.servlet.http.HttpSession session = request.getSession(true);
try {
  _writeText(response, out, _wl_block0, _wl_block0Bytes);
  _writeText(response, out, _wl_block1, _wl_block1Bytes);
  _writeText(response, out, _wl_block2, _wl_block2Bytes);
  _writeText(response, out, _wl_block3, _wl_block3Bytes);
  _writeText(response, out, _wl_block4, _wl_block4Bytes);
  _writeText(response, out, _wl_block5, _wl_block5Bytes);
// The catalog supplies the localized label and option texts by key.
Catalog c=Helpers.catalog(pageContext);
  _writeText(response, out, _wl_block6, _wl_block6Bytes);
 // Every tag runs the same sequence: reuse or create it, then setPageContext and setParent, then
 // record it as __currentTag. Attributes are set next, then doStartTag, a body loop repeated while
 // doAfterBody returns EVAL_BODY_AGAIN, doEndTag, and release. Attributes go after setParent and
 // before doStartTag, as the tag contract requires.
 if (_jspx_th_action0 == null) _jspx_th_action0 = new ActionTag();
_jspx_th_action0.setPageContext(pageContext);
_jspx_th_action0.setParent(null);
__currentTag=_jspx_th_action0;
_jspx_th_action0.setId(StringUtils.valueOf("action"));
_jspx_th_action0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanWizardAction"));
int _jspx_eval_action0=_jspx_th_action0.doStartTag();
// ActionTag is a plain tag, so a buffered-body result from it is rejected with JspTagException.
// The same guard follows each non-body tag below.
if (_jspx_eval_action0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// ActionTag stores its MBeanWizardAction under the id "action". The local is looked up after
// doStartTag and again at the top of each body pass, so it matches the attribute as it stands at
// that point.
MBeanWizardAction action = (MBeanWizardAction)pageContext.findAttribute("action");
if (_jspx_eval_action0 != Tag.SKIP_BODY) {
 do {
 action = (MBeanWizardAction)pageContext.findAttribute("action");
  _writeText(response, out, _wl_block7, _wl_block7Bytes);
 if (_jspx_th_html1 == null) _jspx_th_html1 = new HtmlTag();
_jspx_th_html1.setPageContext(pageContext);
_jspx_th_html1.setParent(_jspx_th_action0);
__currentTag=_jspx_th_html1;
int _jspx_eval_html1=_jspx_th_html1.doStartTag();
if (_jspx_eval_html1 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_html1 != Tag.SKIP_BODY) {
 do {
  _writeText(response, out, _wl_block8, _wl_block8Bytes);
 if (_jspx_th_head0 == null) _jspx_th_head0 = new HtmlHeadTag();
_jspx_th_head0.setPageContext(pageContext);
_jspx_th_head0.setParent(_jspx_th_html1);
__currentTag=_jspx_th_head0;
// Boolean.valueOf("true") gives TRUE; any other text would give FALSE.
_jspx_th_head0.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));
int _jspx_eval_head0=_jspx_th_head0.doStartTag();
if (_jspx_eval_head0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_head0 != Tag.SKIP_BODY) {
 do {
  _writeText(response, out, _wl_block9, _wl_block9Bytes);
  // title0 renders the head title here and the banner title below. After this first use it is
  // non-null, so the same instance is given a new parent and reused after its release.
  if (_jspx_th_title0 == null) _jspx_th_title0 = new TitleTag();
_jspx_th_title0.setPageContext(pageContext);
_jspx_th_title0.setParent(_jspx_th_head0);
__currentTag=_jspx_th_title0;
_jspx_th_title0.setTextId(StringUtils.valueOf("assistant.configure"));
int _jspx_eval_title0=_jspx_th_title0.doStartTag();
if (_jspx_eval_title0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
// The title has no body loop: doEndTag follows doStartTag directly, whatever doStartTag returned.
int _jspx_eval_title0t = _jspx_th_title0.doEndTag();
// SKIP_PAGE ends the page: this tag and all its ancestors are released and the remaining output,
// closing markup included, is not written. Every tag below handles it the same way.
if (_jspx_eval_title0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_title0);
  return;
}
else {
   // On a normal end __currentTag moves to the parent, so a later failure releases only tags still
   // open.
   __currentTag = _jspx_th_title0.getParent();
  _jspx_th_title0.release();
}
  _writeText(response, out, _wl_block10, _wl_block10Bytes);
 } while (_jspx_th_head0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_head0t = _jspx_th_head0.doEndTag();
if (_jspx_eval_head0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_head0);
  return;
}
else {
   __currentTag = _jspx_th_head0.getParent();
  _jspx_th_head0.release();
}
  _writeText(response, out, _wl_block11, _wl_block11Bytes);
 // The body tag is a sibling of head0 under html1 and encloses the banner and the content.
 if (_jspx_th_body0 == null) _jspx_th_body0 = new HtmlBodyTag();
_jspx_th_body0.setPageContext(pageContext);
_jspx_th_body0.setParent(_jspx_th_html1);
__currentTag=_jspx_th_body0;
int _jspx_eval_body0=_jspx_th_body0.doStartTag();
if (_jspx_eval_body0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_body0 != Tag.SKIP_BODY) {
 do {
  _writeText(response, out, _wl_block12, _wl_block12Bytes);
  if (_jspx_th_banner0 == null) _jspx_th_banner0 = new BannerTag();
_jspx_th_banner0.setPageContext(pageContext);
_jspx_th_banner0.setParent(_jspx_th_body0);
__currentTag=_jspx_th_banner0;
_jspx_th_banner0.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
// The help action is built anew on each body pass of the banner, from the action fetched for the
// current ActionTag pass.
_jspx_th_banner0.setHelpAction(new HelpAction(action));
int _jspx_eval_banner0=_jspx_th_banner0.doStartTag();
if (_jspx_eval_banner0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_banner0 != Tag.SKIP_BODY) {
 do {
  _writeText(response, out, _wl_block13, _wl_block13Bytes);
  if (_jspx_th_title0 == null) _jspx_th_title0 = new TitleTag();
_jspx_th_title0.setPageContext(pageContext);
_jspx_th_title0.setParent(_jspx_th_banner0);
__currentTag=_jspx_th_title0;
_jspx_th_title0.setTextId(StringUtils.valueOf("assistant.configure"));
int _jspx_eval_title1=_jspx_th_title0.doStartTag();
if (_jspx_eval_title1 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_title1t = _jspx_th_title0.doEndTag();
if (_jspx_eval_title1t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_title0);
  return;
}
else {
   __currentTag = _jspx_th_title0.getParent();
  _jspx_th_title0.release();
}
  _writeText(response, out, _wl_block14, _wl_block14Bytes);
 } while (_jspx_th_banner0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_banner0t = _jspx_th_banner0.doEndTag();
if (_jspx_eval_banner0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_banner0);
  return;
}
else {
   __currentTag = _jspx_th_banner0.getParent();
  _jspx_th_banner0.release();
}
  _writeText(response, out, _wl_block15, _wl_block15Bytes);
  // Content follows the banner inside the body and holds the wizard form.
  if (_jspx_th_content0 == null) _jspx_th_content0 = new ContentTag();
_jspx_th_content0.setPageContext(pageContext);
_jspx_th_content0.setParent(_jspx_th_body0);
__currentTag=_jspx_th_content0;
int _jspx_eval_content0=_jspx_th_content0.doStartTag();
if (_jspx_eval_content0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_content0 != Tag.SKIP_BODY) {
 do {
  _writeText(response, out, _wl_block16, _wl_block16Bytes);
  if (_jspx_th_form0 == null) _jspx_th_form0 = new WizardFormTag();
_jspx_th_form0.setPageContext(pageContext);
_jspx_th_form0.setParent(_jspx_th_content0);
__currentTag=_jspx_th_form0;
int _jspx_eval_form0=_jspx_th_form0.doStartTag();
// WizardFormTag may ask for buffering. Its body is then written into a pushed BodyContent, and out
// points to it until the finally below pops it.
if (_jspx_eval_form0 != Tag.SKIP_BODY) {
 if (_jspx_eval_form0 == BodyTag.EVAL_BODY_BUFFERED) {
   out = pageContext.pushBody();
   _jspx_th_form0.setBodyContent((BodyContent) out);
   _jspx_th_form0.doInitBody();
   }
 try {
  do {
  // This text goes through out.print, so it lands in whatever writer out currently is, buffered or
  // not.
  out.print(" \r\n          ");
 if (_jspx_th_step0 == null) _jspx_th_step0 = new WizardStepTag();
_jspx_th_step0.setPageContext(pageContext);
_jspx_th_step0.setParent(_jspx_th_form0);
__currentTag=_jspx_th_step0;
int _jspx_eval_step0=_jspx_th_step0.doStartTag();
if (_jspx_eval_step0 != Tag.SKIP_BODY) {
 // Same buffering as the form: if the step asks for it, its body writes into a further pushed
 // BodyContent nested inside the form's.
 if (_jspx_eval_step0 == BodyTag.EVAL_BODY_BUFFERED) {
   out = pageContext.pushBody();
   _jspx_th_step0.setBodyContent((BodyContent) out);
   _jspx_th_step0.doInitBody();
   }
 try {
  do {
  out.print("\r\n            ");
 if (_jspx_th_stepForm0 == null) _jspx_th_stepForm0 = new WizardStepFormTag();
_jspx_th_stepForm0.setPageContext(pageContext);
_jspx_th_stepForm0.setParent(_jspx_th_step0);
__currentTag=_jspx_th_stepForm0;
int _jspx_eval_stepForm0=_jspx_th_stepForm0.doStartTag();
if (_jspx_eval_stepForm0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardStepFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_stepForm0 != Tag.SKIP_BODY) {
 do {
  _writeText(response, out, _wl_block17, _wl_block17Bytes);
  // String.valueOf turns a null catalog result into the text "null" instead of failing.
  out.print(String.valueOf(c.getText("BridgeAssist.DestType.DestinationType")));
  _writeText(response, out, _wl_block18, _wl_block18Bytes);
  // Completes the control name, so the select is submitted as wl_control_desttype.
  out.print(String.valueOf("desttype"));
  _writeText(response, out, _wl_block19, _wl_block19Bytes);
  // Five options follow, each a literal value and then its catalog label. The submitted value is
  // one of wls7.0, wls6.1, wls5.1, other JMS or non JMS, and none is marked selected.
  out.print(String.valueOf("wls7.0"));
  _writeText(response, out, _wl_block20, _wl_block20Bytes);
  out.print(String.valueOf(c.getText("BridgeAssist.DestType.wls70")));
  _writeText(response, out, _wl_block21, _wl_block21Bytes);
  out.print(String.valueOf("wls6.1"));
  _writeText(response, out, _wl_block22, _wl_block22Bytes);
  out.print(String.valueOf(c.getText("BridgeAssist.DestType.wls61")));
  _writeText(response, out, _wl_block23, _wl_block23Bytes);
  out.print(String.valueOf("wls5.1"));
  _writeText(response, out, _wl_block24, _wl_block24Bytes);
  out.print(String.valueOf(c.getText("BridgeAssist.DestType.wls51")));
  _writeText(response, out, _wl_block25, _wl_block25Bytes);
  out.print(String.valueOf("other JMS"));
  _writeText(response, out, _wl_block26, _wl_block26Bytes);
  out.print(String.valueOf(c.getText("BridgeAssist.DestType.otherJMS")));
  _writeText(response, out, _wl_block27, _wl_block27Bytes);
  out.print(String.valueOf("non JMS"));
  _writeText(response, out, _wl_block28, _wl_block28Bytes);
  out.print(String.valueOf(c.getText("BridgeAssist.DestType.nonJMS")));
  _writeText(response, out, _wl_block29, _wl_block29Bytes);
 // Navigation sits inside the step form after the select row and holds the continue branch.
 if (_jspx_th_navigation0 == null) _jspx_th_navigation0 = new WizardNavigationTag();
_jspx_th_navigation0.setPageContext(pageContext);
_jspx_th_navigation0.setParent(_jspx_th_stepForm0);
__currentTag=_jspx_th_navigation0;
int _jspx_eval_navigation0=_jspx_th_navigation0.doStartTag();
if (_jspx_eval_navigation0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardNavigationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
if (_jspx_eval_navigation0 != Tag.SKIP_BODY) {
 do {
  _writeText(response, out, _wl_block30, _wl_block30Bytes);
  if (_jspx_th_branch0 == null) _jspx_th_branch0 = new WizardBranchTag();
_jspx_th_branch0.setPageContext(pageContext);
_jspx_th_branch0.setParent(_jspx_th_navigation0);
__currentTag=_jspx_th_branch0;
_jspx_th_branch0.setLabelId(StringUtils.valueOf("button.continue"));
// A new BridgeAssist_ExistingDestType is built from the current wizard action each time this runs,
// and becomes the action of the continue button.
_jspx_th_branch0.setAction(new BridgeAssist_ExistingDestType(action));
int _jspx_eval_branch0=_jspx_th_branch0.doStartTag();
if (_jspx_eval_branch0 == BodyTag.EVAL_BODY_BUFFERED)
  throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardBranchTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
int _jspx_eval_branch0t = _jspx_th_branch0.doEndTag();
if (_jspx_eval_branch0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_branch0);
  return;
}
else {
   __currentTag = _jspx_th_branch0.getParent();
  _jspx_th_branch0.release();
}
  _writeText(response, out, _wl_block31, _wl_block31Bytes);
 } while (_jspx_th_navigation0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_navigation0t = _jspx_th_navigation0.doEndTag();
if (_jspx_eval_navigation0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_navigation0);
  return;
}
else {
   __currentTag = _jspx_th_navigation0.getParent();
  _jspx_th_navigation0.release();
}
  _writeText(response, out, _wl_block32, _wl_block32Bytes);
 } while (_jspx_th_stepForm0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_stepForm0t = _jspx_th_stepForm0.doEndTag();
if (_jspx_eval_stepForm0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_stepForm0);
  return;
}
else {
   __currentTag = _jspx_th_stepForm0.getParent();
  _jspx_th_stepForm0.release();
}
  _writeText(response, out, _wl_block33, _wl_block33Bytes);
  } while (_jspx_th_step0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
 } finally {
  // Pops only if this step pushed a body, restoring out to the form's writer. Being in a finally,
  // it also runs when the body throws, so pushes and pops stay paired.
  if (_jspx_eval_step0 == BodyTag.EVAL_BODY_BUFFERED)
    out = pageContext.popBody();
 }
}
int _jspx_eval_step0t = _jspx_th_step0.doEndTag();
if (_jspx_eval_step0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_step0);
  return;
}
else {
   __currentTag = _jspx_th_step0.getParent();
  _jspx_th_step0.release();
}
  _writeText(response, out, _wl_block34, _wl_block34Bytes);
  } while (_jspx_th_form0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
 } finally {
  // Pops the form's BodyContent, if it pushed one, returning out to the page writer before later
  // blocks are written.
  if (_jspx_eval_form0 == BodyTag.EVAL_BODY_BUFFERED)
    out = pageContext.popBody();
 }
}
int _jspx_eval_form0t = _jspx_th_form0.doEndTag();
if (_jspx_eval_form0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_form0);
  return;
}
else {
   __currentTag = _jspx_th_form0.getParent();
  _jspx_th_form0.release();
}
  _writeText(response, out, _wl_block35, _wl_block35Bytes);
 } while (_jspx_th_content0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_content0t = _jspx_th_content0.doEndTag();
if (_jspx_eval_content0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_content0);
  return;
}
else {
   __currentTag = _jspx_th_content0.getParent();
  _jspx_th_content0.release();
}
  _writeText(response, out, _wl_block36, _wl_block36Bytes);
 } while (_jspx_th_body0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// Ending the body tag closes the banner and content section; html1 is still open.
int _jspx_eval_body0t = _jspx_th_body0.doEndTag();
if (_jspx_eval_body0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_body0);
  return;
}
else {
   __currentTag = _jspx_th_body0.getParent();
  _jspx_th_body0.release();
}
  _writeText(response, out, _wl_block37, _wl_block37Bytes);
 } while (_jspx_th_html1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
int _jspx_eval_html1t = _jspx_th_html1.doEndTag();
if (_jspx_eval_html1t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_html1);
  return;
}
else {
   __currentTag = _jspx_th_html1.getParent();
  _jspx_th_html1.release();
}
  _writeText(response, out, _wl_block38, _wl_block38Bytes);
 } while (_jspx_th_action0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// ActionTag ends last. SKIP_PAGE here only leaves out the final line break.
int _jspx_eval_action0t = _jspx_th_action0.doEndTag();
if (_jspx_eval_action0t == Tag.SKIP_PAGE) {
  __currentTag = null;
  _releaseTags(_jspx_th_action0);
  return;
}
else {
   __currentTag = _jspx_th_action0.getParent();
  _jspx_th_action0.release();
}
action = (MBeanWizardAction)pageContext.findAttribute("action");
  _writeText(response, out, _wl_block39, _wl_block39Bytes);
}
catch( Throwable e ) {
  // unwind any pushed body content before handing over to the error page
  while (out != null && out != _originalOut) out = pageContext.popBody();
  // Releases the tag open at the failure and its ancestors; tags that already ended were released
  // as they closed.
  _releaseTags(__currentTag);
  // Hands the failure to the page context, which goes to the error page named when the context was
  // created.
  pageContext.handlePageException(e);
}
}
}
