/*
 * Renders the console form for a WTCPasswordMBean by driving a fixed nest of custom tag handlers
 * through the JSP tag protocol, and writes fixed whitespace between them. _jspService opens an
 * ActionTag that publishes an MBeanDialogAction as "action". Inside it, a DeclareBeanTag publishes
 * that action's MBean as "theBean", followed by a PageTag, two DialogTags and a ThreeColumnFormTag
 * holding six ReflectingControlTags, one per bean attribute. Each tag gets its page context and
 * parent before doStartTag, and the local __tag tracks the innermost tag still open so that a
 * failure can release the open chain. Fixed text goes out through _writeText, which sends bytes
 * encoded at class load when the response encoding allows it.
 */
package weblogic.management.console.webapp._domain;

/**
 * Holds no instance fields: every tag handler and writer lives in locals of _jspService, so
 * concurrent requests on one instance share only the static text blocks, their byte arrays and the
 * encoding flag.
 */
public final class __wtcpassword extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator{


    /**
     * Walks from the given tag up through getParent and releases each handler, so passing the
     * innermost open tag frees the whole open chain; a null argument does nothing.
     */
    static private void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        // read the parent before releasing, since release may clear it
        while (tag != null) {
          javax.servlet.jsp.tagext.Tag current = tag;
          tag = tag.getParent();
          // An exception from one release is ignored so the walk still reaches and releases every
          // ancestor.
          try { current.release(); } catch (Exception e) {}
        }
    }
    public boolean _isStale() {
        // Requires the servlet context to implement StaleChecker; any other context makes this
        // cast throw ClassCastException.
        weblogic.servlet.jsp.StaleChecker stalechecker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        javax.servlet.ServletContext servletcontext = null;
        long l = 0L;
        // The answer comes entirely from isResourceStale for this page path and the fixed number
        // and strings passed here, which must match those in _staticIsStale so both checks agree.
        if (stalechecker.isResourceStale("/domain/WTCPassword.jsp", 1147667508107L,"8.1.6.0","America/Los_Angeles")) {
          return true;
        }
        return false;
    }

    /**
     * Same check as _isStale, but takes the checker as an argument, so it can run without an
     * instance or a servlet config.
     */
    static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stalechecker) {
        javax.servlet.ServletContext servletcontext = null;
        long l = 0L;
        if (stalechecker.isResourceStale("/domain/WTCPassword.jsp", 1147667508107L,"8.1.6.0","America/Los_Angeles")) {
          return true;
        }
        return false;
    }

    /**
     * Returns true for any encoding outside the four names listed, including a null encoding,
     * since each equals call is made on the literal and gives false for null; for example "UTF-8"
     * gives true and "Cp1252" gives false.
     */
    static private boolean _hasEncodingChanged(javax.servlet.ServletResponse resp){
        String enc = resp.getCharacterEncoding();
        return (! (
            "ISO-8859-1".equals(enc) ||
            "Cp1252".equals(enc)          ||
            "ISO8859_1".equals(enc)       ||
            "ASCII".equals(enc)
        ) );
    }

    /**
     * Writes one fixed text block, either as the bytes encoded at class load or by printing the
     * string through the writer.
     */
    static private void _writeText(javax.servlet.ServletResponse resp,javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
        throws java.io.IOException {
    // The byte path is taken only when encoding at class load succeeded and the response still
    // uses one of the listed encodings, since the stored bytes were produced with Cp1252; it casts
    // out to ByteWriter, so out must be that type whenever this branch runs.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
       ( (weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    else
       out.print(text);
    }
    /**
     * Cleared by _getBytes if Cp1252 is unsupported; this declaration must stay above every
     * byte-array field, because static initializers run in textual order and a later "= true"
     * would overwrite a false already set.
     */
    static private boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every text block at class load.
     */
    static private final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Each _wl_blockN string is fixed page text written between tags, paired with a
     * _wl_blockNBytes array encoded from it; the blocks appear in _jspService in increasing N
     * order.
     */
    static private final String _wl_block0 =("\r\n\r\n\r\n");
    static private byte[] _getBytes(String s) {
    try {
       // Encodes with the fixed charset rather than the platform default, so the bytes match one
       // of the encodings _hasEncodingChanged accepts.
       return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException usee){
       // Clearing the flag turns off the byte path for every block, so the null returned here is
       // never handed to ByteWriter.write.
       _WL_ENCODED_BYTES_OK = false;
       return null;
    }
    }
    /**
     * Encoded once when the class initializes; every later request reuses this array.
     */
    static private final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    static private final String _wl_block1 ="\r\n    ";
    static private final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    static private final String _wl_block2 ="\r\n        ";
    static private final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    static private final String _wl_block3 ="\r\n            ";
    static private final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    /**
     * Blocks 4 to 9 hold the same text but keep separate fields, one written before each of the
     * six ReflectingControlTags.
     */
    static private final String _wl_block4 ="\r\n                        ";
    static private final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    static private final String _wl_block5 ="\r\n                        ";
    static private final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    static private final String _wl_block6 ="\r\n                        ";
    static private final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    static private final String _wl_block7 ="\r\n                        ";
    static private final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    static private final String _wl_block8 ="\r\n                        ";
    static private final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    static private final String _wl_block9 ="\r\n                        ";
    static private final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    static private final String _wl_block10 ="\r\n                    ";
    static private final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    static private final String _wl_block11 ="\r\n                ";
    static private final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    static private final String _wl_block12 ="\r\n            ";
    static private final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    static private final String _wl_block13 ="\r\n        ";
    static private final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    static private final String _wl_block14 ="\r\n    ";
    static private final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    static private final String _wl_block15 ="\r\n";
    static private final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    static private final String _wl_block16 ="\r\n";
    static private final byte[] _wl_block16Bytes = _getBytes(_wl_block16);



    /**
     * Serves one request by running the tag nest in order; any Throwable from the tags or the
     * writes is caught at the end and passed to the page context.
     */
    public void  _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.Tag __tag = null;
        int __tag_countr_0 = 0;
        int __tag_countr_1 = 0;
        int __tag_countr_2 = 0;
        int __tag_countr_3 = 0;
        int __tag_countr_4 = 0;
        int __tag_countr_5 = 0;
        int __tag_countr_6 = 0;
        // Handler references start null and are created on first use; each one is set up with
        // setPageContext and setParent before doStartTag, as the tag protocol requires.
        weblogic.management.console.tags.form.DialogTag __ensuredialog = null;
        weblogic.management.console.tags.deprecated.PageTag __pagetag = null;
        weblogic.management.console.tags.form.ReflectingControlTag __reflectingcontroltag = null;
        weblogic.management.console.tags.form.DialogTag __dialogtag = null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag __declarebeantag = null;
        weblogic.management.console.tags.deprecated.ActionTag __actiontag = null;
        weblogic.management.console.tags.form.ThreeColumnFormTag __threecolumnformtag = null;
        __wtcpassword _page_ = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Opens the page context with /common/error.jsp as the error page, a session required, an
        // 8192-character buffer and auto-flush on; handlePageException in the catch block depends
        // on this error page.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this,request, response,"/common/error.jsp",true,8192,true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Kept so the catch block can unwind pushed body writers: it pops until out is this writer
        // again.
        javax.servlet.jsp.JspWriter _originalOut = out;
        // Creates a session if the request has none, which matches the session flag given to
        // getPageContext.
        javax.servlet.http.HttpSession session = request.getSession(true);
         try {
        _writeText(response,out,_wl_block0,_wl_block0Bytes);
            // The reference is a local that starts null, so each request gets a new handler;
            // setParent(null) makes this tag the root of the nest.
            if (__actiontag == null) {
              __actiontag = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            __actiontag.setPageContext(pageContext);
            __actiontag.setParent(null);
            __tag = __actiontag;
            
          // The id "action" is the attribute name under which findAttribute reads the action
          // object back below.
          __actiontag.setId(weblogic.utils.StringUtils.valueOf("action"));
          __actiontag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

          // Branch values follow the Tag contract: SKIP_BODY skips the body loop and
          // EVAL_BODY_INCLUDE runs it, while EVAL_BODY_BUFFERED is refused because this tag is not
          // a BodyTag.
          int __action_branch = __actiontag.doStartTag();
          if (__action_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          weblogic.management.console.actions.mbean.MBeanDialogAction action0 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
          // The body runs inside while(true) and exits only when doAfterBody returns something
          // other than EVAL_BODY_AGAIN, so a tag can repeat its body.
          if (__action_branch != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            while (true) {
            // Read again on each pass. If no "action" attribute is found, this is null and the
            // getMBean call below throws; a value of another type throws ClassCastException here.
            // The catch block sends either failure to the error page.
            weblogic.management.console.actions.mbean.MBeanDialogAction action1 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        _writeText(response,out,_wl_block1,_wl_block1Bytes);
            if (__declarebeantag == null) {
              __declarebeantag = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
            }
            __declarebeantag.setPageContext(pageContext);
            __declarebeantag.setParent(__actiontag);
            __tag = __declarebeantag;
            
          // The bean given to DeclareBeanTag comes from the action's getMBean, so this tag depends
          // on the ActionTag's start having published the action.
          __declarebeantag.setBean(action1.getMBean());
          __declarebeantag.setId(weblogic.utils.StringUtils.valueOf("theBean"));
          // This class name matches the cast applied when theBean is read back from the page
          // context.
          __declarebeantag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.WTCPasswordMBean"));

          int __declarebean_branch = __declarebeantag.doStartTag();
          if (__declarebean_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          weblogic.management.configuration.WTCPasswordMBean theBean = (weblogic.management.configuration.WTCPasswordMBean) pageContext.findAttribute("theBean");
          if (__declarebean_branch != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            while (true) {
            // Re-read on each pass of the bean tag body, like action1 above.
            weblogic.management.configuration.WTCPasswordMBean theBean0 = (weblogic.management.configuration.WTCPasswordMBean) pageContext.findAttribute("theBean");
        _writeText(response,out,_wl_block2,_wl_block2Bytes);
        if (__pagetag == null) {
           __pagetag = new weblogic.management.console.tags.deprecated.PageTag();
        }
        __pagetag.setPageContext(pageContext);
        __pagetag.setParent(__declarebeantag);
        __tag = __pagetag;
        // PageTag gets no attributes; only its page context and its parent, the bean tag, are set.
        int __page_branch = __pagetag.doStartTag();
        if (__page_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
          throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__page_branch != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          while (true) {
            _writeText(response,out,_wl_block3,_wl_block3Bytes);
        if (__ensuredialog == null) {
           __ensuredialog = new weblogic.management.console.tags.form.DialogTag();
        }
        __ensuredialog.setPageContext(pageContext);
        __ensuredialog.setParent(__pagetag);
        __tag = __ensuredialog;
        // Unlike the tags above, the two DialogTags may ask for a buffered body, so they get the
        // pushBody handling below instead of an exception.
        int __ensuredialog_branch = __ensuredialog.doStartTag();

        if (__ensuredialog_branch != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if ( __ensuredialog_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // pushBody replaces out with a BodyContent, so every write until the matching popBody
            // goes into the dialog's buffer rather than the page output.
            out = pageContext.pushBody();
            __ensuredialog.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            // setBodyContent must come before doInitBody, and both run only on the buffered
            // branch, per the BodyTag protocol.
            __ensuredialog.doInitBody();
          }
          // The try pairs with a finally that pops the pushed body on every exit from the loop,
          // including an exception.
          try {
          while (true) {
        // Written with print rather than _writeText, so no ByteWriter cast is made on a writer
        // that may be a BodyContent here.
        out.print("\r\n                ");
               
        if (__dialogtag == null) {
           __dialogtag = new weblogic.management.console.tags.form.DialogTag();
        }
        __dialogtag.setPageContext(pageContext);
        __dialogtag.setParent(__ensuredialog);
        __tag = __dialogtag;
          // Only this inner DialogTag gets a name; the outer one is used with no attributes.
          __dialogtag.setName(weblogic.utils.StringUtils.valueOf("config"));

        
        int __dialog_branch = __dialogtag.doStartTag();

        if (__dialog_branch != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if ( __dialog_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            out = pageContext.pushBody();
            __dialogtag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            __dialogtag.doInitBody();
          }
          try {
          while (true) {
        out.print("\r\n                    ");
              
        if (__threecolumnformtag == null) {
           __threecolumnformtag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
        }
        __threecolumnformtag.setPageContext(pageContext);
        __threecolumnformtag.setParent(__dialogtag);
        __tag = __threecolumnformtag;
          // The form receives only a help text id; its six controls follow in its body.
          __threecolumnformtag.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("WTCPassword.configuration.info"));

          
          int __threecolumnformtag_branch = __threecolumnformtag.doStartTag();

          if (__threecolumnformtag_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if (__threecolumnformtag_branch != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            while (true) {
        _writeText(response,out,_wl_block4,_wl_block4Bytes);
        if (__reflectingcontroltag == null) {
          __reflectingcontroltag = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        __reflectingcontroltag.setPageContext(pageContext);
        __reflectingcontroltag.setParent(__threecolumnformtag);
        __tag = __reflectingcontroltag;
            
          // Each ReflectingControlTag gets one bean attribute name. The six setups differ only in
          // that name: LocalAccessPoint, RemoteAccessPoint, LocalPassword, LocalPasswordIV,
          // RemotePassword and RemotePasswordIV.
          __reflectingcontroltag.setAttribute(weblogic.utils.StringUtils.valueOf("LocalAccessPoint"));

            
          int __reflectingcontroltag_branch = __reflectingcontroltag.doStartTag();
          // These tags have no body, so the start result goes to StandardTagLib.fakeEmptyBodyTag
          // and doEndTag follows at once; a SKIP_PAGE result ends the page by releasing the chain
          // from this tag up and returning.
          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingcontroltag,__reflectingcontroltag_branch,true);        if (__reflectingcontroltag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(__reflectingcontroltag);
          return;
        }
        // Moving __tag back to the parent keeps it on the innermost open tag, so a later failure
        // releases the chain from the form tag and not from this finished control.
        __tag = __reflectingcontroltag.getParent();
        __reflectingcontroltag.release();
            _writeText(response,out,_wl_block5,_wl_block5Bytes);
        // The same handler object is reused for each control: after release the reference is not
        // null, so it is set up again with its page context, parent and new attribute rather than
        // rebuilt.
        if (__reflectingcontroltag == null) {
          __reflectingcontroltag = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        __reflectingcontroltag.setPageContext(pageContext);
        __reflectingcontroltag.setParent(__threecolumnformtag);
        __tag = __reflectingcontroltag;
            
          __reflectingcontroltag.setAttribute(weblogic.utils.StringUtils.valueOf("RemoteAccessPoint"));

            
          int __reflectingcontroltag_branch0 = __reflectingcontroltag.doStartTag();
          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingcontroltag,__reflectingcontroltag_branch0,true);        if (__reflectingcontroltag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(__reflectingcontroltag);
          return;
        }
        __tag = __reflectingcontroltag.getParent();
        __reflectingcontroltag.release();
            _writeText(response,out,_wl_block6,_wl_block6Bytes);
        if (__reflectingcontroltag == null) {
          __reflectingcontroltag = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        __reflectingcontroltag.setPageContext(pageContext);
        __reflectingcontroltag.setParent(__threecolumnformtag);
        __tag = __reflectingcontroltag;
            
          __reflectingcontroltag.setAttribute(weblogic.utils.StringUtils.valueOf("LocalPassword"));

            
          int __reflectingcontroltag_branch1 = __reflectingcontroltag.doStartTag();
          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingcontroltag,__reflectingcontroltag_branch1,true);        if (__reflectingcontroltag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(__reflectingcontroltag);
          return;
        }
        __tag = __reflectingcontroltag.getParent();
        __reflectingcontroltag.release();
            _writeText(response,out,_wl_block7,_wl_block7Bytes);
        if (__reflectingcontroltag == null) {
          __reflectingcontroltag = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        __reflectingcontroltag.setPageContext(pageContext);
        __reflectingcontroltag.setParent(__threecolumnformtag);
        __tag = __reflectingcontroltag;
            
          __reflectingcontroltag.setAttribute(weblogic.utils.StringUtils.valueOf("LocalPasswordIV"));

            
          int __reflectingcontroltag_branch2 = __reflectingcontroltag.doStartTag();
          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingcontroltag,__reflectingcontroltag_branch2,true);        if (__reflectingcontroltag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(__reflectingcontroltag);
          return;
        }
        __tag = __reflectingcontroltag.getParent();
        __reflectingcontroltag.release();
            _writeText(response,out,_wl_block8,_wl_block8Bytes);
        if (__reflectingcontroltag == null) {
          __reflectingcontroltag = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        __reflectingcontroltag.setPageContext(pageContext);
        __reflectingcontroltag.setParent(__threecolumnformtag);
        __tag = __reflectingcontroltag;
            
          __reflectingcontroltag.setAttribute(weblogic.utils.StringUtils.valueOf("RemotePassword"));

            
          int __reflectingcontroltag_branch3 = __reflectingcontroltag.doStartTag();
          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingcontroltag,__reflectingcontroltag_branch3,true);        if (__reflectingcontroltag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(__reflectingcontroltag);
          return;
        }
        __tag = __reflectingcontroltag.getParent();
        __reflectingcontroltag.release();
            _writeText(response,out,_wl_block9,_wl_block9Bytes);
        if (__reflectingcontroltag == null) {
          __reflectingcontroltag = new weblogic.management.console.tags.form.ReflectingControlTag();
        }
        __reflectingcontroltag.setPageContext(pageContext);
        __reflectingcontroltag.setParent(__threecolumnformtag);
        __tag = __reflectingcontroltag;
            
          __reflectingcontroltag.setAttribute(weblogic.utils.StringUtils.valueOf("RemotePasswordIV"));

            
          int __reflectingcontroltag_branch4 = __reflectingcontroltag.doStartTag();
          weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(pageContext,__reflectingcontroltag,__reflectingcontroltag_branch4,true);        if (__reflectingcontroltag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(__reflectingcontroltag);
          return;
        }
        __tag = __reflectingcontroltag.getParent();
        __reflectingcontroltag.release();
        _writeText(response,out,_wl_block10,_wl_block10Bytes);
                // Ends the form body loop unless the form tag asks for its six controls to run
                // again.
                if (__threecolumnformtag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {
                  break;
                }
            }
          }
          // Each enclosing tag's end result is checked the same way: SKIP_PAGE releases from that
          // tag outward and stops; otherwise __tag moves to the parent and the handler is
          // released.
          if (__threecolumnformtag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(__threecolumnformtag);
                return;
          }
          __tag = __threecolumnformtag.getParent();
          __threecolumnformtag.release();
        _writeText(response,out,_wl_block11,_wl_block11Bytes);
                if (__dialogtag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {
                  break;
                }
              }
            }
            finally {
              // Pops only if this tag's start pushed a body, which restores out to the writer that
              // was current before the dialog; an unbuffered start left out unchanged.
              if (__dialog_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.popBody();
              }
            }
          }
          if (__dialogtag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(__dialogtag);
                return;
          }
          __tag = __dialogtag.getParent();
          __dialogtag.release();
        _writeText(response,out,_wl_block12,_wl_block12Bytes);
          // doAfterBody is called while out may still be the pushed body, because the finally that
          // pops runs only after the loop exits.
          if (__ensuredialog.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {
            break;
          }
        }
          }
          finally {
            if (__ensuredialog_branch == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
            }
          }
        }
        // doEndTag runs after the body has been popped, so out is again the writer that was
        // current before the outer dialog started.
        if (__ensuredialog.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          __tag = null;
          _releaseTags(__ensuredialog);
          return;
        }
        __tag = __ensuredialog.getParent();
        __ensuredialog.release();
            _writeText(response,out,_wl_block13,_wl_block13Bytes);
                if (__pagetag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {
                  break;
                }
            }
          }
          if (__pagetag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(__pagetag);
                return;
          }
          __tag = __pagetag.getParent();
          __pagetag.release();
        _writeText(response,out,_wl_block14,_wl_block14Bytes);
                // Repeats the bean tag body, re-reading theBean on each pass, while the tag
                // returns EVAL_BODY_AGAIN.
                if (__declarebeantag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {
                  break;
                }
            }
          }
          if (__declarebeantag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(__declarebeantag);
                return;
          }
          __tag = __declarebeantag.getParent();
          __declarebeantag.release();
            weblogic.management.configuration.WTCPasswordMBean theBean1 = (weblogic.management.configuration.WTCPasswordMBean) pageContext.findAttribute("theBean");
        _writeText(response,out,_wl_block15,_wl_block15Bytes);
                if (__actiontag.doAfterBody() != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN) {
                  break;
                }
            }
          }
          // The ActionTag is the root of the nest and ends last; only the final text block follows
          // it.
          if (__actiontag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                __tag = null;
                _releaseTags(__actiontag);
                return;
          }
          __tag = __actiontag.getParent();
          __actiontag.release();
            weblogic.management.console.actions.mbean.MBeanDialogAction action2 = (weblogic.management.console.actions.mbean.MBeanDialogAction) pageContext.findAttribute("action");
        _writeText(response,out,_wl_block16,_wl_block16Bytes);
          }
        catch (Throwable e) {
         // unwind any body content still pushed by a buffering tag
         while (out != null && out != _originalOut) {
                out = pageContext.popBody();
         }
         // Releases the chain from the innermost tag still open, as tracked by __tag; a tag that
         // ended normally has already moved __tag to its parent, so finished handlers are not in
         // this chain.
         _releaseTags(__tag);
         // Hands the failure to the page context, which handles it with the error page given to
         // getPageContext.
         pageContext.handlePageException(e);
        }
    }


}
