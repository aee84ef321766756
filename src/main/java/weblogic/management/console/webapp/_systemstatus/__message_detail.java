/*
 * Renders an HTML page with the details of one log message. It reads a list index, a log type and
 * a message id from the request, takes the matching notification from a listener kept in the
 * session, and prints its fields as table rows. Fixed page text is held as string constants, each
 * paired with its Cp1252 bytes, and _writeText chooses per write between sending the bytes and
 * printing the string. A banner tag wrapping a title tag runs before the table. The detail, cause
 * and action rows come from localized patterns filled with values that getArgs parses back out of
 * the message text.
 */
package weblogic.management.console.webapp._systemstatus;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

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

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.WLSMBeanClientLogListener;
import weblogic.management.logging.WebLogicLogNotification;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;

/**
 * Serves the page through _jspService and reports source staleness through the StaleIndicator
 * methods.
 */
@SuppressWarnings("all")
public final class __message_detail extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Walks from the given tag up through its parents, releasing each one; a null tag does nothing.
   * Exceptions from release are swallowed so one failing tag cannot stop the rest of the chain
   * from being released.
   */
  private static void _releaseTags(Tag tag){
    while (tag != null){
      Tag tmp = tag;
      tag = tag.getParent();
      try { tmp.release(); } catch(Exception e){}
    }
  }

  /**
   * Recovers the arguments of a message by matching its rendered text against a pattern, so the
   * same values can be put into another pattern. For example, pattern "Port {0} in use" and text
   * "Port 7001 in use" give the one-element array ["7001"], as a String. If the literal parts of
   * the pattern do not match the text, parse throws, only a line is printed, and null is returned
   * to the caller, which passes it straight to MessageFormat.format.
   */
  public Object[] getArgs(String text,String detail, String id){
    Object[] objectArray=null;
    Localizer localizer =  L10nLookup.getL10n().getLocalizer(id, java.util.Locale.getDefault(), true);

    java.text.MessageFormat form = new java.text.MessageFormat(detail);
    try{
      objectArray=form.parse(text);
    }catch(ParseException ex){
      System.out.println("Error parsing: "+detail);
    };

    return objectArray;
  }

  /**
   * Asks the servlet context, cast to StaleChecker, whether the page source has changed since this
   * class was built; a context of any other type fails the cast with ClassCastException.
   */
  public boolean _isStale() {
    ServletContext application=getServletConfig().getServletContext();
    StaleChecker sc=(StaleChecker)application;
    Object dependencies[] = null;
    long lastModified = 0;
    if (sc.isResourceStale("/systemstatus/message_detail.jsp",1147667510560l, "8.1.6.0","America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Runs the same resource check as _isStale, but with a checker supplied by the caller, so no
   * page instance is needed.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    Object dependencies[] = null;
    long lastModified = 0;
    if (sc.isResourceStale("/systemstatus/message_detail.jsp",1147667510560l, "8.1.6.0","America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Writes the precomputed bytes only while the shared flag is still true and the response charset
   * is one of the single-byte names that _hasEncodingChanged accepts. Otherwise the string goes
   * through print, which lets the writer encode it for whatever charset the response now uses.
   */
  private static void _writeText(ServletResponse _resp, JspWriter _out, String _text, byte[] _bytes) throws IOException{
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_resp)){
       ((weblogic.servlet.jsp.ByteWriter) _out).write(_bytes, _text);
    }else{
      _out.print(_text);
    }
  }

  /**
   * Returns false when the response charset is one of the four listed single-byte names, and true
   * for any other value. For example, "UTF-8" gives true, which sends _writeText down the print
   * path.
   */
  private static boolean _hasEncodingChanged(ServletResponse _resp)
  {
  String respEncoding = _resp.getCharacterEncoding();
  	if( ! ("ISO-8859-1".equals(respEncoding) || "Cp1252".equals(respEncoding)
  		|| "ISO8859_1".equals(respEncoding) || "ASCII".equals(respEncoding) )) {
  		if( "Cp1252".equals(respEncoding) )
  		{
  		   return false;
  		}
  		return true;
	}
	return false;
  }

  // Escapes text taken from the request or the log before it is written into the page.
  private static String _escapeHtml(String s) {
    // Replaces each of the five characters below with its entity and copies every other character
    // unchanged; "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;". Callers wrap values in
    // String.valueOf first, so a null value arrives here as the text "null".
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '&': buf.append("&amp;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Shared by every request; _getBytes clears it if the encoding is unsupported, and after that
   * every write uses print. It is declared above the block fields so that its initializer runs
   * first and cannot overwrite a false already set by _getBytes.
   */
  static private boolean _WL_ENCODED_BYTES_OK = true;
  static private final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * Encodes page text once, while the class is being initialized. On failure it returns null and
 * clears the flag, so the null arrays are never written.
 */
private static byte[] _getBytes(String s) {
  try {
    return s.getBytes(_WL_ORIGINAL_ENCODING);
  } catch(java.io.UnsupportedEncodingException ee) {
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
  private static final String  _wl_block3 ="\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
  private static final String  _wl_block4 ="\r\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
  private static final String  _wl_block5 ="\r\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
  private static final String  _wl_block6 ="\r\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
  private static final String  _wl_block7 ="\r\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
  private static final String  _wl_block8 ="\r\n\r\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String  _wl_block9 ="\r\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
  private static final String  _wl_block10 ="\r\n";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
  private static final String  _wl_block11 ="\r\n";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
  private static final String  _wl_block12 ="\r\n";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
  /**
   * Ends just after the opening style tag, so the stylesheet include that follows writes its
   * output inside that element.
   */
  private static final String  _wl_block13 ="\r\n<html>\r\n<head>\r\n<style type=\"text/css\">\r\n";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  /**
   * Closes the style element and the head and opens the body; the order is fixed because
   * _jspService writes the include between block 13 and this block.
   */
  private static final String  _wl_block14 ="\r\nbody{\r\nscrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\nscrollbar-face-color:#CCCCCC; scrollbar-shadow-color:#FFFFFF; scrollbar-highlight-color:#FFFFFF; scrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\nscrollbar-3dlight-color:#6B7A92; scrollbar-darkshadow-color:#6B7A92; scrollbar-track-color:#E2E2E2; scrollbar-arrow-color:#6B7A92; \r\n}\r\n.tdCell {\r\nBACKGROUND-COLOR: #EEEEEE;COLOR: black;font-family:Arial;font-size:10pt;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n\r\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String  _wl_block15 ="\r\n\r\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
  private static final String  _wl_block16 ="\r\n";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
  private static final String  _wl_block17 ="\r\n  ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
  private static final String  _wl_block18 ="\r\n";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  /**
   * Opens the heading cell, which is then filled with the catalog label, a space and the escaped
   * id parameter.
   */
  private static final String  _wl_block19 ="\r\n\r\n<TABLE BORDER=\"0\">\r\n<TR><TD>&nbsp;</TD></TR>\r\n<TR><TD style=\"COLOR: black;font-family:Arial;font-size:10pt;font-weight:bold;\">";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
  private static final String  _wl_block20 =" ";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
  /**
   * Each block from here on closes the previous table cell and opens the labelled cell for the
   * next notification field, in the order the fields are printed.
   */
  private static final String  _wl_block21 ="</TD></TR>\r\n<TR><TD>&nbsp;</TD></TR>\r\n</TABLE>\r\n\r\n<TABLE BORDER=\"0\" CELLPADDING=\"4\" CELLSPACING=\"4\" WIDTH=\"100%\">\r\n<TR>\r\n<TD style='BACKGROUND-COLOR: #e8f7f7;;COLOR: black;font-family:Arial;font-size:10pt;'>\r\n<TABLE BORDER=\"0\" CELLPADDING=\"4\" CELLSPACING=\"1\" WIDTH=\"100%\">\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Message:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String  _wl_block22 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>TimeStamp:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String  _wl_block23 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Sub-system:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String  _wl_block24 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Message ID:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String  _wl_block25 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Server:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

  private static final String  _wl_block26 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Thread ID:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

  private static final String  _wl_block27 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Detail:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

  private static final String  _wl_block28 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Cause:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

  private static final String  _wl_block29 ="</TD></TR>\r\n<TR><TD NOWRAP CLASS='tdCell' ALIGN=\"LEFT\" VALIGN=\"TOP\" ><span class='dialog-label'>Action:</span></TD><TD CLASS='tdCell' >";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

  /**
   * Closes both tables and the document after the action row.
   */
  private static final String  _wl_block30 ="</TD></TR>\r\n</TABLE>\r\n</TD>\r\n</TR>\r\n</TABLE>\r\n\r\n</body>\r\n</html>\r\n";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    getServletConfig().getServletContext();
    Object page = this;
    int __jsp_tag_starteval;
    int __jspx_th_wlbanner1_doStartTag;
	weblogic.management.console.tags.BannerTag  __jspx_th_wlbanner1= null;
	weblogic.management.console.tags.TitleTag  __jspx_th_wltitle0= null;
	Tag _parent = null;
    // Sets up the page context with a session, an 8192-byte buffer and automatic flushing; every
    // include and tag below uses this context.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if none exists. In that case the listener attribute is missing and the
    // list stays empty.
    HttpSession session = request.getSession(true);
	try {
      response.setContentType("text/html");
      JspWriter _out = out;
      _writeText(response,_out, _wl_block0,  _wl_block0Bytes);
      _writeText(response,_out, _wl_block1,  _wl_block1Bytes);
      _writeText(response,_out, _wl_block2,  _wl_block2Bytes);
      _writeText(response,_out, _wl_block3,  _wl_block3Bytes);
      _writeText(response,_out, _wl_block4,  _wl_block4Bytes);
      _writeText(response,_out, _wl_block5,  _wl_block5Bytes);
      _writeText(response,_out, _wl_block6,  _wl_block6Bytes);
      _writeText(response,_out, _wl_block7,  _wl_block7Bytes);
      _writeText(response,_out, _wl_block8,  _wl_block8Bytes);

      _writeText(response,_out, _wl_block9,  _wl_block9Bytes);
      _writeText(response,_out, _wl_block10,  _wl_block10Bytes);
      _writeText(response,_out, _wl_block11,  _wl_block11Bytes);
      _writeText(response,_out, _wl_block12,  _wl_block12Bytes);
      _writeText(response,_out, _wl_block13,  _wl_block13Bytes);
// The include has to come between blocks 13 and 14 so that the included styles land inside the
// style element.
pageContext.include("/common/stylesheet.jsp");_writeText(response,_out, _wl_block14,  _wl_block14Bytes);
      
  String msgId   = request.getParameter("msgId");
  String logType = request.getParameter("type");
  String detail  = request.getParameter("id");

  WLSMBeanClientLogListener listener=(WLSMBeanClientLogListener)session.getAttribute("listener");
  List list= new ArrayList();
  // With no listener, the empty list makes the get below throw an IndexOutOfBoundsException, which
  // is handled by the catch at the end.
  if(listener!=null) list= listener.getMessages(logType);
  // msgId is a zero-based index into the messages of the requested type, so "3" selects the
  // fourth. A missing or non-numeric msgId throws NumberFormatException, and an index out of range
  // throws IndexOutOfBoundsException; both reach handlePageException.
  WebLogicLogNotification notification= (WebLogicLogNotification)list.get(Integer.parseInt(msgId));
    
  // The id parameter serves both as the lookup key for the localizer and as the key for its
  // detail, cause and action patterns below.
  Localizer localizer =  L10nLookup.getL10n().getLocalizer(detail, java.util.Locale.getDefault(), true);
  Catalog catalog = Helpers.catalog(pageContext);
      _writeText(response,_out, _wl_block15,  _wl_block15Bytes);
      _writeText(response,_out, _wl_block16,  _wl_block16Bytes);

    // The banner tag is created only once per request; setPageContext and setParent must run
    // before doStartTag.
    if(__jspx_th_wlbanner1 == null) {
      __jspx_th_wlbanner1 = new weblogic.management.console.tags.BannerTag();
    }
    __jspx_th_wlbanner1.setPageContext(pageContext);
    __jspx_th_wlbanner1.setParent(((Tag)null));
    // _parent always holds the innermost active tag, so the catch block can release the chain that
    // is open when a failure occurs.
    _parent=__jspx_th_wlbanner1;
    __jspx_th_wlbanner1_doStartTag = __jspx_th_wlbanner1.doStartTag();
    // The tag is driven as a plain Tag, so a buffered-body result cannot be honoured and is turned
    // into an exception.
    if (__jspx_th_wlbanner1_doStartTag == BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__jspx_th_wlbanner1_doStartTag != Tag.SKIP_BODY) {
      // The body is written again each time doAfterBody returns EVAL_BODY_AGAIN; the null check
      // keeps the single title tag for every pass.
      do {
        _writeText(response,_out, _wl_block17,  _wl_block17Bytes);

            if(__jspx_th_wltitle0 == null) {
              __jspx_th_wltitle0 = new weblogic.management.console.tags.TitleTag();
            }
            __jspx_th_wltitle0.setPageContext(pageContext);
            __jspx_th_wltitle0.setParent(__jspx_th_wlbanner1);
            _parent=__jspx_th_wltitle0;
            __jspx_th_wltitle0.setTextId(StringUtils.valueOf("SystemStatusTray.label.MessageDetail"));
				__jsp_tag_starteval = __jspx_th_wltitle0.doStartTag();
				if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
				  throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				// If the title tag returns SKIP_PAGE, the request stops here after the title tag
				// and its parents are released.
				if (__jspx_th_wltitle0.doEndTag() == Tag.SKIP_PAGE) {
				  _parent=null;
				  _releaseTags(__jspx_th_wltitle0);
				  return;
				}
				// Moves _parent back to the banner after the title tag finishes, so a later
				// failure releases only the tags still open.
				_parent=__jspx_th_wltitle0.getParent();
                __jspx_th_wltitle0.release();
        _writeText(response,_out, _wl_block18,  _wl_block18Bytes);
}
 while (__jspx_th_wlbanner1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

    // Same SKIP_PAGE handling as the title tag, but for the outer banner.
    if (__jspx_th_wlbanner1.doEndTag() == Tag.SKIP_PAGE) {
      _parent=null;
      _releaseTags(__jspx_th_wlbanner1);
      return;
    }
    _parent=__jspx_th_wlbanner1.getParent();
    __jspx_th_wlbanner1.release();
      _writeText(response,_out, _wl_block19,  _wl_block19Bytes);
      out.print( String.valueOf(catalog.getText("SystemStatusTray.label.messagedetail.MessageDetail")) );
      _writeText(response,_out, _wl_block20,  _wl_block20Bytes);
      // The id comes straight from the request, so it is escaped before it is echoed into the
      // heading.
      out.print( _escapeHtml(String.valueOf(detail)) );
      _writeText(response,_out, _wl_block21,  _wl_block21Bytes);
      out.print( _escapeHtml(String.valueOf(notification.getMessage())) );
      _writeText(response,_out, _wl_block22,  _wl_block22Bytes);
      // Turns the epoch-millisecond timestamp into Date's default text form, in the JVM's default
      // time zone.
      out.print( String.valueOf(new java.util.Date(notification.getTimeStamp()).toString()) );
      _writeText(response,_out, _wl_block23,  _wl_block23Bytes);
      out.print( _escapeHtml(String.valueOf(notification.getSubsystem())) );
      _writeText(response,_out, _wl_block24,  _wl_block24Bytes);
      out.print( _escapeHtml(String.valueOf(notification.getId())) );
      _writeText(response,_out, _wl_block25,  _wl_block25Bytes);
      out.print( _escapeHtml(String.valueOf(notification.getServername())) );
      _writeText(response,_out, _wl_block26,  _wl_block26Bytes);
      out.print( _escapeHtml(String.valueOf(notification.getThreadId())) );
      _writeText(response,_out, _wl_block27,  _wl_block27Bytes);
      // Each of the detail, cause and action rows uses the same three steps: get the localized
      // pattern, take the arguments from the notification message with getArgs, then format and
      // escape the result.
      out.print( _escapeHtml(String.valueOf(MessageFormat.format(localizer.getDetail(detail), getArgs(notification.getMessage(),localizer.getDetail(detail),detail) ))) );
      _writeText(response,_out, _wl_block28,  _wl_block28Bytes);
      out.print( _escapeHtml(String.valueOf(MessageFormat.format(localizer.getCause(detail), getArgs(notification.getMessage(),localizer.getCause(detail),detail)))) );
      _writeText(response,_out, _wl_block29,  _wl_block29Bytes);
      out.print( _escapeHtml(String.valueOf(MessageFormat.format(localizer.getAction(detail), getArgs(notification.getMessage(),localizer.getAction(detail),detail)))) );
      _writeText(response,_out, _wl_block30,  _wl_block30Bytes);
    } catch(Throwable e) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      // Releases whatever tag chain is still open before the exception is handed to the page
      // context.
      _releaseTags(_parent);
	  pageContext.handlePageException(e);
    }
  }
}
