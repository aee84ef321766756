/*
 * Renders an HTML dialog page where a user picks an operator (equal to or less than) and types an
 * amount, with labels and alert messages taken from a localized catalog. The page text is held as
 * fixed string blocks, each paired with its Cp1252 bytes made once at class load. _jspService
 * writes the blocks and the catalog values in turn through _writeText, which sends the bytes while
 * the response encoding still matches and the string otherwise. _isStale and _staticIsStale let
 * the container ask whether the page resource has changed, and any failure while rendering is
 * handed to the page context.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __dlogparamcontent extends JspBase implements StaleIndicator {
  /**
   * Walks from the given tag up through its parents, releasing each one; an exception from one
   * release is ignored so the rest are still released, and a null tag does nothing.
   */
  private static void _releaseTags(Tag t) {
    while(t != null) {
      Tag t2 = t;
      t = t.getParent();
      try{t2.release();}catch(Exception ex){}
    }
  }
  /**
   * Reports stale only when the container says the page resource changed against the recorded
   * timestamp; the container is reached by casting the servlet context, so that context must
   * implement StaleChecker.
   */
  public boolean _isStale() {
    StaleChecker _container = (StaleChecker) getServletConfig().getServletContext();
     javax.servlet.jsp.tagext.Tag _ti_0 = null;
     long _f_LastModified = 0;
    if (_container.isResourceStale("/security/dlogParamContent.jsp",  1147667510528L , "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Same check as _isStale, but with the checker passed in so it can run without an instance.
   */
  public static boolean _staticIsStale(StaleChecker _container) {
     javax.servlet.jsp.tagext.Tag _ti_0 = null;
     long _f_LastModified = 0;
    if (_container.isResourceStale("/security/dlogParamContent.jsp",  1147667510528L , "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * The byte path needs every _getBytes call to have succeeded and the response charset to be one
   * the prepared bytes are valid for; otherwise the string is printed and the writer encodes it.
   */
  private static void _writeText(ServletResponse _resp, JspWriter out, String text, byte[] textBytes)
  throws IOException {
    //If encoded bytes are OK && if the response encoding still matches the one the bytes were made with..
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_resp)){
      ((ByteWriter)out).write(textBytes,text);
    //if original encoding has changed
    }else{
      out.print(text);
    }
  }

  /**
   * Returns false for ISO-8859-1, ISO8859_1, ASCII and Cp1252 and true for any other name,
   * including a null encoding; for example a UTF-8 response returns true, so text is printed
   * rather than copied as bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse _resp) {
    String _currentEncoding = _resp.getCharacterEncoding();
    if(!("ISO-8859-1".equals(_currentEncoding)||"Cp1252".equals(_currentEncoding)||"ISO8859_1".equals(_currentEncoding)||"ASCII".equals(_currentEncoding))){
      if("Cp1252".equals(_currentEncoding)){
        return false;
      }else
        return true;
    }else{
      return false;
    }
  }

  /**
   * Shared by all blocks: one failed conversion clears it, and from then on every write takes the
   * print path.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  private static final String _wl_block0 ="\r\n\r\n\r\n";

  /**
   * Returns null when Cp1252 is unsupported; clearing the flag here keeps _writeText from passing
   * that null to the ByteWriter.
   */
  private static byte[] _getBytes(String s){
    try{return s.getBytes(_WL_ORIGINAL_ENCODING);}
    catch(java.io.UnsupportedEncodingException ue){_WL_ENCODED_BYTES_OK = false;}
    return null;
  }

  /**
   * Static initialisers run in textual order, so the flag is already set to true before this first
   * conversion; were its initialiser placed later, it would reset a false left by a failed
   * conversion.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  /**
   * Ends inside the charset attribute; _jspService prints the catalog charset next, and block4
   * closes the quote.
   */
  private static final String  _wl_block3 ="\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String  _wl_block4 ="\">\r\n<TITLE>Dialog Content</TITLE>\r\n<STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n  ";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

  /**
   * The script's transferData requires a non-empty numeric amount, rounds it to two decimals with
   * formatNum, and stores the operator, amount and chosen option text in the opener's
   * dialogWin.returnedValue. For example, input 5 gives str "500", decpoint 1, result "5.00", so
   * less-than yields the arguments "<,5.00". The block stops inside an alert string so the catalog
   * message can go there.
   */
  private static final String  _wl_block5 ="\r\n</STYLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n// generic numbrer formating routine\r\nfunction formatNum( expr, decplaces) {\r\n\t// raise incoming value by power of 10 times the number of decimal places\r\n\t// round to an integer and convert to a string\r\n\tvar str = \"\" + Math.round(eval(expr) * Math.pow(10, decplaces));\r\n\r\n\t// pad small value strings with zeros to the left of rounded number\r\n\twhile (str.length <= decplaces)\r\n\t\tstr = \"0\" + str;\r\n\r\n\t// establish location of decimal point\r\n\tvar decpoint = str.length - decplaces;\r\n\r\n\t// assemble final result from (a) the string up to the position of the\r\n\t// decimal point; (b) the decimal point; and (c) the balance of the\r\n\t// string.  Return the finished product.\r\n\treturn str.substring(0,decpoint) + \".\" + str.substring(decpoint,str.length);\r\n}\r\n\r\n// Send gathered data to the dialog window object's returnedValue property\r\nfunction transferData() {\r\n\tif (top.opener && !top.opener.closed) {\r\n\t\tvar returnValue = \"? com.bea.entitlenet.rules.ParamPredicate(\";\r\n\t\tvar si = -1;\r\n\t\tvar op = \"\";\r\n\t\tvar val = document.ParamConstraint.paramValue.value;\r\n\r\n\t\tif ( val == \"\" ) {\r\n\t\t\talert('";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String  _wl_block6 ="');\r\n\t\t\tdocument.ParamConstraint.paramValue.value = \"\";\r\n\t\t\treturn false;\r\n\t\t} else {\r\n\t\t\tvar nVal = parseFloat(val);\r\n\t\t\tif (isNaN( nVal) ) {\r\n\t\t\t\tdocument.ParamConstraint.paramValue.value = \"\";\r\n\t\t\t\talert('";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String  _wl_block7 ="');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\r\n\t\t\tval = formatNum(val, 2 );\r\n\t\t}\r\n\r\n\t\tsi = document.ParamConstraint.operator.selectedIndex;\r\n\t\tif ( si != -1 ) {\r\n\t\t\top = document.ParamConstraint.operator.options[si].value;\r\n\t\t\tdesc = document.ParamConstraint.operator.options[si].text;\r\n\t\t}\r\n\r\n\t\treturnValue += op + \",\" + val + \")\";\r\n\t\tdesc += \" $\" + val;\r\n\t\ttop.opener.dialogWin.returnedValue = returnValue + \"= \" + desc;\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY BGCOLOR=\"#eeeeee\" topmargin=\"0\" leftmargin=\"0\" bottommargin=\"0\" rightmargin=\"0\" marginheight=\"0\" marginwidth=\"0\">\r\n\t<FORM NAME='ParamConstraint'>\r\n\t\t<FIELDSET>\r\n\t\t\t<LEGEND ALIGN=\"TOP\"><span class=\"dialog-label\">";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String  _wl_block8 =":</span></LEGEND>\r\n\t\t\t";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String  _wl_block9 ="\r\n\t\t\t<P>\r\n\t\t\tIf the amount is\r\n\t\t\t<SELECT NAME=\"operator\">\r\n\t\t\t\t<OPTION VALUE=\"=\">";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String  _wl_block10 ="</OPTION>\r\n\t\t\t\t<OPTION VALUE=\"<\" SELECTED=\"true\">";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String  _wl_block11 ="</OPTION>\r\n\t\t\t</SELECT>\r\n\t\t\t";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

  /**
   * On load the script takes the text between the first "(" and the next ")" of the opener's
   * InitValue, splits it on commas, uses the first part to select the operator (= is index 0, < is
   * index 1) and puts the second in the amount box.
   */
  private static final String  _wl_block12 =" <INPUT TYPE=\"TEXT\" NAME=\"paramValue\" SIZE=\"10\">\r\n\t\t\t<P>\r\n        </FIELDSET>\r\n\t</FORM>\r\n\r\n<SCRIPT>\r\n// update the selection to be in the value box\r\ndocument.ParamConstraint.paramValue.select();\r\nif (top.opener.dialogWin.InitValue != \"\" ) {\r\n\tvar temp = top.opener.dialogWin.InitValue;\r\n\ttemp = temp.substring(temp.indexOf(\"(\") + 1)\r\n\ttemp = temp.substring(0, temp.indexOf(\")\"));\r\n\tvar argsArray = temp.split(\",\");\r\n\r\n\tfor(var i = 0; i < argsArray.length; i++) {\r\n\t\tswitch( i ) {\r\n\t\t\tcase 0:\r\n\t\t\t\tif (argsArray[i] == \"=\")\r\n\t\t\t\t\tdocument.ParamConstraint.operator.selectedIndex = 0;\r\n\t\t\t\telse if (argsArray[i] == \"<\")\r\n\t\t\t\t\tdocument.ParamConstraint.operator.selectedIndex = 1;\r\n\t\t\t\tbreak;\r\n\r\n\t\t\tcase 1:\r\n\t\t\t\tdocument.ParamConstraint.paramValue.value = argsArray[i];\r\n\t\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

  public void _jspService(HttpServletRequest request,
    HttpServletResponse  response)
    throws IOException, ServletException
  {
    ServletConfig config         = null;
    ServletContext application  = null;
     javax.servlet.jsp.tagext.Tag _activeTag = null;
    config = getServletConfig();
    application = config.getServletContext();
    JspWriter out = null;
    Object page = this;
    JspWriter _originalOut = null;
    javax.servlet.jsp.PageContext pageContext = null;
    // Names /common/error.jsp as the error page, asks for a session, and uses an 8192-byte buffer
    // that flushes automatically.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
        "/common/error.jsp", true, 8192, true);

    out = pageContext.getOut();
    _originalOut = out;
    // Creates a session if the request has none.
    request.getSession(true);
    try {
        _writeText(response,out,_wl_block0,_wl_block0Bytes);
        _writeText(response,out,_wl_block1,_wl_block1Bytes);
        _writeText(response,out,_wl_block2,_wl_block2Bytes);

/*
**
** dlogParamContent.jsp
**
** Input Var: none
**
*/


        // retrieve the catalog
        Catalog _catalog = Helpers.catalog(pageContext);
        // set the content type of the response
         String  _charset = _catalog.getCharset();
         // Runs after blocks 0 to 2 are written, but they still sit in the buffer, so the header
         // can still change; later _writeText calls compare against the encoding set here, and a
         // null charset leaves the response type as it was.
         if (_charset != null) {
         response.setContentType("text/html; charset=" + _charset);
         }

        _writeText(response,out,_wl_block3,_wl_block3Bytes);
        // String.valueOf turns a null charset into the text "null" in the meta tag.
        out.print(String.valueOf(_catalog.getCharset()));
        _writeText(response,out,_wl_block4,_wl_block4Bytes);
         // The stylesheet page's output lands inside the STYLE element that block4 opened.
         pageContext.include("/common/stylesheet.jsp");
        _writeText(response,out,_wl_block5,_wl_block5Bytes);
        // The message goes inside a single-quoted JavaScript alert, so backslashes are doubled
        // first and quotes escaped after; in the reverse order the backslash added before each
        // quote would itself be doubled. For example, it's becomes it\'s.
        out.print(String.valueOf(_catalog.getText("Sec.label.invalidvalueamount")).replace("\\", "\\\\").replace("'", "\\'"));
        _writeText(response,out,_wl_block6,_wl_block6Bytes);
        out.print(String.valueOf(_catalog.getText("Sec.label.invalidformatamount")).replace("\\", "\\\\").replace("'", "\\'"));
        _writeText(response,out,_wl_block7,_wl_block7Bytes);
        // These labels land in HTML text, not script, so they are printed without the quote
        // escaping used above.
        out.print(String.valueOf(_catalog.getText("Sec.label.allowaccesstoresource")));
        _writeText(response,out,_wl_block8,_wl_block8Bytes);
        out.print(String.valueOf(_catalog.getText("Sec.label.conditionaccess")));
        _writeText(response,out,_wl_block9,_wl_block9Bytes);
        out.print(String.valueOf(_catalog.getText("Sec.label.equalto")));
        _writeText(response,out,_wl_block10,_wl_block10Bytes);
        out.print(String.valueOf(_catalog.getText("Sec.label.lessthan")));
        _writeText(response,out,_wl_block11,_wl_block11Bytes);
        out.print(String.valueOf(_catalog.getText("Sec.label.thevalueof")));
        _writeText(response,out,_wl_block12,_wl_block12Bytes);
    } catch (Throwable e) {
      while((out!=null) && (out != _originalOut))out=pageContext.popBody();
       _releaseTags(_activeTag);
      // Passes the failure to the page context, which uses the error page given when the context
      // was created.
      pageContext.handlePageException(e);
    }
  }
}
