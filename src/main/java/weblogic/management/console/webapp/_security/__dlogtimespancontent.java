/*
 * Renders a dialog page where the user picks a start and an end time of day, and passes the chosen
 * span back to the opening window as a time-predicate expression plus a readable description.
 * _jspService streams fixed markup and script from paired String and byte[] constants, with
 * localized labels and the charset from a Catalog placed between them. _writeText decides for each
 * block whether to write the pre-encoded bytes or the string. _isStale and _staticIsStale report
 * whether the page resource has changed, and _releaseTags and the catch block clean up when
 * rendering throws.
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
import javax.servlet.http.HttpSession;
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

/**
 * Holds no per-request instance state; each request works only with locals in _jspService and
 * reads the static constants.
 */
public final class __dlogtimespancontent
  extends JspBase implements StaleIndicator
{


  /**
   * Reads each parent before releasing the current tag, so the chain can still be walked. A
   * failing release is ignored so the ancestors above it are still released. A null t releases
   * nothing.
   */
  private static void _releaseTags(Tag t) {
    while(t != null) {
	Tag parent = t;
	t = t.getParent();
	try {
            parent.release();
	} catch(Exception e) {}
    }
  }
  public boolean _isStale() {
    // The cast throws ClassCastException unless the servlet context implements StaleChecker.
    StaleChecker _dConn = (StaleChecker)getServletConfig().getServletContext();
    Object _oCompilable = null;
    long _lLoad = 0L;
    if(_dConn.isResourceStale("/security/dlogTimespanContent.jsp",1147667510544L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Runs the same check as _isStale but with a caller-supplied checker, so it needs no instance or
   * servlet config.
   */
  public static boolean _staticIsStale(StaleChecker _dConn) {
    Object _oCompilable = null;
    long _lLoad = 0L;
    if(_dConn.isResourceStale("/security/dlogTimespanContent.jsp",1147667510544L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Writes the cached bytes only while they were built successfully and the response encoding
   * still matches the one they were encoded in. Otherwise the JspWriter encodes the string itself.
   */
  private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] b)
      throws IOException
  {
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
      ((ByteWriter)out).write(b, s);
    else
      out.print(s);
  }
  /**
   * Returns false for the four listed single-byte names and true for anything else. For example,
   * "UTF-8" gives true, so blocks are printed as strings. A null encoding matches none of the
   * names and also gives true.
   */
  private static boolean _hasEncodingChanged(ServletResponse res)
  {
    String enc = res.getCharacterEncoding();
    return "ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc) ? false : !"Cp1252".equals(enc);
  }
  /**
   * Declared before the block byte arrays so that its initializer runs first. A failed _getBytes
   * in a later initializer can then set it to false without being reset to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  
  /**
   * On an unsupported encoding it returns null and clears the flag, so _writeText never reaches
   * the null byte arrays.
   */
  private static byte[] _getBytes(String string) { try { return string.getBytes(_WL_ORIGINAL_ENCODING); } catch(UnsupportedEncodingException ue) { _WL_ENCODED_BYTES_OK = false; return null;} }
  private static final String _wl_block0 = "\r\n\r\n\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
  private static final String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);private static final String _wl_block2 ="\r\n\r\n";private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);private static final String _wl_block3 ="\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);private static final String _wl_block4 ="\">\r\n<TITLE>Dialog Content</TITLE>\r\n<STYLE TYPE=\"text/css\" MEDIA=\"screen\">\r\n  ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);private static final String _wl_block5 ="\r\n</STYLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction transferData() {\r\n  if (top.opener && !top.opener.closed) {\r\n    var returnValue = \"? weblogic.entitlement.rules.TimePredicate(\";\r\n    var desc = \"\";\r\n    var si = -1;\r\n    var hour = 0;\r\n    var min = 0;\r\n\r\n    si = document.Timespan.StartHour.selectedIndex;\r\n    if ( si != -1 )\r\n      hour = document.Timespan.StartHour.options[si].value;\r\n\r\n    si = document.Timespan.StartMinute.selectedIndex;\r\n    if (si != -1)\r\n      min = document.Timespan.StartMinute.options[si].value;\r\n\r\n    si = document.Timespan.StartAmPm.selectedIndex;\r\n    if (si != -1) {\r\n      if (document.Timespan.StartAmPm.options[si].value == 1) {\r\n        hour = new Number(hour);\r\n        hour += 12;\r\n        if (hour == 24)\r\n          hour = 12;\r\n      }\r\n      else\r\n      {\r\n        hour = new Number(hour);\r\n        if (hour == 12)\r\n          hour = 0;\r\n      }\r\n\r\n    if (hour < 10)\r\n      hour = \"0\" + hour;\r\n    }\r\n\r\n    startSeconds = 3600 * hour + 60 * min;\r\n\r\n\r\n    desc = hour + \":\" + min + \":00 ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);private static final String _wl_block6 =" \";\r\n    returnValue = returnValue + hour + \":\" + min + \":00,\";\r\n\r\n    si = document.Timespan.EndHour.selectedIndex;\r\n    if ( si != -1 ) {\r\n      hour = document.Timespan.EndHour.options[si].value;\r\n    }\r\n\r\n    si = document.Timespan.EndMinute.selectedIndex;\r\n    if (si != -1)\r\n      min = document.Timespan.EndMinute.options[si].value;\r\n\r\n    si = document.Timespan.EndAmPm.selectedIndex;\r\n    if (si != -1) {\r\n      if (document.Timespan.EndAmPm.options[si].value == 1) {\r\n        hour = new Number(hour);\r\n        hour += 12;\r\n        if (hour == 24)\r\n          hour = 12;\r\n      }\r\n      else\r\n      {\r\n        hour = new Number(hour);\r\n        if (hour == 12)\r\n          hour = 0;\r\n      }\r\n\r\n\r\n    if (hour < 10)\r\n      hour = \"0\" + hour;\r\n    }\r\n\r\n    endSeconds = 3600 * hour + 60 * min;\r\n\r\n    if (startSeconds >= endSeconds)\r\n    {\r\n      alert('";
  /**
   * On success the opener receives "{" + expression + "}=  " + desc. For the defaults the
   * expression ends in "(08:00:00,19:00:00)", and desc is "08:00:00 <and label> 19:00:00".
   */
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);private static final String _wl_block7 ="');\r\n      return false;\r\n    }\r\n    \r\n    \r\n    \r\n    desc = desc + hour + \":\" + min + \":00\";\r\n    returnValue = returnValue + hour + \":\" + min + \":00)\";\r\n    top.opener.dialogWin.returnedValue = \"{\" + returnValue + \"}=  \" + desc;\r\n    return true;\r\n  }\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY style=\"background-color: #EEEEEE;\" BGCOLOR=\"#eeeeee\" topmargin=\"0\" leftmargin=\"0\" bottommargin=\"0\" rightmargin=\"0\" marginheight=\"0\" marginwidth=\"0\">\r\n  <FORM NAME='Timespan'>\r\n  \r\n  <table width=\"100%\" border=\"0\">\r\n    <tr>\r\n      <td align=\"center\">\r\n        <BR>\r\n        <FIELDSET>\r\n          <LEGEND ALIGN=\"TOP\"><span class=\"dialog-label\">";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);private static final String _wl_block8 =":</span></LEGEND>\r\n          <span class=\"dialog-content\">";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);private static final String _wl_block9 ="</span>\r\n          <P>\r\n          <TABLE CELLSPACING=\"0\" CELLPADDING=\"2\" BORDER=\"0\">\r\n          <TR><TD VALIGN=\"top\" ROWSPAN=\"2\">\r\n          <!-- <SELECT NAME=\"Frequency\" OnChange=\"onchangeFrequency()\">\r\n            <OPTION VALUE=\"-1\">Weekdays</OPTION>\r\n            <OPTION VALUE=\"7\" SELECTED=\"true\">Every day</OPTION>\r\n            <OPTION VALUE=\"0\">Sunday</OPTION>\r\n            <OPTION VALUE=\"1\">Monday</OPTION>\r\n            <OPTION VALUE=\"2\">Tuesday</OPTION>\r\n            <OPTION VALUE=\"3\">Wednesday</OPTION>\r\n            <OPTION VALUE=\"4\">Thursday</OPTION>\r\n            <OPTION VALUE=\"5\">Friday</OPTION>\r\n            <OPTION VALUE=\"6\">Saturday</OPTION>\r\n          </SELECT>--> &nbsp; <!-- take out this space if we put the select box back in --> </TD>\r\n          <TD><span class=\"dialog-label\">";
  /**
   * The start selectors default to 8 with option value "0" (AM), and the minute values are the
   * strings "00" to "45" used directly by the script.
   */
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);private static final String _wl_block10 ="</span></TD>\r\n          <TD>\r\n          <SELECT NAME=\"StartHour\">\r\n            <OPTION VALUE=\"1\">1</OPTION>\r\n            <OPTION VALUE=\"2\">2</OPTION>\r\n            <OPTION VALUE=\"3\">3</OPTION>\r\n            <OPTION VALUE=\"4\">4</OPTION>\r\n            <OPTION VALUE=\"5\">5</OPTION>\r\n            <OPTION VALUE=\"6\">6</OPTION>\r\n            <OPTION VALUE=\"7\">7</OPTION>\r\n            <OPTION VALUE=\"8\" SELECTED=\"true\">8</OPTION>\r\n            <OPTION VALUE=\"9\">9</OPTION>\r\n            <OPTION VALUE=\"10\">10</OPTION>\r\n            <OPTION VALUE=\"11\">11</OPTION>\r\n            <OPTION VALUE=\"12\">12</OPTION>\r\n          </SELECT>\r\n          :\r\n          <SELECT NAME=\"StartMinute\">\r\n            <OPTION VALUE=\"00\">00</OPTION>\r\n            <OPTION VALUE=\"15\">15</OPTION>\r\n            <OPTION VALUE=\"30\">30</OPTION>\r\n            <OPTION VALUE=\"45\">45</OPTION>\r\n          </SELECT>\r\n    \r\n          <SELECT NAME=\"StartAmPm\">\r\n            <OPTION VALUE=\"0\" SELECTED=\"true\">";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);private static final String _wl_block11 ="</OPTION>\r\n            <OPTION VALUE=\"1\">";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);private static final String _wl_block12 ="</OPTION>\r\n          </SELECT>\r\n          </TD>\r\n          <TD></TD>\r\n          </TR>\r\n          <TR><TD>\r\n          <span class=\"dialog-label\">";
  /**
   * The end selectors default to 7 with option value "1" (PM), so the initial span is 8 AM to 7
   * PM.
   */
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);private static final String _wl_block13 ="</span>\r\n          </TD>\r\n          <TD>\r\n          <SELECT NAME=\"EndHour\">\r\n            <OPTION VALUE=\"1\">1</OPTION>\r\n            <OPTION VALUE=\"2\">2</OPTION>\r\n            <OPTION VALUE=\"3\">3</OPTION>\r\n            <OPTION VALUE=\"4\">4</OPTION>\r\n            <OPTION VALUE=\"5\">5</OPTION>\r\n            <OPTION VALUE=\"6\">6</OPTION>\r\n            <OPTION VALUE=\"7\" SELECTED=\"true\">7</OPTION>\r\n            <OPTION VALUE=\"8\">8</OPTION>\r\n            <OPTION VALUE=\"9\">9</OPTION>\r\n            <OPTION VALUE=\"10\">10</OPTION>\r\n            <OPTION VALUE=\"11\">11</OPTION>\r\n            <OPTION VALUE=\"12\">12</OPTION>\r\n          </SELECT>\r\n          :\r\n          <SELECT NAME=\"EndMinute\">\r\n            <OPTION VALUE=\"00\">00</OPTION>\r\n            <OPTION VALUE=\"15\">15</OPTION>\r\n            <OPTION VALUE=\"30\">30</OPTION>\r\n            <OPTION VALUE=\"45\">45</OPTION>\r\n          </SELECT>\r\n    \r\n          <SELECT NAME=\"EndAmPm\">\r\n            <OPTION VALUE=\"0\">";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);private static final String _wl_block14 ="</OPTION>\r\n            <OPTION VALUE=\"1\" SELECTED=\"true\">";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);private static final String _wl_block15 ="</OPTION>\r\n          </SELECT>\r\n          </TD></TR>\r\n          </TABLE>\r\n        </FIELDSET>\r\n            \r\n        </td>\r\n      </tr>\r\n    </table>\r\n  </FORM>\r\n</BODY>\r\n</HTML>\r\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  /**
   * Writes the blocks strictly in numeric order. Each catalog value printed between two blocks
   * completes the markup or script literal that the previous block left open.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
 ServletConfig config = getServletConfig();
    ServletContext application = null;
    application = config.getServletContext();
    Tag _tag = null;
    __dlogtimespancontent page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Passes /common/error.jsp as the error page, asks for a session, and sets an 8192-byte buffer
    // with autoflush.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the page's base writer so the catch block can unwind any pushed body writers back to
    // it.
    JspWriter _writer = out;
    // Creates a session if the request has none.
    HttpSession session = request.getSession(true);
    try {
      _writeText(response, out, _wl_block0,  _wl_block0Bytes);
      _writeText(response, out, _wl_block1,  _wl_block1Bytes);
      _writeText(response, out, _wl_block2,  _wl_block2Bytes);

      // The catalog supplies both the response charset and every localized label on the page.
      Catalog catalog = Helpers.catalog(pageContext);
      String charset = catalog.getCharset();
      // Changing the content type here still works after blocks 0 to 2 because they are only
      // buffered. It can also change the encoding that _hasEncodingChanged reads for every later
      // block.
      if (charset != null) response.setContentType("text/html; charset=" + charset);

      _writeText(response, out, _wl_block3,  _wl_block3Bytes);
      // If the catalog has no charset, JspWriter.print writes the text "null" into the META tag.
      out.print( catalog.getCharset() );
      _writeText(response, out, _wl_block4,  _wl_block4Bytes);
      // The included stylesheet output lands inside the STYLE element opened by block 4.
      pageContext.include("/common/stylesheet.jsp");
      _writeText(response, out, _wl_block5,  _wl_block5Bytes);
      out.print( catalog.getText("Sec.label.and") );
      _writeText(response, out, _wl_block6,  _wl_block6Bytes);
      // The message lands inside a single-quoted JavaScript alert, so backslashes are doubled
      // first and quotes escaped second. For example, it's becomes it\'s. Reversing the order
      // would turn that into it\\'s and end the literal early.
      out.print( catalog.getText("Sec.label.invalidtimepred").replace("\\", "\\\\").replace("'", "\\'") );
      _writeText(response, out, _wl_block7,  _wl_block7Bytes);
      out.print( catalog.getText("Sec.label.allowaccesstoresource") );
      _writeText(response, out, _wl_block8,  _wl_block8Bytes);
      out.print( catalog.getText("Sec.label.controlsaccess") );
      _writeText(response, out, _wl_block9,  _wl_block9Bytes);
      out.print( catalog.getText("Sec.label.from") );
      _writeText(response, out, _wl_block10,  _wl_block10Bytes);
      // These labels are the visible text of the AM option (value 0) and the PM option (value 1),
      // which the script tests when converting hours.
      out.print( catalog.getText("Sec.label.AM") );
      _writeText(response, out, _wl_block11,  _wl_block11Bytes);
      out.print( catalog.getText("Sec.label.PM") );
      _writeText(response, out, _wl_block12,  _wl_block12Bytes);
      out.print( catalog.getText("Sec.label.until") );
      _writeText(response, out, _wl_block13,  _wl_block13Bytes);
      out.print( catalog.getText("Sec.label.AM") );
      _writeText(response, out, _wl_block14,  _wl_block14Bytes);
      out.print( catalog.getText("Sec.label.PM") );
      _writeText(response, out, _wl_block15,  _wl_block15Bytes);

    } catch( Throwable e ) {
	// unwind nested body writers back to the page's own writer
	while (out != null && out != _writer) {
            out = pageContext.popBody();
        }
        // _tag is null on this path, so no tags are released.
        _releaseTags(_tag);
        // Because an error page was given to getPageContext, the throwable is forwarded to
        // /common/error.jsp for display.
        pageContext.handlePageException(e);
	
    }
  }
}
