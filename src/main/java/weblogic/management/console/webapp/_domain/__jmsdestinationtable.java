/*
 * Renders a console page that lists JMS destination configuration beans as a table, with help
 * text, create links and an authorization-guarded tools column. _jspService drives a fixed tree of
 * tag handlers: an action tag puts a ListMBeansAction in page scope, a bean-set tag wraps its
 * beans, and a page tag holds the intro text, header links and table columns. Between tags it
 * writes whitespace blocks, as pre-encoded Cp1252 bytes when the response charset allows and as
 * printed strings otherwise. A SKIP_PAGE from any tag's end, or any throwable, releases the chain
 * of open tags, and a throwable is passed to the error page. The two stale checks compare the page
 * resource against a fixed timestamp and version.
 */
package weblogic.management.console.webapp._domain;

import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;

/**
 * Serves the page; as a StaleIndicator it answers _isStale by asking the servlet context's
 * StaleChecker about the page resource.
 */
public final class __jmsdestinationtable extends weblogic.servlet.jsp.JspBase
		implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Releases a tag and then each of its ancestors in turn, working upward to the root. A null
	 * argument does nothing, so callers may pass _lastTag even when no tag is open. The parent is
	 * read before release is called, because release is meant to reset the handler and the walk
	 * must not depend on what is left afterwards. The ActionTag root is given a null parent in
	 * _jspService, so a walk from any tag on this page ends after releasing the ActionTag.
	 */
	static private void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		// The loop ends once the walk has moved past the root, whose getParent returns null.
		while (t != null) {
			javax.servlet.jsp.tagext.Tag current = t;
			t = t.getParent();
			try {
				// Any exception from one handler's release is swallowed so the remaining ancestors
				// still get released. This matters most inside the catch block of _jspService,
				// where a second exception would hide the original one.
				current.release();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Detect whether or not the page is stale.
	 * 
	 * @return boolean Is the page stale or not
	 */
	public boolean _isStale() {
		// Ask the StaleChecker whether the JSP source has changed since this
		// class was generated.
		StaleChecker checker = (StaleChecker) getServletConfig()
				.getServletContext();
		Object ignored = null;
		long timeOfLastCheck = 0l;
		// Passes the page path with fixed timestamp, version and time-zone arguments. Whatever the
		// checker decides, this method returns that answer unchanged: true when the resource is
		// reported stale.
		if (checker.isResourceStale("/domain/JMSDestinationTable.jsp",
				1147667506982l, "8.1.6.0", "America/Los_Angeles"))
			return true;

		// Reached only when the checker reports the resource current.
		return false;
	}

	/**
	 * Detect whether or not the page is stale.
	 * 
	 * @param checker
	 *            The weblogic.servlet.jsp.StaleChecker
	 * @return boolean Is the page stale or not
	 */
	static public boolean _staticIsStale(StaleChecker checker) {
		Object ignored = null;
		long timeOfLastCheck = 0l;
		// Performs the same check as _isStale but uses a checker supplied by the caller. Because
		// the method is static, it can run without a servlet instance or a servlet config.
		if (checker.isResourceStale("/domain/JMSDestinationTable.jsp",
				1147667506982l, "8.1.6.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Writes one static text block. The fast path hands the pre-encoded Cp1252 bytes and the
	 * string to the ByteWriter, and the cast assumes the page writer is one. The slow path prints
	 * the string and lets the writer encode it. For example, a response charset of ISO-8859-1 with
	 * encodedBytesOk true takes the byte path. UTF-8 takes print. Once encodedBytesOk has been
	 * cleared, every call prints, which also keeps a null byte array from _getBytes from ever
	 * reaching write.
	 */
	private static void _writeText(javax.servlet.ServletResponse response,
			javax.servlet.jsp.JspWriter writer, String s, byte[] bytes)
			throws java.io.IOException {
		// encodedBytesOk is tested first, so the response charset is only looked up when the bytes
		// exist.
		if (encodedBytesOk && !_hasEncodingChanged(response))
			((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, s);
		else
			writer.print(s);
	}

	/**
	 * Returns false when the pre-encoded bytes can be sent as they are. That holds because every
	 * block on this page holds only CR, LF and space, and those bytes are the same in each of the
	 * four charsets named below. The names are compared with case-sensitive equals. So
	 * "iso-8859-1" in lower case, any other charset, or a null charset returns true and falls back
	 * to printing the string.
	 */
	private static boolean _hasEncodingChanged(
			javax.servlet.ServletResponse response) {
		// This is the charset in effect when the block is written, so a charset change during the
		// request is honoured on the next write.
		String responseEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(responseEncoding)
				|| "Cp1252".equals(responseEncoding)
				|| "ISO8859_1".equals(responseEncoding)
				|| "ASCII".equals(responseEncoding)) {
			return false;
		}
		if ("Cp1252".equals(responseEncoding))
			return false;
		return true;
	}

	/**
	 * Shared by all requests and threads. It starts true and is cleared only by _getBytes when
	 * Cp1252 encoding is unsupported. It is declared above the block fields so that static
	 * initialisation sets it to true before any _getBytes call can clear it. Declared below them,
	 * its initializer would run afterwards and turn a recorded failure back into true.
	 */
	private static boolean encodedBytesOk = true;

	/**
	 * The charset used to encode every blockNBytes array, matching the Cp1252 name accepted in
	 * _hasEncodingChanged.
	 */
	private final static String originalEncoding = "Cp1252";

	/**
	 * Encodes a block once, while the class loads. On an unsupported charset it returns null and
	 * clears encodedBytesOk. From then on _writeText never uses any byte array, including ones
	 * that encoded successfully earlier.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(originalEncoding);
		} catch (java.io.UnsupportedEncodingException ex) {
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * Each blockN string is the static text between two tags, and blockNBytes holds its encoding.
	 * In _jspService, each _writeText call passes a literal equal to the block's string, together
	 * with that block's bytes, in ascending block order along each path.
	 */
	private static final String block0 = "\r\n" + "\r\n" + "\r\n";

	/**
	 * Computed once per class load and shared by all requests. It is null only if encoding failed,
	 * and in that case encodedBytesOk is already false.
	 */
	private static final byte[] block0Bytes = _getBytes(block0);

	private static final String block1 = "\r\n" + "\r\n";

	private static final byte[] block1Bytes = _getBytes(block1);

	private static final String block2 = "\r\n";

	private static final byte[] block2Bytes = _getBytes(block2);

	private static final String block3 = "\r\n";

	private static final byte[] block3Bytes = _getBytes(block3);

	private static final String block4 = "\r\n";

	private static final byte[] block4Bytes = _getBytes(block4);

	private static final String block5 = "\r\n";

	private static final byte[] block5Bytes = _getBytes(block5);

	private static final String block6 = "\r\n";

	private static final byte[] block6Bytes = _getBytes(block6);

	private static final String block7 = "\r\n";

	private static final byte[] block7Bytes = _getBytes(block7);

	private static final String block8 = "\r\n" + "\r\n" + "\r\n";

	private static final byte[] block8Bytes = _getBytes(block8);

	/**
	 * For example, CR, LF and one space encode to three bytes in Cp1252, one per character. The
	 * same holds for the other blocks, since they contain only these characters.
	 */
	private static final String block9 = "\r\n ";

	private static final byte[] block9Bytes = _getBytes(block9);

	private static final String block10 = "\r\n  ";

	private static final byte[] block10Bytes = _getBytes(block10);

	private static final String block11 = "\r\n  ";

	private static final byte[] block11Bytes = _getBytes(block11);

	private static final String block12 = "\r\n    ";

	private static final byte[] block12Bytes = _getBytes(block12);

	private static final String block13 = "\r\n  ";

	private static final byte[] block13Bytes = _getBytes(block13);

	private static final String block14 = "\r\n    ";

	private static final byte[] block14Bytes = _getBytes(block14);

	private static final String block15 = "\r\n  ";

	private static final byte[] block15Bytes = _getBytes(block15);

	/**
	 * The two literals join at compile time into one constant of ten characters (CR, LF, two
	 * spaces, CR, LF, four spaces), so one write emits both lines.
	 */
	private static final String block16 = "\r\n  " + "\r\n    ";

	private static final byte[] block16Bytes = _getBytes(block16);

	private static final String block17 = "\r\n      ";

	private static final byte[] block17Bytes = _getBytes(block17);

	private static final String block18 = "\r\n      ";

	private static final byte[] block18Bytes = _getBytes(block18);

	private static final String block19 = "\r\n    ";

	private static final byte[] block19Bytes = _getBytes(block19);

	private static final String block20 = "\r\n    ";

	private static final byte[] block20Bytes = _getBytes(block20);

	private static final String block21 = "\r\n      ";

	private static final byte[] block21Bytes = _getBytes(block21);

	private static final String block22 = "\r\n      ";

	private static final byte[] block22Bytes = _getBytes(block22);

	private static final String block23 = "\r\n      ";

	private static final byte[] block23Bytes = _getBytes(block23);

	private static final String block24 = "\r\n      ";

	private static final byte[] block24Bytes = _getBytes(block24);

	private static final String block25 = "\r\n      ";

	private static final byte[] block25Bytes = _getBytes(block25);

	private static final String block26 = "\r\n      ";

	private static final byte[] block26Bytes = _getBytes(block26);

	/**
	 * Like block16, two joined literals. It is written between the last plain column and the first
	 * column that sets default to false.
	 */
	private static final String block27 = "\r\n" + "\r\n        ";

	private static final byte[] block27Bytes = _getBytes(block27);

	private static final String block28 = "\r\n        ";

	private static final byte[] block28Bytes = _getBytes(block28);

	private static final String block29 = "\r\n        ";

	private static final byte[] block29Bytes = _getBytes(block29);

	private static final String block30 = "\r\n        ";

	private static final byte[] block30Bytes = _getBytes(block30);

	private static final String block31 = "\r\n        ";

	private static final byte[] block31Bytes = _getBytes(block31);

	private static final String block32 = "\r\n        ";

	private static final byte[] block32Bytes = _getBytes(block32);

	private static final String block33 = "\r\n        ";

	private static final byte[] block33Bytes = _getBytes(block33);

	private static final String block34 = "\r\n        ";

	private static final byte[] block34Bytes = _getBytes(block34);

	private static final String block35 = "\r\n        ";

	private static final byte[] block35Bytes = _getBytes(block35);

	private static final String block36 = "\r\n        ";

	private static final byte[] block36Bytes = _getBytes(block36);

	private static final String block37 = "\r\n        ";

	private static final byte[] block37Bytes = _getBytes(block37);

	private static final String block38 = "\r\n        ";

	private static final byte[] block38Bytes = _getBytes(block38);

	private static final String block39 = "\r\n        ";

	private static final byte[] block39Bytes = _getBytes(block39);

	private static final String block40 = "\r\n        ";

	private static final byte[] block40Bytes = _getBytes(block40);

	private static final String block41 = "\r\n        ";

	private static final byte[] block41Bytes = _getBytes(block41);

	private static final String block42 = "\r\n        ";

	private static final byte[] block42Bytes = _getBytes(block42);

	private static final String block43 = "\r\n        ";

	private static final byte[] block43Bytes = _getBytes(block43);

	private static final String block44 = "\r\n        ";

	private static final byte[] block44Bytes = _getBytes(block44);

	/**
	 * The one block with ten spaces of indent. It is written only inside the CheckAuthorizationTag
	 * body, just before the tools column.
	 */
	private static final String block45 = "\r\n          ";

	private static final byte[] block45Bytes = _getBytes(block45);

	private static final String block46 = "\r\n        ";

	private static final byte[] block46Bytes = _getBytes(block46);

	/**
	 * Three line breaks joined into one constant. It is written after the CheckAuthorizationTag
	 * ends and before the table body loop tests doAfterBody.
	 */
	private static final String block47 = "\r\n" + "\r\n" + "\r\n    ";

	private static final byte[] block47Bytes = _getBytes(block47);

	private static final String block48 = "\r\n  ";

	private static final byte[] block48Bytes = _getBytes(block48);

	private static final String block49 = "\r\n ";

	private static final byte[] block49Bytes = _getBytes(block49);

	private static final String block50 = "\r\n";

	private static final byte[] block50Bytes = _getBytes(block50);

	private static final String block51 = "\r\n";

	/**
	 * The final block, written only after the ActionTag ends without SKIP_PAGE.
	 */
	private static final byte[] block51Bytes = _getBytes(block51);

	/**
	 * Renders one request. Each handler goes through the same steps in order: set the page
	 * context, set the parent, set its attributes, call doStartTag, loop over the body while
	 * doAfterBody asks again, call doEndTag, then release. An early return on SKIP_PAGE leaves the
	 * rest of the page unwritten. Every handler variable is local, so no tag state carries over
	 * between requests. Within one request, same-typed tags at the same nesting level share a
	 * single handler instance.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {
		getServletConfig().getServletContext();

		// Tracks the innermost tag that has been started but not yet released, so the catch block
		// knows where to begin releasing. It is set to a tag just before its attributes are set.
		// After a normal end it moves back to that tag's parent, so only tags still open are
		// released if a later exception occurs.
		javax.servlet.jsp.tagext.Tag _lastTag = null;
		int __tag0 = 0;
		// Holds doStartTag results. __eval0 serves both the ActionTag and the IntroTextTag, and
		// __eval2 serves the PageTag, HeaderLinksTag, TableTag and CheckAuthorizationTag. This
		// sharing is possible because each value is tested only immediately after it is assigned.
		// The loop conditions call doAfterBody rather than reading these variables.
		int __eval0 = 0;
		int __tag1 = 0;
		int __eval1 = 0;
		int __tag2 = 0;
		int __eval2 = 0;
		// Each handler starts as null and is created the first time the path reaches it.
		// __ColumnTag is then reused for the six plain columns, __ColumnTag2 for the seventeen
		// columns that set default to false, __ColumnTag3 for the tools column, __IntroTextTag for
		// whichever help text is chosen, and __CreateLinkTag for both create links.
		weblogic.management.console.tags.deprecated.CreateLinkTag __CreateLinkTag = null;
		weblogic.management.console.tags.deprecated.PageTag __PageTag = null;
		weblogic.management.console.tags.security.CheckAuthorizationTag __CheckAuthorizationTag = null;
		weblogic.management.console.tags.table.ColumnTag __ColumnTag = null;
		weblogic.management.console.tags.table.ColumnTag __ColumnTag2 = null;
		weblogic.management.console.tags.table.ColumnTag __ColumnTag3 = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag __DeclareBeanSetTag2 = null;
		weblogic.management.console.tags.HeaderLinksTag __HeaderLinksTag = null;
		weblogic.management.console.tags.table.TableTag __TableTag = null;
		weblogic.management.console.tags.IntroTextTag __IntroTextTag = null;
		weblogic.management.console.tags.deprecated.ActionTag __ActionTag = null;
		// Bound to the page attribute named "action". It is read again after the ActionTag starts,
		// at the top of each ActionTag body pass, and after the ActionTag ends, so each read sees
		// the object the tag currently holds.
		weblogic.management.console.actions.mbean.ListMBeansAction action;
		// Assigned here but not read anywhere in this method.
		__jmsdestinationtable page = this;
		// Arguments in order: this servlet, the request, the response, the error page URL used by
		// handlePageException, a request for a session, an 8192-character output buffer, and
		// autoflush turned on.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory
				.getDefaultFactory().getPageContext(this, request, response,
						"/common/error.jsp", true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Remembers the base writer, so the catch block can pop body writers until out is back to
		// it.
		javax.servlet.jsp.JspWriter jspx_out = out;
		// Creates a session if the request has none.
		javax.servlet.http.HttpSession session = request.getSession(true);
		try {
			// Each write checks the response charset again, through _writeText.
			_writeText(response, out, "\r\n" + "\r\n" + "\r\n", block0Bytes);
			_writeText(response, out, "\r\n" + "\r\n", block1Bytes);
			_writeText(response, out, "\r\n", block2Bytes);
			_writeText(response, out, "\r\n", block3Bytes);
			_writeText(response, out, "\r\n", block4Bytes);
			_writeText(response, out, "\r\n", block5Bytes);
			_writeText(response, out, "\r\n", block6Bytes);
			_writeText(response, out, "\r\n", block7Bytes);
			_writeText(response, out, "\r\n" + "\r\n" + "\r\n", block8Bytes);
			// The ActionTag is the root of the tag tree, so its parent is null. That null parent
			// is what ends the _releaseTags walk.
			if (__ActionTag == null)
				__ActionTag = new weblogic.management.console.tags.deprecated.ActionTag();
			__ActionTag.setPageContext(pageContext);
			__ActionTag.setParent(null);
			_lastTag = __ActionTag;
			// The id "action" is the name looked up with findAttribute below. The class name is
			// given as a string, and the cast at each findAttribute read assumes the stored object
			// is a ListMBeansAction. A ClassCastException or null dereference from that assumption
			// reaches the catch block.
			__ActionTag.setId(StringUtils
					.valueOf("action"));
			__ActionTag
					.setClass(StringUtils
							.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			// The result decides whether the body runs at all: SKIP_BODY bypasses everything up to
			// the ActionTag's doEndTag.
			__eval0 = __ActionTag.doStartTag();
			// These handlers run without any body content being pushed or set up, so a
			// buffered-body result has nowhere to go and is turned into a JspTagException. The
			// same check follows every doStartTag call on this page.
			if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new javax.servlet.jsp.JspTagException(
						"Since tag class weblogic.management.console.tags.deprecated.ActionTag "
								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// Read immediately after doStartTag, so the attribute is seen even when the body is
			// skipped. findAttribute searches page, request, session and application scope in that
			// order, and returns null if no scope holds the name.
			action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
					.findAttribute("action");
			// A do-while loop runs the body at least once when it is entered. After each pass,
			// doAfterBody returning EVAL_BODY_AGAIN repeats it, and any other value leaves the
			// loop.
			if (__eval0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

				do
				{
					// declare the current ListAction as a variable
					action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
							.findAttribute("action");
					// Each pass of the ActionTag body writes this block again, along with
					// everything nested inside it.
					_writeText(response, out, "\r\n ", block9Bytes);
					if (__DeclareBeanSetTag2 == null)
						__DeclareBeanSetTag2 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
					__DeclareBeanSetTag2.setPageContext(pageContext);
					// The bean-set tag is nested in the ActionTag. With that parent, an exception
					// anywhere below it releases the action tag as well.
					__DeclareBeanSetTag2.setParent(__ActionTag);
					_lastTag = __DeclareBeanSetTag2;
					// The beans come from the action read at the top of this pass. If
					// findAttribute returned null, this call throws and the catch block handles
					// the page.
					__DeclareBeanSetTag2.setBeans(action.getBeans());
					__DeclareBeanSetTag2
							.setClass(StringUtils
									.valueOf("weblogic.management.configuration.JMSDestinationMBean"));
					__eval1 = __DeclareBeanSetTag2.doStartTag();
					if (__eval1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
						throw new javax.servlet.jsp.JspTagException(
								"Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag "
										+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					// SKIP_BODY here skips the page tag, help text, links and table, but the
					// bean-set tag's doEndTag still runs.
					if (__eval1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

						do
						{
							_writeText(response, out, "\r\n  ", block10Bytes);
							if (__PageTag == null)
								__PageTag = new weblogic.management.console.tags.deprecated.PageTag();
							// Every handler gets the page context before its parent and
							// attributes, and before doStartTag.
							__PageTag.setPageContext(pageContext);
							__PageTag.setParent(__DeclareBeanSetTag2);
							_lastTag = __PageTag;
							// __eval2 is free to reuse here because the bean-set loop tests
							// doAfterBody, not a stored start result.
							__eval2 = __PageTag.doStartTag();
							if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
								throw new javax.servlet.jsp.JspTagException(
										"Since tag class weblogic.management.console.tags.deprecated.PageTag "
												+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

								do
								{
									// Written on every PageTag body pass, before the help text is
									// chosen.
									_writeText(response, out, "\r\n  ", block11Bytes);
									// if there aren't any mbeans of this type, display the empty-table help text
									if (action.getBeans().size() == 0) {
										// The bean list is fetched again here rather than reused
										// from the bean-set tag, and its size chooses the help
										// text. For example, zero destinations selects the key
										// ending in "help.table", while three destinations take
										// the else branch and select "help.table2".
										_writeText(response, out, "\r\n    ",
												block12Bytes);
										if (__IntroTextTag == null)
											__IntroTextTag = new weblogic.management.console.tags.IntroTextTag();
										__IntroTextTag.setPageContext(pageContext);
										// The help text is a child of the page tag, so its release
										// walk goes through PageTag, DeclareBeanSetTag2 and
										// ActionTag.
										__IntroTextTag.setParent(__PageTag);
										_lastTag = __IntroTextTag;
										__IntroTextTag
												.setTextId(StringUtils
														.valueOf("JMSDestination.help.table"));
										// The result is checked only for the buffered-body case.
										// An IntroTextTag has no body here, so SKIP_BODY and
										// EVAL_BODY_INCLUDE both lead straight to doEndTag.
										__eval0 = __IntroTextTag.doStartTag();
										if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
											throw new javax.servlet.jsp.JspTagException(
													"Since tag class weblogic.management.console.tags.IntroTextTag "
															+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										// On SKIP_PAGE the whole open chain is released and the
										// method returns, and nothing after this tag is written.
										// Otherwise _lastTag is moved to the parent before release
										// is called, and only this tag is released, because its
										// ancestors are still open.
										if (__IntroTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
											// Cleared before the return, so _lastTag no longer
											// names the chain that is released on the next line.
											_lastTag = null;
											// This releases the IntroTextTag, PageTag,
											// DeclareBeanSetTag2 and ActionTag, in that order.
											_releaseTags(__IntroTextTag);
											return;
										} else {
											_lastTag = __IntroTextTag
													.getParent();
											// The handler is released before it can be reused. Any
											// later use sets the page context, parent and text id
											// again before doStartTag, so nothing set on this use
											// is relied on afterwards.
											__IntroTextTag.release();
											_writeText(response, out,
													"\r\n  ", block13Bytes);
										}
									} else {
										// otherwise, display the help text for a non-empty table
										_writeText(response, out, "\r\n    ",
												block14Bytes);
										// Only one of the two branches runs on each PageTag pass,
										// so the null check creates the shared IntroTextTag at
										// most once per request. A second pass reuses it after its
										// release.
										if (__IntroTextTag == null)
											__IntroTextTag = new weblogic.management.console.tags.IntroTextTag();
										__IntroTextTag.setPageContext(pageContext);
										__IntroTextTag.setParent(__PageTag);
										_lastTag = __IntroTextTag;
										__IntroTextTag
												.setTextId(StringUtils
														.valueOf("JMSDestination.help.table2"));
										// Same start/end handling as the empty-table branch. Only
										// the text id differs.
										__eval0 = __IntroTextTag.doStartTag();
										if (__eval0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
											throw new javax.servlet.jsp.JspTagException(
													"Since tag class weblogic.management.console.tags.IntroTextTag "
															+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										if (__IntroTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
											_lastTag = null;
											_releaseTags(__IntroTextTag);
											return;
										} else {
											_lastTag = __IntroTextTag
													.getParent();
											__IntroTextTag.release();
											_writeText(response, out,
													"\r\n  ", block15Bytes);
										}
									}
									// Both help-text branches end up here, so the header links and
									// table render whether or not any destinations exist.
									_writeText(response, out, "\r\n  "
											+ "\r\n    ", block16Bytes);
									if (__HeaderLinksTag == null)
										__HeaderLinksTag = new weblogic.management.console.tags.HeaderLinksTag();
									__HeaderLinksTag.setPageContext(pageContext);
									// The header links are a sibling of the help text under
									// PageTag, not a child of it.
									__HeaderLinksTag.setParent(__PageTag);
									_lastTag = __HeaderLinksTag;
									// __eval2 reused again. The PageTag loop's condition calls
									// doAfterBody and never reads the PageTag's stored start
									// result.
									__eval2 = __HeaderLinksTag.doStartTag();
									if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
										throw new javax.servlet.jsp.JspTagException(
												"Since tag class weblogic.management.console.tags.HeaderLinksTag "
														+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

										do
										{
											_writeText(response, out,
													"\r\n      ", block17Bytes);
											// The first create link names the queue MBean class.
											// The same handler instance is released and
											// reconfigured for the topic link below.
											if (__CreateLinkTag == null)
												__CreateLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
											__CreateLinkTag
													.setPageContext(pageContext);
											__CreateLinkTag
													.setParent(__HeaderLinksTag);
											_lastTag = __CreateLinkTag;
											__CreateLinkTag
													.setClass(StringUtils
															.valueOf("weblogic.management.configuration.JMSQueueMBean"));
											// CreateLinkTag's start result is compared inline and
											// not stored, since only the buffered case matters and
											// there is no body loop.
											if (__CreateLinkTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												throw new javax.servlet.jsp.JspTagException(
														"Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag "
																+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											if (__CreateLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
												_lastTag = null;
												_releaseTags(__CreateLinkTag);
												return;
											} else {
												_lastTag = __CreateLinkTag
														.getParent();
												__CreateLinkTag.release();
												_writeText(response, out,
														"\r\n      ",
														block18Bytes);
											}
											// The queue link has just been released. Because the
											// handler was already created, the null check does not
											// fire, and the handler is set up again for the topic
											// class.
											if (__CreateLinkTag == null)
												__CreateLinkTag = new weblogic.management.console.tags.deprecated.CreateLinkTag();
											__CreateLinkTag
													.setPageContext(pageContext);
											__CreateLinkTag
													.setParent(__HeaderLinksTag);
											_lastTag = __CreateLinkTag;
											__CreateLinkTag
													.setClass(StringUtils
															.valueOf("weblogic.management.configuration.JMSTopicMBean"));
											if (__CreateLinkTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
												throw new javax.servlet.jsp.JspTagException(
														"Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag "
																+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											// SKIP_PAGE from the topic link returns before the
											// HeaderLinksTag's doEndTag is called. The release
											// walk still reaches the HeaderLinksTag, because it is
											// the link's parent.
											if (__CreateLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
												_lastTag = null;
												_releaseTags(__CreateLinkTag);
												return;
											} else {
												_lastTag = __CreateLinkTag
														.getParent();
												__CreateLinkTag.release();
												_writeText(response, out,
														"\r\n    ",
														block19Bytes);
											}
										} while (__HeaderLinksTag
												.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
									}
									// Everything that follows, the table included, sits in this
									// else branch, so SKIP_PAGE from the header links leaves the
									// table unrendered.
									if (__HeaderLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
										_lastTag = null;
										_releaseTags(__HeaderLinksTag);
										return;
									} else {
										// The parent is read before release. After this, an
										// exception releases from the PageTag upward and leaves
										// out the HeaderLinksTag that has already been released.
										_lastTag = __HeaderLinksTag.getParent();
										__HeaderLinksTag.release();
										_writeText(response, out,
												"\r\n    ", block20Bytes);
										// The table is a child of the PageTag, not of the header
										// links, so a release walk from a column goes ColumnTag,
										// TableTag, PageTag, DeclareBeanSetTag2, ActionTag.
										if (__TableTag == null)
											__TableTag = new weblogic.management.console.tags.table.TableTag();
										__TableTag.setPageContext(pageContext);
										__TableTag.setParent(__PageTag);
										_lastTag = __TableTag;
										__TableTag
												.setName(StringUtils
														.valueOf("domain_JMSDestinationTable"));
										// The sort string names two column attributes, separated
										// by a comma.
										__TableTag
												.setSort(StringUtils
														.valueOf("Type,Name"));
										__eval2 = __TableTag.doStartTag();
										if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
											throw new javax.servlet.jsp.JspTagException(
													"Since tag class weblogic.management.console.tags.table.TableTag "
															+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
										// Every column is declared again on each TableTag body
										// pass. If doAfterBody returns EVAL_BODY_AGAIN, the full
										// column sequence runs once more with the same shared
										// handlers.
										if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

											do
											{
												_writeText(response, out,
														"\r\n      ",
														block21Bytes);
												// The first plain column. A plain column sets only
												// its attribute and never calls setDefault.
												if (__ColumnTag == null)
													__ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
												__ColumnTag
														.setPageContext(pageContext);
												__ColumnTag
														.setParent(__TableTag);
												_lastTag = __ColumnTag;
												__ColumnTag
														.setAttribute(StringUtils
																.valueOf("Name"));
												if (__ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													throw new javax.servlet.jsp.JspTagException(
															"Since tag class weblogic.management.console.tags.table.ColumnTag "
																	+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												// Each column's doEndTag works the same way.
												// SKIP_PAGE releases up from the column and returns.
												// Otherwise the handler is released and the next
												// column is declared on the same instance.
												if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_lastTag = null;
													_releaseTags(__ColumnTag);
													return;
												} else {
													_lastTag = __ColumnTag
															.getParent();
													__ColumnTag.release();
													_writeText(response, out,
															"\r\n      ",
															block22Bytes);
												}
												// Reuses the handler released just above. Because
												// __ColumnTag is already set, the null check is
												// skipped from here on in this request.
												if (__ColumnTag == null)
													__ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
												__ColumnTag
														.setPageContext(pageContext);
												__ColumnTag
														.setParent(__TableTag);
												_lastTag = __ColumnTag;
												__ColumnTag
														.setAttribute(StringUtils
																.valueOf("Type"));
												if (__ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													throw new javax.servlet.jsp.JspTagException(
															"Since tag class weblogic.management.console.tags.table.ColumnTag "
																	+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_lastTag = null;
													_releaseTags(__ColumnTag);
													return;
												} else {
													_lastTag = __ColumnTag
															.getParent();
													__ColumnTag.release();
													_writeText(response, out,
															"\r\n      ",
															block23Bytes);
												}
												// Third plain column, set up the same way as the two
												// before it.
												if (__ColumnTag == null)
													__ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
												__ColumnTag
														.setPageContext(pageContext);
												__ColumnTag
														.setParent(__TableTag);
												_lastTag = __ColumnTag;
												__ColumnTag
														.setAttribute(StringUtils
																.valueOf("JNDIName"));
												if (__ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													throw new javax.servlet.jsp.JspTagException(
															"Since tag class weblogic.management.console.tags.table.ColumnTag "
																	+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_lastTag = null;
													_releaseTags(__ColumnTag);
													return;
												} else {
													_lastTag = __ColumnTag
															.getParent();
													__ColumnTag.release();
													_writeText(response, out,
															"\r\n      ",
															block24Bytes);
												}
												// Fourth plain column, again on the reused handler.
												if (__ColumnTag == null)
													__ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
												__ColumnTag
														.setPageContext(pageContext);
												__ColumnTag
														.setParent(__TableTag);
												_lastTag = __ColumnTag;
												__ColumnTag
														.setAttribute(StringUtils
																.valueOf("Template"));
												if (__ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													throw new javax.servlet.jsp.JspTagException(
															"Since tag class weblogic.management.console.tags.table.ColumnTag "
																	+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_lastTag = null;
													_releaseTags(__ColumnTag);
													return;
												} else {
													_lastTag = __ColumnTag
															.getParent();
													__ColumnTag.release();
													_writeText(response, out,
															"\r\n      ",
															block25Bytes);
												}
												// Fifth plain column.
												if (__ColumnTag == null)
													__ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
												__ColumnTag
														.setPageContext(pageContext);
												__ColumnTag
														.setParent(__TableTag);
												_lastTag = __ColumnTag;
												__ColumnTag
														.setAttribute(StringUtils
																.valueOf("StoreEnabled"));
												if (__ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													throw new javax.servlet.jsp.JspTagException(
															"Since tag class weblogic.management.console.tags.table.ColumnTag "
																	+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_lastTag = null;
													_releaseTags(__ColumnTag);
													return;
												} else {
													_lastTag = __ColumnTag
															.getParent();
													__ColumnTag.release();
													_writeText(response, out,
															"\r\n      ",
															block26Bytes);
												}
												// Sixth and last plain column. The attribute string
												// is passed exactly as written.
												if (__ColumnTag == null)
													__ColumnTag = new weblogic.management.console.tags.table.ColumnTag();
												__ColumnTag
														.setPageContext(pageContext);
												__ColumnTag
														.setParent(__TableTag);
												_lastTag = __ColumnTag;
												__ColumnTag
														.setAttribute(StringUtils
																.valueOf("JMSDurableSubscriberRuntime$Children"));
												if (__ColumnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
													throw new javax.servlet.jsp.JspTagException(
															"Since tag class weblogic.management.console.tags.table.ColumnTag "
																	+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												if (__ColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
													_lastTag = null;
													_releaseTags(__ColumnTag);
													return;
												} else {
													_lastTag = __ColumnTag
															.getParent();
													__ColumnTag.release();
													// From here on, each later column sits inside the
													// else branch of the column before it. So a
													// SKIP_PAGE from any column skips every column after
													// it as well as the tools column.
													_writeText(response, out,
															"\r\n" + "\r\n        ",
															block27Bytes);
													// A separate handler serves the seventeen columns
													// that follow. Like the first, it is created once
													// and then reused after each release.
													if (__ColumnTag2 == null)
														__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
													__ColumnTag2
															.setPageContext(pageContext);
													__ColumnTag2
															.setParent(__TableTag);
													_lastTag = __ColumnTag2;
													__ColumnTag2
															.setAttribute(StringUtils
																	.valueOf("BytesMaximum"));
													// Boolean.valueOf parses the string "false" into
													// false, and booleanValue unboxes it. The same value
													// is set on each of the seventeen columns that use
													// this handler.
													__ColumnTag2
															.setDefault(Boolean
																	.valueOf(StringUtils
																			.valueOf("false"))
																	.booleanValue());
													if (__ColumnTag2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
														throw new javax.servlet.jsp.JspTagException(
																"Since tag class weblogic.management.console.tags.table.ColumnTag "
																		+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													if (__ColumnTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
														_lastTag = null;
														_releaseTags(__ColumnTag2);
														return;
													} else {
														_lastTag = __ColumnTag2
																.getParent();
														__ColumnTag2.release();
														// After the first such column is released, the next
														// one configures the same handler with a new
														// attribute and the same default.
														_writeText(response,
																out,
																"\r\n        ",
																block28Bytes);
														if (__ColumnTag2 == null)
															__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
														__ColumnTag2
																.setPageContext(pageContext);
														__ColumnTag2
																.setParent(__TableTag);
														_lastTag = __ColumnTag2;
														__ColumnTag2
																.setAttribute(StringUtils
																		.valueOf("BytesThresholdHigh"));
														__ColumnTag2
																.setDefault(Boolean
																		.valueOf(StringUtils
																				.valueOf("false"))
																		.booleanValue());
														if (__ColumnTag2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
															throw new javax.servlet.jsp.JspTagException(
																	"Since tag class weblogic.management.console.tags.table.ColumnTag "
																			+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
														if (__ColumnTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
															_lastTag = null;
															_releaseTags(__ColumnTag2);
															return;
														} else {
															_lastTag = __ColumnTag2
																	.getParent();
															__ColumnTag2
																	.release();
															_writeText(
																	response,
																	out,
																	"\r\n        ",
																	block29Bytes);
															// Third column that sets default to false.
															if (__ColumnTag2 == null)
																__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
															__ColumnTag2
																	.setPageContext(pageContext);
															__ColumnTag2
																	.setParent(__TableTag);
															_lastTag = __ColumnTag2;
															__ColumnTag2
																	.setAttribute(StringUtils
																			.valueOf("BytesThresholdLow"));
															__ColumnTag2
																	.setDefault(Boolean
																			.valueOf(StringUtils
																					.valueOf("false"))
																			.booleanValue());
															if (__ColumnTag2
																	.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																throw new javax.servlet.jsp.JspTagException(
																		"Since tag class weblogic.management.console.tags.table.ColumnTag "
																				+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															if (__ColumnTag2
																	.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																_lastTag = null;
																_releaseTags(__ColumnTag2);
																return;
															} else {
																_lastTag = __ColumnTag2
																		.getParent();
																__ColumnTag2
																		.release();
																_writeText(
																		response,
																		out,
																		"\r\n        ",
																		block30Bytes);
																// Fourth, with the same start, end and release
																// handling.
																if (__ColumnTag2 == null)
																	__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																__ColumnTag2
																		.setPageContext(pageContext);
																__ColumnTag2
																		.setParent(__TableTag);
																_lastTag = __ColumnTag2;
																__ColumnTag2
																		.setAttribute(StringUtils
																				.valueOf("DeliveryModeOverride"));
																__ColumnTag2
																		.setDefault(Boolean
																				.valueOf(StringUtils
																						.valueOf("false"))
																				.booleanValue());
																if (__ColumnTag2
																		.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																	throw new javax.servlet.jsp.JspTagException(
																			"Since tag class weblogic.management.console.tags.table.ColumnTag "
																					+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																if (__ColumnTag2
																		.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																	_lastTag = null;
																	_releaseTags(__ColumnTag2);
																	return;
																} else {
																	_lastTag = __ColumnTag2
																			.getParent();
																	__ColumnTag2
																			.release();
																	_writeText(
																			response,
																			out,
																			"\r\n        ",
																			block31Bytes);
																	// Fifth column on the reused handler.
																	if (__ColumnTag2 == null)
																		__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																	__ColumnTag2
																			.setPageContext(pageContext);
																	__ColumnTag2
																			.setParent(__TableTag);
																	_lastTag = __ColumnTag2;
																	__ColumnTag2
																			.setAttribute(StringUtils
																					.valueOf("DestinationKeys"));
																	__ColumnTag2
																			.setDefault(Boolean
																					.valueOf(StringUtils
																							.valueOf("false"))
																					.booleanValue());
																	if (__ColumnTag2
																			.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																		throw new javax.servlet.jsp.JspTagException(
																				"Since tag class weblogic.management.console.tags.table.ColumnTag "
																						+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	if (__ColumnTag2
																			.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																		_lastTag = null;
																		_releaseTags(__ColumnTag2);
																		return;
																	} else {
																		_lastTag = __ColumnTag2
																				.getParent();
																		__ColumnTag2
																				.release();
																		_writeText(
																				response,
																				out,
																				"\r\n        ",
																				block32Bytes);
																		// Sixth column on the reused handler.
																		if (__ColumnTag2 == null)
																			__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																		__ColumnTag2
																				.setPageContext(pageContext);
																		__ColumnTag2
																				.setParent(__TableTag);
																		_lastTag = __ColumnTag2;
																		__ColumnTag2
																				.setAttribute(StringUtils
																						.valueOf("ErrorDestination"));
																		__ColumnTag2
																				.setDefault(Boolean
																						.valueOf(StringUtils
																								.valueOf("false"))
																						.booleanValue());
																		if (__ColumnTag2
																				.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																			throw new javax.servlet.jsp.JspTagException(
																					"Since tag class weblogic.management.console.tags.table.ColumnTag "
																							+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		if (__ColumnTag2
																				.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																			_lastTag = null;
																			_releaseTags(__ColumnTag2);
																			return;
																		} else {
																			_lastTag = __ColumnTag2
																					.getParent();
																			__ColumnTag2
																					.release();
																			_writeText(
																					response,
																					out,
																					"\r\n        ",
																					block33Bytes);
																			// Seventh. The handler was created on first use, so
																			// the null check does nothing here.
																			if (__ColumnTag2 == null)
																				__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																			__ColumnTag2
																					.setPageContext(pageContext);
																			__ColumnTag2
																					.setParent(__TableTag);
																			_lastTag = __ColumnTag2;
																			__ColumnTag2
																					.setAttribute(StringUtils
																							.valueOf("MessagesMaximum"));
																			__ColumnTag2
																					.setDefault(Boolean
																							.valueOf(StringUtils
																									.valueOf("false"))
																							.booleanValue());
																			if (__ColumnTag2
																					.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																				throw new javax.servlet.jsp.JspTagException(
																						"Since tag class weblogic.management.console.tags.table.ColumnTag "
																								+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																			if (__ColumnTag2
																					.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																				_lastTag = null;
																				_releaseTags(__ColumnTag2);
																				return;
																			} else {
																				_lastTag = __ColumnTag2
																						.getParent();
																				__ColumnTag2
																						.release();
																				_writeText(
																						response,
																						out,
																						"\r\n        ",
																						block34Bytes);
																				// Eighth.
																				if (__ColumnTag2 == null)
																					__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																				__ColumnTag2
																						.setPageContext(pageContext);
																				__ColumnTag2
																						.setParent(__TableTag);
																				_lastTag = __ColumnTag2;
																				__ColumnTag2
																						.setAttribute(StringUtils
																								.valueOf("MessagesThresholdHigh"));
																				__ColumnTag2
																						.setDefault(Boolean
																								.valueOf(StringUtils
																										.valueOf("false"))
																								.booleanValue());
																				if (__ColumnTag2
																						.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																					throw new javax.servlet.jsp.JspTagException(
																							"Since tag class weblogic.management.console.tags.table.ColumnTag "
																									+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				if (__ColumnTag2
																						.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																					_lastTag = null;
																					_releaseTags(__ColumnTag2);
																					return;
																				} else {
																					_lastTag = __ColumnTag2
																							.getParent();
																					__ColumnTag2
																							.release();
																					_writeText(
																							response,
																							out,
																							"\r\n        ",
																							block35Bytes);
																					// Ninth.
																					if (__ColumnTag2 == null)
																						__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																					__ColumnTag2
																							.setPageContext(pageContext);
																					__ColumnTag2
																							.setParent(__TableTag);
																					_lastTag = __ColumnTag2;
																					__ColumnTag2
																							.setAttribute(StringUtils
																									.valueOf("MessagesThresholdLow"));
																					__ColumnTag2
																							.setDefault(Boolean
																									.valueOf(StringUtils
																											.valueOf("false"))
																									.booleanValue());
																					if (__ColumnTag2
																							.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																						throw new javax.servlet.jsp.JspTagException(
																								"Since tag class weblogic.management.console.tags.table.ColumnTag "
																										+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																					if (__ColumnTag2
																							.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																						_lastTag = null;
																						_releaseTags(__ColumnTag2);
																						return;
																					} else {
																						_lastTag = __ColumnTag2
																								.getParent();
																						__ColumnTag2
																								.release();
																						_writeText(
																								response,
																								out,
																								"\r\n        ",
																								block36Bytes);
																						// Tenth.
																						if (__ColumnTag2 == null)
																							__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																						__ColumnTag2
																								.setPageContext(pageContext);
																						__ColumnTag2
																								.setParent(__TableTag);
																						_lastTag = __ColumnTag2;
																						__ColumnTag2
																								.setAttribute(StringUtils
																										.valueOf("PriorityOverride"));
																						__ColumnTag2
																								.setDefault(Boolean
																										.valueOf(StringUtils
																												.valueOf("false"))
																										.booleanValue());
																						if (__ColumnTag2
																								.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																							throw new javax.servlet.jsp.JspTagException(
																									"Since tag class weblogic.management.console.tags.table.ColumnTag "
																											+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																						if (__ColumnTag2
																								.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																							_lastTag = null;
																							_releaseTags(__ColumnTag2);
																							return;
																						} else {
																							_lastTag = __ColumnTag2
																									.getParent();
																							__ColumnTag2
																									.release();
																							_writeText(
																									response,
																									out,
																									"\r\n        ",
																									block37Bytes);
																							// Eleventh.
																							if (__ColumnTag2 == null)
																								__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																							__ColumnTag2
																									.setPageContext(pageContext);
																							__ColumnTag2
																									.setParent(__TableTag);
																							_lastTag = __ColumnTag2;
																							__ColumnTag2
																									.setAttribute(StringUtils
																											.valueOf("RedeliveryDelayOverride"));
																							__ColumnTag2
																									.setDefault(Boolean
																											.valueOf(StringUtils
																													.valueOf("false"))
																											.booleanValue());
																							if (__ColumnTag2
																									.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																								throw new javax.servlet.jsp.JspTagException(
																										"Since tag class weblogic.management.console.tags.table.ColumnTag "
																												+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																							if (__ColumnTag2
																									.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																								_lastTag = null;
																								_releaseTags(__ColumnTag2);
																								return;
																							} else {
																								_lastTag = __ColumnTag2
																										.getParent();
																								__ColumnTag2
																										.release();
																								_writeText(
																										response,
																										out,
																										"\r\n        ",
																										block38Bytes);
																								// Twelfth.
																								if (__ColumnTag2 == null)
																									__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																								__ColumnTag2
																										.setPageContext(pageContext);
																								__ColumnTag2
																										.setParent(__TableTag);
																								_lastTag = __ColumnTag2;
																								__ColumnTag2
																										.setAttribute(StringUtils
																												.valueOf("RedeliveryLimit"));
																								__ColumnTag2
																										.setDefault(Boolean
																												.valueOf(StringUtils
																														.valueOf("false"))
																												.booleanValue());
																								if (__ColumnTag2
																										.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																									throw new javax.servlet.jsp.JspTagException(
																											"Since tag class weblogic.management.console.tags.table.ColumnTag "
																													+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																								if (__ColumnTag2
																										.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																									_lastTag = null;
																									_releaseTags(__ColumnTag2);
																									return;
																								} else {
																									_lastTag = __ColumnTag2
																											.getParent();
																									__ColumnTag2
																											.release();
																									_writeText(
																											response,
																											out,
																											"\r\n        ",
																											block39Bytes);
																									// Thirteenth.
																									if (__ColumnTag2 == null)
																										__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																									__ColumnTag2
																											.setPageContext(pageContext);
																									__ColumnTag2
																											.setParent(__TableTag);
																									_lastTag = __ColumnTag2;
																									__ColumnTag2
																											.setAttribute(StringUtils
																													.valueOf("TimeToDeliverOverride"));
																									__ColumnTag2
																											.setDefault(Boolean
																													.valueOf(StringUtils
																															.valueOf("false"))
																													.booleanValue());
																									if (__ColumnTag2
																											.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																										throw new javax.servlet.jsp.JspTagException(
																												"Since tag class weblogic.management.console.tags.table.ColumnTag "
																														+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																									if (__ColumnTag2
																											.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																										_lastTag = null;
																										_releaseTags(__ColumnTag2);
																										return;
																									} else {
																										_lastTag = __ColumnTag2
																												.getParent();
																										__ColumnTag2
																												.release();
																										_writeText(
																												response,
																												out,
																												"\r\n        ",
																												block40Bytes);
																										// Fourteenth.
																										if (__ColumnTag2 == null)
																											__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																										__ColumnTag2
																												.setPageContext(pageContext);
																										__ColumnTag2
																												.setParent(__TableTag);
																										_lastTag = __ColumnTag2;
																										__ColumnTag2
																												.setAttribute(StringUtils
																														.valueOf("TimeToLiveOverride"));
																										__ColumnTag2
																												.setDefault(Boolean
																														.valueOf(StringUtils
																																.valueOf("false"))
																														.booleanValue());
																										if (__ColumnTag2
																												.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																											throw new javax.servlet.jsp.JspTagException(
																													"Since tag class weblogic.management.console.tags.table.ColumnTag "
																															+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																										if (__ColumnTag2
																												.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																											_lastTag = null;
																											_releaseTags(__ColumnTag2);
																											return;
																										} else {
																											_lastTag = __ColumnTag2
																													.getParent();
																											__ColumnTag2
																													.release();
																											_writeText(
																													response,
																													out,
																													"\r\n        ",
																													block41Bytes);
																											// Fifteenth.
																											if (__ColumnTag2 == null)
																												__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																											__ColumnTag2
																													.setPageContext(pageContext);
																											__ColumnTag2
																													.setParent(__TableTag);
																											_lastTag = __ColumnTag2;
																											__ColumnTag2
																													.setAttribute(StringUtils
																															.valueOf("ExpirationPolicy"));
																											__ColumnTag2
																													.setDefault(Boolean
																															.valueOf(StringUtils
																																	.valueOf("false"))
																															.booleanValue());
																											if (__ColumnTag2
																													.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																												throw new javax.servlet.jsp.JspTagException(
																														"Since tag class weblogic.management.console.tags.table.ColumnTag "
																																+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																											if (__ColumnTag2
																													.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																												_lastTag = null;
																												_releaseTags(__ColumnTag2);
																												return;
																											} else {
																												_lastTag = __ColumnTag2
																														.getParent();
																												__ColumnTag2
																														.release();
																												_writeText(
																														response,
																														out,
																														"\r\n        ",
																														block42Bytes);
																												// Sixteenth.
																												if (__ColumnTag2 == null)
																													__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																												__ColumnTag2
																														.setPageContext(pageContext);
																												__ColumnTag2
																														.setParent(__TableTag);
																												_lastTag = __ColumnTag2;
																												__ColumnTag2
																														.setAttribute(StringUtils
																																.valueOf("ExpirationLoggingPolicy"));
																												__ColumnTag2
																														.setDefault(Boolean
																																.valueOf(StringUtils
																																		.valueOf("false"))
																																.booleanValue());
																												if (__ColumnTag2
																														.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																													throw new javax.servlet.jsp.JspTagException(
																															"Since tag class weblogic.management.console.tags.table.ColumnTag "
																																	+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																												if (__ColumnTag2
																														.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																													_lastTag = null;
																													_releaseTags(__ColumnTag2);
																													return;
																												} else {
																													_lastTag = __ColumnTag2
																															.getParent();
																													__ColumnTag2
																															.release();
																													_writeText(
																															response,
																															out,
																															"\r\n        ",
																															block43Bytes);
																													// Seventeenth and last column that sets default to
																													// false. Its normal end is the only path that
																													// reaches the authorization tag.
																													if (__ColumnTag2 == null)
																														__ColumnTag2 = new weblogic.management.console.tags.table.ColumnTag();
																													__ColumnTag2
																															.setPageContext(pageContext);
																													__ColumnTag2
																															.setParent(__TableTag);
																													_lastTag = __ColumnTag2;
																													__ColumnTag2
																															.setAttribute(StringUtils
																																	.valueOf("MaximumMessageSize"));
																													__ColumnTag2
																															.setDefault(Boolean
																																	.valueOf(StringUtils
																																			.valueOf("false"))
																																	.booleanValue());
																													if (__ColumnTag2
																															.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																														throw new javax.servlet.jsp.JspTagException(
																																"Since tag class weblogic.management.console.tags.table.ColumnTag "
																																		+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																													if (__ColumnTag2
																															.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																														_lastTag = null;
																														_releaseTags(__ColumnTag2);
																														return;
																													} else {
																														_lastTag = __ColumnTag2
																																.getParent();
																														__ColumnTag2
																																.release();
																														_writeText(
																																response,
																																out,
																																"\r\n        ",
																																block44Bytes);
																														// Wraps the tools column. It is a child of the
																														// TableTag, and it is checked against the
																														// destination MBean class.
																														if (__CheckAuthorizationTag == null)
																															__CheckAuthorizationTag = new weblogic.management.console.tags.security.CheckAuthorizationTag();
																														__CheckAuthorizationTag
																																.setPageContext(pageContext);
																														__CheckAuthorizationTag
																																.setParent(__TableTag);
																														_lastTag = __CheckAuthorizationTag;
																														__CheckAuthorizationTag
																																.setClass(StringUtils
																																		.valueOf("weblogic.management.configuration.JMSDestinationMBean"));
																														__eval2 = __CheckAuthorizationTag
																																.doStartTag();
																														if (__eval2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																															throw new javax.servlet.jsp.JspTagException(
																																	"Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag "
																																			+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																														// SKIP_BODY leaves out the tools column but still
																														// ends the tag and writes the blocks that follow.
																														if (__eval2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

																															do
																															{
																																_writeText(
																																		response,
																																		out,
																																		"\r\n          ",
																																		block45Bytes);
																																if (__ColumnTag3 == null)
																																	__ColumnTag3 = new weblogic.management.console.tags.table.ColumnTag();
																																__ColumnTag3
																																		.setPageContext(pageContext);
																																// This column's parent is the CheckAuthorizationTag,
																																// not the TableTag. A release walk from it therefore
																																// passes through the authorization tag before
																																// reaching the table.
																																__ColumnTag3
																																		.setParent(__CheckAuthorizationTag);
																																_lastTag = __ColumnTag3;
																																// A new printer object is built on every pass of the
																																// authorization body, and it is passed two true
																																// arguments. Unlike the other columns, no attribute
																																// is set on this one.
																																__ColumnTag3
																																		.setCellPrinter(new MBeanToolsCellPrinter(
																																				true,
																																				true));
																																if (__ColumnTag3
																																		.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
																																	throw new javax.servlet.jsp.JspTagException(
																																			"Since tag class weblogic.management.console.tags.table.ColumnTag "
																																					+ "does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																																// SKIP_PAGE here releases the tools column, the
																																// authorization tag, the table, the page tag, the
																																// bean-set tag and the action tag.
																																if (__ColumnTag3
																																		.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																																	_lastTag = null;
																																	_releaseTags(__ColumnTag3);
																																	return;
																																} else {
																																	_lastTag = __ColumnTag3
																																			.getParent();
																																	__ColumnTag3
																																			.release();
																																	_writeText(
																																			response,
																																			out,
																																			"\r\n        ",
																																			block46Bytes);
																																}
																															} while (__CheckAuthorizationTag
																																	.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
																														}
																														// The authorization tag's end is checked whether or
																														// not its body ran.
																														if (__CheckAuthorizationTag
																																.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
																															_lastTag = null;
																															_releaseTags(__CheckAuthorizationTag);
																															return;
																														} else {
																															// After this, _lastTag names the TableTag until the
																															// table body loop either repeats or exits.
																															_lastTag = __CheckAuthorizationTag
																																	.getParent();
																															__CheckAuthorizationTag
																																	.release();
																															_writeText(
																																	response,
																																	out,
																																	"\r\n" + "\r\n" + "\r\n    ",
																																	block47Bytes);
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											} while (__TableTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
										}
										// Reached after the table body loop, or right away if the
										// TableTag skipped its body.
										if (__TableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
											_lastTag = null;
											_releaseTags(__TableTag);
											return;
										} else {
											// The parent read here is the PageTag, because the
											// table was nested directly under it.
											_lastTag = __TableTag.getParent();
											__TableTag.release();
											_writeText(response, out,
													"\r\n  ", block48Bytes);
										}
									}
								} while (__PageTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
							}
							// The PageTag's end runs once, after all its body passes have
							// finished.
							if (__PageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_lastTag = null;
								_releaseTags(__PageTag);
								return;
							} else {
								// From here until the next body pass creates a new tag, an
								// exception releases only the bean-set tag and the action tag.
								_lastTag = __PageTag.getParent();
								__PageTag.release();
								_writeText(response, out, "\r\n ", block49Bytes);
							}
						} while (__DeclareBeanSetTag2.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
					}
					// The bean-set tag ends after its loop. On SKIP_PAGE the release walk covers
					// it and the ActionTag.
					if (__DeclareBeanSetTag2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						_lastTag = null;
						_releaseTags(__DeclareBeanSetTag2);
						return;
					} else {
						// Once this tag is released, only the ActionTag remains open.
						_lastTag = __DeclareBeanSetTag2.getParent();
						__DeclareBeanSetTag2.release();
						_writeText(response, out, "\r\n", block50Bytes);
					}
				} while (__ActionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
			}
			// The last end check. SKIP_PAGE here releases only the ActionTag, because its parent
			// is null.
			if (__ActionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_lastTag = null;
				_releaseTags(__ActionTag);
				return;
			} else {
				// After this, _lastTag is null, so a later exception has no tag left to release.
				_lastTag = __ActionTag.getParent();
				__ActionTag.release();
				// The attribute is read once more after the tag has ended. The value is not used
				// again in this method.
				action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext
						.findAttribute("action");
				_writeText(response, out, "\r\n", block51Bytes);
			}
		} catch (Throwable e) {
			// Pops any body writers pushed during the request until out is back to the base
			// writer. If none were pushed, the loop does not run.
			while (out != null && out != jspx_out)
				out = pageContext.popBody();
			// Releases from the innermost tag still open. For example, an exception while starting
			// the MaximumMessageSize column has _lastTag set to __ColumnTag2, and the walk
			// releases that column, then the TableTag, PageTag, DeclareBeanSetTag2 and ActionTag.
			// The HeaderLinksTag is not included, because it is not an ancestor of the column and
			// was released earlier.
			_releaseTags(_lastTag);
			// Passes the throwable to the page context, which uses the error page given when the
			// context was created.
			pageContext.handlePageException(e);
		}
	}
}
