/*
 * Serves browser JavaScript that drives a two-list chooser control. The script moves options
 * between select lists, shifts selected options up or down, sorts them, keeps a hidden field in
 * sync, and swaps button images between normal, clicked and disabled states. The request handler
 * writes fixed text blocks and emits the script only the first time it runs within a request,
 * using a request attribute as the marker. The script is wrapped in a ScriptTag and spliced with
 * the request attribute "sorted". Each text block is kept both as a string and as pre-encoded
 * bytes, and _writeText picks which one to send from the response's character encoding.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

public final class __choosercontroltag_javascript extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Releases the given tag and then each ancestor via getParent. The parent is read before
     * release so the chain stays reachable. An exception from any release is swallowed, so the
     * remaining tags are still released. Null input does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag){
        while(tag != null){
            javax.servlet.jsp.tagext.Tag previous = tag;
            tag = tag.getParent();
            try{
                previous.release();
            }catch(Exception ex){
            }
        }
    }


    /**
     * Reports whether the page resource has changed by asking the servlet context, cast to a
     * StaleChecker, about the resource path with the stored timestamp, version and time zone.
     */
    public boolean _isStale() {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        javax.servlet.http.HttpSession session = null;
        long staleTime = 0;
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)application;
        if (sci.isResourceStale("/common/ChooserControlTag_javascript.jsp", 1147667504966L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }


    /**
     * Performs the same check as _isStale but with a caller-supplied checker, so it needs no
     * servlet instance or context.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        javax.servlet.ServletContext application = null;
        javax.servlet.http.HttpSession session = null;
        long staleTime = 0;
        if (sci.isResourceStale("/common/ChooserControlTag_javascript.jsp", 1147667504966L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Sends the precomputed bytes straight to the writer, cast to ByteWriter, when encoding
     * succeeded at class load and the response still uses one of the Latin-1-style encodings.
     * Otherwise it prints the string so the writer encodes it itself.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
     throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
          ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
          return;
        }
        out.print(text);
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other name, including
     * null since equals on null is false, counts as changed. For example, "UTF-8" returns true, so
     * _writeText falls back to out.print.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String newEncoding = response.getCharacterEncoding();
        if (!"ISO-8859-1".equals(newEncoding) && !"Cp1252".equals(newEncoding) && !"ISO8859_1".equals(newEncoding) && !"ASCII".equals(newEncoding)) {
           if("Cp1252".equals(newEncoding)) return false;
           return true;
        }
        return false;
    }

    /**
     * Shared by all instances and all requests. _getBytes sets it to false if Cp1252 is not
     * supported, which turns off the byte path for every later write.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a block with Cp1252 when the class loads. On failure it returns null, but those null
     * bytes are never written because the flag is cleared at the same time.
     */
    private static byte[] _getBytes(String strText) {
      byte[] bytes = null;
      try {
        bytes = strText.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
      }
      return bytes;
    }

    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n";
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 ="\r\n\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


    /**
     * Opening half of the script. cloneOption copies text, value and both selection flags into a
     * new Option. shiftSelected first places each selected option at its index plus howFar,
     * searching back toward its origin for a free slot, then fills the remaining slots with
     * unselected options in order. Example: with [A, B selected, C] and howFar -1, B lands in slot
     * 0, then C takes slot 2 and A slot 1, giving [B, A, C]. moveSelected appends the selected
     * options of from after the existing, now unselected, options of to, keeping both in their
     * original order.
     */
    private static final String _wl_block2 ="\r\n\r\n\r\n\r\nfunction cloneOption(option) {\r\n  var out = new Option(option.text,option.value);\r\n  out.selected = option.selected;\r\n  out.defaultSelected = option.defaultSelected;\r\n  return out;\r\n}\r\n\r\n\r\nfunction shiftSelected(chosen,howFar) {\r\n  var opts = chosen.options;\r\n  var newopts = new Array(opts.length);\r\n  var start; var end; var incr;\r\n  if (howFar > 0) {\r\n    start = 0; end = newopts.length; incr = 1;\r\n  } else {\r\n    start = newopts.length - 1; end = -1; incr = -1;\r\n  }\r\n\r\n\r\n  for(var sel=start; sel != end; sel+=incr) {\r\n    if (opts[sel].selected) {\r\n      setAtFirstAvailable(newopts,cloneOption(opts[sel]),sel+howFar,-incr);\r\n    }\r\n  }\r\n\r\n\r\n  for(var uns=start; uns != end; uns+=incr) {\r\n    if (!opts[uns].selected) {\r\n      setAtFirstAvailable(newopts,cloneOption(opts[uns]),start,incr);\r\n    }\r\n  }\r\n\r\n\r\n   opts.length = 0;\r\n  for(i=0; i<newopts.length; i++) {\r\n    opts[opts.length] = newopts[i]; \r\n  }\r\n}\r\n\r\nfunction setAtFirstAvailable(array,obj,startIndex,incr) {\r\n  if (startIndex < 0) startIndex = 0;\r\n  if (startIndex >= array.length) startIndex = array.length -1;\r\n  for(var xxx=startIndex; xxx>= 0 && xxx<array.length; xxx += incr) {\r\n    if (array[xxx] == null) {\r\n      array[xxx] = obj; \r\n      return; \r\n    }\r\n  }\r\n}\r\n\r\n\r\nfunction moveSelected(from,to) {\r\n\r\n  newTo = new Array();\r\n  newFrom = new Array();\r\n\r\n  for(i=from.options.length - 1; i >= 0; i--) {\r\n    if (from.options[i].selected) {\r\n      newTo[newTo.length] = cloneOption(from.options[i]);\r\n    }\r\n\r\n    else\r\n    {\r\n      newFrom[newFrom.length] = cloneOption(from.options[i]);\r\n    }\r\n  }\r\n\r\n\r\n  for(i=to.options.length - 1; i >= 0; i--) {\r\n    newTo[newTo.length] = cloneOption(to.options[i]);\r\n\r\n    newTo[newTo.length-1].selected = false;\r\n  }\r\n\r\n  to.options.length = 0;\r\n  from.options.length = 0;\r\n\r\n  for(i=newTo.length - 1; i >=0 ; i--) {\r\n    to.options[to.options.length] = newTo[i];\r\n  }\r\n\r\n  for(i=newFrom.length - 1; i >=0 ; i--) {\r\n    from.options[from.options.length] = newFrom[i];\r\n  }\r\n\r\n  selectionChanged(to,from);\r\n\r\n  \r\n  var sorted = \'";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


    /**
     * Closes the sorted assignment. When sorted is non-empty and either appears in the target
     * list's name or equals "both", the target is sorted ascending by text.
     * updateHiddenChooserField joins option values with newlines, so values a and b give "a\nb"
     * and an empty list gives an empty string. selectionChanged clears the selection in the other
     * list and enables the move and shift buttons according to whether each list has a selection.
     * enableButton and pushButton swap an image's .gif suffix for _disabled.gif or _clicked.gif
     * and back, and do nothing if no image has that name. sortOptions copies value and text pairs,
     * sorts them by text and rebuilds the list unselected.
     */
    private static final String _wl_block3 ="\';\r\n  if (sorted)\r\n  {\r\n  \tif (to.name.indexOf(sorted) >= 0 || sorted == \"both\")\r\n\t{\r\n\t\tsortOptions(to,\"up\");\r\n\t}\r\n  }\r\n\r\n  \r\n  \r\n}\r\n\r\n\r\nfunction updateHiddenChooserField(chosen,hidden) {\r\n  hidden.value=\'\';\r\n  var opts = chosen.options;\r\n  for(var i=0; i<opts.length; i++) {\r\n    hidden.value = hidden.value + opts[i].value;\r\n    if (i<opts.length-1) hidden.value = hidden.value + \"\\n\";\r\n  }\r\n}\r\n\r\n\r\n\r\nfunction selectionChanged(selectedElement,unselectedElement) {\r\n  for(i=0; i<unselectedElement.options.length; i++) {\r\n    unselectedElement.options[i].selected=false;\r\n  }\r\n  enableButton(\"movefrom_\"+selectedElement.name,\r\n               (selectedElement.selectedIndex != -1));\r\n  enableButton(\"movefrom_\"+unselectedElement.name,\r\n               (unselectedElement.selectedIndex != -1));\r\n\r\n  enableButton(\"shiftdown_\"+selectedElement.name,\r\n               (selectedElement.selectedIndex != -1));\r\n  enableButton(\"shiftup_\"+selectedElement.name,\r\n               (selectedElement.selectedIndex != -1));\r\n  enableButton(\"shiftdown_\"+unselectedElement.name,\r\n               (unselectedElement.selectedIndex != -1));\r\n  enableButton(\"shiftup_\"+unselectedElement.name,\r\n               (unselectedElement.selectedIndex != -1));\r\n\r\n}\r\n\r\n\r\n\r\nfunction enableButton(buttonName,enable) {\r\n  var img = document.images[buttonName]; \r\n  if (img == null) return; \r\n  var src = img.src; \r\n  var und = src.lastIndexOf(\"_disabled.gif\"); \r\n\r\n  if (und != -1) { \r\n    if (enable) img.src = src.substring(0,und)+\".gif\"; \r\n  } else { \r\n    if (!enable) {\r\n      var gif = src.lastIndexOf(\"_clicked.gif\"); \r\n      if (gif == -1) gif = src.lastIndexOf(\".gif\"); \r\n      img.src = src.substring(0,gif)+\"_disabled.gif\";\r\n    }\r\n  }\r\n}\r\n\r\n\r\n\r\nfunction pushButton(buttonName,push) {\r\n  var img = document.images[buttonName]; \r\n  if (img == null) return; \r\n  var src = img.src; \r\n  var und = src.lastIndexOf(\"_disabled.gif\"); \r\n  if (und != -1) return false; \r\n  und = src.lastIndexOf(\"_clicked.gif\"); \r\n\r\n  if (und == -1) { \r\n    var gif = src.lastIndexOf(\".gif\");\r\n    if (push) img.src = src.substring(0,gif)+\"_clicked.gif\"; \r\n  } else { \r\n      if (!push) img.src = src.substring(0,und)+\".gif\"; \r\n  }\r\n}\r\n\r\n\r\n\r\nfunction deleteOption(object,index) {\r\n    object.options[index] = null;\r\n}\r\n\r\nfunction addOption(object,text,value) {\r\n    var defaultSelected = false;\r\n    var selected = false;\r\n    var optionName = new Option(text, value, defaultSelected, selected)\r\n    object.options[object.length] = optionName;\r\n    object.options[object.length-1].selected = false;\r\n\r\n}\r\n\r\nfunction sortOptions(what,direction) {\r\n\r\n\t//disable the left button, cuz it would get really confused:\r\n\tenableButton(\"movefrom_chosen_wl_control_weblogic.management.configuration.WebAppComponentMBean.Targets-Server\",false);\r\n\r\n    var copyOption = new Array();\r\n    for (var i=0;i<what.options.length;i++)\r\n    {\r\n        copyOption[i] = new Array(what.options[i].value,what.options[i].text);\r\n    }\r\n\r\n\tif (direction == \"up\")\r\n\t{\r\n    \tcopyOption.sort(sortingFunctionUp);\r\n    }\r\n    else\r\n    {\r\n    \tcopyOption.sort(sortingFunctionDown);\r\n    }\r\n\r\n    for (var i=what.options.length-1;i>-1;i--)\r\n        deleteOption(what,i);\r\n\r\n    for (var i=0;i<copyOption.length;i++)\r\n        addOption(what,copyOption[i][1],copyOption[i][0]);\r\n}\r\n\r\nfunction sortingFunctionUp(a,b)\r\n{\r\n\tif (a[1] < b[1]) return -1;\r\n\telse if (a[1] > b[1]) return 1;\r\n\telse return 0;\r\n\r\n\r\n}\r\n\r\nfunction sortingFunctionDown(a,b)\r\n{\r\n\tif (a[1] > b[1]) return -1;\r\n\telse if (a[1] < b[1]) return 1;\r\n\telse return 0;\r\n\r\n\r\n}\r\n\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\r\n\r\n";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);



    /**
     * Obtains a page context with a session, an 8192-byte buffer and autoflush, and creates a
     * session if none exists.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag __parent = null;
        int __tag_count = 0;
        weblogic.management.console.tags.ScriptTag script = null;
        javax.servlet.jsp.PageContext pageContext= null;
        __choosercontroltag_javascript page = this;
        pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _originalOut = out;
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {

            _writeText(response, out, _wl_block0, _wl_block0Bytes);

          // Write the script functions only once per request

          	if(pageContext.getAttribute(this.getClass().toString(), javax.servlet.jsp.PageContext.REQUEST_SCOPE) == null)
          	{
          	   // Marks the request with an attribute keyed by this class's name. A second include
          	   // of this page in the same request then skips the script and writes only the outer
          	   // blank lines again.
          	   pageContext.setAttribute(this.getClass().toString(), new Object(), javax.servlet.jsp.PageContext.REQUEST_SCOPE);

            
	    	// Scope 2 is PageContext.REQUEST_SCOPE, so sorted comes from a request attribute.
	    	// String.valueOf later writes a null value as the text null inside the script's
	    	// quotes.
	    	String sorted = (String) pageContext.getAttribute("sorted", 2);

              _writeText(response, out, _wl_block1, _wl_block1Bytes);
 

              // script is a local, so it is always null here and a fresh tag is made per request.
              // A null parent makes it the outermost tag.
              if(script == null) {
                  script = new weblogic.management.console.tags.ScriptTag();
              }
              script.setPageContext(pageContext);
              script.setParent(null);
              __parent = script;

              // ScriptTag is handled as a plain Tag, so a request to buffer the body is an error.
              // Any other non-skip result writes the script inline, repeating while doAfterBody
              // returns EVAL_BODY_AGAIN.
              int script__eval = script.doStartTag();
              if (script__eval == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if (script__eval != Tag.SKIP_BODY) {
                  do {
 

              _writeText(response, out, _wl_block2, _wl_block2Bytes);
              out.print(String.valueOf(sorted));
              _writeText(response, out, _wl_block3, _wl_block3Bytes);
 
              int evalDoAfterBody = script.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
                  } while (true);
              }
              // SKIP_PAGE stops the rest of the page. The tag chain is released and the method
              // returns before the trailing text blocks are written.
              if (script.doEndTag() == Tag.SKIP_PAGE) {
                 __parent = null;
                 _releaseTags(script);
                 return;
              }
              __parent = script.getParent();
              script.release();
 

              _writeText(response, out, _wl_block4, _wl_block4Bytes);
          } 

              _writeText(response, out, _wl_block5, _wl_block5Bytes);

        } catch (Throwable e_) {
            // On any failure, pops the body writers pushed by tags until out is the page's own
            // writer again. It then releases open tags from the innermost outward and lets the
            // page context report the error.
            while ((out != null) && (out != _originalOut)) {
                out = pageContext.popBody();
            }
            _releaseTags(__parent);
            pageContext.handlePageException(e_);
        }
    }
}
