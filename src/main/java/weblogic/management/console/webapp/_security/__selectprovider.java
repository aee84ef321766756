/*
 * Renders the page that lists the security providers of the type held by a SelectProviderAction.
 * _jspService drives a fixed nest of custom tags: ActionTag, then DeclareBeanSetTag over the
 * action's providers, then PageTag. Inside PageTag it writes either a no-providers message with a
 * continue link, or intro text followed by a two-column provider table. Each tag goes through
 * setPageContext, setParent, its attributes, doStartTag, a body loop repeated while doAfterBody
 * asks for it, doEndTag and release. A SKIP_PAGE from any doEndTag releases the open tag chain and
 * ends the request. Static text between tags goes through _writeText, and the Name cells are drawn
 * by the inner ProviderNamePrinter.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.security.ProviderEnabledAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.CellPrinterSupport;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Lists the security providers of the type selected in the action.<p>
 *
 * If there are no providers of that type, a message naming the
 * provider type and a continue link to the cancel action are shown;
 * otherwise the introductory text of the provider type is followed
 * by a table with a Name column, linking each provider to its
 * configuration, and a Description column.<p>
 *
 */
public final class __selectprovider extends JspBase implements StaleIndicator
{
    /**
     * Declared and set true before any of the byte-array initialisers below run, so a failed
     * encoding in _getBytes clears it for good. Once it is false, _writeText always prints strings
     * and never touches the cached arrays.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset the text blocks are pre-encoded in. _hasEncodingChanged accepts a response in this
     * charset, or in one of the ISO-8859-1 or ASCII spellings, as able to take those bytes
     * unchanged.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * Each _wl_blockN string is static page text that _jspService writes in order, paired with its
     * _wl_blockNBytes encoding. The two must match, since _writeText writes one or the other
     * depending on the response charset.
     */
    private static final String _wl_block0 =
"\r\n\r\n\r\n";
    /**
     * Built at class load; null if Cp1252 is unsupported, and in that case the flag above is
     * already false, so the null array is never written.
     */
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 =
"\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 =
"\r\n";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 =
"\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 =
"\r\n";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 =
"\r\n";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 =
"\r\n";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 =
"\r\n";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 =
"\r\n\r\n";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 =
"\r\n    ";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 =
"\r\n        ";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 =
"\r\n";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 =
"\r\n                ";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

    /**
     * Opens the paragraph that holds the continue link; block 14 closes it.
     */
    private static final String _wl_block13 =
"\r\n                <p>\r\n                    ";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 =
"\r\n                </p>\r\n";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 =
"\r\n            ";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

    /**
     * Two line breaks that separate the intro text from the provider table.
     */
    private static final String _wl_block16 =
"\r\n            <br><br>\r\n            ";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 =
"\r\n                ";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 =
"\r\n                ";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 =
"\r\n            ";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 =
"\r\n";
    private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String _wl_block21 =
"\r\n        ";
    private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String _wl_block22 =
"\r\n    ";
    private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String _wl_block23 =
"\r\n";
    private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String _wl_block24 =
"\r\n\r\n";
    private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

    /**
     * Walks from the given tag up through getParent, calling release on each, so a tag stopped
     * mid-nest frees its ancestors too. The parent is read before release, and an exception from
     * one release is swallowed so the rest of the chain is still released. A null tag does
     * nothing.
     */
    static private void _releaseTags( javax.servlet.jsp.tagext.Tag tag ){
        javax.servlet.jsp.tagext.Tag parent;

        while ( tag != null ){
            parent = tag;
            tag = tag.getParent();
            try {
                parent.release();
            } catch ( Exception ignore ){
            }
        }
    }
/**
 * Asks the servlet context, cast to StaleChecker, whether /security/SelectProvider.jsp differs
 * from the recorded timestamp; true tells the container to reload the page. A context that is not
 * a StaleChecker throws ClassCastException.
 */
public boolean _isStale() {
    StaleChecker checker = (StaleChecker) this.getServletConfig()
            .getServletContext();
    java.lang.ref.WeakReference ref = null;
    long timestamp = 0;
    if (checker.isResourceStale("/security/SelectProvider.jsp", (long) 1147667510482L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
}

/**
 * Same check as _isStale, but the checker is passed in, so it can run without an instance or
 * servlet config.
 */
public static boolean _staticIsStale(StaleChecker checker) {
    java.lang.ref.WeakReference ref = null;
    long timestamp = 0;
    if (checker.isResourceStale("/security/SelectProvider.jsp", (long) 1147667510482L, "8.1.6.0", "America/Los_Angeles")) return true;
    return false;
}


    /**
     * Writes one static block. The cast assumes the page writer is a ByteWriter, and it is given
     * both the bytes and the text. For example, a response set to UTF-8 makes _hasEncodingChanged
     * true, so out.print encodes the string itself instead of reusing Cp1252 bytes.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] b) throws java.io.IOException {
        // if the encoding is supported, and it is not changed...
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
            // ... write out the cached encoded bytes
            ((weblogic.servlet.jsp.ByteWriter)out).write(b, text);
        }
        else {
            // ... otherwise write out as usual
            out.print(text);
        }
    }

    /**
     * A null charset matches none of the literals, so equals gives false four times and the method
     * reports a change, sending output down the print path.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        String charset = resp.getCharacterEncoding();
        // changed if the response uses an encoding other than these
        return !(
            _WL_ORIGINAL_ENCODING.equals(charset) ||
            "ISO-8859-1".equals(charset) ||
            "ISO8859_1".equals(charset) ||
            "ASCII".equals(charset)
        );
    }

    /**
     * Encodes with Cp1252; on UnsupportedEncodingException it clears the byte flag and returns
     * null.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException e) {
            // turn off bytes optimizations
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

  /**
   * Renders the page for one request. __tag tracks the innermost open tag so the catch block can
   * release the open chain, and _jspxw keeps the page's own writer so the catch can pop any body
   * writers pushed since.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag __tag = null;
    JspWriter _jspxw = null;
    int __tag_count = 0, __page_num = 0, __start_page = 0, __end_page = 0;
    int __jtp = 0;
    JspWriter out;
    // declare and set well-known variables:
    PageTag __JSP_TAG_PAGETAG = null;
    LinkTag __JSP_TAG_LINKTAG = null;
    ColumnTag __JSP_TAG_COLUMNTAG = null;
    ColumnTag __JSP_TAG_COLUMNTAG1 = null;
    TextTag __JSP_TAG_TEXTTAG = null;
    DeclareBeanSetTag __JSP_TAG_DECLAREBEANSETTAG = null;
    TableTag __JSP_TAG_TABLETAG = null;
    IntroTextTag __JSP_TAG_INTROTEXTTAG = null;
    ActionTag __JSP_TAG_ACTIONTAG = null;
    PageContext pageContext = null;
    // Error page /common/error.jsp, session on, 8192-byte buffer, autoflush on. Every _writeText
    // call writes to the writer taken from this context.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this,request, response, "/common/error.jsp", true, 8192, true);
    _jspxw = out = pageContext.getOut();
    // Creates a session if none exists, before any output is written.
    request.getSession(true);
    try
    {

_writeText(response,out,_wl_block0, _wl_block0Bytes);
_writeText(response,out,_wl_block1, _wl_block1Bytes);
_writeText(response,out,_wl_block2, _wl_block2Bytes);
_writeText(response,out,_wl_block3, _wl_block3Bytes);
_writeText(response,out,_wl_block4, _wl_block4Bytes);
_writeText(response,out,_wl_block5, _wl_block5Bytes);
_writeText(response,out,_wl_block6, _wl_block6Bytes);
_writeText(response,out,_wl_block7, _wl_block7Bytes);
_writeText(response,out,_wl_block8, _wl_block8Bytes);
// Bound to the page attribute "action" that ActionTag sets up. It is read again after doStartTag
// and on each body pass, so the variable follows whatever the tag stored.
SelectProviderAction action;
{
    if( __JSP_TAG_ACTIONTAG == null )
        __JSP_TAG_ACTIONTAG = new ActionTag();
    __JSP_TAG_ACTIONTAG.setPageContext(pageContext);
    __JSP_TAG_ACTIONTAG.setParent( null);
    __tag = __JSP_TAG_ACTIONTAG;

    __JSP_TAG_ACTIONTAG.setId( StringUtils.valueOf("action"));
    // ActionTag gets the class name, and the page casts the found attribute to
    // SelectProviderAction. Any other object stored under "action" throws ClassCastException,
    // which is caught below and passed to handlePageException.
    __JSP_TAG_ACTIONTAG.setClass( StringUtils.valueOf("weblogic.management.console.actions.security.SelectProviderAction"));
    __page_num = __start_page = __JSP_TAG_ACTIONTAG.doStartTag();
    // A buffered body result is refused here because ActionTag does not implement BodyTag; the
    // same check follows every doStartTag on the page.
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    action = (SelectProviderAction) pageContext.findAttribute( "action" );
 
    // The body runs only if doStartTag did not return SKIP_BODY, and it repeats while doAfterBody
    // returns EVAL_BODY_AGAIN.
    if (__page_num != Tag.SKIP_BODY) {
    do {
    {
        action = (SelectProviderAction) pageContext.findAttribute( "action" );

_writeText(response,out,_wl_block9, _wl_block9Bytes);
{
    if( __JSP_TAG_DECLAREBEANSETTAG == null )
        __JSP_TAG_DECLAREBEANSETTAG = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    __JSP_TAG_DECLAREBEANSETTAG.setPageContext(pageContext);
    __JSP_TAG_DECLAREBEANSETTAG.setParent( __JSP_TAG_ACTIONTAG);
    __tag = __JSP_TAG_DECLAREBEANSETTAG;

    __JSP_TAG_DECLAREBEANSETTAG.setClass( StringUtils.valueOf("weblogic.management.security.Provider"));
    // The bean set is the action's provider collection, the same one tested for emptiness below.
    __JSP_TAG_DECLAREBEANSETTAG.setBeans(action.getProviders());
    __page_num = __start_page = __JSP_TAG_DECLAREBEANSETTAG.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    if (__page_num != Tag.SKIP_BODY) {
    do {
    {

_writeText(response,out,_wl_block10, _wl_block10Bytes);
{
    if( __JSP_TAG_PAGETAG == null )
        __JSP_TAG_PAGETAG = new weblogic.management.console.tags.deprecated.PageTag();
    __JSP_TAG_PAGETAG.setPageContext(pageContext);
    __JSP_TAG_PAGETAG.setParent( __JSP_TAG_DECLAREBEANSETTAG);
    __tag = __JSP_TAG_PAGETAG;

    __page_num = __start_page = __JSP_TAG_PAGETAG.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    if (__page_num != Tag.SKIP_BODY) {
    do {
    {

_writeText(response,out,_wl_block11, _wl_block11Bytes);
 // are there no providers of the specified type?
 if (action.getProviders().isEmpty()) {
 // short name of the provider type, shown in the message
 String providerType = action.getProviderType();
        // Keeps only the last dotted segment of the type, so x.y.Auditor becomes Auditor. For a
        // name with no dot, lastIndexOf returns -1 and the +1 keeps the whole string; a null type
        // throws NullPointerException.
        providerType = providerType.substring(providerType.lastIndexOf('.') + 1);

_writeText(response,out,_wl_block12, _wl_block12Bytes);
{
    if( __JSP_TAG_TEXTTAG == null )
        __JSP_TAG_TEXTTAG = new TextTag();
    __JSP_TAG_TEXTTAG.setPageContext(pageContext);
    __JSP_TAG_TEXTTAG.setParent( __JSP_TAG_PAGETAG);
    __tag = __JSP_TAG_TEXTTAG;

    __JSP_TAG_TEXTTAG.setTextId( StringUtils.valueOf("message.noproviders"));
    // The short type name is the parameter filled into the message.noproviders text.
    __JSP_TAG_TEXTTAG.setTextParam( providerType );
    __page_num = __start_page = __JSP_TAG_TEXTTAG.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    // SKIP_PAGE from doEndTag stops the whole page: this tag and its ancestors are released and
    // the method returns without writing the rest.
    if (__JSP_TAG_TEXTTAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_TEXTTAG);
        return;
    }
    // Otherwise the innermost open tag returns to the parent and this handler is released. The
    // local keeps the instance, so a repeated outer body pass reuses it through the null check.
    __tag = __JSP_TAG_TEXTTAG.getParent();
    __JSP_TAG_TEXTTAG.release();
}

_writeText(response,out,_wl_block13, _wl_block13Bytes);
{
    if( __JSP_TAG_LINKTAG == null )
        __JSP_TAG_LINKTAG = new LinkTag();
    __JSP_TAG_LINKTAG.setPageContext(pageContext);
    __JSP_TAG_LINKTAG.setParent( __JSP_TAG_PAGETAG);
    __tag = __JSP_TAG_LINKTAG;

    // The continue link leads to the action's cancel action.
    __JSP_TAG_LINKTAG.setAction( action.getCancelAction() );
    __JSP_TAG_LINKTAG.setLabelId( StringUtils.valueOf("notice.continue"));
    __page_num = __start_page = __JSP_TAG_LINKTAG.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    if (__JSP_TAG_LINKTAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_LINKTAG);
        return;
    }
    __tag = __JSP_TAG_LINKTAG.getParent();
    __JSP_TAG_LINKTAG.release();
}

_writeText(response,out,_wl_block14, _wl_block14Bytes);
 } else {
 // write the introductory text and display the providers 
 String introTextID = action.getIntroTextID(); 

_writeText(response,out,_wl_block15, _wl_block15Bytes);
{
    if( __JSP_TAG_INTROTEXTTAG == null )
        __JSP_TAG_INTROTEXTTAG = new IntroTextTag();
    __JSP_TAG_INTROTEXTTAG.setPageContext(pageContext);
    __JSP_TAG_INTROTEXTTAG.setParent( __JSP_TAG_PAGETAG);
    __tag = __JSP_TAG_INTROTEXTTAG;

    // The intro text key comes from the action, so each provider type can show its own
    // introduction.
    __JSP_TAG_INTROTEXTTAG.setTextId( introTextID );
    __page_num = __start_page = __JSP_TAG_INTROTEXTTAG.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    if (__JSP_TAG_INTROTEXTTAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_INTROTEXTTAG);
        return;
    }
    __tag = __JSP_TAG_INTROTEXTTAG.getParent();
    __JSP_TAG_INTROTEXTTAG.release();
}

_writeText(response,out,_wl_block16, _wl_block16Bytes);
{
    if( __JSP_TAG_TABLETAG == null )
        __JSP_TAG_TABLETAG = new TableTag();
    __JSP_TAG_TABLETAG.setPageContext(pageContext);
    __JSP_TAG_TABLETAG.setParent( __JSP_TAG_PAGETAG);
    __tag = __JSP_TAG_TABLETAG;

    __JSP_TAG_TABLETAG.setName( StringUtils.valueOf("security_SelectProvider"));
    __JSP_TAG_TABLETAG.setClass( StringUtils.valueOf("weblogic.management.security.Provider"));
    // The table is fixed rather than customizable, sorted on the Name column, and bound to
    // Provider beans.
    __JSP_TAG_TABLETAG.setCustomizable( Boolean.valueOf(StringUtils.valueOf("false")));
    __JSP_TAG_TABLETAG.setSort( StringUtils.valueOf("Name"));
    __page_num = __start_page = __JSP_TAG_TABLETAG.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    if (__page_num != Tag.SKIP_BODY) {
    do {
    {

_writeText(response,out,_wl_block17, _wl_block17Bytes);
{
    if( __JSP_TAG_COLUMNTAG == null )
        __JSP_TAG_COLUMNTAG = new ColumnTag();
    __JSP_TAG_COLUMNTAG.setPageContext(pageContext);
    __JSP_TAG_COLUMNTAG.setParent( __JSP_TAG_TABLETAG);
    __tag = __JSP_TAG_COLUMNTAG;

    __JSP_TAG_COLUMNTAG.setName( StringUtils.valueOf("Name"));
    // The column label is looked up in the page's text catalog, not hard-coded.
    __JSP_TAG_COLUMNTAG.setLabel( Helpers.catalog(pageContext).getText("Provider.label.Name"));
    // A new printer is made on each table body pass, bound to this request's action; it draws
    // every Name cell as a link.
    __JSP_TAG_COLUMNTAG.setCellPrinter( new ProviderNamePrinter(action));
    __page_num = __start_page = __JSP_TAG_COLUMNTAG.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    if (__JSP_TAG_COLUMNTAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_COLUMNTAG);
        return;
    }
    __tag = __JSP_TAG_COLUMNTAG.getParent();
    __JSP_TAG_COLUMNTAG.release();
}

_writeText(response,out,_wl_block18, _wl_block18Bytes);
{
    if( __JSP_TAG_COLUMNTAG1 == null )
        __JSP_TAG_COLUMNTAG1 = new ColumnTag();
    __JSP_TAG_COLUMNTAG1.setPageContext(pageContext);
    __JSP_TAG_COLUMNTAG1.setParent( __JSP_TAG_TABLETAG);
    __tag = __JSP_TAG_COLUMNTAG1;

    // The Description column reads the bean attribute directly, with no custom printer.
    __JSP_TAG_COLUMNTAG1.setAttribute( StringUtils.valueOf("Description"));
    __page_num = __start_page = __JSP_TAG_COLUMNTAG1.doStartTag();
    if (__page_num == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
 
    if (__JSP_TAG_COLUMNTAG1.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_COLUMNTAG1);
        return;
    }
    __tag = __JSP_TAG_COLUMNTAG1.getParent();
    __JSP_TAG_COLUMNTAG1.release();
}

_writeText(response,out,_wl_block19, _wl_block19Bytes);
     } 
    } while (__JSP_TAG_TABLETAG.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }
    // doEndTag runs after the last body pass, whether or not the body was skipped.
    if (__JSP_TAG_TABLETAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_TABLETAG);
        return;
    }
    __tag = __JSP_TAG_TABLETAG.getParent();
    __JSP_TAG_TABLETAG.release();
}

_writeText(response,out,_wl_block20, _wl_block20Bytes);
 } 

_writeText(response,out,_wl_block21, _wl_block21Bytes);
     } 
    } while (__JSP_TAG_PAGETAG.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }
    if (__JSP_TAG_PAGETAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_PAGETAG);
        return;
    }
    __tag = __JSP_TAG_PAGETAG.getParent();
    __JSP_TAG_PAGETAG.release();
}

_writeText(response,out,_wl_block22, _wl_block22Bytes);
     } 
    } while (__JSP_TAG_DECLAREBEANSETTAG.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }
    if (__JSP_TAG_DECLAREBEANSETTAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_DECLAREBEANSETTAG);
        return;
    }
    __tag = __JSP_TAG_DECLAREBEANSETTAG.getParent();
    __JSP_TAG_DECLAREBEANSETTAG.release();
}

_writeText(response,out,_wl_block23, _wl_block23Bytes);
     } 
    } while (__JSP_TAG_ACTIONTAG.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
    }
    if (__JSP_TAG_ACTIONTAG.doEndTag()==Tag.SKIP_PAGE) {
        __tag = null;
        _releaseTags(__JSP_TAG_ACTIONTAG);
        return;
    }
    __tag = __JSP_TAG_ACTIONTAG.getParent();
    __JSP_TAG_ACTIONTAG.release();
}
// Read again after ActionTag closes, as on each body pass.
action = (SelectProviderAction) pageContext.findAttribute( "action" );

_writeText(response,out,_wl_block24, _wl_block24Bytes);

    }
    catch (Throwable e)
    {
        // Pops body writers until out is back to the page's own writer, so the error page writes
        // to the right stream. The open tag chain is then released and the error goes to
        // handlePageException.
        if( out!=null){while( out !=_jspxw){out = pageContext.popBody();}}
        _releaseTags(__tag); 
        pageContext.handlePageException(e);
        return;
    }
  }

    /**
     * Static and filled on first use by ProviderNamePrinter, so later cells skip the lookup by
     * name.
     */
    static Class linkTagClass;

    /** Loads a class by name, turning a ClassNotFoundException
     *   into a NoClassDefFoundError carrying its message.
     */
    static Class classForName(String className){
        try{
        return Class.forName(className);
        } catch ( ClassNotFoundException ex){
            // An Error rather than a checked exception, so callers need no throws clause. In
            // doCellContents it is not caught by the Exception handler and propagates as is.
            throw new NoClassDefFoundError( ex.getMessage());
        }
    }

    /** inner class.  will print out the provider name and provide a link
     *   to the actual configuration of a single provider.
     */
    class ProviderNamePrinter extends CellPrinterSupport
    {
        /**
         * One action object shared by every cell of the table; setProvider overwrites it for each
         * row before the link takes it.
         */
        ProviderEnabledAction mAction;

        public ProviderNamePrinter( SelectProviderAction action )
        {
            // The cast requires the continue action to be a ProviderEnabledAction; otherwise
            // ClassCastException is thrown while the Name column is set up.
            mAction = ( ProviderEnabledAction ) action.getContinueAction();
        }

        /**
         * Called with one row's bean, which must be a DynamicMBean. Failures such as a cast error
         * or a missing Name attribute are wrapped in NestedJspException.
         */
        public void doCellContents( Object obj ) throws JspException
        {
            try
            {
                DynamicMBean mbean = ( DynamicMBean ) obj;

                // Builds the link tag from the cached class, passing the current pageContext and
                // parent tag.
                LinkTag linkTag = (LinkTag) TagUtils.getTagInstance(
                    linkTagClass == null
                        // first time through here caches the class
                        ? linkTagClass =
                            classForName(
                                "weblogic.management.console.tags.LinkTag"
                            )
                        // all other loops there after re-use cached class
                        : linkTagClass,
                    pageContext,
                    parent
                );

                // Sets this row's provider before the link is given the action and rendered. Since
                // the action is shared, each row replaces the provider set for the previous one.
                mAction.setProvider( mbean );
                linkTag.setAction( mAction );

                // The label is the bean's Name attribute. The JMX getAttribute call throws a
                // checked exception if the attribute is missing, and the catch below wraps it.
                String name = (String) mbean.getAttribute( "Name" );

                linkTag.setLabel( name );
                // Only start and end are called, because the link has no body to evaluate.
                linkTag.doStartTag();
                linkTag.doEndTag();
            }
            catch ( Exception ex )
            {
                 throw new NestedJspException( ex );
            }
        }
    }
}
