/*
 * Renders an HTML report that compares the entry keys of every catalog held by the console's
 * catalog manager. _jspService wraps its output in a PageTag body and prints a table with one row
 * per catalog, giving its name and key count. Each row then lists, for every other catalog, the
 * keys that catalog has and this one lacks. Static markup is kept as string fragments paired with
 * bytes encoded once at class load, and _writeText picks one form per write. Any failure while
 * rendering unwinds the writers and tags and is handed to the page context.
 */
package weblogic.management.console.webapp._internal;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.catalog.XmlCatalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __catalog_report extends JspBase implements StaleIndicator
{
    /**
     * Walks from the given tag up its parent chain and releases each tag, reading the parent
     * before release. An exception from one release is swallowed so the rest of the chain is still
     * released. A null start releases nothing.
     */
    private static void _releaseTags(Tag firstTag) {
        for (Tag t = firstTag; t != null; ) {
            Tag oldTag = t;
            t = t.getParent();
            try { oldTag.release(); } catch (Exception e) { }
        }
    }

    /**
     * Asks the servlet context, used as a StaleChecker, whether the page resource differs from the
     * timestamp recorded here. True tells the container this class no longer matches the page.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker)
                                getServletConfig().getServletContext();
        PageContext pageContext = null;
        long pageCheckSeconds = 0;
        if (checker.isResourceStale("/internal/catalog_report.jsp", 1147667509982L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale, but the caller supplies the checker, so no servlet instance or
     * config is needed.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        PageContext pageContext = null;
        long pageCheckSeconds = 0;
        if (checker.isResourceStale("/internal/catalog_report.jsp", 1147667509982L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Pre-encoded bytes are sent only while encoding worked at class load and the response still
     * uses a charset compatible with those bytes; otherwise the string goes through the writer's
     * own encoding. The byte path assumes the page writer is a ByteWriter.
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
     * True only when the response charset is none of the four listed names. For example, "UTF-8"
     * gives true and forces out.print, while "ISO-8859-1" gives false and allows the stored bytes.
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
     * Shared by every write on this class; _getBytes clears it for good if the byte encoding is
     * unavailable.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    
    /**
     * Encodes a fragment in the fixed charset. On failure it returns null and disables the byte
     * path, so those null arrays are never written.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    
    /**
     * Each fragment below is literal page markup written between dynamic values, stored with its
     * bytes in the fixed charset.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String  _wl_block1 ="\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String  _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String  _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String  _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String  _wl_block5 ="\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String  _wl_block6 ="\r\n\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String  _wl_block7 ="\r\n\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    /**
     * The catalog count is printed right after this fragment as the numcols value.
     */
    private static final String  _wl_block8 ="\r\n  <table numcols=";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String  _wl_block9 =" border=1>\r\n  ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String  _wl_block10 ="\r\n       <tr>\r\n       <td colspan=";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String  _wl_block11 ="> <h4>";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String  _wl_block12 =" Catalog </h4> </td>\r\n       </tr>\r\n       <tr>\r\n       <td>Number of keys in Catalog: ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String  _wl_block13 =" </td><td></td> \r\n       </tr>\r\n       <tr>       \r\n    ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String  _wl_block14 ="\r\n           <td><p> Comparing ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String  _wl_block15 =" against ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String  _wl_block16 ="\r\n        ";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String  _wl_block17 ="    \r\n             <br>Everything in catalog ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String  _wl_block18 =" was in ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String  _wl_block19 =" </td>\r\n          ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String  _wl_block20 =" \r\n             <p>The following keys that exist in ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String  _wl_block21 =" do not exist in ";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String  _wl_block22 =" <br>\r\n          ";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String  _wl_block23 ="\r\n               <br>";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String  _wl_block24 ="  \r\n            ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private static final String  _wl_block25 =" </td>\r\n          ";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private static final String  _wl_block26 =" </tr>\r\n    ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    private static final String  _wl_block27 ="\r\n</table>\r\n\r\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);




    /**
     * Streams the page in document order. The PageTag body holds the whole report, and the catch
     * block restores the writer stack before delegating the error.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext  application = config.getServletContext();
        Object page = this;
        JspWriter out = null;
        PageContext pageContext = null;
        HttpSession session = null;
        Tag __parent = null;
        int __begin0 = 0;

        // Uses "/common/error.jsp" as the error page, a session, an 8192-byte buffer and
        // auto-flush.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this,
            request, response, "/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        JspWriter __originalOut = out;
        // Creates a session if the request has none.
        session = request.getSession(true);

try {


		_writeText(response, out, _wl_block0,  _wl_block0Bytes);

_writeText(response, out, _wl_block1,  _wl_block1Bytes);
_writeText(response, out, _wl_block2,  _wl_block2Bytes);
_writeText(response, out, _wl_block3,  _wl_block3Bytes);
_writeText(response, out, _wl_block4,  _wl_block4Bytes);
_writeText(response, out, _wl_block5,  _wl_block5Bytes);
_writeText(response, out, _wl_block6,  _wl_block6Bytes);

  PageTag tag0 = null;
  if(tag0 == null)
    tag0 = new PageTag();
  tag0.setPageContext(pageContext);
  tag0.setParent(null);
  __parent = tag0;
   tag0.setTitle(StringUtils.valueOf("Catalog Report")) ;
    // PageTag is driven only as a plain Tag, so a buffered-body result cannot be honoured and is
    // turned into an error.
    int __size0 = tag0.doStartTag();
    if (__size0 == BodyTag.EVAL_BODY_BUFFERED)
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    if (__size0 != Tag.SKIP_BODY) {
      // The report body is rendered again for as long as doAfterBody asks for it.
      do {
        _writeText(response, out, _wl_block7,  _wl_block7Bytes);

	Catalog[] catalogs = null;	
	Vector nodes = null;
	Iterator iter = null;
	// Copies the manager's catalogs into an array sized from the collection. An empty collection
	// yields zero rows.
	Collection mgrs = Helpers.catalogManager(pageContext).getCatalogs();
	Catalog[] mgrArray = new Catalog[mgrs.size()];
	mgrs.toArray(mgrArray);
	catalogs = mgrArray;


	
		_writeText(response, out, _wl_block8,  _wl_block8Bytes);
out.print( String.valueOf( catalogs.length));
		_writeText(response, out, _wl_block9,  _wl_block9Bytes);
// Row i compares catalog i with every other catalog, so n catalogs give n*(n-1) comparisons.
for ( int i = 0; i < catalogs.length; i++){
	    String catName1 = null;
	    Vector catProps1 = null;
	

	catalogs = mgrArray;
	// The cast requires every catalog to be an XmlCatalog; any other type throws and goes to the
	// error page. The Vector copy holds catalog i's key ids for counting.
	catProps1 = new Vector(((XmlCatalog)catalogs[i]).getEntryIds());   
	catName1 = catalogs[i].getName();

	
		_writeText(response, out, _wl_block10,  _wl_block10Bytes);
out.print( String.valueOf( catalogs.length));
		_writeText(response, out, _wl_block11,  _wl_block11Bytes);
out.print( String.valueOf( catName1));
		_writeText(response, out, _wl_block12,  _wl_block12Bytes);
out.print( String.valueOf( catProps1.size()));
		_writeText(response, out, _wl_block13,  _wl_block13Bytes);

	    for (int j = 0; j< catalogs.length; j++) {
		if ( i == j) continue;

		Vector catProps2 = null;
		String catName2 = null;

		// A fresh copy is made for each j because the removal below empties it in place.
		catProps2 = new Vector(((XmlCatalog)catalogs[j]).getEntryIds());   
		catName2 = catalogs[j].getName();


	
		_writeText(response, out, _wl_block14,  _wl_block14Bytes);
out.print( String.valueOf(catName1));
		_writeText(response, out, _wl_block15,  _wl_block15Bytes);
out.print( String.valueOf(catName2));
		_writeText(response, out, _wl_block16,  _wl_block16Bytes);

	    // Leaves only the keys of j that i lacks. For example, with i holding {a,b} and j holding
	    // {b,c}, c remains and is listed under j's name.
	    catProps2.removeAll(catProps1);	
	    // An empty remainder means j is a subset of i, so the message names j first.
	    if (catProps2.size() == 0) { 

	
		_writeText(response, out, _wl_block17,  _wl_block17Bytes);
out.print( String.valueOf(catName2));
		_writeText(response, out, _wl_block18,  _wl_block18Bytes);
out.print( String.valueOf(catName1));
		_writeText(response, out, _wl_block19,  _wl_block19Bytes);
	     } else {   	    
	     
		 // The remaining keys print in the Vector's order, one per line.
		 iter = catProps2.iterator();	
		 

	
		_writeText(response, out, _wl_block20,  _wl_block20Bytes);
out.print( String.valueOf(catName2));
		_writeText(response, out, _wl_block21,  _wl_block21Bytes);
out.print( String.valueOf(catName1));
		_writeText(response, out, _wl_block22,  _wl_block22Bytes);

		 while ( iter.hasNext() ) {
			String next = (String) iter.next();
	    
				_writeText(response, out, _wl_block23,  _wl_block23Bytes);
out.print( String.valueOf(next));
				_writeText(response, out, _wl_block24,  _wl_block24Bytes);
		}
		
	
		_writeText(response, out, _wl_block25,  _wl_block25Bytes);
	    }
	}

	
		// Closes row i after all its comparisons.
		_writeText(response, out, _wl_block26,  _wl_block26Bytes);
}

	
		_writeText(response, out, _wl_block27,  _wl_block27Bytes);
        } while (tag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // SKIP_PAGE stops the page: the tag chain is released and nothing more is written.
      int __eval0 = tag0.doEndTag();
      if (__eval0 == Tag.SKIP_PAGE) {
        __parent = null;
        _releaseTags(tag0);
        return;
      }
      // On normal completion only tag0 is released, and __parent moves back to its parent.
      __parent = tag0.getParent();
      tag0.release();
} catch (Throwable __exception) {
        // Pops any body writers pushed during rendering until the page's original writer is
        // current again. The open tags are then released before the error page is invoked.
        for ( ; out != null && out != __originalOut; out = pageContext.popBody()); 
        _releaseTags(__parent);
        pageContext.handlePageException(__exception);
     }
}

}
