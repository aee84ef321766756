/*
 * Serves an administration console page that lists JMS connection runtime beans in a table,
 * writing fixed whitespace blocks between a nested chain of custom tags. _jspService drives that
 * chain in order: an action tag that exposes a ListMBeansAction under the attribute "action", then
 * a bean-set tag fed from that action's beans, then a page tag, then two intro-text tags chosen by
 * whether the bean list is empty, and finally a table tag with four columns. Each text block goes
 * out through _writeText, which chooses between bytes encoded once at class load by _getBytes and
 * plain printing, based on a shared static flag and the response encoding. The two staleness
 * methods report whether the page resource has changed, and _releaseTags unwinds open tags when
 * rendering stops early or fails.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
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
 * Holds no instance fields: all per-request state lives in locals of _jspService, and the only
 * shared mutable state is the static flag _WL_ENCODED_BYTES_OK.
 */
public final class __jmsconnectionruntimetable
        extends JspBase
        implements StaleIndicator
{
    
    
    /**
     * Releases the given tag and then each ancestor reached through getParent, stopping when a
     * parent is null; a null argument does nothing. _jspService calls it with the innermost open
     * tag so that every enclosing tag is released too.
     */
    private static void _releaseTags(Tag tag)
    {
        for ( ; tag != null; )
        {
            // The parent is read before release so the walk up the chain does not depend on what
            // release leaves in the tag.
            Tag parent = tag.getParent();
            try 
            {
                tag.release(); 
            } 
            catch (Exception e) { } /* ignore errors here */
            tag = parent;
        }
    }
    
    /**
     * Uses the servlet context as the staleness checker; the cast throws ClassCastException if the
     * context does not implement StaleChecker.
     */
    public boolean _isStale()
    {
        StaleChecker scheck = (StaleChecker)getServletConfig().getServletContext();
        PageContext pageContext                          = null;
        JspWriter out                                    = null;
        long timeMillis                                  = 0L;
        // The checker compares the page resource against the recorded timestamp, version and time
        // zone arguments; its answer is returned unchanged.
        if (scheck.isResourceStale("/domain/JMSConnectionRuntimeTable.jsp", 1147667506700L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
        
    }
    
    
    /**
     * Performs the same check as _isStale but with a caller-supplied checker, so it can run
     * without an instance or a servlet config.
     */
    public static boolean _staticIsStale(StaleChecker scheck)
    {
        PageContext pageContext                          = null;
        JspWriter out                                    = null;
        long timeMillis                                  = 0L;
        if (scheck.isResourceStale("/domain/JMSConnectionRuntimeTable.jsp", 1147667506700L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
        
    }
    
    
    /**
     * Writes one static text block, sending its pre-encoded bytes straight through the ByteWriter
     * when that is valid and otherwise printing the string so the writer does the encoding.
     */
    private static void _writeText(ServletResponse out,
                                   JspWriter jspOut,
                                   String text, byte[] bytes)
            throws java.io.IOException
    {
        // The bytes were encoded in Cp1252 at class load, so they are only reused when encoding
        // succeeded and the response charset is one this page treats as matching. For example, a
        // "UTF-8" response takes the print path, while "ISO-8859-1" takes the byte path.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out))
        {
            ((ByteWriter)jspOut).write(bytes, text);
        }
        else
        {
            jspOut.print(text);
        }
    }    
    
    
    
    /**
     * Returns false only for the four charset names listed and true for anything else. A null
     * encoding also yields true, since equals on a literal with null is false, so the text is then
     * printed rather than written as bytes.
     */
    private static boolean _hasEncodingChanged(ServletResponse out)
    {
        String encoding = out.getCharacterEncoding();
        if (("ISO-8859-1".equals(encoding)) || 
                ("Cp1252".equals(encoding)) || 
                ("ISO8859_1".equals(encoding)) ||
                ("ASCII".equals(encoding)))
            return false;
        else if("Cp1252".equals(encoding))
            return false;
        return true;
    }    
    
    /**
     * Cleared by _getBytes when Cp1252 is unavailable. It is declared before the byte fields so
     * that its initializer runs first; static initializers run in textual order, and a later
     * declaration would reset it to true after _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK       = true;
    
    
    
    /**
     * The charset used to pre-encode every text block; _hasEncodingChanged treats it as unchanged.
     */
    private final static String  _WL_ORIGINAL_ENCODING    = "Cp1252";

    
    /**
     * Encodes a text block once at class initialization. On failure it returns null and clears the
     * flag, which makes _writeText print the string and never touch the null bytes.
     */
    private static byte[] _getBytes(String strvalue)
    {
        try
        {
            return strvalue.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (UnsupportedEncodingException u)
        {
            // One failure turns off byte output for all blocks, including ones encoded
            // successfully earlier, so every write takes the same path.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    
    /**
     * Each text block is stored as a string plus its encoded bytes, and _jspService writes them in
     * index order, block0 first and block14 last. Blocks with the same content are still kept as
     * separate fields, one per write site.
     */
    private static final String _wl_block0 = "\r\n\r\n\r\n\r\n\r\n";
    
    /**
     * Computed during class initialization, after the flag above has been set to true.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);    
    
    private static final String _wl_block1 = "\r\n  ";
    
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);    
    
    private static final String _wl_block2 = "\r\n    ";
    
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);    
    
    private static final String _wl_block3 = "\r\n      ";
    
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);    
    
    private static final String _wl_block4 = "\r\n      ";
    
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);    
    
    private static final String _wl_block5 = "\r\n      ";
    
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);    
    
    private static final String _wl_block6 = "\r\n        ";
    
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);    
    
    private static final String _wl_block7 = "\r\n        ";
    
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);    
    
    private static final String _wl_block8 = "\r\n        ";
    
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);    
    
    private static final String _wl_block9 = "\r\n        ";
    
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);    
    
    private static final String _wl_block10 = "\r\n      ";
    
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);    
    
    private static final String _wl_block11 = "\r\n    ";
    
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);    
    
    private static final String _wl_block12 = "\r\n  ";
    
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);    
    
    private static final String _wl_block13 = "\r\n";
    
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);    
    
    private static final String _wl_block14 = "\r\n";
    
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);    

    
    /**
     * Renders the page by opening each tag in turn: set the page context and parent, set its
     * attributes, call doStartTag, loop over its body while doAfterBody asks for another pass,
     * then call doEndTag. Any doEndTag returning SKIP_PAGE releases the open chain and ends the
     * response at once.
     */
    public void  _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException
    {
        ServletConfig config           = getServletConfig();
        ServletContext application     = config.getServletContext();
        // Tracks the innermost tag currently open so the catch block can release exactly the chain
        // that is still active.
        Tag _activeTag                 = null;
        int __jspResumePoint           = -1;
        int __jspResumeTag             = -1;
        int __jspVarDepth              = 0;
        int __jspResumeStack           = -1;
        int __jspResumePopDepth        = -1;
        // Tag handles start null and are created on first use; repeated tags of the same type
        // reuse one instance, which is reset with a new page context, parent and attributes each
        // time.
        PageTag pageTag = null;
        ColumnTag columnTag = null;
        DeclareBeanSetTag declareBeanSetTag = null;
        TableTag tableTag = null;
        IntroTextTag introTextTag = null;
        ActionTag action = null;
        
        __jmsconnectionruntimetable  __page                    = this;
        // Requests a page context with "/common/error.jsp" as the error page, session
        // participation on, an 8192-byte buffer and autoflush on.
        PageContext         pageContext  			           = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter           out         			           = pageContext.getOut();
        // Kept so the catch block can pop any body writers pushed during rendering back to this
        // one.
        JspWriter       _originalOut       	               = out;
        // Creates an HTTP session if the request has none.
        HttpSession         session                            = request.getSession(true);
        try
        {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            
            // The outermost tag has a null parent; it is given the id "action" and the action
            // class name, and the code below reads the action object back from the page context
            // under that id.
            if (action == null)
                action = new ActionTag();
            action.setPageContext(pageContext);
            action.setParent(null);
            _activeTag = action;
            action.setId(StringUtils.valueOf( "action"));
            action.setClass(StringUtils.valueOf( "weblogic.management.console.actions.mbean.ListMBeansAction"));
            int __action = action.doStartTag();
            
            // None of these tags implements BodyTag, so a buffered-body request cannot be honoured
            // and is turned into a JspTagException, which the catch block hands to the error page.
            if (__action == BodyTag.EVAL_BODY_BUFFERED)
            {
                
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            
            ListMBeansAction action0 = (ListMBeansAction)pageContext.findAttribute("action");
            
            // The action body runs at least once unless doStartTag returns SKIP_BODY, and repeats
            // only while doAfterBody returns EVAL_BODY_AGAIN.
            while (__action != Tag.SKIP_BODY)
            {
                // Looked up again on each pass so the body sees whatever object the action tag has
                // stored at that point; findAttribute searches page, request, session and
                // application scope in that order. If nothing is found, action1 is null and the
                // getBeans call below throws, which goes to the catch block.
                ListMBeansAction action1 = (ListMBeansAction)pageContext.findAttribute("action");
                
                _writeText(response, out, _wl_block1, _wl_block1Bytes);
                
                if (declareBeanSetTag == null)
                    declareBeanSetTag = new DeclareBeanSetTag();
                declareBeanSetTag.setPageContext(pageContext);
                // Parent links mirror the nesting action, bean set, page, then intro text and
                // table, then column, and _releaseTags relies on them to climb back out.
                declareBeanSetTag.setParent(action);
                _activeTag = declareBeanSetTag;
                // The bean set comes from the action's list, declared as JMS connection runtime
                // beans.
                declareBeanSetTag.setBeans(action1.getBeans());
                declareBeanSetTag.setClass(StringUtils.valueOf( "weblogic.management.runtime.JMSConnectionRuntimeMBean"));
                int __declareBeanSet = declareBeanSetTag.doStartTag();
                
                if (__declareBeanSet == BodyTag.EVAL_BODY_BUFFERED)
                {
                    
                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                
                while (__declareBeanSet != Tag.SKIP_BODY)
                {
                    
                    _writeText(response, out, _wl_block2, _wl_block2Bytes);
                    
                    if (pageTag == null)
                        pageTag = new PageTag();
                    pageTag.setPageContext(pageContext);
                    pageTag.setParent(declareBeanSetTag);
                    _activeTag = pageTag;
                    // The page tag wraps both intro texts and the table, so all three are emitted
                    // once per pass of the page body.
                    int __pageTag = pageTag.doStartTag();
                    
                    if (__pageTag == BodyTag.EVAL_BODY_BUFFERED)
                    {
                        
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    
                    while (__pageTag != Tag.SKIP_BODY)
                    {
                        
                        _writeText(response, out, _wl_block3, _wl_block3Bytes);
                        
                        if (introTextTag == null)
                            introTextTag = new IntroTextTag();
                        introTextTag.setPageContext(pageContext);
                        introTextTag.setParent(pageTag);
                        _activeTag = introTextTag;
                        introTextTag.setTextId(StringUtils.valueOf( "JMSConnectionRuntime.help.table"));
                        // Passes true only when the action lists no beans; with three connections
                        // it passes false. The second intro text below passes the opposite value,
                        // so exactly one of the two text ids is marked conditional for any list
                        // size.
                        introTextTag.setConditional((boolean)((action1.getBeans().size() == 0) ? true : false));
                        int __introText = introTextTag.doStartTag();
                        
                        if (__introText == BodyTag.EVAL_BODY_BUFFERED)
                        {
                            
                            throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        
                        // If the tag ends the page, the chain from this tag upward is released and
                        // the method returns without writing the remaining blocks.
                        if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
                        {
                            
                            _activeTag = null;
                            _releaseTags(introTextTag);
                            return;
                        }
                        // After a normal end, the active marker moves back to the enclosing tag
                        // before release, so a later exception does not release this tag twice.
                        _activeTag = introTextTag.getParent();
                        introTextTag.release();
                        
                        
                        _writeText(response, out, _wl_block4, _wl_block4Bytes);
                        
                        // The instance released above is not null, so this reuses it rather than
                        // creating a new one.
                        if (introTextTag == null)
                            introTextTag = new IntroTextTag();
                        introTextTag.setPageContext(pageContext);
                        introTextTag.setParent(pageTag);
                        _activeTag = introTextTag;
                        introTextTag.setTextId(StringUtils.valueOf( "JMSConnectionRuntime.help.table2"));
                        // Passes true only when at least one bean is listed, the complement of the
                        // first intro text's condition.
                        introTextTag.setConditional((boolean)((action1.getBeans().size() > 0) ? true : false));
                        int __introText0 = introTextTag.doStartTag();
                        
                        if (__introText0 == BodyTag.EVAL_BODY_BUFFERED)
                        {
                            
                            throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        
                        if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
                        {
                            
                            _activeTag = null;
                            _releaseTags(introTextTag);
                            return;
                        }
                        _activeTag = introTextTag.getParent();
                        introTextTag.release();
                        
                        
                        _writeText(response, out, _wl_block5, _wl_block5Bytes);
                        
                        if (tableTag == null)
                            tableTag = new TableTag();
                        tableTag.setPageContext(pageContext);
                        tableTag.setParent(pageTag);
                        _activeTag = tableTag;
                        // Names the table; its body then declares one column per bean attribute to
                        // show.
                        tableTag.setName(StringUtils.valueOf( "domain_JMSConnectionRuntimeTable"));
                        int __table = tableTag.doStartTag();
                        
                        if (__table == BodyTag.EVAL_BODY_BUFFERED)
                        {
                            
                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        
                        // The table body, which holds the four column declarations, repeats only
                        // while doAfterBody returns EVAL_BODY_AGAIN.
                        while (__table != Tag.SKIP_BODY)
                        {
                            
                            _writeText(response, out, _wl_block6, _wl_block6Bytes);
                            
                            if (columnTag == null)
                                columnTag = new ColumnTag();
                            columnTag.setPageContext(pageContext);
                            columnTag.setParent(tableTag);
                            _activeTag = columnTag;
                            // Columns are declared in display order: ClientID, Sessions,
                            // SessionsHighCount, then SessionsTotalCount.
                            columnTag.setAttribute(StringUtils.valueOf( "ClientID"));
                            int __column = columnTag.doStartTag();
                            
                            if (__column == BodyTag.EVAL_BODY_BUFFERED)
                            {
                                
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            
                            // Column tags have no body loop: apart from the buffered check, their
                            // doStartTag result is not used, and doEndTag follows directly.
                            if (columnTag.doEndTag() == Tag.SKIP_PAGE)
                            {
                                
                                _activeTag = null;
                                _releaseTags(columnTag);
                                return;
                            }
                            _activeTag = columnTag.getParent();
                            columnTag.release();
                            
                            
                            _writeText(response, out, _wl_block7, _wl_block7Bytes);
                            
                            if (columnTag == null)
                                columnTag = new ColumnTag();
                            columnTag.setPageContext(pageContext);
                            columnTag.setParent(tableTag);
                            _activeTag = columnTag;
                            columnTag.setAttribute(StringUtils.valueOf( "Sessions"));
                            int __column0 = columnTag.doStartTag();
                            
                            if (__column0 == BodyTag.EVAL_BODY_BUFFERED)
                            {
                                
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            
                            if (columnTag.doEndTag() == Tag.SKIP_PAGE)
                            {
                                
                                _activeTag = null;
                                _releaseTags(columnTag);
                                return;
                            }
                            _activeTag = columnTag.getParent();
                            columnTag.release();
                            
                            
                            _writeText(response, out, _wl_block8, _wl_block8Bytes);
                            
                            if (columnTag == null)
                                columnTag = new ColumnTag();
                            columnTag.setPageContext(pageContext);
                            columnTag.setParent(tableTag);
                            _activeTag = columnTag;
                            columnTag.setAttribute(StringUtils.valueOf( "SessionsHighCount"));
                            int __column1 = columnTag.doStartTag();
                            
                            if (__column1 == BodyTag.EVAL_BODY_BUFFERED)
                            {
                                
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            
                            if (columnTag.doEndTag() == Tag.SKIP_PAGE)
                            {
                                
                                _activeTag = null;
                                _releaseTags(columnTag);
                                return;
                            }
                            _activeTag = columnTag.getParent();
                            columnTag.release();
                            
                            
                            _writeText(response, out, _wl_block9, _wl_block9Bytes);
                            
                            if (columnTag == null)
                                columnTag = new ColumnTag();
                            columnTag.setPageContext(pageContext);
                            columnTag.setParent(tableTag);
                            _activeTag = columnTag;
                            columnTag.setAttribute(StringUtils.valueOf( "SessionsTotalCount"));
                            int __column2 = columnTag.doStartTag();
                            
                            if (__column2 == BodyTag.EVAL_BODY_BUFFERED)
                            {
                                
                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            
                            if (columnTag.doEndTag() == Tag.SKIP_PAGE)
                            {
                                
                                _activeTag = null;
                                _releaseTags(columnTag);
                                return;
                            }
                            _activeTag = columnTag.getParent();
                            columnTag.release();
                            
                            
                            _writeText(response, out, _wl_block10, _wl_block10Bytes);
                            
                            // Any result other than EVAL_BODY_AGAIN ends the table body and moves
                            // on to the table's doEndTag.
                            if (tableTag.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                        
                        if (tableTag.doEndTag() == Tag.SKIP_PAGE)
                        {
                            
                            _activeTag = null;
                            _releaseTags(tableTag);
                            return;
                        }
                        _activeTag = tableTag.getParent();
                        tableTag.release();
                        
                        
                        _writeText(response, out, _wl_block11, _wl_block11Bytes);
                        
                        // The page body repeats only when asked; otherwise control falls through
                        // to the page tag's end.
                        if (pageTag.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    }
                    
                    if (pageTag.doEndTag() == Tag.SKIP_PAGE)
                    {
                        
                        _activeTag = null;
                        _releaseTags(pageTag);
                        return;
                    }
                    _activeTag = pageTag.getParent();
                    pageTag.release();
                    
                    
                    _writeText(response, out, _wl_block12, _wl_block12Bytes);
                    
                    // Each pass of the bean-set body renders a full page tag, so a repeat would
                    // emit the whole page section again.
                    if (declareBeanSetTag.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                        break;
                }
                
                if (declareBeanSetTag.doEndTag() == Tag.SKIP_PAGE)
                {
                    
                    _activeTag = null;
                    _releaseTags(declareBeanSetTag);
                    return;
                }
                _activeTag = declareBeanSetTag.getParent();
                declareBeanSetTag.release();
                
                
                _writeText(response, out, _wl_block13, _wl_block13Bytes);
                
                // Ends the outermost loop; the action's doEndTag follows, with the same
                // early-return rule on SKIP_PAGE.
                if (action.doAfterBody() != BodyTag.EVAL_BODY_AGAIN)
                    break;
            }
            
            if (action.doEndTag() == Tag.SKIP_PAGE)
            {
                
                _activeTag = null;
                _releaseTags(action);
                return;
            }
            // The action's parent is null, so no tag is active after this point and a later
            // exception releases nothing.
            _activeTag = action.getParent();
            action.release();
            
            
            ListMBeansAction action2 = (ListMBeansAction)pageContext.findAttribute("action");
            
            
            // The final trailing block is written only when no tag skipped the rest of the page.
            _writeText(response, out, _wl_block14, _wl_block14Bytes);
        }
        catch (Throwable t)
        {
            // Pops pushed body writers until the page's original writer is current again, so the
            // error output goes to the real response writer.
            while (out != null && out != _originalOut)
            {
                out = pageContext.popBody();
            }
            
            // Releases the innermost tag left open and each of its ancestors; if the failure
            // happened outside any tag, _activeTag is null and nothing is released.
            _releaseTags(_activeTag);
            
            // Hands the exception to the page context, which uses the error page given when the
            // context was created.
            pageContext.handlePageException(t);
        }
    }
    
}
