/*
 * Renders a page that lists JMS connection consumer configuration beans in a table, with short
 * help text and a create link above it. _jspService gets a PageContext, writes fixed text blocks
 * between custom tags, and drives a nested chain of tag handlers. An ActionTag puts a
 * ListMBeansAction under the name "action", and that action's bean collection feeds a
 * DeclareBeanSetTag. Inside that tag, a PageTag holds two conditional intro texts, a header-links
 * tag wrapping a create link, and a four-column table. Each tag is given the page context and its
 * enclosing tag as parent, then started, run through its body loop, ended and released; a
 * SKIP_PAGE from any end call stops the page at once. _isStale and _staticIsStale let the
 * container ask whether the source page has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;

/**
 * Final servlet class whose page output all comes from _jspService; the StaleIndicator interface
 * is met by the two staleness checks below.
 */
public final class __jmsconnectionconsumertable
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Releases a tag and then each of its ancestors by following getParent until it reaches null, so
   * passing the innermost open tag frees the whole open chain. An exception from one release is
   * swallowed so the remaining ancestors are still released.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag t = tag;
      // The parent is read before release is called, so the walk does not depend on what release
      // leaves in the tag.
      tag = tag.getParent();
      try {
        t.release();
      } catch (Exception e) {
      }
    }
  }
  /**
   * Casts the servlet context to a StaleChecker and asks whether the page resource at the given
   * path is stale against the fixed timestamp, version string and time zone passed in; returns
   * true exactly when the checker says so. If the context does not implement StaleChecker, the
   * cast throws ClassCastException.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext(); 
    String p = null; 
    long lm = 0L;
    
    if (sc.isResourceStale("/domain/JMSConnectionConsumerTable.jsp",1147667506653L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same test as _isStale, but the caller supplies the checker, so it needs no servlet instance or
   * servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    String p = null; 
    long lm = 0L;
    if (sc.isResourceStale("/domain/JMSConnectionConsumerTable.jsp",1147667506653L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes one static block. Pre-encoded bytes go straight to the writer only when class-load
   * encoding succeeded and the response still uses a compatible encoding; in that case the writer
   * must be a ByteWriter. Otherwise the string is printed and the writer encodes it. Example: a
   * response encoding of "UTF-8" makes _hasEncodingChanged return true, so out.print(text) runs.
   */
  private static void _writeText(javax.servlet.ServletResponse response, 
                                 JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    // _WL_ENCODED_BYTES_OK is static and shared by every block, so one failed encoding at class
    // load sends every write down the print path, and a null byte array is never written.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * The names are compared exactly and case-sensitively, so a null encoding or a spelling such as
   * "iso-8859-1" counts as changed and selects the print path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    final String enc = response.getCharacterEncoding();

    // The pre-encoded bytes can only be used for the following encodings,
    // which share the single-byte range of the original encoding.
    // Any other encoding counts as changed.

    return !("ISO-8859-1".equals(enc) 
           || "Cp1252".equals(enc)
           || "ISO8859_1".equals(enc)
           || "ASCII".equals(enc));
  }

  // Cleared when the original encoding is unsupported; text is then
  // printed as characters instead of pre-encoded bytes
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * The charset used to pre-encode every static block at class load; the bytes are sent only when
   * the response uses one of the encodings _hasEncodingChanged accepts.
   */
  private final static String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes one block with _WL_ORIGINAL_ENCODING. If that charset is unsupported, it returns null
   * and clears the shared flag, so _writeText prints the string instead of using the missing
   * bytes.
   */
  private static byte[] _getBytes(String text) {
    try {
      return text.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Static fields initialize in textual order, after _WL_ENCODED_BYTES_OK has been set to true
   * above. A failure in any _getBytes call here therefore sticks; moving the flag below these
   * fields would reset it to true after the failure.
   */
  private final static String  _wl_block0 ="\r\n\r\n\r\n\r\n\r\n\r\n";
  private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  /**
   * Each numbered block is the literal text that sits between two tags, written by _jspService in
   * number order. Blocks 9 through 22 end in indentation spaces that match the tag nesting depth.
   */
  private final static String  _wl_block1 ="\r\n";
  private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  private final static String  _wl_block2 ="\r\n";
  private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private final static String  _wl_block3 ="\r\n";
  private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  private final static String  _wl_block4 ="\r\n";
  private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  private final static String  _wl_block5 ="\r\n";
  private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  private final static String  _wl_block6 ="\r\n";
  private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


  private final static String  _wl_block7 ="\r\n";
  private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


  private final static String  _wl_block8 ="\r\n\r\n\r\n\r\n";
  private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


  private final static String  _wl_block9 ="\r\n ";
  private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


  private final static String  _wl_block10 ="\r\n ";
  private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


  private final static String  _wl_block11 ="\r\n  ";
  private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


  private final static String  _wl_block12 ="\r\n    ";
  private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  private final static String  _wl_block13 ="\r\n    ";
  private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


  private final static String  _wl_block14 ="\r\n    ";
  private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


  private final static String  _wl_block15 ="\r\n    ";
  private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


  private final static String  _wl_block16 ="\r\n      ";
  private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


  private final static String  _wl_block17 ="\r\n      ";
  private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


  private final static String  _wl_block18 ="\r\n      ";
  private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


  private final static String  _wl_block19 ="\r\n      ";
  private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


  private final static String  _wl_block20 ="\r\n    ";
  private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


  private final static String  _wl_block21 ="\r\n  ";
  private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


  private final static String  _wl_block22 ="\r\n ";
  private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


  private final static String  _wl_block23 ="\r\n";
  private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


  /**
   * Last block, written after the action tag has ended and been released.
   */
  private final static String  _wl_block24 ="\r\n\r\n\r\n\r\n";
  private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);



  /**
   * Renders the page for one request. The local _tagN variables each hold one tag handler, and the
   * matching int holds that tag's doStartTag result, which controls its body loop. Any Throwable
   * is routed to the catch block, which cleans up and hands it to the page's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    JspWriter out = null;
    // innermost tag in use; it and its parents are released on error
    Tag _tag = null;
    Tag _tag0 = null;
    int __jspx_eval_weblogic_management_console_tags_deprecated_ActionTag0 = 0;
    Tag _tag1 = null;
    int __jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag0 = 0;
    Tag _tag2 = null;
    int __jspx_eval_weblogic_management_console_tags_deprecated_PageTag0 = 0;
    Tag _tag3 = null;
    int __jspx_eval_weblogic_management_console_tags_IntroTextTag0 = 0;
    int __jspx_eval_weblogic_management_console_tags_IntroTextTag1 = 0;
    Tag _tag4 = null;
    int __jspx_eval_weblogic_management_console_tags_HeaderLinksTag0 = 0;
    Tag _tag5 = null;
    int __jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag0 = 0;
    Tag _tag6 = null;
    int __jspx_eval_weblogic_management_console_tags_table_TableTag0 = 0;
    Tag _tag7 = null;
    int __jspx_eval_weblogic_management_console_tags_table_ColumnTag0 = 0;
    int __jspx_eval_weblogic_management_console_tags_table_ColumnTag1 = 0;
    int __jspx_eval_weblogic_management_console_tags_table_ColumnTag2 = 0;
    int __jspx_eval_weblogic_management_console_tags_table_ColumnTag3 = 0;
    // The arguments select "/common/error.jsp" as the error page, require a session, and set an
    // 8192-byte buffer with autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
        this, request, response,
        "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    // Remembered so the catch block can pop any body writers pushed during tag evaluation until
    // output is back on the page writer.
    JspWriter _originalOut = out;
    // Creates a session when the request has none, in line with the needsSession flag passed
    // above.
    request.getSession(true);
    try {
      
      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      
      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      
      _writeText(response, out, _wl_block2, _wl_block2Bytes);

      
      _writeText(response, out, _wl_block3, _wl_block3Bytes);

      
      _writeText(response, out, _wl_block4, _wl_block4Bytes);

      
      _writeText(response, out, _wl_block5, _wl_block5Bytes);

      
      _writeText(response, out, _wl_block6, _wl_block6Bytes);

      
      _writeText(response, out, _wl_block7, _wl_block7Bytes);

      
      _writeText(response, out, _wl_block8, _wl_block8Bytes);

      
      ListMBeansAction action = null;
      
      // Every tag below follows one protocol: create it if needed, set its page context and
      // parent, make it the current _tag, set its attributes, call doStartTag, loop over its body,
      // call doEndTag, then restore _tag to the parent and release the handler.
      if (_tag0 == null){
        _tag0 = new ActionTag();
      }
      
      ((ActionTag)_tag0).setPageContext(pageContext);
      ((ActionTag)_tag0).setParent(null);
      // _tag always names the innermost open tag, so on an exception the catch block releases that
      // tag and each enclosing one.
      _tag = _tag0;
      ((ActionTag)_tag0).setId(weblogic.utils.StringUtils.valueOf("action"));
      ((ActionTag)_tag0).setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      __jspx_eval_weblogic_management_console_tags_deprecated_ActionTag0 = ((ActionTag)_tag0).doStartTag();
      // A return value of 2 is BodyTag.EVAL_BODY_BUFFERED, which a plain Tag handler may not
      // return. It is rejected with a JspTagException, which the catch block hands to the error
      // page.
      if (__jspx_eval_weblogic_management_console_tags_deprecated_ActionTag0 == 2) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }

      // Looks up "action" in every scope after doStartTag; the lookup name is the same one passed
      // to setId above.
      action = (ListMBeansAction)pageContext.findAttribute("action");

      // The body runs only if doStartTag returned something other than SKIP_BODY. Each pass ends
      // with doAfterBody and repeats only on EVAL_BODY_AGAIN; the other tags use the same loop
      // pattern.
      while (__jspx_eval_weblogic_management_console_tags_deprecated_ActionTag0 != Tag.SKIP_BODY) {

// Looked up again on each body pass. If no attribute is found, action1 is null and getBeans throws
// a NullPointerException, which goes to the catch block and the error page.
ListMBeansAction action1 = (ListMBeansAction)pageContext.findAttribute("action");


        
          
          _writeText(response, out, _wl_block9, _wl_block9Bytes);

	// The same collection feeds the bean set tag and both intro text conditions below.
	Collection c = action1.getBeans();


        
        _writeText(response, out, _wl_block10, _wl_block10Bytes);

        if (_tag1 == null) {
          _tag1 = new DeclareBeanSetTag();
        }
        
        ((DeclareBeanSetTag)_tag1).setPageContext(pageContext);
        ((DeclareBeanSetTag)_tag1).setParent(_tag0);
        // The bean set tag nests inside the action tag. It receives the collection together with
        // the class name of the configuration bean type that the collection holds.
        _tag = _tag1;
        ((DeclareBeanSetTag)_tag1).setBeans(c);
        ((DeclareBeanSetTag)_tag1).setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSConnectionConsumerMBean"));
        __jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag0 = ((DeclareBeanSetTag)_tag1).doStartTag();
        if (__jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag0 == 2) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        while (__jspx_eval_weblogic_management_console_tags_deprecated_DeclareBeanSetTag0 != Tag.SKIP_BODY) {
          
          _writeText(response, out, _wl_block11, _wl_block11Bytes);

          if (_tag2 == null) {
            _tag2 = new PageTag();
          }
          
          ((PageTag)_tag2).setPageContext(pageContext);
          ((PageTag)_tag2).setParent(_tag1);
          _tag = _tag2;
          // The page tag's body holds the intro texts, header links and table. It is parented to
          // the bean set tag, so a cleanup walk from any inner tag reaches every open ancestor.
          __jspx_eval_weblogic_management_console_tags_deprecated_PageTag0 = ((PageTag)_tag2).doStartTag();
          if (__jspx_eval_weblogic_management_console_tags_deprecated_PageTag0 == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }

          while (__jspx_eval_weblogic_management_console_tags_deprecated_PageTag0 != Tag.SKIP_BODY) {
            
            _writeText(response, out, _wl_block12, _wl_block12Bytes);

            if (_tag3 == null) {
              _tag3 = new IntroTextTag();
            }
            
            ((IntroTextTag)_tag3).setPageContext(pageContext);
            ((IntroTextTag)_tag3).setParent(_tag2);
            // The two IntroTextTags get complementary conditional flags from c.size(). With 0
            // beans, the first (help.table) gets true and the second (help.table2) gets false;
            // with 3 beans, the first gets false and the second gets true.
            _tag = _tag3;
            ((IntroTextTag)_tag3).setTextId(weblogic.utils.StringUtils.valueOf("JMSConnectionConsumer.help.table"));
            ((IntroTextTag)_tag3).setConditional(c.size() == 0);
            __jspx_eval_weblogic_management_console_tags_IntroTextTag0 = ((IntroTextTag)_tag3).doStartTag();
            if (__jspx_eval_weblogic_management_console_tags_IntroTextTag0 == 2) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // SKIP_PAGE ends the whole page. _tag is cleared, this tag and its ancestors are
            // released, and the method returns without writing any of the remaining text.
            if (((IntroTextTag)_tag3).doEndTag() == Tag.SKIP_PAGE) {
              _tag = null;
              _releaseTags(_tag3);
              return;
            }        
            // On a normal end, the current tag reverts to the parent and this handler is released
            // before the next sibling starts.
            _tag = _tag3.getParent();
            _tag3.release();
            
            _writeText(response, out, _wl_block13, _wl_block13Bytes);

            // _tag3 is still set after release, so the same handler object is reused; the setters
            // below replace the text id and conditional flag from the first use.
            if (_tag3 == null) {
              _tag3 = new IntroTextTag();
            }
            
            ((IntroTextTag)_tag3).setPageContext(pageContext);
            ((IntroTextTag)_tag3).setParent(_tag2);
            _tag = _tag3;
            ((IntroTextTag)_tag3).setTextId(weblogic.utils.StringUtils.valueOf("JMSConnectionConsumer.help.table2"));
            ((IntroTextTag)_tag3).setConditional(c.size() > 0);
            __jspx_eval_weblogic_management_console_tags_IntroTextTag1 = ((IntroTextTag)_tag3).doStartTag();
            if (__jspx_eval_weblogic_management_console_tags_IntroTextTag1 == 2) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");            }

            if (((IntroTextTag)_tag3).doEndTag() == Tag.SKIP_PAGE) {
              _tag = null;
              _releaseTags(_tag3);
              return;
            }        
            _tag = _tag3.getParent();
            _tag3.release();
            
            _writeText(response, out, _wl_block14, _wl_block14Bytes);
 
            // The header-links tag is a child of the page tag. Its body contains only the create
            // link tag.
            if (_tag4 == null) {
              _tag4 = new HeaderLinksTag();
            }
            
            ((HeaderLinksTag)_tag4).setPageContext(pageContext);
            ((HeaderLinksTag)_tag4).setParent(_tag2);
            _tag = _tag4;

            __jspx_eval_weblogic_management_console_tags_HeaderLinksTag0 = ((HeaderLinksTag)_tag4).doStartTag();
            if (__jspx_eval_weblogic_management_console_tags_HeaderLinksTag0 == 2) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            while (__jspx_eval_weblogic_management_console_tags_HeaderLinksTag0 != Tag.SKIP_BODY) {

              if (_tag5 == null) {
                _tag5 = new CreateLinkTag();
              }
              
              ((CreateLinkTag)_tag5).setPageContext(pageContext);
              ((CreateLinkTag)_tag5).setParent(_tag4);
              _tag = _tag5;
              // The create link tag is set up with no attributes; only its parent tells it where
              // it sits in the tag tree.
              __jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag0 = ((CreateLinkTag)_tag5).doStartTag();
              if (__jspx_eval_weblogic_management_console_tags_deprecated_CreateLinkTag0 == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (((CreateLinkTag)_tag5).doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(_tag5);
                return;
              }        
              _tag = _tag5.getParent();
              _tag5.release();
              // The header-links body runs again only while doAfterBody returns EVAL_BODY_AGAIN;
              // any other value leaves the loop and goes to doEndTag.
              if (((HeaderLinksTag)_tag4).doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            }
 
            if (((HeaderLinksTag)_tag4).doEndTag() == Tag.SKIP_PAGE) {
              _tag = null;
              _releaseTags(_tag4);
              return;
            }        
            _tag = _tag4.getParent();
            _tag4.release();

            
            _writeText(response, out, _wl_block15, _wl_block15Bytes);


            if (_tag6 == null) {
              _tag6 = new TableTag();
            }
            
            ((TableTag)_tag6).setPageContext(pageContext);
            ((TableTag)_tag6).setParent(_tag2);
            // The table is a child of the page tag and is named
            // "domain_JMSConnectionConsumerTable".
            _tag = _tag6;
            ((TableTag)_tag6).setName(weblogic.utils.StringUtils.valueOf("domain_JMSConnectionConsumerTable"));
            __jspx_eval_weblogic_management_console_tags_table_TableTag0 = ((TableTag)_tag6).doStartTag();
            if (__jspx_eval_weblogic_management_console_tags_table_TableTag0 == 2) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            while (__jspx_eval_weblogic_management_console_tags_table_TableTag0 != Tag.SKIP_BODY) {
              
              _writeText(response, out, _wl_block16, _wl_block16Bytes);

              // All four column tags share the _tag7 handler, reconfigured each time with the
              // attributes Name, MessagesMaximum, Selector and Destination in that order. Each is
              // started and ended with no body.
              if (_tag7 == null) {
                _tag7 = new ColumnTag();
              }
              
              ((ColumnTag)_tag7).setPageContext(pageContext);
              ((ColumnTag)_tag7).setParent(_tag6);
              _tag = _tag7;
              ((ColumnTag)_tag7).setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
              __jspx_eval_weblogic_management_console_tags_table_ColumnTag0 = ((ColumnTag)_tag7).doStartTag();
              if (__jspx_eval_weblogic_management_console_tags_table_ColumnTag0 == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (((ColumnTag)_tag7).doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(_tag7);
                return;
              }        
              _tag = _tag7.getParent();
              _tag7.release();
              
              _writeText(response, out, _wl_block17, _wl_block17Bytes);

              // The released column handler is reused here because _tag7 is not null; setParent
              // and setAttribute overwrite its previous settings.
              if (_tag7 == null) {
                _tag7 = new ColumnTag();
              }
              
              ((ColumnTag)_tag7).setPageContext(pageContext);
              ((ColumnTag)_tag7).setParent(_tag6);
              _tag = _tag7;
              ((ColumnTag)_tag7).setAttribute(weblogic.utils.StringUtils.valueOf("MessagesMaximum"));
              __jspx_eval_weblogic_management_console_tags_table_ColumnTag1 = ((ColumnTag)_tag7).doStartTag();
              if (__jspx_eval_weblogic_management_console_tags_table_ColumnTag1 == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (((ColumnTag)_tag7).doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(_tag7);
                return;
              }        
              _tag = _tag7.getParent();
              _tag7.release();
              
              _writeText(response, out, _wl_block18, _wl_block18Bytes);

              if (_tag7 == null) {
                _tag7 = new ColumnTag();
              }
              
              ((ColumnTag)_tag7).setPageContext(pageContext);
              ((ColumnTag)_tag7).setParent(_tag6);
              _tag = _tag7;
              ((ColumnTag)_tag7).setAttribute(weblogic.utils.StringUtils.valueOf("Selector"));
              __jspx_eval_weblogic_management_console_tags_table_ColumnTag2 = ((ColumnTag)_tag7).doStartTag();
              if (__jspx_eval_weblogic_management_console_tags_table_ColumnTag2 == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (((ColumnTag)_tag7).doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(_tag7);
                return;
              }        
              _tag = _tag7.getParent();
              _tag7.release();
              
              _writeText(response, out, _wl_block19, _wl_block19Bytes);

              if (_tag7 == null) {
                _tag7 = new ColumnTag();
              }
              
              ((ColumnTag)_tag7).setPageContext(pageContext);
              ((ColumnTag)_tag7).setParent(_tag6);
              _tag = _tag7;
              ((ColumnTag)_tag7).setAttribute(weblogic.utils.StringUtils.valueOf("Destination"));
              __jspx_eval_weblogic_management_console_tags_table_ColumnTag3 = ((ColumnTag)_tag7).doStartTag();
              if (__jspx_eval_weblogic_management_console_tags_table_ColumnTag3 == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (((ColumnTag)_tag7).doEndTag() == Tag.SKIP_PAGE) {
                _tag = null;
                _releaseTags(_tag7);
                return;
              }        
              _tag = _tag7.getParent();
              _tag7.release();
              
              _writeText(response, out, _wl_block20, _wl_block20Bytes);

              // The table body, with all four column declarations, repeats only while the table's
              // doAfterBody returns EVAL_BODY_AGAIN.
              if (((TableTag)_tag6).doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            }

            // If the table's end returns SKIP_PAGE, the table and its page, bean set and action
            // ancestors are released and rendering stops.
            if (((TableTag)_tag6).doEndTag() == Tag.SKIP_PAGE) {
              _tag = null;
              _releaseTags(_tag6);
              return;
            }        
            _tag = _tag6.getParent();
            _tag6.release();

            
            _writeText(response, out, _wl_block21, _wl_block21Bytes);


            // The page tag's body repeats while its doAfterBody returns EVAL_BODY_AGAIN; each pass
            // redoes the intro texts, the links and the table.
            if (((PageTag)_tag2).doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
              break;
            }
          }

          // Ending the page tag returns control to the bean set tag's body; SKIP_PAGE releases the
          // chain from the page tag upward and returns.
          if (((PageTag)_tag2).doEndTag() == Tag.SKIP_PAGE) {
            _tag = null;
            _releaseTags(_tag2);
            return;
          }        
          _tag = _tag2.getParent();
          _tag2.release();

          
          _writeText(response, out, _wl_block22, _wl_block22Bytes);


          // The bean set tag's body repeats while its doAfterBody returns EVAL_BODY_AGAIN; each
          // repeat builds the page tag and its children again.
          if (((DeclareBeanSetTag)_tag1).doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        }

        // After the bean set tag ends, the only open tag left is the action tag.
        if (((DeclareBeanSetTag)_tag1).doEndTag() == Tag.SKIP_PAGE) {
          _tag = null;
          _releaseTags(_tag1);
          return;
        }        
        _tag = _tag1.getParent();
        _tag1.release();

        
        _writeText(response, out, _wl_block23, _wl_block23Bytes);


        // The outer body loop repeats while the action tag's doAfterBody returns EVAL_BODY_AGAIN;
        // each repeat looks up "action" again and fetches a new bean collection.
        if (((ActionTag)_tag0).doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      }

      if (((ActionTag)_tag0).doEndTag() == Tag.SKIP_PAGE) {
        _tag = null;
        _releaseTags(_tag0);
        return;
      }        
      // The action tag has no parent, so _tag becomes null here, and a later exception releases no
      // tags.
      _tag = _tag0.getParent();
      _tag0.release();

      
      action = (ListMBeansAction)pageContext.findAttribute("action");

      
      // Final static text, written only when no tag returned SKIP_PAGE.
      _writeText(response, out, _wl_block24, _wl_block24Bytes);

    } catch (Throwable _jspx_ex) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      // At this point the writer has been unwound to the page writer. Releasing from _tag frees
      // the innermost open tag and all its ancestors; _tag is null when no tag is open.
      _releaseTags(_tag);
      // Hands the exception to the page context, which uses the error page set when the context
      // was created.
      pageContext.handlePageException(_jspx_ex);
    } 
  }
}
