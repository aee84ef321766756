/*
 * Serves a JSP page whose output is a block of client-side JavaScript for reordering the options
 * of a select list, moving selected options up or down, saving the order into a hidden field and
 * swapping button images. The script body is wrapped in a ScriptTag and written at most once per
 * page context, tracked by a page-scope attribute. Each text block is stored as a string plus its
 * Cp1252 bytes, and _writeText picks between the two for every write. Staleness checks hand the
 * JSP source path and recorded values to the container's StaleChecker.
 */
package weblogic.management.console.webapp._common;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.tags.ScriptTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __orderingcontroltag_javascript
extends JspBase
implements StaleIndicator {

    /**
     * Walks from the given tag out through its ancestors, reading each parent before releasing the
     * child, and swallows release failures so that one failing tag does not stop the rest of the
     * chain.
     */
    private static void _releaseTags(Tag tag) {
        while (tag != null) {
            Tag t  = tag;
            tag = tag.getParent();
            try { t.release(); } catch (Exception release) {}
        }
    }

  /**
   * Assumes the servlet context implements StaleChecker; otherwise the cast throws
   * ClassCastException.
   */
  public boolean _isStale() {
    ServletContext _application =
        getServletConfig().getServletContext();
    StaleChecker _checker = (StaleChecker)_application;
    Object _resource = null;
    long _timestamp = 0l;
    if (_checker.isResourceStale("/common/OrderingControlTag_javascript.jsp",1147667504997l,"8.1.6.0","America/Los_Angeles")) return true;
	  return false;
  }

  /**
   * Runs the same check as _isStale with a checker supplied by the caller, so no servlet instance
   * is needed.
   */
  public static boolean _staticIsStale(StaleChecker _checker) {
    Object _resource = null;
    long _timestamp = 0l;
    if (_checker.isResourceStale("/common/OrderingControlTag_javascript.jsp",1147667504997l,"8.1.6.0","America/Los_Angeles")) return true;
	  return false;
  }

  
  /**
   * Writes the pre-encoded bytes only if every block encoded at class load and the response
   * encoding is one those bytes are valid for; otherwise it prints the string and lets the writer
   * encode it. The fast path assumes the page writer is a ByteWriter.
   */
  private static void _writeText(ServletResponse _resp,JspWriter _out,String _text,byte[] _bytes)
   throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_resp)) {
        ((ByteWriter)_out).write(_bytes, _text);
    }
    else {
        _out.print(_text);
    }
  }

  		/**
  		 * Treats only ISO-8859-1, Cp1252, ISO8859_1 and ASCII as unchanged; any other name,
  		 * including a null encoding, returns true and forces the print path.
  		 */
  		private static boolean _hasEncodingChanged(ServletResponse _resp) {		    
		    String enc = _resp.getCharacterEncoding();
		    if ("ISO-8859-1".equals(enc)
		        || "Cp1252".equals(enc)
		        || "ISO8859_1".equals(enc)
		        || "ASCII".equals(enc))
		        return false;
		    else if ("Cp1252".equals(enc))
		         return false;
		    return true;
		}
    /**
     * Declared above the byte-array fields so its initializer runs first; a later declaration
     * would reset it to true after _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  private static final String _wl_block0 = "\r\n\r\n\r\n\r\n";
/**
 * Returns null when Cp1252 is unsupported and clears the fast-path flag, so those null arrays are
 * never handed to the ByteWriter.
 */
private static byte[] _getBytes(String text){
try {return text.getBytes("Cp1252"); }
catch (java.io.UnsupportedEncodingException e) {
_WL_ENCODED_BYTES_OK = false; return null;}
}

	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
	 

  private static final String _wl_block1 = "\r\n\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
	 

  /**
   * In shiftSelected each selected option goes to its index plus howFar, and each unselected
   * option fills the free slots from the start. For example, with A,B,C, B selected and howFar -1:
   * B lands in slot 0, C in slot 2, then A finds 2 taken and takes 1, giving B,A,C.
   * updateHiddenChooserField joins the option values with newlines.
   */
  private static final String _wl_block2 = "\r\n\r\n\r\n\r\nfunction cloneOption(option) {\r\n  var out = new Option(option.text,option.value);\r\n  out.selected = option.selected;\r\n  out.defaultSelected = option.defaultSelected;\r\n  return out;\r\n}\r\n\r\n\r\nfunction shiftSelected(chosen,howFar) {\r\n  var opts = chosen.options;\r\n  var newopts = new Array(opts.length);\r\n  var start; var end; var incr;\r\n  if (howFar > 0) {\r\n    start = 0; end = newopts.length; incr = 1; \r\n  } else {\r\n    start = newopts.length - 1; end = -1; incr = -1; \r\n  }\r\n\t  \r\n\r\n  for(var sel=start; sel != end; sel+=incr) {\r\n    if (opts[sel].selected) {\r\n      setAtFirstAvailable(newopts,cloneOption(opts[sel]),sel+howFar,-incr);\r\n    }\r\n  }\r\n\r\n\r\n  for(var uns=start; uns != end; uns+=incr) {\r\n    if (!opts[uns].selected) {\r\n      setAtFirstAvailable(newopts,cloneOption(opts[uns]),start,incr);\r\n    }\r\n  }\r\n\r\n\r\n   opts.length = 0;\r\n  for(i=0; i<newopts.length; i++) {\r\n    opts[opts.length] = newopts[i]; \r\n  }\r\n}\r\n\r\nfunction setAtFirstAvailable(array,obj,startIndex,incr) {\r\n  if (startIndex < 0) startIndex = 0;\r\n  if (startIndex >= array.length) startIndex = array.length -1;\r\n  for(var xxx=startIndex; xxx>= 0 && xxx<array.length; xxx += incr) {\r\n    if (array[xxx] == null) {\r\n      array[xxx] = obj; \r\n      return; \r\n    }\r\n  }\r\n}\r\n\r\n\r\n\r\n\r\nfunction updateHiddenChooserField(chosen,hidden) {\r\n  hidden.value='';\r\n  var opts = chosen.options;\r\n  for(var i=0; i<opts.length; i++) {\r\n    hidden.value = hidden.value + opts[i].value;\r\n    if (i<opts.length-1) hidden.value = hidden.value + \"\\n\";\r\n  }\r\n}\r\n\r\n\r\n\r\nfunction selectionChanged(selectedElement,unselectedElement) {\r\n  \r\n\r\n  enableButton(\"shiftdown_\"+selectedElement.name,\r\n               (selectedElement.selectedIndex != -1));\r\n  enableButton(\"shiftup_\"+selectedElement.name,\r\n               (selectedElement.selectedIndex != -1));\r\n}\r\n\r\n\r\n\r\nfunction enableButton(buttonName,enable) {\r\n  var img = document.images[buttonName]; \r\n  if (img == null) return; \r\n  var src = img.src; \r\n  var und = src.lastIndexOf(\"_disabled.gif\"); \r\n\r\n  if (und != -1) { \r\n    if (enable) img.src = src.substring(0,und)+\".gif\"; \r\n  } else { \r\n    if (!enable) {\r\n      var gif = src.lastIndexOf(\"_clicked.gif\"); \r\n      if (gif == -1) gif = src.lastIndexOf(\".gif\"); \r\n      img.src = src.substring(0,gif)+\"_disabled.gif\";\r\n    }\r\n  }\r\n}\r\n\r\n\r\n\r\nfunction pushButton(buttonName,push) {\r\n  var img = document.images[buttonName]; \r\n  if (img == null) return; \r\n  var src = img.src; \r\n  var und = src.lastIndexOf(\"_disabled.gif\"); \r\n  if (und != -1) return false; \r\n  und = src.lastIndexOf(\"_clicked.gif\"); \r\n\r\n  if (und == -1) { \r\n    var gif = src.lastIndexOf(\".gif\");\r\n    if (push) img.src = src.substring(0,gif)+\"_clicked.gif\"; \r\n  } else { \r\n      if (!push) img.src = src.substring(0,und)+\".gif\"; \r\n  }\r\n}\r\n\r\n\r\n\r\nfunction deleteOption(object,index) {\r\n    object.options[index] = null;\r\n}\r\n\r\nfunction addOption(object,text,value) {\r\n    var defaultSelected = false;\r\n    var selected = false;\r\n    var optionName = new Option(text, value, defaultSelected, selected)\r\n    object.options[object.length] = optionName;\r\n    object.options[object.length-1].selected = false;\r\n\r\n}\r\n\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
	 

  private static final String _wl_block3 = "\r\n\r\n";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
	 

  private static final String _wl_block4 = "\r\n";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
	 


/**
 * Opens a page context with a session, an 8192-byte buffer and autoflush, and creates the session
 * before any output is written.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws IOException, ServletException {
    ServletContext application = getServletConfig().getServletContext();
    Tag _activeTag = null;
    int __jspx__tagCount = 0;
	ScriptTag _jspx_th1 = null;
    JspFactory _factory = JspFactory.getDefaultFactory();
    javax.servlet.jsp.PageContext pageContext = _factory.getPageContext(this,request,response,null,true,8192,true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    request.getSession(true);
    try {
      _writeText(response,out, _wl_block0,_wl_block0Bytes);
{
    // the script body is emitted only once per page
    if (pageContext.getAttribute(this.getClass().toString(),PageContext.PAGE_SCOPE) == null) {
	  // Keys the marker on the class name, so a second include in the same page context skips
	  // blocks 1 to 3 and writes only blocks 0 and 4.
	  pageContext.setAttribute(this.getClass().toString(),new Object(),PageContext.PAGE_SCOPE);
	  
      _writeText(response,out, _wl_block1,_wl_block1Bytes);
 if (_jspx_th1 == null) _jspx_th1 = new ScriptTag();
 // The tag is outermost, so it has no parent and becomes the active tag for cleanup on error.
 _jspx_th1.setPageContext(pageContext);  _jspx_th1.setParent(null); 
_activeTag = _jspx_th1;
    t1:do { 
     int _jspx_eval_script1 = _jspx_th1.doStartTag();
 // ScriptTag is driven as a plain Tag here, so a buffered-body result cannot be honoured and is
 // rejected.
 if (_jspx_eval_script1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED"); 
  if (_jspx_eval_script1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
     // The script block is written once more for each time doAfterBody asks to evaluate the body
     // again.
     do {
        _writeText(response,out, _wl_block2,_wl_block2Bytes);
      } while (_jspx_th1.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
    } 
   // On SKIP_PAGE the tag is released and the method returns before blocks 3 and 4 are written.
   if (_jspx_th1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
       _activeTag = null;
       _releaseTags(_jspx_th1);
       return; }
      } while (false);
 // Restores the active tag to the parent (null here) before release, so the error handler does not
 // release the tag a second time.
 _activeTag = _jspx_th1.getParent(); _jspx_th1.release();
      _writeText(response,out, _wl_block3,_wl_block3Bytes);
 } 
}
      _writeText(response,out, _wl_block4,_wl_block4Bytes);
    } catch( Throwable t ) {
      while (out!=null && out != _originalOut) out = pageContext.popBody();
    // Releases whichever tag was still active when the failure occurred, after any pushed body
    // writers have been popped back to the original writer.
    _releaseTags(_activeTag);
      pageContext.handlePageException(t);
    } 
  }
}
