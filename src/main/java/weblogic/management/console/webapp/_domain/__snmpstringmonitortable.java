/*
 * Renders an administration-console page that lists SNMP string monitor MBeans as a table. It does
 * this by driving a fixed tree of custom tag handlers, with static whitespace written between
 * them. _jspService opens the action tag, which publishes a ListMBeansAction under the attribute
 * "action". That action's bean collection feeds a bean-set tag, and inside it a page tag holds two
 * intro texts, header links, and a table of seven attribute columns plus one authorization-guarded
 * column. Every handler is driven in the same order: setPageContext, setParent, attribute setters,
 * doStartTag, an optional body loop on doAfterBody, doEndTag, then release. Static text goes out
 * through _writeText, which sends pre-encoded bytes while the response encoding is one of the four
 * names _hasEncodingChanged accepts.
 */
package weblogic.management.console.webapp._domain;

public final class __snmpstringmonitortable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Releases a handler and then each of its ancestors in turn, following getParent until it
     * reaches null, so a null argument does nothing. It is used on every early exit and in the
     * catch block, so each handler still open is released, not only the innermost one.
     */
    static private void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        while(tag != null) {
            // The next link is read before release() runs, so the walk does not depend on what
            // release() leaves in this handler's parent field.
            javax.servlet.jsp.tagext.Tag parent = tag;
            tag = tag.getParent();
            // A failing release is ignored so that the remaining ancestors are still released.
            try {
                parent.release();
            } catch(Exception e) {
            }
        }
    }
    /**
     * Casts the servlet context to a StaleChecker and asks whether the page resource has changed,
     * passing the recorded timestamp and two fixed strings. The method returns true only when the
     * checker says so and false otherwise. The cast throws ClassCastException if the context does
     * not implement StaleChecker.
     */
    public boolean _isStale() {
        final weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object o;
        long lastModified;

        if(sc.isResourceStale("/domain/SNMPStringMonitorTable.jsp", 1147667507607L, "8.1.6.0", "America/Los_Angeles"))
            return true;

 return false;
    }

 /**
  * Runs the same check as _isStale, but statically with the checker passed in, so a caller can ask
  * without an instance of this servlet.
  */
 static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        Object o;
        long lastModified;

        if(sc.isResourceStale("/domain/SNMPStringMonitorTable.jsp", 1147667507607L, "8.1.6.0", "America/Los_Angeles"))
            return true;

 return false;
    }
    // Writes the pre-encoded bytes while the response still uses the page's original encoding.
    static private void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String s, byte[] utf8) throws java.io.IOException {
        // Both conditions matter. The flag is false when the Cp1252 bytes could not be built at
        // class load, which leaves every byte array null. The encoding test catches a response
        // whose character set differs from the one the bytes were built for. In either case
        // print() lets the writer encode the string itself.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
          ((weblogic.servlet.jsp.ByteWriter) writer).write(utf8, s);
        } else {
          writer.print(s);
        }
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other value returns true,
     * including null from a response with no encoding set, because each equals() call on null is
     * false.
     */
    static private boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
      String encoding = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
          || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
        return false;
      }
      if ("Cp1252".equals(encoding)) {
        return false;
      }
      return true;
    }

    /**
     * Static initializers run top to bottom, so this true is assigned before any _getBytes call
     * below can set it to false. Placed below the block fields, it would overwrite that false and
     * send _writeText to null arrays.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every static text block.
     */
    private final static java.lang.String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Encodes one block at class load. On UnsupportedEncodingException it turns off the byte path
     * for the whole class and returns null; _writeText then never reads that null, because the
     * flag is already false.
     */
    private static byte[] _getBytes(String s) {
      try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }

    /**
     * Each _wl_blockN string is the line-break and indentation text between two tags, paired with
     * its Cp1252 bytes so it is not re-encoded on every request. The blocks appear in the service
     * method in numeric order, from 0 to 24.
     */
    private final static java.lang.String  _wl_block0 ="\r\n\r\n";
    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);
    private final static java.lang.String  _wl_block1 ="\r\n\r\n";
    private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);
    private final static java.lang.String  _wl_block2 ="\r\n  ";
    private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);
    private final static java.lang.String  _wl_block3 ="\r\n  ";
    private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);
    private final static java.lang.String  _wl_block4 ="\r\n  ";
    private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);
    private final static java.lang.String  _wl_block5 ="\r\n  \t";
    private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);
    private final static java.lang.String  _wl_block6 ="\r\n    ";
    private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);
    private final static java.lang.String  _wl_block7 ="\r\n\t\t";
    private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);
    private final static java.lang.String  _wl_block8 ="\r\n    ";
    private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);
    private final static java.lang.String  _wl_block9 ="\r\n      ";
    private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);
    private final static java.lang.String  _wl_block10 ="\r\n      ";
    private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);
    private final static java.lang.String  _wl_block11 ="\r\n      ";
    private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);
    private final static java.lang.String  _wl_block12 ="\r\n      ";
    private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
    private final static java.lang.String  _wl_block13 ="\r\n      ";
    private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);
    private final static java.lang.String  _wl_block14 ="\r\n      ";
    private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);
    private final static java.lang.String  _wl_block15 ="\r\n      ";
    private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);
    private final static java.lang.String  _wl_block16 ="\r\n      ";
    private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);
    private final static java.lang.String  _wl_block17 ="\r\n      ";
    private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);
    private final static java.lang.String  _wl_block18 ="\r\n        ";
    private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);
    private final static java.lang.String  _wl_block19 ="\r\n      ";
    private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);
    private final static java.lang.String  _wl_block20 ="\r\n    ";
    private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);
    private final static java.lang.String  _wl_block21 ="\r\n\t";
    private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);
    private final static java.lang.String  _wl_block22 ="\r\n  ";
    private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);
    private final static java.lang.String  _wl_block23 ="\r\n";
    private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);
    private final static java.lang.String  _wl_block24 ="\r\n";
    private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


/**
 * Handles one request by opening the tag tree from the outside in and closing it from the inside
 * out. Any Throwable from a handler, a cast or the writer ends up in the catch block at the end,
 * which unwinds writers and tags and passes the error to the page context.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application=config.getServletContext();
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    int __activeBodyCount = 0;
    int _bodycount0 = 0;
    int _bodycount1 = 0;
    int _bodycount2 = 0;
    int _bodycount3 = 0;
    int _bodycount4 = 0;
    int _bodycount5 = 0;
    weblogic.management.console.tags.deprecated.CreateLinkTag createLinkTag = null;
    weblogic.management.console.tags.deprecated.PageTag pageTag = null;
    weblogic.management.console.tags.security.CheckAuthorizationTag checkAuthorizationTag = null;
    weblogic.management.console.tags.table.ColumnTag columnTag = null;
    weblogic.management.console.tags.table.ColumnTag columnTag1 = null;
    weblogic.management.console.tags.deprecated.DeclareBeanSetTag declareBeanSetTag = null;
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag = null;
    weblogic.management.console.tags.table.TableTag tableTag = null;
    weblogic.management.console.tags.IntroTextTag introTextTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
    __snmpstringmonitortable _jspx_page = this;
    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Builds a page context with "/common/error.jsp" as the error page, session use on, an
    // 8192-byte output buffer and auto-flush on. handlePageException in the catch block relies on
    // this error page.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
            "/common/error.jsp", true, 8192, true);
    javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
    javax.servlet.jsp.JspWriter out = _jspx_out;
    // Creates a session if the request has none yet; the returned HttpSession itself is not kept.
    request.getSession(true);


    try {
        // These two blocks precede the action tag, so they are written even if that tag later
        // stops the page.
        _writeText(response,_jspx_out,_wl_block0,_wl_block0Bytes);

        _writeText(response,_jspx_out,_wl_block1,_wl_block1Bytes);

    // Holds the ListMBeansAction the action tag exposes. It is found by the attribute name
    // "action" rather than returned by the tag.
    weblogic.management.console.actions.mbean.ListMBeansAction action = null;
    if(actionTag == null){
        actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
    }
    actionTag.setPageContext(pageContext);
    actionTag.setParent(null);
    // Each handler becomes _activeTag as soon as it has its parent. If any later call throws,
    // _releaseTags in the catch block walks from this handler up through every enclosing one.
    _activeTag = actionTag;
    actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
    actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
    int __eval__Action = actionTag.doStartTag();
    // None of these handlers implements BodyTag, so EVAL_BODY_BUFFERED is rejected with an
    // exception that reaches the catch block like any other failure. Any result other than
    // SKIP_BODY runs the body below.
    if (__eval__Action == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // Reading the attribute here fills the variable even when the body is skipped. It is read
    // again at the top of each body pass, so each repeat sees the current attribute value.
    action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
    if(__eval__Action != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    do {
        action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

        _writeText(response,_jspx_out,_wl_block2,_wl_block2Bytes);

 // This collection drives both the bean-set tag and the choice of intro text. If no action was
 // found, the call throws NullPointerException, and the catch block passes that to the error page.
 java.util.Collection beans = action.getBeans(); 

        _writeText(response,_jspx_out,_wl_block3,_wl_block3Bytes);

    if(declareBeanSetTag == null){
        declareBeanSetTag = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    declareBeanSetTag.setPageContext(pageContext);
    // Nested under actionTag, so an early exit or exception releases this handler and then
    // actionTag.
    declareBeanSetTag.setParent(actionTag);
    _activeTag = declareBeanSetTag;
    // Passes the same collection reference the action returned, along with the bean class given by
    // name below.
    declareBeanSetTag.setBeans(beans);
    declareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.SNMPStringMonitorMBean"));
    int __eval__DeclareBeanSet = declareBeanSetTag.doStartTag();
    if (__eval__DeclareBeanSet == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(__eval__DeclareBeanSet != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    do {
        _writeText(response,_jspx_out,_wl_block4,_wl_block4Bytes);

    if(pageTag == null){
        pageTag = new weblogic.management.console.tags.deprecated.PageTag();
    }
    pageTag.setPageContext(pageContext);
    pageTag.setParent(declareBeanSetTag);
    _activeTag = pageTag;
    // The page tag takes no attributes; all page content below lies inside its body.
    int __eval__Page = pageTag.doStartTag();
    if (__eval__Page == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(__eval__Page != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    do {
        _writeText(response,_jspx_out,_wl_block5,_wl_block5Bytes);

    if(introTextTag == null){
        introTextTag = new weblogic.management.console.tags.IntroTextTag();
    }
    introTextTag.setPageContext(pageContext);
    introTextTag.setParent(pageTag);
    _activeTag = introTextTag;
    introTextTag.setTextId(weblogic.utils.StringUtils.valueOf("SNMPStringMonitor.help.table"));
    // Exactly one of the two intro tags gets true. With 0 beans, this one gets true and the next
    // gets false; with 3 beans, this one gets false and the next gets true.
    introTextTag.setConditional(beans.size() == 0);
    if (introTextTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // An intro tag has no body loop. Its doStartTag result is checked only for the buffered value,
    // and SKIP_PAGE from doEndTag ends the request after releasing this handler and all its
    // ancestors.
    if (introTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(introTextTag);
          return; 
    }
    // Moving back to the parent before release() means the catch block never releases a handler
    // that was already released here.
    _activeTag = introTextTag.getParent();
    // After release, the instance is reused: the second intro tag below finds introTextTag
    // non-null, so it only re-runs the setters on the same object.
    introTextTag.release();

        _writeText(response,_jspx_out,_wl_block6,_wl_block6Bytes);

    if(introTextTag == null){
        introTextTag = new weblogic.management.console.tags.IntroTextTag();
    }
    introTextTag.setPageContext(pageContext);
    introTextTag.setParent(pageTag);
    _activeTag = introTextTag;
    introTextTag.setTextId(weblogic.utils.StringUtils.valueOf("SNMPStringMonitor.help.table2"));
    introTextTag.setConditional(beans.size() > 0);
    if (introTextTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (introTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(introTextTag);
          return; 
    }
    _activeTag = introTextTag.getParent();
    introTextTag.release();

        _writeText(response,_jspx_out,_wl_block7,_wl_block7Bytes);

    if(headerLinksTag == null){
        headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
    }
    headerLinksTag.setPageContext(pageContext);
    headerLinksTag.setParent(pageTag);
    _activeTag = headerLinksTag;
    // The body holds one create-link tag and runs again each time doAfterBody returns
    // EVAL_BODY_AGAIN.
    int __eval__HeaderLinks = headerLinksTag.doStartTag();
    if (__eval__HeaderLinks == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(__eval__HeaderLinks != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    do {
        if(createLinkTag == null){
        createLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
    }
    createLinkTag.setPageContext(pageContext);
    createLinkTag.setParent(headerLinksTag);
    _activeTag = createLinkTag;
    // The create-link tag takes no attributes; only its page context and its parent link to
    // headerLinksTag are set.
    if (createLinkTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (createLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(createLinkTag);
          return; 
    }
    _activeTag = createLinkTag.getParent();
    createLinkTag.release();

    } while (headerLinksTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // SKIP_PAGE from any closing handler ends the response here, and the remaining blocks,
    // including the closing whitespace, are not written.
    if (headerLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(headerLinksTag);
          return; 
    }
    _activeTag = headerLinksTag.getParent();
    headerLinksTag.release();

        _writeText(response,_jspx_out,_wl_block8,_wl_block8Bytes);

    // The table body sets seven attribute columns in the order below, followed by the
    // authorization-guarded column.
    if(tableTag == null){
        tableTag = new weblogic.management.console.tags.table.TableTag();
    }
    tableTag.setPageContext(pageContext);
    tableTag.setParent(pageTag);
    _activeTag = tableTag;
    tableTag.setName(weblogic.utils.StringUtils.valueOf("domain_SNMPStringMonitorTable"));
    int __eval__Table = tableTag.doStartTag();
    if (__eval__Table == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(__eval__Table != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    do {
        _writeText(response,_jspx_out,_wl_block9,_wl_block9Bytes);

    // One ColumnTag instance serves all seven attribute columns. It is created on the first
    // column, and each later column block finds it non-null, re-sets page context, parent and
    // attribute, and repeats the start, end and release cycle.
    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block10,_wl_block10Bytes);

    // This is the same handler that served the Name column, reused after its release; the new
    // attribute value replaces the previous one.
    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("MonitoredMBeanType"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block11,_wl_block11Bytes);

    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("MonitoredMBeanName"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block12,_wl_block12Bytes);

    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("MonitoredAttributeName"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block13,_wl_block13Bytes);

    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("PollingInterval"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block14,_wl_block14Bytes);

    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("StringToCompare"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block15,_wl_block15Bytes);

    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("NotifyDiffer"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block16,_wl_block16Bytes);

    if(columnTag == null){
        columnTag = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag.setPageContext(pageContext);
    columnTag.setParent(tableTag);
    _activeTag = columnTag;
    columnTag.setAttribute(weblogic.utils.StringUtils.valueOf("NotifyMatch"));
    if (columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag);
          return; 
    }
    _activeTag = columnTag.getParent();
    columnTag.release();

        _writeText(response,_jspx_out,_wl_block17,_wl_block17Bytes);

    // Guards the last column with a check against the SNMPStringMonitorMBean class. When
    // doStartTag returns SKIP_BODY, that column and its whitespace are left out, but the table
    // still closes normally.
    if(checkAuthorizationTag == null){
        checkAuthorizationTag = new weblogic.management.console.tags.security.CheckAuthorizationTag();
    }
    checkAuthorizationTag.setPageContext(pageContext);
    checkAuthorizationTag.setParent(tableTag);
    _activeTag = checkAuthorizationTag;
    checkAuthorizationTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.SNMPStringMonitorMBean"));
    int __eval__CheckAuthorization = checkAuthorizationTag.doStartTag();
    if (__eval__CheckAuthorization == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if(__eval__CheckAuthorization != javax.servlet.jsp.tagext.Tag.SKIP_BODY){
    do {
        _writeText(response,_jspx_out,_wl_block18,_wl_block18Bytes);

    // This is a separate variable from columnTag because its parent is checkAuthorizationTag, not
    // tableTag.
    if(columnTag1 == null){
        columnTag1 = new weblogic.management.console.tags.table.ColumnTag();
    }
    columnTag1.setPageContext(pageContext);
    columnTag1.setParent(checkAuthorizationTag);
    _activeTag = columnTag1;
    // Instead of an attribute name, this column gets a new MBeanToolsCellPrinter, built with two
    // true flags, on every pass of the authorization body.
    columnTag1.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(true, true));
    if (columnTag1.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(columnTag1);
          return; 
    }
    _activeTag = columnTag1.getParent();
    columnTag1.release();

        _writeText(response,_jspx_out,_wl_block19,_wl_block19Bytes);

    } while (checkAuthorizationTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Once the authorization handler closes, tableTag becomes the active handler again before the
    // table's trailing whitespace is written.
    if (checkAuthorizationTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(checkAuthorizationTag);
          return; 
    }
    _activeTag = checkAuthorizationTag.getParent();
    checkAuthorizationTag.release();

        _writeText(response,_jspx_out,_wl_block20,_wl_block20Bytes);

    } while (tableTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // The table, page, bean-set and action tags close innermost first. Each doEndTag runs only
    // after its own body loop has ended, matching the order in which they were opened.
    if (tableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(tableTag);
          return; 
    }
    _activeTag = tableTag.getParent();
    tableTag.release();

        _writeText(response,_jspx_out,_wl_block21,_wl_block21Bytes);

    } while (pageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(pageTag);
          return; 
    }
    _activeTag = pageTag.getParent();
    pageTag.release();

        _writeText(response,_jspx_out,_wl_block22,_wl_block22Bytes);

    } while (declareBeanSetTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (declareBeanSetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(declareBeanSetTag);
          return; 
    }
    _activeTag = declareBeanSetTag.getParent();
    declareBeanSetTag.release();

        _writeText(response,_jspx_out,_wl_block23,_wl_block23Bytes);

    } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _activeTag = null;
        _releaseTags(actionTag);
          return; 
    }
    _activeTag = actionTag.getParent();
    actionTag.release();
    action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");

        _writeText(response,_jspx_out,_wl_block24,_wl_block24Bytes);

    }catch(Throwable th) {
        while (_jspx_out != null && _jspx_out != out) _jspx_out = pageContext.popBody();
        // The loop above pops pushed body writers until the current writer is the page's own out
        // again. This call then releases the innermost open handler and its ancestors. _activeTag
        // is null if the failure came before the action tag opened or after it closed, and then
        // nothing is released.
        _releaseTags(_activeTag);
        // Passes the Throwable to the page context, which forwards to /common/error.jsp, the error
        // page configured above.
        pageContext.handlePageException(th);

    }
}
}
