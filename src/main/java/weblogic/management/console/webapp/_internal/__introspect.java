/*
 * Writes a preformatted listing of the console's page metadata: each page's path in bold, then a
 * line for each of its tables with that table's column names. _jspService gets a page context,
 * writes fixed text blocks through _writeText, and walks the pages, tables and columns of the
 * ConsoleInfo instance. Text blocks are encoded at class load by _getBytes and sent as bytes when
 * the response encoding allows; otherwise they are printed.
 */
package weblogic.management.console.webapp._internal;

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

import weblogic.management.console.introspect.ColumnInfo;
import weblogic.management.console.introspect.ConsoleInfo;
import weblogic.management.console.introspect.PageInfo;
import weblogic.management.console.introspect.TableInfo;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __introspect extends JspBase implements StaleIndicator
{
    /**
     * Asks the servlet context, cast to StaleChecker, whether this page resource is stale against
     * the recorded stamp.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker)
                                getServletConfig().getServletContext();
        PageContext pageContext = null;
        long pageCheckSeconds = 0;
        if (checker.isResourceStale("/internal/introspect.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale, using a checker passed in instead of the servlet context.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        PageContext pageContext = null;
        long pageCheckSeconds = 0;
        if (checker.isResourceStale("/internal/introspect.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * The byte path requires out to be a ByteWriter. A disabled flag or a changed encoding falls
     * back to printing the string.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] b) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ByteWriter bw = (ByteWriter)out;
            bw.write(b, s);
        } else {
            out.print(s);
        }
    }

    /**
     * Only the four listed names count as unchanged; null or any other encoding returns true.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String res_encoding = res.getCharacterEncoding();
        return (!(
            "ISO-8859-1".equals(res_encoding) ||
            "Cp1252".equals(res_encoding) ||
            "ISO8859_1".equals(res_encoding) ||
            "ASCII".equals(res_encoding))) &&
            (!("Cp1252".equals(res_encoding)));
    }

    /**
     * Declared before the byte fields, so a failure in _getBytes during their initialization is
     * not overwritten by this true initializer.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    
    /**
     * On an unsupported encoding the class-wide flag becomes false and null is returned, so
     * _writeText prints the strings instead.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    
    private static final String _wl_block0 ="\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String  _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String  _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String  _wl_block3 ="\r\n\r\n<pre>\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String  _wl_block4 ="\r\n<b>";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String  _wl_block5 ="</b>";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String  _wl_block6 ="\r\n\r\n</pre>";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);




    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext  application = config.getServletContext();
        Object page = this;
        JspWriter out = null;
        PageContext pageContext = null;
        HttpSession session = null;

        // Uses /common/error.jsp as the error page, an 8192-byte buffer that flushes itself, and a
        // session.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this,
            request, response, "/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        JspWriter __originalOut = out;
        session = request.getSession(true);

try {


		_writeText(response, out, _wl_block0,  _wl_block0Bytes);

		_writeText(response, out, _wl_block1,  _wl_block1Bytes);
		_writeText(response, out, _wl_block2,  _wl_block2Bytes);
		_writeText(response, out, _wl_block3,  _wl_block3Bytes);

// A page with no tables prints only its bold path.
ConsoleInfo	consoleInfo = ConsoleInfo.getInstance();
PageInfo[] 	pageInfos = consoleInfo.getAllPageInfos();
TableInfo[]	tableInfos;
ColumnInfo[]	columnInfos;

for (int i=0; i<pageInfos.length; i++)
{
		_writeText(response, out, _wl_block4,  _wl_block4Bytes);
out.print( String.valueOf(pageInfos[i].getPath()));
		_writeText(response, out, _wl_block5,  _wl_block5Bytes);

	tableInfos = pageInfos[i].getTables();

	for (int j=0; j<tableInfos.length; j++)
	{
		// Each column name follows the label after one space. For example, columns a and b print
		// "<br>Table:  a b", with two spaces after the colon.
		out.print("<br>Table: " );
		columnInfos = tableInfos[j].getColumns();
		for (int k=0; k<columnInfos.length; k++)
		{
	
	out.print(" ");
	// getName is printed directly, and JspWriter.print writes a null string as the text null.
	out.print(columnInfos[k].getName() );
	
		}	
	}	
}

		_writeText(response, out, _wl_block6,  _wl_block6Bytes);
} catch (Throwable __exception) {
        // Pops nested body writers back to the original one, then forwards the exception to the
        // error page.
        for ( ; out != null && out != __originalOut; out = pageContext.popBody()); 
           pageContext.handlePageException(__exception);
     }
}

}
