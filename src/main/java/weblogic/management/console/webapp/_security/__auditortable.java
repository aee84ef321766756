/*
 * Renders the console page that lists the auditor security providers of the current scope, with
 * links to create new ones and a table of existing ones. _jspService drives a fixed nest of custom
 * tags by calling each tag's lifecycle methods in order: action, bean-set declaration and page,
 * then intro texts, header links and a table. Between the tags it writes static whitespace through
 * writeText. writeText sends the byte arrays that toBytes builds at class load, but only while the
 * shared encodedBytesOk flag is set and hasEncodingChanged accepts the response encoding;
 * otherwise it prints the text. The local currentTag follows the innermost open tag, so that on
 * any exception releaseTags can release that tag and its ancestors before the page context handles
 * the error.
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
 * The only mutable field is the static encodedBytesOk, which is shared by every instance and
 * request. Tag handlers, writers and the page context all live in locals of _jspService.
 */
public final class __auditortable extends JspBase implements StaleIndicator {


	// Releases the given tag and all of its ancestors, ignoring failures.
	private static void releaseTags(Tag t) {
		// Reads the parent before calling release(), so the walk up the chain does not depend on
		// what release() leaves in the tag. A null argument does nothing, and the error path
		// relies on that when no tag is open.
		while( t != null ) {
			Tag parent = t;
			t = t.getParent();
			try {
				// Swallowing the failure lets the remaining ancestors still be released, and the
				// caller's own exception is not replaced by one thrown here.
				parent.release();
			} catch(Exception e) {
			}
		}
	}

	public boolean _isStale() {
		// Casts the servlet context to StaleChecker, so the container's context must implement
		// that interface or a ClassCastException follows.
		StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
		long lmt = 0L;
		String srcUri = null;
		srcUri = "/security/AuditorTable.jsp";
		lmt = 1147667510153L;
		// isResourceStale alone decides. This method only forwards its answer, returning true for
		// a stale source and false otherwise.
		if (sci.isResourceStale(srcUri, lmt, "8.1.6.0", "America/Los_Angeles"))
 return true;

		return false;
	}

	/**
	 * Static form of _isStale for callers that hold a StaleChecker but no servlet instance. It
	 * passes the same path and arguments as _isStale, so the two give the same answer for the same
	 * checker.
	 */
	public static boolean _staticIsStale(StaleChecker sci) {
		long lmt = 0L;
		String srcUri = null;
		srcUri = "/security/AuditorTable.jsp";
		lmt = 1147667510153L;
		if (sci.isResourceStale(srcUri, lmt, "8.1.6.0", "America/Los_Angeles"))
 return true;

		return false;
	}

  // Helper method to write text to output stream.
  // Uses pre-encoded bytes if possible.
  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
  throws IOException {
    // The byte path is taken only when every block encoded at class load and the response still
    // uses an encoding that hasEncodingChanged accepts. It also needs out to be a ByteWriter, or
    // the cast throws ClassCastException.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
    		((ByteWriter)out).write(bytes, text);
    } else {
			// Printing the String lets the writer encode the text with whatever charset the
			// response currently uses, instead of the fixed Cp1252 bytes.
			out.print(text);
    }
  }

  // Has encoding changed?
  private static boolean hasEncodingChanged(ServletResponse response) {
		// equals is called on the constants, so a null encoding fails every test and counts as
		// changed. Example: ISO-8859-1 or ASCII gives false and keeps the byte path; UTF-8 gives
		// true and forces out.print.
		String newEnc = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(newEnc) ||
		    "Cp1252".equals(newEnc) ||
		    "ISO8859_1".equals(newEnc) ||
		    "ASCII".equals(newEnc)) {
		  return false;
		} else if ("Cp1252".equals(newEnc)) {
		  return false;
		} else {
		  return true;
		}
  }

  // Set if pre-encoded bytes can be used
  private static boolean encodedBytesOk = true;

  // Encoding to use when converting to bytes
  private static final String originalEncoding = "Cp1252";

  // Text of JSP static block #0
  private static final String block0 = "\r\n\r\n\r\n";
  // Pre-encoded bytes for script block 0
  private static final byte block0Bytes[] = toBytes(block0);

  // Text of JSP static block #1
  private static final String block1 = "\r\n";
  // Pre-encoded bytes for script block 1
  private static final byte block1Bytes[] = toBytes(block1);

  // Text of JSP static block #2
  private static final String block2 = "\r\n";
  // Pre-encoded bytes for script block 2
  private static final byte block2Bytes[] = toBytes(block2);

  // Text of JSP static block #3
  private static final String block3 = "\r\n\r\n";
  // Pre-encoded bytes for script block 3
  private static final byte block3Bytes[] = toBytes(block3);

  // Text of JSP static block #4
  private static final String block4 = "\r\n    ";
  // Pre-encoded bytes for script block 4
  private static final byte block4Bytes[] = toBytes(block4);

  // Text of JSP static block #5
  private static final String block5 = "\r\n        ";
  // Pre-encoded bytes for script block 5
  private static final byte block5Bytes[] = toBytes(block5);

  // Text of JSP static block #6
  private static final String block6 = "\r\n        ";
  // Pre-encoded bytes for script block 6
  private static final byte block6Bytes[] = toBytes(block6);

  // Text of JSP static block #7
  private static final String block7 = "        \t\r\n\t\t\t";
  // Pre-encoded bytes for script block 7
  private static final byte block7Bytes[] = toBytes(block7);

  // Text of JSP static block #8
  private static final String block8 = "\r\n\t\t\t \r\n\t\t\t";
  // Pre-encoded bytes for script block 8
  private static final byte block8Bytes[] = toBytes(block8);

  // Text of JSP static block #9
  private static final String block9 = "\r\n\t\t\t    \r\n            ";
  // Pre-encoded bytes for script block 9
  private static final byte block9Bytes[] = toBytes(block9);

  // Text of JSP static block #10
  private static final String block10 = "\r\n";
  // Pre-encoded bytes for script block 10
  private static final byte block10Bytes[] = toBytes(block10);

  // Text of JSP static block #11
  private static final String block11 = "\r\n                    ";
  // Pre-encoded bytes for script block 11
  private static final byte block11Bytes[] = toBytes(block11);

  // Text of JSP static block #12
  private static final String block12 = "\r\n";
  // Pre-encoded bytes for script block 12
  private static final byte block12Bytes[] = toBytes(block12);

  // Text of JSP static block #13
  private static final String block13 = "\r\n                ";
  // Pre-encoded bytes for script block 13
  private static final byte block13Bytes[] = toBytes(block13);

  // Text of JSP static block #14
  private static final String block14 = "\r\n";
  // Pre-encoded bytes for script block 14
  private static final byte block14Bytes[] = toBytes(block14);

  // Text of JSP static block #15
  private static final String block15 = "\r\n            ";
  // Pre-encoded bytes for script block 15
  private static final byte block15Bytes[] = toBytes(block15);

  // Text of JSP static block #16
  private static final String block16 = "\r\n            ";
  // Pre-encoded bytes for script block 16
  private static final byte block16Bytes[] = toBytes(block16);

  // Text of JSP static block #17
  private static final String block17 = "\r\n                ";
  // Pre-encoded bytes for script block 17
  private static final byte block17Bytes[] = toBytes(block17);

  // Text of JSP static block #18
  private static final String block18 = "\r\n                ";
  // Pre-encoded bytes for script block 18
  private static final byte block18Bytes[] = toBytes(block18);

  // Text of JSP static block #19
  private static final String block19 = "\r\n                ";
  // Pre-encoded bytes for script block 19
  private static final byte block19Bytes[] = toBytes(block19);

  // Text of JSP static block #20
  private static final String block20 = "\r\n                ";
  // Pre-encoded bytes for script block 20
  private static final byte block20Bytes[] = toBytes(block20);

  // Text of JSP static block #21
  private static final String block21 = "\r\n                  ";
  // Pre-encoded bytes for script block 21
  private static final byte block21Bytes[] = toBytes(block21);

  // Text of JSP static block #22
  private static final String block22 = "\r\n                ";
  // Pre-encoded bytes for script block 22
  private static final byte block22Bytes[] = toBytes(block22);

  // Text of JSP static block #23
  private static final String block23 = "\r\n            ";
  // Pre-encoded bytes for script block 23
  private static final byte block23Bytes[] = toBytes(block23);

  // Text of JSP static block #24
  private static final String block24 = "\r\n        ";
  // Pre-encoded bytes for script block 24
  private static final byte block24Bytes[] = toBytes(block24);

  // Text of JSP static block #25
  private static final String block25 = "\r\n    ";
  // Pre-encoded bytes for script block 25
  private static final byte block25Bytes[] = toBytes(block25);

  // Text of JSP static block #26
  private static final String block26 = "\r\n";
  // Pre-encoded bytes for script block 26
  private static final byte block26Bytes[] = toBytes(block26);

  // Text of JSP static block #27
  private static final String block27 = "\r\n";
  // Pre-encoded bytes for script block 27
  private static final byte block27Bytes[] = toBytes(block27);

  // Encodes text. Uses original encoding.
  private static byte[] toBytes(String text) {
		// Runs once per block during static initialisation, in declaration order. encodedBytesOk
		// is declared above the blocks, so its initial true is set before any toBytes call, and a
		// false written here is not overwritten later.
		try {
		  return text.getBytes(originalEncoding);

		// this exception should not happen. We set encodedBytesOk to false
		// so that plain text output is used instead.
		} catch (UnsupportedEncodingException e) {
		  encodedBytesOk = false;
		  // The null array is never read, because writeText checks encodedBytesOk before touching
		  // any bytes, and once false the flag stays false.
		  return null;
		}
  }


	/**
	 * Serves one request by walking the tag tree from the top down. For each tag it sets the page
	 * context and parent, sets the attributes and calls doStartTag. It then loops over the body
	 * while doAfterBody asks for another pass, and finally calls doEndTag and release. If doEndTag
	 * returns SKIP_PAGE, the method releases that tag and its ancestors and returns at once,
	 * leaving the rest of the page unwritten. Any Throwable goes to the single catch at the end.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		getServletConfig().getServletContext();
		// Innermost tag currently in use; released on error
		Tag currentTag = null;
		// Holds the latest doStartTag result. Every tag reuses it, so each check must come right
		// after the call that set it; the body loops test doAfterBody directly and do not read it.
		int tagReturn = 0;

		// JSP-specific local variables
		CreateLinkTag		jsp_createlinktag = null;
		// Each handler is created the first time its tag is reached. Later uses of the same tag in
		// this request reuse that instance after release(), because the null check then fails.
		PageTag		jsp_pagetag = null;
		CheckAuthorizationTag		jsp_checkAuthorizationTag = null;
		ColumnTag		jsp_columntag = null;
		ColumnTag		jsp_columntag2 = null;
		TextTag		jsp_texttag = null;
		DeclareBeanSetTag		jsp_declarebeansettag = null;
		HeaderLinksTag		jsp_headerlinkstag = null;
		TableTag		jsp_tabletag = null;
		IntroTextTag		jsp_introtexttag = null;
		ActionTag		jsp_actiontag = null;

		__auditortable _jsp0 = this;

		// JSP implicit variable and scopes initialization
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(_jsp0, request, response,
					"/common/error.jsp", true, 8192, true);
		// The page context was obtained with /common/error.jsp as its error page, a session, an
		// 8192-byte buffer and auto-flush on; out is that context's writer.
		JspWriter out		    = pageContext.getOut();
		// tmp_out remembers the page's own writer, so the catch block can pop any nested body
		// writers back to it.
		JspWriter tmp_out	    = out;

		// Creates a session if the request has none, so one exists for the rest of this request.
		request.getSession(true);

		try {
			// These four leading blocks are only line breaks, and they reach the client before any
			// tag runs.
			writeText(response, out, block0, block0Bytes);
			writeText(response, out, block1, block1Bytes);
			writeText(response, out, block2, block2Bytes);
			writeText(response, out, block3, block3Bytes);

			// mbean.tags:action start [1]
			if (jsp_actiontag == null) {
				jsp_actiontag = new ActionTag();
			}
			// The action tag is outermost, so its parent is null. setPageContext and setParent
			// come before the attribute setters and doStartTag, as the tag lifecycle requires.
			jsp_actiontag.setPageContext(pageContext);
			jsp_actiontag.setParent(null);
			currentTag = jsp_actiontag;
			// The findAttribute calls below use the same key "action" as this id and cast the
			// result to the class named here, so these values and those lookups must be changed
			// together.
			jsp_actiontag.setId((String) (StringUtils.valueOf("action")));
			jsp_actiontag.setClass((String) (StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction")));
			tagReturn = jsp_actiontag.doStartTag();
			// None of these tag classes implements BodyTag, so a start result of
			// EVAL_BODY_BUFFERED cannot be honoured. The same check follows every doStartTag in
			// this method.
			if (tagReturn == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// action:fetch
			ListMBeansAction listmbeansaction = (ListMBeansAction) pageContext.findAttribute("action");
			// The body runs at least once unless doStartTag returned SKIP_BODY. The do-while
			// repeats it while doAfterBody returns 2, the value shared by EVAL_BODY_BUFFERED and
			// IterationTag.EVAL_BODY_AGAIN.
			if (tagReturn != Tag.SKIP_BODY) {
				do {
					// action:fetch
					ListMBeansAction listmbeansaction1 = (ListMBeansAction) pageContext.findAttribute("action");
					writeText(response, out, block4, block4Bytes);

					// mbean.tags:declareBeanSet start [2]
					if (jsp_declarebeansettag == null) {
						jsp_declarebeansettag = new DeclareBeanSetTag();
					}
					jsp_declarebeansettag.setPageContext(pageContext);
					// Each tag's parent is its enclosing handler, so getParent() can walk back
					// out, both when currentTag is reset after an end tag and when releaseTags
					// runs on error.
					jsp_declarebeansettag.setParent(jsp_actiontag);
					currentTag = jsp_declarebeansettag;
					// The declared class is the same Auditor interface name used for the provider
					// lookup, the table and the authorization check below.
					jsp_declarebeansettag.setClass((String) (StringUtils.valueOf("weblogic.management.security.audit.Auditor")));
					tagReturn = jsp_declarebeansettag.doStartTag();
					if (tagReturn == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (tagReturn != Tag.SKIP_BODY) {
						do {
							writeText(response, out, block5, block5Bytes);

							// mbean.tags:page start [3]
							if (jsp_pagetag == null) {
								jsp_pagetag = new PageTag();
							}
							jsp_pagetag.setPageContext(pageContext);
							jsp_pagetag.setParent(jsp_declarebeansettag);
							currentTag = jsp_pagetag;
							tagReturn = jsp_pagetag.doStartTag();
							if (tagReturn == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (tagReturn != Tag.SKIP_BODY) {
								do {
									writeText(response, out, block6, block6Bytes);
									// scriptlet declaration
									String[] providers = Security.getProviderTypeNames("weblogic.management.security.audit.Auditor", listmbeansaction1.getScopeMBean());
									writeText(response, out, block7, block7Bytes);

									// mbean.tags:introText start [4]
									if (jsp_introtexttag == null) {
										jsp_introtexttag = new IntroTextTag();
									}
									jsp_introtexttag.setPageContext(pageContext);
									jsp_introtexttag.setParent(jsp_pagetag);
									currentTag = jsp_introtexttag;
									jsp_introtexttag.setTextId((String) (StringUtils.valueOf("Auditor.help.table")));
									// The two intro texts get opposite conditions from the same
									// isEmpty() call. With zero MBeans the first gets true and the
									// second false; with one or more it is the reverse, so exactly
									// one receives true.
									jsp_introtexttag.setConditional(listmbeansaction1.getMBeans().isEmpty());
									if (jsp_introtexttag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
										throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									// A tag without a body goes straight from doStartTag to
									// doEndTag. SKIP_PAGE releases this tag and every ancestor,
									// then ends the request without writing the rest of the page.
									if (jsp_introtexttag.doEndTag() == Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(jsp_introtexttag);
										return;
									}
									// currentTag moves back to the parent before release, so the
									// error path does not release this finished tag again but
									// still covers the open ancestors.
									currentTag = jsp_introtexttag.getParent();
									jsp_introtexttag.release();
									writeText(response, out, block8, block8Bytes);

									// mbean.tags:introText start [5]
									if (jsp_introtexttag == null) {
										jsp_introtexttag = new IntroTextTag();
									}
									// The handler released above is reused here, since the
									// variable is no longer null, so the page context, parent,
									// text id and condition are all set again.
									jsp_introtexttag.setPageContext(pageContext);
									jsp_introtexttag.setParent(jsp_pagetag);
									currentTag = jsp_introtexttag;
									jsp_introtexttag.setTextId((String) (StringUtils.valueOf("Auditor.help.table2")));
									jsp_introtexttag.setConditional(!listmbeansaction1.getMBeans().isEmpty());
									if (jsp_introtexttag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
										throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (jsp_introtexttag.doEndTag() == Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(jsp_introtexttag);
										return;
									}
									currentTag = jsp_introtexttag.getParent();
									jsp_introtexttag.release();
									writeText(response, out, block9, block9Bytes);

									// mbean.tags:headerLinks start [6]
									if (jsp_headerlinkstag == null) {
										jsp_headerlinkstag = new HeaderLinksTag();
									}
									jsp_headerlinkstag.setPageContext(pageContext);
									jsp_headerlinkstag.setParent(jsp_pagetag);
									currentTag = jsp_headerlinkstag;
									// The header links tag wraps either the create links or the
									// no-providers text, and its parent is the page tag.
									tagReturn = jsp_headerlinkstag.doStartTag();
									if (tagReturn == BodyTag.EVAL_BODY_BUFFERED) {
										throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (tagReturn != Tag.SKIP_BODY) {
										do {
											writeText(response, out, block10, block10Bytes);
											// Example: two provider type names give two create
											// links, each with its own CreateMBeanAction. An empty
											// array writes the Auditor.noproviders text once
											// instead.
											if (providers.length > 0) {
												// one create link per provider type
												for (int i = 0; i < providers.length; i++) {
													writeText(response, out, block11, block11Bytes);

													// mbean.tags:createLink start [8]
													if (jsp_createlinktag == null) {
														jsp_createlinktag = new CreateLinkTag();
													}
													jsp_createlinktag.setPageContext(pageContext);
													jsp_createlinktag.setParent(jsp_headerlinkstag);
													currentTag = jsp_createlinktag;
													jsp_createlinktag.setClass(providers[i]);
													// Each link gets a new CreateMBeanAction tied to the
													// same scope MBean and to this pass's provider type,
													// while the link tag handler itself is shared across
													// passes.
													jsp_createlinktag.setAction(new CreateMBeanAction(listmbeansaction1.getScopeMBean(), providers[i]));
													if (jsp_createlinktag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
														throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (jsp_createlinktag.doEndTag() == Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(jsp_createlinktag);
														return;
													}
													currentTag = jsp_createlinktag.getParent();
													jsp_createlinktag.release();
													writeText(response, out, block12, block12Bytes);
												}
											} else {
												writeText(response, out, block13, block13Bytes);

												// mbean.tags:text start [9]
												if (jsp_texttag == null) {
													jsp_texttag = new TextTag();
												}
												jsp_texttag.setPageContext(pageContext);
												jsp_texttag.setParent(jsp_headerlinkstag);
												currentTag = jsp_texttag;
												jsp_texttag.setTextId((String) (StringUtils.valueOf("Auditor.noproviders")));
												if (jsp_texttag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
													throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if (jsp_texttag.doEndTag() == Tag.SKIP_PAGE) {
													currentTag = null;
													releaseTags(jsp_texttag);
													return;
												}
												currentTag = jsp_texttag.getParent();
												jsp_texttag.release();
												writeText(response, out, block14, block14Bytes);
											}
											writeText(response, out, block15, block15Bytes);
										} while (jsp_headerlinkstag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									}
									// mbean.tags:headerLinks for after [6]
									if (jsp_headerlinkstag.doEndTag() == Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(jsp_headerlinkstag);
										return;
									}
									// Closing the header links returns currentTag to the page tag,
									// which is also the parent of the table that follows.
									currentTag = jsp_headerlinkstag.getParent();
									jsp_headerlinkstag.release();
									writeText(response, out, block16, block16Bytes);

									// mbean.tags:table start [10]
									if (jsp_tabletag == null) {
										jsp_tabletag = new TableTag();
									}
									jsp_tabletag.setPageContext(pageContext);
									jsp_tabletag.setParent(jsp_pagetag);
									currentTag = jsp_tabletag;
									// The table is bound to Auditor MBeans and sorted on the Name
									// attribute, which is also its first column.
									jsp_tabletag.setName((String) (StringUtils.valueOf("security_AuditorTable")));
									jsp_tabletag.setClass((String) (StringUtils.valueOf("weblogic.management.security.audit.Auditor")));
									jsp_tabletag.setSort((String) (StringUtils.valueOf("Name")));
									tagReturn = jsp_tabletag.doStartTag();
									if (tagReturn == BodyTag.EVAL_BODY_BUFFERED) {
										throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (tagReturn != Tag.SKIP_BODY) {
										do {
											writeText(response, out, block17, block17Bytes);

											// mbean.tags:column start [11]
											if (jsp_columntag == null) {
												jsp_columntag = new ColumnTag();
											}
											jsp_columntag.setPageContext(pageContext);
											jsp_columntag.setParent(jsp_tabletag);
											currentTag = jsp_columntag;
											// jsp_columntag serves the Name, Description and
											// Version columns in turn, and is set up afresh after
											// each release.
											jsp_columntag.setAttribute((String) (StringUtils.valueOf("Name")));
											if (jsp_columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (jsp_columntag.doEndTag() == Tag.SKIP_PAGE) {
												currentTag = null;
												releaseTags(jsp_columntag);
												return;
											}
											currentTag = jsp_columntag.getParent();
											jsp_columntag.release();
											writeText(response, out, block18, block18Bytes);

											// mbean.tags:column start [12]
											if (jsp_columntag == null) {
												jsp_columntag = new ColumnTag();
											}
											jsp_columntag.setPageContext(pageContext);
											jsp_columntag.setParent(jsp_tabletag);
											currentTag = jsp_columntag;
											jsp_columntag.setAttribute((String) (StringUtils.valueOf("Description")));
											if (jsp_columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (jsp_columntag.doEndTag() == Tag.SKIP_PAGE) {
												currentTag = null;
												releaseTags(jsp_columntag);
												return;
											}
											currentTag = jsp_columntag.getParent();
											jsp_columntag.release();
											writeText(response, out, block19, block19Bytes);

											// mbean.tags:column start [13]
											if (jsp_columntag == null) {
												jsp_columntag = new ColumnTag();
											}
											jsp_columntag.setPageContext(pageContext);
											jsp_columntag.setParent(jsp_tabletag);
											currentTag = jsp_columntag;
											jsp_columntag.setAttribute((String) (StringUtils.valueOf("Version")));
											if (jsp_columntag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (jsp_columntag.doEndTag() == Tag.SKIP_PAGE) {
												currentTag = null;
												releaseTags(jsp_columntag);
												return;
											}
											currentTag = jsp_columntag.getParent();
											jsp_columntag.release();
											writeText(response, out, block20, block20Bytes);

											// mbean.tags:checkAuthorization start [14]
											if (jsp_checkAuthorizationTag == null) {
												jsp_checkAuthorizationTag = new CheckAuthorizationTag();
											}
											jsp_checkAuthorizationTag.setPageContext(pageContext);
											jsp_checkAuthorizationTag.setParent(jsp_tabletag);
											currentTag = jsp_checkAuthorizationTag;
											jsp_checkAuthorizationTag.setClass((String) (StringUtils.valueOf("weblogic.management.security.audit.Auditor")));
											// The authorization tag uses the same Auditor class as
											// the table. The tools column inside it is set up only
											// when doStartTag does not return SKIP_BODY.
											tagReturn = jsp_checkAuthorizationTag.doStartTag();
											if (tagReturn == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (tagReturn != Tag.SKIP_BODY) {
												do {
													writeText(response, out, block21, block21Bytes);

													// mbean.tags:column start [15]
													if (jsp_columntag2 == null) {
														jsp_columntag2 = new ColumnTag();
													}
													jsp_columntag2.setPageContext(pageContext);
													// This column uses its own handler, jsp_columntag2,
													// and its parent is the authorization tag rather
													// than the table.
													jsp_columntag2.setParent(jsp_checkAuthorizationTag);
													currentTag = jsp_columntag2;
													// The tools column gets a cell printer instead of an
													// attribute name; the two flags go to
													// MBeanToolsCellPrinter unchanged.
													jsp_columntag2.setCellPrinter(new MBeanToolsCellPrinter(false, true));
													if (jsp_columntag2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
														throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
													}
													if (jsp_columntag2.doEndTag() == Tag.SKIP_PAGE) {
														currentTag = null;
														releaseTags(jsp_columntag2);
														return;
													}
													currentTag = jsp_columntag2.getParent();
													jsp_columntag2.release();
													writeText(response, out, block22, block22Bytes);
												} while (jsp_checkAuthorizationTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
											}
											// mbean.tags:checkAuthorization for after [14]
											if (jsp_checkAuthorizationTag.doEndTag() == Tag.SKIP_PAGE) {
												currentTag = null;
												releaseTags(jsp_checkAuthorizationTag);
												return;
											}
											currentTag = jsp_checkAuthorizationTag.getParent();
											jsp_checkAuthorizationTag.release();
											writeText(response, out, block23, block23Bytes);
										} while (jsp_tabletag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									}
									// mbean.tags:table for after [10]
									if (jsp_tabletag.doEndTag() == Tag.SKIP_PAGE) {
										currentTag = null;
										releaseTags(jsp_tabletag);
										return;
									}
									currentTag = jsp_tabletag.getParent();
									// The table has ended, so currentTag is back at the page tag
									// before the table handler is released.
									jsp_tabletag.release();
									writeText(response, out, block24, block24Bytes);
								} while (jsp_pagetag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
							}
							// mbean.tags:page for after [3]
							if (jsp_pagetag.doEndTag() == Tag.SKIP_PAGE) {
								currentTag = null;
								releaseTags(jsp_pagetag);
								return;
							}
							currentTag = jsp_pagetag.getParent();
							jsp_pagetag.release();
							writeText(response, out, block25, block25Bytes);
						} while (jsp_declarebeansettag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
					}
					// mbean.tags:declareBeanSet for after [2]
					if (jsp_declarebeansettag.doEndTag() == Tag.SKIP_PAGE) {
						currentTag = null;
						releaseTags(jsp_declarebeansettag);
						return;
					}
					currentTag = jsp_declarebeansettag.getParent();
					jsp_declarebeansettag.release();
					writeText(response, out, block26, block26Bytes);
				} while (jsp_actiontag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			}
			// mbean.tags:action for after [1]
			if (jsp_actiontag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(jsp_actiontag);
				return;
			}
			// After the outermost tag ends, currentTag becomes null, so an error in the final
			// write releases no tag.
			currentTag = jsp_actiontag.getParent();
			jsp_actiontag.release();
			// jsp:useBean output
			{
				ListMBeansAction listmbeansaction2 = (ListMBeansAction) pageContext.findAttribute("action");
			}
			// The trailing line break is written only if no tag asked to skip the page.
			writeText(response, out, block27, block27Bytes);
		} catch (Throwable ex) {
			// Pop until we reach the page's own writer
			while (out != null && out != tmp_out)
			{
			  // Each popBody restores the enclosing writer, so the loop stops once out is the page
			  // writer again. If no body was pushed, the loop does not run.
			  out = pageContext.popBody();
			}
			// Releases tags from the innermost open one outward. If the failure came before any
			// tag opened, or after all had closed, currentTag is null and nothing is released.
			releaseTags(currentTag);
			// handlePageException passes the throwable on to the error page configured in
			// getPageContext.
			pageContext.handlePageException(ex);
		}
	}
}
