/*
 * Renders a console page that lists connection runtime MBeans in a table. An ActionTag creates a
 * ListMBeansAction under the page attribute "action", and a DeclareBeanSetTag receives that
 * action's beans. Inside it, a PageTag holds header links and a TableTag with ten ColumnTags, one
 * per bean attribute. Fixed whitespace runs between the tags go out through _writeText, which uses
 * pre-encoded bytes when the response charset allows. Each tag's parent is the tag that encloses
 * it, and pageContextCurrentActiveTag follows the innermost open tag so that an early stop or a
 * failure can release the whole open chain.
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
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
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
 * Final servlet page class; by implementing StaleIndicator it lets the container ask, through
 * _isStale or _staticIsStale, whether the page resource has changed and the class should be
 * replaced.
 */
public final class __wlecconnectiontable
    extends JspBase
    implements StaleIndicator
{
    
    /**
     * Releases a tag and then every ancestor reachable through getParent, innermost first. Used on
     * SKIP_PAGE exits and in the catch block to close the chain of tags still open; a null
     * argument makes the loop end at once.
     */
    private static void _releaseTags(Tag current)
    {
        while (current != null)
        {
            Tag t = current;
            // The parent is read before release is called, so the walk upward does not depend on
            // what release leaves in the tag.
            current = current.getParent();
            try {
                // Exceptions from one release are swallowed so the remaining ancestors are still
                // released.
                t.release();
            } catch (Exception e) {}
        }
    }
    
    /**
     * Casts the servlet context to StaleChecker and asks whether the page resource differs from
     * the fixed path, number and strings passed here; a context that is not a StaleChecker makes
     * the cast throw ClassCastException.
     */
    public boolean _isStale()
    {
        final StaleChecker weblogicJspc = (StaleChecker)getServletConfig().getServletContext();

        // The arguments must match those in _staticIsStale so that both checks give the same
        // answer.
        if (weblogicJspc.isResourceStale("/domain/WLECConnectionTable.jsp", 1147667508013l, "8.1.6.0", "America/Los_Angeles")){
            return true;
            }
        
        return false;
    }
    
    /**
     * Static form of _isStale for callers that already hold a StaleChecker and have no servlet
     * instance; it performs the same single isResourceStale check.
     */
    public static boolean _staticIsStale(StaleChecker weblogicJspc)
    {
        if (weblogicJspc.isResourceStale("/domain/WLECConnectionTable.jsp", 1147667508013l, "8.1.6.0", "America/Los_Angeles")){
            return true;
            }
        
        return false;
    }

    /**
     * Writes one static text block. If every block encoded at class load and the response charset
     * is still compatible with those bytes, the cached bytes go straight to the writer; otherwise
     * the String is printed and the writer encodes it for the current charset.
     */
    private static void _writeText(ServletResponse resp, 
                                   JspWriter out, String str, byte[] bytes) throws IOException {
        // The fast path casts out to ByteWriter, so it relies on the container supplying a
        // ByteWriter; the cast happens only when both conditions hold.
        if (encodedBytesOk && !_hasEncodingChanged(resp))
            ((ByteWriter)out).write(bytes, str);
        else
            out.print(str);

    }

    /**
     * Reports whether the response charset differs from the one used to pre-encode the blocks. The
     * four names listed count as unchanged, so the cached bytes may be sent as they are.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
        String encoding = resp.getCharacterEncoding();
        // Example: "ISO-8859-1" returns false here, so _writeText sends the cached bytes.
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
            return false;
        // Any name not listed above reaches this line and gives true. For "UTF-8", equals is
        // false, so the result is true and text is printed instead; a null charset also gives
        // true.
        return !"Cp1252".equals(encoding);
    }

    /**
     * Class-wide flag shared by all requests, cleared by _getBytes when the pre-encoding charset
     * is unavailable; after that every block is printed as a String. It is declared above the
     * first _getBytes call on purpose: static initializers run in textual order, so moving it
     * below would reset it to true after a failure.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset used to pre-encode every block; _hasEncodingChanged must treat this name as
     * unchanged, or the cached bytes would never be used.
     */
    private static final String originalEncoding = "Cp1252";


    /**
     * Each blockTextN is a fixed run of line breaks and indentation written at one spot between
     * tags, and blockBytesN holds the same text pre-encoded; _writeText always receives the two as
     * a matching pair.
     */
    private static final String blockText0 = 
        "\r\n" + 
        "\r\n" + 
        "\r\n";
    /**
     * Encodes a block with originalEncoding at class load. On UnsupportedEncodingException it
     * returns null and clears encodedBytesOk, and because _writeText checks that flag first, the
     * null array is never handed to ByteWriter.
     */
    private static byte[] _getBytes(String s){
        byte[] b;
        try {
            b = s.getBytes(originalEncoding);
        }catch (UnsupportedEncodingException ex) {
            encodedBytesOk=false;
            b = null;
        }
        return b;
    }
    /**
     * Built during static initialization, after encodedBytesOk, so a failure here leaves the flag
     * false for the rest of the class's life.
     */
    private static final byte[] blockBytes0 = _getBytes(blockText0);

    /**
     * Written inside the action tag body, just before the bean set tag starts.
     */
    private static final String blockText1 = 
        "\r\n" + 
        " ";
    private static final byte[] blockBytes1 = _getBytes(blockText1);


    /**
     * Written inside the bean set body, before the page tag; the growing indentation in these
     * blocks follows the tag nesting depth.
     */
    private static final String blockText2 = 
        "\r\n" + 
        "  ";
    private static final byte[] blockBytes2 = _getBytes(blockText2);


    /**
     * Written inside the page body, before the header links tag.
     */
    private static final String blockText3 = 
        "\r\n" + 
        "    ";
    private static final byte[] blockBytes3 = _getBytes(blockText3);


    /**
     * Written between the end of the header links tag and the start of the table tag.
     */
    private static final String blockText4 = 
        "\r\n" + 
        "    ";
    private static final byte[] blockBytes4 = _getBytes(blockText4);


    /**
     * Blocks 5 to 14 each come before one column tag, in the table body.
     */
    private static final String blockText5 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes5 = _getBytes(blockText5);


    private static final String blockText6 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes6 = _getBytes(blockText6);


    private static final String blockText7 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes7 = _getBytes(blockText7);


    private static final String blockText8 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes8 = _getBytes(blockText8);


    private static final String blockText9 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes9 = _getBytes(blockText9);


    private static final String blockText10 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes10 = _getBytes(blockText10);


    private static final String blockText11 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes11 = _getBytes(blockText11);


    private static final String blockText12 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes12 = _getBytes(blockText12);


    private static final String blockText13 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes13 = _getBytes(blockText13);


    private static final String blockText14 = 
        "\r\n" + 
        "      ";
    private static final byte[] blockBytes14 = _getBytes(blockText14);


    /**
     * Written after the last column, at the end of each table body pass.
     */
    private static final String blockText15 = 
        "\r\n" + 
        "    ";
    private static final byte[] blockBytes15 = _getBytes(blockText15);


    /**
     * Written after the table ends, at the end of each page body pass.
     */
    private static final String blockText16 = 
        "\r\n" + 
        "  ";
    private static final byte[] blockBytes16 = _getBytes(blockText16);


    /**
     * Written after the page tag ends, inside the bean set body.
     */
    private static final String blockText17 = 
        "\r\n" + 
        " ";
    private static final byte[] blockBytes17 = _getBytes(blockText17);


    /**
     * Written after the bean set tag ends, inside the action body.
     */
    private static final String blockText18 = 
        "\r\n";
    private static final byte[] blockBytes18 = _getBytes(blockText18);


    /**
     * Trailing text written once after the action tag has ended.
     */
    private static final String blockText19 = 
        "\r\n" + 
        "\r\n" + 
        "\r\n" + 
        "\r\n";
    private static final byte[] blockBytes19 = _getBytes(blockText19);


    /**
     * Handles one request by running the tag tree in document order: each tag gets its page
     * context, parent and attributes, then doStartTag; its body repeats while doAfterBody returns
     * EVAL_BODY_AGAIN; then doEndTag and release. All tag handlers are locals, so requests running
     * at the same time share no tag instances.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        // Return value is discarded; the call has no effect on the rest of the method.
        getServletConfig().getServletContext();
        // Innermost tag that has been started and not yet released; the catch block releases from
        // here up to the outermost tag.
        Tag pageContextCurrentActiveTag = null;
        CreateLinkTag tag8 = null;
        PageTag tag11 = null;
        ColumnTag colName_0 = null;
        DeclareBeanSetTag tag13 = null;
        HeaderLinksTag tag14 = null;
        TableTag tagTable1 = null;
        ActionTag tagAction0 = null;
        JspFactory _factory = JspFactory.getDefaultFactory();
        // Page context with "/common/error.jsp" as the error page, a session, an 8192-character
        // buffer and auto-flush enabled.
        PageContext pageContext = _factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the catch block can pop any body writers back to the page's own writer.
        JspWriter _originalOut = out;
        // Makes sure a session exists before any tag runs.
        request.getSession(true);
        try {
            _writeText(response, out, blockText0, blockBytes0);
            ListMBeansAction action = null;
            
            // The local was just set to null, so each request builds a fresh ActionTag here.
            if (tagAction0 == null) {
                tagAction0 = new ActionTag();
            }
            tagAction0.setPageContext(pageContext);
            // Outermost tag: with no parent, _releaseTags stops after releasing it.
            tagAction0.setParent(null);
            pageContextCurrentActiveTag = tagAction0;
            // The id set here is the attribute name that findAttribute("action") looks up below.
            tagAction0.setId(StringUtils.valueOf("action"));
            tagAction0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            int tag_status_tagAction0 = tagAction0.doStartTag();
            // The tag is driven as a plain Tag with no body buffer, so a buffered-body status is
            // rejected as an error; the catch block then sends it to the error page.
            if (tag_status_tagAction0 == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Picks up whatever the action tag stored under "action" once it has started.
            action = (ListMBeansAction)pageContext.findAttribute("action");
            // The body runs at least once unless doStartTag returned SKIP_BODY, and repeats while
            // doAfterBody returns EVAL_BODY_AGAIN.
            if (tag_status_tagAction0 != Tag.SKIP_BODY) {
                do {
                    // Looked up again on each pass, so the bean set is fed the current attribute
                    // value.
                    action = (ListMBeansAction)pageContext.findAttribute("action");
                    _writeText(response, out, blockText1, blockBytes1);
                    
                    if (tag13 == null) {
                        tag13 = new DeclareBeanSetTag();
                    }
                    tag13.setPageContext(pageContext);
                    tag13.setParent(tagAction0);
                    pageContextCurrentActiveTag = tag13;
                    // The bean list comes from the action found above; if no "action" attribute
                    // exists, action is null, this call throws NullPointerException, and the catch
                    // block takes over.
                    tag13.setBeans(action.getBeans());
                    // Fully qualified name of the bean type that the set is declared to contain.
                    tag13.setClass(StringUtils.valueOf("weblogic.management.runtime.WLECConnectionRuntimeMBean"));
                    int tag_status_tag13 = tag13.doStartTag();
                    if (tag_status_tag13 == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // Same loop pattern: the page tag and its contents repeat for each pass the
                    // bean set asks for.
                    if (tag_status_tag13 != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, blockText2, blockBytes2);
                            
                            if (tag11 == null) {
                                tag11 = new PageTag();
                            }
                            tag11.setPageContext(pageContext);
                            // Parent is the bean set tag, so a SKIP_PAGE release from inside the
                            // page climbs through it to the action tag.
                            tag11.setParent(tag13);
                            pageContextCurrentActiveTag = tag11;
                            int tag_status_tag11 = tag11.doStartTag();
                            if (tag_status_tag11 == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (tag_status_tag11 != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, blockText3, blockBytes3);
                                    
                                    if (tag14 == null) {
                                        tag14 = new HeaderLinksTag();
                                    }
                                    tag14.setPageContext(pageContext);
                                    tag14.setParent(tag11);
                                    pageContextCurrentActiveTag = tag14;
                                    // Header links tag, a child of the page tag and a sibling of
                                    // the table that follows.
                                    int tag_status_tag14 = tag14.doStartTag();
                                    if (tag_status_tag14 == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (tag_status_tag14 != Tag.SKIP_BODY) {
                                        do {
                                            // The link tag has no body, so doStartTag is followed
                                            // directly by doEndTag with nothing written in
                                            // between.
                                            if (tag8 == null) {
                                                tag8 = new CreateLinkTag();
                                            }
                                            tag8.setPageContext(pageContext);
                                            tag8.setParent(tag14);
                                            pageContextCurrentActiveTag = tag8;
                                            if (tag8.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            // SKIP_PAGE ends the page at once: the active tag is
                                            // cleared, the link tag and all its ancestors are
                                            // released, and no further text is written.
                                            if (tag8.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(tag8);
                                                return;
                                           }
                                            // The active tag moves back to the parent before
                                            // release, so a later failure releases only tags that
                                            // are still open.
                                            pageContextCurrentActiveTag = tag8.getParent();
                                            tag8.release();
                                        } while (tag14.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // Closes the header links tag, with the same SKIP_PAGE exit as
                                    // the link tag.
                                    if (tag14.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        pageContextCurrentActiveTag = null;
                                        _releaseTags(tag14);
                                        return;
                                   }
                                    
                                    pageContextCurrentActiveTag = tag14.getParent();
                                    tag14.release();
                                    _writeText(response, out, blockText4, blockBytes4);
                                    
                                    if (tagTable1 == null) {
                                        tagTable1 = new TableTag();
                                    }
                                    tagTable1.setPageContext(pageContext);
                                    // The table's parent is the page tag, not the header links
                                    // tag, which has already been released.
                                    tagTable1.setParent(tag11);
                                    pageContextCurrentActiveTag = tagTable1;
                                    // Identifies this table to TableTag; the value is a fixed name
                                    // for this page.
                                    tagTable1.setName(StringUtils.valueOf("domain_WLECConnectionTable"));
                                    int tag_status_tagTable1 = tagTable1.doStartTag();
                                    if (tag_status_tagTable1 == BodyTag.EVAL_BODY_BUFFERED) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    // Each table body pass emits all ten columns in the order
                                    // below.
                                    if (tag_status_tagTable1 != Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response, out, blockText5, blockBytes5);
                                            
                                            // One ColumnTag instance serves all ten columns. It is
                                            // created only for the first column and, after each
                                            // release, is given a fresh page context, parent and
                                            // attribute before starting again.
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // First column; the attribute string is passed to the
                                            // column as it stands.
                                            colName_0.setAttribute(StringUtils.valueOf("Server$Parent"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            // SKIP_PAGE from a column releases the column, the
                                            // table, the page tag, the bean set and the action
                                            // tag, then returns.
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            // Released before it is reconfigured for the next
                                            // column on the lines below.
                                            colName_0.release();
                                            _writeText(response, out, blockText6, blockBytes6);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Second column, bound to this attribute string.
                                            colName_0.setAttribute(StringUtils.valueOf("WLECConnectionPoolRuntime$Parent"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText7, blockBytes7);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Third column: the bean's "Name" attribute.
                                            colName_0.setAttribute(StringUtils.valueOf("Name"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText8, blockBytes8);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Fourth column: "Address".
                                            colName_0.setAttribute(StringUtils.valueOf("Address"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText9, blockBytes9);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Fifth column: "LastAccessTime".
                                            colName_0.setAttribute(StringUtils.valueOf("LastAccessTime"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText10, blockBytes10);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Sixth column: "Alive".
                                            colName_0.setAttribute(StringUtils.valueOf("Alive"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText11, blockBytes11);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Seventh column: "RequestCount".
                                            colName_0.setAttribute(StringUtils.valueOf("RequestCount"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText12, blockBytes12);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Eighth column: "PendingRequestCount".
                                            colName_0.setAttribute(StringUtils.valueOf("PendingRequestCount"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText13, blockBytes13);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Ninth column: "ErrorCount".
                                            colName_0.setAttribute(StringUtils.valueOf("ErrorCount"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            _writeText(response, out, blockText14, blockBytes14);
                                            
                                            if (colName_0 == null) {
                                                colName_0 = new ColumnTag();
                                            }
                                            colName_0.setPageContext(pageContext);
                                            colName_0.setParent(tagTable1);
                                            pageContextCurrentActiveTag = colName_0;
                                            // Tenth and last column: "InTransaction".
                                            colName_0.setAttribute(StringUtils.valueOf("InTransaction"));
                                            if (colName_0.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (colName_0.doEndTag() == Tag.SKIP_PAGE)
                                            {
                                                pageContextCurrentActiveTag = null;
                                                _releaseTags(colName_0);
                                                return;
                                           }
                                            pageContextCurrentActiveTag = colName_0.getParent();
                                            colName_0.release();
                                            // Closing whitespace for the table body; the loop
                                            // condition then asks the table whether to emit the
                                            // columns again.
                                            _writeText(response, out, blockText15, blockBytes15);
                                        } while (tagTable1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    // Ends the table; SKIP_PAGE releases the table and its three
                                    // enclosing tags.
                                    if (tagTable1.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        pageContextCurrentActiveTag = null;
                                        _releaseTags(tagTable1);
                                        return;
                                   }
                                    
                                    // The table's parent is the page tag, which becomes the active
                                    // tag again.
                                    pageContextCurrentActiveTag = tagTable1.getParent();
                                    tagTable1.release();
                                    _writeText(response, out, blockText16, blockBytes16);
                                } while (tag11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
                            // Ends the page tag after its body loop; SKIP_PAGE releases it, the
                            // bean set and the action tag.
                            if (tag11.doEndTag() == Tag.SKIP_PAGE)
                            {
                                pageContextCurrentActiveTag = null;
                                _releaseTags(tag11);
                                return;
                           }
                            
                            pageContextCurrentActiveTag = tag11.getParent();
                            tag11.release();
                            _writeText(response, out, blockText17, blockBytes17);
                        } while (tag13.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // Ends the bean set tag after its body loop, with the same SKIP_PAGE exit.
                    if (tag13.doEndTag() == Tag.SKIP_PAGE)
                    {
                        pageContextCurrentActiveTag = null;
                        _releaseTags(tag13);
                        return;
                   }
                    
                    pageContextCurrentActiveTag = tag13.getParent();
                    tag13.release();
                    _writeText(response, out, blockText18, blockBytes18);
                } while (tagAction0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // Ends the outermost tag; SKIP_PAGE releases only this tag, since it has no parent.
            if (tagAction0.doEndTag() == Tag.SKIP_PAGE)
            {
                pageContextCurrentActiveTag = null;
                _releaseTags(tagAction0);
                return;
           }
            
            // The parent here is null, so after release no tag is active and the catch block would
            // release nothing.
            pageContextCurrentActiveTag = tagAction0.getParent();
            tagAction0.release();
            action = (ListMBeansAction)pageContext.findAttribute("action");
            // Trailing text is written only if no tag asked to skip the rest of the page.
            _writeText(response, out, blockText19, blockBytes19);
        } catch(Throwable t) {
            // out is reassigned only inside this loop, so here it still equals _originalOut and
            // the loop does not run; it would pop writers only if out had been replaced by pushed
            // body content.
            while (out != null && out != _originalOut) {
                out = pageContext.popBody();
            }
            // Releases the innermost open tag and its ancestors; a null value, after the outermost
            // tag has ended, releases nothing.
            _releaseTags(pageContextCurrentActiveTag);
            pageContext.handlePageException(t);
        }
    }
}
