/*
 * Renders the console page for a role-mapping MBean by driving a fixed tree of custom tags: an
 * action tag, then bean declaration, page and outer dialog tags, two named sections, "general" and
 * "details", each holding a three-column form, and an import/export tag. Each tag goes through the
 * same order of calls: setPageContext, setParent, attribute setters, doStartTag, an optional body
 * loop, doEndTag, then release. Fixed line-break text is written between tags, mostly through
 * _writeText, which sends copies encoded once at class load when the response encoding allows.
 * Shared local state ties this together: _activeTag follows the innermost live tag, and out
 * switches between the page writer and pushed body buffers. An error unwinds both before handing
 * control to the error page.
 */
package weblogic.management.console.webapp._security;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StandardTagLib;

public final class __rolemapper extends JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Walks from the given tag up the parent chain, releasing each one; a null start does nothing.
   * The parent is read before release() is called, so the walk does not rely on a tag's state
   * after it is released. Exceptions from release() are swallowed so that one failing tag does not
   * stop the rest of the chain from being released.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag next = t;
      t = t.getParent();
      try {
        next.release();
      } catch (Exception e) {}
    }
  }

/**
 * Casts the servlet context to StaleChecker and asks whether the page's source resource changed
 * after the recorded timestamp; the cast throws ClassCastException if the container's context is
 * not a StaleChecker.
 */
public boolean _isStale() {

    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

    javax.servlet.ServletContext application = null;
    long lastModified = 0;

    if (sc.isResourceStale("/security/RoleMapper.jsp", 1147667510466l, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

/**
 * Same check as _isStale, but the caller supplies the checker, so no servlet instance is needed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {

    javax.servlet.ServletContext application = null;
    long lastModified = 0;

    if (sc.isResourceStale("/security/RoleMapper.jsp", 1147667510466l, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }

/**
 * Uses the bytes encoded at class load only while both conditions hold: encoding them succeeded
 * and the response still uses a compatible single-byte encoding. Otherwise it prints the string
 * and lets the writer encode it. The fast path casts out to ByteWriter.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] data) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(data,text);
    } else {
      out.print(text);
    }
  }

/**
 * Returns true when the response encoding is null or is not one of the accepted names. For
 * example, "UTF-8" returns true, so _writeText prints characters, while "ISO8859_1" or "Cp1252"
 * returns false, so the stored bytes are written as they are.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String responseEncoding = response.getCharacterEncoding();
    return (responseEncoding == null || ! (responseEncoding.equals("ISO-8859-1") || responseEncoding.equals(_WL_ORIGINAL_ENCODING) || responseEncoding.equals("ISO8859_1") || responseEncoding.equals("ASCII") || responseEncoding.equals("Cp1252")));
  }

/**
 * Static initializers run in textual order, so this field is set to true before any _getBytes call
 * below can clear it. Moving it below the byte-array fields would let its initializer overwrite a
 * false.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * The charset that every byte copy is encoded in; _hasEncodingChanged also accepts it as
   * compatible.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each text block is paired with a byte array of the same name plus "Bytes", and both are passed
   * together to _writeText.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
    /**
     * Encodes a block in the original charset. If the charset is unsupported, it clears
     * _WL_ENCODED_BYTES_OK and returns null. _writeText checks that flag first, so the null arrays
     * are never written.
     */
    private static byte[] _getBytes(String classFileEncodedString) {
      try {
        return classFileEncodedString.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException ueex) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }

/**
 * Computed once during class initialization; it is shared by all requests and never changed.
 */
private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


/**
 * The remaining blocks hold the line breaks and indentation written between tags. Several hold
 * identical text, and a few, such as blocks 6, 13 and 14, are written at more than one place in
 * the page.
 */
private final static String _wl_block1 ="\r\n";
private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private final static String _wl_block2 ="\r\n\r\n";
private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private final static String _wl_block3 ="\r\n    ";
private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private final static String _wl_block4 ="\r\n        ";
private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private final static String _wl_block5 ="\r\n            ";
private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private final static String _wl_block6 ="\r\n                        ";
private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private final static String _wl_block7 ="\r\n                        ";
private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


private final static String _wl_block8 ="\r\n                        ";
private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


private final static String _wl_block9 ="\r\n                        ";
private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


private final static String _wl_block10 ="\r\n";
private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


private final static String _wl_block11 ="\r\n                        ";
private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private final static String _wl_block12 ="\r\n";
private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


private final static String _wl_block13 ="\r\n                    ";
private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


private final static String _wl_block14 ="\r\n                ";
private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private final static String _wl_block15 ="\r\n                ";
private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private final static String _wl_block16 ="\r\n                        ";
private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private final static String _wl_block17 ="\r\n                    ";
private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


private final static String _wl_block18 ="\r\n                ";
private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


private final static String _wl_block19 ="\r\n\r\n                ";
private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private final static String _wl_block20 ="\r\n\r\n            ";
private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


private final static String _wl_block21 ="\r\n        ";
private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);


private final static String _wl_block22 ="\r\n    ";
private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);


private final static String _wl_block23 ="\r\n";
private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);


private final static String _wl_block24 ="\r\n\r\n\r\n\r\n";
private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);


/**
 * Renders one request. The tags run strictly nested, and each body is a do-while loop repeated
 * while the tag's doAfterBody returns EVAL_BODY_AGAIN. An exit through SKIP_PAGE returns early,
 * while any Throwable falls to the catch at the end.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    // The innermost tag whose lifecycle is in progress. It is set just before each doStartTag and
    // moved back to the parent after each release, so the catch can release exactly the chain that
    // is still open.
    Tag _activeTag = null;
    // Start result shared by every ReflectingControlTag occurrence, since each one is finished
    // before the next begins.
    int __jsp_tag_starteval;
          int _jspx_id_0 = 0;
      int _jspx_th_0_CreateMBean = 0;
      int _jspx_fmark0_0 = 0;
      int _jspx_fmark1_0 = 0;
      int _jspx_fmark2_0 = 0;
      int _jspx_fmark3_0 = 0;
    // Each handler starts null and is created on first use only. The variable is never cleared
    // afterwards, so repeated occurrences reuse one instance that release() resets and the setters
    // reconfigure: four ReflectingControlTag uses, six ExcludeAttributeTag uses, and two
    // DialogTag2 sections.
    weblogic.management.console.tags.form.IncludeAttributesTag _activeIncludeAttributesTag = null;
    weblogic.management.console.tags.form.DialogTag _activeDialogTag = null;
    weblogic.management.console.tags.deprecated.PageTag _activePageTag = null;
    weblogic.management.console.tags.form.ReflectingControlTag _activeReflectingControlTag = null;
    weblogic.management.console.tags.form.DialogTag _activeDialogTag2 = null;
    weblogic.management.console.tags.security.ImportExportTag _activeImportExportTag = null;
    weblogic.management.console.tags.form.GenericLayoutElementTag _activeGenericLayoutElementTag = null;
    weblogic.management.console.tags.deprecated.DeclareBeanTag _activeDeclareBeanTag = null;
    weblogic.management.console.tags.form.ExcludeAttributeTag _activeExcludeAttributeTag = null;
    weblogic.management.console.tags.deprecated.ActionTag _activeActionTag = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag _activeThreeColumnFormTag = null;
    weblogic.management.console.tags.form.ThreeColumnFormTag _activeThreeColumnFormTag2 = null;
    __rolemapper _activeJSP = this;
     // Per JspFactory.getPageContext, the arguments are the error page URL, whether the page needs
     // a session, an 8192-character buffer and autoflush. __POut keeps the top-level writer so the
     // catch can pop back to it.
     PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(_activeJSP, request, response, "/common/error.jsp", true, 8192, true); JspWriter out = pageContext.getOut();JspWriter __POut = out;
    // Creates a session if the request has none, before any tag runs.
    request.getSession(true);
    try {
_writeText(response, out, _wl_block0,_wl_block0Bytes);
_writeText(response, out, _wl_block1,_wl_block1Bytes);
_writeText(response, out, _wl_block2,_wl_block2Bytes);
// get the action
          if (_activeActionTag == null) {
            _activeActionTag = new weblogic.management.console.tags.deprecated.ActionTag();
          }
          // The page context and parent must be set before the attribute setters and doStartTag.
          // The action tag is the root of the tree, so its parent is null.
          _activeActionTag.setPageContext(pageContext);
          _activeActionTag.setParent(null);
          _activeTag = _activeActionTag;
          // After doStartTag, the page looks up an attribute under this id. The casts on those
          // lookups throw ClassCastException if the attribute holds another type.
          _activeActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
          _activeActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
          int __jsp_tag_starteval4 = _activeActionTag.doStartTag();
          // A tag that does not implement BodyTag cannot ask for a buffered body. The
          // JspTagException thrown here reaches the catch, which releases the open tags and
          // forwards to the error page.
          if (__jsp_tag_starteval4 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // findAttribute searches the page, request, session and application scopes in that
          // order, and yields null if none of them holds the name.
          weblogic.management.console.actions.mbean.MBeanDialogAction action = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
          // The body runs only when doStartTag did not return SKIP_BODY, and it repeats while
          // doAfterBody returns EVAL_BODY_AGAIN.
          if (__jsp_tag_starteval4 != Tag.SKIP_BODY) {
            do {
// Read again on every body pass, so each pass sees what the action tag currently stores. A null
// here makes the getMBean call below throw, which ends in the catch.
weblogic.management.console.actions.mbean.MBeanDialogAction action4 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
              _writeText(response, out, _wl_block3,_wl_block3Bytes);
// declare the MBean
          if (_activeDeclareBeanTag == null) {
            _activeDeclareBeanTag = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
          }
          _activeDeclareBeanTag.setPageContext(pageContext);
          // The bean declaration nests inside the action tag, and the page tag in turn nests
          // inside it.
          _activeDeclareBeanTag.setParent(_activeActionTag);
          _activeTag = _activeDeclareBeanTag;
          // The MBean and its class both come from the action looked up on this pass.
          _activeDeclareBeanTag.setBean(action4.getMBean());
          _activeDeclareBeanTag.setClass(action4.getMBeanClass());
          int __jsp_tag_starteval6 = _activeDeclareBeanTag.doStartTag();
          if (__jsp_tag_starteval6 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__jsp_tag_starteval6 != Tag.SKIP_BODY) {
            do {
                _writeText(response, out, _wl_block4,_wl_block4Bytes);
// define page tag
          if (_activePageTag == null) {
            _activePageTag = new weblogic.management.console.tags.deprecated.PageTag();
          }
          _activePageTag.setPageContext(pageContext);
          _activePageTag.setParent(_activeDeclareBeanTag);
          _activeTag = _activePageTag;
          int __jsp_tag_starteval8 = _activePageTag.doStartTag();
          if (__jsp_tag_starteval8 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__jsp_tag_starteval8 != Tag.SKIP_BODY) {
            do {
                  _writeText(response, out, _wl_block5,_wl_block5Bytes);
// dialog
          if (_activeDialogTag == null) {
            _activeDialogTag = new weblogic.management.console.tags.form.DialogTag();
          }
          _activeDialogTag.setPageContext(pageContext);
          _activeDialogTag.setParent(_activePageTag);
          _activeTag = _activeDialogTag;
          // Unlike the tags above, the outer dialog may buffer its body, so its start result is
          // kept for the finally block below.
          int __jsp_tag_starteval10 = _activeDialogTag.doStartTag();
          if (__jsp_tag_starteval10 != Tag.SKIP_BODY) {
            // For a buffered body, out becomes a new BodyContent that is handed to the tag, and
            // doInitBody runs once before the first body pass. The matching popBody in the finally
            // block restores the enclosing writer even on an exception or an early return.
            if (__jsp_tag_starteval10 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.pushBody();
              _activeDialogTag.setBodyContent((BodyContent) out);
              _activeDialogTag.doInitBody();
            }
            try {
            do {
// Printed as characters rather than through _writeText, because out may be a pushed BodyContent
// here.
out.print(_wl_block14);
// general section
          if (_activeDialogTag2 == null) {
            _activeDialogTag2 = new weblogic.management.console.tags.form.DialogTag();
          }
          _activeDialogTag2.setPageContext(pageContext);
          _activeDialogTag2.setParent(_activeDialogTag);
          _activeTag = _activeDialogTag2;
          // The first use of the inner dialog handler names this section "general". The same
          // handler is renamed "details" later.
          _activeDialogTag2.setName(weblogic.utils.StringUtils.valueOf("general"));
          int __jsp_tag_starteval12 = _activeDialogTag2.doStartTag();
          if (__jsp_tag_starteval12 != Tag.SKIP_BODY) {
            if (__jsp_tag_starteval12 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.pushBody();
              _activeDialogTag2.setBodyContent((BodyContent) out);
              _activeDialogTag2.doInitBody();
            }
            try {
            do {
out.print(_wl_block13);
// Simple General Section
          if (_activeThreeColumnFormTag == null) {
            _activeThreeColumnFormTag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
          }
          _activeThreeColumnFormTag.setPageContext(pageContext);
          _activeThreeColumnFormTag.setParent(_activeDialogTag2);
          _activeTag = _activeThreeColumnFormTag;
          // Only this first form gets a help text id; the form in the details section has none
          // set.
          _activeThreeColumnFormTag.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.general.info"));
          int __jsp_tag_starteval14 = _activeThreeColumnFormTag.doStartTag();
          if (__jsp_tag_starteval14 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__jsp_tag_starteval14 != Tag.SKIP_BODY) {
            do {
                        _writeText(response, out, _wl_block6,_wl_block6Bytes);
// attribute control
          if (_activeReflectingControlTag == null) {
            _activeReflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
          }
          _activeReflectingControlTag.setPageContext(pageContext);
          _activeReflectingControlTag.setParent(_activeThreeColumnFormTag);
          _activeTag = _activeReflectingControlTag;
          // Each control names one MBean attribute and its help text id. The same handler is
          // reused for Name, Description, Version and, conditionally, RoleDeploymentEnabled.
          _activeReflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
          _activeReflectingControlTag.setHelpTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.Name"));
          __jsp_tag_starteval = _activeReflectingControlTag.doStartTag();
          // There is no body loop for this control. The start result is passed to
          // StandardTagLib.fakeEmptyBodyTag, and doEndTag follows directly.
          StandardTagLib.fakeEmptyBodyTag(pageContext,_activeReflectingControlTag,__jsp_tag_starteval,true);
          // If any doEndTag returns SKIP_PAGE, rendering stops. The chain from this tag up is
          // released and the method returns without writing the rest of the page, and enclosing
          // finally blocks still pop any pushed bodies.
          if (_activeReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeReflectingControlTag);
            return;
          }
          // On a normal end, the active tag moves back to the form. release() then resets the
          // handler so the next control can reuse it.
          _activeTag = _activeReflectingControlTag.getParent();
          _activeReflectingControlTag.release();
             _writeText(response, out, _wl_block7,_wl_block7Bytes);
// attribute control
          if (_activeReflectingControlTag == null) {
            _activeReflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
          }
          _activeReflectingControlTag.setPageContext(pageContext);
          _activeReflectingControlTag.setParent(_activeThreeColumnFormTag);
          _activeTag = _activeReflectingControlTag;
          // Same pattern as the Name control, with the Description attribute.
          _activeReflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
          _activeReflectingControlTag.setHelpTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.Description"));
          __jsp_tag_starteval = _activeReflectingControlTag.doStartTag();
          StandardTagLib.fakeEmptyBodyTag(pageContext,_activeReflectingControlTag,__jsp_tag_starteval,true);
          if (_activeReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeReflectingControlTag);
            return;
          }
          _activeTag = _activeReflectingControlTag.getParent();
          _activeReflectingControlTag.release();
             _writeText(response, out, _wl_block8,_wl_block8Bytes);
// attribute control
          if (_activeReflectingControlTag == null) {
            _activeReflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
          }
          _activeReflectingControlTag.setPageContext(pageContext);
          _activeReflectingControlTag.setParent(_activeThreeColumnFormTag);
          _activeTag = _activeReflectingControlTag;
          // Same pattern again, with the Version attribute.
          _activeReflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("Version"));
          _activeReflectingControlTag.setHelpTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.Version"));
          __jsp_tag_starteval = _activeReflectingControlTag.doStartTag();
          StandardTagLib.fakeEmptyBodyTag(pageContext,_activeReflectingControlTag,__jsp_tag_starteval,true);
          if (_activeReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeReflectingControlTag);
            return;
          }
          _activeTag = _activeReflectingControlTag.getParent();
          _activeReflectingControlTag.release();
             _writeText(response, out, _wl_block9,_wl_block9Bytes);
          // A layout element with no attributes. Its body is never evaluated; a buffered start
          // result is still rejected, and any other start result goes straight to doEndTag.
          if (_activeGenericLayoutElementTag == null) {
            _activeGenericLayoutElementTag = new weblogic.management.console.tags.form.GenericLayoutElementTag();
          }
          _activeGenericLayoutElementTag.setPageContext(pageContext);
          _activeGenericLayoutElementTag.setParent(_activeThreeColumnFormTag);
          _activeTag = _activeGenericLayoutElementTag;
          if (_activeGenericLayoutElementTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeGenericLayoutElementTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeGenericLayoutElementTag);
            return;
          }
          _activeTag = _activeGenericLayoutElementTag.getParent();
          _activeGenericLayoutElementTag.release();
          _writeText(response, out, _wl_block10,_wl_block10Bytes);
 // The RoleDeploymentEnabled control is added only when Security.instanceOf accepts the MBean for
 // the named deployable type. For any other MBean the block is skipped, and the next text written
 // is block 13.
 if (Security.instanceOf(action4.getMBean(), "weblogic.management.security.authorization.DeployableRoleMapperMBean")) { 
                _writeText(response, out, _wl_block11,_wl_block11Bytes);
// attribute control
          if (_activeReflectingControlTag == null) {
            _activeReflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
          }
          _activeReflectingControlTag.setPageContext(pageContext);
          _activeReflectingControlTag.setParent(_activeThreeColumnFormTag);
          _activeTag = _activeReflectingControlTag;
          _activeReflectingControlTag.setAttribute(weblogic.utils.StringUtils.valueOf("RoleDeploymentEnabled"));
          _activeReflectingControlTag.setHelpTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.RoleDeploymentEnabled"));
          __jsp_tag_starteval = _activeReflectingControlTag.doStartTag();
          StandardTagLib.fakeEmptyBodyTag(pageContext,_activeReflectingControlTag,__jsp_tag_starteval,true);
          if (_activeReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeReflectingControlTag);
            return;
          }
          _activeTag = _activeReflectingControlTag.getParent();
          _activeReflectingControlTag.release();
          _writeText(response, out, _wl_block12,_wl_block12Bytes);
 }
 // This closes one pass of the general form's body; the do-while asks the form whether to repeat.
 _writeText(response, out, _wl_block13,_wl_block13Bytes);
            } while (_activeThreeColumnFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_activeThreeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeThreeColumnFormTag);
            return;
          }
          _activeTag = _activeThreeColumnFormTag.getParent();
          _activeThreeColumnFormTag.release();
_writeText(response, out, _wl_block14,_wl_block14Bytes);
            } while (_activeDialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } finally {
            // The body is popped only when this tag pushed one, matching the push above.
            if (__jsp_tag_starteval12 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
            }
            }
          }
          // The "general" section ends here. Its handler is released at the next steps and then
          // reconfigured for "details".
          if (_activeDialogTag2.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeDialogTag2);
            return;
          }
          _activeTag = _activeDialogTag2.getParent();
          _activeDialogTag2.release();
_writeText(response, out, _wl_block15,_wl_block15Bytes);
// details section
          if (_activeDialogTag2 == null) {
            _activeDialogTag2 = new weblogic.management.console.tags.form.DialogTag();
          }
          _activeDialogTag2.setPageContext(pageContext);
          _activeDialogTag2.setParent(_activeDialogTag);
          _activeTag = _activeDialogTag2;
          _activeDialogTag2.setName(weblogic.utils.StringUtils.valueOf("details"));
          int __jsp_tag_starteval16 = _activeDialogTag2.doStartTag();
          if (__jsp_tag_starteval16 != Tag.SKIP_BODY) {
            if (__jsp_tag_starteval16 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.pushBody();
              _activeDialogTag2.setBodyContent((BodyContent) out);
              _activeDialogTag2.doInitBody();
            }
            try {
            do {
out.print(_wl_block13);
// Detailed Section
          if (_activeThreeColumnFormTag2 == null) {
            _activeThreeColumnFormTag2 = new weblogic.management.console.tags.form.ThreeColumnFormTag();
          }
          _activeThreeColumnFormTag2.setPageContext(pageContext);
          _activeThreeColumnFormTag2.setParent(_activeDialogTag2);
          _activeTag = _activeThreeColumnFormTag2;
          // The second form gets its own handler variable, so it does not share state with the
          // general section's form.
          int __jsp_tag_starteval18 = _activeThreeColumnFormTag2.doStartTag();
          if (__jsp_tag_starteval18 == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__jsp_tag_starteval18 != Tag.SKIP_BODY) {
            do {
                        _writeText(response, out, _wl_block16,_wl_block16Bytes);
// Include Attributes Tags 
          if (_activeIncludeAttributesTag == null) {
            _activeIncludeAttributesTag = new weblogic.management.console.tags.form.IncludeAttributesTag();
          }
          _activeIncludeAttributesTag.setPageContext(pageContext);
          _activeIncludeAttributesTag.setParent(_activeThreeColumnFormTag2);
          _activeTag = _activeIncludeAttributesTag;
          // Both message ids are passed to the include tag, which decides which one it uses.
          _activeIncludeAttributesTag.setNullTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.empty.info"));
          _activeIncludeAttributesTag.setNonNullTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.info"));
          // The include tag may buffer its body, like the dialogs, so its start result is kept for
          // the finally block below.
          int __jsp_tag_starteval20 = _activeIncludeAttributesTag.doStartTag();
          if (__jsp_tag_starteval20 != Tag.SKIP_BODY) {
            if (__jsp_tag_starteval20 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.pushBody();
              _activeIncludeAttributesTag.setBodyContent((BodyContent) out);
              _activeIncludeAttributesTag.doInitBody();
            }
            try {
            do {
// Literal text is printed directly here, because out may be a BodyContent.
out.print("\r\n                            ");
// Exclude attributes from the detailed section
          if (_activeExcludeAttributeTag == null) {
            _activeExcludeAttributeTag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
          }
          _activeExcludeAttributeTag.setPageContext(pageContext);
          _activeExcludeAttributeTag.setParent(_activeIncludeAttributesTag);
          _activeTag = _activeExcludeAttributeTag;
          _activeExcludeAttributeTag.setName(weblogic.utils.StringUtils.valueOf("Name"));
          if (_activeExcludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeExcludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeExcludeAttributeTag);
            return;
          }
          _activeTag = _activeExcludeAttributeTag.getParent();
          _activeExcludeAttributeTag.release();
out.print("\r\n                            ");
          if (_activeExcludeAttributeTag == null) {
            _activeExcludeAttributeTag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
          }
          _activeExcludeAttributeTag.setPageContext(pageContext);
          _activeExcludeAttributeTag.setParent(_activeIncludeAttributesTag);
          _activeTag = _activeExcludeAttributeTag;
          _activeExcludeAttributeTag.setName(weblogic.utils.StringUtils.valueOf("Description"));
          if (_activeExcludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeExcludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeExcludeAttributeTag);
            return;
          }
          _activeTag = _activeExcludeAttributeTag.getParent();
          _activeExcludeAttributeTag.release();
out.print("\r\n                            ");
          if (_activeExcludeAttributeTag == null) {
            _activeExcludeAttributeTag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
          }
          _activeExcludeAttributeTag.setPageContext(pageContext);
          _activeExcludeAttributeTag.setParent(_activeIncludeAttributesTag);
          _activeTag = _activeExcludeAttributeTag;
          _activeExcludeAttributeTag.setName(weblogic.utils.StringUtils.valueOf("Version"));
          if (_activeExcludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeExcludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeExcludeAttributeTag);
            return;
          }
          _activeTag = _activeExcludeAttributeTag.getParent();
          _activeExcludeAttributeTag.release();
out.print("\r\n                            ");
          if (_activeExcludeAttributeTag == null) {
            _activeExcludeAttributeTag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
          }
          _activeExcludeAttributeTag.setPageContext(pageContext);
          _activeExcludeAttributeTag.setParent(_activeIncludeAttributesTag);
          _activeTag = _activeExcludeAttributeTag;
          _activeExcludeAttributeTag.setName(weblogic.utils.StringUtils.valueOf("RoleDeploymentEnabled"));
          if (_activeExcludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeExcludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeExcludeAttributeTag);
            return;
          }
          _activeTag = _activeExcludeAttributeTag.getParent();
          _activeExcludeAttributeTag.release();
out.print("\r\n                            ");
          if (_activeExcludeAttributeTag == null) {
            _activeExcludeAttributeTag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
          }
          _activeExcludeAttributeTag.setPageContext(pageContext);
          _activeExcludeAttributeTag.setParent(_activeIncludeAttributesTag);
          _activeTag = _activeExcludeAttributeTag;
          // The same exclusion pattern, with the ProviderClassName attribute.
          _activeExcludeAttributeTag.setName(weblogic.utils.StringUtils.valueOf("ProviderClassName"));
          if (_activeExcludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeExcludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeExcludeAttributeTag);
            return;
          }
          _activeTag = _activeExcludeAttributeTag.getParent();
          _activeExcludeAttributeTag.release();
out.print("\r\n                            ");
          if (_activeExcludeAttributeTag == null) {
            _activeExcludeAttributeTag = new weblogic.management.console.tags.form.ExcludeAttributeTag();
          }
          _activeExcludeAttributeTag.setPageContext(pageContext);
          _activeExcludeAttributeTag.setParent(_activeIncludeAttributesTag);
          _activeTag = _activeExcludeAttributeTag;
          // The last exclusion, with the Realm attribute. After it, the include tag's body pass
          // ends.
          _activeExcludeAttributeTag.setName(weblogic.utils.StringUtils.valueOf("Realm"));
          if (_activeExcludeAttributeTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeExcludeAttributeTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeExcludeAttributeTag);
            return;
          }
          _activeTag = _activeExcludeAttributeTag.getParent();
          _activeExcludeAttributeTag.release();
out.print(_wl_block6);
            } while (_activeIncludeAttributesTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } finally {
            // This pops the include tag's buffer, if one was pushed, before the include tag's
            // doEndTag runs.
            if (__jsp_tag_starteval20 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
            }
            }
          }
          if (_activeIncludeAttributesTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeIncludeAttributesTag);
            return;
          }
          _activeTag = _activeIncludeAttributesTag.getParent();
          _activeIncludeAttributesTag.release();
_writeText(response, out, _wl_block17,_wl_block17Bytes);
            } while (_activeThreeColumnFormTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_activeThreeColumnFormTag2.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeThreeColumnFormTag2);
            return;
          }
          _activeTag = _activeThreeColumnFormTag2.getParent();
          _activeThreeColumnFormTag2.release();
_writeText(response, out, _wl_block18,_wl_block18Bytes);
            } while (_activeDialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } finally {
            if (__jsp_tag_starteval16 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
            }
            }
          }
          if (_activeDialogTag2.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeDialogTag2);
            return;
          }
          _activeTag = _activeDialogTag2.getParent();
          _activeDialogTag2.release();
// The details section has closed, and the import/export tag follows as another child of the outer
// dialog.
_writeText(response, out, _wl_block19,_wl_block19Bytes);
// Import/Export 
          if (_activeImportExportTag == null) {
            _activeImportExportTag = new weblogic.management.console.tags.security.ImportExportTag();
          }
          _activeImportExportTag.setPageContext(pageContext);
          _activeImportExportTag.setParent(_activeDialogTag);
          _activeTag = _activeImportExportTag;
          // The import/export tag gets the same MBean the action supplied, read on this body pass.
          _activeImportExportTag.setBean(action4.getMBean());
          if (_activeImportExportTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (_activeImportExportTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeImportExportTag);
            return;
          }
          _activeTag = _activeImportExportTag.getParent();
          _activeImportExportTag.release();
_writeText(response, out, _wl_block20,_wl_block20Bytes);
            } while (_activeDialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } finally {
            // The outer dialog's buffer is popped here, so the text written after its doEndTag
            // goes to the page writer.
            if (__jsp_tag_starteval10 == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
            }
            }
          }
          if (_activeDialogTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeDialogTag);
            return;
          }
          _activeTag = _activeDialogTag.getParent();
          _activeDialogTag.release();
_writeText(response, out, _wl_block21,_wl_block21Bytes);
              } while (_activePageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // The closing steps unwind the page, bean declaration and action tags in reverse order
            // of opening, each with the same SKIP_PAGE check.
            if (_activePageTag.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(_activePageTag);
              return;
            }
            _activeTag = _activePageTag.getParent();
            _activePageTag.release();
_writeText(response, out, _wl_block22,_wl_block22Bytes);
            } while (_activeDeclareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          if (_activeDeclareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeDeclareBeanTag);
            return;
          }
          _activeTag = _activeDeclareBeanTag.getParent();
          _activeDeclareBeanTag.release();
_writeText(response, out, _wl_block23,_wl_block23Bytes);
            } while (_activeActionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          }
          // Ends the root tag. After this release _activeTag is null, because the action tag has
          // no parent.
          if (_activeActionTag.doEndTag() == Tag.SKIP_PAGE) {
            _activeTag = null;
            _releaseTags(_activeActionTag);
            return;
          }
          _activeTag = _activeActionTag.getParent();
          _activeActionTag.release();
// Looked up again after the action tag has ended, so it reflects whatever attribute remains in
// scope.
weblogic.management.console.actions.mbean.MBeanDialogAction action3 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
_writeText(response, out, _wl_block24,_wl_block24Bytes);
    } catch (Throwable t) {
      while ((out != null) && (out != __POut)) out = pageContext.popBody();
      // Releases the innermost open tag and every ancestor. If the failure happened between tags,
      // this starts from the last parent restored.
      _releaseTags(_activeTag);
      // Forwards the Throwable to the error page given when the page context was created.
      pageContext.handlePageException(t);
    }
  }
}
