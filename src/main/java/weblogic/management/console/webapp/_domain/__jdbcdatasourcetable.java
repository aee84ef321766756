/*
 * Serves a request by writing fixed whitespace blocks and driving a nested tree of console tag
 * handlers that render a page with a title, banner, intro text, a wizard link and a table of data
 * source beans. _jspService runs each handler through the same cycle: page context and parent set,
 * attributes set, doStartTag, a body loop repeated while doAfterBody returns EVAL_BODY_AGAIN,
 * doEndTag, then release. The local currentTag tracks the innermost open handler so that the catch
 * block can release the open chain when something throws. The nested ModelAttribute subclasses
 * give the table its per-row values by reading properties from JDBCDataSourceMBean or
 * JDBCTxDataSourceMBean objects. Text blocks go through writeText, which sends bytes already
 * encoded in Cp1252 while the response charset is compatible with it.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspTagException;

public final class __jdbcdatasourcetable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator 
{
	/**
	 * Lazily filled cache of the Class for java.lang.String, set by the first attribute
	 * constructor that needs it and then shared by all later ones because the field is static.
	 */
	static Class stringClass;

    /**
     * Answers the container's staleness query by handing the page resource to the checker that the
     * servlet context is cast to; true means the checker reports the resource as changed.
     */
    public boolean _isStale () 
    {
	// The cast requires the container's ServletContext to implement StaleChecker; any other
	// context type makes this throw ClassCastException.
	weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
	long lastModified = 0;
	String[] files = null;
        // The resource path, a recorded timestamp, a version string and a time zone are passed as
        // fixed values, and the checker's answer is returned unchanged.
        if (checker.isResourceStale("/domain/JDBCDataSourceTable.jsp", 1147667506466L, "8.1.6.0", "America/Los_Angeles")) 
	    	return true;

	    return false;
    }

    /**
     * Static form of the staleness test that takes the checker directly, so a caller can ask
     * without a page instance or servlet config; it applies the same arguments as _isStale.
     */
    public static boolean _staticIsStale (weblogic.servlet.jsp.StaleChecker checker) 
    {
	long lastModified = 0;
	String[] files = null;
        // Same fixed arguments as in _isStale, so both methods give the same answer for the same
        // checker.
        if (checker.isResourceStale("/domain/JDBCDataSourceTable.jsp", 1147667506466L, "8.1.6.0", "America/Los_Angeles")) 
	    	return true;

	    return false;
    }

	/**
	 * Cleared by toBytes when Cp1252 cannot be encoded; once false, writeText falls back to
	 * printing text for every block. Its initializer sits above the block fields, and static
	 * initializers run in textual order, so a false set while those fields initialize is not later
	 * reset to true.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Charset in which every blockNBytes array is encoded; also accepted by hasEncodingChanged as
	 * a response encoding that needs no re-encoding.
	 */
	private static final String originalEncoding = "Cp1252";
	/**
	 * Encodes one block at class initialization. On an unsupported charset it clears
	 * encodedBytesOk and returns null, so that block's byte array is null; writeText then takes
	 * the print path and never hands that null to the ByteWriter.
	 */
	private static final byte[] toBytes(String s) {
		try {
			return s.getBytes(originalEncoding);
		} catch (java.io.UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Returns false when the response's current charset name is one of four accepted names and
	 * true for anything else. Example: "ISO-8859-1" gives false, so stored bytes are written;
	 * "UTF-8" gives true, so the text is printed and the writer encodes it.
	 */
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
		// A null charset from the response matches none of the equals calls, because they are
		// invoked on the literals, so it takes the true path with no NullPointerException.
		String cur = res.getCharacterEncoding();
		if ("ISO-8859-1".equals(cur) 
			|| originalEncoding.equals(cur)
			|| "ISO8859_1".equals(cur)
			|| "ASCII".equals(cur)) 
		{
			return false;
		}
		return (originalEncoding.equals(cur) ? false : true);
	}

	// Writes the pre-encoded bytes while the response still uses a compatible encoding, otherwise the text.
	private static void writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter writer, String text, byte[] encodedBytes)
	throws java.io.IOException {
		// The encoding is checked on every call rather than once, so if the response charset
		// changes partway through the page, later blocks switch to print. The ByteWriter cast
		// requires the page writer to implement that interface whenever the byte path is taken.
		if (encodedBytesOk && (!hasEncodingChanged(res))) {
			((weblogic.servlet.jsp.ByteWriter) writer).write(encodedBytes, text);
		} else {
			writer.print(text);
		}
	}

    /**
     * Each blockN string is paired with blockNBytes, its Cp1252 form computed once during class
     * initialization; _jspService writes them in ascending order between tag calls. The strings
     * hold only carriage returns, line feeds and spaces.
     */
    private static final String block0 = "\r\n\r\n\r\n\r\n";
    private static final byte[] block0Bytes = toBytes(block0);
    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = toBytes(block1);
    private static final String block2 = "\r\n";
    private static final byte[] block2Bytes = toBytes(block2);
    private static final String block3 = "\r\n";
    private static final byte[] block3Bytes = toBytes(block3);
    private static final String block4 = "\r\n";
    private static final byte[] block4Bytes = toBytes(block4);
    private static final String block5 = "\r\n";
    private static final byte[] block5Bytes = toBytes(block5);
    private static final String block6 = "\r\n";
    private static final byte[] block6Bytes = toBytes(block6);
    private static final String block7 = "\r\n";
    private static final byte[] block7Bytes = toBytes(block7);
    private static final String block8 = "\r\n\r\n";
    private static final byte[] block8Bytes = toBytes(block8);
    private static final String block9 = "\r\n\r\n";
    private static final byte[] block9Bytes = toBytes(block9);
    private static final String block10 = "\r\n  ";
    private static final byte[] block10Bytes = toBytes(block10);
    private static final String block11 = "\r\n    ";
    private static final byte[] block11Bytes = toBytes(block11);
    /**
     * Blocks from here on carry the indentation that sits in front of each nested tag, so their
     * lengths vary with nesting depth.
     */
    private static final String block12 = "\r\n\r\n      ";
    private static final byte[] block12Bytes = toBytes(block12);
    private static final String block13 = "\r\n        ";
    private static final byte[] block13Bytes = toBytes(block13);
    private static final String block14 = "\r\n      ";
    private static final byte[] block14Bytes = toBytes(block14);
    private static final String block15 = "\r\n\r\n      ";
    private static final byte[] block15Bytes = toBytes(block15);
    private static final String block16 = "\r\n        ";
    private static final byte[] block16Bytes = toBytes(block16);
    private static final String block17 = "\r\n          ";
    private static final byte[] block17Bytes = toBytes(block17);
    private static final String block18 = "\r\n        ";
    private static final byte[] block18Bytes = toBytes(block18);
    private static final String block19 = "\r\n\r\n        ";
    private static final byte[] block19Bytes = toBytes(block19);
    private static final String block20 = "\r\n          ";
    private static final byte[] block20Bytes = toBytes(block20);
    private static final String block21 = "\r\n          ";
    private static final byte[] block21Bytes = toBytes(block21);
    private static final String block22 = "\r\n          ";
    private static final byte[] block22Bytes = toBytes(block22);
    private static final String block23 = "\r\n      \r\n          ";
    private static final byte[] block23Bytes = toBytes(block23);
    private static final String block24 = "\r\n            ";
    private static final byte[] block24Bytes = toBytes(block24);
    private static final String block25 = "\r\n              ";
    private static final byte[] block25Bytes = toBytes(block25);
    private static final String block26 = "\r\n            ";
    private static final byte[] block26Bytes = toBytes(block26);
    private static final String block27 = "\r\n          ";
    private static final byte[] block27Bytes = toBytes(block27);
    private static final String block28 = "\r\n        \r\n          ";
    private static final byte[] block28Bytes = toBytes(block28);
    private static final String block29 = "\r\n            ";
    private static final byte[] block29Bytes = toBytes(block29);
    private static final String block30 = "\r\n            ";
    private static final byte[] block30Bytes = toBytes(block30);
    private static final String block31 = "\r\n            ";
    private static final byte[] block31Bytes = toBytes(block31);
    private static final String block32 = "\r\n            ";
    private static final byte[] block32Bytes = toBytes(block32);
    private static final String block33 = "\r\n            ";
    private static final byte[] block33Bytes = toBytes(block33);
    private static final String block34 = "\r\n            ";
    private static final byte[] block34Bytes = toBytes(block34);
    private static final String block35 = "\r\n            ";
    private static final byte[] block35Bytes = toBytes(block35);
    private static final String block36 = "\r\n            ";
    private static final byte[] block36Bytes = toBytes(block36);
    private static final String block37 = "\r\n            ";
    private static final byte[] block37Bytes = toBytes(block37);
    private static final String block38 = "\r\n            ";
    private static final byte[] block38Bytes = toBytes(block38);
    private static final String block39 = "\r\n              ";
    private static final byte[] block39Bytes = toBytes(block39);
    private static final String block40 = "\r\n            ";
    private static final byte[] block40Bytes = toBytes(block40);
    private static final String block41 = "\r\n          ";
    private static final byte[] block41Bytes = toBytes(block41);
    private static final String block42 = "\r\n          \r\n        ";
    private static final byte[] block42Bytes = toBytes(block42);
    private static final String block43 = "\r\n      ";
    private static final byte[] block43Bytes = toBytes(block43);
    private static final String block44 = "\r\n      ";
    private static final byte[] block44Bytes = toBytes(block44);
    private static final String block45 = "\r\n    ";
    private static final byte[] block45Bytes = toBytes(block45);
    private static final String block46 = "\r\n  ";
    private static final byte[] block46Bytes = toBytes(block46);
    private static final String block47 = "\r\n";
    private static final byte[] block47Bytes = toBytes(block47);
    private static final String block48 = "\r\n\r\n";
    private static final byte[] block48Bytes = toBytes(block48);
    /**
     * Last pair, written after the ActionTag handler has finished and been released.
     */
    private static final String block49 = "\r\n\r\n";
    private static final byte[] block49Bytes = toBytes(block49);

	/**
	 * Releases a handler and every ancestor reachable through getParent, innermost first. Example:
	 * called with the TitleTag handler under HtmlHeadTag, HtmlTag, DeclareBeanSetTag and
	 * ActionTag, it releases five handlers. A null argument does nothing.
	 */
	private static void releaseTags(javax.servlet.jsp.tagext.Tag tag)
	{
		while (tag != null) {
			// The parent is read before release is called, so the upward walk does not depend on
			// what release leaves in the handler.
			javax.servlet.jsp.tagext.Tag p = tag;
			tag = tag.getParent();
			try {
				// An exception from one release is swallowed so the remaining ancestors are still
				// released.
				p.release();
			} catch (Exception e) {}
		}
	}

    /**
     * Renders the page by writing blocks and running the tag tree in document order; any Throwable
     * is caught, the open handlers are released and the page context's exception handling takes
     * over.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException 
	{
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		// Innermost handler that has been started and not yet released. It is set just before each
		// handler's setup and moved to the parent right before release, so a throw at any point
		// leaves it on the deepest open handler.
		javax.servlet.jsp.tagext.Tag currentTag = null;
		// The int locals below hold doStartTag results. Some are reused by sibling handlers, for
		// example __m_ by HtmlHeadTag, HtmlBodyTag and ContentTag, which works because each value
		// is tested before the next sibling starts.
		int __bodycount_ = 0;
		int __atbegin_ = 0;
		int __i_ = 0;
		int __j_ = 0;
		int __l_ = 0;
		int __m_ = 0;
		int __n_ = 0;
		int __k_ = 0;
		int __i1_ = 0;
		// Handler references start null and are created on first use. One handler object can serve
		// several tags in this request, as the TitleTag and ColumnTag handlers do, because each
		// use releases it and then sets it up again.
		weblogic.management.console.tags.ContentTag __ContentTag_ = null;
		weblogic.management.console.tags.security.CheckAuthorizationTag __CheckAuthorizationTag_ = null;
		weblogic.management.console.tags.nav.RefreshNavigationTreeTag __RefreshNavigationTreeTag_ = null;
		weblogic.management.console.tags.HtmlHeadTag __HtmlHeadTag_ = null;
		weblogic.management.console.tags.HtmlTag __HtmlTag_ = null;
		weblogic.management.console.tags.ActionMessageTextTag __ActionMessageTextTag_ = null;
		weblogic.management.console.tags.TitleTag __TitleTag_ = null;
		weblogic.management.console.tags.table.ColumnTag __NameColumnTag_ = null;
		weblogic.management.console.tags.table.ColumnTag __AttributeColumnTag_ = null;
		weblogic.management.console.tags.table.ColumnTag __ColumnTag_ = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag __DeclareBeanSetTag_ = null;
		weblogic.management.console.tags.HeaderLinksTag __HeaderLinksTag_ = null;
		weblogic.management.console.tags.table.TableTag __TableTag_ = null;
		weblogic.management.console.tags.wizard.WizardLinkTag __WizardLinkTag_ = null;
		weblogic.management.console.tags.BannerTag __BannerTag_ = null;
		weblogic.management.console.tags.HtmlBodyTag __HtmlBodyTag_ = null;
		weblogic.management.console.tags.IntroTextTag __IntroTextTag_ = null;
		weblogic.management.console.tags.deprecated.ActionTag __ActionTag_ = null;
		__jdbcdatasourcetable __page = this;
		// Page context with "/common/error.jsp" as its error page, session participation on, an
		// 8192-byte buffer and autoflush on; handlePageException in the catch block relies on this
		// context.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true); 
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Keeps the original writer so the catch block can pop any pushed body writers until out
		// matches it again.
		javax.servlet.jsp.JspWriter writer = out;
		// Creates a session if the request has none, so session is never null here.
		javax.servlet.http.HttpSession session = request.getSession(true);

		try 	{
			// Leading blocks are written before any handler runs, so they appear even if the first
			// tag skips its body.
			writeText(response, out, block0, block0Bytes);
			writeText(response, out, block1, block1Bytes);
			writeText(response, out, block2, block2Bytes);
			writeText(response, out, block3, block3Bytes);
			writeText(response, out, block4, block4Bytes);
			writeText(response, out, block5, block5Bytes);
			writeText(response, out, block6, block6Bytes);
			writeText(response, out, block7, block7Bytes);
			writeText(response, out, block8, block8Bytes);
			// Outermost handler. It gets id "action" and a class name; the code below reads page
			// attribute "action" and casts it to ListMBeansAction, then calls methods on it in the
			// body.
			if (__ActionTag_ == null) {
				__ActionTag_ = new weblogic.management.console.tags.deprecated.ActionTag();
			}
			__ActionTag_.setPageContext(pageContext);
			// Null parent marks this handler as the root of the chain that releaseTags walks.
			__ActionTag_.setParent(null);
			currentTag = __ActionTag_;
			__ActionTag_.setId(weblogic.utils.StringUtils.valueOf("action"));
			__ActionTag_.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			// A result of 0 (SKIP_BODY) skips the whole nested tree below; any other allowed value
			// runs the body straight into out.
			__i_ = __ActionTag_.doStartTag();
			// EVAL_BODY_BUFFERED is rejected because no body content buffer is ever pushed for
			// these handlers; the JspTagException goes to the catch block and the error page. The
			// same guard follows every doStartTag below.
			if (__i_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			{
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// Read once before the body and again at the top of every pass, so each pass sees the
			// attribute as it stands at that time.
			weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
			if (__i_ != 0)
			{
				// do-while, so an entered body runs at least once and repeats only while
				// doAfterBody returns EVAL_BODY_AGAIN; the same loop shape wraps every body below.
				do {
					action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
					writeText(response, out, block9, block9Bytes);
					// Built fresh on each pass from the action's scope bean and bean class name;
					// its getMBeans result feeds the DeclareBeanSetTag handler.
					weblogic.management.console.actions.mbean.ListDataSourceAction actionType = new weblogic.management.console.actions.mbean.ListDataSourceAction();
					actionType.setScopeMBean(action.getScopeMBean());
					actionType.setMBeanClassName(action.getMBeanClassName());
					writeText(response, out, block10, block10Bytes);
					if (__DeclareBeanSetTag_ == null) {
						__DeclareBeanSetTag_ = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
					}
					__DeclareBeanSetTag_.setPageContext(pageContext);
					// Parent links follow the nesting in the page, and releaseTags follows them
					// upward on early exit or failure.
					__DeclareBeanSetTag_.setParent(__ActionTag_);
					currentTag = __DeclareBeanSetTag_;
					__DeclareBeanSetTag_.setBeans(actionType.getMBeans());
					// The declared class is DeploymentMBean, which matches the type
					// DeployedFlagAttribute casts each row object to.
					__DeclareBeanSetTag_.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.DeploymentMBean"));
					__j_ = __DeclareBeanSetTag_.doStartTag();
					if (__j_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (__j_ != 0)
					{
						do {
							writeText(response, out, block11, block11Bytes);
							if (__HtmlTag_ == null) {
								__HtmlTag_ = new weblogic.management.console.tags.HtmlTag();
							}
							__HtmlTag_.setPageContext(pageContext);
							// HtmlTag sits inside DeclareBeanSetTag, so the whole HTML document is
							// rendered once per pass of that handler's body loop.
							__HtmlTag_.setParent(__DeclareBeanSetTag_);
							currentTag = __HtmlTag_;
							__l_ = __HtmlTag_.doStartTag();
							if (__l_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
							{
								throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (__l_ != 0)
							{
								do {
									writeText(response, out, block12, block12Bytes);
									// The head handler holds only the title below.
									if (__HtmlHeadTag_ == null) {
										__HtmlHeadTag_ = new weblogic.management.console.tags.HtmlHeadTag();
									}
									__HtmlHeadTag_.setPageContext(pageContext);
									__HtmlHeadTag_.setParent(__HtmlTag_);
									currentTag = __HtmlHeadTag_;
									__m_ = __HtmlHeadTag_.doStartTag();
									if (__m_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
									{
										throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (__m_ != 0)
									{
										do {
											writeText(response, out, block13, block13Bytes);
											if (__TitleTag_ == null) {
												__TitleTag_ = new weblogic.management.console.tags.TitleTag();
											}
											__TitleTag_.setPageContext(pageContext);
											__TitleTag_.setParent(__HtmlHeadTag_);
											currentTag = __TitleTag_;
											// Title text comes from the active domain bean with
											// text id "JDBCDataSource.plural"; the banner later
											// sets up the same handler with the same values.
											__TitleTag_.setBean(weblogic.management.console.utils.MBeans.getActiveDomain());
											__TitleTag_.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
											__TitleTag_.setTextId(weblogic.utils.StringUtils.valueOf("JDBCDataSource.plural"));
											// Handlers without a body only have their start result
											// checked for the buffered case, then go straight to
											// doEndTag.
											if (__TitleTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
											{
												throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											// SKIP_PAGE ends rendering at once: currentTag is
											// cleared, this handler and all its ancestors are
											// released, and the method returns without writing any
											// remaining blocks. Every doEndTag below uses the same
											// exit.
											if (__TitleTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
												currentTag = null;
												releaseTags(__TitleTag_);
												return;
											}
											// On normal completion currentTag moves back to the
											// parent before release, so a later throw releases
											// from the still-open parent and not from this
											// released handler.
											currentTag = __TitleTag_.getParent();
											__TitleTag_.release();
											writeText(response, out, block14, block14Bytes);
										} while (__HtmlHeadTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
									}
									if (__HtmlHeadTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(__HtmlHeadTag_);
										return;
									}
									currentTag = __HtmlHeadTag_.getParent();
									__HtmlHeadTag_.release();
									writeText(response, out, block15, block15Bytes);
									// Body handler is a sibling of the head handler, both parented
									// to the HtmlTag handler.
									if (__HtmlBodyTag_ == null) {
										__HtmlBodyTag_ = new weblogic.management.console.tags.HtmlBodyTag();
									}
									__HtmlBodyTag_.setPageContext(pageContext);
									__HtmlBodyTag_.setParent(__HtmlTag_);
									currentTag = __HtmlBodyTag_;
									__m_ = __HtmlBodyTag_.doStartTag();
									if (__m_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
									{
										throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (__m_ != 0)
									{
										do {
											writeText(response, out, block16, block16Bytes);
											if (__BannerTag_ == null) {
												__BannerTag_ = new weblogic.management.console.tags.BannerTag();
											}
											__BannerTag_.setPageContext(pageContext);
											__BannerTag_.setParent(__HtmlBodyTag_);
											currentTag = __BannerTag_;
											// Banner gets a help link path plus a title child, and
											// its body loop can repeat like any other.
											__BannerTag_.setHelpLink(weblogic.utils.StringUtils.valueOf("tabhelp/index.html?domain_jdbcdatasourcetable.html"));
											__i1_ = __BannerTag_.doStartTag();
											if (__i1_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
											{
												throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (__i1_ != 0)
											{
												do {
													writeText(response, out, block17, block17Bytes);
													// Reuses the TitleTag handler object that the head
													// already released, now with the banner as parent.
													if (__TitleTag_ == null) {
														__TitleTag_ = new weblogic.management.console.tags.TitleTag();
													}
													__TitleTag_.setPageContext(pageContext);
													__TitleTag_.setParent(__BannerTag_);
													currentTag = __TitleTag_;
													__TitleTag_.setBean(weblogic.management.console.utils.MBeans.getActiveDomain());
													__TitleTag_.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
													__TitleTag_.setTextId(weblogic.utils.StringUtils.valueOf("JDBCDataSource.plural"));
													if (__TitleTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													{
														throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (__TitleTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(__TitleTag_);
														return;
													}
													currentTag = __TitleTag_.getParent();
													__TitleTag_.release();
													writeText(response, out, block18, block18Bytes);
												} while (__BannerTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
											}
											if (__BannerTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
												currentTag = null;
												releaseTags(__BannerTag_);
												return;
											}
											currentTag = __BannerTag_.getParent();
											__BannerTag_.release();
											writeText(response, out, block19, block19Bytes);
											// ContentTag wraps the message text, intro texts,
											// header links and the table; all of them run once per
											// pass of its body.
											if (__ContentTag_ == null) {
												__ContentTag_ = new weblogic.management.console.tags.ContentTag();
											}
											__ContentTag_.setPageContext(pageContext);
											__ContentTag_.setParent(__HtmlBodyTag_);
											currentTag = __ContentTag_;
											__m_ = __ContentTag_.doStartTag();
											if (__m_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
											{
												throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (__m_ != 0)
											{
												do {
													writeText(response, out, block20, block20Bytes);
													// Message text handler takes no attributes; only its
													// end result is checked.
													if (__ActionMessageTextTag_ == null) {
														__ActionMessageTextTag_ = new weblogic.management.console.tags.ActionMessageTextTag();
													}
													__ActionMessageTextTag_.setPageContext(pageContext);
													__ActionMessageTextTag_.setParent(__ContentTag_);
													currentTag = __ActionMessageTextTag_;
													if (__ActionMessageTextTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													{
														throw new JspTagException("Since tag class weblogic.management.console.tags.ActionMessageTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (__ActionMessageTextTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(__ActionMessageTextTag_);
														return;
													}
													currentTag = __ActionMessageTextTag_.getParent();
													__ActionMessageTextTag_.release();
													writeText(response, out, block21, block21Bytes);
													if (__IntroTextTag_ == null) {
														__IntroTextTag_ = new weblogic.management.console.tags.IntroTextTag();
													}
													__IntroTextTag_.setPageContext(pageContext);
													__IntroTextTag_.setParent(__ContentTag_);
													currentTag = __IntroTextTag_;
													// The two intro texts get complementary conditional
													// flags from the size of the action's bean list.
													// Example: with 0 beans the
													// "JDBCDataSource.help.table" text gets true and
													// "help.table2" gets false; with 3 beans the flags
													// swap, so exactly one of them receives true.
													__IntroTextTag_.setConditional(action.getBeans().size() == 0);
													__IntroTextTag_.setTextId(weblogic.utils.StringUtils.valueOf("JDBCDataSource.help.table"));
													if (__IntroTextTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													{
														throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (__IntroTextTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(__IntroTextTag_);
														return;
													}
													currentTag = __IntroTextTag_.getParent();
													__IntroTextTag_.release();
													writeText(response, out, block22, block22Bytes);
													// Same intro handler object, set up again after its
													// release just above.
													if (__IntroTextTag_ == null) {
														__IntroTextTag_ = new weblogic.management.console.tags.IntroTextTag();
													}
													__IntroTextTag_.setPageContext(pageContext);
													__IntroTextTag_.setParent(__ContentTag_);
													currentTag = __IntroTextTag_;
													__IntroTextTag_.setConditional(action.getBeans().size() > 0);
													__IntroTextTag_.setTextId(weblogic.utils.StringUtils.valueOf("JDBCDataSource.help.table2"));
													if (__IntroTextTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													{
														throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (__IntroTextTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(__IntroTextTag_);
														return;
													}
													currentTag = __IntroTextTag_.getParent();
													__IntroTextTag_.release();
													writeText(response, out, block23, block23Bytes);
													// Header links hold an authorization check whose
													// body holds the wizard link, so the link is
													// rendered only when the check's doStartTag returns
													// nonzero.
													if (__HeaderLinksTag_ == null) {
														__HeaderLinksTag_ = new weblogic.management.console.tags.HeaderLinksTag();
													}
													__HeaderLinksTag_.setPageContext(pageContext);
													__HeaderLinksTag_.setParent(__ContentTag_);
													currentTag = __HeaderLinksTag_;
													__k_ = __HeaderLinksTag_.doStartTag();
													if (__k_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													{
														throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (__k_ != 0)
													{
														do {
															writeText(response, out, block24, block24Bytes);
															if (__CheckAuthorizationTag_ == null) {
																__CheckAuthorizationTag_ = new weblogic.management.console.tags.security.CheckAuthorizationTag();
															}
															__CheckAuthorizationTag_.setPageContext(pageContext);
															__CheckAuthorizationTag_.setParent(__HeaderLinksTag_);
															currentTag = __CheckAuthorizationTag_;
															// Authorization is checked against
															// JDBCDataSourceMBean, while the wizard link inside
															// names JDBCTxDataSourceMBean as its class.
															__CheckAuthorizationTag_.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCDataSourceMBean"));
															__n_ = __CheckAuthorizationTag_.doStartTag();
															if (__n_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__n_ != 0)
															{
																do {
																	writeText(response, out, block25, block25Bytes);
																	if (__WizardLinkTag_ == null) {
																		__WizardLinkTag_ = new weblogic.management.console.tags.wizard.WizardLinkTag();
																	}
																	__WizardLinkTag_.setPageContext(pageContext);
																	__WizardLinkTag_.setParent(__CheckAuthorizationTag_);
																	currentTag = __WizardLinkTag_;
																	// The wizard link starts the named assistant at its
																	// "Start" step, with the label taken from the text
																	// id.
																	__WizardLinkTag_.setName(weblogic.utils.StringUtils.valueOf("JDBCDataSourceAssistant"));
																	__WizardLinkTag_.setStep(weblogic.utils.StringUtils.valueOf("Start"));
																	__WizardLinkTag_.setLabelId(weblogic.utils.StringUtils.valueOf("JDBCDataSourceAssistant.link"));
																	__WizardLinkTag_.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCTxDataSourceMBean"));
																	if (__WizardLinkTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																	{
																		throw new JspTagException("Since tag class weblogic.management.console.tags.wizard.WizardLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	}
																	if (__WizardLinkTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																		currentTag = null;
																		releaseTags(__WizardLinkTag_);
																		return;
																	}
																	currentTag = __WizardLinkTag_.getParent();
																	__WizardLinkTag_.release();
																	writeText(response, out, block26, block26Bytes);
																} while (__CheckAuthorizationTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
															}
															// The check handler is released here and reused
															// later under the table, which is why it is set up
															// again from scratch there.
															if (__CheckAuthorizationTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__CheckAuthorizationTag_);
																return;
															}
															currentTag = __CheckAuthorizationTag_.getParent();
															__CheckAuthorizationTag_.release();
															writeText(response, out, block27, block27Bytes);
														} while (__HeaderLinksTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
													}
													if (__HeaderLinksTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(__HeaderLinksTag_);
														return;
													}
													currentTag = __HeaderLinksTag_.getParent();
													__HeaderLinksTag_.release();
													writeText(response, out, block28, block28Bytes);
													// Table handler named "domain_JDBCDataSourceTable";
													// its body sets up the columns in this sequence:
													// Name, JNDIName, JNDINameSeparator, PoolName,
													// RowPrefetchEnabled, EnableTwoPhaseCommit,
													// StreamChunkSize, RowPrefetchSize, Deployed, then a
													// tools column behind an authorization check.
													if (__TableTag_ == null) {
														__TableTag_ = new weblogic.management.console.tags.table.TableTag();
													}
													__TableTag_.setPageContext(pageContext);
													__TableTag_.setParent(__ContentTag_);
													currentTag = __TableTag_;
													__TableTag_.setName(weblogic.utils.StringUtils.valueOf("domain_JDBCDataSourceTable"));
													__n_ = __TableTag_.doStartTag();
													if (__n_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													{
														throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (__n_ != 0)
													{
														do {
															writeText(response, out, block29, block29Bytes);
															if (__NameColumnTag_ == null) {
																__NameColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__NameColumnTag_.setPageContext(pageContext);
															__NameColumnTag_.setParent(__TableTag_);
															currentTag = __NameColumnTag_;
															// The Name column is given only an attribute name;
															// the other data columns get a ModelAttribute object
															// that supplies values through doGet.
															__NameColumnTag_.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
															if (__NameColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__NameColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__NameColumnTag_);
																return;
															}
															currentTag = __NameColumnTag_.getParent();
															__NameColumnTag_.release();
															writeText(response, out, block30, block30Bytes);
															// One ColumnTag handler object serves the eight
															// attribute columns in turn; each use sets a new
															// attribute instance bound to this page and releases
															// the handler afterwards.
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// JNDIName values are read from either data source
															// bean type.
															__AttributeColumnTag_.setAttributeInstance(new JNDINameAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block31, block31Bytes);
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// Separator values come from the same two bean types
															// as the JNDI name.
															__AttributeColumnTag_.setAttributeInstance(new JNDINameSeparatorAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block32, block32Bytes);
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// Pool name column; a row bean of neither data
															// source type yields null.
															__AttributeColumnTag_.setAttributeInstance(new PoolNameAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block33, block33Bytes);
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// Boolean column; rows of neither data source type
															// yield null.
															__AttributeColumnTag_.setAttributeInstance(new RowPrefetchEnabledAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block34, block34Bytes);
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// Only transaction data sources supply this value,
															// so plain data source rows yield null.
															__AttributeColumnTag_.setAttributeInstance(new EnableTwoPhaseCommitAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block35, block35Bytes);
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// Integer column read from either bean type.
															__AttributeColumnTag_.setAttributeInstance(new StreamChunkSizeAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block36, block36Bytes);
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// Integer column read from either bean type.
															__AttributeColumnTag_.setAttributeInstance(new RowPrefetchSizeAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block37, block37Bytes);
															if (__AttributeColumnTag_ == null) {
																__AttributeColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
															}
															__AttributeColumnTag_.setPageContext(pageContext);
															__AttributeColumnTag_.setParent(__TableTag_);
															currentTag = __AttributeColumnTag_;
															// Deployed is derived from the target list rather
															// than read, so it yields "true" or "false" for
															// every DeploymentMBean row.
															__AttributeColumnTag_.setAttributeInstance(new DeployedFlagAttribute(this));
															if (__AttributeColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__AttributeColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__AttributeColumnTag_);
																return;
															}
															currentTag = __AttributeColumnTag_.getParent();
															__AttributeColumnTag_.release();
															writeText(response, out, block38, block38Bytes);
															// The authorization handler from the header links is
															// reused with the table as parent; __m_ is reused
															// for its start result because the content handler's
															// value is no longer needed.
															if (__CheckAuthorizationTag_ == null) {
																__CheckAuthorizationTag_ = new weblogic.management.console.tags.security.CheckAuthorizationTag();
															}
															__CheckAuthorizationTag_.setPageContext(pageContext);
															__CheckAuthorizationTag_.setParent(__TableTag_);
															currentTag = __CheckAuthorizationTag_;
															__CheckAuthorizationTag_.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.JDBCDataSourceMBean"));
															__m_ = __CheckAuthorizationTag_.doStartTag();
															if (__m_ == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															{
																throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__m_ != 0)
															{
																do {
																	writeText(response, out, block39, block39Bytes);
																	if (__ColumnTag_ == null) {
																		__ColumnTag_ = new weblogic.management.console.tags.table.ColumnTag();
																	}
																	__ColumnTag_.setPageContext(pageContext);
																	__ColumnTag_.setParent(__CheckAuthorizationTag_);
																	currentTag = __ColumnTag_;
																	// The tools column is given a cell printer instead
																	// of an attribute, and it exists only when the
																	// authorization check enters its body.
																	__ColumnTag_.setCellPrinter(new weblogic.management.console.tags.table.MBeanToolsCellPrinter(true, true));
																	if (__ColumnTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																	{
																		throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	}
																	if (__ColumnTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																		currentTag = null;
																		releaseTags(__ColumnTag_);
																		return;
																	}
																	currentTag = __ColumnTag_.getParent();
																	__ColumnTag_.release();
																	writeText(response, out, block40, block40Bytes);
																} while (__CheckAuthorizationTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
															}
															if (__CheckAuthorizationTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																currentTag = null;
																releaseTags(__CheckAuthorizationTag_);
																return;
															}
															currentTag = __CheckAuthorizationTag_.getParent();
															__CheckAuthorizationTag_.release();
															writeText(response, out, block41, block41Bytes);
														} while (__TableTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
													}
													// A table body that repeats sets up all columns
													// again on each pass, since every column handler is
													// released after use.
													if (__TableTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(__TableTag_);
														return;
													}
													currentTag = __TableTag_.getParent();
													__TableTag_.release();
													writeText(response, out, block42, block42Bytes);
												} while (__ContentTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
											}
											if (__ContentTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
												currentTag = null;
												releaseTags(__ContentTag_);
												return;
											}
											currentTag = __ContentTag_.getParent();
											__ContentTag_.release();
											writeText(response, out, block43, block43Bytes);
										} while (__HtmlBodyTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
									}
									if (__HtmlBodyTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(__HtmlBodyTag_);
										return;
									}
									currentTag = __HtmlBodyTag_.getParent();
									__HtmlBodyTag_.release();
									writeText(response, out, block44, block44Bytes);
									if (__RefreshNavigationTreeTag_ == null) {
										__RefreshNavigationTreeTag_ = new weblogic.management.console.tags.nav.RefreshNavigationTreeTag();
									}
									__RefreshNavigationTreeTag_.setPageContext(pageContext);
									__RefreshNavigationTreeTag_.setParent(__HtmlTag_);
									currentTag = __RefreshNavigationTreeTag_;
									if (__RefreshNavigationTreeTag_.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
									{
										throw new JspTagException("Since tag class weblogic.management.console.tags.nav.RefreshNavigationTreeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									// The tree refresh handler is the last child of the HtmlTag
									// handler, set up after the body handler ends.
									if (__RefreshNavigationTreeTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(__RefreshNavigationTreeTag_);
										return;
									}
									currentTag = __RefreshNavigationTreeTag_.getParent();
									__RefreshNavigationTreeTag_.release();
									writeText(response, out, block45, block45Bytes);
								} while (__HtmlTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
							}
							if (__HtmlTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								currentTag = null;
								releaseTags(__HtmlTag_);
								return;
							}
							currentTag = __HtmlTag_.getParent();
							__HtmlTag_.release();
							writeText(response, out, block46, block46Bytes);
						} while (__DeclareBeanSetTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
					}
					if (__DeclareBeanSetTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						currentTag = null;
						releaseTags(__DeclareBeanSetTag_);
						return;
					}
					currentTag = __DeclareBeanSetTag_.getParent();
					__DeclareBeanSetTag_.release();
					writeText(response, out, block47, block47Bytes);
				} while (__ActionTag_.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
			}
			// Once the root handler ends normally, nothing is left open: currentTag becomes its
			// null parent and the closing blocks follow.
			if (__ActionTag_.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(__ActionTag_);
				return;
			}
			currentTag = __ActionTag_.getParent();
			__ActionTag_.release();
			// Looks up page attribute "action" again after the root handler has been released.
			weblogic.management.console.actions.mbean.ListMBeansAction actionT = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
			writeText(response, out, block48, block48Bytes);
			writeText(response, out, block49, block49Bytes);
		} catch (Throwable t) {
		while (out != null && out != writer)
			out = pageContext.popBody();
		// A null currentTag, as after a normal return path, makes this a no-op.
		releaseTags(currentTag);
		pageContext.handlePageException(t);
		}
	}

	/**
	 * Loads a class by name and converts ClassNotFoundException into NoClassDefFoundError, an
	 * unchecked Error, so it can be called inside a super(...) argument, where no try block is
	 * allowed.
	 */
	static Class classForName(String sig) 
	{
		try {
			return Class.forName(sig);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	/**
	 * Column attribute "Deployed" on DeploymentMBean, with String as its value type. doGet returns
	 * "true" when the bean has at least one target and "false" otherwise. Example: two targets
	 * gives "true", while a null or empty array gives "false". A row that is not a DeploymentMBean
	 * makes the cast throw ClassCastException.
	 */
	public static class DeployedFlagAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public DeployedFlagAttribute(__jdbcdatasourcetable parent) {
			// The conditional fills the shared static cache on first construction and returns the
			// cached Class after that; it is evaluated before super runs, which is why
			// classForName is static.
			super("weblogic.management.configuration.DeploymentMBean", "Deployed", parent.stringClass == null ? (parent.stringClass = parent.classForName("java.lang.String")) : parent.stringClass);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			weblogic.management.configuration.DeploymentMBean dmb = (weblogic.management.configuration.DeploymentMBean) obj;
			weblogic.management.configuration.TargetMBean[] targets = dmb.getTargets();
			if (targets != null && targets.length > 0) {
				return "true";
			}
			return "false";
		}

	}


	/**
	 * Column attribute "RowPrefetchSize" with int as its value type. doGet boxes the size from
	 * either data source bean type and returns null for any other object. When an object is both
	 * types, the second check runs last, so its value is the one returned.
	 */
	public static class RowPrefetchSizeAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public RowPrefetchSizeAttribute(__jdbcdatasourcetable parent) {
			super("weblogic.management.configuration.JDBCAbstractDataSourceMBean", "RowPrefetchSize", int.class);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			Integer temp = null;
			if (obj instanceof weblogic.management.configuration.JDBCDataSourceMBean) {
				weblogic.management.configuration.JDBCDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCDataSourceMBean) obj;
				temp = new Integer(dsMBean.getRowPrefetchSize());
			}

			if (obj instanceof weblogic.management.configuration.JDBCTxDataSourceMBean) {
				weblogic.management.configuration.JDBCTxDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCTxDataSourceMBean) obj;
				temp = new Integer(dsMBean.getRowPrefetchSize());
			}

			return temp;
		}

	}


	/**
	 * Column attribute "StreamChunkSize" with int as its value type, filled the same way as
	 * RowPrefetchSize: boxed from either data source type, or null for any other object.
	 */
	public static class StreamChunkSizeAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public StreamChunkSizeAttribute(__jdbcdatasourcetable parent) {
			super("weblogic.management.configuration.JDBCAbstractDataSourceMBean", "StreamChunkSize", int.class);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			Integer temp = null;
			if (obj instanceof weblogic.management.configuration.JDBCDataSourceMBean) {
				weblogic.management.configuration.JDBCDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCDataSourceMBean) obj;
				temp = new Integer(dsMBean.getStreamChunkSize());
			}

			if (obj instanceof weblogic.management.configuration.JDBCTxDataSourceMBean) {
				weblogic.management.configuration.JDBCTxDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCTxDataSourceMBean) obj;
				temp = new Integer(dsMBean.getStreamChunkSize());
			}

			return temp;
		}

	}


	/**
	 * Column attribute "EnableTwoPhaseCommit" with boolean as its value type. Only
	 * JDBCTxDataSourceMBean is checked, so a plain JDBCDataSourceMBean row and any other object
	 * yield null.
	 */
	public static class EnableTwoPhaseCommitAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public EnableTwoPhaseCommitAttribute(__jdbcdatasourcetable parent) {
			super("weblogic.management.configuration.JDBCAbstractDataSourceMBean", "EnableTwoPhaseCommit", boolean.class);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			Boolean temp = null;
			if (obj instanceof weblogic.management.configuration.JDBCTxDataSourceMBean) {
				weblogic.management.configuration.JDBCTxDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCTxDataSourceMBean) obj;
				temp = new Boolean(dsMBean.getEnableTwoPhaseCommit());
			}

			return temp;
		}

	}


	/**
	 * Column attribute "RowPrefetchEnabled" with boolean as its value type; doGet boxes
	 * isRowPrefetchEnabled from either data source type and returns null otherwise.
	 */
	public static class RowPrefetchEnabledAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public RowPrefetchEnabledAttribute(__jdbcdatasourcetable parent) {
			super("weblogic.management.configuration.JDBCAbstractDataSourceMBean", "RowPrefetchEnabled", boolean.class);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			Boolean temp = null;
			if (obj instanceof weblogic.management.configuration.JDBCDataSourceMBean) {
				weblogic.management.configuration.JDBCDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCDataSourceMBean) obj;
				temp = new Boolean(dsMBean.isRowPrefetchEnabled());
			}

			if (obj instanceof weblogic.management.configuration.JDBCTxDataSourceMBean) {
				weblogic.management.configuration.JDBCTxDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCTxDataSourceMBean) obj;
				temp = new Boolean(dsMBean.isRowPrefetchEnabled());
			}

			return temp;
		}

	}


	/**
	 * Column attribute "PoolName" of String type, read from either data source bean type; it
	 * returns whatever the bean reports, null included, and null for other objects.
	 */
	public static class PoolNameAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public PoolNameAttribute(__jdbcdatasourcetable parent) {
			super("weblogic.management.configuration.JDBCAbstractDataSourceMBean", "PoolName", parent.stringClass == null ? (parent.stringClass = parent.classForName("java.lang.String")) : parent.stringClass);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			String temp = null;
			if (obj instanceof weblogic.management.configuration.JDBCDataSourceMBean) {
				weblogic.management.configuration.JDBCDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCDataSourceMBean) obj;
				temp = dsMBean.getPoolName();
			}

			if (obj instanceof weblogic.management.configuration.JDBCTxDataSourceMBean) {
				weblogic.management.configuration.JDBCTxDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCTxDataSourceMBean) obj;
				temp = dsMBean.getPoolName();
			}

			return temp;
		}

	}


	/**
	 * Column attribute "JNDIName" of String type, read from either data source bean type, and null
	 * for any other object.
	 */
	public static class JNDINameAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public JNDINameAttribute(__jdbcdatasourcetable parent) {
			super("weblogic.management.configuration.JDBCAbstractDataSourceMBean", "JNDIName", parent.stringClass == null ? (parent.stringClass = parent.classForName("java.lang.String")) : parent.stringClass);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			String temp = null;
			if (obj instanceof weblogic.management.configuration.JDBCDataSourceMBean) {
				weblogic.management.configuration.JDBCDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCDataSourceMBean) obj;
				temp = dsMBean.getJNDIName();
			}

			if (obj instanceof weblogic.management.configuration.JDBCTxDataSourceMBean) {
				weblogic.management.configuration.JDBCTxDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCTxDataSourceMBean) obj;
				temp = dsMBean.getJNDIName();
			}

			return temp;
		}

	}


	/**
	 * Column attribute "JNDINameSeparator" of String type, read from either data source bean type,
	 * and null for any other object.
	 */
	public static class JNDINameSeparatorAttribute extends weblogic.management.console.info.ModelAttribute
	{
		private final __jdbcdatasourcetable parent;
		public JNDINameSeparatorAttribute(__jdbcdatasourcetable parent) {
			super("weblogic.management.configuration.JDBCAbstractDataSourceMBean", "JNDINameSeparator", parent.stringClass == null ? (parent.stringClass = parent.classForName("java.lang.String")) : parent.stringClass);
			this.parent = parent;
		}


		public Object doGet(Object obj) throws Exception
		{
			String temp = null;
			if (obj instanceof weblogic.management.configuration.JDBCDataSourceMBean) {
				weblogic.management.configuration.JDBCDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCDataSourceMBean) obj;
				temp = dsMBean.getJNDINameSeparator();
			}

			if (obj instanceof weblogic.management.configuration.JDBCTxDataSourceMBean) {
				weblogic.management.configuration.JDBCTxDataSourceMBean dsMBean = (weblogic.management.configuration.JDBCTxDataSourceMBean) obj;
				temp = dsMBean.getJNDINameSeparator();
			}

			return temp;
		}

	}
}
