/*
 * Renders the security page for choosing an MBean type to protect. It writes fixed text blocks,
 * then runs an action tag that places an MBeanPolicyAction in the page context under "action".
 * Inside that tag's body it nests a page tag and an MBean policy tag that receives the action. It
 * then emits a script block seeded with the request's selectedMBean parameter. _activeTag tracks
 * the innermost started tag so the catch handler can release the tag chain before handing the
 * exception to the page context.
 */
package weblogic.management.console.webapp._security;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * Servlet for the page; _isStale is its StaleIndicator answer, and every text block is kept as a
 * String plus its Cp1252 bytes.
 */
public final class __mbeanpolicy extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Releases a tag and every ancestor reachable through getParent, innermost first; a null tag does
 * nothing.
 */
private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
        javax.servlet.jsp.tagext.Tag prev = tag;
        // The parent is read before release() so the walk upward does not depend on what release()
        // leaves in the handler.
        tag = tag.getParent();
        // A failing release() is swallowed so the remaining ancestors are still released.
        try {
            prev.release();
        } catch (Exception e) {
            // ignore
        }
    }
}
/**
 * Treats the servlet context as a StaleChecker and asks whether /security/MBeanPolicy.jsp has
 * changed relative to the recorded timestamp; the cast throws if the context is not a
 * StaleChecker.
 */
public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker checker = 
	(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      java.util.Map hashes = null;
      long source;
      if (checker.isResourceStale("/security/MBeanPolicy.jsp", 1147667510357L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
      
	return false;
}

/**
 * Performs the same resource check as _isStale but with a checker supplied by the caller, so no
 * servlet instance or config is needed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
      java.util.Map hashes = null;
      long source;
      if (checker.isResourceStale("/security/MBeanPolicy.jsp", 1147667510357L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
      
	return false;
}

/**
 * Writes one fixed text block, choosing between copying its precomputed bytes and printing the
 * String.
 */
private static void _writeText(javax.servlet.ServletResponse response,
                               javax.servlet.jsp.JspWriter out,
                               String fixedText, byte[] fixedBytes)
        throws java.io.IOException
{
    // The byte path is used only while every block's bytes could be built and the response
    // encoding is one of the names that match the Cp1252 bytes; the writer must then be a
    // ByteWriter or the cast fails.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) { 
        ((weblogic.servlet.jsp.ByteWriter) out).write(fixedBytes, fixedText);
    } else {
        // Fallback: the writer encodes the text itself, so the output stays correct under any
        // response encoding.
        out.print(fixedText);
    }
}

/**
 * Returns false only for the listed single-byte encoding names; anything else, including a null
 * encoding, counts as changed. For example "UTF-8" returns true and sends _writeText down the
 * print path.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {

    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))  
        return false;
    else if ("Cp1252".equals(encoding))
        return false;
    else
        return true;
}

// Escapes a value for use inside a double-quoted JavaScript string literal.
private static String _escapeJs(String s) {
    // The buffer starts at the input length and grows as escapes add characters; callers pass
    // String.valueOf, so s is never null here.
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        switch (c) {
            case '\\': buf.append("\\\\"); break;
            case '"': buf.append("\\\""); break;
            case '\'': buf.append("\\'"); break;
            case '<': buf.append("\\u003c"); break;
            case '>': buf.append("\\u003e"); break;
            // A raw line break inside a JavaScript string literal is a syntax error, so CR and LF
            // are written as escape sequences.
            case '\r': buf.append("\\r"); break;
            case '\n': buf.append("\\n"); break;
            // All other characters, including non-ASCII ones, pass through unchanged.
            default: buf.append(c);
        }
    }
    return buf.toString();
}

/**
 * Declared before the block byte fields on purpose: static initializers run in textual order, so
 * this is already true when _getBytes runs and a failure there can set it to false without being
 * overwritten afterwards.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Encodes a block in Cp1252; if that encoding is unavailable, it returns null and turns off the
 * byte path for every later write, so the null arrays are never used.
 */
private static byte[] _getBytes(String s) {
    try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}
/**
 * Each text block below is paired with a byte array built at class initialization by _getBytes.
 */
private static final String _wl_block0 ="\r\n\r\n\r\n";

  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);



private static final String  _wl_block1 ="\r\n";

  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);



private static final String  _wl_block2 ="\r\n";

  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);



private static final String  _wl_block3 ="\r\n";

  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);



private static final String  _wl_block4 ="\r\n";

  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);



private static final String  _wl_block5 ="\r\n";

  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);



private static final String  _wl_block6 ="\r\n\r\n\r\n";

  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);



private static final String  _wl_block7 ="\r\n    ";

  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);



private static final String  _wl_block8 ="\r\n      ";

  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);



private static final String  _wl_block9 ="\r\n    ";

  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);



private static final String  _wl_block10 ="\r\n";

  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);



private static final String  _wl_block11 ="\r\n";

  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);



private static final String  _wl_block12 ="\r\n\r\n";

  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);



/**
 * Opens the JavaScript assignment of type; the escaped selectedMBean value is printed between this
 * block and the next.
 */
private static final String  _wl_block13 ="\r\n\r\n var type = \"";

  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);



/**
 * Closes the type string, and if type is non-empty preselects the matching option of the MBeans
 * list. It also defines helpers that copy the chosen type into the hidden form fields and append
 * each selected instance, prefixed by a colon, to protectForm.selectedInstances. doCheck fills
 * these fields and returns false, with an alert, when no MBean type was chosen.
 */
private static final String  _wl_block14 ="\";\r\n\r\n if (type != null && type != \"\")\r\n {\r\n  pickSelected();\r\n }\r\n\r\n function doChangeSelect(){\r\n\r\n  doGetInstances();\r\n  document.mbeanForm.submit();\r\n\r\n }\r\n\r\n function pickSelected()\r\n {\r\n  for (var i=0;i < document.mbeanForm.MBeans.options.length;i++)\r\n  {\r\n    if (document.mbeanForm.MBeans.options[i].value == type) document.mbeanForm.MBeans.options[i].selected = true;\r\n  }\r\n }\r\n\r\n\r\n function doSelected()\r\n  {\r\n    var result = true;\r\n    var selectedvalues = \"\";\r\n    var selectName = document.mbeanForm.MBeans;\r\n    var numElements = document.mbeanForm.MBeans.length;\r\n    for(var index=0; index<numElements; index++)\r\n    {\r\n      if(selectName.options[index].selected == true)\r\n      {\r\n        document.mbeanForm.selectedMBean.value = selectName.options[index].value;\r\n        document.protectForm.selectedMBeanType.value = selectName.options[index].value;\r\n        //alert(\"selected mbean is \" + document.protectForm.selectedMBeanType.value);\r\n      }\r\n    }\r\n    return result;\r\n  }\r\n\r\n  function doGetInstances()\r\n  {\r\n    var result = true;\r\n    var selectedvalues = \"\";\r\n    var selectName = document.mbeanForm.MBeans;\r\n    var numElements = document.mbeanForm.MBeans.length;\r\n    for(var index=0; index<numElements; index++)\r\n    {\r\n      if(selectName.options[index].selected == true)\r\n      {\r\n        document.mbeanForm.selectedMBean.value = selectName.options[index].value;\r\n        document.protectForm.selectedMBeanType.value = selectName.options[index].value;\r\n        //alert(\"doGetInstances Called\");\r\n      }\r\n\r\n    }\r\n    return result;\r\n  }\r\n\r\n  function doSetData()\r\n  {\r\n    doSelectedInstances();\r\n    doSelected();\r\n    //doSelectedMethods();\r\n  }\r\n\r\n  function doSelectedMethods()\r\n  {\r\n    var result = true;\r\n    var mBSelectedMethods = new Array();\r\n    var selectName = document.mbeanMethods.MBeansMethods;\r\n    var numElements = document.mbeanMethods.MBeansMethods.length;\r\n    //alert(\"in doSelectedMethods\");\r\n    //alert(\"numElements is \" + numElements);\r\n    for(var index=0; index<numElements; index++)\r\n    {\r\n      //alert(\"element is \" + selectName.options[index].value);\r\n      if(selectName.options[index].selected == true)\r\n      {\r\n        //alert(\"selected method is \" + selectName.options[index].value);\r\n        mBSelectedMethods[index] = selectName.options[index].value;\r\n        protectForm.selectedMethods.value = protectForm.selectedMethods.value + \":\" + selectName.options[index].value;\r\n      }\r\n        //alert(protectForm.selectedMethods.value);\r\n    }\r\n    return result;\r\n  }\r\n\r\n  function doSelectedInstances()\r\n  {\r\n    var result = true;\r\n    var mbeans = new Array();\r\n    var selectName = document.mbeanInstances.selectedMBeans;\r\n    var numElements = document.mbeanInstances.selectedMBeans.length;\r\n    //alert(\"in doSelectedInstances\");\r\n    //alert(\"numElements is \" + numElements);\r\n    for(var index=0; index<numElements; index++)\r\n    {\r\n      //alert(\"element is \" + selectName.options[index].value);\r\n      if(selectName.options[index].selected == true)\r\n      {\r\n        //alert(\"selected Instance is \" + selectName.options[index].value);\r\n        mbeans[index] = selectName.options[index].value;\r\n        document.protectForm.selectedInstances.value = document.protectForm.selectedInstances.value + \":\" + selectName.options[index].value;\r\n      }\r\n        //alert(document.protectForm.selectedInstances.value);\r\n    }\r\n    return result;\r\n  }\r\n\r\n  function doCheck()\r\n  {\r\n    //this function is useful for debugging, can put a trap in to check variables\r\n    doSetData();\r\n\r\n    if (document.protectForm.selectedMBeanType.value == \"\")\r\n    {\r\n      alert(\"You must pick an MBean Type\")\r\n      return false;\r\n    }\r\n\r\n    return true;\r\n  }\r\n\r\n";

  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);



private static final String  _wl_block15 ="\r\n";

  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);




/**
 * Handles one request: writes the page in order and stops early whenever a tag's doEndTag returns
 * SKIP_PAGE.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request,
    javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    // Status codes returned by doStartTag of the action, page and script tags respectively.
    int __jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus;

    int __jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus1;

    int __jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus2;
    weblogic.management.console.tags.deprecated.PageTag __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3 = null;

    weblogic.management.console.tags.security.MBeanPolicyTag __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4 = null;

    weblogic.management.console.tags.ScriptTag __jsp__weblogic_management_console_tags_ScriptTag_41_2 = null;

    weblogic.management.console.tags.deprecated.ActionTag __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3 = null;
    
    
    __mbeanpolicy _jsp = this;
    
    // Page context with /common/error.jsp as the error page, a session, an 8192-character buffer
    // and auto-flush.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
        this, request, response, "/common/error.jsp", true, 8192, true); 
    
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the catch handler can pop any nested body writers back to this one.
    javax.servlet.jsp.JspWriter _originalOut = out;
    javax.servlet.http.HttpSession session = request.getSession(true);

try {


    // The leading blocks are only line breaks and are written before any tag runs.
    _writeText(response, out, _wl_block0, _wl_block0Bytes);
    _writeText(response, out, _wl_block1, _wl_block1Bytes);
    _writeText(response, out, _wl_block2, _wl_block2Bytes);
    _writeText(response, out, _wl_block3, _wl_block3Bytes);
    _writeText(response, out, _wl_block4, _wl_block4Bytes);
    _writeText(response, out, _wl_block5, _wl_block5Bytes);
    _writeText(response, out, _wl_block6, _wl_block6Bytes);

    Object action = null;
    action = null;
    // The tag locals start null on each request, so every request creates fresh tag handlers.
    if (__jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3 == null)
      __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3 = new weblogic.management.console.tags.deprecated.ActionTag();

    // Each tag gets the page context and its parent before doStartTag; a null parent marks a
    // top-level tag.
    __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.setPageContext(pageContext);
    __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.setParent(null);
    // From here until its end tag finishes, a failure releases this tag and its ancestors.
    _activeTag = __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3;
    __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.setId((java.lang.String)weblogic.utils.StringUtils.valueOf("action"));
    // The action tag is told which action class to use and to publish it under the id "action".
    __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.setClass((java.lang.String)weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.security.MBeanPolicyAction"));

    __jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus=__jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.doStartTag();
    // None of these tags implements BodyTag, so a buffered-body request from doStartTag is
    // rejected rather than handled.
    if (__jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    // findAttribute searches the page, request, session and application scopes in turn; a missing
    // attribute leaves action null, and an object of another type makes the cast throw.
    action = (weblogic.management.console.actions.security.MBeanPolicyAction)pageContext.findAttribute("action");

    // The body is written only when the action tag did not return SKIP_BODY.
    if (__jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      // Re-read on each body pass so the nested tags see whatever object is currently stored under
      // "action".
      action = (weblogic.management.console.actions.security.MBeanPolicyAction)pageContext.findAttribute("action");
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
    
    if (__jsp__weblogic_management_console_tags_deprecated_PageTag_16_3 == null)
      __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3 = new weblogic.management.console.tags.deprecated.PageTag();

    __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3.setPageContext(pageContext);
    // The page tag is nested in the action tag, so on failure _releaseTags climbs from it to the
    // action tag.
    __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3.setParent(__jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3);
    _activeTag = __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3;

    __jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus1=__jsp__weblogic_management_console_tags_deprecated_PageTag_16_3.doStartTag();
    if (__jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
    
      if (__jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4 == null)
        __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4 = new weblogic.management.console.tags.security.MBeanPolicyTag();

      __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4.setPageContext(pageContext);
      __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4.setParent(__jsp__weblogic_management_console_tags_deprecated_PageTag_16_3);
      _activeTag = __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4;
      // The policy tag renders from the action found above, which may be null if no attribute was
      // stored.
      __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4.setAction((weblogic.management.console.actions.security.MBeanPolicyAction)action);

      // The policy tag has no body, so doStartTag is checked only for the buffered case and
      // doEndTag follows at once.
      if (__jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.security.MBeanPolicyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      if (__jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

        // Clearing _activeTag before releasing keeps the catch handler from releasing the same
        // chain a second time.
        _activeTag = null;
        _releaseTags(__jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4);
        return;

      }
      
      // After a normal end, the parent becomes the active tag again and this handler is released
      // alone.
      _activeTag = __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4.getParent();
      __jsp__weblogic_management_console_tags_security_MBeanPolicyTag_17_4.release();
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
     // BodyTag.EVAL_BODY_BUFFERED has the same value as IterationTag.EVAL_BODY_AGAIN, so the body
     // repeats only when doAfterBody asks to run it again.
     int evalDoAfterBody = __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3.doAfterBody();
     if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
      break;}
     while (true);

    }
   // SKIP_PAGE from the page tag stops the response here; the page tag and the action tag above it
   // are released.
   if (__jsp__weblogic_management_console_tags_deprecated_PageTag_16_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      _activeTag = null;
      _releaseTags(__jsp__weblogic_management_console_tags_deprecated_PageTag_16_3);
      return;

    }

    _activeTag = __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3.getParent();
    __jsp__weblogic_management_console_tags_deprecated_PageTag_16_3.release();
    _writeText(response, out, _wl_block10, _wl_block10Bytes);
     // The action tag's body repeats under the same rule as the page tag's body.
     int evalDoAfterBody = __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.doAfterBody();
     if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
      break;}
     while (true);

    }
   // SKIP_PAGE from the action tag ends the page before the script block is written.
   if (__jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      _activeTag = null;
      _releaseTags(__jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3);
      return;

    }

    _activeTag = __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.getParent();
    __jsp__weblogic_management_console_tags_deprecated_ActionTag_52_3.release();

    // Read once more after the action tag ends, so action holds the final object stored under
    // "action".
    action = (weblogic.management.console.actions.security.MBeanPolicyAction)pageContext.findAttribute("action");


    _writeText(response, out, _wl_block11, _wl_block11Bytes);

// Null when the request has no selectedMBean parameter.
String selectedMBean = pageContext.getRequest().getParameter( "selectedMBean");

    _writeText(response, out, _wl_block12, _wl_block12Bytes);

    if (__jsp__weblogic_management_console_tags_ScriptTag_41_2 == null)
      __jsp__weblogic_management_console_tags_ScriptTag_41_2 = new weblogic.management.console.tags.ScriptTag();

    __jsp__weblogic_management_console_tags_ScriptTag_41_2.setPageContext(pageContext);
    // The script tag is top-level, so its parent is null and it is released on its own.
    __jsp__weblogic_management_console_tags_ScriptTag_41_2.setParent(null);
    _activeTag = __jsp__weblogic_management_console_tags_ScriptTag_41_2;

    __jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus2=__jsp__weblogic_management_console_tags_ScriptTag_41_2.doStartTag();
    if (__jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

    if (__jspEvalBodyTag_weblogic_jsp_internal_pagehelper_TagStatus2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    do {
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      // String.valueOf turns a missing parameter into the four characters null, so the script sees
      // a non-empty type and pickSelected runs. The value is escaped so that it stays inside the
      // double-quoted literal.
      out.print(_escapeJs(String.valueOf(selectedMBean)));
      _writeText(response, out, _wl_block14, _wl_block14Bytes);
     // The script body repeats under the same doAfterBody rule as the other tags.
     int evalDoAfterBody = __jsp__weblogic_management_console_tags_ScriptTag_41_2.doAfterBody();
     if (evalDoAfterBody != BodyTag.EVAL_BODY_BUFFERED)
      break;}
     while (true);

    }
   // SKIP_PAGE here releases only the script tag and skips the closing block.
   if (__jsp__weblogic_management_console_tags_ScriptTag_41_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {

      _activeTag = null;
      _releaseTags(__jsp__weblogic_management_console_tags_ScriptTag_41_2);
      return;

    }

    _activeTag = __jsp__weblogic_management_console_tags_ScriptTag_41_2.getParent();
    __jsp__weblogic_management_console_tags_ScriptTag_41_2.release();
    // Closing line break after the script block.
    _writeText(response, out, _wl_block15, _wl_block15Bytes);
  
} catch (Throwable __ex) {
    // Pops body writers pushed by nested content until the page's original writer is current
    // again.
    while(out !=null && out != _originalOut)
      out = pageContext.popBody();
    // Releases the innermost active tag and its ancestors, or nothing if no tag was active.
    _releaseTags(_activeTag);
    // The page context handles the exception, using the error page given when the context was
    // created.
    pageContext.handlePageException (__ex);
    
}

}
}
