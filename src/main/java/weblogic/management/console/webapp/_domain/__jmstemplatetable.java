/*
 * Renders an HTML page that lists JMS template MBeans as a table. Static whitespace runs are
 * written between nested custom tags. _jspService takes each tag through the tag lifecycle in
 * strict nesting order: an action tag exposes a ListMBeansAction under the attribute "action", and
 * its bean collection feeds a bean-set tag, a page tag, two intro texts, header links and a table
 * of columns. The local currentTag tracks the innermost open tag, so an early SKIP_PAGE return or
 * a thrown error can release that tag and its ancestors through releaseTags. Text output goes
 * through writeText, which writes pre-encoded Cp1252 bytes when the response charset allows and
 * prints the String otherwise. _isStale and _staticIsStale report whether
 * /domain/JMSTemplateTable.jsp has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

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
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Per-request state lives only in _jspService locals. The one static field that can change is
 * encodedBytesOk, and it is written only when Cp1252 encoding fails while the class initializes.
 */
public final
class __jmstemplatetable extends JspBase implements StaleIndicator
{
	// Release tags in case of the page
	// being thrown before releasing its tags
	private static void releaseTags(Tag parent)
	{
		// Walks from the given tag up through getParent and releases each tag on the way. A null
		// start, such as when no tag is open yet, makes this a no-op.
		while (parent != null)
		{
			Tag tmptag = parent;
			// The parent is read before release() so that the walk does not depend on what release
			// leaves in the tag's parent field.
			parent = parent.getParent();

			try
			{
				// A failed release is swallowed, so the remaining ancestors are still released and
				// the caller's own exception is not replaced by this one.
				tmptag.release();
			}
			catch (Exception e) {}
		}
	}

	// track resource changes
	public boolean _isStale()
	{
		// Casts the servlet context to StaleChecker. In a container whose context does not
		// implement that interface, this throws ClassCastException.
		StaleChecker sc = (StaleChecker)this.getServletConfig().getServletContext();
		Object pageContext = null;
		long lastModified = 0L;

		// Returns true when the checker reports a change against the recorded timestamp. The
		// literal arguments here match those in _staticIsStale, so both checks agree.
		if (sc.isResourceStale("/domain/JMSTemplateTable.jsp",
							   1147667507216L,
							   "8.1.6.0",
							   "America/Los_Angeles"))
		{
			return true;
		}

		return false;
	}

	// track resource changes
	public static boolean _staticIsStale(StaleChecker checker)
	{
		Object pageContext = null;
		long lastModified = 0L;

		// Runs the same check as _isStale against a caller-supplied checker, so it needs no
		// instance or servlet config.
		if (checker.isResourceStale("/domain/JMSTemplateTable.jsp",
									1147667507216L,
									"8.1.6.0",
									"America/Los_Angeles"))
		{
			return true;
		}

		return false;
	}

	// write encoded bytes if possible
	private static void writeText(ServletResponse response, JspWriter out, String s, byte[] encodedBytes)
	throws IOException
	{
		// quick check to avoid method call
        if (!encodedBytesOk || hasEncodingChanged(response))
		{
			// This String path is taken when Cp1252 encoding failed at class load, in which case
			// the block byte arrays are null, or when the response charset is not one the
			// precomputed bytes suit. For example, "UTF-8" leads here. The else branch casts out
			// to ByteWriter, so it assumes the page writer implements that interface.
			out.print(s);
		}
		else
		{
			((ByteWriter)out).write(encodedBytes, s);
		}
	}

	// determines if encoding has changed since the beginning of page processing
	private static boolean hasEncodingChanged(ServletResponse response)
	{
        // A null encoding matches none of the names below, so it counts as changed and the text is
        // printed rather than written as bytes.
        String encoding = response.getCharacterEncoding();

		// Only these names are treated as compatible with the Cp1252 bytes. For example,
		// "ISO-8859-1" returns false and writeText writes the stored bytes, while "Shift_JIS"
		// returns true and the String is printed.
		if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) ||  "ASCII".equals(encoding))
		{
			return false;
		}
		else if ("Cp1252".equals(encoding))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	// encoded text containers
	private static boolean encodedBytesOk = true;
	/**
	 * Charset used once at class load to encode every block. The resulting bytes are used only
	 * when the response charset is in the list checked by hasEncodingChanged.
	 */
	private static final String originalEncoding = "Cp1252";
	private static final String block0 = "\r\n\r\n";
	/**
	 * Encodes with originalEncoding. If the JVM lacks that charset, it clears encodedBytesOk and
	 * returns null. writeText tests the flag before using any array, so the null arrays are never
	 * written.
	 */
	private static byte[] getBytes(String s)
	{
		try
		{
			return s.getBytes(originalEncoding);
		}
		catch (UnsupportedEncodingException e)
		{
			__jmstemplatetable.encodedBytesOk = false;
			return null;
		}
	}
	/**
	 * Static initializers run in declaration order, so encodedBytesOk is already true when this
	 * first getBytes call runs. A failure here stays recorded, because nothing sets the flag back
	 * to true afterwards.
	 */
	private static final byte[] block0Bytes = getBytes(block0);
	/**
	 * Each blockN string is paired with blockNBytes, its Cp1252 encoding, and writeText always
	 * receives a matching pair. Changing a string without its byte array would make the byte path
	 * and the String path write different text.
	 */
	private static final String block1 = "\r\n\r\n";
	private static final byte[] block1Bytes = getBytes(block1);
	private static final String block2 = "\r\n  ";
	private static final byte[] block2Bytes = getBytes(block2);
	private static final String block3 = "\r\n  ";
	private static final byte[] block3Bytes = getBytes(block3);
	private static final String block4 = "\r\n  ";
	private static final byte[] block4Bytes = getBytes(block4);
	private static final String block5 = "\r\n  \t";
	private static final byte[] block5Bytes = getBytes(block5);
	private static final String block6 = "\r\n    ";
	private static final byte[] block6Bytes = getBytes(block6);
	private static final String block7 = "\r\n\t\t";
	private static final byte[] block7Bytes = getBytes(block7);
	private static final String block8 = "\r\n\t    ";
	private static final byte[] block8Bytes = getBytes(block8);
	private static final String block9 = "\r\n\t      ";
	private static final byte[] block9Bytes = getBytes(block9);
	private static final String block10 = "\r\n\t      ";
	private static final byte[] block10Bytes = getBytes(block10);
	private static final String block11 = "\r\n\t      ";
	private static final byte[] block11Bytes = getBytes(block11);
	private static final String block12 = "\r\n\t      ";
	private static final byte[] block12Bytes = getBytes(block12);
	private static final String block13 = "\r\n\t      ";
	private static final byte[] block13Bytes = getBytes(block13);
	private static final String block14 = "\r\n\t      ";
	private static final byte[] block14Bytes = getBytes(block14);
	private static final String block15 = "\r\n\t      ";
	private static final byte[] block15Bytes = getBytes(block15);
	private static final String block16 = "\r\n\t      ";
	private static final byte[] block16Bytes = getBytes(block16);
	private static final String block17 = "\r\n\t      ";
	private static final byte[] block17Bytes = getBytes(block17);
	private static final String block18 = "\r\n\t      ";
	private static final byte[] block18Bytes = getBytes(block18);
	/**
	 * The only block holding two line breaks. It is written between the last required column and
	 * the first optional column.
	 */
	private static final String block19 = "\r\n\t\r\n\t        ";
	private static final byte[] block19Bytes = getBytes(block19);
	private static final String block20 = "\r\n\t        ";
	private static final byte[] block20Bytes = getBytes(block20);
	private static final String block21 = "\r\n\t        ";
	private static final byte[] block21Bytes = getBytes(block21);
	private static final String block22 = "\r\n\t        ";
	private static final byte[] block22Bytes = getBytes(block22);
	private static final String block23 = "\r\n\t        ";
	private static final byte[] block23Bytes = getBytes(block23);
	private static final String block24 = "\r\n\t        ";
	private static final byte[] block24Bytes = getBytes(block24);
	private static final String block25 = "\r\n\t        ";
	private static final byte[] block25Bytes = getBytes(block25);
	private static final String block26 = "\r\n\t        ";
	private static final byte[] block26Bytes = getBytes(block26);
	private static final String block27 = "\r\n\t        ";
	private static final byte[] block27Bytes = getBytes(block27);
	private static final String block28 = "\r\n\t          ";
	private static final byte[] block28Bytes = getBytes(block28);
	private static final String block29 = "\r\n\t        ";
	private static final byte[] block29Bytes = getBytes(block29);
	private static final String block30 = "\r\n\t    ";
	private static final byte[] block30Bytes = getBytes(block30);
	private static final String block31 = "\r\n\t";
	private static final byte[] block31Bytes = getBytes(block31);
	private static final String block32 = "\r\n ";
	private static final byte[] block32Bytes = getBytes(block32);
	private static final String block33 = "\r\n";
	private static final byte[] block33Bytes = getBytes(block33);
	private static final String block34 = "\r\n";
	private static final byte[] block34Bytes = getBytes(block34);


	/**
	 * Renders one request. Every tag handler is a local that starts null, is built on first use
	 * and is reused for later tags of the same kind within this request.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
	{
	getServletConfig().getServletContext();

	Tag currentTag = null;
	CreateLinkTag createLinkTag = null;
	PageTag pageTag = null;
	CheckAuthorizationTag checkAuthTag = null;
	ColumnTag columnTag = null;
	ColumnTag optionalColumnTag = null;
	ColumnTag toolsColumnTag = null;
	DeclareBeanSetTag declareBeanSetTag = null;
	HeaderLinksTag headerLinksTag = null;
	TableTag tableTag = null;
	IntroTextTag introTextTag = null;
	ActionTag actionTag = null;
	JspWriter out = null;
	__jmstemplatetable page = this;
	// The factory arguments set /common/error.jsp as the error page, request a session, an
	// 8192-byte buffer and auto-flush. handlePageException in the catch block sends errors to that
	// error page.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true,8192,true);

	out = pageContext.getOut();
	// Kept so the catch block can pop any pushed body writers until out is this writer again.
	JspWriter originalOut = out;
	// Creates the session if absent before any page text is written, while response headers can
	// still carry a new session cookie.
	request.getSession(true);


		try
		{

			// body text
			writeText(response, out, block0, block0Bytes);

			// body text
			writeText(response, out, block1, block1Bytes);
			// On the first call the variable is null, so the handler is built here. The same null
			// guard later lets one ColumnTag instance serve ten columns in turn, and another serve
			// eight.
			if (actionTag == null) {
				actionTag = new ActionTag();
			}
			actionTag.setPageContext(pageContext);
			actionTag.setParent(null);
			currentTag = actionTag;
			// The id "action" set here is the name under which the result is read back from the
			// page context just below.
			actionTag.setId(StringUtils.valueOf("action"));
			actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			int actionResult = actionTag.doStartTag();
			// None of these tags implements BodyTag, so a buffered-body result cannot be honoured.
			// It is turned into a JspTagException, which the catch block passes to the error page.
			if (actionResult == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// findAttribute searches page, request, session and application scope in that order.
			// The cast throws if the object stored under "action" is not a ListMBeansAction.
			ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
			// On SKIP_BODY, control jumps straight to the action's doEndTag, so no bean set, intro
			// text or table is written.
			if (actionResult != Tag.SKIP_BODY) {
			do {
			// Read again at the start of every body pass, so each pass uses whatever object the
			// action tag currently exposes.
			action = (ListMBeansAction)pageContext.findAttribute("action");

			// body text
			writeText(response, out, block2, block2Bytes);
			// The collection is read once per action pass. It is given to the bean-set tag, and
			// its size decides the conditions of both intro texts.
			Collection beans = action.getBeans();

			// body text
			writeText(response, out, block3, block3Bytes);
			if (declareBeanSetTag == null) {
				declareBeanSetTag = new DeclareBeanSetTag();
			}
			declareBeanSetTag.setPageContext(pageContext);
			// Each handler's parent is the tag enclosing it, so releaseTags from any inner tag
			// walks the real nesting back to actionTag.
			declareBeanSetTag.setParent(actionTag);
			currentTag = declareBeanSetTag;
			declareBeanSetTag.setBeans(beans);
			// The same MBean class name is passed later to the table tag and the authorization
			// tag.
			declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSTemplateMBean"));
			int beanSetResult = declareBeanSetTag.doStartTag();
			if (beanSetResult == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (beanSetResult != Tag.SKIP_BODY) {
			do {

			// body text
			writeText(response, out, block4, block4Bytes);
			if (pageTag == null) {
				pageTag = new PageTag();
			}
			pageTag.setPageContext(pageContext);
			pageTag.setParent(declareBeanSetTag);
			currentTag = pageTag;
			// The page tag wraps all visible content. Everything from the intro texts to the table
			// runs once per pass of its body loop.
			int pageResult = pageTag.doStartTag();
			if (pageResult == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (pageResult != Tag.SKIP_BODY) {
			do {

			// body text
			writeText(response, out, block5, block5Bytes);
			if (introTextTag == null) {
				introTextTag = new IntroTextTag();
			}
			introTextTag.setPageContext(pageContext);
			introTextTag.setParent(pageTag);
			currentTag = introTextTag;
			introTextTag.setTextId(StringUtils.valueOf("JMSTemplate.help.table"));
			// Exactly one of the two intro texts gets a true condition, because size() is never
			// negative. With 0 beans, "JMSTemplate.help.table" gets true and the next text gets
			// false; with 3 beans it is the reverse.
			introTextTag.setConditional(beans.size() == 0);
			if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(	"Since tag class weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// On SKIP_PAGE the request ends here: this tag and all its ancestors are released, and
			// nothing after this point is written.
			if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(introTextTag);
				return;
			}
			// After a normal end, currentTag moves back to the parent before release. An error in
			// the following text output then releases from the enclosing tag instead of this
			// finished one.
			currentTag = introTextTag.getParent();
			introTextTag.release();

			// body text
			writeText(response, out, block6, block6Bytes);
			if (introTextTag == null) {
				introTextTag = new IntroTextTag();
			}
			introTextTag.setPageContext(pageContext);
			introTextTag.setParent(pageTag);
			currentTag = introTextTag;
			introTextTag.setTextId(StringUtils.valueOf("JMSTemplate.help.table2"));
			// The second intro text reuses the same handler after release(), with a fresh text id
			// and the opposite condition.
			introTextTag.setConditional(beans.size() > 0);
			if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(	"Since tag class weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(introTextTag);
				return;
			}
			currentTag = introTextTag.getParent();
			introTextTag.release();

			// body text
			writeText(response, out, block7, block7Bytes);
			if (headerLinksTag == null) {
				headerLinksTag = new HeaderLinksTag();
			}
			headerLinksTag.setPageContext(pageContext);
			headerLinksTag.setParent(pageTag);
			currentTag = headerLinksTag;
			// The header-links body holds only the create link, which runs once per pass until
			// doAfterBody stops returning EVAL_BODY_AGAIN.
			int headerLinksResult = headerLinksTag.doStartTag();
			if (headerLinksResult == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.HeaderLinksTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (headerLinksResult != Tag.SKIP_BODY) {
			do {
			if (createLinkTag == null) {
				createLinkTag = new CreateLinkTag();
			}
			createLinkTag.setPageContext(pageContext);
			createLinkTag.setParent(headerLinksTag);
			currentTag = createLinkTag;
			if (createLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// The create link has no body, so it goes straight from doStartTag to doEndTag, and
			// SKIP_PAGE ends the request just as for the other tags.
			if (createLinkTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(createLinkTag);
				return;
			}
			currentTag = createLinkTag.getParent();
			createLinkTag.release();
			} while (headerLinksTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(headerLinksTag);
				return;
			}
			currentTag = headerLinksTag.getParent();
			headerLinksTag.release();

			// body text
			writeText(response, out, block8, block8Bytes);
			if (tableTag == null) {
				tableTag = new TableTag();
			}
			tableTag.setPageContext(pageContext);
			tableTag.setParent(pageTag);
			currentTag = tableTag;
			// The table gets a fixed name, the id "template" and the MBean class. The column tags
			// below name attributes of that class.
			tableTag.setName(StringUtils.valueOf("domain_JMSTemplateTable"));
			tableTag.setId(StringUtils.valueOf("template"));
			tableTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSTemplateMBean"));
			int tableResult = tableTag.doStartTag();
			if (tableResult == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// When the table skips its body, no column tags run and only doEndTag executes.
			if (tableResult != Tag.SKIP_BODY) {
			do {

			// body text
			writeText(response, out, block9, block9Bytes);
			// The first of ten required columns. All ten reuse columnTag, are set with
			// setAttribute only, and run in the order written here, from Name through
			// DeliveryModeOverride.
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("Name"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			// release() is called before the same instance is configured for the next column, so
			// no state is carried from one column into the next.
			columnTag.release();

			// body text
			writeText(response, out, block10, block10Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("BytesMaximum"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block11, block11Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("BytesThresholdHigh"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block12, block12Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("BytesThresholdLow"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block13, block13Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("MessagesMaximum"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block14, block14Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("MessagesThresholdHigh"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block15, block15Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("MessagesThresholdLow"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block16, block16Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("PriorityOverride"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block17, block17Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("TimeToLiveOverride"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block18, block18Bytes);
			if (columnTag == null) {
				columnTag = new ColumnTag();
			}
			columnTag.setPageContext(pageContext);
			columnTag.setParent(tableTag);
			currentTag = columnTag;
			columnTag.setAttribute(StringUtils.valueOf("DeliveryModeOverride"));
			if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(columnTag);
				return;
			}
			currentTag = columnTag.getParent();
			columnTag.release();

			// body text
			writeText(response, out, block19, block19Bytes);
			// The first of eight optional columns, from DestinationKeys to MaximumMessageSize.
			// They use a separate handler that also gets setDefault with the value parsed from the
			// literal "false".
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("DestinationKeys"));
			// Boolean.valueOf on a String is true only for "true", ignoring case, so this passes
			// Boolean.FALSE.
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block20, block20Bytes);
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("ErrorDestination"));
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block21, block21Bytes);
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("RedeliveryDelayOverride"));
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block22, block22Bytes);
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("RedeliveryLimit"));
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block23, block23Bytes);
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("TimeToDeliverOverride"));
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block24, block24Bytes);
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("ExpirationPolicy"));
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block25, block25Bytes);
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("ExpirationLoggingPolicy"));
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block26, block26Bytes);
			if (optionalColumnTag == null) {
				optionalColumnTag = new ColumnTag();
			}
			optionalColumnTag.setPageContext(pageContext);
			optionalColumnTag.setParent(tableTag);
			currentTag = optionalColumnTag;
			optionalColumnTag.setAttribute(StringUtils.valueOf("MaximumMessageSize"));
			optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
			if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(optionalColumnTag);
				return;
			}
			currentTag = optionalColumnTag.getParent();
			optionalColumnTag.release();

			// body text
			writeText(response, out, block27, block27Bytes);
			// The authorization tag wraps only the tools column. When its doStartTag returns
			// SKIP_BODY, that column is left out and only its doEndTag runs.
			if (checkAuthTag == null) {
				checkAuthTag = new CheckAuthorizationTag();
			}
			checkAuthTag.setPageContext(pageContext);
			checkAuthTag.setParent(tableTag);
			currentTag = checkAuthTag;
			checkAuthTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSTemplateMBean"));
			int checkAuthResult = checkAuthTag.doStartTag();
			if (checkAuthResult == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (checkAuthResult != Tag.SKIP_BODY) {
			do {

			// body text
			writeText(response, out, block28, block28Bytes);
			if (toolsColumnTag == null) {
				toolsColumnTag = new ColumnTag();
			}
			toolsColumnTag.setPageContext(pageContext);
			// This column's parent is the authorization tag, not the table. releaseTags from here
			// therefore walks checkAuthTag, tableTag, pageTag, declareBeanSetTag and actionTag.
			toolsColumnTag.setParent(checkAuthTag);
			currentTag = toolsColumnTag;
			// A new MBeanToolsCellPrinter is built on every pass of the authorization body, with
			// both constructor flags true.
			toolsColumnTag.setCellPrinter(new MBeanToolsCellPrinter(true, true));
			if (toolsColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException(  "Since tag class weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (toolsColumnTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(toolsColumnTag);
				return;
			}
			currentTag = toolsColumnTag.getParent();
			toolsColumnTag.release();

			// body text
			writeText(response, out, block29, block29Bytes);
			} while (checkAuthTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// The authorization tag's end result is checked even when its body was skipped, so it
			// can still end the page.
			if (checkAuthTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(checkAuthTag);
				return;
			}
			currentTag = checkAuthTag.getParent();
			checkAuthTag.release();

			// body text
			writeText(response, out, block30, block30Bytes);
			} while (tableTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// Reached after doAfterBody on the table stops asking for another pass over the column
			// definitions above.
			if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(tableTag);
				return;
			}
			currentTag = tableTag.getParent();
			tableTag.release();

			// body text
			writeText(response, out, block31, block31Bytes);
			} while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// Closing order mirrors opening order, from page, bean set and action outward, so each
			// doEndTag runs only after every tag inside it has ended.
			if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(pageTag);
				return;
			}
			currentTag = pageTag.getParent();
			pageTag.release();

			// body text
			writeText(response, out, block32, block32Bytes);
			} while (declareBeanSetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// After the bean-set tag ends, currentTag returns to actionTag, the only tag still
			// open.
			if (declareBeanSetTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(declareBeanSetTag);
				return;
			}
			currentTag = declareBeanSetTag.getParent();
			declareBeanSetTag.release();

			// body text
			writeText(response, out, block33, block33Bytes);
			} while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// A SKIP_PAGE here skips only the final line-break block, since this is the outermost
			// tag.
			if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
				currentTag = null;
				releaseTags(actionTag);
				return;
			}
			currentTag = actionTag.getParent();
			actionTag.release();
			action = (ListMBeansAction)pageContext.findAttribute("action");

			// body text
			writeText(response, out, block34, block34Bytes);
		}
		catch(Throwable t)
		{
			// Tags may have pushed body writers with pushBody. Popping until the original writer
			// is back makes the error handling write to the page's real output.
			while (out != null && out != originalOut) {
				out = pageContext.popBody();
			}
			// currentTag is the innermost tag open when the failure happened, or null if none, so
			// this releases exactly the chain still open.
			releaseTags(currentTag);

			// Sends the Throwable to the error page named in getPageContext.
			pageContext.handlePageException(t);
		}
	}
}
