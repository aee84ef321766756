/*
 * Renders a security console page for one realm-adapter auditor MBean by driving a fixed tree of
 * custom tag handlers and writing the whitespace between them. `_jspService` opens an action tag
 * that publishes an `MBeanDialogAction` as the page attribute "action". It then declares that
 * action's MBean and nests a page tag, a dialog and two sections. The "general" section shows
 * reflecting controls for Name, Description and Version. The "details" section holds an
 * include-attributes tag with five exclude-attribute children. Staleness checks, pre-encoded text
 * blocks and tag release on early exit or error are handled by the static helpers.
 */
package weblogic.management.console.webapp._security;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet class for the page; the container can ask it whether its source resource is stale
 * through `_isStale` or `_staticIsStale`.
 */
public final class __realmadapterauditor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Releases a tag and then each ancestor reached through `getParent`, stopping when the parent
	 * is null; passing null does nothing.
	 */
	private static void _releaseTags(Tag t) {
		while(t != null) {
			// The current tag is kept before stepping up, because its parent must be read first
			// and the tag is released afterwards.
			Tag parent = t;
			t = t.getParent();
			try {
				// Any exception from a single `release` is swallowed so the rest of the ancestor
				// chain is still released.
				parent.release();
			} catch (Exception x) {
			}
		}
	}

    /**
     * Looks up the stale checker from the servlet context and reports true only when that checker
     * says the page resource is stale for the recorded arguments.
     */
    public boolean _isStale() {
    	  // The servlet context is cast directly, so this only works when the container's context
    	  // implements `StaleChecker`; otherwise a `ClassCastException` is thrown.
    	  weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		  long t;

		  t = 0;

        // A single resource path is checked, so a change to that path alone can make the page
        // stale.
        if (sc.isResourceStale("/security/RealmAdapterAuditor.jsp", 1147667510419l, "8.1.6.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Same check as `_isStale`, but with a checker supplied by the caller, so it can run without a
     * servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		  long t;

		  t = 0;

        if (sc.isResourceStale("/security/RealmAdapterAuditor.jsp", 1147667510419l, "8.1.6.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Writes one template text block. When the pre-encoded bytes can be used it hands both forms
     * to the `ByteWriter`; otherwise it prints the string and lets the writer encode it.
     */
    private static void _writeText(javax.servlet.ServletResponse response,javax.servlet.jsp.JspWriter out,String ascii,byte[] bytes)
	throws java.io.IOException
    {
	    // The bytes are encoded in Cp1252, so they are only reused when encoding succeeded at
	    // class load and the response uses one of the encodings accepted below; `out` must then be
	    // a `ByteWriter` or the cast fails.
	    if( !_WL_ENCODED_BYTES_OK ||
		_hasEncodingChanged(response)
		) {
		out.print(ascii);
	    } else {
		((weblogic.servlet.jsp.ByteWriter) out).write(bytes, ascii);
	    }
    }

    /**
     * Returns false when the response character encoding is one of the accepted single-byte names
     * and true for anything else. For example, "UTF-8" gives true, so `_writeText` falls back to
     * printing strings.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
	String enc = response.getCharacterEncoding();
	if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
		|| "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
		return false;
	} else if ("Cp1252".equals(enc)) {
		return false;
	} else {
		return true;
	}
}

    /**
     * Declared before every `_wl_blockNBytes` field, so its `true` initializer runs first in
     * static initialization. A failing `_getBytes` can then set it to false without being
     * overwritten; moving it below those fields would undo that.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Encoding used once, at class load, to turn each text block into bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Each `_wl_blockN` string is a literal run of line breaks and indentation emitted between
     * tags, paired with its bytes in `_wl_blockNBytes`.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n";
	/**
	 * Encodes one text block with the fixed encoding. If that encoding is unsupported, it disables
	 * byte output for the whole class and returns null.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException uee) {
			// Once false this flag is never set back to true, so every later `_writeText` prints
			// strings and never touches the null byte arrays.
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

    /**
     * Runs during static initialization, after `_WL_ENCODED_BYTES_OK` has been set to true.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 ="\r\n    ";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\r\n        ";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\r\n            ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\r\n                        ";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\r\n                        ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\r\n                        ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\r\n                    ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\r\n                ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\r\n                ";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="\r\n                        ";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\r\n                    ";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\r\n                ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\r\n            ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 ="\r\n        ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 ="\r\n    ";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 ="\r\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    /**
     * Trailing block written after the action tag closes, at the end of the page.
     */
    private static final String _wl_block17 ="\r\n\r\n\r\n\r\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);




/**
 * Renders the page. Each tag is handled in the same order: set page context and parent, set
 * attributes, call `doStartTag`, loop the body while `doAfterBody` returns `EVAL_BODY_AGAIN`, then
 * `doEndTag` and `release`. A `SKIP_PAGE` from any `doEndTag` releases the open tag chain and
 * returns without writing the rest of the page.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
	getServletConfig().getServletContext();

	// One handler variable per tag kind. Each is created on first use and reused for later
	// occurrences of the same kind, with context, parent and attributes set again before each use.
	weblogic.management.console.tags.deprecated.ActionTag action_tag = null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag declare_bean = null;
	weblogic.management.console.tags.deprecated.PageTag page_5 = null;
	weblogic.management.console.tags.form.ReflectingControlTag reflect = null;
	weblogic.management.console.tags.form.DialogTag section = null;
	weblogic.management.console.tags.form.DialogTag dialog = null;
	weblogic.management.console.tags.form.ExcludeAttributeTag exclude_attribute = null;
	weblogic.management.console.tags.form.IncludeAttributesTag include_attribute = null;
	weblogic.management.console.tags.form.ThreeColumnFormTag row = null;

	// Innermost tag currently open. On success it is moved back to the parent after each release,
	// so the catch block can release exactly the tags still open.
	javax.servlet.jsp.tagext.Tag _activeTag = null;

	JspFactory _jspxFactory = JspFactory.getDefaultFactory();
	// Binds this request to an error page, requires a session, and uses an 8192-byte auto-flushing
	// buffer; exceptions passed to `handlePageException` below go to "/common/error.jsp".
	javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	JspWriter out = pageContext.getOut();
	// Remembered so the catch block can pop pushed body contents until `out` is the page's own
	// writer again.
	JspWriter _originalOut = out;
	// Creates a session when the request has none.
	request.getSession(true);

	try {

		_writeText(response, out, _wl_block0, _wl_block0Bytes);

		// `action_tag` is always null here, so this creates the handler; the same pattern guards
		// every tag below.
		if (action_tag == null){
			action_tag = new weblogic.management.console.tags.deprecated.ActionTag();
		}
		action_tag.setPageContext(pageContext);
		// Null parent marks this as the outermost tag, which ends the release chain in
		// `_releaseTags`.
		action_tag.setParent((javax.servlet.jsp.tagext.Tag)null);
		_activeTag = action_tag;

		action_tag.setId(StringUtils.valueOf("action"));

		// The action tag is given the `MBeanDialogAction` class name and the id "action", under
		// which the action object is later read from the page context.
		action_tag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

		int evalDoAfterBody;

		int evalDoStartTag;

		evalDoStartTag = action_tag.doStartTag();

		// `ActionTag` is handled as a plain tag with no body buffering, so a buffered-body result
		// is rejected with an exception instead of being pushed.
		if(evalDoStartTag == BodyTag.EVAL_BODY_BUFFERED)
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		// Read after `doStartTag`, because the start of the action tag is what makes the "action"
		// attribute available.
		MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");

		// When start returns `SKIP_BODY`, the whole form is skipped and control goes straight to
		// `doEndTag`.
		if(evalDoStartTag != Tag.SKIP_BODY) {
			do {
					// Re-read on every body pass, so each iteration works with whatever object the
					// action tag currently exposes.
					action = (MBeanDialogAction) pageContext.findAttribute("action");

					_writeText(response, out, _wl_block1, _wl_block1Bytes);

					if (declare_bean == null){
						declare_bean = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
					}
					declare_bean.setPageContext(pageContext);
					declare_bean.setParent(action_tag);
					_activeTag = declare_bean;

					// Bean and class come from the action, so the declared bean follows the MBean
					// chosen by the action.
					declare_bean.setBean(action.getMBean());

					declare_bean.setClass(action.getMBeanClass());

					int evalDoAfterBody7;

					int evalDoStartTag1;

					evalDoStartTag1 = declare_bean.doStartTag();

					if(evalDoStartTag1 == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

					if(evalDoStartTag1 != Tag.SKIP_BODY) {
						do {


							_writeText(response, out, _wl_block2, _wl_block2Bytes);

							// Page tag nested inside the declared bean; it wraps the dialog.
							if (page_5 == null){
								page_5 = new weblogic.management.console.tags.deprecated.PageTag();
							}
							page_5.setPageContext(pageContext);
							page_5.setParent(declare_bean);
							_activeTag = page_5;


							int evalDoStartTag2;

							evalDoStartTag2 = page_5.doStartTag();

							if(evalDoStartTag2 == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

							if(evalDoStartTag2 != Tag.SKIP_BODY) {
								do {


									_writeText(response, out, _wl_block3, _wl_block3Bytes);

									if (dialog == null){
										dialog = new weblogic.management.console.tags.form.DialogTag();
									}
									dialog.setPageContext(pageContext);
									dialog.setParent(page_5);
									_activeTag = dialog;


									int evalDoAfterBody1;

									int evalDoStartTag3;

									// `DialogTag` may buffer its body: if start returns
									// `EVAL_BODY_BUFFERED`, output is redirected into a pushed
									// `BodyContent` until the matching finally pops it.
									evalDoStartTag3 = dialog.doStartTag();

									if(evalDoStartTag3 != Tag.SKIP_BODY) {
										if(evalDoStartTag3 == BodyTag.EVAL_BODY_BUFFERED) {
											// After `pushBody`, `out` is the tag's body content,
											// so text written inside this body goes to the tag
											// rather than the response.
											out = pageContext.pushBody();
											dialog.setBodyContent((BodyContent) out);
											dialog.doInitBody();
										}
										// The try ensures the pushed body is popped even when an
										// inner tag throws or returns `SKIP_PAGE`.
										try {
											do {


												out.print("\r\n                ");

												if (section == null){
													section = new weblogic.management.console.tags.form.DialogTag();
												}
												section.setPageContext(pageContext);
												section.setParent(dialog);
												_activeTag = section;

												// First section, named "general", holding one
												// three-column row of reflecting controls.
												section.setName(StringUtils.valueOf("general"));

												int evalDoAfterBody2;

												int evalDoStartTag4;

												evalDoStartTag4 = section.doStartTag();

												if(evalDoStartTag4 != Tag.SKIP_BODY) {
													if(evalDoStartTag4 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														section.setBodyContent((BodyContent) out);
														section.doInitBody();
													}
													try {
														do {


															out.print("\r\n                    ");

															if (row == null){
																row = new weblogic.management.console.tags.form.ThreeColumnFormTag();
															}
															row.setPageContext(pageContext);
															row.setParent(section);
															_activeTag = row;


															int evalDoAfterBody3;

															int evalDoStartTag5;

															// `ThreeColumnFormTag` is treated as a non-buffering
															// tag, like `ActionTag` above.
															evalDoStartTag5 = row.doStartTag();

															if(evalDoStartTag5 == BodyTag.EVAL_BODY_BUFFERED)
																throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

															if(evalDoStartTag5 != Tag.SKIP_BODY) {
																do {


																	_writeText(response, out, _wl_block4, _wl_block4Bytes);

																	// First reflecting control, for the attribute
																	// "Name"; the same handler is then reused for
																	// "Description" and "Version".
																	if (reflect == null){
																		reflect = new weblogic.management.console.tags.form.ReflectingControlTag();
																	}
																	reflect.setPageContext(pageContext);
																	reflect.setParent(row);
																	_activeTag = reflect;

																	reflect.setAttribute(StringUtils.valueOf("Name"));

																	// The start result is passed to
																	// `StandardTagLib.fakeEmptyBodyTag`, because this
																	// tag occurrence has no body of its own.
																	StandardTagLib.fakeEmptyBodyTag(pageContext,reflect,reflect.doStartTag(),true);

																	// On `SKIP_PAGE` the chain from this control up to
																	// the action tag is released, and the enclosing
																	// finally blocks still pop any pushed bodies on the
																	// way out.
																	if (reflect.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(reflect);
																		return;
																	}
																	// On normal completion `_activeTag` moves back to
																	// the row before release, so a later error never
																	// re-releases this control.
																	_activeTag = reflect.getParent();
																	reflect.release();


																	_writeText(response, out, _wl_block5, _wl_block5Bytes);

																	// `reflect` is already set here, so the existing
																	// handler is reconfigured rather than replaced.
																	if (reflect == null){
																		reflect = new weblogic.management.console.tags.form.ReflectingControlTag();
																	}
																	reflect.setPageContext(pageContext);
																	reflect.setParent(row);
																	_activeTag = reflect;

																	reflect.setAttribute(StringUtils.valueOf("Description"));

																	StandardTagLib.fakeEmptyBodyTag(pageContext,reflect,reflect.doStartTag(),true);

																	if (reflect.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(reflect);
																		return;
																	}
																	_activeTag = reflect.getParent();
																	reflect.release();


																	_writeText(response, out, _wl_block6, _wl_block6Bytes);

																	if (reflect == null){
																		reflect = new weblogic.management.console.tags.form.ReflectingControlTag();
																	}
																	reflect.setPageContext(pageContext);
																	reflect.setParent(row);
																	_activeTag = reflect;

																	reflect.setAttribute(StringUtils.valueOf("Version"));

																	StandardTagLib.fakeEmptyBodyTag(pageContext,reflect,reflect.doStartTag(),true);

																	if (reflect.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(reflect);
																		return;
																	}
																	_activeTag = reflect.getParent();
																	reflect.release();


																	_writeText(response, out, _wl_block7, _wl_block7Bytes);

																	// The row repeats its body, with all three controls,
																	// while `doAfterBody` asks for another pass.
																	evalDoAfterBody3 = row.doAfterBody();

																} while (evalDoAfterBody3 == BodyTag.EVAL_BODY_AGAIN);
															}

															if(row.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(row);
																return;
															}
															_activeTag = row.getParent();
															row.release();


															_writeText(response, out, _wl_block8, _wl_block8Bytes);

															evalDoAfterBody2 = section.doAfterBody();

														} while (evalDoAfterBody2 == BodyTag.EVAL_BODY_AGAIN);

													} finally {
														// The literal 2 is `EVAL_BODY_BUFFERED`, so the body
														// is popped only when this section's start actually
														// pushed one.
														if (evalDoStartTag4 == 2)
															out = pageContext.popBody();
													}
												}

												if(section.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(section);
													return;
												}
												_activeTag = section.getParent();
												section.release();


												// The same section handler is reused for the second
												// section after release.
												_writeText(response, out, _wl_block9, _wl_block9Bytes);

												if (section == null){
													section = new weblogic.management.console.tags.form.DialogTag();
												}
												section.setPageContext(pageContext);
												section.setParent(dialog);
												_activeTag = section;

												// Second section, named "details", listing
												// attributes through an include-attributes tag.
												section.setName(StringUtils.valueOf("details"));

												int evalDoAfterBody4;

												int evalDoStartTag6;

												evalDoStartTag6 = section.doStartTag();

												if(evalDoStartTag6 != Tag.SKIP_BODY) {
													if(evalDoStartTag6 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														section.setBodyContent((BodyContent) out);
														section.doInitBody();
													}
													try {
														do {


															out.print("\r\n                    ");

															if (row == null){
																row = new weblogic.management.console.tags.form.ThreeColumnFormTag();
															}
															row.setPageContext(pageContext);
															row.setParent(section);
															_activeTag = row;


															int evalDoAfterBody5;

															int evalDoStartTag7;

															evalDoStartTag7 = row.doStartTag();

															if(evalDoStartTag7 == BodyTag.EVAL_BODY_BUFFERED)
																throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

															if(evalDoStartTag7 != Tag.SKIP_BODY) {
																do {


																	_writeText(response, out, _wl_block10, _wl_block10Bytes);

																	if (include_attribute == null){
																		include_attribute = new weblogic.management.console.tags.form.IncludeAttributesTag();
																	}
																	include_attribute.setPageContext(pageContext);
																	include_attribute.setParent(row);
																	_activeTag = include_attribute;

																	// Text id set on the include tag; it is passed as a
																	// key, not shown text.
																	include_attribute.setNullTextId(StringUtils.valueOf("message.nodetails"));

																	int evalDoAfterBody6;

																	int evalDoStartTag8;

																	evalDoStartTag8 = include_attribute.doStartTag();

																	// Include-attributes tag may buffer its body, like
																	// the dialog and sections.
																	if(evalDoStartTag8 != Tag.SKIP_BODY) {
																		if(evalDoStartTag8 == BodyTag.EVAL_BODY_BUFFERED) {
																			out = pageContext.pushBody();
																			include_attribute.setBodyContent((BodyContent) out);
																			include_attribute.doInitBody();
																		}
																		try {
																			do {


																				// Each of the five exclude tags below sets one
																				// attribute name on the same reused handler: Name,
																				// ProviderClassName, Description, Version and Realm.
																				out.print("\r\n                            ");

																				if (exclude_attribute == null){
																					exclude_attribute = new weblogic.management.console.tags.form.ExcludeAttributeTag();
																				}
																				exclude_attribute.setPageContext(pageContext);
																				exclude_attribute.setParent(include_attribute);
																				_activeTag = exclude_attribute;

																				exclude_attribute.setName(StringUtils.valueOf("Name"));

																				// A start result of 2 (`EVAL_BODY_BUFFERED`) is
																				// rejected because `ExcludeAttributeTag` is handled
																				// as a plain tag.
																				if (exclude_attribute.doStartTag() == 2) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}

																				if(exclude_attribute.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(exclude_attribute);
																					return;
																				}
																				_activeTag = exclude_attribute.getParent();
																				exclude_attribute.release();


																				out.print("\r\n                            ");

																				// Reuse of the exclude handler follows the same
																				// reconfigure-and-release order as the reflecting
																				// controls.
																				if (exclude_attribute == null){
																					exclude_attribute = new weblogic.management.console.tags.form.ExcludeAttributeTag();
																				}
																				exclude_attribute.setPageContext(pageContext);
																				exclude_attribute.setParent(include_attribute);
																				_activeTag = exclude_attribute;

																				exclude_attribute.setName(StringUtils.valueOf("ProviderClassName"));

																				if (exclude_attribute.doStartTag() == 2) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}

																				if(exclude_attribute.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(exclude_attribute);
																					return;
																				}
																				_activeTag = exclude_attribute.getParent();
																				exclude_attribute.release();


																				out.print("\r\n                            ");

																				if (exclude_attribute == null){
																					exclude_attribute = new weblogic.management.console.tags.form.ExcludeAttributeTag();
																				}
																				exclude_attribute.setPageContext(pageContext);
																				exclude_attribute.setParent(include_attribute);
																				_activeTag = exclude_attribute;

																				exclude_attribute.setName(StringUtils.valueOf("Description"));

																				if (exclude_attribute.doStartTag() == 2) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}

																				if(exclude_attribute.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(exclude_attribute);
																					return;
																				}
																				_activeTag = exclude_attribute.getParent();
																				exclude_attribute.release();


																				out.print("\r\n                            ");

																				if (exclude_attribute == null){
																					exclude_attribute = new weblogic.management.console.tags.form.ExcludeAttributeTag();
																				}
																				exclude_attribute.setPageContext(pageContext);
																				exclude_attribute.setParent(include_attribute);
																				_activeTag = exclude_attribute;

																				exclude_attribute.setName(StringUtils.valueOf("Version"));

																				if (exclude_attribute.doStartTag() == 2) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}

																				if(exclude_attribute.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(exclude_attribute);
																					return;
																				}
																				_activeTag = exclude_attribute.getParent();
																				exclude_attribute.release();


																				out.print("\r\n                            ");

																				if (exclude_attribute == null){
																					exclude_attribute = new weblogic.management.console.tags.form.ExcludeAttributeTag();
																				}
																				exclude_attribute.setPageContext(pageContext);
																				exclude_attribute.setParent(include_attribute);
																				_activeTag = exclude_attribute;

																				// Realm is the last name set before the include
																				// tag's body ends.
																				exclude_attribute.setName(StringUtils.valueOf("Realm"));

																				if (exclude_attribute.doStartTag() == 2) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}

																				if(exclude_attribute.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(exclude_attribute);
																					return;
																				}
																				_activeTag = exclude_attribute.getParent();
																				exclude_attribute.release();


																				out.print("\r\n                        ");

																				// The five exclusions are emitted again on each
																				// extra pass the include tag requests.
																				evalDoAfterBody6 = include_attribute.doAfterBody();

																			} while (evalDoAfterBody6 == BodyTag.EVAL_BODY_AGAIN);

																		} finally {
																			// Restores `out` to the row-level writer whether the
																			// body finished, returned early or threw.
																			if (evalDoStartTag8 == 2)
																				out = pageContext.popBody();
																		}
																	}

																	if(include_attribute.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(include_attribute);
																		return;
																	}
																	_activeTag = include_attribute.getParent();
																	include_attribute.release();


																	_writeText(response, out, _wl_block11, _wl_block11Bytes);

																	// The row wraps only the include tag in this
																	// section.
																	evalDoAfterBody5 = row.doAfterBody();

																} while (evalDoAfterBody5 == BodyTag.EVAL_BODY_AGAIN);
															}

															if(row.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(row);
																return;
															}
															_activeTag = row.getParent();
															row.release();


															_writeText(response, out, _wl_block12, _wl_block12Bytes);

															evalDoAfterBody4 = section.doAfterBody();

														} while (evalDoAfterBody4 == BodyTag.EVAL_BODY_AGAIN);

													} finally {
														if (evalDoStartTag6 == 2)
															out = pageContext.popBody();
													}
												}

												if(section.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(section);
													return;
												}
												_activeTag = section.getParent();
												section.release();


												_writeText(response, out, _wl_block13, _wl_block13Bytes);

												// The dialog's own body loop covers both sections.
												evalDoAfterBody1 = dialog.doAfterBody();

											} while (evalDoAfterBody1 == BodyTag.EVAL_BODY_AGAIN);

										} finally {
											// Pops the dialog's buffered body last, after both
											// sections have already restored their own writers.
											if (evalDoStartTag3 == 2)
												out = pageContext.popBody();
										}
									}

									if(dialog.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(dialog);
										return;
									}
									_activeTag = dialog.getParent();
									dialog.release();


									_writeText(response, out, _wl_block14, _wl_block14Bytes);

									// `evalDoAfterBody` is shared with the outer action-tag loop;
									// this is safe because the outer loop reassigns it before its
									// own test.
									evalDoAfterBody = page_5.doAfterBody();

								} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
							}

							if(page_5.doEndTag() == Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(page_5);
								return;
							}
							_activeTag = page_5.getParent();
							page_5.release();


							_writeText(response, out, _wl_block15, _wl_block15Bytes);

							// Controls whether the declared bean renders its page again.
							evalDoAfterBody7 = declare_bean.doAfterBody();

						} while (evalDoAfterBody7 == BodyTag.EVAL_BODY_AGAIN);
					}

					if(declare_bean.doEndTag() == Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(declare_bean);
						return;
					}
					_activeTag = declare_bean.getParent();
					declare_bean.release();


					_writeText(response, out, _wl_block16, _wl_block16Bytes);

					// Overwrites the value left by the page-tag loop, and this value decides
					// whether the action body repeats.
					evalDoAfterBody = action_tag.doAfterBody();

			} while(evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);

		}

		// The action tag's end is the last point where `SKIP_PAGE` can stop output.
		if(action_tag.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(action_tag);
			return;
		}
		_activeTag = action_tag.getParent();
		action_tag.release();
		// Read after the action tag has been released.
		MBeanDialogAction	dialogAction	= (MBeanDialogAction)pageContext.findAttribute("action");

			// Final text block, written only when no tag ended the page early.
			_writeText(response, out, _wl_block17, _wl_block17Bytes);


	} catch (Throwable e) {
		while (out != null && out != _originalOut) out = pageContext.popBody();
		// The body stack has been unwound by now; releasing from `_activeTag` covers only the tags
		// still open at the failure point, and a null value releases nothing.
		_releaseTags(_activeTag);
		// Hands the error to the page context, which uses the error page bound at creation.
		pageContext.handlePageException(e);
	}
}
}
