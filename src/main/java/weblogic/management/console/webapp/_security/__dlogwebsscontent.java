/*
 * Renders a small HTML dialog in which the user picks group or user and types a signature type and
 * a value. The dialog's script writes a predicate string back to the opener window, and on load it
 * fills the form from the opener's initial value. Fixed markup is held twice, as strings and as
 * pre-encoded byte arrays, and _writeText chooses between them on each write. Localized labels
 * come from the request's Catalog. _isStale and _staticIsStale let the container ask whether the
 * page resource has changed.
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

public final class __dlogwebsscontent  extends JspBase implements StaleIndicator  {



  /**
   * Walks from the given tag up through its parents and releases each one, swallowing exceptions
   * so one failing release doesn't stop the rest; a null start does nothing.
   */
  static private void _releaseTags(Tag t) {
    while(t != null) {
      Tag ct = t;
      t = t.getParent();
      try {
        ct.release();
      } catch (Exception ex) {}
    }
  }

  /**
   * The servlet context must implement StaleChecker, or the cast throws ClassCastException; the
   * path and stamp arguments must match those in _staticIsStale.
   */
  public boolean _isStale() {
    StaleChecker resourceMonitor = (StaleChecker) getServletConfig().getServletContext();
    Object version = null;
    long configurationCheckPeriod = 0L;
    if (resourceMonitor.isResourceStale("/security/dlogWebSSContent.jsp", 1147667510544L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Same check as _isStale, but the caller supplies the checker, so no servlet instance is needed.
   */
  static public boolean _staticIsStale(StaleChecker resourceMonitor) {
    Object version = null;
    long configurationCheckPeriod = 0L;
    if (resourceMonitor.isResourceStale("/security/dlogWebSSContent.jsp", 1147667510544L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
  }


  /**
   * Bytes are written only while the class-wide flag holds and the response still uses a
   * single-byte encoding. For example, after the content type switches the response to UTF-8, this
   * falls back to print(text) and the writer encodes the string. The byte path assumes out is a
   * ByteWriter.
   */
  private static void  _writeText(ServletResponse res, JspWriter out, String text, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
       ((ByteWriter) out).write(bytes,text);
    else
      out.print(text);
  }

	/**
	 * Returns false only for the four listed encoding names; a null encoding matches none of them,
	 * so it counts as changed and text goes through the string path.
	 */
	private static boolean _hasEncodingChanged(ServletResponse res) {
    String encoding = res.getCharacterEncoding();
    return !("ISO-8859-1".equals(encoding) || ("Cp1252".equals(encoding)) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding));
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    ServletConfig config   = getServletConfig();
    ServletContext application  = config.getServletContext();
    Tag _activeTag = null;
    __dlogwebsscontent page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Exceptions forward to /common/error.jsp; the page takes part in a session and uses an
    // auto-flushing 8192-character buffer.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    	JspWriter _out_ = out;
    // Creates a session if the request has none.
    request.getSession(true);
    	
    try {

      _writeText(response,out,"\r\n\r\n\r\n",_wl_block0Bytes);
_writeText(response,out,"\r\n",_wl_block1Bytes);
_writeText(response,out,"\r\n\r\n",_wl_block2Bytes);
// The content type is set after some whitespace has been written, which still works because that
// output sits unflushed in the buffer. Every later _writeText call re-checks the encoding, so a
// new charset moves the remaining blocks to the string path.
Catalog catalog = Helpers.catalog(pageContext);
	      String charset = catalog.getCharset();
      	  if (charset != null) {
	  	response.setContentType("text/html" + "; charset=" + charset);
      	}

	  	  _writeText(response,out,"\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"",_wl_block3Bytes);
out.print( String.valueOf(catalog.getCharset()));
// transferData stores "{? weblogic.security.utils.SignaturePredicate(type,sigtype,valued)}= desc"
// in the opener. doLoader takes the text between the first "(" and the last ")" and splits it on
// commas. For example, "...(user,X,Y)" gives ["user","X","Y"]: option 1 is selected, sigtype
// becomes X and valued becomes Y. A comma inside a value shifts the later fields.
_writeText(response,out,"\">\r\n<TITLE>Dialog Content</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction transferData() {\r\n\tif (top.opener && !top.opener.closed) {\r\n\t\tvar returnValue = \"? weblogic.security.utils.SignaturePredicate(\";\r\n\t\tvar desc = \"\";\r\n\t\t\r\n\t\tsi = document.SignatureForm.type.selectedIndex;\r\n\t\ttype = document.SignatureForm.type.options[si].value;\r\n\t\tsigtype = document.SignatureForm.sigtype.value;\r\n\t\tvalued = document.SignatureForm.valued.value;\r\n\t\treturnValue = returnValue + type + \",\" + sigtype + \",\" + valued + \")\";\r\n\t\tdesc = type + \", Signature Type \" + sigtype + \", Value \" + valued;\r\n\t\t\r\n\t\ttop.opener.dialogWin.returnedValue = \"{\" + returnValue + \"}= \" + desc;\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction doLoader()\r\n{\r\n//set load prefs here\r\n\r\n  if ( top.opener.dialogWin.InitValue != '' )\r\n  {\r\n\talert(  top.opener.dialogWin.InitValue );\r\n\tval = top.opener.dialogWin.InitValue;\r\n\tparenIndex = val.indexOf(\"(\");\r\n\trightParen = val.lastIndexOf(\")\");\r\n\ttemp = val.substring(parenIndex + 1,rightParen);\r\n\tparams = temp.split(\",\");\r\n\t\r\n\tif (params[0] == \"group\")\r\n\t{\r\n\t\tdocument.SignatureForm.type.options[0].selected = true;\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.SignatureForm.type.options[1].selected = true;\r\n\t}\r\n\t\r\n\tdocument.SignatureForm.sigtype.value = params[1];\r\n\tdocument.SignatureForm.valued.value = params[2];\r\n\r\n  }\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY BGCOLOR=\"#eeeeee\" onload=\"doLoader()\">\r\n\t<FORM NAME='SignatureForm'>\r\n\t\t<FIELDSET>\r\n\t\t\t<LEGEND ALIGN=\"TOP\"><B>",_wl_block4Bytes);
out.print( String.valueOf(catalog.getText("Sec.label.webservicespredicatetitle")));
_writeText(response,out,":</B></LEGEND>\r\n\t\t\t<P>\r\n\t\t\t<TABLE CELLSPACING=\"0\" CELLPADDING=\"2\" BORDER=\"0\">\r\n\t\t\t<TR>\r\n\t\t\t\t<TD>",_wl_block5Bytes);
out.print( String.valueOf(catalog.getText("Sec.label.webservicesdialogoftype")));
// The option values "group" and "user" must stay in step with the params[0] == "group" test in
// doLoader, which selects option 0 for group and option 1 otherwise.
_writeText(response,out,":</td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<select name=\"type\">\r\n\t\t\t\t\t\t<option value=\"group\">",_wl_block6Bytes);
out.print( String.valueOf(catalog.getText("Sec.label.group")));
_writeText(response,out,"</option>\r\n\t\t\t\t\t\t<option value=\"user\">",_wl_block7Bytes);
out.print( String.valueOf(catalog.getText("Sec.label.user")));
_writeText(response,out,"</option>\r\n\t\t\t\t\t</select>\r\n\t\t\t\t</td>\r\n\t\t\t</TR>\r\n\t\t\t<TR><TD>",_wl_block8Bytes);
out.print( String.valueOf(catalog.getText("Sec.label.webservicespredicatedialogsignedbytype")));
_writeText(response,out,":</td><td><input type=\"text\" size=\"25\" name=\"sigtype\"></td></TD></TR>\r\n\t\t\t<TR><TD>",_wl_block9Bytes);
out.print( String.valueOf(catalog.getText("Sec.label.webservicespredicatedialogvaluedat")));
_writeText(response,out,"</td><td><input type=\"text\" size=\"25\" name=\"valued\"></td></TD></TR>\r\n\t\t\t</TABLE>\r\n        </FIELDSET>\r\n\t</FORM>\r\n</BODY>\r\n</HTML>\r\n",_wl_block10Bytes);

    } catch( Throwable _ex ) {
      // Pops any nested body writers until out is back at the page's own writer, so the error
      // handling writes to the base output.
      while(true) {
        if(out == null || out == _out_)
          break;
        	out = pageContext.popBody();
      }
    _releaseTags(_activeTag);
        // Passes the exception to the page context, which forwards to the error page given when
        // the context was created.
        pageContext.handlePageException(_ex);
     }
  }

  /**
   * Must be declared before the block byte fields, because static initializers run in source
   * order. If it came later, its "true" would overwrite a false already set by a failing
   * _getBytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes a block with the fixed single-byte encoding. On failure it clears the shared flag and
   * returns null, so _writeText never hands a null array to the ByteWriter.
   */
  private static byte[] _getBytes(String s) {
      try {
    	  return s.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (UnsupportedEncodingException e) {
    	  _WL_ENCODED_BYTES_OK = false;
    	  return null;
      }
  }

/**
 * Each block is a string paired with its encoded bytes, computed once at class load. Editing the
 * markup means changing the string, which the paired byte array follows, and keeping the copy
 * inlined in _jspService identical to it.
 */
private final static String  _wl_block0 ="\r\n\r\n\r\n";
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

private final static String  _wl_block1 ="\r\n";
private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

private final static String  _wl_block2 ="\r\n\r\n";
private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

private final static String  _wl_block3 ="\r\n\r\n<HTML>\r\n<HEAD>\r\n<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html\" charset=\"";
private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

private final static String  _wl_block4 ="\">\r\n<TITLE>Dialog Content</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction transferData() {\r\n\tif (top.opener && !top.opener.closed) {\r\n\t\tvar returnValue = \"? weblogic.security.utils.SignaturePredicate(\";\r\n\t\tvar desc = \"\";\r\n\t\t\r\n\t\tsi = document.SignatureForm.type.selectedIndex;\r\n\t\ttype = document.SignatureForm.type.options[si].value;\r\n\t\tsigtype = document.SignatureForm.sigtype.value;\r\n\t\tvalued = document.SignatureForm.valued.value;\r\n\t\treturnValue = returnValue + type + \",\" + sigtype + \",\" + valued + \")\";\r\n\t\tdesc = type + \", Signature Type \" + sigtype + \", Value \" + valued;\r\n\t\t\r\n\t\ttop.opener.dialogWin.returnedValue = \"{\" + returnValue + \"}= \" + desc;\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction doLoader()\r\n{\r\n//set load prefs here\r\n\r\n  if ( top.opener.dialogWin.InitValue != '' )\r\n  {\r\n\talert(  top.opener.dialogWin.InitValue );\r\n\tval = top.opener.dialogWin.InitValue;\r\n\tparenIndex = val.indexOf(\"(\");\r\n\trightParen = val.lastIndexOf(\")\");\r\n\ttemp = val.substring(parenIndex + 1,rightParen);\r\n\tparams = temp.split(\",\");\r\n\t\r\n\tif (params[0] == \"group\")\r\n\t{\r\n\t\tdocument.SignatureForm.type.options[0].selected = true;\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.SignatureForm.type.options[1].selected = true;\r\n\t}\r\n\t\r\n\tdocument.SignatureForm.sigtype.value = params[1];\r\n\tdocument.SignatureForm.valued.value = params[2];\r\n\r\n  }\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY BGCOLOR=\"#eeeeee\" onload=\"doLoader()\">\r\n\t<FORM NAME='SignatureForm'>\r\n\t\t<FIELDSET>\r\n\t\t\t<LEGEND ALIGN=\"TOP\"><B>";
private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

private final static String  _wl_block5 =":</B></LEGEND>\r\n\t\t\t<P>\r\n\t\t\t<TABLE CELLSPACING=\"0\" CELLPADDING=\"2\" BORDER=\"0\">\r\n\t\t\t<TR>\r\n\t\t\t\t<TD>";
private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

private final static String  _wl_block6 =":</td>\r\n\t\t\t\t<td>\r\n\t\t\t\t\t<select name=\"type\">\r\n\t\t\t\t\t\t<option value=\"group\">";
private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

private final static String  _wl_block7 ="</option>\r\n\t\t\t\t\t\t<option value=\"user\">";
private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

private final static String  _wl_block8 ="</option>\r\n\t\t\t\t\t</select>\r\n\t\t\t\t</td>\r\n\t\t\t</TR>\r\n\t\t\t<TR><TD>";
private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

private final static String  _wl_block9 =":</td><td><input type=\"text\" size=\"25\" name=\"sigtype\"></td></TD></TR>\r\n\t\t\t<TR><TD>";
private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

private final static String  _wl_block10 ="</td><td><input type=\"text\" size=\"25\" name=\"valued\"></td></TD></TR>\r\n\t\t\t</TABLE>\r\n        </FIELDSET>\r\n\t</FORM>\r\n</BODY>\r\n</HTML>\r\n";
private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

}
