/*
 * Renders a console page that lists a scope's security adjudicator providers. An action tag runs a
 * list action and publishes it as the page attribute "action". Nested inside it are a bean-set tag
 * for the Adjudicator class, a page tag, two intro texts, header links that create or replace a
 * provider for each provider type, and a table sorted by Name. Every tag goes through
 * setPageContext, setParent, its attributes, doStartTag, a doAfterBody loop, doEndTag and release,
 * and tmpTag follows the innermost open tag so that failures can release the open chain. Static
 * text between tags is written as pre-encoded Cp1252 bytes when the response charset allows it.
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
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page source has changed and the page must be reloaded.
 */
public final class __adjudicatortable extends JspBase implements StaleIndicator {

	// Releases the given tag and all of its ancestors, ignoring failures.
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag current = tag;
			tag = tag.getParent();
			try {
				current.release();
			} catch (Exception exception) {
			}
		}
	}

	public boolean _isStale() {
		// The servlet context must also be a StaleChecker, or this cast throws ClassCastException.
		StaleChecker stalechecker = (StaleChecker) getServletConfig()
				.getServletContext();
		Object unusedObject = null;
		long unusedTime = 0L;
		// Returns true only when the checker reports the page resource stale for these fixed
		// arguments, which must stay identical to those in _staticIsStale.
		if (stalechecker.isResourceStale("/security/AdjudicatorTable.jsp",
				1147667510153L, "8.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Static form of _isStale that takes the checker directly, so a caller can test staleness
	 * without an instance of the page.
	 */
	public static boolean _staticIsStale(StaleChecker staleChecker) {
		Object unusedObject = null;
		long unusedTime = 0L;
		if (staleChecker.isResourceStale("/security/AdjudicatorTable.jsp",
				1147667510153L, "8.1.6.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	private static void _writeText(ServletResponse servletResponse,
			JspWriter writer, String text, byte bytes[]) throws IOException {
		// Takes the byte path only while encodedBytesOk holds and the response charset encodes
		// these blocks like Cp1252. For example, a UTF-8 response makes _hasEncodingChanged true,
		// so the writer encodes the string itself. The byte path relies on the page writer being a
		// ByteWriter and fails with ClassCastException otherwise.
		if (encodedBytesOk && !_hasEncodingChanged(servletResponse))
			((ByteWriter) writer).write(bytes, text);
		else
			writer.print(text);
	}

	private static boolean _hasEncodingChanged(
			ServletResponse servletResponse) {
		// A null encoding matches none of the names below, so it is treated as changed and the
		// string path is used.
		String encoding = servletResponse.getCharacterEncoding();
		// Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other name.
		// All block texts here are CR, LF, tabs and spaces, whose bytes are the same in these
		// charsets.
		if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
				|| "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
			return false;
		if ("Cp1252".equals(encoding))
			return false;
		else
			return true;
	}

	/**
	 * Declared before the block byte fields because static initializers run in textual order. If
	 * it came after them, its assignment of true would overwrite a false set by a failing
	 * _getBytes.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Names the charset of the byte blocks, and _getBytes uses the same name as a literal, so the
	 * two must agree.
	 */
	private static final String originalEncoding = "Cp1252";

	/**
	 * Encodes a block in Cp1252 during class initialization.
	 */
	private static byte[] _getBytes(String text) {
		try {
			return text.getBytes("Cp1252");
		} catch (UnsupportedEncodingException e) {
			// Once Cp1252 is unsupported, every later write goes through print and the null arrays
			// are never read.
			encodedBytesOk = false;
		}
		return null;
	}

	/**
	 * Each text block is paired with its encoded bytes, and _writeText picks one of the two on
	 * each call. The calls in _jspService pass the literal text rather than the field, so the
	 * literal, the field and the bytes must all stay the same.
	 */
	private static final String block0 = "\r\n\r\n\r\n";
	private static final byte block0Bytes[] = _getBytes("\r\n\r\n\r\n");
	private static final String block1 = "\r\n";
	private static final byte block1Bytes[] = _getBytes("\r\n");
	private static final String block2 = "\r\n";
	private static final byte block2Bytes[] = _getBytes("\r\n");
	private static final String block3 = "\r\n";
	private static final byte block3Bytes[] = _getBytes("\r\n");
	private static final String block4 = "\r\n";
	private static final byte block4Bytes[] = _getBytes("\r\n");
	private static final String block5 = "\r\n";
	private static final byte block5Bytes[] = _getBytes("\r\n");
	private static final String block6 = "\r\n";
	private static final byte block6Bytes[] = _getBytes("\r\n");
	private static final String block7 = "\r\n\r\n";
	private static final byte block7Bytes[] = _getBytes("\r\n\r\n");
	private static final String block8 = "\r\n    ";
	private static final byte block8Bytes[] = _getBytes("\r\n    ");
	private static final String block9 = "\r\n\r\n        ";
	private static final byte block9Bytes[] = _getBytes("\r\n\r\n        ");
	private static final String block10 = "\r\n";
	private static final byte block10Bytes[] = _getBytes("\r\n");
	private static final String block11 = "\r\n\t\t\t\t\t\t";
	private static final byte block11Bytes[] = _getBytes("\r\n\t\t\t\t\t\t");
	private static final String block12 = "\r\n\t\t\t\t\t\t";
	private static final byte block12Bytes[] = _getBytes("\r\n\t\t\t\t\t\t");
	private static final String block13 = "\r\n            ";
	private static final byte block13Bytes[] = _getBytes("\r\n            ");
	private static final String block14 = "\r\n";
	private static final byte block14Bytes[] = _getBytes("\r\n");
	private static final String block15 = "\r\n                        ";
	private static final byte block15Bytes[] = _getBytes("\r\n                        ");
	private static final String block16 = "\r\n";
	private static final byte block16Bytes[] = _getBytes("\r\n");
	private static final String block17 = "\r\n                        ";
	private static final byte block17Bytes[] = _getBytes("\r\n                        ");
	private static final String block18 = "\r\n";
	private static final byte block18Bytes[] = _getBytes("\r\n");
	private static final String block19 = "\r\n                ";
	private static final byte block19Bytes[] = _getBytes("\r\n                ");
	private static final String block20 = "\r\n";
	private static final byte block20Bytes[] = _getBytes("\r\n");
	private static final String block21 = "\r\n            ";
	private static final byte block21Bytes[] = _getBytes("\r\n            ");
	private static final String block22 = "\r\n\r\n            ";
	private static final byte block22Bytes[] = _getBytes("\r\n\r\n            ");
	private static final String block23 = "\r\n                ";
	private static final byte block23Bytes[] = _getBytes("\r\n                ");
	private static final String block24 = "\r\n                ";
	private static final byte block24Bytes[] = _getBytes("\r\n                ");
	private static final String block25 = "\r\n                ";
	private static final byte block25Bytes[] = _getBytes("\r\n                ");
	private static final String block26 = "\r\n            ";
	private static final byte block26Bytes[] = _getBytes("\r\n            ");
	private static final String block27 = "\r\n        ";
	private static final byte block27Bytes[] = _getBytes("\r\n        ");
	private static final String block28 = "\r\n    ";
	private static final byte block28Bytes[] = _getBytes("\r\n    ");
	private static final String block29 = "\r\n";
	private static final byte block29Bytes[] = _getBytes("\r\n");
	private static final String block30 = "\r\n";
	private static final byte block30Bytes[] = _getBytes("\r\n");

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		getServletConfig().getServletContext();
		// Holds the innermost tag that has been started and not yet released. It is set before
		// each doStartTag and reset to the parent after each release, so on an exception
		// _releaseTags frees exactly the open chain.
		Tag tmpTag = null;
		int unused0 = 0;
		int unused1 = 0;
		int unused2 = 0;
		int unused3 = 0;
		int unused4 = 0;
		// Tag handlers start null and are created on first use. An instance is reused after
		// release for the next tag of the same type, as happens with introtexttag and columntag.
		CreateLinkTag createlinktag = null;
		CreateLinkTag createlinktag1 = null;
		PageTag pagetag = null;
		ColumnTag columntag = null;
		TextTag texttag = null;
		DeclareBeanSetTag declarebeansettag = null;
		HeaderLinksTag headerlinkstag = null;
		TableTag tabletag = null;
		IntroTextTag introtexttag = null;
		ActionTag actiontag = null;
		__adjudicatortable adjudicatortable = this;
		// Gets the page context with "/common/error.jsp" as the error page, a session, an
		// 8192-byte buffer and autoflush enabled.
		PageContext pagecontext = JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, "/common/error.jsp",
						true, 8192, true);
		JspWriter out = pagecontext.getOut();
		// Remembers the base writer so the catch block can pop any pushed body writers back to it.
		JspWriter originalOut = out;
		// Ensures a session exists before any output is written, since a new session can no longer
		// be announced once the response is committed.
		request.getSession(true);
		try {
			_writeText(response, out, "\r\n\r\n\r\n", block0Bytes);
			_writeText(response, out, "\r\n", block1Bytes);
			_writeText(response, out, "\r\n", block2Bytes);
			_writeText(response, out, "\r\n", block3Bytes);
			_writeText(response, out, "\r\n", block4Bytes);
			_writeText(response, out, "\r\n", block5Bytes);
			_writeText(response, out, "\r\n", block6Bytes);
			_writeText(response, out, "\r\n\r\n", block7Bytes);
			Object unusedObject = null;
			if (actiontag == null)
				actiontag = new ActionTag();
			actiontag.setPageContext(pagecontext);
			actiontag.setParent(null);
			tmpTag = actiontag;
			// Id "action" is the page attribute name under which the list action is looked up
			// below.
			actiontag
					.setId(StringUtils
							.valueOf("action"));
			actiontag
					.setClass(StringUtils
							.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			int actionStart = actiontag.doStartTag();
			// These tags are driven as plain Tag or IterationTag, so no BodyContent is ever pushed
			// for them. A buffered-body result is therefore turned into a JspTagException that
			// ends in the catch block and the error page.
			if (actionStart == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException(
						"Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// Read once after the action tag starts, so it sees whatever the tag stored under
			// "action".
			ListMBeansAction listmbeansaction = (ListMBeansAction) pagecontext
					.findAttribute("action");
			if (actionStart != Tag.SKIP_BODY) {
				do {
					// Re-read on every body pass, so the nested tags use the current action even
					// if the action tag repeats its body.
					ListMBeansAction listmbeansaction1 = (ListMBeansAction) pagecontext
							.findAttribute("action");
					_writeText(response, out, "\r\n    ", block8Bytes);
					if (declarebeansettag == null)
						declarebeansettag = new DeclareBeanSetTag();
					declarebeansettag.setPageContext(pagecontext);
					declarebeansettag.setParent(actiontag);
					tmpTag = declarebeansettag;
					declarebeansettag
							.setClass(StringUtils
									.valueOf("weblogic.management.security.authorization.Adjudicator"));
					// The Adjudicator bean set must be declared before the page, intro, header and
					// table tags nested in its body.
					int beanSetStart = declarebeansettag.doStartTag();
					if (beanSetStart == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException(
								"Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (beanSetStart != Tag.SKIP_BODY) {
						do {
							_writeText(response, out, "\r\n\r\n        ",
									block9Bytes);
							if (pagetag == null)
								pagetag = new PageTag();
							pagetag.setPageContext(pagecontext);
							pagetag.setParent(declarebeansettag);
							tmpTag = pagetag;
							int pageStart = pagetag.doStartTag();
							if (pageStart == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException(
										"Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (pageStart != Tag.SKIP_BODY) {
								do {
									_writeText(response, out, "\r\n",
											block10Bytes);
									// Provider type names for the Adjudicator class in the
									// action's scope MBean. They decide whether header links or
									// the "no providers" text is rendered, and they are looked up
									// once per page-body pass.
									String providerTypeNames[] = Security
											.getProviderTypeNames(
													"weblogic.management.security.authorization.Adjudicator",
													listmbeansaction1
															.getScopeMBean());
									_writeText(response, out,
											"\r\n\t\t\t\t\t\t", block11Bytes);
									if (introtexttag == null)
										introtexttag = new IntroTextTag();
									introtexttag.setPageContext(pagecontext);
									introtexttag.setParent(pagetag);
									tmpTag = introtexttag;
									introtexttag
											.setTextId(StringUtils
													.valueOf("Adjudicator.help.table"));
									// The two intro texts receive opposite conditional flags. The
									// first is flagged when the list action holds no MBeans and
									// the second when it holds some.
									introtexttag
											.setConditional(listmbeansaction1
													.getMBeans().isEmpty());
									int introStart = introtexttag.doStartTag();
									if (introStart == BodyTag.EVAL_BODY_BUFFERED) {
										throw new JspTagException(
												"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									// When doEndTag asks to skip the rest of the page, the open
									// chain is released and the method returns without writing any
									// more output. Every tag below follows the same pattern.
									if (introtexttag.doEndTag() == Tag.SKIP_PAGE) {
										tmpTag = null;
										_releaseTags(introtexttag);
										return;
									}
									tmpTag = introtexttag.getParent();
									// Released and then reused for the second intro text, which is
									// why the page context and parent are set again right after.
									introtexttag.release();
									_writeText(response, out,
											"\r\n\t\t\t\t\t\t", block12Bytes);
									if (introtexttag == null)
										introtexttag = new IntroTextTag();
									introtexttag.setPageContext(pagecontext);
									introtexttag.setParent(pagetag);
									tmpTag = introtexttag;
									introtexttag
											.setTextId(StringUtils
													.valueOf("Adjudicator.help.table2"));
									introtexttag
											.setConditional(!listmbeansaction1
													.getMBeans().isEmpty());
									int secondIntroStart = introtexttag.doStartTag();
									if (secondIntroStart == BodyTag.EVAL_BODY_BUFFERED) {
										throw new JspTagException(
												"Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (introtexttag.doEndTag() == Tag.SKIP_PAGE) {
										tmpTag = null;
										_releaseTags(introtexttag);
										return;
									}
									tmpTag = introtexttag.getParent();
									introtexttag.release();
									_writeText(response, out,
											"\r\n            ", block13Bytes);
									if (headerlinkstag == null)
										headerlinkstag = new HeaderLinksTag();
									headerlinkstag.setPageContext(pagecontext);
									headerlinkstag.setParent(pagetag);
									tmpTag = headerlinkstag;
									int headerLinksStart = headerlinkstag.doStartTag();
									if (headerLinksStart == BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException(
												"Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									if (headerLinksStart != Tag.SKIP_BODY) {
										do {
											_writeText(response, out,
													"\r\n", block14Bytes);
											// With provider types available, one link is written
											// per type. With zero types, the
											// "Adjudicator.noproviders" text is written instead.
											if (providerTypeNames.length > 0) {
												for (int index = 0; index < providerTypeNames.length; index++)
													if (listmbeansaction1
															.getMBeans()
															.isEmpty()) {
														_writeText(response,
																out,
																"\r\n                        ",
																block15Bytes);
														if (createlinktag == null)
															createlinktag = new CreateLinkTag();
														createlinktag
																.setPageContext(pagecontext);
														createlinktag
																.setParent(headerlinkstag);
														tmpTag = createlinktag;
														createlinktag
																.setClass(providerTypeNames[index]);
														// Each link gets its own CreateMBeanAction for the
														// scope MBean and that provider type.
														createlinktag
																.setAction(new CreateMBeanAction(
																		listmbeansaction1
																				.getScopeMBean(),
																		providerTypeNames[index]));
														int createLinkStart = createlinktag
																.doStartTag();
														if (createLinkStart == BodyTag.EVAL_BODY_BUFFERED) {
															throw new JspTagException(
																	"Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
														}
														if (createlinktag
																.doEndTag() == Tag.SKIP_PAGE) {
															tmpTag = null;
															_releaseTags(createlinktag);
															return;
														}
														tmpTag = createlinktag
																.getParent();
														createlinktag.release();
														_writeText(response,
																out,
																"\r\n",
																block16Bytes);
													} else {
														// Looks up the message catalog from the page context
														// and the MBean type for this provider type; both
														// feed the replace link's label.
														Catalog catalog = Helpers
																.catalog(pagecontext);
														String mBeanType = MBeans
																.getMBeanTypeFor(providerTypeNames[index]);
														_writeText(response,
																out,
																"\r\n                        ",
																block17Bytes);
														if (createlinktag1 == null)
															createlinktag1 = new CreateLinkTag();
														createlinktag1
																.setPageContext(pagecontext);
														createlinktag1
																.setParent(headerlinkstag);
														tmpTag = createlinktag1;
														createlinktag1
																.setClass(providerTypeNames[index]);
														// The label is the catalog's
														// "formatted.link.replace" text, formatted with the
														// catalog text for the MBean type.
														createlinktag1
																.setText(catalog
																		.getFormattedText(
																				"formatted.link.replace",
																				catalog.getText(mBeanType)));
														createlinktag1
																.setAction(new CreateMBeanAction(
																		listmbeansaction1
																				.getScopeMBean(),
																		providerTypeNames[index]));
														int replaceLinkStart = createlinktag1
																.doStartTag();
														if (replaceLinkStart == BodyTag.EVAL_BODY_BUFFERED) {
															throw new JspTagException(
																	"Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
														}
														if (createlinktag1
																.doEndTag() == Tag.SKIP_PAGE) {
															tmpTag = null;
															_releaseTags(createlinktag1);
															return;
														}
														tmpTag = createlinktag1
																.getParent();
														createlinktag1
																.release();
														_writeText(response,
																out,
																"\r\n",
																block18Bytes);
													}
											} else {
												// Reached only when the scope reports zero provider
												// types.
												_writeText(response, out,
														"\r\n                ",
														block19Bytes);
												if (texttag == null)
													texttag = new TextTag();
												texttag
														.setPageContext(pagecontext);
												texttag
														.setParent(headerlinkstag);
												tmpTag = texttag;
												texttag
														.setTextId(StringUtils
																.valueOf("Adjudicator.noproviders"));
												int textStart = texttag.doStartTag();
												if (textStart == BodyTag.EVAL_BODY_BUFFERED) {
													throw new JspTagException(
															"Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
												}
												if (texttag.doEndTag() == Tag.SKIP_PAGE) {
													tmpTag = null;
													_releaseTags(texttag);
													return;
												}
												tmpTag = texttag.getParent();
												texttag.release();
												_writeText(response, out,
														"\r\n", block20Bytes);
											}
											// Runs after either branch, before doAfterBody decides
											// whether the header-links body repeats.
											_writeText(response, out,
													"\r\n            ",
													block21Bytes);
										} while (headerlinkstag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
									}
									// The header links are closed and released before the table
									// starts, so tmpTag goes back to the page tag first.
									if (headerlinkstag.doEndTag() == Tag.SKIP_PAGE) {
										tmpTag = null;
										_releaseTags(headerlinkstag);
										return;
									}
									tmpTag = headerlinkstag.getParent();
									headerlinkstag.release();
									_writeText(response, out,
											"\r\n\r\n            ", block22Bytes);
									if (tabletag == null)
										tabletag = new TableTag();
									tabletag.setPageContext(pagecontext);
									tabletag.setParent(pagetag);
									tmpTag = tabletag;
									// The table is named "security_AdjudicatorTable", lists the
									// Adjudicator bean class and is sorted by the Name attribute.
									tabletag
											.setName(StringUtils
													.valueOf("security_AdjudicatorTable"));
									tabletag
											.setClass(StringUtils
													.valueOf("weblogic.management.security.authorization.Adjudicator"));
									tabletag
											.setSort(StringUtils
													.valueOf("Name"));
									int tableStart = tabletag.doStartTag();
									if (tableStart == BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException(
												"Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									if (tableStart != Tag.SKIP_BODY) {
										do {
											_writeText(response, out,
													"\r\n                ",
													block23Bytes);
											// One ColumnTag instance serves all three columns
											// (Name, Description and Version), in that order. Each
											// column is fully ended and released before the next
											// one is configured.
											if (columntag == null)
												columntag = new ColumnTag();
											columntag
													.setPageContext(pagecontext);
											columntag.setParent(tabletag);
											tmpTag = columntag;
											columntag
													.setAttribute(StringUtils
															.valueOf("Name"));
											int nameColumnStart = columntag.doStartTag();
											if (nameColumnStart == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException(
														"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (columntag.doEndTag() == Tag.SKIP_PAGE) {
												tmpTag = null;
												_releaseTags(columntag);
												return;
											}
											tmpTag = columntag.getParent();
											columntag.release();
											_writeText(response, out,
													"\r\n                ",
													block24Bytes);
											if (columntag == null)
												columntag = new ColumnTag();
											columntag
													.setPageContext(pagecontext);
											columntag.setParent(tabletag);
											tmpTag = columntag;
											columntag
													.setAttribute(StringUtils
															.valueOf("Description"));
											int descriptionColumnStart = columntag.doStartTag();
											if (descriptionColumnStart == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException(
														"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (columntag.doEndTag() == Tag.SKIP_PAGE) {
												tmpTag = null;
												_releaseTags(columntag);
												return;
											}
											tmpTag = columntag.getParent();
											columntag.release();
											_writeText(response, out,
													"\r\n                ",
													block25Bytes);
											if (columntag == null)
												columntag = new ColumnTag();
											columntag
													.setPageContext(pagecontext);
											columntag.setParent(tabletag);
											tmpTag = columntag;
											columntag
													.setAttribute(StringUtils
															.valueOf("Version"));
											int versionColumnStart = columntag.doStartTag();
											if (versionColumnStart == BodyTag.EVAL_BODY_BUFFERED) {
												throw new JspTagException(
														"Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											}
											if (columntag.doEndTag() == Tag.SKIP_PAGE) {
												tmpTag = null;
												_releaseTags(columntag);
												return;
											}
											tmpTag = columntag.getParent();
											columntag.release();
											_writeText(response, out,
													"\r\n            ",
													block26Bytes);
										} while (tabletag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
									}
									// Ends the table after its body loop, then releases it and
									// returns tmpTag to the page tag.
									if (tabletag.doEndTag() == Tag.SKIP_PAGE) {
										tmpTag = null;
										_releaseTags(tabletag);
										return;
									}
									tmpTag = tabletag.getParent();
									tabletag.release();
									_writeText(response, out,
											"\r\n        ", block27Bytes);
								} while (pagetag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
							}
							// Ends the tags from the inside out (page, bean set, action), each one
							// only after its own body loop has finished.
							if (pagetag.doEndTag() == Tag.SKIP_PAGE) {
								tmpTag = null;
								_releaseTags(pagetag);
								return;
							}
							tmpTag = pagetag.getParent();
							pagetag.release();
							_writeText(response, out, "\r\n    ", block28Bytes);
						} while (declarebeansettag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
					}
					// After the bean-set tag ends, tmpTag returns to the action tag.
					if (declarebeansettag.doEndTag() == Tag.SKIP_PAGE) {
						tmpTag = null;
						_releaseTags(declarebeansettag);
						return;
					}
					tmpTag = declarebeansettag.getParent();
					declarebeansettag.release();
					_writeText(response, out, "\r\n", block29Bytes);
				} while (actiontag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			// The action tag ends last. A SKIP_PAGE result here only stops the page before the
			// final line break.
			if (actiontag.doEndTag() == Tag.SKIP_PAGE) {
				tmpTag = null;
				_releaseTags(actiontag);
				return;
			}
			tmpTag = actiontag.getParent();
			actiontag.release();
			// Looks up the "action" attribute once more after the action tag has been released.
			ListMBeansAction listmbeansaction2 = (ListMBeansAction) pagecontext
					.findAttribute("action");
			_writeText(response, out, "\r\n", block30Bytes);
		} catch (Throwable throwable) {
			// Pops body writers until out is back to the base writer; the loop body is empty
			// because the pop happens in the update step. This runs before the error page is
			// invoked, so its output goes to the base writer.
			for (; out != null && out != originalOut; out = pagecontext.popBody())
				;
			// Releases whatever chain was open when the failure happened. It does nothing if the
			// failure came before the first tag or after the last release.
			_releaseTags(tmpTag);
			// Hands the failure to the page context, which dispatches to the "/common/error.jsp"
			// page configured above.
			pagecontext.handlePageException(throwable);
		}
	}
}
