/*
 * Renders a diagnostic page inside a pre block: the current date, console build values from
 * servlet context init parameters, server version values, filtered system properties, request
 * details, parameters, attributes, headers and browser info. Fixed markup is held twice, as a
 * string and as bytes encoded up front in Cp1252, and _writeText chooses which one to emit based
 * on the response encoding. Name/value sections are collected into sorted sets and written by
 * print, which escapes every line, while single request fields are escaped one at a time. _isStale
 * and _staticIsStale let the container ask whether the page's source resource is stale. Any
 * throwable raised while rendering unwinds nested body writers and is passed to the page context's
 * exception handling.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.helpers.Helpers;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;
import weblogic.version;

public final class __info_include extends JspBase implements StaleIndicator {
	/**
	 * Writes each element's toString, HTML-escaped, followed by a bare "\n" rather than "\r\n".
	 * Output order is the collection's iteration order, so with the TreeSets passed in by
	 * _jspService the lines come out sorted by their full text.
	 */
	private static final void print(Collection collection, JspWriter out) throws JspException, IOException {
		for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
			out.print(escapeHtml(iterator.next().toString()));
			out.print("\n");
		}
	}

	// Request-derived text is escaped before it is written into the HTML page.
	private static String escapeHtml(String text) {
		// Copies characters one at a time, replacing only the four listed characters with
		// entities. For example, a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. The buffer starts at
		// the input length and grows as entities expand it. A null argument throws at
		// text.length(), which is why callers prepend "" to nullable request values.
		StringBuffer buf = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<':
				buf.append("&lt;");
				break;
			case '>':
				buf.append("&gt;");
				break;
			case '&':
				buf.append("&amp;");
				break;
			case '"':
				buf.append("&quot;");
				break;
			default:
				buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * Consumes the enumeration it is given, so callers fetch a fresh enumeration for their own
	 * loop. It returns -1 when the enumeration is empty, but in that case the caller's loop adds
	 * nothing and the -1 is never used. For the names os.name and java.version it returns 12.
	 */
	private static final int getLongest(Enumeration enu) {
		int longest = -1;
		while (enu.hasMoreElements()) {
			int length = enu.nextElement().toString().length();
			if (length > longest) {
				longest = length;
			}
		}
		return longest;
	}

	/**
	 * Casts the servlet context to StaleChecker, so a context of any other type throws
	 * ClassCastException. It then asks the context whether the resource path is stale, using fixed
	 * stamp, version and zone arguments.
	 */
	public boolean _isStale() {
		StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
		weblogic.servlet.jsp.JspStub _stub = null;
		long _myLastModified = 0L;
		if (sc.isResourceStale("/common/info_include.jsp", 1147667505232L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Performs the same check as _isStale with a caller-supplied checker, and its arguments must
	 * stay identical to those in _isStale.
	 */
	public static boolean _staticIsStale(StaleChecker sc) {
		weblogic.servlet.jsp.JspStub _stub = null;
		long _myLastModified = 0L;
		if (sc.isResourceStale("/common/info_include.jsp", 1147667505232L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Either path emits the same text. The byte path skips per-request encoding and casts out to
	 * ByteWriter, so it is taken only when the pre-encoded bytes exist and the response uses one
	 * of the accepted encodings.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((ByteWriter) out).write(bytes, text);
		} else {
			out.print(text);
		}
	}

	/**
	 * Returns false only for the listed encoding names. Any other name, including a null encoding,
	 * returns true, which routes _writeText to out.print.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String _responseEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(_responseEncoding) || "Cp1252".equals(_responseEncoding) || "ISO8859_1".equals(_responseEncoding) || "ASCII".equals(_responseEncoding))
			return false;
		else if ("Cp1252".equals(_responseEncoding))
			return false;
		else
			return true;
	}

	/**
	 * Must be declared before the byte-array fields. Static initializers run in textual order, so
	 * this field is set to true before any _getBytes call can set it to false. If it were declared
	 * later, that false would be overwritten.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Encodes with the fixed Cp1252 charset. If that charset is unsupported, it clears
	 * _WL_ENCODED_BYTES_OK and returns null, so every later _writeText call prints the string and
	 * never touches the null arrays.
	 */
	private static byte[] _getBytes(String text) {
		try {
			return text.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Each string/bytes pair must hold the same text, because _writeText may emit either one
	 * depending on the response encoding.
	 */
	private static final String _wl_block0 = "\r\n";

	private static final byte[] _wl_block0Bytes = _getBytes("\r\n");

	private static final String _wl_block1 = "\r\n";

	private static final byte[] _wl_block1Bytes = _getBytes("\r\n");

	private static final String _wl_block2 = "\r\n";

	private static final byte[] _wl_block2Bytes = _getBytes("\r\n");

	private static final String _wl_block3 = "\r\n";

	private static final byte[] _wl_block3Bytes = _getBytes("\r\n");

	private static final String _wl_block4 = "\r\n";

	private static final byte[] _wl_block4Bytes = _getBytes("\r\n");

	/**
	 * Opens the pre block that keeps the padded name/value layout below, and closes only in block
	 * 39.
	 */
	private static final String _wl_block5 = "\r\n\r\n\r\n\r\n\r\n<pre>\r\n<b>Current Date</b>\r\n";

	private static final byte[] _wl_block5Bytes = _getBytes("\r\n\r\n\r\n\r\n\r\n<pre>\r\n<b>Current Date</b>\r\n");

	private static final String _wl_block6 = "\r\n\r\n<b>Console Release Build</b>\r\n";

	private static final byte[] _wl_block6Bytes = _getBytes("\r\n\r\n<b>Console Release Build</b>\r\n");

	private static final String _wl_block7 = "\r\n\r\n<b>Console Build</b>\r\n";

	private static final byte[] _wl_block7Bytes = _getBytes("\r\n\r\n<b>Console Build</b>\r\n");

	private static final String _wl_block8 = "\r\n\r\n<b>Server Release Build</b>\r\n";

	private static final byte[] _wl_block8Bytes = _getBytes("\r\n\r\n<b>Server Release Build</b>\r\n");

	private static final String _wl_block9 = "\r\n\r\n<b>Server Build</b>\r\n";

	private static final byte[] _wl_block9Bytes = _getBytes("\r\n\r\n<b>Server Build</b>\r\n");

	private static final String _wl_block10 = "\r\n\r\n<b>All Server Product Versions</b>\r\n";

	private static final byte[] _wl_block10Bytes = _getBytes("\r\n\r\n<b>All Server Product Versions</b>\r\n");

	private static final String _wl_block11 = "\r\n\r\n<b>Server System Properties</b>\r\n";

	private static final byte[] _wl_block11Bytes = _getBytes("\r\n\r\n<b>Server System Properties</b>\r\n");

	/**
	 * The labels in this and the following request-info blocks are padded with spaces to the same
	 * width, so each value starts in the same column inside the pre block.
	 */
	private static final String _wl_block12 = "\r\n\r\n<b>Request Info</b>\r\nProtocol:                        ";

	private static final byte[] _wl_block12Bytes = _getBytes("\r\n\r\n<b>Request Info</b>\r\nProtocol:                        ");

	private static final String _wl_block13 = "\r\nServerName:                      ";

	private static final byte[] _wl_block13Bytes = _getBytes("\r\nServerName:                      ");

	private static final String _wl_block14 = "\r\nServerPort:                      ";

	private static final byte[] _wl_block14Bytes = _getBytes("\r\nServerPort:                      ");

	private static final String _wl_block15 = "\r\nSecure:                          ";

	private static final byte[] _wl_block15Bytes = _getBytes("\r\nSecure:                          ");

	private static final String _wl_block16 = "\r\nContextPath:                     ";

	private static final byte[] _wl_block16Bytes = _getBytes("\r\nContextPath:                     ");

	private static final String _wl_block17 = "\r\nServletPath:                     ";

	private static final byte[] _wl_block17Bytes = _getBytes("\r\nServletPath:                     ");

	private static final String _wl_block18 = "\r\nQueryString:                     ";

	private static final byte[] _wl_block18Bytes = _getBytes("\r\nQueryString:                     ");

	private static final String _wl_block19 = "\r\nPathInfo:                        ";

	private static final byte[] _wl_block19Bytes = _getBytes("\r\nPathInfo:                        ");

	private static final String _wl_block20 = "\r\nPathTranslated:                  ";

	private static final byte[] _wl_block20Bytes = _getBytes("\r\nPathTranslated:                  ");

	private static final String _wl_block21 = "\r\nRequestURI:                      ";

	private static final byte[] _wl_block21Bytes = _getBytes("\r\nRequestURI:                      ");

	private static final String _wl_block22 = "\r\nAuthType:                        ";

	private static final byte[] _wl_block22Bytes = _getBytes("\r\nAuthType:                        ");

	private static final String _wl_block23 = "\r\nContentType:                     ";

	private static final byte[] _wl_block23Bytes = _getBytes("\r\nContentType:                     ");

	private static final String _wl_block24 = "\r\nCharacterEncoding:               ";

	private static final byte[] _wl_block24Bytes = _getBytes("\r\nCharacterEncoding:               ");

	private static final String _wl_block25 = "\r\nLocale:                          ";

	private static final byte[] _wl_block25Bytes = _getBytes("\r\nLocale:                          ");

	private static final String _wl_block26 = "\r\nMethod:                          ";

	private static final byte[] _wl_block26Bytes = _getBytes("\r\nMethod:                          ");

	private static final String _wl_block27 = "\r\nSession:                         ";

	private static final byte[] _wl_block27Bytes = _getBytes("\r\nSession:                         ");

	private static final String _wl_block28 = "\r\nRequestedSessionId:              ";

	private static final byte[] _wl_block28Bytes = _getBytes("\r\nRequestedSessionId:              ");

	private static final String _wl_block29 = "\r\nRequestedSessionIdFromCookie:    ";

	private static final byte[] _wl_block29Bytes = _getBytes("\r\nRequestedSessionIdFromCookie:    ");

	private static final String _wl_block30 = "\r\nRequestedSessionIdFromURL:       ";

	private static final byte[] _wl_block30Bytes = _getBytes("\r\nRequestedSessionIdFromURL:       ");

	private static final String _wl_block31 = "\r\nUserPrincipal:                   ";

	private static final byte[] _wl_block31Bytes = _getBytes("\r\nUserPrincipal:                   ");

	private static final String _wl_block32 = "\r\nRemoteUser:                      ";

	private static final byte[] _wl_block32Bytes = _getBytes("\r\nRemoteUser:                      ");

	private static final String _wl_block33 = "\r\nRemoteAddr:                      ";

	private static final byte[] _wl_block33Bytes = _getBytes("\r\nRemoteAddr:                      ");

	private static final String _wl_block34 = "\r\nRemoteHost:                      ";

	private static final byte[] _wl_block34Bytes = _getBytes("\r\nRemoteHost:                      ");

	private static final String _wl_block35 = "\r\n\r\n<b>Parameters</b>\r\n";

	private static final byte[] _wl_block35Bytes = _getBytes("\r\n\r\n<b>Parameters</b>\r\n");

	private static final String _wl_block36 = "\r\n<b>Attributes</b>\r\n";

	private static final byte[] _wl_block36Bytes = _getBytes("\r\n<b>Attributes</b>\r\n");

	private static final String _wl_block37 = "\r\n\r\n<b>Headers</b>\r\n";

	private static final byte[] _wl_block37Bytes = _getBytes("\r\n\r\n<b>Headers</b>\r\n");

	private static final String _wl_block38 = "\r\n\r\n<b>BrowserInfo</b>\r\n";

	private static final byte[] _wl_block38Bytes = _getBytes("\r\n\r\n<b>BrowserInfo</b>\r\n");

	/**
	 * Closes the pre block opened in block 5.
	 */
	private static final String _wl_block39 = "\r\n\r\n</pre>\r\n\r\n\r\n\r\n";

	private static final byte[] _wl_block39Bytes = _getBytes("\r\n\r\n</pre>\r\n\r\n\r\n\r\n");

	private static final String _wl_block40 = "\r\n\r\n\r\n\r\n";

	private static final byte[] _wl_block40Bytes = _getBytes("\r\n\r\n\r\n\r\n");

	/**
	 * Writes the whole page in one fixed sequence of blocks and values. All of it runs inside a
	 * single try, so a failure at any step stops the output at that point and is handled by the
	 * catch.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		ServletContext application = getServletConfig().getServletContext();
		weblogic.servlet.jsp.JspStub _stub = null;
		__info_include page = this;
		// Requests a page context with session support, an 8192-character buffer and auto-flush
		// enabled.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so that the catch block can tell whether nested body writers are still pushed.
		JspWriter _originalOut = out;
		// Creates the session up front if none exists, so the Session line later prints a session
		// object rather than null.
		request.getSession(true);
		try {
			_writeText(response, out, "\r\n", _wl_block0Bytes);
			_writeText(response, out, "\r\n", _wl_block1Bytes);
			_writeText(response, out, "\r\n", _wl_block2Bytes);
			_writeText(response, out, "\r\n", _wl_block3Bytes);
			_writeText(response, out, "\r\n", _wl_block4Bytes);
			_writeText(response, out, "\r\n\r\n\r\n\r\n\r\n<pre>\r\n<b>Current Date</b>\r\n", _wl_block5Bytes);
			// Date.toString formats using the JVM's default time zone.
			out.print(new Date().toString());
			_writeText(response, out, "\r\n\r\n<b>Console Release Build</b>\r\n", _wl_block6Bytes);
			// If the init parameter is missing, JspWriter.print writes the text "null".
			out.print(pageContext.getServletContext().getInitParameter("weblogic.management.console.version.release-build"));
			_writeText(response, out, "\r\n\r\n<b>Console Build</b>\r\n", _wl_block7Bytes);
			out.print(pageContext.getServletContext().getInitParameter("weblogic.management.console.version.build"));
			_writeText(response, out, "\r\n\r\n<b>Server Release Build</b>\r\n", _wl_block8Bytes);
			out.print(version.getReleaseBuildVersion());
			_writeText(response, out, "\r\n\r\n<b>Server Build</b>\r\n", _wl_block9Bytes);
			out.print(version.getBuildVersion());
			_writeText(response, out, "\r\n\r\n<b>All Server Product Versions</b>\r\n", _wl_block10Bytes);
			out.print(version.getVersions());
			_writeText(response, out, "\r\n\r\n<b>Server System Properties</b>\r\n", _wl_block11Bytes);
			// A TreeSet sorts the lines alphabetically and keeps only one copy of identical lines.
			Collection collection = new TreeSet();
			// The width is computed over all property names, including ones the filter below
			// skips, so a long skipped name still widens the padding.
			int longest = getLongest(System.getProperties().propertyNames());
			for (java.util.Enumeration e = System.getProperties().propertyNames(); e.hasMoreElements();) {
				String name = (String) e.nextElement();
				// Skips any property whose lowercased name contains "user" or "pass". For example,
				// user.home and a property named dbPassword are skipped, while java.version is
				// kept.
				if (name.toLowerCase().indexOf("user") != -1 || name.toLowerCase().indexOf("pass") != -1)
					continue;
				String value = System.getProperty(name);
				collection.add(StringUtils.padStringWidth(name, longest) + " = " + value);
			}
			print(collection, out);
			_writeText(response, out, "\r\n\r\n<b>Request Info</b>\r\nProtocol:                        ", _wl_block12Bytes);
			// Concatenating with "" turns a null value into "null". Protocol, port, secure flag,
			// session and remote address are printed without escaping, while the other fields go
			// through escapeHtml.
			out.print("" + request.getProtocol());
			_writeText(response, out, "\r\nServerName:                      ", _wl_block13Bytes);
			out.print(escapeHtml("" + request.getServerName()));
			_writeText(response, out, "\r\nServerPort:                      ", _wl_block14Bytes);
			out.print("" + request.getServerPort());
			_writeText(response, out, "\r\nSecure:                          ", _wl_block15Bytes);
			out.print("" + request.isSecure());
			_writeText(response, out, "\r\nContextPath:                     ", _wl_block16Bytes);
			out.print(escapeHtml("" + request.getContextPath()));
			_writeText(response, out, "\r\nServletPath:                     ", _wl_block17Bytes);
			out.print(escapeHtml("" + request.getServletPath()));
			_writeText(response, out, "\r\nQueryString:                     ", _wl_block18Bytes);
			// When there is no query string, this prints "null" because of the "" concatenation.
			out.print(escapeHtml("" + request.getQueryString()));
			_writeText(response, out, "\r\nPathInfo:                        ", _wl_block19Bytes);
			out.print(escapeHtml("" + request.getPathInfo()));
			_writeText(response, out, "\r\nPathTranslated:                  ", _wl_block20Bytes);
			out.print(escapeHtml("" + request.getPathTranslated()));
			_writeText(response, out, "\r\nRequestURI:                      ", _wl_block21Bytes);
			out.print(escapeHtml("" + request.getRequestURI()));
			_writeText(response, out, "\r\nAuthType:                        ", _wl_block22Bytes);
			out.print(escapeHtml("" + request.getAuthType()));
			_writeText(response, out, "\r\nContentType:                     ", _wl_block23Bytes);
			out.print(escapeHtml("" + request.getContentType()));
			_writeText(response, out, "\r\nCharacterEncoding:               ", _wl_block24Bytes);
			out.print(escapeHtml("" + request.getCharacterEncoding()));
			_writeText(response, out, "\r\nLocale:                          ", _wl_block25Bytes);
			out.print(escapeHtml("" + request.getLocale()));
			_writeText(response, out, "\r\nMethod:                          ", _wl_block26Bytes);
			out.print(escapeHtml("" + request.getMethod()));
			_writeText(response, out, "\r\nSession:                         ", _wl_block27Bytes);
			// With no argument, getSession returns the session ensured at the start, printed using
			// its toString.
			out.print("" + request.getSession());
			_writeText(response, out, "\r\nRequestedSessionId:              ", _wl_block28Bytes);
			out.print(escapeHtml("" + request.getRequestedSessionId()));
			_writeText(response, out, "\r\nRequestedSessionIdFromCookie:    ", _wl_block29Bytes);
			out.print("" + request.isRequestedSessionIdFromCookie());
			_writeText(response, out, "\r\nRequestedSessionIdFromURL:       ", _wl_block30Bytes);
			out.print("" + request.isRequestedSessionIdFromURL());
			_writeText(response, out, "\r\nUserPrincipal:                   ", _wl_block31Bytes);
			out.print(escapeHtml("" + request.getUserPrincipal()));
			_writeText(response, out, "\r\nRemoteUser:                      ", _wl_block32Bytes);
			out.print(escapeHtml("" + request.getRemoteUser()));
			_writeText(response, out, "\r\nRemoteAddr:                      ", _wl_block33Bytes);
			out.print("" + request.getRemoteAddr());
			_writeText(response, out, "\r\nRemoteHost:                      ", _wl_block34Bytes);
			out.print(escapeHtml("" + request.getRemoteHost()));
			_writeText(response, out, "\r\n\r\n<b>Parameters</b>\r\n", _wl_block35Bytes);
			// The variable is reassigned to a fresh set for each section, so entries from one
			// section never mix with another.
			collection = new TreeSet();
			// Parameter names are read twice: once to measure the width and once to walk the
			// names.
			longest = getLongest(request.getParameterNames());
			for (java.util.Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
				String name = (String) e.nextElement();
				// Every value of a multi-valued parameter becomes its own line. For example,
				// ?a=1&a=2 gives two lines, but ?a=1&a=1 gives one, because the set merges the
				// identical strings.
				String value[] = request.getParameterValues(name);
				for (int i = 0; i < value.length; i++)
					collection.add(StringUtils.padStringWidth(name, longest) + " = " + value[i]);
			}
			print(collection, out);
			_writeText(response, out, "\r\n<b>Attributes</b>\r\n", _wl_block36Bytes);
			collection = new TreeSet();
			longest = getLongest(request.getAttributeNames());
			for (java.util.Enumeration e = request.getAttributeNames(); e.hasMoreElements();) {
				String name = (String) e.nextElement();
				// The attribute value is turned into text through string concatenation, so a null
				// value shows as "null".
				Object value = request.getAttribute(name);
				collection.add(StringUtils.padStringWidth(name, longest) + " = " + value);
			}
			print(collection, out);
			_writeText(response, out, "\r\n\r\n<b>Headers</b>\r\n", _wl_block37Bytes);
			collection = new TreeSet();
			longest = getLongest(request.getHeaderNames());
			for (java.util.Enumeration e = request.getHeaderNames(); e.hasMoreElements();) {
				String name = (String) e.nextElement();
				// getHeader returns only the first value of a header that was sent more than once.
				String value = request.getHeader(name);
				collection.add(StringUtils.padStringWidth(name, longest) + " = " + value);
			}
			print(collection, out);
			_writeText(response, out, "\r\n\r\n<b>BrowserInfo</b>\r\n", _wl_block38Bytes);
			// The browser info is escaped like the other request-derived text.
			out.print(escapeHtml(Helpers.browser(pageContext).toString()));
			_writeText(response, out, "\r\n\r\n</pre>\r\n\r\n\r\n\r\n", _wl_block39Bytes);
			_writeText(response, out, "\r\n\r\n\r\n\r\n", _wl_block40Bytes);
		} catch (Throwable _postCatchThrowable) {
			// Pops any body writers pushed during rendering until out is the original writer
			// again, so the error output goes to the real response writer.
			while (out != null && out != _originalOut) {
				out = pageContext.popBody();
			}
			// Delegates the throwable to the page context, which decides whether to forward to an
			// error page or rethrow.
			pageContext.handlePageException(_postCatchThrowable);
		}
	}
}
