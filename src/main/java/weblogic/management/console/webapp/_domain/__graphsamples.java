/*
 * Answers a request with the current values of MBean attributes named in request headers whose
 * names start with "wls_console_sample". Each header's value, or the text after a ':' in its name
 * when the value is empty, is URL-decoded into an "objectName.attribute" key. For each key the
 * code looks up that MBean attribute and prints one "key=value" line, with fixed CRLF blocks
 * written before and after the lines. The staleness methods report whether the source page has
 * changed, and the static encoding helpers choose between writing pre-encoded bytes and writing
 * strings.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import weblogic.management.WebLogicObjectName;
import weblogic.management.console.helpers.DebugHelper;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.utils.StringUtils;

/**
 * This JSP prints out the current value for all the MBean
 * attributes named in the "wls_console_sample" request headers,
 * one "objectName.attribute=value" line each.
 */
public final class __graphsamples extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Runs the same check as _staticIsStale, taking the checker from this servlet's context.
 */
public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
return

( 
(checker.isResourceStale("/domain/graphSamples.jsp", 1147667508685l, "8.1.6.0", "America/Los_Angeles") )

)
					
;
	}
	
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
return

( 
(checker.isResourceStale("/domain/graphSamples.jsp", 1147667508685l, "8.1.6.0", "America/Los_Angeles") )

)
					
;
	}


    /**
     * Pre-encoded bytes are only valid when encoding succeeded when the class loaded and the
     * response still uses one of the listed single-byte charsets; otherwise the writer encodes the
     * string itself.
     */
    private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter _jspx_out, String s, byte[] b) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((weblogic.servlet.jsp.ByteWriter)_jspx_out).write(b, s);
        else
            _jspx_out.print(s);
    }

    /**
     * Returns true for any charset outside the listed names. For example, "UTF-8" gives true, so
     * text is printed as a string.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
        final String encoding = res.getCharacterEncoding();
        return !("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding) || "Cp1252".equals(encoding));
    }

    /**
     * Declared before the block fields, so this initializer runs first and a false set by
     * _getBytes during their initialization stays false.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Returns null on failure, but it also clears the flag, so _writeText never passes a null
     * array to the byte writer.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException ue) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    private static final String _wl_block0 ="\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 ="\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 ="\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);



public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException 
	{
    getServletConfig().getServletContext();
    // Requests a session, an 8192-byte buffer and auto-flush.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _jspx_out = out;
    request.getSession(true);
	
      try {



_writeText(response,_jspx_out,_wl_block0,_wl_block0Bytes);


_writeText(response,_jspx_out,_wl_block1,_wl_block1Bytes);
                                                                                 
_writeText(response,_jspx_out,_wl_block2,_wl_block2Bytes);
                                                                                 

_writeText(response,_jspx_out,_wl_block3,_wl_block3Bytes);


_writeText(response,_jspx_out,_wl_block4,_wl_block4Bytes);
                                                                                 

_writeText(response,_jspx_out,_wl_block5,_wl_block5Bytes);
                                                                                 
_writeText(response,_jspx_out,_wl_block6,_wl_block6Bytes);
                                                                                 
_writeText(response,_jspx_out,_wl_block7,_wl_block7Bytes);
                                                                                 
_writeText(response,_jspx_out,_wl_block8,_wl_block8Bytes);
                                                                                 
_writeText(response,_jspx_out,_wl_block9,_wl_block9Bytes);

    DebugHelper debugHelper = null;

    debugHelper = Helpers.debug(pageContext);

    debugHelper.debug("\n\n===============\n\n");

    Vector names = new Vector();

    // A single pass collects every matching key first, so all keys are known before any MBean is
    // read.
    for (Enumeration e = request.getHeaderNames(); e.hasMoreElements(); )
    {
      String key = (String)e.nextElement();
      debugHelper.debug("=== " + key + "===\n");
      // This is a prefix match, so names such as "wls_console_sample1" and "wls_console_sample2"
      // each add one key.
      if (key.startsWith("wls_console_sample"))
      {
        String sampleValue = request.getHeader(key);
        // an empty header may carry its value after a ':' in the header name
        if (StringUtils.isEmptyString(sampleValue))
        {
          // For the name "wls_console_sample:a.b" the value becomes "a.b". A ':' in the last
          // position leaves the value unchanged.
          int delimIdx = key.indexOf(':');
          if (delimIdx != -1 && delimIdx < key.length()-1)
          {
            sampleValue = key.substring(delimIdx+1);
          }
        }
        // Turns percent-escapes into characters and '+' into spaces.
        String sampleKey = URLDecoder.decode(sampleValue);
        debugHelper.debug("key: " + sampleKey);
        names.addElement(sampleKey);
      }

    }

    // The try sits inside the loop, so a failing key is logged and skipped while the remaining
    // keys are still printed.
    for (int i=0; i < names.size(); i++)
    try {
      String sampleKey = (String)names.elementAt(i);
      debugHelper.debug("???  sampleKey: "+sampleKey);

      // sample key is "<object name>.<attribute name>"
      int lastDotOffset = sampleKey.lastIndexOf(".");
      String on = sampleKey.substring(0, lastDotOffset);
      String attr = sampleKey.substring(lastDotOffset+1);

      Object value = MBeans.getMBean( new WebLogicObjectName (on) ).getAttribute(attr);
      

      debugHelper.debug(sampleKey+"="+value);
      // Lines end in a bare "\n", unlike the CRLF template text, and a null value prints as
      // "null".
      out.print(sampleKey+"="+value + "\n");

    }
    catch (Exception ex)
    {
      // Only the debug helper records the failure, so the response gets no line for this key.
      debugHelper.debug(ex);
    }

		
_writeText(response,_jspx_out,_wl_block10,_wl_block10Bytes);



	} 
	catch (Throwable t) {
		// Unwinds any nested body writers back to the page writer before the exception is handed
		// to the page context.
		while (out != null && out != _jspx_out) {
		  out = pageContext.popBody();
		}
		pageContext.handlePageException(t);
	}
}

}
