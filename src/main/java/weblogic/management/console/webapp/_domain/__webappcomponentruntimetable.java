/*
 * Renders a console table of web application component runtime beans by nesting custom tags: an
 * action tag that lists MBeans, a bean-set tag fed with that action's beans, a page tag, a table
 * tag and nine column tags, each bound to one bean attribute. Fixed whitespace between the tags is
 * written through _writeText, which sends pre-encoded Cp1252 bytes when the response encoding
 * allows and prints the string otherwise. Each tag is set up, started, its body repeated while
 * doAfterBody asks, then ended and released. activeTag always points at the innermost live tag, so
 * a SKIP_PAGE result or an exception can release the whole chain from there upward. The two
 * staleness methods ask the servlet context whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page; implementing StaleIndicator lets the container call _isStale to decide
 * whether this class must be replaced.
 */
public final class __webappcomponentruntimetable extends JspBase implements StaleIndicator {

    /**
     * Releases the given tag and then each ancestor in turn, walking getParent until it reaches
     * null; a null argument does nothing. The parent is read before release is called, so the walk
     * still continues if release clears the tag's parent link. Exceptions from release are
     * swallowed so that one failing tag cannot stop its ancestors from being released.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            Tag parent;
            parent = t;
            t = t.getParent();
            try{ parent.release();} catch(Exception e) {}
        }	
    }
    
    /**
     * Instance form of the staleness check; the servlet context must implement StaleChecker,
     * otherwise the cast throws ClassCastException.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        
        // check each resource and the page itself for staleness
        Object res;
        long ltime;
        // The if has an empty body: when the checker reports the resource stale, control falls
        // through to return true, otherwise the else returns false, so the result equals
        // isResourceStale's answer.
        if ((sc.isResourceStale("/domain/WebAppComponentRuntimeTable.jsp",1147667508325L,"8.1.6.0","America/Los_Angeles")));
        else return false;
        
        return true;
    }
    
    /**
     * Same check as _isStale, but taking the checker directly so it can run without an instance or
     * servlet config.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        // check each resource and the page itself for staleness
        Object res;
        long ltime;
        if ((sc.isResourceStale("/domain/WebAppComponentRuntimeTable.jsp",1147667508325L,"8.1.6.0","America/Los_Angeles")));
        else return false;
        
        return true;
    }
    /**
     * Cleared by _getBytes when Cp1252 is unsupported, after which every write prints strings.
     * Static fields initialize in textual order, so this true is set before any block's bytes are
     * computed and a later false is not overwritten.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * The byte path casts the writer to ByteWriter, so it is valid only for writers of that type;
     * the bytes are Cp1252 encodings of s, which is why they are used only while the response
     * encoding is one of the compatible single-byte ones.
     */
    private static void _writeText(ServletResponse response, JspWriter w,String s,byte[] b) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) ((ByteWriter) w).write(b,s);
        else w.print(s);
    }
    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for anything else. For
     * example, a response set to UTF-8 returns true and the text is printed instead of written as
     * bytes; a null encoding also returns true because the literal's equals gets null.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        final String currentEncoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding)||"Cp1252".equals(currentEncoding)||"ISO8859_1".equals(currentEncoding)||"ASCII".equals(currentEncoding)) return false;
        else if ("Cp1252".equals(currentEncoding)) return false;
        return true;
    }
    final private static String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Encodes a block as Cp1252; on UnsupportedEncodingException it returns null and clears the
     * flag, so the null array is never handed to ByteWriter.
     */
    private static final byte[] _getBytes(String s) {
        try{	return s.getBytes("Cp1252"); }
        catch(UnsupportedEncodingException uee) { _WL_ENCODED_BYTES_OK = false; return null; }
    }
    /**
     * Each text block is a run of CRLF and indentation placed between two tags, stored with its
     * pre-encoded bytes so each write can skip encoding.
     */
    final private static String _wl_block0 ="\r\n\r\n\r\n";
    final private static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    /**
     * Blocks are numbered in the order _jspService writes them, one per gap between successive tag
     * boundaries.
     */
    final private static String  _wl_block1 ="\r\n ";
    final private static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    final private static String  _wl_block2 ="\r\n  ";
    final private static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    final private static String  _wl_block3 ="\r\n    ";
    final private static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    final private static String  _wl_block4 ="\r\n      ";
    final private static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    final private static String  _wl_block5 ="\r\n      ";
    final private static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    final private static String  _wl_block6 ="\r\n      ";
    final private static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    final private static String  _wl_block7 ="\r\n      ";
    final private static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    final private static String  _wl_block8 ="\r\n      ";
    final private static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    final private static String  _wl_block9 ="\r\n      ";
    final private static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    final private static String  _wl_block10 ="\r\n      ";
    final private static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    final private static String  _wl_block11 ="\r\n      ";
    final private static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    final private static String  _wl_block12 ="\r\n      ";
    final private static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    final private static String  _wl_block13 ="\r\n    ";
    final private static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    final private static String  _wl_block14 ="\r\n  ";
    final private static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    final private static String  _wl_block15 ="\r\n ";
    final private static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    final private static String  _wl_block16 ="\r\n";
    final private static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    final private static String  _wl_block17 ="\r\n";
    final private static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    /**
     * Renders the page for one request. Tags run strictly nested: action, then bean set, then
     * page, then table, then the columns; each inner tag's parent is the enclosing handler.
     */
    public void _jspService(HttpServletRequest request,HttpServletResponse response)
       throws IOException, ServletException{
        getServletConfig().getServletContext();
        // Innermost tag that has been started but not yet released; the catch block releases from
        // here up to the root.
        Tag activeTag	= null;

        final int 	__begintag1	= 0;         
        final int 	__begintag2	= 0;         
        final int 	__begintag3	= 0;         
        final int 	__begintag4	= 0;
        final int     __begintag5     = 0;        

        // Tag handlers start null and are created on first use; one columntag handler is reused
        // for eight of the nine columns.
        PageTag pagetag = null;
        ColumnTag columntag_1 = null;
        ColumnTag columntag = null;
        DeclareBeanSetTag beansettag = null;
        TableTag tabletag = null;
        ActionTag actiontag = null;

        final JspBase page = this; 
        // Page context with error page /common/error.jsp, a session, an 8192-byte buffer and
        // autoflush on; handlePageException in the catch block relies on this error page setting.
        final PageContext pageContext = JspFactory.getDefaultFactory().
                                                           getPageContext(this, request, response, 
                                                           								"/common/error.jsp", 
                                                           								true, 8192, true); 
        JspWriter out = pageContext.getOut();
        // Keeps the base writer so the catch block can pop any pushed body writers back down to
        // it.
        final JspWriter writer = out;
        // Creates a session if the request has none, so session-scoped lookups in the tags have
        // one to use.
        request.getSession(true); 
        try {
            _writeText(response, out, _wl_block0,_wl_block0Bytes); 
            ListMBeansAction action = null;
            if (actiontag == null) actiontag = new ActionTag();
            actiontag.setPageContext(pageContext);
                                 			
            actiontag.setParent(null);
            activeTag = actiontag;
            // The tag publishes the action object under the id "action", which is why it is later
            // read back with findAttribute("action").
            actiontag.setId(StringUtils.valueOf("action"));
            actiontag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

            int t = actiontag.doStartTag();
            // None of these handlers are body tags, so a buffered-body result cannot be honoured
            // and is turned into a JspTagException.
            if (t == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            // Read after doStartTag, since the attribute exists only once the tag has stored it;
            // findAttribute searches page, request, session and application scopes in that order.
            action = (ListMBeansAction) pageContext.findAttribute("action");

            if (t != Tag.SKIP_BODY) {
            do {
                 // Re-read on every pass because the action tag's body can repeat.
                 action = (ListMBeansAction) pageContext.findAttribute("action");

                 _writeText(response, out, _wl_block1,_wl_block1Bytes);
                if (beansettag == null) beansettag = new DeclareBeanSetTag();
                beansettag.setPageContext(pageContext);                        	
                beansettag.setParent(actiontag);
                activeTag = beansettag;
                // The bean set is whatever the action produced; a null action here raises
                // NullPointerException, which the catch block hands to the error page.
                beansettag.setBeans(action.getBeans());
                // Names the interface the declared beans are treated as, which the columns below
                // read their attributes from.
                beansettag.setClass(StringUtils.valueOf("weblogic.management.runtime.WebAppComponentRuntimeMBean"));

                int t2 = beansettag.doStartTag();
                if (t2 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if (t2 != Tag.SKIP_BODY) {
                do {
                     _writeText(response, out, _wl_block2,_wl_block2Bytes);
                    if (pagetag == null) pagetag = new PageTag();
                    pagetag.setPageContext(pageContext);                        	
                    pagetag.setParent(beansettag);
                    activeTag = pagetag;

                    int t3 = pagetag.doStartTag();
                    if (t3 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if (t3 != Tag.SKIP_BODY) {
                    do {
                         _writeText(response, out, _wl_block3,_wl_block3Bytes);
                        if (tabletag == null) tabletag = new TableTag();
                        tabletag.setPageContext(pageContext);                        	
                        tabletag.setParent(pagetag);
                        activeTag = tabletag;
                        // Table name, set before doStartTag so the table tag has it when it
                        // begins.
                        tabletag.setName(StringUtils.valueOf("domain_WebAppComponentRuntimeTable"));

                        int t4 = tabletag.doStartTag();
                        if (t4 == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                        if (t4 != Tag.SKIP_BODY) {
                        do {
                             _writeText(response, out, _wl_block4,_wl_block4Bytes);
                            if (columntag_1 == null) columntag_1 = new ColumnTag();
                            columntag_1.setPageContext(pageContext);                        	
                            columntag_1.setParent(tabletag);
                            activeTag = columntag_1;
                            // First column uses its own handler because it alone also carries a
                            // label id; the attribute string is passed through as written.
                            columntag_1.setAttribute(StringUtils.valueOf("Server$Parent"));
                            columntag_1.setLabelId(StringUtils.valueOf("WebAppComponentRuntime.label.Server"));

                            if (columntag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            // the tag asked to skip the rest of the page
                            if (columntag_1.doEndTag() == columntag_1.SKIP_PAGE){
                                // Clearing activeTag and releasing from this tag upward frees the
                                // whole chain before returning, so no further page output is
                                // produced.
                                activeTag = null;
                                _releaseTags(columntag_1);
                                return;
                            }
                            // Moving activeTag to the parent before release means a failure in the
                            // next step releases from the table tag upward, not from a handler
                            // already released.
                            activeTag = columntag_1.getParent();
                            columntag_1.release();

                             _writeText(response, out, _wl_block5,_wl_block5Bytes);
                            // From here the one columntag handler serves every remaining column;
                            // each use resets page context, parent and attribute because release
                            // was called after the previous use.
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            // Same start, end, release pattern as the first column, with no label
                            // id set.
                            columntag.setAttribute(StringUtils.valueOf("Server$Parent.Machine"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             _writeText(response, out, _wl_block6,_wl_block6Bytes);
                            // The null check never creates a new handler at this point, so the
                            // same instance is reconfigured for the ComponentName column.
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            columntag.setAttribute(StringUtils.valueOf("ComponentName"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             _writeText(response, out, _wl_block7,_wl_block7Bytes);
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            // Context root column, reusing the handler released just above.
                            columntag.setAttribute(StringUtils.valueOf("ContextRoot"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             _writeText(response, out, _wl_block8,_wl_block8Bytes);
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            // Source info column; order of these blocks fixes the column order of
                            // the rendered table.
                            columntag.setAttribute(StringUtils.valueOf("SourceInfo"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             _writeText(response, out, _wl_block9,_wl_block9Bytes);
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            // Servlets column, following the same set, start, end and release
                            // steps.
                            columntag.setAttribute(StringUtils.valueOf("Servlets"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             _writeText(response, out, _wl_block10,_wl_block10Bytes);
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            // Current open session count column.
                            columntag.setAttribute(StringUtils.valueOf("OpenSessionsCurrentCount"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             _writeText(response, out, _wl_block11,_wl_block11Bytes);
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            // High-water open session count column.
                            columntag.setAttribute(StringUtils.valueOf("OpenSessionsHighCount"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             _writeText(response, out, _wl_block12,_wl_block12Bytes);
                            if (columntag == null) columntag = new ColumnTag();
                            columntag.setPageContext(pageContext);                        	
                            columntag.setParent(tabletag);
                            activeTag = columntag;
                            // Total opened sessions column, the last one inside the table body.
                            columntag.setAttribute(StringUtils.valueOf("SessionsOpenedTotalCount"));

                            if (columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (columntag.doEndTag() == columntag.SKIP_PAGE){
                                activeTag = null;
                                _releaseTags(columntag);
                                return;
                            }
                            activeTag = columntag.getParent();
                            columntag.release();

                             // Closing whitespace of the table body; after it doAfterBody decides
                             // whether the whole column sequence runs again.
                             _writeText(response, out, _wl_block13,_wl_block13Bytes);
                        } while (tabletag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}
                        // Table ended after its body loop; SKIP_PAGE releases table, page, bean
                        // set and action tags and stops rendering.
                        if (tabletag.doEndTag() == tabletag.SKIP_PAGE){
                            activeTag = null;
                            _releaseTags(tabletag);
                            return;
                        }
                        // activeTag steps out to the page tag before the table handler is
                        // released.
                        activeTag = tabletag.getParent();
                        tabletag.release();

                         _writeText(response, out, _wl_block14,_wl_block14Bytes);
                    } while (pagetag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}
                    // Page tag ended once its body, the table, has finished repeating.
                    if (pagetag.doEndTag() == pagetag.SKIP_PAGE){
                        activeTag = null;
                        _releaseTags(pagetag);
                        return;
                    }
                    // activeTag now points at the bean-set tag, the next one out.
                    activeTag = pagetag.getParent();
                    pagetag.release();

                     _writeText(response, out, _wl_block15,_wl_block15Bytes);
                } while (beansettag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}
                // Bean-set tag ended after its body loop; the same SKIP_PAGE handling applies.
                if (beansettag.doEndTag() == beansettag.SKIP_PAGE){
                    activeTag = null;
                    _releaseTags(beansettag);
                    return;
                }
                // activeTag steps out to the action tag before release.
                activeTag = beansettag.getParent();
                beansettag.release();

                 _writeText(response, out, _wl_block16,_wl_block16Bytes);
            } while (actiontag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);}
            // Outermost tag ended; on SKIP_PAGE only the action tag remains to release.
            if (actiontag.doEndTag() == actiontag.SKIP_PAGE){
                activeTag = null;
                _releaseTags(actiontag);
                return;
            }
            // The action tag has no parent, so activeTag becomes null and the catch block would
            // release nothing after this point.
            activeTag = actiontag.getParent();
            actiontag.release();

             // Refreshes the scripting variable after the action tag has ended, since its end step
             // can change the stored attribute.
             action = (ListMBeansAction) pageContext.findAttribute("action");

             // Final line break, written after every tag has been released.
             _writeText(response, out, _wl_block17,_wl_block17Bytes);
        } catch (Throwable __ee) {
            // Pops nested body writers until out is back at the base writer, so error output does
            // not go into a body buffer.
            if(out!=null)
            while (out!=null && out!=writer)
                out = pageContext.popBody();
            // Releases the tag that was active when the failure happened and all its ancestors; a
            // null activeTag releases nothing.
            _releaseTags(activeTag);
            // Passes the throwable to the page context, which forwards to the error page set when
            // the context was created.
            pageContext.handlePageException(__ee);
        }	
    }}
