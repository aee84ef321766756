/*
 * Renders a page that lists console extensions as a table. _jspService first runs a
 * DeclareBeanSetTag, given the Extension class name and the extension list from ExtensionRegistry.
 * It then opens a PageTag whose body holds a TableTag named common_ExtensionTable with four
 * columns, followed by an include of ../console/home.jsp. Every tag goes through the same steps in
 * order: setup, start, optional body loop, end and release. _parent tracks the innermost open tag
 * so the catch block can release it and its ancestors. Errors go to /common/error.jsp through the
 * page context.
 */
package weblogic.management.console.webapp._common;

import javax.servlet.jsp.tagext.Tag;

public final class __extensiontable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Releases the given tag and then each ancestor, reading the parent before release() and
     * swallowing exceptions so one failing tag does not stop the rest.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) 
    {
        while (tag != null)
        {
            javax.servlet.jsp.tagext.Tag parent = tag.getParent();
            try {
                tag.release();
            } catch (Exception _ee) {
            }
            tag = parent;
        }
    }

 public boolean _isStale() 
    {
        // Casts the servlet context to StaleChecker; a context that does not implement it throws
        // ClassCastException here.
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        java.io.File _source = null;
        long _sourceFileLastModified = 0;
        if (sc.isResourceStale("/common/ExtensionTable.jsp", 1147667504997l,"8.1.6.0", "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) 
    {
        java.io.File _source = null;
        long _sourceFileLastModified = 0;
        if (sc.isResourceStale("/common/ExtensionTable.jsp", 1147667504997l,"8.1.6.0", "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

 /**
  * Sends pre-encoded Cp1252 bytes when the response encoding allows it, else prints the string for
  * the writer to encode.
  */
 private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
 if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
 ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
 } else {
 out.print(text);
 }
 }

 /**
  * Only the listed single-byte encoding names return false. Any other name, or null, returns true
  * and forces the print path in _writeText.
  */
 private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
		String charEnc = resp.getCharacterEncoding();
 if ("ISO-8859-1".equals(charEnc) || "Cp1252".equals(charEnc) || "ISO8859_1".equals(charEnc) || "ASCII".equals(charEnc)) {
 return false;
 } else if ("Cp1252".equals(charEnc)) {
 return false;
 } else {
 return true;
 }
 }
 /**
  * Must be declared before the byte-array fields, since static initializers run top to bottom and
  * a later declaration would overwrite a false set by _getBytes.
  */
 private static boolean _WL_ENCODED_BYTES_OK = true;
     private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    /**
     * A failed encoding returns null and clears the flag, so no null array ever reaches
     * ByteWriter.write.
     */
    private static byte[] _getBytes(String str) {
 try {
 return str.getBytes("Cp1252");
 } catch (java.io.UnsupportedEncodingException uee) {
 _WL_ENCODED_BYTES_OK = false;
 return null;
 }
 }

     private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\r\n\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    /**
     * Blocks 4 to 11 are only line breaks and indentation written between the nested tags.
     */
    private static final String _wl_block4 ="\r\n  ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n    ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\r\n    ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\r\n    ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\r\n    ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\r\n  ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="    \r\n  ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\r\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\r\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        Object page = this;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _originalOut = null;
        javax.servlet.jsp.tagext.Tag _parent = null;
        weblogic.management.console.tags.deprecated.PageTag _tag_0 = null;
        int _eval_0 = 0;
        int _eval_1 = 0;
        weblogic.management.console.tags.table.ColumnTag _tag_2 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanSetTag _tag_3 = null;
        weblogic.management.console.tags.table.TableTag _tag_4 = null;
        config = getServletConfig();
        application = config.getServletContext();
        // Names /common/error.jsp as the error page for handlePageException, joins the session,
        // and uses an 8192-byte autoflush buffer.
        pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext((javax.servlet.Servlet) page, request, response, "/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        _originalOut = out;
        session = request.getSession(true);
        try {
 
        _writeText(response, out, _wl_block0, _wl_block0Bytes);
         _writeText(response, out, _wl_block1, _wl_block1Bytes);
  // Runs before and outside the PageTag, with no parent tag.
  if (_tag_3 == null) {
            _tag_3 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
        }
        _tag_3.setPageContext(pageContext);
        _tag_3.setParent(null);
        _parent = _tag_3;
        // Both attributes are set before doStartTag.
        _tag_3.setClass((String)weblogic.utils.StringUtils.valueOf("weblogic.management.console.extensibility.Extension"));
          _tag_3.setBeans(weblogic.management.console.extensibility.internal.ExtensionRegistry.getInstance(pageContext).getExtensions());
         _eval_0 = _tag_3.doStartTag();
        // A start result of 2 (EVAL_BODY_BUFFERED) is rejected because this tag is not a BodyTag.
        // A result of 0 skips the body, and any other value writes it directly.
        if (_eval_0 == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        if (_eval_0 != 0) {
                // The body is only a line break, written again each time doAfterBody returns 2
                // (EVAL_BODY_AGAIN).
                do {
         _writeText(response, out, _wl_block2, _wl_block2Bytes);
        
                } while (_tag_3.doAfterBody() == 2);
        }
        // SKIP_PAGE from any tag in this method releases that tag and its ancestors and returns,
        // so nothing after it is written.
        if (_tag_3.doEndTag() == Tag.SKIP_PAGE) {
                _parent = null;
                _releaseTags(_tag_3);
                return;
        }
        // Moves _parent back up, here to null, so a later failure does not release this finished
        // tag again.
        _parent = _tag_3.getParent();
        _tag_3.release();
    
 
          _writeText(response, out, _wl_block3, _wl_block3Bytes);
 if (_tag_0 == null) {
            _tag_0 = new weblogic.management.console.tags.deprecated.PageTag();
        }
        _tag_0.setPageContext(pageContext);
        _tag_0.setParent(null);
        _parent = _tag_0;
         // Uses the same rule: 2 is rejected, 0 skips the whole body (the table and the include),
         // and any other value runs it.
         _eval_1 = _tag_0.doStartTag();
        if (_eval_1 == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        // The table, its columns and the include are all repeated whenever the PageTag's
        // doAfterBody returns 2.
        if (_eval_1 != 0) {
                do {
 
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
    
            // The TableTag gets the PageTag as parent. _parent now points at the table, so on
            // failure both the table and the page tag are released.
            if (_tag_4 == null) {
                        _tag_4 = new weblogic.management.console.tags.table.TableTag();
                    }
                    _tag_4.setPageContext(pageContext);
                    _tag_4.setParent(_tag_0);
                    _parent = _tag_4;
                    _tag_4.setName((String)weblogic.utils.StringUtils.valueOf("common_ExtensionTable"));
                    
                    // Kept local because only this nested start result is needed inside the page
                    // body.
                    int _eval_2 = _tag_4.doStartTag();
                    if (_eval_2 == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (_eval_2 != 0) {
                        do {
 
        _writeText(response, out, _wl_block5, _wl_block5Bytes);
    
                    // One ColumnTag object serves all four columns. After the first, the null
                    // check fails and the same instance is reset with page context, parent and
                    // attribute before each use.
                    if (_tag_2 == null) {
                                _tag_2 = new weblogic.management.console.tags.table.ColumnTag();
                            }
                            _tag_2.setPageContext(pageContext);
                            _tag_2.setParent(_tag_4);
                            _parent = _tag_2;
                            // The attribute strings are Info.Name, Info.Active, Info.Description
                            // and ExtensibleTagListener, in that column order.
                            _tag_2.setAttribute((String)weblogic.utils.StringUtils.valueOf("Info.Name"));
                            
                        // A column has no body loop: any start result other than 2 goes straight
                        // to doEndTag, then release.
                        if (_tag_2.doStartTag() == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (_tag_2.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                _releaseTags(_tag_2);
                                return;
                        }
                        // After each column, _parent returns to the TableTag so a later failure
                        // releases the table and page tag but not the finished column.
                        _parent = _tag_2.getParent();
                        _tag_2.release();
                    
 
        _writeText(response, out, _wl_block6, _wl_block6Bytes);
    
                    if (_tag_2 == null) {
                                _tag_2 = new weblogic.management.console.tags.table.ColumnTag();
                            }
                            _tag_2.setPageContext(pageContext);
                            _tag_2.setParent(_tag_4);
                            _parent = _tag_2;
                            _tag_2.setAttribute((String)weblogic.utils.StringUtils.valueOf("Info.Active"));
                            
                        if (_tag_2.doStartTag() == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (_tag_2.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                _releaseTags(_tag_2);
                                return;
                        }
                        // Same reset as after the first column, keeping the TableTag as the
                        // innermost open tag.
                        _parent = _tag_2.getParent();
                        _tag_2.release();
                    
 
        _writeText(response, out, _wl_block7, _wl_block7Bytes);
    
                    if (_tag_2 == null) {
                                _tag_2 = new weblogic.management.console.tags.table.ColumnTag();
                            }
                            _tag_2.setPageContext(pageContext);
                            _tag_2.setParent(_tag_4);
                            _parent = _tag_2;
                            _tag_2.setAttribute((String)weblogic.utils.StringUtils.valueOf("Info.Description"));
                            
                        if (_tag_2.doStartTag() == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (_tag_2.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                _releaseTags(_tag_2);
                                return;
                        }
                        _parent = _tag_2.getParent();
                        _tag_2.release();
                    
 
        _writeText(response, out, _wl_block8, _wl_block8Bytes);
    
                    if (_tag_2 == null) {
                                _tag_2 = new weblogic.management.console.tags.table.ColumnTag();
                            }
                            _tag_2.setPageContext(pageContext);
                            _tag_2.setParent(_tag_4);
                            _parent = _tag_2;
                            _tag_2.setAttribute((String)weblogic.utils.StringUtils.valueOf("ExtensibleTagListener"));
                            
                        if (_tag_2.doStartTag() == 2)  throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        if (_tag_2.doEndTag() == Tag.SKIP_PAGE) {
                                _parent = null;
                                _releaseTags(_tag_2);
                                return;
                        }
                        _parent = _tag_2.getParent();
                        _tag_2.release();
                    
 
            _writeText(response, out, _wl_block9, _wl_block9Bytes);
    
                        } while (_tag_4.doAfterBody() == 2);
                    }
                    // Ends the table only after all passes of its body.
                    if (_tag_4.doEndTag() == Tag.SKIP_PAGE) {
                            _parent = null;
                            _releaseTags(_tag_4);
                            return;
                    }
                    // _parent is now the PageTag, the only tag still open.
                    _parent = _tag_4.getParent();
                    _tag_4.release();
        _writeText(response, out, _wl_block10, _wl_block10Bytes);
          // Included inside the page tag body after the table. Its relative path resolves against
          // this page's location under /common.
          pageContext.include( "../console/home.jsp");
          _writeText(response, out, _wl_block11, _wl_block11Bytes);
            
                } while (_tag_0.doAfterBody() == 2);
        }
        // Ends the page tag; SKIP_PAGE here also skips the final line break below.
        if (_tag_0.doEndTag() == Tag.SKIP_PAGE) {
                _parent = null;
                _releaseTags(_tag_0);
                return;
        }
        // _parent becomes null, so the catch block has nothing left to release once every tag has
        // ended.
        _parent = _tag_0.getParent();
        _tag_0.release();
          _writeText(response, out, _wl_block12, _wl_block12Bytes);

        }
        catch( Throwable t) {
            // Pops body writers pushed by nested tags until out is the original page writer. It
            // then releases the innermost open tag chain and hands the Throwable to the page
            // context for the error page.
            while( out != null && out != _originalOut)
                out = pageContext.popBody();
            _releaseTags(_parent);
            pageContext.handlePageException(t);
            
        }
    }
}
