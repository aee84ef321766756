/*
 * Renders the console page that lists JMS session pool MBeans as a table for the current request.
 * _jspService drives a fixed nest of custom tags: an action tag loads the beans, a bean-set tag
 * declares their type, and a page tag holds intro text, a create link and a table with one column
 * per attribute plus an authorization-guarded tools column. Static text between tags goes through
 * _writeText, which writes pre-encoded Cp1252 bytes while the response encoding allows it and
 * plain strings otherwise. _activeTag always tracks the innermost open tag so that an error, or a
 * tag ending the page early, releases exactly the open chain of tags. _isStale and _staticIsStale
 * let the servlet context decide whether the page source has changed.
 */
package weblogic.management.console.webapp._domain;

/**
 * Compiled page for /domain/JMSSessionPoolTable.jsp.
 */
public final class __jmssessionpooltable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Releases the given tag and then each ancestor up the parent chain, stopping at null. Each
     * parent is read before release is called, as release may clear the parent link. Exceptions
     * from any one release are swallowed so the rest of the chain is still released; a null
     * argument does nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        while (tag != null) {
            javax.servlet.jsp.tagext.Tag subtag = tag;
            tag = tag.getParent();
            try {
                subtag.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Casts the servlet context to StaleChecker, so it throws ClassCastException if the context
     * does not implement that interface. Returns whatever isResourceStale reports for the page
     * path checked against the recorded timestamp, version string and time zone; the local file
     * and lastModified values play no part in the result.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        java.io.File f = null;
        long lastModified = 0;
        // These arguments must match those in _staticIsStale, so both checks give the same answer
        // for the same checker.
        if (checker.isResourceStale("/domain/JMSSessionPoolTable.jsp", 1147667507200L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale, but the caller supplies the checker, so no instance or servlet
     * config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        java.io.File f = null;
        long lastModified = 0;
        if (checker.isResourceStale("/domain/JMSSessionPoolTable.jsp", 1147667507200L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one static text block. The byte path casts out to ByteWriter and writes the bytes
     * encoded once at class load. It is taken only while encoding at load succeeded and the
     * response charset is one for which those Cp1252 bytes are acceptable. Otherwise the string is
     * printed, so the writer encodes it for the actual charset.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] byteArray) throws java.io.IOException {
        // Checking the flag first also keeps a null byte array, left when encoding failed, from
        // reaching the ByteWriter.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) out).write(byteArray, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns true for any charset outside ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and false for
     * those four. For example, "UTF-8" fails all four tests and reaches the inner return, where it
     * is not "Cp1252", so the result is true and text is printed. "ISO-8859-1" skips the branch
     * and returns false. A null charset also returns true, because each equals call is made on the
     * constant.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String cs = response.getCharacterEncoding();
        // Inside this branch cs can never equal "Cp1252", so the inner return always yields true.
        if (!"ISO-8859-1".equals(cs) && !"Cp1252".equals(cs) && !"ISO8859_1".equals(cs) && !"ASCII".equals(cs)) {
            return !"Cp1252".equals(cs);
        }
        return false;
    }

    /**
     * Starts true and is set false for good by _getBytes if Cp1252 is unsupported; from then on
     * every write prints strings. It is declared above the byte-array fields so its initializer
     * runs first; declared after them, it would reset a failure back to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used for every pre-encoded block; _hasEncodingChanged treats it and the other three
     * listed charsets as compatible with these bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes a text block once at class initialization. On UnsupportedEncodingException it clears
     * _WL_ENCODED_BYTES_OK and returns null, which is safe only because _writeText checks that
     * flag before touching the bytes.
     */
    private static byte[] _getBytes(String string) {
        try {
            return string.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException ue) {
            // This clears the flag for the whole class, not only for this block, so all later
            // writes fall back to print.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each text block is kept as a string plus its Cp1252 bytes; the blocks hold only line breaks
     * and indentation written between the tags.
     */
    private final static String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

    private final static String _wl_block1 ="\r\n";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


    private final static String _wl_block2 ="\r\n";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


    private final static String _wl_block3 ="\r\n";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


    private final static String _wl_block4 ="\r\n";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


    private final static String _wl_block5 ="\r\n";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


    private final static String _wl_block6 ="\r\n";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


    private final static String _wl_block7 ="\r\n";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


    private final static String _wl_block8 ="\r\n\r\n\r\n\r\n";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


    private final static String _wl_block9 ="\r\n  ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


    private final static String _wl_block10 ="\r\n  ";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


    private final static String _wl_block11 ="\r\n  ";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


    private final static String _wl_block12 ="\r\n    ";
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


    private final static String _wl_block13 ="\r\n    ";
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


    private final static String _wl_block14 ="\r\n  \r\n    ";
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


    private final static String _wl_block15 ="\r\n    ";
    private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


    private final static String _wl_block16 ="\r\n      ";
    private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


    private final static String _wl_block17 ="\r\n      ";
    private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


    private final static String _wl_block18 ="\r\n      ";
    private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


    private final static String _wl_block19 ="\r\n      ";
    private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


    private final static String _wl_block20 ="\r\n      ";
    private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


    private final static String _wl_block21 ="\r\n\r\n      ";
    private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


    private final static String _wl_block22 ="\r\n      ";
    private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


    private final static String _wl_block23 ="\r\n        ";
    private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


    private final static String _wl_block24 ="\r\n      ";
    private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


    private final static String _wl_block25 ="\r\n\r\n    ";
    private final static byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


    private final static String _wl_block26 ="\r\n  ";
    private final static byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


    private final static String _wl_block27 ="\r\n ";
    private final static byte[]  _wl_block27Bytes = _getBytes(_wl_block27);


    private final static String _wl_block28 ="\r\n";
    private final static byte[]  _wl_block28Bytes = _getBytes(_wl_block28);


    private final static String _wl_block29 ="\r\n\r\n\r\n\r\n";
    private final static byte[]  _wl_block29Bytes = _getBytes(_wl_block29);



    /**
     * Runs the tag sequence for one request. Each tag follows the same protocol: set page context
     * and parent, set attributes, call doStartTag, repeat its body while doAfterBody asks for
     * another pass, then call doEndTag and release. Any Throwable is routed to the error page.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.ServletContext application = null;
        // Points at the innermost tag whose end has not completed; the catch block releases from
        // here upward.
        javax.servlet.jsp.tagext.Tag _activeTag = null;
        int __begEndCounter = 0;
        int __activeInt1 = 0;
        int __activeInt2 = 0;
        int __activeInt3 = 0;
        int __activeInt4 = 0;
        int __activeInt5 = 0;
        weblogic.management.console.tags.deprecated.CreateLinkTag __activeCreateLinkTag = null;
        weblogic.management.console.tags.deprecated.PageTag __activePageTag = null;
        weblogic.management.console.tags.security.CheckAuthorizationTag __activeCheckAuthorizationTag = null;
        weblogic.management.console.tags.table.ColumnTag __activeColumnTag = null;
        weblogic.management.console.tags.table.ColumnTag __activeColumnTag1 = null;
        weblogic.management.console.tags.table.ColumnTag __activeColumnTag2 = null;
        weblogic.management.console.tags.deprecated.DeclareBeanSetTag __activeDeclareBeanSetTag = null;
        weblogic.management.console.tags.HeaderLinksTag __activeHeaderLinksTag = null;
        weblogic.management.console.tags.table.TableTag __activeTableTag = null;
        weblogic.management.console.tags.IntroTextTag __activeIntroTextTag = null;
        weblogic.management.console.tags.deprecated.ActionTag __activeActionTag = null;
        __jmssessionpooltable page = this;
        application = getServletConfig().getServletContext();
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Requests a page context with "/common/error.jsp" as error page, a session, an 8192-byte
        // buffer and auto-flush. handlePageException in the catch block relies on this error page.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Remembers the page's own writer so the catch block can pop any body writers pushed above
        // it.
        javax.servlet.jsp.JspWriter _oldOut = out;
        // Creates a session if none exists, matching the page context request above.
        javax.servlet.http.HttpSession session = request.getSession(true);
        try {
            _writeText(response, out, _wl_block0 ,  _wl_block0Bytes);


            _writeText(response, out, _wl_block1 ,  _wl_block1Bytes);
            _writeText(response, out, _wl_block2 ,  _wl_block2Bytes);






            _writeText(response, out, _wl_block3 ,  _wl_block3Bytes);
            _writeText(response, out, _wl_block4 ,  _wl_block4Bytes);
            _writeText(response, out, _wl_block5 ,  _wl_block5Bytes);
            _writeText(response, out, _wl_block6 ,  _wl_block6Bytes);
            _writeText(response, out, _wl_block7 ,  _wl_block7Bytes);


            _writeText(response, out, _wl_block8 ,  _wl_block8Bytes);

                  String currentType = null;
            // Tag fields start null in each request, so this creates the instance on first use;
            // later uses of the same field reuse the released object with fresh settings.
            if (__activeActionTag == null) {
                __activeActionTag = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            __activeActionTag.setPageContext(pageContext);
            // Outermost tag, so it has no parent; _releaseTags stops after it.
            __activeActionTag.setParent(null);
            _activeTag = __activeActionTag;
            // The id "action" is the name later looked up with findAttribute, so the two must stay
            // equal.
            __activeActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
            __activeActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            // The tag is expected to make a ListMBeansAction available under "action"; a missing
            // attribute leaves action null, and the getBeans call below then throws into the catch
            // block.
            int actionStart = __activeActionTag.doStartTag();

            // These tags do not implement BodyTag, so no body writer is set up for them; a start
            // result asking for buffering is rejected as a JspTagException.
            if (actionStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            weblogic.management.console.actions.mbean.ListMBeansAction action = null;
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
              // SKIP_BODY skips straight to doEndTag; any other start result runs the body at
              // least once.
              if (actionStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
            // Re-read on every body pass so action reflects the attribute as it stands for that
            // pass.
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

            _writeText(response, out, _wl_block9 ,  _wl_block9Bytes);


            java.util.Collection beans = null;

            // The collection feeds both the bean-set tag and the size checks for the intro texts;
            // a null collection would throw a NullPointerException at the first size call.
            beans  = action.getBeans();
            _writeText(response, out, _wl_block10 ,  _wl_block10Bytes);


            if (__activeDeclareBeanSetTag == null) {
                __activeDeclareBeanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
            }
            __activeDeclareBeanSetTag.setPageContext(pageContext);
            // Nested tags get their enclosing tag as parent, which is what lets _releaseTags climb
            // from any inner tag back to the action tag.
            __activeDeclareBeanSetTag.setParent(__activeActionTag);
            _activeTag = __activeDeclareBeanSetTag;

            __activeDeclareBeanSetTag.setBeans(beans);


            // The bean-set tag gets the same bean collection together with the session pool MBean
            // class name.
            __activeDeclareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSSessionPoolMBean"));
            int beanSetStart = __activeDeclareBeanSetTag.doStartTag();

            if (beanSetStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

              if (beanSetStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {

            _writeText(response, out, _wl_block11 ,  _wl_block11Bytes);


            if (__activePageTag == null) {
                __activePageTag = new weblogic.management.console.tags.deprecated.PageTag();
            }
            __activePageTag.setPageContext(pageContext);
            __activePageTag.setParent(__activeDeclareBeanSetTag);
            _activeTag = __activePageTag;
            int pageStart = __activePageTag.doStartTag();

            if (pageStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

              if (pageStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {

            _writeText(response, out, _wl_block12 ,  _wl_block12Bytes);


            if (__activeIntroTextTag == null) {
                __activeIntroTextTag = new weblogic.management.console.tags.IntroTextTag();
            }
            __activeIntroTextTag.setPageContext(pageContext);
            __activeIntroTextTag.setParent(__activePageTag);
            _activeTag = __activeIntroTextTag;
            __activeIntroTextTag.setTextId(weblogic.utils.StringUtils.valueOf("JMSSessionPool.help.table"));
            // The two intro texts are mutually exclusive: this one is conditional on an empty
            // collection and the next on a non-empty one. With zero beans only this text's
            // condition is true; with three beans only the second one's is.
            __activeIntroTextTag.setConditional(beans.size() == 0);
            int emptyIntroStart = __activeIntroTextTag.doStartTag();
            if (emptyIntroStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // SKIP_PAGE ends the request at once: the tag and its ancestors are released and the
            // rest of the page, including closing text, is not written.
            if (__activeIntroTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeIntroTextTag); return;}
            // Moving _activeTag back to the parent before release keeps the catch block from
            // touching a tag already released.
            _activeTag = __activeIntroTextTag.getParent();
            __activeIntroTextTag.release();


            _writeText(response, out, _wl_block13 ,  _wl_block13Bytes);


            // The same IntroTextTag object is reused for the second text, since the field was not
            // nulled by release.
            if (__activeIntroTextTag == null) {
                __activeIntroTextTag = new weblogic.management.console.tags.IntroTextTag();
            }
            __activeIntroTextTag.setPageContext(pageContext);
            __activeIntroTextTag.setParent(__activePageTag);
            _activeTag = __activeIntroTextTag;
            __activeIntroTextTag.setTextId(weblogic.utils.StringUtils.valueOf("JMSSessionPool.help.table2"));
            __activeIntroTextTag.setConditional(beans.size() > 0);
            int listIntroStart = __activeIntroTextTag.doStartTag();
            if (listIntroStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeIntroTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeIntroTextTag); return;}
            _activeTag = __activeIntroTextTag.getParent();
            __activeIntroTextTag.release();


            _writeText(response, out, _wl_block14 ,  _wl_block14Bytes);


            if (__activeHeaderLinksTag == null) {
                __activeHeaderLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
            }
            __activeHeaderLinksTag.setPageContext(pageContext);
            __activeHeaderLinksTag.setParent(__activePageTag);
            _activeTag = __activeHeaderLinksTag;
            // Header links tag whose body holds only the create link; its doAfterBody result
            // decides whether the link is emitted again.
            int headerLinksStart = __activeHeaderLinksTag.doStartTag();

            if (headerLinksStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

              if (headerLinksStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {

            if (__activeCreateLinkTag == null) {
                __activeCreateLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
            }
            __activeCreateLinkTag.setPageContext(pageContext);
            __activeCreateLinkTag.setParent(__activeHeaderLinksTag);
            _activeTag = __activeCreateLinkTag;
            // The create link tag gets no attributes here, only its page context and parent.
            int createLinkStart = __activeCreateLinkTag.doStartTag();
            if (createLinkStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeCreateLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeCreateLinkTag); return;}
            _activeTag = __activeCreateLinkTag.getParent();
            __activeCreateLinkTag.release();
              } while (__activeHeaderLinksTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              // After the body loop ends, doEndTag may still end the page; otherwise the tag is
              // released and the page tag becomes active again.
              if (__activeHeaderLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeHeaderLinksTag); return;}
              _activeTag = __activeHeaderLinksTag.getParent();
              __activeHeaderLinksTag.release();

            _writeText(response, out, _wl_block15 ,  _wl_block15Bytes);


            if (__activeTableTag == null) {
                __activeTableTag = new weblogic.management.console.tags.table.TableTag();
            }
            __activeTableTag.setPageContext(pageContext);
            __activeTableTag.setParent(__activePageTag);
            _activeTag = __activeTableTag;
            // Table name given to the TableTag; the column tags below name it as their parent.
            __activeTableTag.setName(weblogic.utils.StringUtils.valueOf("domain_JMSSessionPoolTable"));
            int tableStart = __activeTableTag.doStartTag();

            if (tableStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

              if (tableStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {

            _writeText(response, out, _wl_block16 ,  _wl_block16Bytes);
            if (__activeColumnTag == null) {
                __activeColumnTag = new weblogic.management.console.tags.table.ColumnTag();
            }
            __activeColumnTag.setPageContext(pageContext);
            __activeColumnTag.setParent(__activeTableTag);
            _activeTag = __activeColumnTag;
            // One ColumnTag object serves the five plain columns in turn, each given a fresh
            // attribute name after the previous use ends and is released.
            __activeColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
            int nameColumnStart = __activeColumnTag.doStartTag();
            if (nameColumnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeColumnTag); return;}
            _activeTag = __activeColumnTag.getParent();
            __activeColumnTag.release();


            _writeText(response, out, _wl_block17 ,  _wl_block17Bytes);
            if (__activeColumnTag == null) {
                __activeColumnTag = new weblogic.management.console.tags.table.ColumnTag();
            }
            __activeColumnTag.setPageContext(pageContext);
            __activeColumnTag.setParent(__activeTableTag);
            _activeTag = __activeColumnTag;
            __activeColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("AcknowledgeMode"));
            int acknowledgeModeColumnStart = __activeColumnTag.doStartTag();
            if (acknowledgeModeColumnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeColumnTag); return;}
            _activeTag = __activeColumnTag.getParent();
            __activeColumnTag.release();


            _writeText(response, out, _wl_block18 ,  _wl_block18Bytes);
            if (__activeColumnTag == null) {
                __activeColumnTag = new weblogic.management.console.tags.table.ColumnTag();
            }
            __activeColumnTag.setPageContext(pageContext);
            __activeColumnTag.setParent(__activeTableTag);
            _activeTag = __activeColumnTag;
            __activeColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("ListenerClass"));
            int listenerClassColumnStart = __activeColumnTag.doStartTag();
            if (listenerClassColumnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeColumnTag); return;}
            _activeTag = __activeColumnTag.getParent();
            __activeColumnTag.release();


            _writeText(response, out, _wl_block19 ,  _wl_block19Bytes);
            if (__activeColumnTag == null) {
                __activeColumnTag = new weblogic.management.console.tags.table.ColumnTag();
            }
            __activeColumnTag.setPageContext(pageContext);
            __activeColumnTag.setParent(__activeTableTag);
            _activeTag = __activeColumnTag;
            __activeColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("SessionsMaximum"));
            int sessionsMaximumColumnStart = __activeColumnTag.doStartTag();
            if (sessionsMaximumColumnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeColumnTag); return;}
            _activeTag = __activeColumnTag.getParent();
            __activeColumnTag.release();


            _writeText(response, out, _wl_block20 ,  _wl_block20Bytes);
            if (__activeColumnTag == null) {
                __activeColumnTag = new weblogic.management.console.tags.table.ColumnTag();
            }
            __activeColumnTag.setPageContext(pageContext);
            __activeColumnTag.setParent(__activeTableTag);
            _activeTag = __activeColumnTag;
            __activeColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Transacted"));
            int transactedColumnStart = __activeColumnTag.doStartTag();
            if (transactedColumnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeColumnTag); return;}
            _activeTag = __activeColumnTag.getParent();
            __activeColumnTag.release();


            _writeText(response, out, _wl_block21 ,  _wl_block21Bytes);
            if (__activeColumnTag1 == null) {
                __activeColumnTag1 = new weblogic.management.console.tags.table.ColumnTag();
            }
            __activeColumnTag1.setPageContext(pageContext);
            __activeColumnTag1.setParent(__activeTableTag);
            _activeTag = __activeColumnTag1;
            __activeColumnTag1.setAttribute(weblogic.utils.StringUtils.valueOf("ConnectionFactory"));
            // The ConnectionFactory column uses a separate ColumnTag instance and also passes a
            // default of false, parsed from the string "false".
            __activeColumnTag1.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
            int connectionFactoryColumnStart = __activeColumnTag1.doStartTag();
            if (connectionFactoryColumnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeColumnTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeColumnTag1); return;}
            _activeTag = __activeColumnTag1.getParent();
            __activeColumnTag1.release();


            _writeText(response, out, _wl_block22 ,  _wl_block22Bytes);
            // The tools column sits inside an authorization check for the session pool MBean
            // class; if the check's doStartTag returns SKIP_BODY, the tools column is not set up
            // at all.
            if (__activeCheckAuthorizationTag == null) {
                __activeCheckAuthorizationTag = new weblogic.management.console.tags.security.CheckAuthorizationTag();
            }
            __activeCheckAuthorizationTag.setPageContext(pageContext);
            // Its parent is the table, and it becomes the parent of the tools column, so a failure
            // there releases through authorization, table, page, bean set and action.
            __activeCheckAuthorizationTag.setParent(__activeTableTag);
            _activeTag = __activeCheckAuthorizationTag;
            __activeCheckAuthorizationTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JMSSessionPoolMBean"));
            int authorizationStart = __activeCheckAuthorizationTag.doStartTag();

            if (authorizationStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

              if (authorizationStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {

            _writeText(response, out, _wl_block23 ,  _wl_block23Bytes);
            if (__activeColumnTag2 == null) {
                __activeColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
            }
            __activeColumnTag2.setPageContext(pageContext);
            __activeColumnTag2.setParent(__activeCheckAuthorizationTag);
            _activeTag = __activeColumnTag2;
            // The tools column has no attribute name, only a cell printer built with two true
            // flags.
            __activeColumnTag2.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(true, true));
            int toolsColumnStart = __activeColumnTag2.doStartTag();
            if (toolsColumnStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            if (__activeColumnTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeColumnTag2); return;}
            _activeTag = __activeColumnTag2.getParent();
            __activeColumnTag2.release();
                _writeText(response, out, _wl_block24 ,  _wl_block24Bytes);

              } while (__activeCheckAuthorizationTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              // The same end protocol closes the authorization tag, then the table, page, bean-set
              // and action tags in turn, innermost first, matching the nesting order.
              if (__activeCheckAuthorizationTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeCheckAuthorizationTag); return;}
              _activeTag = __activeCheckAuthorizationTag.getParent();
              __activeCheckAuthorizationTag.release();

            _writeText(response, out, _wl_block25 ,  _wl_block25Bytes);

              } while (__activeTableTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              // Closes the table only after every column and the authorization block inside it
              // have ended.
              if (__activeTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeTableTag); return;}
              _activeTag = __activeTableTag.getParent();
              __activeTableTag.release();

            _writeText(response, out, _wl_block26 ,  _wl_block26Bytes);

              } while (__activePageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              // The page tag closes after the table and the trailing indentation text.
              if (__activePageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activePageTag); return;}
              _activeTag = __activePageTag.getParent();
              __activePageTag.release();

            _writeText(response, out, _wl_block27 ,  _wl_block27Bytes);

              } while (__activeDeclareBeanSetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              // The bean-set tag closes after the page tag and before the action tag, keeping end
              // calls in reverse order of start calls.
              if (__activeDeclareBeanSetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeDeclareBeanSetTag); return;}
              _activeTag = __activeDeclareBeanSetTag.getParent();
              __activeDeclareBeanSetTag.release();

            _writeText(response, out, _wl_block28 ,  _wl_block28Bytes);

              } while (__activeActionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
              }
              // Last tag to end; after release _activeTag becomes null because this tag has no
              // parent.
              if (__activeActionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {_activeTag = null;_releaseTags(__activeActionTag); return;}
              _activeTag = __activeActionTag.getParent();
              __activeActionTag.release();
            // Re-reads the attribute once more after the action tag ends; the value is not used
            // further here.
            action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

            // Final text block, written only when no tag ended the page early.
            _writeText(response, out, _wl_block29 ,  _wl_block29Bytes);

        }catch(Throwable ex) {
            // Pops body writers until out is the page's own writer again, so the error page does
            // not write into a leftover body buffer.
            while (out != null && out != _oldOut) {
                out = pageContext.popBody();
            }
            // Releases the innermost open tag and all its ancestors; null when the failure
            // happened outside any tag.
            _releaseTags(_activeTag);
            // Hands the failure to the page context, which uses the error page set when the
            // context was created.
            pageContext.handlePageException(ex);
        }
        
    }
}
