/*
 * Renders an HTML page listing migratable target MBeans in a sortable table, with a header link
 * for creating a new one. _jspService looks up the list action from the page context and builds a
 * create action from its scope MBean. It then drives nested custom tags through the start, body
 * and end calls of the tag protocol, writing static whitespace blocks between them with
 * _writeText. _parent always points at the innermost open tag, so the catch block can release
 * exactly the open chain before passing the error on. The static byte arrays and the bytesOk flag
 * are the only state shared across requests; _isStale and _staticIsStale let the container check
 * whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;

import weblogic.management.console.helpers.Helpers;

/**
 * Implements StaleIndicator so the container can call _isStale on an instance; all per-request
 * state is held in local variables of _jspService.
 */
public final class __migratabletargettable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    
    /**
     * Releases a tag and every ancestor reached through getParent, innermost first. Given a
     * LinkTag open inside HeaderLinksTag, ContentTag, HtmlBodyTag and HtmlTag, it releases all
     * five in that order; a null argument releases nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag){
        while (tag != null) {
            javax.servlet.jsp.tagext.Tag t = tag;
            // The parent is read before release is called, because release resets the handler's
            // state and the next step still needs the parent.
            tag = tag.getParent();
            try {
                // An exception from one release is swallowed so the rest of the chain is still
                // released and the error that led here is not replaced by a new one.
                t.release();
            } catch (Exception e){}
        }
    }
    
    /**
     * The servlet context is cast to StaleChecker, so a context that does not implement it fails
     * with ClassCastException; the result is whatever isResourceStale reports for the page path
     * and the fixed arguments passed with it.
     */
    public boolean _isStale() {
        final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)
            getServletConfig().getServletContext();
        if (checker.isResourceStale("/domain/MigratableTargetTable.jsp", 1147667507435L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Runs the same check as _isStale, but with a checker the caller supplies, so no servlet
     * config or instance is needed; the arguments are the same as in _isStale.
     */
    public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {
        if (checker.isResourceStale("/domain/MigratableTargetTable.jsp", 1147667507435L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }
    
    
    /**
     * Writes one static text block. If the pre-encoded bytes are usable and the response charset
     * still matches them, the bytes go straight to the writer with no per-request encoding.
     * Otherwise the string is printed and the writer encodes it.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out,
                String text, byte [] bytes) throws java.io.IOException {
        // bytesOk is tested first: if any encoding failed, the arrays may be null, and the
        // short-circuit keeps a null array from reaching write.
        if (bytesOk && !_hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
        else
            out.print(text);
    }
    
    /**
     * Returns false only for the listed Latin single-byte charset names, which all give the same
     * bytes as Cp1252 for the CR, LF and space characters in these blocks. Any other value counts
     * as changed, and so does null, since equals(null) is false. Example: "UTF-8" returns true, so
     * _writeText prints the string instead.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
            "ISO8859_1".equals(encoding)  || "ASCII".equals(encoding))
            return false;
        // "Cp1252" was already checked above.
        else if ("Cp1252".equals(encoding))
            return false;
        else
            return true;
    }
    
    
    /**
     * One flag for all blocks and requests: a single failed conversion switches every later write
     * to the print path. It is declared before the block fields, so its true initializer runs
     * before any _getBytes call; if it came after them, it would reset a false back to true.
     */
    private static boolean bytesOk = true;
    /**
     * A compile-time constant, so it is already set when the block fields below call _getBytes
     * during class initialization.
     */
    private static final String originalEncoding = "Cp1252";

    /**
     * Encodes one block once, while the class initializes. On UnsupportedEncodingException it
     * returns null and clears bytesOk, and _writeText then prints the string instead.
     */
    private static byte[] _getBytes(String s) {
        byte [] result = null;
        try{
            result = s.getBytes(originalEncoding);
        }
        catch(java.io.UnsupportedEncodingException usee){
            bytesOk = false;
        }
        return result;
    }
    
    
    // ************************* JSP ELEMENTS *********************************
    
    private final static String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    /**
     * Each text block is paired with its pre-encoded bytes, and each pair is always passed
     * together to _writeText; the arrays are built in declaration order, after bytesOk and
     * originalEncoding are set.
     */
    private final static byte [] _wl_block0Bytes = _getBytes(_wl_block0);

    private final static String _wl_block1 = "\r\n";
    private final static byte [] _wl_block1Bytes = _getBytes(_wl_block1);

    private final static String _wl_block2 = "\r\n";
    private final static byte [] _wl_block2Bytes = _getBytes(_wl_block2);

    private final static String _wl_block3 = "\r\n";
    private final static byte [] _wl_block3Bytes = _getBytes(_wl_block3);

    private final static String _wl_block4 = "\r\n";
    private final static byte [] _wl_block4Bytes = _getBytes(_wl_block4);

    private final static String _wl_block5 = "\r\n";
    private final static byte [] _wl_block5Bytes = _getBytes(_wl_block5);

    private final static String _wl_block6 = "\r\n";
    private final static byte [] _wl_block6Bytes = _getBytes(_wl_block6);

    private final static String _wl_block7 = "\r\n";
    private final static byte [] _wl_block7Bytes = _getBytes(_wl_block7);

    private final static String _wl_block8 = "\r\n\r\n";
    private final static byte [] _wl_block8Bytes = _getBytes(_wl_block8);

    private final static String _wl_block9 = "  \r\n\r\n";
    private final static byte [] _wl_block9Bytes = _getBytes(_wl_block9);

    private final static String _wl_block10 = "\r\n\r\n  ";
    private final static byte [] _wl_block10Bytes = _getBytes(_wl_block10);

    private final static String _wl_block11 = "\r\n    ";
    private final static byte [] _wl_block11Bytes = _getBytes(_wl_block11);

    private final static String _wl_block12 = "\r\n  ";
    private final static byte [] _wl_block12Bytes = _getBytes(_wl_block12);

    private final static String _wl_block13 = "\r\n\r\n  ";
    private final static byte [] _wl_block13Bytes = _getBytes(_wl_block13);

    private final static String _wl_block14 = "\r\n\r\n    ";
    private final static byte [] _wl_block14Bytes = _getBytes(_wl_block14);

    private final static String _wl_block15 = "\r\n      ";
    private final static byte [] _wl_block15Bytes = _getBytes(_wl_block15);

    private final static String _wl_block16 = "\r\n    ";
    private final static byte [] _wl_block16Bytes = _getBytes(_wl_block16);

    private final static String _wl_block17 = "\r\n\r\n    ";
    private final static byte [] _wl_block17Bytes = _getBytes(_wl_block17);

    private final static String _wl_block18 = "\r\n      ";
    private final static byte [] _wl_block18Bytes = _getBytes(_wl_block18);

    private final static String _wl_block19 = "\r\n        ";
    private final static byte [] _wl_block19Bytes = _getBytes(_wl_block19);

    private final static String _wl_block20 = "\r\n      ";
    private final static byte [] _wl_block20Bytes = _getBytes(_wl_block20);

    private final static String _wl_block21 = "\r\n\r\n\r\n      ";
    private final static byte [] _wl_block21Bytes = _getBytes(_wl_block21);

    private final static String _wl_block22 = "\r\n        ";
    private final static byte [] _wl_block22Bytes = _getBytes(_wl_block22);

    private final static String _wl_block23 = "\r\n        ";
    private final static byte [] _wl_block23Bytes = _getBytes(_wl_block23);

    private final static String _wl_block24 = "\r\n        ";
    private final static byte [] _wl_block24Bytes = _getBytes(_wl_block24);

    private final static String _wl_block25 = "\r\n        ";
    private final static byte [] _wl_block25Bytes = _getBytes(_wl_block25);

    private final static String _wl_block26 = "\r\n        ";
    private final static byte [] _wl_block26Bytes = _getBytes(_wl_block26);

    private final static String _wl_block27 = "\r\n      ";
    private final static byte [] _wl_block27Bytes = _getBytes(_wl_block27);

    private final static String _wl_block28 = "\r\n    ";
    private final static byte [] _wl_block28Bytes = _getBytes(_wl_block28);

    private final static String _wl_block29 = "\r\n\r\n  ";
    private final static byte [] _wl_block29Bytes = _getBytes(_wl_block29);

    private final static String _wl_block30 = "\r\n\r\n";
    private final static byte [] _wl_block30Bytes = _getBytes(_wl_block30);

    private final static String _wl_block31 = "\r\n\r\n";
    private final static byte [] _wl_block31Bytes = _getBytes(_wl_block31);


    /**
     * Handles one request. It writes the leading blocks, gets the actions, then runs the tags in
     * this nesting: HtmlTag holds HtmlHeadTag with a TitleTag, then HtmlBodyTag holds BannerTag
     * with a TitleTag and ContentTag. ContentTag holds HeaderLinksTag with a LinkTag, then
     * TableTag with five ColumnTags. A SKIP_PAGE from any doEndTag releases the open chain and
     * returns at once.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
        javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        getServletConfig().getServletContext();
        
        // Moved to each tag just before its setup and start, and back to the tag's parent just
        // before its release. At any moment it names the innermost open tag, which is what the
        // catch block must release.
        javax.servlet.jsp.tagext.Tag _parent = null;
        // Holds the latest doStartTag result. It is reused by every tag and read right after each
        // call, so overwriting it inside a body does not affect the enclosing tag's loop.
        int __begin = 0;
        // Handlers start null and are created on first use. A handler used more than once, such as
        // TitleTag twice and ColumnTag five times, is the same instance, set up again through
        // setPageContext, setParent and its setters each time.
        weblogic.management.console.tags.ContentTag _contentTag = null;
        weblogic.management.console.tags.HtmlHeadTag _htmlHeadTag = null;
        weblogic.management.console.tags.LinkTag _linkTag = null;
        weblogic.management.console.tags.HtmlTag _htmlTag = null;
        weblogic.management.console.tags.TitleTag _titleTag = null;
        weblogic.management.console.tags.table.ColumnTag _columnTag = null;
        weblogic.management.console.tags.HeaderLinksTag _headerLinksTag = null;
        weblogic.management.console.tags.table.TableTag _tableTag = null;
        weblogic.management.console.tags.BannerTag _bannerTag = null;
        weblogic.management.console.tags.HtmlBodyTag _htmlBodyTag = null;
        
        // Arguments in order: this servlet, the request and response, the error page used by
        // handlePageException, a session requirement, an 8192-character buffer, and auto flush.
        final javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the page writer so the catch block can pop any pushed body writers until out is
        // this one again.
        final javax.servlet.jsp.JspWriter originalOut = out;
        // Ensures a session exists before any action or tag runs.
        request.getSession(true);
        
        try {
            
            // The leading whitespace blocks are written in page order, before the action lookup.
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
            _writeText(response, out, _wl_block5, _wl_block5Bytes);
            _writeText(response, out, _wl_block6, _wl_block6Bytes);
            _writeText(response, out, _wl_block7, _wl_block7Bytes);
            _writeText(response, out, _wl_block8, _wl_block8Bytes);
            
            // If the page context's action is not a ListMBeansAction, the cast throws. The catch
            // block then sends it to the error page, and by then only whitespace has been written.
            final weblogic.management.console.actions.mbean.ListMBeansAction action = 
            	(weblogic.management.console.actions.mbean.ListMBeansAction)Helpers.action(pageContext);
            // Built from the list action's scope MBean and the MigratableTargetMBean class; it is
            // used later as the action of the header link.
            final weblogic.management.console.actions.mbean.CreateMBeanAction createAction = 
            	new weblogic.management.console.actions.mbean.CreateMBeanAction(
            		action.getScopeMBean(),
            		weblogic.management.configuration.MigratableTargetMBean.class); 
            Helpers.catalog(pageContext);
            
            _writeText(response, out, _wl_block9, _wl_block9Bytes);
            
            // HtmlTag is the root of the tag tree, so its parent is null and every other tag hangs
            // below it.
            if (_htmlTag == null)
                _htmlTag = new weblogic.management.console.tags.HtmlTag ();
            _htmlTag.setPageContext(pageContext);
            _htmlTag.setParent(null);
            _parent = _htmlTag;
            
            // SKIP_BODY skips the whole head and body and goes straight to doEndTag; any other
            // allowed result runs the body loop.
            __begin = _htmlTag.doStartTag();
            // These handlers run as plain tags, and no body writer is pushed for them. A
            // buffered-body result cannot be honoured, so it becomes a JspTagException, which the
            // catch block reports.
            if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // The body runs again for as long as doAfterBody returns EVAL_BODY_AGAIN, and each
                // pass writes the head and body markup again.
                do {
                    _writeText(response, out, _wl_block10, _wl_block10Bytes);
                    
                    if (_htmlHeadTag == null)
                        _htmlHeadTag = new weblogic.management.console.tags.HtmlHeadTag ();
                    _htmlHeadTag.setPageContext(pageContext);
                    // The head tag's parent is the root HtmlTag; _parent moves inward with it.
                    _htmlHeadTag.setParent(_htmlTag);
                    _parent = _htmlHeadTag;
                    
                    __begin = _htmlHeadTag.doStartTag();
                    if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, _wl_block11, _wl_block11Bytes);
                            
                            // TitleTag takes no body: only doStartTag and doEndTag are called. Its
                            // start result is checked only for the buffered case.
                            if (_titleTag == null)
                                _titleTag = new weblogic.management.console.tags.TitleTag ();
                            _titleTag.setPageContext(pageContext);
                            _titleTag.setParent(_htmlHeadTag);
                            _parent = _titleTag;
                            
                            if (_titleTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // On SKIP_PAGE the rest of the page is dropped. _parent is cleared
                            // because the chain from this tag up to HtmlTag is released right
                            // here, and the method returns without running the remaining tags or
                            // the catch block.
                            if (_titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _parent = null;
                                _releaseTags(_titleTag);
                                return;
                            }
                            // _parent moves back to the enclosing tag before release, so it never
                            // names a handler that has already been released.
                            _parent = _titleTag.getParent();
                            // Released right after doEndTag, so the same instance can be set up
                            // again for its second use inside the banner.
                            _titleTag.release();
                            
                            _writeText(response, out, _wl_block12, _wl_block12Bytes);
                        } while (_htmlHeadTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                    }
                    // The head's end result is checked only after its body loop ends; SKIP_PAGE
                    // here releases the head and the root.
                    if (_htmlHeadTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _parent = null;
                        _releaseTags(_htmlHeadTag);
                        return;
                    }
                    _parent = _htmlHeadTag.getParent();
                    _htmlHeadTag.release();
                    
                    // Written between the head and body tags, inside the root's body loop.
                    _writeText(response, out, _wl_block13, _wl_block13Bytes);
                    
                    // HtmlBodyTag is a sibling of the head, so its parent is HtmlTag, not
                    // HtmlHeadTag.
                    if (_htmlBodyTag == null)
                        _htmlBodyTag = new weblogic.management.console.tags.HtmlBodyTag ();
                    _htmlBodyTag.setPageContext(pageContext);
                    _htmlBodyTag.setParent(_htmlTag);
                    _parent = _htmlBodyTag;
                    
                    __begin = _htmlBodyTag.doStartTag();
                    if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // The body loop below holds the banner and the content area; SKIP_BODY leaves
                    // both out.
                    if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, _wl_block14, _wl_block14Bytes);
                            
                            if (_bannerTag == null)
                                _bannerTag = new weblogic.management.console.tags.BannerTag ();
                            _bannerTag.setPageContext(pageContext);
                            _bannerTag.setParent(_htmlBodyTag);
                            _parent = _bannerTag;
                            
                            // Turns off auto refresh for the banner on this page.
                            _bannerTag.setAutoRefresh(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                            // The banner's help action wraps the same list action that supplies
                            // the table rows.
                            _bannerTag.setHelpAction(new weblogic.management.console.actions.common.HelpAction(
                                action));
                            __begin = _bannerTag.doStartTag();
                            if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // The banner's body holds only its TitleTag and whitespace, and runs
                            // again for each EVAL_BODY_AGAIN from doAfterBody.
                            if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                    
                                    // This is the second use of the same TitleTag instance. It was
                                    // released after the head, so its page context and parent are
                                    // set again, now with the banner as parent.
                                    if (_titleTag == null)
                                        _titleTag = new weblogic.management.console.tags.TitleTag ();
                                    _titleTag.setPageContext(pageContext);
                                    _titleTag.setParent(_bannerTag);
                                    _parent = _titleTag;
                                    
                                    if (_titleTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (_titleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _parent = null;
                                        _releaseTags(_titleTag);
                                        return;
                                    }
                                    _parent = _titleTag.getParent();
                                    _titleTag.release();
                                    
                                    _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                } while (_bannerTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                            }
                            // A SKIP_PAGE from the banner releases the banner, the body tag and
                            // the root.
                            if (_bannerTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _parent = null;
                                _releaseTags(_bannerTag);
                                return;
                            }
                            _parent = _bannerTag.getParent();
                            _bannerTag.release();
                            
                            // Written after the banner closes, before the content area opens.
                            _writeText(response, out, _wl_block17, _wl_block17Bytes);
                            
                            // ContentTag follows the banner inside the body and holds both the
                            // header links and the table.
                            if (_contentTag == null)
                                _contentTag = new weblogic.management.console.tags.ContentTag ();
                            _contentTag.setPageContext(pageContext);
                            _contentTag.setParent(_htmlBodyTag);
                            _parent = _contentTag;
                            
                            __begin = _contentTag.doStartTag();
                            if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // SKIP_BODY from ContentTag leaves out both the create link and the
                            // table.
                            if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                    
                                    // HeaderLinksTag is a child of ContentTag and holds the single
                                    // create link.
                                    if (_headerLinksTag == null)
                                        _headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag ();
                                    _headerLinksTag.setPageContext(pageContext);
                                    _headerLinksTag.setParent(_contentTag);
                                    _parent = _headerLinksTag;
                                    
                                    __begin = _headerLinksTag.doStartTag();
                                    if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                            
                                            // LinkTag is set up anew on each pass of the header
                                            // links loop; it has no body, so only start and end
                                            // are called.
                                            if (_linkTag == null)
                                                _linkTag = new weblogic.management.console.tags.LinkTag ();
                                            _linkTag.setPageContext(pageContext);
                                            _linkTag.setParent(_headerLinksTag);
                                            _parent = _linkTag;
                                            
                                            // The link takes the create action built above, plus a
                                            // text id, a text parameter id and an icon path, all
                                            // passed as literal strings.
                                            _linkTag.setAction(createAction);
                                            _linkTag.setTextId(weblogic.utils.StringUtils.valueOf("formatted.link.configure"));
                                            _linkTag.setTextParamId(weblogic.utils.StringUtils.valueOf("MigratableTarget"));
                                            _linkTag.setIcon(weblogic.utils.StringUtils.valueOf("/images/create.gif"));
                                            if (_linkTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            // SKIP_PAGE here releases the link and all four tags
                                            // that enclose it.
                                            if (_linkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _parent = null;
                                                _releaseTags(_linkTag);
                                                return;
                                            }
                                            _parent = _linkTag.getParent();
                                            _linkTag.release();
                                            
                                            _writeText(response, out, _wl_block20, _wl_block20Bytes);
                                        } while (_headerLinksTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    // A SKIP_PAGE from the header links releases them and the
                                    // content, body and root tags above.
                                    if (_headerLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _parent = null;
                                        _releaseTags(_headerLinksTag);
                                        return;
                                    }
                                    _parent = _headerLinksTag.getParent();
                                    _headerLinksTag.release();
                                    
                                    // Written between the header links and the table, both
                                    // children of ContentTag.
                                    _writeText(response, out, _wl_block21, _wl_block21Bytes);
                                    
                                    // TableTag is a sibling of HeaderLinksTag, so its parent is
                                    // ContentTag.
                                    if (_tableTag == null)
                                        _tableTag = new weblogic.management.console.tags.table.TableTag ();
                                    _tableTag.setPageContext(pageContext);
                                    _tableTag.setParent(_contentTag);
                                    _parent = _tableTag;
                                    
                                    // The table gets a fixed name and the bean class as a string;
                                    // the sort key it is given is also one of its five columns.
                                    _tableTag.setName(weblogic.utils.StringUtils.valueOf("domain_MigratableTargetTable"));
                                    _tableTag.setBeanClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.MigratableTargetMBean"));
                                    // Row data comes from the list action each time the page is
                                    // rendered.
                                    _tableTag.setBeans(action.getBeans());
                                    _tableTag.setSort(weblogic.utils.StringUtils.valueOf("UserPreferredServer"));
                                    __begin = _tableTag.doStartTag();
                                    if (__begin == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    // The table body defines the columns and runs again for each
                                    // EVAL_BODY_AGAIN from doAfterBody.
                                    if (__begin != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, _wl_block22, _wl_block22Bytes);
                                            
                                            // Each ColumnTag names one bean attribute. The order
                                            // of the five blocks sets the column order: Name,
                                            // UserPreferredServer, Cluster, AllCandidateServers,
                                            // Deployments.
                                            if (_columnTag == null)
                                                _columnTag = new weblogic.management.console.tags.table.ColumnTag ();
                                            _columnTag.setPageContext(pageContext);
                                            _columnTag.setParent(_tableTag);
                                            _parent = _columnTag;
                                            // The attribute is set after the parent and before
                                            // doStartTag, so the column knows its table and its
                                            // attribute when it starts.
                                            _columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
                                            if (_columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (_columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _parent = null;
                                                _releaseTags(_columnTag);
                                                return;
                                            }
                                            _parent = _columnTag.getParent();
                                            _columnTag.release();
                                            
                                            _writeText(response, out, _wl_block23, _wl_block23Bytes);
                                            
                                            // The same column instance is used again. Page
                                            // context, parent and attribute are set again because
                                            // release has reset the previous column's settings.
                                            if (_columnTag == null)
                                                _columnTag = new weblogic.management.console.tags.table.ColumnTag ();
                                            _columnTag.setPageContext(pageContext);
                                            _columnTag.setParent(_tableTag);
                                            _parent = _columnTag;
                                            // The second column is UserPreferredServer, the same
                                            // attribute the table sorts on.
                                            _columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("UserPreferredServer"));
                                            if (_columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (_columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _parent = null;
                                                _releaseTags(_columnTag);
                                                return;
                                            }
                                            _parent = _columnTag.getParent();
                                            _columnTag.release();
                                            
                                            _writeText(response, out, _wl_block24, _wl_block24Bytes);
                                            
                                            if (_columnTag == null)
                                                _columnTag = new weblogic.management.console.tags.table.ColumnTag ();
                                            _columnTag.setPageContext(pageContext);
                                            _columnTag.setParent(_tableTag);
                                            _parent = _columnTag;
                                            // Third column: Cluster.
                                            _columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Cluster"));
                                            if (_columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (_columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _parent = null;
                                                _releaseTags(_columnTag);
                                                return;
                                            }
                                            _parent = _columnTag.getParent();
                                            _columnTag.release();
                                            
                                            _writeText(response, out, _wl_block25, _wl_block25Bytes);
                                            
                                            if (_columnTag == null)
                                                _columnTag = new weblogic.management.console.tags.table.ColumnTag ();
                                            _columnTag.setPageContext(pageContext);
                                            _columnTag.setParent(_tableTag);
                                            _parent = _columnTag;
                                            // Fourth column: AllCandidateServers.
                                            _columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("AllCandidateServers"));
                                            if (_columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (_columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _parent = null;
                                                _releaseTags(_columnTag);
                                                return;
                                            }
                                            _parent = _columnTag.getParent();
                                            _columnTag.release();
                                            
                                            _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                            
                                            if (_columnTag == null)
                                                _columnTag = new weblogic.management.console.tags.table.ColumnTag ();
                                            _columnTag.setPageContext(pageContext);
                                            _columnTag.setParent(_tableTag);
                                            _parent = _columnTag;
                                            // Fifth and last column: Deployments; after it, only
                                            // whitespace closes the table body.
                                            _columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Deployments"));
                                            if (_columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (_columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                _parent = null;
                                                _releaseTags(_columnTag);
                                                return;
                                            }
                                            _parent = _columnTag.getParent();
                                            _columnTag.release();
                                            
                                            _writeText(response, out, _wl_block27, _wl_block27Bytes);
                                        } while (_tableTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    // A SKIP_PAGE from the table releases it and the content, body
                                    // and root tags.
                                    if (_tableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _parent = null;
                                        _releaseTags(_tableTag);
                                        return;
                                    }
                                    // _parent moves back to ContentTag before the table handler is
                                    // released.
                                    _parent = _tableTag.getParent();
                                    _tableTag.release();
                                    
                                    _writeText(response, out, _wl_block28, _wl_block28Bytes);
                                } while (_contentTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                            }
                            // ContentTag's end result is checked after both of its children have
                            // closed.
                            if (_contentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _parent = null;
                                _releaseTags(_contentTag);
                                return;
                            }
                            _parent = _contentTag.getParent();
                            _contentTag.release();
                            
                            // Written after the content area, still inside the body loop.
                            _writeText(response, out, _wl_block29, _wl_block29Bytes);
                        } while (_htmlBodyTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
                    }
                    // A SKIP_PAGE from the body tag releases it and the root.
                    if (_htmlBodyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _parent = null;
                        _releaseTags(_htmlBodyTag);
                        return;
                    }
                    _parent = _htmlBodyTag.getParent();
                    _htmlBodyTag.release();
                    
                    // Written after the body closes, inside the root's loop, so a repeated root
                    // body writes it once per pass.
                    _writeText(response, out, _wl_block30, _wl_block30Bytes);
                } while (_htmlTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
            }
            
            // SKIP_PAGE from the root only skips the final text block; everything else has already
            // been written.
            if (_htmlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _parent = null;
                _releaseTags(_htmlTag);
                return;
            }
            _parent = _htmlTag.getParent();
            _htmlTag.release();
            
            // The final block is written only when no tag ended the page early.
            _writeText(response, out, _wl_block31, _wl_block31Bytes);
            
        } catch(Throwable t) {
            // Unwind any pushed body writers before reporting the error.
            while(out != null && out != originalOut) {
                out = pageContext.popBody();}
            // _parent still names the innermost tag that was open when the error occurred, so that
            // tag and all its ancestors are released. If no tag was open, it is null and nothing
            // is released.
            _releaseTags(_parent);
            // handlePageException sends the throwable to the error page named when the page
            // context was created, after the writers are unwound and the tags released.
            pageContext.handlePageException(t);
        }
    }
}
