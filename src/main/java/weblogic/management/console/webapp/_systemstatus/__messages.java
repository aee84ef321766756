/*
 * Renders an HTML page listing log messages kept by a listener object in the user's session,
 * twenty per page, for the message type named in the request. _jspService reads the start-rec and
 * type parameters, clamps the start index, takes a slice of the listener's list for that type, and
 * then writes fixed markup fragments mixed with catalog labels, paging links and one escaped table
 * row per message. Each fixed fragment is stored both as a string and as Cp1252 bytes, and
 * _writeText picks one of the two based on the response encoding. The banner and title tags are
 * driven by hand, and _activeTag tracks the innermost open tag so the error path can release it
 * and its parents. _isStale and _staticIsStale let the container ask whether the page source has
 * changed.
 */
package weblogic.management.console.webapp._systemstatus;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.WLSMBeanClientLogListener;
import weblogic.management.logging.WebLogicLogNotification;
import weblogic.utils.StringUtils;

public final class __messages extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from the given tag up through getParent(), releasing each tag in turn. The parent is
     * read before release() is called, so the chain is still intact. Any exception from release()
     * is ignored so that the ancestors still get released. A null tag releases nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        while(tag != null) {
            javax.servlet.jsp.tagext.Tag parent = tag;
            tag = tag.getParent();
            try {
                parent.release();
            } catch(Exception _ec) {}
        }
    }


/**
 * Shortens a message for the table cell. For maxlen 60 and a 100-character message, it keeps
 * characters 0 to 58 (59 characters) and appends "...", which gives 62 characters. Strings of 60
 * characters or fewer are returned unchanged. A null msgStr throws NullPointerException from
 * length().
 */
public String getTruncatedString(String msgStr, int maxlen){
    if (msgStr.length() > maxlen){
        return msgStr.substring(0, maxlen - 1) + "...";
    }
    else
        return msgStr;
}

// Escapes text for use in HTML content and attribute values; null is rendered as "null"
private static String escapeHtml(String text){
    // The buffer starts at the input length and grows as entities are appended, so "a<b" becomes
    // "a&lt;b", which is six characters.
    String value = String.valueOf(text);
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++){
        char c = value.charAt(i);
        switch (c){
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
        }
    }
    return sb.toString();
}

    /**
     * Asks the servlet context, used as a StaleChecker, whether the page resource has changed
     * since the recorded modification time, and passes that answer straight back.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig()
            .getServletContext();
        Long iCaller=0l,lastModified=0l,savedMillis=0l, tmp;
        if (sc.isResourceStale("/systemstatus/messages.jsp", 1147667510560l, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    /**
     * Static form of _isStale that takes the checker as an argument, so no servlet instance or
     * config is needed to run it.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        Long iCaller=0l,lastModified=0l,savedMillis=0l, tmp;
        if (sc.isResourceStale("/systemstatus/messages.jsp", 1147667510560l, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    /**
     * Writes a fixed fragment. The precomputed bytes are used only while the bytes-OK flag is set
     * and the response still uses one of the single-byte encodings that _hasEncodingChanged
     * accepts. Otherwise the text goes through the writer, which encodes it itself. The byte path
     * casts out to ByteWriter, so it depends on the container's writer supporting that interface.
     */
    private static void _writeText(javax.servlet.ServletResponse _wl_res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_wl_res)) {
            final weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
            bw.write(bytes, text);
        } else {
            out.print(text);
        }
    }
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse _wl_res) {
        // Returns false only for the four encoding names listed here, which are the ones the
        // precomputed Cp1252 bytes are treated as matching. Any other encoding, including a null
        // one, returns true and forces the text path.
        String currentEncoding = _wl_res.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
            return false;
        } else if ("Cp1252".equals(currentEncoding)) {
            return false;
        }
        return true;
    }    static private boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to precompute the byte form of every fixed fragment. It must agree with the
     * names _hasEncodingChanged accepts, or clients would receive mis-encoded bytes.
     */
    private final static String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Runs once per fragment during static initialisation. If Cp1252 is unsupported, it clears the
     * shared flag before returning null. _writeText checks that flag first, so a null byte array
     * is never written.
     */
    private static byte[] _getBytes(final String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each fixed markup fragment is paired with its byte form, and _jspService writes them in
     * numeric order. Blocks 11 to 35 hold the HTML that surrounds the dynamic values, so changing
     * one changes the page's table structure.
     */
    private final static String _wl_block0 ="\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


    private final static String _wl_block1 ="\r\n";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


    private final static String _wl_block2 ="\r\n";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


    private final static String _wl_block3 ="\r\n";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


    private final static String _wl_block4 ="\r\n";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


    private final static String _wl_block5 ="\r\n<html>\r\n<head>\r\n<style type=\"text/css\">\r\n";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


    private final static String _wl_block6 ="\r\nbody{\r\nscrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\nscrollbar-face-color:#CCCCCC; scrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\nscrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\n}\r\n</style>\r\n</head>\r\n<body style=\"border: 1px solid black;\">\r\n";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


    private final static String _wl_block7 ="\r\n\r\n";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


    private final static String _wl_block8 ="\r\n\r\n";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


    private final static String _wl_block9 ="\r\n  ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


    private final static String _wl_block10 ="\r\n";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


    private final static String _wl_block11 ="\r\n\r\n<TABLE BORDER=\"0\">\r\n<TR><TD>&nbsp;</TD></TR>\r\n<TR><TD style=\"COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\">";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


    private final static String _wl_block12 ="</TD></TR>\r\n<TR>\r\n<TD style=\"COLOR: black;font-family:Arial;font-size:10pt;\">";
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


    private final static String _wl_block13 =": ";
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


    private final static String _wl_block14 ="</TD>\r\n<TD>&nbsp;</TD>\r\n";
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


    private final static String _wl_block15 ="\r\n<TD style=\"COLOR: black;font-family:Arial;font-size:10pt;\">Page ";
    private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


    private final static String _wl_block16 =" of ";
    private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


    private final static String _wl_block17 =" </TD>\r\n<TD>&nbsp;</TD>\r\n";
    private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


    private final static String _wl_block18 ="\r\n <TD style=\"COLOR: black;font-family:Arial;font-size:10pt;\">\r\n";
    private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


    private final static String _wl_block19 ="\r\n<a href=\"/console/systemstatus/messages.jsp?start-rec=";
    private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


    private final static String _wl_block20 ="&amp;type=";
    private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


    private final static String _wl_block21 ="\">";
    private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


    private final static String _wl_block22 ="</a>\r\n ";
    private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


    private final static String _wl_block23 ="\r\n";
    private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


    private final static String _wl_block24 ="\r\n";
    private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


    private final static String _wl_block25 ="\r\n<a href=\"/console/systemstatus/messages.jsp?start-rec=";
    private final static byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


    private final static String _wl_block26 ="&amp;type=";
    private final static byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


    private final static String _wl_block27 ="\">";
    private final static byte[]  _wl_block27Bytes = _getBytes(_wl_block27);


    private final static String _wl_block28 ="</a>\r\n";
    private final static byte[]  _wl_block28Bytes = _getBytes(_wl_block28);


    private final static String _wl_block29 ="\r\n</TD>\r\n</TR>\r\n</TABLE>\r\n\r\n<TABLE BORDER=\"0\" CELLPADDING=\"4\" CELLSPACING=\"4\">\r\n<TR>\r\n<TD style='BACKGROUND-COLOR: #e8f7f7;;COLOR: black;font-family:Arial;font-size:10pt;'>\r\n<TABLE BORDER=\"0\" CELLPADDING=\"4\" CELLSPACING=\"1\" WIDTH=\"100%\">\r\n<TR><TD style=\"BACKGROUND-COLOR: #b8cece; COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\">";
    private final static byte[]  _wl_block29Bytes = _getBytes(_wl_block29);


    private final static String _wl_block30 ="</TD>\r\n<TD style=\"BACKGROUND-COLOR: #b8cece; COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\">";
    private final static byte[]  _wl_block30Bytes = _getBytes(_wl_block30);


    private final static String _wl_block31 ="</TD>\r\n<TD style=\"BACKGROUND-COLOR: #b8cece; COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\">";
    private final static byte[]  _wl_block31Bytes = _getBytes(_wl_block31);


    private final static String _wl_block32 ="</TD>\r\n<TD style=\"BACKGROUND-COLOR: #b8cece; COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\">";
    private final static byte[]  _wl_block32Bytes = _getBytes(_wl_block32);


    private final static String _wl_block33 ="</TD>\r\n<TD style=\"BACKGROUND-COLOR: #b8cece; COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\">";
    private final static byte[]  _wl_block33Bytes = _getBytes(_wl_block33);


    private final static String _wl_block34 ="</TD></TR>\r\n\r\n";
    private final static byte[]  _wl_block34Bytes = _getBytes(_wl_block34);


    private final static String _wl_block35 ="\r\n\r\n</TABLE>\r\n</TD>\r\n</TR>\r\n</TABLE>\r\n\r\n</body>\r\n</html>\r\n";
    private final static byte[]  _wl_block35Bytes = _getBytes(_wl_block35);



/**
 * Handles one request. It builds the page context, writer and session, writes the header and
 * stylesheet, computes the paging window, runs the banner and title tags, writes the summary line
 * and the Previous/Next links, and then writes one row per message. Any Throwable is caught at the
 * bottom and passed to the page context.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException  {
    javax.servlet.ServletContext application = null;
    application = this.getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    int evalDoAfterBody = 0;
    // Buffer size handed to the page context, so output is buffered in 8192-character chunks
    // before it is sent.
    int bufSize = 8192;
    String jspFile = null;
    weblogic.management.console.tags.TitleTag _jspx_th_wlconsole_title_0 = null;
    weblogic.management.console.tags.BannerTag _jspx_th_wlconsole_banner_0 = null;
    
    javax.servlet.http.HttpServletRequest _wl__jsp__request = request;
    javax.servlet.http.HttpServletResponse _wl__jsp_response = response;
    // The page context supplies the writer and is needed by the tags, the include and the catalog
    // lookup, so it must exist before anything is written.
    javax.servlet.jsp.PageContext _wl__jsp_pageContext = JspFactory.getDefaultFactory().getPageContext(
			this, _wl__jsp__request, _wl__jsp_response, jspFile, true, bufSize, true);
    
	javax.servlet.jsp.JspWriter out = _wl__jsp_pageContext.getOut();
	// The original writer is kept so the error path can pop any nested body writers until out is
	// back to this one.
	javax.servlet.jsp.JspWriter _originalOut = out;
    // The true argument creates a session if none exists, so the listener lookup below always has
    // a session to query, though the attribute may be absent.
    HttpSession session = request.getSession(true);
    

    try {
	    response.setContentType("text/html");

    _writeText(_wl__jsp_response,out, _wl_block0, _wl_block0Bytes );
        
    _writeText(_wl__jsp_response,out, _wl_block1, _wl_block1Bytes );
        
    _writeText(_wl__jsp_response,out, _wl_block2, _wl_block2Bytes );
        
    _writeText(_wl__jsp_response,out, _wl_block3, _wl_block3Bytes );
        
    _writeText(_wl__jsp_response,out, _wl_block4, _wl_block4Bytes );
        
    _writeText(_wl__jsp_response,out, _wl_block5, _wl_block5Bytes );
        
      // Writes the shared stylesheet inside the style element that block 5 opens and block 6
      // closes.
      _wl__jsp_pageContext.include("/common/stylesheet.jsp");
    _writeText(_wl__jsp_response,out, _wl_block6, _wl_block6Bytes );
        
    int pageSize = 20; // page size
    int totalCount = 0; // total messages
    int pageNum = 0; // current page number
    int pageCount = 0; // total pages
    List messages = null;
    // start-rec is required and must be numeric. A missing or non-numeric value throws
    // NumberFormatException, which ends up in the catch block.
    int startRec = Integer.parseInt(request.getParameter("start-rec"));
    String type = request.getParameter("type");
    WLSMBeanClientLogListener cl = (WLSMBeanClientLogListener)session.getAttribute("listener");
    // Without a listener in the session the count stays 0, so no slice is taken and the table has
    // only its header row.
    if (cl!=null)
	totalCount = cl.getNumMessages(type);
    // Clamps the start index to the range 0 to totalCount. For example, with 45 messages,
    // start-rec=-15 becomes 0 and start-rec=100 becomes 45.
    if (startRec < 0)
	startRec = 0;
    else if (startRec > totalCount)
	startRec = totalCount;
    // endRec is min(startRec+20, totalCount). With 45 messages and startRec 40, endRec is 45 and
    // nextStart is 60.
    int endRec = (startRec+pageSize) > totalCount ? totalCount : (startRec+pageSize);
    int nextStart = (startRec+pageSize);
    if(totalCount > 0){
	// totalCount can be positive only when cl is non-null, so cl is safe to use here. subList
	// returns a view over the listener's list from startRec up to, but not including, endRec.
	messages = cl.getMessages(type).subList(startRec, endRec);
    }
    Catalog CATALOG = Helpers.catalog(_wl__jsp_pageContext);
    
    // Integer division gives a one-based page number. For example, startRec 40 gives 40/20+1 = 3.
    pageNum = (int) (startRec/pageSize) + 1; // current page index
    // Rounds up. For example, 45 messages give (45+19)/20 = 3 pages.
    pageCount = (totalCount + pageSize - 1) / pageSize; // total pages
    // Also covers totalCount 0, which the formula would turn into 0 pages. The page count is shown
    // only when totalCount is positive.
    if(totalCount <= pageSize)      
	pageCount = 1;

    
    
    _writeText(_wl__jsp_response,out, _wl_block7, _wl_block7Bytes );
        
    _writeText(_wl__jsp_response,out, _wl_block8, _wl_block8Bytes );
        
      // The banner tag is a plain Tag, so a buffered-body return from doStartTag is rejected. Its
      // body, which holds the title tag, is written at least once unless doStartTag skips it, and
      // is repeated while doAfterBody returns EVAL_BODY_AGAIN.
      if (_jspx_th_wlconsole_banner_0 == null)
        _jspx_th_wlconsole_banner_0 = new weblogic.management.console.tags.BannerTag();
      _jspx_th_wlconsole_banner_0.setPageContext(_wl__jsp_pageContext);
      _jspx_th_wlconsole_banner_0.setParent(null);
      // _activeTag always points at the innermost open tag, so the catch block can release that
      // tag and every tag above it.
      _activeTag = _jspx_th_wlconsole_banner_0;
      evalDoAfterBody = _jspx_th_wlconsole_banner_0.doStartTag();
      if (evalDoAfterBody == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag " +
                                  "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (evalDoAfterBody != Tag.SKIP_BODY)
          do {
            _writeText(_wl__jsp_response,out, _wl_block9, _wl_block9Bytes );
        if (_jspx_th_wlconsole_title_0 == null)
          _jspx_th_wlconsole_title_0 = new weblogic.management.console.tags.TitleTag();
        _jspx_th_wlconsole_title_0.setPageContext(_wl__jsp_pageContext);
        // The title tag's parent is the banner tag, so a release that starts from the title also
        // releases the banner.
        _jspx_th_wlconsole_title_0.setParent(_jspx_th_wlconsole_banner_0);
        _activeTag = _jspx_th_wlconsole_title_0;
        _jspx_th_wlconsole_title_0.setTextId(StringUtils.valueOf("SystemStatusTray.label.RuntimeMessages"));
        if (_jspx_th_wlconsole_title_0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
          throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag " +
                                    "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // SKIP_PAGE from doEndTag ends the whole response at this point. The tag chain is released
        // first because the normal release below is never reached.
        if (_jspx_th_wlconsole_title_0.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_jspx_th_wlconsole_title_0);
          return;
        }
        // After the title tag ends, the active tag moves back up to the banner tag before the
        // title tag is released.
        _activeTag = _jspx_th_wlconsole_title_0.getParent();
        _jspx_th_wlconsole_title_0.release();
            _writeText(_wl__jsp_response,out, _wl_block10, _wl_block10Bytes );
        
            evalDoAfterBody = _jspx_th_wlconsole_banner_0.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
        // The same SKIP_PAGE handling is applied to the banner tag once its body loop has
        // finished.
        if (_jspx_th_wlconsole_banner_0.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag = null;
          _releaseTags(_jspx_th_wlconsole_banner_0);
          return;
        }
        _activeTag = _jspx_th_wlconsole_banner_0.getParent();
        _jspx_th_wlconsole_banner_0.release();
    _writeText(_wl__jsp_response,out, _wl_block11, _wl_block11Bytes );
        // The heading label key is built from the type parameter. For example, a type of X looks
        // up SystemStatusTray.label.X in the catalog.
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label." + type)));
    _writeText(_wl__jsp_response,out, _wl_block12, _wl_block12Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.TotalMessages")));
    _writeText(_wl__jsp_response,out, _wl_block13, _wl_block13Bytes );
        out.print( String.valueOf(totalCount));
    _writeText(_wl__jsp_response,out, _wl_block14, _wl_block14Bytes );
    // The "Page n of m" cell appears only when there are messages.
    if (totalCount > 0){ 
    _writeText(_wl__jsp_response,out, _wl_block15, _wl_block15Bytes );
        out.print( String.valueOf(pageNum));
    _writeText(_wl__jsp_response,out, _wl_block16, _wl_block16Bytes );
        out.print( String.valueOf(pageCount));
    _writeText(_wl__jsp_response,out, _wl_block17, _wl_block17Bytes );
 } 
    _writeText(_wl__jsp_response,out, _wl_block18, _wl_block18Bytes );
 // The Previous link points 20 records back. For example, startRec 5 gives start-rec=-15, which
 // the clamp on the next request turns into 0.
 if (startRec > 0){ 
    _writeText(_wl__jsp_response,out, _wl_block19, _wl_block19Bytes );
         out.print( String.valueOf(startRec-pageSize));
    _writeText(_wl__jsp_response,out, _wl_block20, _wl_block20Bytes );
        // type is escaped because it comes from the request and is written inside the href
        // attribute.
        out.print( escapeHtml(type));
    _writeText(_wl__jsp_response,out, _wl_block21, _wl_block21Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.Previous")));
    _writeText(_wl__jsp_response,out, _wl_block22, _wl_block22Bytes );
 // The separator is printed only when both Previous and Next links will appear.
 if((nextStart) < totalCount){ out.println("&nbsp;|&nbsp;"); } 
    _writeText(_wl__jsp_response,out, _wl_block23, _wl_block23Bytes );
 } 
    _writeText(_wl__jsp_response,out, _wl_block24, _wl_block24Bytes );
 // The Next link appears only when records remain past this page. With 45 messages and startRec
 // 40, nextStart 60 is not less than 45, so no link is written.
 if((nextStart) < totalCount){ 
    _writeText(_wl__jsp_response,out, _wl_block25, _wl_block25Bytes );
         out.print( String.valueOf(nextStart));
    _writeText(_wl__jsp_response,out, _wl_block26, _wl_block26Bytes );
        out.print( escapeHtml(type));
    _writeText(_wl__jsp_response,out, _wl_block27, _wl_block27Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.Next")));
    _writeText(_wl__jsp_response,out, _wl_block28, _wl_block28Bytes );
 } 
    _writeText(_wl__jsp_response,out, _wl_block29, _wl_block29Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.messages.TimeStamp")));
    _writeText(_wl__jsp_response,out, _wl_block30, _wl_block30Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.messages.MessageID")));
    _writeText(_wl__jsp_response,out, _wl_block31, _wl_block31Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.messages.Server")));
    _writeText(_wl__jsp_response,out, _wl_block32, _wl_block32Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.messages.SubSystem")));
    _writeText(_wl__jsp_response,out, _wl_block33, _wl_block33Bytes );
        out.print( String.valueOf(CATALOG.getText("SystemStatusTray.label.messages.Message")));
    _writeText(_wl__jsp_response,out, _wl_block34, _wl_block34Bytes );
	// nextStart minus pageSize equals startRec, so count is the absolute index of each row within
	// the type's list. For example, startRec 40 gives msgId values 40, 41 and so on.
	int count = nextStart - pageSize;
	if(messages != null){
	  for (Iterator iter = messages.iterator(); iter.hasNext();) {
		WebLogicLogNotification logMsg = (WebLogicLogNotification) iter.next();
		// The timestamp is formatted with Date.toString(), which uses the server's default time
		// zone.
		out.println("<TR><TD ALIGN='LEFT' VALIGN='TOP' NOWRAP style='BACKGROUND-COLOR: #EEEEEE;COLOR: black;font-family:Arial;font-size:10pt;'>" +(new Date(logMsg.getTimeStamp())).toString() + "</TD>");
		out.println("<TD ALIGN='LEFT' VALIGN='TOP' NOWRAP style='BACKGROUND-COLOR: #EEEEEE;COLOR: black;font-family:Arial;font-size:10pt;'>" + escapeHtml(String.valueOf(logMsg.getId())) + "</TD>");
		out.println("<TD ALIGN='LEFT' VALIGN='TOP' NOWRAP style='BACKGROUND-COLOR: #EEEEEE;COLOR: black;font-family:Arial;font-size:10pt;'>" + escapeHtml(String.valueOf(logMsg.getServername())) + "</TD>");
		out.println("<TD ALIGN='LEFT' VALIGN='TOP' NOWRAP style='BACKGROUND-COLOR: #EEEEEE;COLOR: black;font-family:Arial;font-size:10pt;'>" + escapeHtml(String.valueOf(logMsg.getSubsystem())) + "</TD>");
		// Each detail link carries the type, the absolute index and the message id. The message
		// text is cut to 60 characters before it is escaped, so the truncation counts raw
		// characters, not entity length.
		out.println("<TD ALIGN='LEFT' VALIGN='TOP' style='BACKGROUND-COLOR: #EEEEEE;COLOR: black;font-family:Arial;font-size:10pt;'><a href='"+
                "/console/systemstatus/message_detail.jsp?" +
		"type=" + escapeHtml(type) +
		"&msgId=" + count +
		"&id=" + escapeHtml(String.valueOf(logMsg.getId())) + "'" +
			">" + escapeHtml(getTruncatedString(logMsg.getMessage(), 60)) + "</a></TD></TR>");
         count++;
		}
	}
    _writeText(_wl__jsp_response,out, _wl_block35, _wl_block35Bytes );
    } catch(Throwable __ex) {
        while (out != null && out != _originalOut) out = _wl__jsp_pageContext.popBody();
        _releaseTags(_activeTag);
        _wl__jsp_pageContext.handlePageException(__ex);
	} 
    
    }
    
}
