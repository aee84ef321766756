/*
 * Serves a console page that writes a JavaScript snippet inside a ScriptTag body. The snippet sets
 * two single-quoted variables from catalog texts: a value for an "other" choice and a prompt
 * string. It also defines functions that, when a select's chosen option equals that value, prompt
 * for text and insert it at the selected position. Static text is kept both as strings and as
 * Cp1252 bytes, and _writeText picks one form per call. On any failure, pushed body writers are
 * unwound and the tag chain is released before the page context handles the error.
 */
package weblogic.management.console.webapp._common;

import javax.servlet.jsp.tagext.Tag;

public final class __dropdowncontroltag_javascript extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Walks from the given tag up through getParent and releases each one. The parent is read
     * before release so the walk can continue. Exceptions from release are swallowed so one
     * failing tag does not stop the rest. A null tag does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) 
    {
        while (tag != null)
        {
            javax.servlet.jsp.tagext.Tag parent = tag.getParent();
            try {
                tag.release();
            } catch (Exception _ee) {
            }
            tag = parent;
        }
    }

 /**
  * Asks the servlet context, cast to StaleChecker, whether the page resource is stale, passing the
  * fixed timestamp, version and time-zone arguments.
  */
 public boolean _isStale() 
    {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        java.io.File _source = null;
        long _sourceFileLastModified = 0;
        if (sc.isResourceStale("/common/DropdownControlTag_javascript.jsp", 1147667504997l,"8.1.6.0", "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * Makes the same check as _isStale, but against a checker passed in, so no instance is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) 
    {
        java.io.File _source = null;
        long _sourceFileLastModified = 0;
        if (sc.isResourceStale("/common/DropdownControlTag_javascript.jsp", 1147667504997l,"8.1.6.0", "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

 /**
  * Writes the pre-encoded bytes only when encoding succeeded at class load and the response
  * charset still matches them; otherwise it prints the string and lets the writer encode it.
  */
 private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
 if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
 ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
 } else {
 out.print(text);
 }
 }

 /**
  * Any charset outside the listed Latin-1, Cp1252 and ASCII names counts as changed, including a
  * null one, and forces the string path.
  */
 private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
		String charEnc = resp.getCharacterEncoding();
 if ("ISO-8859-1".equals(charEnc) || "Cp1252".equals(charEnc) || "ISO8859_1".equals(charEnc) || "ASCII".equals(charEnc)) {
 return false;
 } else if ("Cp1252".equals(charEnc)) {
 return false;
 } else {
 return true;
 }
 }
 /**
  * This field is declared before the byte-array fields so its true initializer runs first. If it
  * came after them, a failure recorded by _getBytes would be reset to true.
  */
 private static boolean _WL_ENCODED_BYTES_OK = true;
     private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    /**
     * On an unsupported encoding, clears the shared flag and returns null. _writeText then never
     * uses the null arrays because the flag stays false.
     */
    private static byte[] _getBytes(String str) {
 try {
 return str.getBytes("Cp1252");
 } catch (java.io.UnsupportedEncodingException uee) {
 _WL_ENCODED_BYTES_OK = false;
 return null;
 }
 }

     private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\r\n\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    /**
     * The catalog text printed after this block lands inside a single-quoted JavaScript literal,
     * so its backslashes and quotes are escaped when it is printed.
     */
    private static final String _wl_block4 ="\r\nvar optionalValue = '";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="';\r\nvar promptString = '";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="';\r\nfunction processChange(selectEl)\r\n{\r\n\tif (selectEl.options[selectEl.selectedIndex].value == optionalValue)\r\n\t{\r\n\t    var promptValue = prompt(promptString, \"\");\r\n\t\t//now we need to add this to the select box, and make it our selected item.\r\n\t\taddToSelect(selectEl,promptValue);\r\n\t}\r\n\telse\r\n\t{\r\n\t\tisUsable = false;\r\n\t}\r\n\r\n\r\n}\r\n\r\nfunction addToSelect(selectEl,value)\r\n{\r\n\tif (value != null && value != \"\")\r\n\t{\r\n\t\tvar index = selectEl.selectedIndex;\r\n\t\tvar foo = new Option(value,value);\r\n\t\tvar chooser = selectEl.options[index];\r\n\t\tselectEl.options[index] = foo;\r\n\t\tselectEl.options[index + 1] = chooser;\r\n\t\tselectEl.selectedIndex = index;\r\n\t}\r\n\r\n}\r\n\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        Object page = this;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _originalOut = null;
        javax.servlet.jsp.tagext.Tag _parent = null;
        weblogic.management.console.tags.ScriptTag _tag_0 = null;
        int _eval = 0;
        int __jsp_taglib_216_2_jre58b31ceaa8cc031 = 0;
        config = getServletConfig();
        application = config.getServletContext();
        // Creates the page context with no error page, session support on, an 8192-byte buffer and
        // autoflush.
        pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext((javax.servlet.Servlet) page, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        _originalOut = out;
        session = request.getSession(true);
        try {
 
        _writeText(response, out, _wl_block0, _wl_block0Bytes);
         _writeText(response, out, _wl_block1, _wl_block1Bytes);
          _writeText(response, out, _wl_block2, _wl_block2Bytes);
          weblogic.management.console.catalog.Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
          _writeText(response, out, _wl_block3, _wl_block3Bytes);
  if (_tag_0 == null) {
            _tag_0 = new weblogic.management.console.tags.ScriptTag();
        }
        _tag_0.setPageContext(pageContext);
        _tag_0.setParent(null);
        _parent = _tag_0;
        // A result of 0 skips the body. A result of 2 would request buffering, which this tag
        // cannot do, so it is rejected.
        _eval = _tag_0.doStartTag();
        if (_eval == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (_eval != 0) {
                // The body is written again each time doAfterBody returns 2.
                do {
 
          _writeText(response, out, _wl_block4, _wl_block4Bytes);
 // Backslashes are doubled before quotes are escaped; in the other order, the backslash added for
 // each quote would itself be doubled. For example, It's becomes It\'s and a\b becomes a\\b.
 out.print(String.valueOf(catalog.getText("console.tag.label.other")).replace("\\", "\\\\").replace("'", "\\'"));
          _writeText(response, out, _wl_block5, _wl_block5Bytes);
 out.print(String.valueOf(catalog.getText("console.tag.prompt")).replace("\\", "\\\\").replace("'", "\\'"));
          _writeText(response, out, _wl_block6, _wl_block6Bytes);
                } while (_tag_0.doAfterBody() == 2);
        }
        // If the end tag asks to skip the page, the tag chain is released and the method returns
        // before any further output.
        if (_tag_0.doEndTag() == Tag.SKIP_PAGE) {
                _parent = null;
                _releaseTags(_tag_0);
                return;
        }
        _parent = _tag_0.getParent();
        _tag_0.release();

        }
        catch( Throwable t) {
            // Pops nested body writers until out is the page's original writer again.
            while( out != null && out != _originalOut)
                out = pageContext.popBody();
            // Releases the tag in progress and its parents; this is a no-op if the failure came
            // before the tag was set as parent. The page context then reports the failure.
            _releaseTags(_parent);
            pageContext.handlePageException(t);
            
        }
    }
}
