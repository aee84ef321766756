/*
 * Renders a console page that lists credential mapper security providers. _jspService does this by
 * driving a fixed nesting of custom tags. An ActionTag stores a ListMBeansAction under the page
 * attribute "action". Inside it, a bean set, a page frame, two conditional intro texts, a header
 * of create links and a table are emitted in order; the header has one link per provider type or a
 * no-providers message, and the table has Name, Description and Version columns plus an
 * authorization-gated tools column. Static text between tags goes through _writeText, which uses
 * bytes pre-encoded in Cp1252 while the response encoding is compatible; any Throwable goes to the
 * error page after the open tag chain is released.
 */
package weblogic.management.console.webapp._security;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can call _isStale. Per-request state lives in locals
 * of _jspService, and the only mutable field is the static flag, which is written only during
 * class initialization.
 */
public final class __credentialmappertable extends JspBase implements StaleIndicator {
    /**
     * Releases a tag and then each ancestor up to the root, so stopping at any depth frees the
     * whole open chain. An exception from one release is swallowed so the remaining ancestors are
     * still released. A null argument does nothing.
     */
    private static void _releaseTags(Tag t) {
        while(t != null) {
            Tag gi = t;
            // The parent is read before release, because release may reset the tag's state, parent
            // link included, which would end the walk early.
            t = t.getParent();
            try{ gi.release();
            }catch(Exception exception) {}
        }
    }
    /**
     * Asks the servlet context whether the page resource is stale, given the fixed timestamp,
     * version and time zone passed here. The context must implement StaleChecker or the cast
     * throws ClassCastException.
     */
    public boolean _isStale(){
        StaleChecker sc = ((StaleChecker)(getServletConfig().getServletContext()));
        Object source = null;
        long lm = 0;
        if(sc.isResourceStale("/security/CredentialMapperTable.jsp", 1147667510232L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }
    /**
     * Same check as _isStale but with a caller-supplied checker, so it needs neither an instance
     * nor a servlet config.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object source = null;
        long lm = 0;
        if(sc.isResourceStale("/security/CredentialMapperTable.jsp", 1147667510232L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }
    /**
     * When pre-encoded bytes are allowed and the response encoding still matches them, the bytes
     * and string go straight to the ByteWriter, which needs the page writer to be a ByteWriter.
     * Otherwise the string is printed and the writer encodes it itself.
     */
    private static void _writeText(ServletResponse res, JspWriter o, String s, byte[] bs)
    throws IOException
    {
        if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((ByteWriter)o).write(bs,s);
        else
            o.print(s);
    }

    /**
     * Returns false only for encodings whose bytes for these blocks, which hold only CR, LF,
     * spaces and tabs, equal the Cp1252 ones. Any other value, null included, returns true. For
     * example, "UTF-8" returns true, so _writeText prints the string.
     */
    static private boolean _hasEncodingChanged(ServletResponse res) {
        String ce = res.getCharacterEncoding();
        if("ISO-8859-1".equals(ce) ||
                "Cp1252".equals(ce) ||
                "ISO8859_1".equals(ce) ||
                "ASCII".equals(ce)) {
            return false;
        }
        if("Cp1252".equals(ce))
            return false;
        else
            return true;
    }

    /* cleared when the original encoding is not supported, so text is printed as strings instead */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * The encoding used to pre-encode every block. It is a compile-time constant, so _getBytes can
     * read it while other static fields are still being initialized.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Each block holds only line breaks and indentation written between tags, paired with a byte
     * array computed once at class load.
     */
    private static final String _wl_block0= "\r\n\r\n\r\n";
    /**
     * Static fields initialize in textual order, so the flag is already true when this first
     * _getBytes call runs. A failure here clears it, and no later initializer sets it back.
     */
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

    /**
     * Encodes s as Cp1252. If the runtime lacks that charset, it clears _WL_ENCODED_BYTES_OK and
     * returns null, and the cleared flag keeps _writeText from ever using the null arrays.
     */
    private static byte[] _getBytes(String s) {
        try {
            /* convert s to a byte array using original encoding */
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch(UnsupportedEncodingException uee) {
            /* revert to no optimization */
            _WL_ENCODED_BYTES_OK = false;
        }
        // Reached only through the catch, so a null result always comes with the flag cleared.
        return null;
    }


    private static final String _wl_block1 ="\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);



    private static final String _wl_block2= "\r\n";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3= "\r\n\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4= "\r\n    ";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5= "\r\n        ";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6= "\r\n\r\n";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7= "\r\n     \t\t  ";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8= "\r\n\t\t\t \r\n\t\t\t  ";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9= "\r\n\t\t\t   \r\n     \t\t  ";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 = "\r\n";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 = "\r\n                    ";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 = "\r\n";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13= "\r\n                ";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14= "\r\n";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15= "\r\n            ";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16= "\r\n            ";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17= "\r\n                ";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String _wl_block18= "\r\n                ";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String _wl_block19= "\r\n                ";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


    private static final String _wl_block20= "\r\n                ";
    private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


    private static final String _wl_block21= "\r\n                  ";
    private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


    private static final String _wl_block22= "\r\n                ";
    private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


    private static final String _wl_block23= "\r\n            ";
    private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


    private static final String _wl_block24= "\r\n        ";
    private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


    private static final String _wl_block25= "\r\n    ";
    private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


    /**
     * The last two blocks are written after the bean set ends and after the action tag ends,
     * respectively.
     */
    private static final String _wl_block26= "\r\n";
    private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


    private static final String _wl_block27= "\r\n";
    private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);

    /**
     * Each tag is set up, started, its body looped while doAfterBody returns EVAL_BODY_AGAIN, then
     * ended and released; the loop nesting mirrors the tag nesting. activeTag points to the
     * innermost open tag, so both a SKIP_PAGE return and the catch release exactly the tags still
     * open.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Moves to a child when that tag is set up and back to the parent just before the child is
        // released.
        Tag activeTag = null;
        int sacO=0, eacO=0, ttcO=0, tO=0, fO=0, lO=0;
        // Tag handles start null and are created on first use. A handle used more than once, such
        // as intro or col, is reused after release with fresh attributes.
        CreateLinkTag link = (CreateLinkTag) null;
        PageTag page = (PageTag) null;
        CheckAuthorizationTag checkauth = (CheckAuthorizationTag) null;
        ColumnTag col = (ColumnTag) null;
        ColumnTag cellcol = (ColumnTag) null;
        TextTag text = (TextTag) null;
        DeclareBeanSetTag beans = (DeclareBeanSetTag) null;
        HeaderLinksTag heads = (HeaderLinksTag) null;
        TableTag table = (TableTag) null;
        IntroTextTag intro = (IntroTextTag) null;
        ActionTag actionTag = (ActionTag) null;
        __credentialmappertable _jsp__tag = this;
        // Gets the page context with "/common/error.jsp" as error page, session on, an 8192-byte
        // buffer and autoflush. handlePageException in the catch forwards to that error page.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this,
                request,
                response,
                "/common/error.jsp",
                true, 8192, true );
        // __originalOut keeps the page writer so the catch can pop any pushed body writers back to
        // it.
        JspWriter out = pageContext.getOut();
        JspWriter __originalOut = out;
        // Makes sure a session exists before any content is written, while headers can still be
        // set.
        request.getSession(true);
        try{
            // These blocks are written before the ActionTag starts, so they reach the output even
            // if that tag ends the page.
            _writeText(response,out,_wl_block0,_wl_block0Bytes);
            _writeText(response,out,_wl_block1,_wl_block1Bytes);
            _writeText(response,out,_wl_block2,_wl_block2Bytes);
            _writeText(response,out,_wl_block3,_wl_block3Bytes);

            Object source = null;
            if (actionTag == null) {
                actionTag = new ActionTag();
            }
            actionTag.setPageContext(pageContext);
            actionTag.setParent((Tag) null);
            activeTag = actionTag;
            // The id "action" is the attribute name under which the tag stores the action; the
            // findAttribute calls below read it back.
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
            int actionStart = actionTag.doStartTag();
            // These tags implement only Tag or IterationTag, so a buffered-body return can't be
            // honored. It becomes a JspTagException, which the catch sends to the error page.
            if (actionStart == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            // Read after doStartTag, because the tag stores the action there. The cast needs a
            // ListMBeansAction, and the later getMBeans and getScopeMBean calls need it non-null.
            ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
            if (actionStart != Tag.SKIP_BODY) {
                do {
                    // Looked up again on each body pass, so every pass sees what the tag stored
                    // last.
                    action = (ListMBeansAction)pageContext.findAttribute("action");
                    _writeText(response,out,_wl_block4,_wl_block4Bytes);

                    if (beans == null) {
                        beans = new DeclareBeanSetTag();
                    }
                    beans.setPageContext(pageContext);
                    // Parent links follow the nesting, so the release walk in _releaseTags can
                    // climb from any inner tag back to actionTag.
                    beans.setParent(actionTag);
                    activeTag = beans;
                    beans.setClass(StringUtils.valueOf("weblogic.management.security.credentials.CredentialMapper"));
                    int beansStart = beans.doStartTag();
                    if (beansStart == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    if (beansStart != Tag.SKIP_BODY) {
                        do {
                            _writeText(response,out,_wl_block5,_wl_block5Bytes);

                            if (page == null) {
                                page = new PageTag();
                            }
                            page.setPageContext(pageContext);
                            page.setParent(beans);
                            activeTag = page;
                            // The page frame's body holds all visible content. If doStartTag
                            // returns SKIP_BODY, the intro, header and table are all skipped, but
                            // doEndTag still runs.
                            int pageStart = page.doStartTag();
                            if (pageStart == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            if (pageStart != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response,out,_wl_block6,_wl_block6Bytes);

                                    // These provider type names drive the create links below. The
                                    // array must be non-null, since types.length is read without a
                                    // check.
                                    String[] types = Security.getProviderTypeNames("weblogic.management.security.credentials.CredentialMapper");

                                    _writeText(response,out,_wl_block7,_wl_block7Bytes);

                                    if (intro == null) {
                                        intro = new IntroTextTag();
                                    }
                                    intro.setPageContext(pageContext);
                                    intro.setParent(page);
                                    activeTag = intro;
                                    intro.setTextId(StringUtils.valueOf("CredentialMapper.help.table"));
                                    // The two intro texts get opposite conditional values from the
                                    // same emptiness test. With no MBeans this one receives true
                                    // and the next false; with one or more, the reverse.
                                    intro.setConditional(action.getMBeans().isEmpty());
                                    if (intro.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    // SKIP_PAGE stops the whole page: the chain from this tag
                                    // upward is released and the method returns without writing
                                    // any later text.
                                    if (intro.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag=null; _releaseTags(intro); return;
                                    }
                                    // activeTag moves back to page before release, so a throw in
                                    // the following steps releases only tags that are still open.
                                    activeTag = activeTag.getParent();
                                    // Release lets the same intro instance be set up again below
                                    // with a new text id and condition.
                                    intro.release();
                                    _writeText(response,out,_wl_block8,_wl_block8Bytes);

                                    if (intro == null) {
                                        intro = new IntroTextTag();
                                    }
                                    intro.setPageContext(pageContext);
                                    intro.setParent(page);
                                    activeTag = intro;
                                    intro.setTextId(StringUtils.valueOf("CredentialMapper.help.table2"));
                                    intro.setConditional(!action.getMBeans().isEmpty());
                                    if (intro.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (intro.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag=null; _releaseTags(intro); return;
                                    }
                                    activeTag = activeTag.getParent();
                                    intro.release();
                                    _writeText(response,out,_wl_block9,_wl_block9Bytes);

                                    if (heads == null) {
                                        heads = new HeaderLinksTag();
                                    }
                                    heads.setPageContext(pageContext);
                                    heads.setParent(page);
                                    activeTag = heads;
                                    // Each repeated body pass of the header tag emits the links
                                    // again from the same types array.
                                    int headsStart = heads.doStartTag();
                                    if (headsStart == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (headsStart != Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response,out,_wl_block10,_wl_block10Bytes);

                                            // With two type names, for example, the loop emits two
                                            // create links; with none, the noproviders text is
                                            // shown instead.
                                            if (types.length > 0) {
                                                for (int i = 0; i < types.length; i++) {
                                                    _writeText(response,out,_wl_block11,_wl_block11Bytes);

                                                    if (link == null) {
                                                        link = new CreateLinkTag();
                                                    }
                                                    link.setPageContext(pageContext);
                                                    link.setParent(heads);
                                                    activeTag = link;
                                                    link.setClass(types[i]);
                                                    // A new CreateMBeanAction is built per link so each
                                                    // carries its own type, scoped to the action's scope
                                                    // MBean.
                                                    link.setAction(new CreateMBeanAction(action.getScopeMBean(),types[i]));
                                                    if (link.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    if (link.doEndTag() == Tag.SKIP_PAGE) {
                                                        activeTag=null; _releaseTags(link); return;
                                                    }
                                                    activeTag = activeTag.getParent();
                                                    link.release();
                                                    _writeText(response,out,_wl_block12,_wl_block12Bytes);
                                                }
                                            } else {
                                                _writeText(response,out,_wl_block13,_wl_block13Bytes);

                                                if (text == null) {
                                                    text = new TextTag();
                                                }
                                                text.setPageContext(pageContext);
                                                text.setParent(heads);
                                                activeTag = text;
                                                // Text shown when no provider types exist, parented
                                                // to the header tag like the links.
                                                text.setTextId(StringUtils.valueOf("CredentialMapper.noproviders"));
                                                if (text.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                if (text.doEndTag() == Tag.SKIP_PAGE) {
                                                    activeTag=null; _releaseTags(text); return;
                                                }
                                                activeTag = activeTag.getParent();
                                                text.release();
                                                _writeText(response,out,_wl_block14,_wl_block14Bytes);
                                            }

                                            _writeText(response,out,_wl_block15,_wl_block15Bytes);
                                        } while (heads.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    // doEndTag runs whether or not the body ran, so heads always
                                    // gets its end call before release.
                                    if (heads.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag=null; _releaseTags(heads); return;
                                    }
                                    activeTag = activeTag.getParent();
                                    heads.release();
                                    _writeText(response,out,_wl_block16,_wl_block16Bytes);

                                    if (table == null) {
                                        table = new TableTag();
                                    }
                                    table.setPageContext(pageContext);
                                    table.setParent(page);
                                    activeTag = table;
                                    // The table is named, bound to the credential mapper class and
                                    // sorted by the Name attribute. The column tags below have it
                                    // as their parent.
                                    table.setName(StringUtils.valueOf("security_CredentialMapperTable"));
                                    table.setClass(StringUtils.valueOf("weblogic.management.security.credentials.CredentialMapper"));
                                    table.setSort(StringUtils.valueOf("Name"));
                                    int tableStart = table.doStartTag();
                                    if (tableStart == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (tableStart != Tag.SKIP_BODY) {
                                        do {
                                            _writeText(response,out,_wl_block17,_wl_block17Bytes);

                                            // The same ColumnTag instance serves the Name,
                                            // Description and Version columns in turn. Release
                                            // between uses clears it for the next attribute.
                                            if (col == null) {
                                                col = new ColumnTag();
                                            }
                                            col.setPageContext(pageContext);
                                            col.setParent(table);
                                            activeTag = col;
                                            col.setAttribute(StringUtils.valueOf("Name"));
                                            if (col.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            if (col.doEndTag() == Tag.SKIP_PAGE) {
                                                activeTag=null; _releaseTags(col); return;
                                            }
                                            activeTag = activeTag.getParent();
                                            col.release();
                                            _writeText(response,out,_wl_block18,_wl_block18Bytes);

                                            if (col == null) {
                                                col = new ColumnTag();
                                            }
                                            col.setPageContext(pageContext);
                                            col.setParent(table);
                                            activeTag = col;
                                            col.setAttribute(StringUtils.valueOf("Description"));
                                            if (col.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            if (col.doEndTag() == Tag.SKIP_PAGE) {
                                                activeTag=null; _releaseTags(col); return;
                                            }
                                            activeTag = activeTag.getParent();
                                            col.release();
                                            _writeText(response,out,_wl_block19,_wl_block19Bytes);

                                            if (col == null) {
                                                col = new ColumnTag();
                                            }
                                            col.setPageContext(pageContext);
                                            col.setParent(table);
                                            activeTag = col;
                                            col.setAttribute(StringUtils.valueOf("Version"));
                                            if (col.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            if (col.doEndTag() == Tag.SKIP_PAGE) {
                                                activeTag=null; _releaseTags(col); return;
                                            }
                                            activeTag = activeTag.getParent();
                                            col.release();
                                            _writeText(response,out,_wl_block20,_wl_block20Bytes);

                                            // The tools column sits inside CheckAuthorizationTag.
                                            // When its doStartTag returns SKIP_BODY, cellcol is
                                            // never started and the table has only the three
                                            // attribute columns.
                                            if (checkauth == null) {
                                                checkauth = new CheckAuthorizationTag();
                                            }
                                            checkauth.setPageContext(pageContext);
                                            checkauth.setParent(table);
                                            activeTag = checkauth;
                                            checkauth.setClass(StringUtils.valueOf("weblogic.management.security.credentials.CredentialMapper"));
                                            int checkauthStart = checkauth.doStartTag();
                                            if (checkauthStart == BodyTag.EVAL_BODY_BUFFERED)
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            if (checkauthStart != Tag.SKIP_BODY) {
                                                do {
                                                    _writeText(response,out,_wl_block21,_wl_block21Bytes);

                                                    if (cellcol == null) {
                                                        cellcol = new ColumnTag();
                                                    }
                                                    cellcol.setPageContext(pageContext);
                                                    cellcol.setParent(checkauth);
                                                    activeTag = cellcol;
                                                    // The column gets no attribute, only a cell printer,
                                                    // and a new printer is built on each body pass.
                                                    cellcol.setCellPrinter(new MBeanToolsCellPrinter(false, true));
                                                    if (cellcol.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                    if (cellcol.doEndTag() == Tag.SKIP_PAGE) {
                                                        activeTag=null; _releaseTags(cellcol); return;
                                                    }
                                                    activeTag = activeTag.getParent();
                                                    cellcol.release();
                                                    _writeText(response,out,_wl_block22,_wl_block22Bytes);
                                                } while (checkauth.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                            }
                                            if (checkauth.doEndTag() == Tag.SKIP_PAGE) {
                                                activeTag=null; _releaseTags(checkauth); return;
                                            }
                                            activeTag = activeTag.getParent();
                                            checkauth.release();
                                            _writeText(response,out,_wl_block23,_wl_block23Bytes);
                                        } while (table.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    }
                                    // Ending the table after its last body pass; on SKIP_PAGE the
                                    // chain up through page, beans and actionTag is released.
                                    if (table.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag=null; _releaseTags(table); return;
                                    }
                                    activeTag = activeTag.getParent();
                                    table.release();
                                    _writeText(response,out,_wl_block24,_wl_block24Bytes);
                                } while (page.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            // On SKIP_PAGE from the frame, beans and actionTag are released too
                            // through the parent walk.
                            if (page.doEndTag() == Tag.SKIP_PAGE) {
                                activeTag=null; _releaseTags(page); return;
                            }
                            activeTag = activeTag.getParent();
                            page.release();
                            _writeText(response,out,_wl_block25,_wl_block25Bytes);
                        } while (beans.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // Ending the bean set returns control to the action tag's body loop, which may
                    // run it again.
                    if (beans.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag=null; _releaseTags(beans); return;
                    }
                    activeTag = activeTag.getParent();
                    beans.release();
                    _writeText(response,out,_wl_block26,_wl_block26Bytes);
                } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag=null; _releaseTags(actionTag); return;
            }
            // actionTag's parent was set to null, so activeTag becomes null here and the catch has
            // nothing left to release if the final write fails.
            activeTag = activeTag.getParent();
            actionTag.release();

            action = (ListMBeansAction)pageContext.findAttribute("action");

            _writeText(response,out,_wl_block27,_wl_block27Bytes);
        }
        catch (Throwable e) {
            // Pops any body writers pushed by nested tags until out is the page writer again, so
            // the error page writes to the page stream.
            while (out != null && out != __originalOut) {
                out = pageContext.popBody();
            }
            // Releases the tags open when the error struck, from innermost to root; null means
            // none are open.
            _releaseTags(activeTag);
            // Hands the Throwable, JspTagExceptions thrown above included, to the page context,
            // which forwards to the error page set above.
            pageContext.handlePageException( e );
        }
    }
}
