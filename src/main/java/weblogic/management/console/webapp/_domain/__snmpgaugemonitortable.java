/*
 * Renders the console page that lists SNMP gauge monitor MBeans as a table, through a fixed
 * nesting of custom tags driven by _jspService. An action tag exposes a ListMBeansAction under the
 * page attribute "action", and its bean collection goes to a bean-set tag. Inside a page tag the
 * code writes two intro texts with opposite conditions, a header-links block holding a create
 * link, and a table with seven attribute columns plus a tools column behind an authorization
 * check. Fixed whitespace between tags goes out through _writeText, which sends pre-encoded Cp1252
 * bytes while the response charset still matches and otherwise prints the string. The local _tag
 * always tracks the innermost open tag, so the catch block can release it and its ancestors before
 * passing the error to the page context.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, either per instance or statically, whether
 * the page resource has changed since this class was built from it.
 */
public final class __snmpgaugemonitortable extends JspBase implements StaleIndicator{


    /**
     * Walks from the given tag up through getParent and calls release on each handler in turn; a
     * null start does nothing. The parent is read before release runs on the child, so whatever
     * release does to the child cannot cut the walk short. An exception from one release is
     * swallowed, so the walk still reaches the outermost tag.
     */
    static private void _releaseTags(Tag t) {
        Tag p;
        while(t != null) {
            p = t;
            t = t.getParent();
            try { p.release(); } catch (Exception ignore) {}
            p = null;
        }
    }


  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if the context does
   * not implement it, and returns the checker's answer for the recorded path, timestamp, build
   * string and time zone unchanged.
   */
  public boolean _isStale() {
      StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();

      if (checker.isResourceStale("/domain/SNMPGaugeMonitorTable.jsp",
          1147667507544l, "8.1.6.0",
          "America/Los_Angeles")) {
          return true;
      }

      return false;
  }


  /**
   * Same test as _isStale, but static and with the checker passed in, so it runs without an
   * instance or servlet config. The path and recorded values here must stay in step with _isStale.
   */
  public static boolean _staticIsStale(StaleChecker sc) 
  {
      if (sc.isResourceStale("/domain/SNMPGaugeMonitorTable.jsp", 1147667507544l,
          "8.1.6.0", "America/Los_Angeles")) {
          return true;
      }
      return false;
  }



  /**
   * The byte path casts out to ByteWriter and hands it both the bytes and the string. It is taken
   * only while every block encoded at class load and the response charset is still one the bytes
   * fit; otherwise the writer encodes the text itself. Example: with charset UTF-8,
   * _hasEncodingChanged returns true and out.print runs.
   */
  static private void _writeText(ServletResponse response, JspWriter out, String text, byte[] theBytes) throws IOException {if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {((ByteWriter)out).write(theBytes, text);}else {out.print(text);}}

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, the names under which the
   * Cp1252 bytes are sent as they are. Any other name returns true, and so does null, because each
   * equals is called on the literal. Example: "UTF-8" fails all four tests and yields true.
   */
  static private boolean _hasEncodingChanged(ServletResponse response) {String encnow=response.getCharacterEncoding();if (!"ISO-8859-1".equals(encnow) && !"Cp1252".equals(encnow) && !"ISO8859_1".equals(encnow) && !"ASCII".equals(encnow)) { if ("Cp1252".equals(encnow)) { return false; } return true; }
	return false;
}
	/**
	 * Declared above the block fields so its initializer sets it to true before theirs run. A
	 * false written by _getBytes therefore stays in place, and from then on every block is printed
	 * as text for the life of the class.
	 */
	static private boolean _WL_ENCODED_BYTES_OK = true;
 	/**
 	 * Charset used to encode every text block once at class load; _hasEncodingChanged decides per
 	 * response whether these bytes can still be sent.
 	 */
 	static private final String _WL_ORIGINAL_ENCODING ="Cp1252";

  /**
   * On UnsupportedEncodingException it returns null and clears _WL_ENCODED_BYTES_OK, so _writeText
   * never takes the byte path that would need the null array.
   */
  static private byte[] _getBytes(String s) {try {return s.getBytes(_WL_ORIGINAL_ENCODING);}catch(UnsupportedEncodingException e){_WL_ENCODED_BYTES_OK = false; return null;}}

  /**
   * Static text written between tags. Each String has a byte twin encoded once at class load, and
   * every _writeText call passes the matching pair together.
   */
  static private final String  _wl_block0 ="\r\n\r\n";
    static private final byte[]  _wl_block0Bytes =_getBytes(_wl_block0);

  static private final String  _wl_block1 ="\r\n\r\n";
    static private final byte[]  _wl_block1Bytes =_getBytes(_wl_block1);

  static private final String  _wl_block2 ="\r\n  ";
    static private final byte[]  _wl_block2Bytes =_getBytes(_wl_block2);

  static private final String  _wl_block3 ="\r\n  ";
    static private final byte[]  _wl_block3Bytes =_getBytes(_wl_block3);

  static private final String  _wl_block4 ="\r\n  ";
    static private final byte[]  _wl_block4Bytes =_getBytes(_wl_block4);

  static private final String  _wl_block5 ="\r\n  \t";
    static private final byte[]  _wl_block5Bytes =_getBytes(_wl_block5);

  static private final String  _wl_block6 ="\r\n    ";
    static private final byte[]  _wl_block6Bytes =_getBytes(_wl_block6);

  static private final String  _wl_block7 ="\r\n\t\t";
    static private final byte[]  _wl_block7Bytes =_getBytes(_wl_block7);

  static private final String  _wl_block8 ="\r\n    ";
    static private final byte[]  _wl_block8Bytes =_getBytes(_wl_block8);

  static private final String  _wl_block9 ="\r\n      ";
    static private final byte[]  _wl_block9Bytes =_getBytes(_wl_block9);

  static private final String  _wl_block10 ="\r\n      ";
    static private final byte[]  _wl_block10Bytes =_getBytes(_wl_block10);

  static private final String  _wl_block11 ="\r\n      ";
    static private final byte[]  _wl_block11Bytes =_getBytes(_wl_block11);

  static private final String  _wl_block12 ="\r\n      ";
    static private final byte[]  _wl_block12Bytes =_getBytes(_wl_block12);

  static private final String  _wl_block13 ="\r\n      ";
    static private final byte[]  _wl_block13Bytes =_getBytes(_wl_block13);

  static private final String  _wl_block14 ="\r\n      ";
    static private final byte[]  _wl_block14Bytes =_getBytes(_wl_block14);

  static private final String  _wl_block15 ="  \r\n      ";
    static private final byte[]  _wl_block15Bytes =_getBytes(_wl_block15);

  static private final String  _wl_block16 ="  \r\n      ";
    static private final byte[]  _wl_block16Bytes =_getBytes(_wl_block16);

  static private final String  _wl_block17 ="\r\n        ";
    static private final byte[]  _wl_block17Bytes =_getBytes(_wl_block17);

  static private final String  _wl_block18 ="\r\n      ";
    static private final byte[]  _wl_block18Bytes =_getBytes(_wl_block18);

  static private final String  _wl_block19 ="\r\n    ";
    static private final byte[]  _wl_block19Bytes =_getBytes(_wl_block19);

  static private final String  _wl_block20 ="\r\n  ";
    static private final byte[]  _wl_block20Bytes =_getBytes(_wl_block20);

  static private final String  _wl_block21 ="\r\n  ";
    static private final byte[]  _wl_block21Bytes =_getBytes(_wl_block21);

  /**
   * The last two blocks are bare line breaks, written after the bean-set tag and after the action
   * tag close.
   */
  static private final String  _wl_block22 ="\r\n";
    static private final byte[]  _wl_block22Bytes =_getBytes(_wl_block22);

  static private final String  _wl_block23 ="\r\n";
    static private final byte[]  _wl_block23Bytes =_getBytes(_wl_block23);




  /**
   * Handles one request by running the tag tree from the outside in. Handler variables start as
   * null in this method and are created on first use. A handler is reused for later sibling
   * occurrences, with setPageContext and setParent called again each time. Every tag follows the
   * same protocol: doStartTag, a guard against a buffered body, an optional do/while body repeated
   * while doAfterBody returns EVAL_BODY_AGAIN, then doEndTag. A SKIP_PAGE result from doEndTag
   * releases the chain and returns at once.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
      getServletConfig().getServletContext();
      JspWriter out = null;
      PageContext pageContext = null;
      Tag _tag = null;

    ActionTag _jspx_th_gs_action_0 = null;
    ListMBeansAction _jsp_23_action = null;

    DeclareBeanSetTag _jspx_th_gs_bean_set_1 = null;

    PageTag _jspx_th_gs_page_2 = null;

    IntroTextTag _jspx_th_gs_intro_text_3 = null;

    HeaderLinksTag _jspx_th_gs_header_links_5 = null;

    CreateLinkTag _jspx_th_gs_create_link_6 = null;

    TableTag _jspx_th_gs_table_7 = null;

    // one column tag instance is reused for every plain column
    ColumnTag _jspx_th_gs_column_8 = null;

    CheckAuthorizationTag _jspx_th_gs_check_authorization_15 = null;

    ColumnTag _jspx_th_gs_column_16 = null;

      // The arguments give /common/error.jsp as the error page and ask for a session, an 8192-byte
      // buffer and auto-flush. handlePageException in the catch block relies on that error page.
      pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
          response, "/common/error.jsp", true, 8192, true);
      out = pageContext.getOut();
      // Kept so the catch block can pop nested body writers until out is this writer again.
      JspWriter _originalOut = out;

      // Creates a session if none exists, matching the needsSession flag given to the page
      // context.
      request.getSession(true);

      try {


        _writeText(response, out, _wl_block0,_wl_block0Bytes);

        _writeText(response, out, _wl_block1,_wl_block1Bytes);
		// The handler is null on entry to every request, so each call builds a fresh ActionTag;
		// the test only matters when a handler is reused within the same call.
		if (_jspx_th_gs_action_0 == null){
          _jspx_th_gs_action_0 = new ActionTag();
		}
        _jspx_th_gs_action_0.setPageContext(pageContext);
         _jspx_th_gs_action_0.setParent(null);
           _tag = _jspx_th_gs_action_0;
// The body reads back the attribute named by this id and casts it to the class named below, so the
// id, the class name and the findAttribute calls must stay in step.
_jspx_th_gs_action_0.setId(StringUtils.valueOf("action"));
_jspx_th_gs_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
		
		int jspx_eval__5878 = _jspx_th_gs_action_0.doStartTag();
		// ActionTag is handled as a plain Tag here, so a request for a buffered body is refused
		// with JspTagException instead of running unbuffered. The same guard follows every
		// doStartTag below.
		if(jspx_eval__5878 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
	    
	// The action's body runs once per pass of this loop. The attribute is looked up again on each
	// pass, so the body always uses the current object in the page scope.
	if (jspx_eval__5878 != Tag.SKIP_BODY) {
	do {
	_jsp_23_action = (ListMBeansAction)pageContext.findAttribute("action");
    		_writeText(response, out, _wl_block2,_wl_block2Bytes);
        // getBeans must not return null, because beans.size() is called on it below to choose
        // between the two intro texts.
        Collection beans = _jsp_23_action.getBeans();
        _writeText(response, out, _wl_block3,_wl_block3Bytes);
        if (_jspx_th_gs_bean_set_1 == null) {
        _jspx_th_gs_bean_set_1 = new DeclareBeanSetTag();
        }
        _jspx_th_gs_bean_set_1.setPageContext(pageContext);
        // This parent link lets _releaseTags walk from any nested tag back up to the action tag
        // after SKIP_PAGE or an exception.
        _jspx_th_gs_bean_set_1.setParent((ActionTag) _jspx_th_gs_action_0);
         _tag = _jspx_th_gs_bean_set_1;
_jspx_th_gs_bean_set_1.setBeans(beans);
// The bean set is typed by the SNMPGaugeMonitorMBean interface name. The authorization tag further
// down gets the same name, so both must change together.
_jspx_th_gs_bean_set_1.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPGaugeMonitorMBean"));
		
		int jspx_eval__5885 = _jspx_th_gs_bean_set_1.doStartTag();
		if(jspx_eval__5885 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    
	if (jspx_eval__5885 != Tag.SKIP_BODY) {
	do {
          _writeText(response, out, _wl_block4,_wl_block4Bytes);
          if (_jspx_th_gs_page_2 == null) {
          _jspx_th_gs_page_2 = new PageTag();
          }
          _jspx_th_gs_page_2.setPageContext(pageContext);
          _jspx_th_gs_page_2.setParent((DeclareBeanSetTag) _jspx_th_gs_bean_set_1);
           _tag = _jspx_th_gs_page_2;
		
		// PageTag encloses all visible content. Its body loop writes the intro texts, the header
		// links and the table, then repeats while its doAfterBody returns EVAL_BODY_AGAIN.
		int jspx_eval__5892 = _jspx_th_gs_page_2.doStartTag();
		if(jspx_eval__5892 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    
	if (jspx_eval__5892 != Tag.SKIP_BODY) {
	do {
            _writeText(response, out, _wl_block5,_wl_block5Bytes);
            if (_jspx_th_gs_intro_text_3 == null) {
            _jspx_th_gs_intro_text_3 = new IntroTextTag();
            }
            _jspx_th_gs_intro_text_3.setPageContext(pageContext);
            _jspx_th_gs_intro_text_3.setParent((PageTag) _jspx_th_gs_page_2);
             _tag = _jspx_th_gs_intro_text_3;
_jspx_th_gs_intro_text_3.setTextId(StringUtils.valueOf("SNMPGaugeMonitor.help.table"));
// The two intro texts receive opposite conditions. With zero beans this one gets true and the
// help.table2 one gets false; with three beans it is the reverse. For any size, exactly one of
// them gets true.
_jspx_th_gs_intro_text_3.setConditional(beans.size() == 0);
		
		int jspx_eval__5899 = _jspx_th_gs_intro_text_3.doStartTag();
		if(jspx_eval__5899 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 // SKIP_PAGE from doEndTag ends the request here. _tag is cleared first, then the chain from
	 // this tag upward is released before the method returns.
	 if (_jspx_th_gs_intro_text_3.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_intro_text_3);
         return;
	}
 else {
         // On a normal exit, _tag moves back to the parent, which is the innermost tag still open,
         // before this handler is released for reuse.
         _tag = _jspx_th_gs_intro_text_3.getParent();
	_jspx_th_gs_intro_text_3.release();
}
	
            // The same IntroTextTag handler serves the second text. The page context, parent, text
            // id and condition are all set again after the release above.
            _writeText(response, out, _wl_block6,_wl_block6Bytes);
            if (_jspx_th_gs_intro_text_3 == null) {
            _jspx_th_gs_intro_text_3 = new IntroTextTag();
            }
            _jspx_th_gs_intro_text_3.setPageContext(pageContext);
            _jspx_th_gs_intro_text_3.setParent((PageTag) _jspx_th_gs_page_2);
             _tag = _jspx_th_gs_intro_text_3;
_jspx_th_gs_intro_text_3.setTextId(StringUtils.valueOf("SNMPGaugeMonitor.help.table2"));
_jspx_th_gs_intro_text_3.setConditional(beans.size() > 0);
		
		int jspx_eval__5908 = _jspx_th_gs_intro_text_3.doStartTag();
		if(jspx_eval__5908 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_intro_text_3.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_intro_text_3);
         return;
		}
 else {
         _tag = _jspx_th_gs_intro_text_3.getParent();
		_jspx_th_gs_intro_text_3.release();
		}
		
            _writeText(response, out, _wl_block7,_wl_block7Bytes);
            if (_jspx_th_gs_header_links_5 == null) {
            _jspx_th_gs_header_links_5 = new HeaderLinksTag();
            }
            _jspx_th_gs_header_links_5.setPageContext(pageContext);
            _jspx_th_gs_header_links_5.setParent((PageTag) _jspx_th_gs_page_2);
             _tag = _jspx_th_gs_header_links_5;
			// HeaderLinksTag's body holds only the create link. It repeats as long as doAfterBody
			// returns EVAL_BODY_AGAIN, and the body is skipped entirely on SKIP_BODY.
			int jspx_eval__5915 = _jspx_th_gs_header_links_5.doStartTag();
            if(jspx_eval__5915 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            if (jspx_eval__5915 != Tag.SKIP_BODY) {
                do {
              // Built on the first pass and reused on later passes of the header-links body. It is
              // reset through setPageContext and setParent each time.
              if (_jspx_th_gs_create_link_6 == null) {
              _jspx_th_gs_create_link_6 = new CreateLinkTag();
              }
              _jspx_th_gs_create_link_6.setPageContext(pageContext);
              _jspx_th_gs_create_link_6.setParent((HeaderLinksTag) _jspx_th_gs_header_links_5);
               _tag = _jspx_th_gs_create_link_6;
		
		int jspx_eval__5921 = _jspx_th_gs_create_link_6.doStartTag();
		if(jspx_eval__5921 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_create_link_6.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_create_link_6);
         return;
	}
 else {
         _tag = _jspx_th_gs_create_link_6.getParent();
	_jspx_th_gs_create_link_6.release();
}
                } while (_jspx_th_gs_header_links_5.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

            }
	 if (_jspx_th_gs_header_links_5.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_header_links_5);
         return;
	}
 else {
         _tag = _jspx_th_gs_header_links_5.getParent();
	_jspx_th_gs_header_links_5.release();
}
	
            _writeText(response, out, _wl_block8,_wl_block8Bytes);
            if (_jspx_th_gs_table_7 == null) {
            _jspx_th_gs_table_7 = new TableTag();
            }
            _jspx_th_gs_table_7.setPageContext(pageContext);
            _jspx_th_gs_table_7.setParent((PageTag) _jspx_th_gs_page_2);
             _tag = _jspx_th_gs_table_7;
// The name identifies this table to TableTag. Each column below takes this handler as its parent
// through setParent.
_jspx_th_gs_table_7.setName(StringUtils.valueOf("domain_SNMPGaugeMonitorTable"));
		
		int jspx_eval__5928 = _jspx_th_gs_table_7.doStartTag();
		if(jspx_eval__5928 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    
	if (jspx_eval__5928 != Tag.SKIP_BODY) {
	do {
              _writeText(response, out, _wl_block9,_wl_block9Bytes);
              if (_jspx_th_gs_column_8 == null) {
              _jspx_th_gs_column_8 = new ColumnTag();
              }
              _jspx_th_gs_column_8.setPageContext(pageContext);
              _jspx_th_gs_column_8.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_column_8;
_jspx_th_gs_column_8.setAttribute(StringUtils.valueOf("Name"));
		// ColumnTag has no body here, so the start result is checked only for the buffering error,
		// and doEndTag follows at once.
		if (_jspx_th_gs_column_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_8.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_8);
         return;
	}
 else {
         _tag = _jspx_th_gs_column_8.getParent();
	_jspx_th_gs_column_8.release();
}
	
              _writeText(response, out, _wl_block10,_wl_block10Bytes);
              if (_jspx_th_gs_column_8 == null) {
              _jspx_th_gs_column_8 = new ColumnTag();
              }
              _jspx_th_gs_column_8.setPageContext(pageContext);
              _jspx_th_gs_column_8.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_column_8;
_jspx_th_gs_column_8.setAttribute(StringUtils.valueOf("MonitoredMBeanType"));
		if (_jspx_th_gs_column_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_8.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_8);
         return;
	}
 else {
         _tag = _jspx_th_gs_column_8.getParent();
	_jspx_th_gs_column_8.release();
}
	
              _writeText(response, out, _wl_block11,_wl_block11Bytes);
              if (_jspx_th_gs_column_8 == null) {
              _jspx_th_gs_column_8 = new ColumnTag();
              }
              _jspx_th_gs_column_8.setPageContext(pageContext);
              _jspx_th_gs_column_8.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_column_8;
_jspx_th_gs_column_8.setAttribute(StringUtils.valueOf("MonitoredMBeanName"));
		if (_jspx_th_gs_column_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_8.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_8);
         return;
	}
 else {
         _tag = _jspx_th_gs_column_8.getParent();
	_jspx_th_gs_column_8.release();
}
	
              _writeText(response, out, _wl_block12,_wl_block12Bytes);
              if (_jspx_th_gs_column_8 == null) {
              _jspx_th_gs_column_8 = new ColumnTag();
              }
              _jspx_th_gs_column_8.setPageContext(pageContext);
              _jspx_th_gs_column_8.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_column_8;
_jspx_th_gs_column_8.setAttribute(StringUtils.valueOf("MonitoredAttributeName"));
		if (_jspx_th_gs_column_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_8.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_8);
         return;
	}
 else {
         _tag = _jspx_th_gs_column_8.getParent();
	_jspx_th_gs_column_8.release();
}
	
              _writeText(response, out, _wl_block13,_wl_block13Bytes);
              if (_jspx_th_gs_column_8 == null) {
              _jspx_th_gs_column_8 = new ColumnTag();
              }
              _jspx_th_gs_column_8.setPageContext(pageContext);
              _jspx_th_gs_column_8.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_column_8;
_jspx_th_gs_column_8.setAttribute(StringUtils.valueOf("PollingInterval"));
		if (_jspx_th_gs_column_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_8.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_8);
         return;
	}
 else {
         _tag = _jspx_th_gs_column_8.getParent();
	_jspx_th_gs_column_8.release();
}
	
              _writeText(response, out, _wl_block14,_wl_block14Bytes);
              if (_jspx_th_gs_column_8 == null) {
              _jspx_th_gs_column_8 = new ColumnTag();
              }
              _jspx_th_gs_column_8.setPageContext(pageContext);
              _jspx_th_gs_column_8.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_column_8;
_jspx_th_gs_column_8.setAttribute(StringUtils.valueOf("ThresholdHigh"));
		if (_jspx_th_gs_column_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_8.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_8);
         return;
	}
 else {
         _tag = _jspx_th_gs_column_8.getParent();
	_jspx_th_gs_column_8.release();
}
	
              _writeText(response, out, _wl_block15,_wl_block15Bytes);
              if (_jspx_th_gs_column_8 == null) {
              _jspx_th_gs_column_8 = new ColumnTag();
              }
              _jspx_th_gs_column_8.setPageContext(pageContext);
              _jspx_th_gs_column_8.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_column_8;
_jspx_th_gs_column_8.setAttribute(StringUtils.valueOf("ThresholdLow"));
		if (_jspx_th_gs_column_8.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_8.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_8);
         return;
	}
 else {
         _tag = _jspx_th_gs_column_8.getParent();
	_jspx_th_gs_column_8.release();
}
	
              // The tools column sits inside CheckAuthorizationTag. If its doStartTag returns
              // SKIP_BODY, that column is never set up and the table holds only the seven
              // attribute columns.
              _writeText(response, out, _wl_block16,_wl_block16Bytes);
              if (_jspx_th_gs_check_authorization_15 == null) {
              _jspx_th_gs_check_authorization_15 = new CheckAuthorizationTag();
              }
              _jspx_th_gs_check_authorization_15.setPageContext(pageContext);
              _jspx_th_gs_check_authorization_15.setParent((TableTag) _jspx_th_gs_table_7);
               _tag = _jspx_th_gs_check_authorization_15;
_jspx_th_gs_check_authorization_15.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPGaugeMonitorMBean"));
		
		int jspx_eval__5935 = _jspx_th_gs_check_authorization_15.doStartTag();
		if(jspx_eval__5935 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	    
	if (jspx_eval__5935 != Tag.SKIP_BODY) {
	do {
                _writeText(response, out, _wl_block17,_wl_block17Bytes);
                // This column has its own handler instead of the shared one, because its parent is
                // the authorization tag rather than the table.
                if (_jspx_th_gs_column_16 == null) {
                _jspx_th_gs_column_16 = new ColumnTag();
                }
                _jspx_th_gs_column_16.setPageContext(pageContext);
                _jspx_th_gs_column_16.setParent((CheckAuthorizationTag) _jspx_th_gs_check_authorization_15);
                 _tag = _jspx_th_gs_column_16;
// A new MBeanToolsCellPrinter, built with two true flags, is made on each pass of the
// authorization body instead of being shared across passes.
_jspx_th_gs_column_16.setCellPrinter(new MBeanToolsCellPrinter(true, true));
		
		int jspx_eval__5942 = _jspx_th_gs_column_16.doStartTag();
		if(jspx_eval__5942 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	 if (_jspx_th_gs_column_16.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_column_16);
         return;
		}
 else {
         _tag = _jspx_th_gs_column_16.getParent();
		_jspx_th_gs_column_16.release();
		}
		
              _writeText(response, out, _wl_block18,_wl_block18Bytes);
	} while (_jspx_th_gs_check_authorization_15.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}
	// The authorization tag is closed after its body loop. On a normal exit, _tag returns to the
	// table before the table's own body loop checks doAfterBody.
	if (_jspx_th_gs_check_authorization_15.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_check_authorization_15);
         return;
	}
 else {
         _tag = _jspx_th_gs_check_authorization_15.getParent();
	_jspx_th_gs_check_authorization_15.release();
	}
	
              _writeText(response, out, _wl_block19,_wl_block19Bytes);
	} while (_jspx_th_gs_table_7.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}
	// The closing order mirrors the nesting: table, then page, then bean set, then action. Each
	// one releases itself and hands _tag to its parent, so _tag always names a tag that is still
	// open.
	if (_jspx_th_gs_table_7.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_table_7);
         return;
	}
 else {
         _tag = _jspx_th_gs_table_7.getParent();
	_jspx_th_gs_table_7.release();
	}
	
            _writeText(response, out, _wl_block20,_wl_block20Bytes);
	} while (_jspx_th_gs_page_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}
	// PageTag closes after the table. A SKIP_PAGE result here releases the page, bean-set and
	// action handlers through the parent chain.
	if (_jspx_th_gs_page_2.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_page_2);
         return;
	}
 else {
         _tag = _jspx_th_gs_page_2.getParent();
	_jspx_th_gs_page_2.release();
	}
	
          _writeText(response, out, _wl_block21,_wl_block21Bytes);
	} while (_jspx_th_gs_bean_set_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}
	// The bean-set tag closes last inside the action's body loop. Its handler is reused if the
	// action body runs again.
	if (_jspx_th_gs_bean_set_1.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_bean_set_1);
         return;
	}
 else {
         _tag = _jspx_th_gs_bean_set_1.getParent();
	_jspx_th_gs_bean_set_1.release();
	}
	
      _writeText(response, out, _wl_block22,_wl_block22Bytes);
	} while (_jspx_th_gs_action_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	
	// The action tag closes last. After this, _tag falls to the action's parent, which setParent
	// left as null, so an error from here on releases nothing.
	if (_jspx_th_gs_action_0.doEndTag()== Tag.SKIP_PAGE) {
         _tag = null;
         _releaseTags(_jspx_th_gs_action_0);
         return;
	}
 else {
         _tag = _jspx_th_gs_action_0.getParent();
	_jspx_th_gs_action_0.release();
	}
	action = (ListMBeansAction)pageContext.findAttribute("action");
	
      _writeText(response, out, _wl_block23,_wl_block23Bytes);
	
      } catch (Throwable e) {
        // Pops any body writers pushed by nested tags, so the error is handled through the page's
        // own writer. The loop stops as soon as out is the original writer again.
        while (out != null && out != _originalOut) {
            out = pageContext.popBody();
        }
        // _tag is the innermost tag that was open when the error occurred. Releasing from it
        // upward covers every enclosing handler, and a null _tag releases nothing.
        _releaseTags(_tag);
        // Passes the throwable to the page context, which was given /common/error.jsp as its error
        // page when it was created.
        pageContext.handlePageException(e);
      }
  }


}
