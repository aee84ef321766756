/*
 * Renders the console page for uploading a file to the local server. It first resolves the
 * server's configured upload directory to a canonical path and stores it on the FileUploadAction.
 * It then writes a multipart form that posts back to that action, carrying the path in a hidden
 * destdir field, along with a Cancel button and browser scripts that keep the Upload button
 * disabled until a usable file name is chosen. Fixed markup goes through _writeText, which writes
 * pre-encoded Cp1252 bytes when the response charset allows it and prints the string otherwise.
 * The page tag wraps the button and script tags, and each tag is set up, started, ended and
 * released in nesting order. Any throwable unwinds pushed writers, releases the open tag chain and
 * is passed to the page context, which forwards to /common/error.jsp.
 */
package weblogic.management.console.webapp._common;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class __file_upload extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  private static final int MAXIMUM_UPLOAD_SIZE = Integer.MAX_VALUE;

  /**
   * Walks from the given tag up through its parents and releases each one, so passing the
   * innermost open tag releases every enclosing tag too. A null start does nothing, and an
   * exception from one release is swallowed so the remaining parents are still released.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
    while (tag != null) {
      javax.servlet.jsp.tagext.Tag prev = tag;
      tag = tag.getParent();
      // The parent was read before this release because release may reset the tag's state.
      try { prev.release(); } catch (Exception e) {}
    }
  }


  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if the context does
   * not implement it. Returns true when /common/file_upload.jsp no longer matches the recorded
   * timestamp, build string and time zone.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.TagInfo info = null;
    long mainBeanBuildTime = 0;
    if (sci.isResourceStale("/common/file_upload.jsp",1147667505107L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Runs the same check as _isStale against a caller-supplied checker, so no servlet instance is
   * needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    javax.servlet.jsp.tagext.TagInfo info = null;
    long mainBeanBuildTime = 0;
    if (sci.isResourceStale("/common/file_upload.jsp",1147667505107L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * The byte path needs out to be a ByteWriter and textUtf8 to be non-null, which holds only while
   * _WL_ENCODED_BYTES_OK is still true. For example, a UTF-8 response makes _hasEncodingChanged
   * return true, so the string is printed and the writer encodes it.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textUtf8) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) out).write(textUtf8, text);
    else
      out.print(text);
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the charsets in which the
   * Cp1252 bytes are written directly. A null charset matches none of these literals, so it
   * returns true and falls back to print.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
      return false;
    else if ("Cp1252".equals(encoding))
      return false;
    else
      return true;
  }

  /**
   * Static fields are initialized in textual order, so this flag is set to true before any
   * _getBytes call below can clear it. If it were declared after those calls, its initializer
   * would reset a cleared flag back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 ="\r\n\r\n\r\n";
  /**
   * On an unsupported charset this returns null and turns off the byte path for every block, so
   * _writeText never dereferences the null arrays.
   */
  private static byte[] _getBytes(String s) {
    try { return s.getBytes(_WL_ORIGINAL_ENCODING); }
    catch (java.io.UnsupportedEncodingException e) { _WL_ENCODED_BYTES_OK = false; return null; }
  }
  /**
   * Each template string has a byte twin built once at class load, so requests do not re-encode
   * fixed text.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String  _wl_block1 ="\r\n";
  private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);
  private static final String  _wl_block2 ="\r\n";
  private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);
  private static final String  _wl_block3 ="\r\n";
  private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String  _wl_block4 ="\r\n";
  private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);
  private static final String  _wl_block5 ="\r\n";
  private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);
  private static final String  _wl_block6 ="\r\n";
  private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);
  private static final String  _wl_block7 ="\r\n";
  private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);
  private static final String  _wl_block8 ="\r\n";
  private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);
  private static final String  _wl_block9 ="\r\n";
  private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);
  private static final String  _wl_block10 ="\r\n";
  private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);
  private static final String  _wl_block11 ="\r\n\r\n\r\n";
  private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);
  private static final String  _wl_block12 ="\r\n\r\n";
  private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
  private static final String  _wl_block13 ="\r\n\r\n";
  private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String  _wl_block14 ="\r\n\r\n<table cellpadding='8'><td><td>\r\n\r\n\r\n\r\n";
  private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);
  /**
   * The form's action attribute is left open here; the URL for the upload action is printed
   * between this block and the next.
   */
  private static final String  _wl_block15 ="\r\n\r\n<form name='foo' method='POST' enctype='multipart/form-data'\r\n    action='";
  private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);
  /**
   * The hidden destdir value is filled with the canonical upload path stored on the action earlier
   * in the request.
   */
  private static final String  _wl_block16 ="'>\r\n\r\n  \r\n  <input type='hidden' name='destdir' value='";
  private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);
  private static final String  _wl_block17 ="' />\r\n\r\n  ";
  private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);
  /**
   * The file input's focus, change and blur handlers call the functions written in block 21. The
   * submit button's label is printed next, and block 19 closes the button as disabled.
   */
  private static final String  _wl_block18 ="<br><br>\r\n  <input type='file' name='filename' size='40' onfocus='enableUploadButton(true);' onchange='fileChangeCheck();' onblur='fileChangeCheck();'/>\r\n  <input type='submit' onclick='beforeSubmit();' class='buttons' name='Upload' value='";
  private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);
  private static final String  _wl_block19 ="' disabled='true'/>\r\n  ";
  private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String  _wl_block20 ="\r\n</form>\r\n\r\n<br><br>\r\n\r\n\r\n</pre>\r\n\r\n</td></tr></table>\r\n\r\n  ";
  private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);
  /**
   * beforeSubmit and fileChangeCheck enable Upload only when the file field is non-empty and
   * contains a word character. For example, a value of three spaces fails search(/\w/), so the
   * button stays disabled and beforeSubmit returns false. fileChangeCheck returns early when
   * document.all exists and Upload has focus, so the blur caused by clicking Upload does not
   * disable the button first.
   */
  private static final String  _wl_block21 ="\r\n\r\nfunction beforeSubmit() {\r\n  var filefield  = document.forms[0].elements['filename'];\r\n  var disable =\r\n  enableUploadButton((filefield.value != null) && (filefield.value != '') &&(filefield.value.search(/\\w/) != -1));\r\n  if ((filefield.value == null) || (filefield.value == '') || (filefield.value.search(/\\w/) == -1)) return false;\r\n}\r\n\r\nfunction fileChangeCheck() {\r\n  var filefield  = document.forms[0].elements['filename'];\r\n  if ((document.all) && (document.activeElement.name == 'Upload')) return;\r\n  var disable =\r\n  enableUploadButton((filefield.value != null) && (filefield.value != '') &&(filefield.value.search(/\\w/) != -1));\r\n}\r\n\r\nfunction enableUploadButton(b) {\r\n  document.forms[0].elements['Upload'].disabled = !b;\r\n}\r\n\r\n  ";
  private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String  _wl_block22 ="\r\n\r\n";
  private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);
  private static final String  _wl_block23 ="\r\n\r\n\r\n";
  private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.Tag __currentTag = null;
    int __initHandlerStackSize=0, __handlerStackSize=0;
    javax.servlet.http.HttpSession session = null;
    weblogic.management.console.tags.form.ButtonTag form__ButtonTag  = null;
    weblogic.management.console.tags.deprecated.PageTag deprecated__PageTag  = null;
    weblogic.management.console.tags.ScriptTag __ScriptTag  = null;
    __file_upload page = this;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter __originalOut = null;
    // Creates the page context with /common/error.jsp as the error page, session support, an
    // 8192-byte buffer and autoflush on.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // Remembers the base writer so the catch block can pop back to it after tags push body
    // writers.
    __originalOut = out;
    session = request.getSession(true);
    try {
      /** Start Writing Template Text **/
         _writeText(response, out, _wl_block0, _wl_block0Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block1, _wl_block1Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block2, _wl_block2Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block3, _wl_block3Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block4, _wl_block4Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block5, _wl_block5Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block6, _wl_block6Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block7, _wl_block7Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block8, _wl_block8Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block9, _wl_block9Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block10, _wl_block10Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block11, _wl_block11Bytes);
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block12, _wl_block12Bytes);
    /** Finished Writing Template Text **/

        weblogic.management.console.catalog.Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
		// The action from the helper must be a FileUploadAction; any other type throws
		// ClassCastException, which the outer catch sends to the error page.
		weblogic.management.console.actions.common.FileUploadAction action = (weblogic.management.console.actions.common.FileUploadAction) weblogic.management.console.helpers.Helpers.action(pageContext);
        
        // get the upload directory configured for the local server
        weblogic.management.configuration.ServerMBean server = weblogic.management.Admin.getInstance().getLocalServer();
        // Reads the upload directory from the local server's ServerMBean. Both separators are then
        // mapped to the platform separator and a trailing separator is added.
        String path = server.getUploadDirectoryName();
        
        // replace / and \ with the File.separator
        path = path.replace('/',java.io.File.separatorChar).replace('\\',java.io.File.separatorChar) + java.io.File.separator;
        
        // normalize the specified path and get the canonical path
        Throwable th = null;
        if ((path != null) && !path.equals(""))
        {
            // Only paths starting with ./ or ../ are joined to the server root directory. For
            // example, with root /srv/dom, ./upload/ becomes /srv/dom/./upload/, and its canonical
            // form is /srv/dom/upload. Other relative paths are left to java.io.File, which
            // resolves them against the process working directory.
            java.io.File pathExists = null;
            // if the path is relative, resolve it against the server root directory
            if (path.startsWith("."+java.io.File.separator) || path.startsWith(".."+java.io.File.separator))
                pathExists = new java.io.File(server.getRootDirectory() + java.io.File.separator + path);
            else
                pathExists = new java.io.File(path);
            // getCanonicalPath can throw IOException, which is caught by the outer catch;
            // canonicalization also drops the trailing separator added above.
            action.setPath(pathExists.getCanonicalPath());
        }
    
    /** Finished Writing Template Text **/

    /** Start Writing Template Text **/
         _writeText(response, out, _wl_block13, _wl_block13Bytes);
    /** Finished Writing Template Text **/


      /****  Start custom tag code  ****/

      if (deprecated__PageTag == null) {
        deprecated__PageTag  = new weblogic.management.console.tags.deprecated.PageTag();
      }
      // A null parent marks this as the outermost tag. __currentTag follows the innermost open tag
      // so the catch block can release the whole chain.
      deprecated__PageTag.setPageContext(pageContext);
      deprecated__PageTag.setParent(null);
      __currentTag = deprecated__PageTag;
      deprecated__PageTag.setHelpLink("tabhelp/index.html?domain_file_upload.html");
      deprecated__PageTag.setTitleId("upload.title");
      int evalTag = deprecated__PageTag.doStartTag();
      // PageTag is handled as a plain Tag, so a buffered-body result cannot be honoured and is
      // rejected.
      if (evalTag == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      if (evalTag != Tag.SKIP_BODY) {
        // Each pass of this loop sets the action to step 2 and writes the full form again. The
        // loop repeats only while the page tag's doAfterBody returns EVAL_BODY_AGAIN.
        do {
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block14, _wl_block14Bytes);
          /** Finished Writing Template Text **/
 
            action.setStep(2);
         
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block15, _wl_block15Bytes);
          /** Finished Writing Template Text **/

            out.print(weblogic.management.console.helpers.Helpers.url(pageContext).getUrl(action));

          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block16, _wl_block16Bytes);
          /** Finished Writing Template Text **/

                 out.print(action.getPath());
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block17, _wl_block17Bytes);
          /** Finished Writing Template Text **/

                out.print(catalog.getText("upload.prompt-app"));
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block18, _wl_block18Bytes);
          /** Finished Writing Template Text **/

                out.print(catalog.getText("Deploy.label.Upload"));
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block19, _wl_block19Bytes);
          /** Finished Writing Template Text **/


      if (form__ButtonTag == null) {
        form__ButtonTag  = new weblogic.management.console.tags.form.ButtonTag();
      }
      form__ButtonTag.setPageContext(pageContext);
      // Nesting the button under the page tag lets _releaseTags on the button also release the
      // page tag.
      form__ButtonTag.setParent((javax.servlet.jsp.tagext.Tag) deprecated__PageTag);
      __currentTag = form__ButtonTag;
      form__ButtonTag.setLabelId("button.cancel");
      // Cancel sends the user to the action's next action rather than submitting the upload.
      form__ButtonTag.setAction(action.getNextAction());
      int form__ButtonTag__doStart = form__ButtonTag.doStartTag();
      if (form__ButtonTag__doStart == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The button tag has no body. If its end returns SKIP_PAGE, rendering stops here and both
      // the button and the page tag are released.
      if (form__ButtonTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags((javax.servlet.jsp.tagext.Tag) form__ButtonTag);
        return;
      } 
      // set the current tag back to the parent
      __currentTag = ((javax.servlet.jsp.tagext.Tag) form__ButtonTag).getParent();
      // __currentTag already points back to the page tag, so a later failure releases only the
      // tags that are still open.
      form__ButtonTag.release();
        
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block20, _wl_block20Bytes);
          /** Finished Writing Template Text **/
 

      if (__ScriptTag == null) {
        __ScriptTag  = new weblogic.management.console.tags.ScriptTag();
      }
      __ScriptTag.setPageContext(pageContext);
      __ScriptTag.setParent((javax.servlet.jsp.tagext.Tag) deprecated__PageTag);
      __currentTag = __ScriptTag;
      int __ScriptTag__doStart = __ScriptTag.doStartTag();
      if (__ScriptTag__doStart == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // The script body is written once, and again only if the script tag's doAfterBody asks to
      // repeat it.
      if (__ScriptTag__doStart != Tag.SKIP_BODY) {
        do {
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block21, _wl_block21Bytes);
          /** Finished Writing Template Text **/
 
        } while (__ScriptTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE here stops the page before the remaining markup and releases both the script tag
      // and the page tag.
      if (__ScriptTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags((javax.servlet.jsp.tagext.Tag) __ScriptTag);
        return;
      } 
      // set the current tag back to the parent
      __currentTag = ((javax.servlet.jsp.tagext.Tag) __ScriptTag).getParent();
      __ScriptTag.release();
        
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block22, _wl_block22Bytes);
          /** Finished Writing Template Text **/
 
        } while (deprecated__PageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE from the page tag skips the trailing text in block 23.
      if (deprecated__PageTag.doEndTag() == Tag.SKIP_PAGE) {
        __currentTag = null;
        _releaseTags((javax.servlet.jsp.tagext.Tag) deprecated__PageTag);
        return;
      } 
      // set the current tag back to the parent
      __currentTag = ((javax.servlet.jsp.tagext.Tag) deprecated__PageTag).getParent();
      // The page tag's parent is null, so no tag is left open for the catch block to release.
      deprecated__PageTag.release();
      /****  End custom tag code  ****/
        
          /** Start Writing Template Text **/
               _writeText(response, out, _wl_block23, _wl_block23Bytes);
          /** Finished Writing Template Text **/
 
    } catch (Throwable __ee) {
      // Pops every body writer pushed by a tag until the base writer is restored, so error
      // handling writes to the page's own output.
      while (out != null && out != __originalOut)
        out = pageContext.popBody();
      // reset the current tag pointer
      _releaseTags(__currentTag);
      // Passes the failure to the page context, which forwards to the error page set when the
      // context was created.
      pageContext.handlePageException(__ee);
    }
  }

}
