/*
 * Renders an administration console page that lists JMS connection factory MBeans as a table.
 * _jspService opens a page context and runs an ActionTag that publishes a ListMBeansAction under
 * "action", then reads that action's bean collection. Inside a bean-set tag and a page tag, the
 * method writes one of two intro texts depending on whether the collection is empty, a
 * header-links area with a create link, and a table. The table has six default columns, seven
 * optional columns and a tools column that only renders behind an authorization check. Fixed text
 * between tags is written through _writeText, which sends pre-encoded bytes when the response
 * charset allows it. Any Throwable unwinds the writers, releases the open tags and is passed to
 * the page context's exception handling.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;

/**
 * JSP Source: /domain/JMSConnectionFactoryTable.jsp
 */
@SuppressWarnings("all")
public final class __jmsconnectionfactorytable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Walks from rootTag up the getParent() chain and calls release() on each tag, so every
	 * still-open ancestor is released. A null rootTag does nothing. An exception from one
	 * release() is swallowed so the walk still reaches the outer tags. It is used on each
	 * SKIP_PAGE early return and in the catch block, with __parent as the start.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag rootTag)
	{
		javax.servlet.jsp.tagext.Tag nextTag = rootTag;
		while(nextTag != null) {
			javax.servlet.jsp.tagext.Tag tag = nextTag;
			// The parent is read before release() so that the walk does not depend on what
			// release() leaves in the tag.
			nextTag = tag.getParent();
			try{
				tag.release();
			} catch(Exception e){
				//nothing
			}
		}
	}

	/**
	 * Return true if the JSP source resource is stale.
	 */
	public boolean _isStale(){

		// Casts the servlet context to StaleChecker, so it throws ClassCastException if the
		// container's context does not implement that interface.
		javax.servlet.ServletContext __ctx = (javax.servlet.ServletContext)getServletConfig().getServletContext();
                StaleChecker checker = (StaleChecker)__ctx;
                Object src = null;
                long lastModified = 0L;

		// Asks whether the page resource at this path is stale compared with the recorded
		// timestamp, version string and time zone. The checker's answer is returned unchanged.
		if (checker.isResourceStale("/domain/JMSConnectionFactoryTable.jsp", 1147667506669L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the same check as _isStale, but with a checker supplied by the caller, so no servlet
	 * instance or config is needed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker){

		Object src = null;
                long lastModified = 0L;

		if (checker.isResourceStale("/domain/JMSConnectionFactoryTable.jsp", 1147667506669L, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
 /**
  * Set to false by _getBytes if the "Cp1252" charset is unsupported. After that, every block is
  * printed as text. Static fields initialise in textual order, so this field is set before the
  * block byte arrays below, and a false written during their initialisation is not overwritten.
  */
 private static boolean encodedBytesOk = true;
	/**
	 * Writes one block of fixed text. If pre-encoded bytes are usable and the response charset is
	 * one of the four accepted names, the bytes go straight to the ByteWriter; otherwise
	 * print(text) lets the writer encode the text. Every block holds only CR, LF, tab and space,
	 * which have the same byte values in all four accepted charsets. For example, a response in
	 * "UTF-8" takes the print path.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, java.lang.String text, byte[] bytes)
	throws java.io.IOException
	{
	  // The encodedBytesOk test also guards the null byte arrays that _getBytes returns on
	  // failure. The fast path casts writer to ByteWriter, so the page writer must be of that
	  // type.
	  if( encodedBytesOk && ! _hasEncodingChanged(response) )
		((ByteWriter)writer).write(bytes, text);
	  else
		writer.print(text);
	}
	/**
	 * Returns false only when the response charset name exactly equals one of the four constants.
	 * equals is case-sensitive, so "iso-8859-1" or "US-ASCII" counts as changed and takes the
	 * slower print path. A null charset matches none of the four and also returns true.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
	{
	  String currentEncoding = response.getCharacterEncoding();
	  if( ISO_8859_1.equals(currentEncoding)
	      || CP1252.equals(currentEncoding)
	      || ISO8859_1.equals(currentEncoding)
	      || ASCII.equals(currentEncoding) )
	  {
	    return false;
	  }
	  if( CP1252.equals(currentEncoding) ) return false;
	  return true;
	}

        /**
         * The charset name used to pre-encode every block. It equals CP1252, one of the names that
         * _hasEncodingChanged accepts.
         */
        private final static String start = "Cp1252";
        /**
         * Encodes one block for the fast path. On UnsupportedEncodingException it clears
         * encodedBytesOk and returns null. Because it runs during static initialisation, a failure
         * turns off the fast path for the class before any request is served.
         */
        private static byte[] _getBytes(String s)
        {
            try { return s.getBytes(start); }
            catch(java.io.UnsupportedEncodingException uee) {
              encodedBytesOk = false;
              return null;
            } 
        }

	/**
	 * The charset names that _hasEncodingChanged compares against response.getCharacterEncoding().
	 */
	private final static java.lang.String ASCII = "ASCII";
	private final static java.lang.String CP1252 = "Cp1252";
	private final static java.lang.String ISO8859_1 = "ISO8859_1";
	private final static java.lang.String ISO_8859_1 = "ISO-8859-1";

	/**
	 * Each block string is paired with its byte form. The bytes are derived from the string when
	 * the class loads, so changing a string is enough to keep the pair in step. Blocks are written
	 * in number order, interleaved with the tag calls below.
	 */
	private final static java.lang.String _wl_block0= "\r\n\r\n";
	private final static byte[] _wl_block0Bytes= _getBytes(_wl_block0);

	private final static java.lang.String _wl_block1 = "\r\n\r\n";
	private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);

	private final static java.lang.String _wl_block2= "\r\n  ";
	private final static byte[] _wl_block2Bytes= _getBytes(_wl_block2);

	private final static java.lang.String _wl_block3= "\r\n  ";
	private final static byte[] _wl_block3Bytes= _getBytes(_wl_block3);

	private final static java.lang.String _wl_block4= "\r\n  ";
	private final static byte[] _wl_block4Bytes= _getBytes(_wl_block4);

	private final static java.lang.String _wl_block5= "\r\n      ";
	private final static byte[] _wl_block5Bytes= _getBytes(_wl_block5);

	private final static java.lang.String _wl_block6= "\r\n      ";
	private final static byte[] _wl_block6Bytes= _getBytes(_wl_block6);

	private final static java.lang.String _wl_block7= "\r\n\t\t  ";
	private final static byte[] _wl_block7Bytes= _getBytes(_wl_block7);

	private final static java.lang.String _wl_block8= "\r\n\t    ";
	private final static byte[] _wl_block8Bytes= _getBytes(_wl_block8);

	private final static java.lang.String _wl_block9= "\r\n\t      ";
	private final static byte[] _wl_block9Bytes= _getBytes(_wl_block9);

	private final static java.lang.String _wl_block10= "\r\n\t      ";
	private final static byte[] _wl_block10Bytes= _getBytes(_wl_block10);

	private final static java.lang.String _wl_block11= "\r\n\t      ";
	private final static byte[] _wl_block11Bytes= _getBytes(_wl_block11);

	private final static java.lang.String _wl_block12= "\r\n\t      ";
	private final static byte[] _wl_block12Bytes= _getBytes(_wl_block12);

	private final static java.lang.String _wl_block13= "\r\n\t      ";
	private final static byte[] _wl_block13Bytes= _getBytes(_wl_block13);

	private final static java.lang.String _wl_block14= "\r\n\t      ";
	private final static byte[] _wl_block14Bytes= _getBytes(_wl_block14);

	private final static java.lang.String _wl_block15= "\r\n\t\r\n\t      ";
	private final static byte[] _wl_block15Bytes= _getBytes(_wl_block15);

	private final static java.lang.String _wl_block16= "\r\n\t      ";
	private final static byte[] _wl_block16Bytes= _getBytes(_wl_block16);

	private final static java.lang.String _wl_block17= "\r\n\t      ";
	private final static byte[] _wl_block17Bytes= _getBytes(_wl_block17);

	private final static java.lang.String _wl_block18= "\r\n\t      ";
	private final static byte[] _wl_block18Bytes= _getBytes(_wl_block18);

	private final static java.lang.String _wl_block19= "\r\n\t      ";
	private final static byte[] _wl_block19Bytes= _getBytes(_wl_block19);

	private final static java.lang.String _wl_block20= "\r\n\t      ";
	private final static byte[] _wl_block20Bytes= _getBytes(_wl_block20);

	private final static java.lang.String _wl_block21= "\r\n\t      ";
	private final static byte[] _wl_block21Bytes= _getBytes(_wl_block21);

	private final static java.lang.String _wl_block22= "\r\n\t      ";
	private final static byte[] _wl_block22Bytes= _getBytes(_wl_block22);

	private final static java.lang.String _wl_block23= "\r\n\t      ";
	private final static byte[] _wl_block23Bytes= _getBytes(_wl_block23);

	private final static java.lang.String _wl_block24= "\r\n\t         ";
	private final static byte[] _wl_block24Bytes= _getBytes(_wl_block24);

	private final static java.lang.String _wl_block25= "\r\n\t      ";
	private final static byte[] _wl_block25Bytes= _getBytes(_wl_block25);

	private final static java.lang.String _wl_block26= "\r\n\t    ";
	private final static byte[] _wl_block26Bytes= _getBytes(_wl_block26);

	private final static java.lang.String _wl_block27= "\r\n\t";
	private final static byte[] _wl_block27Bytes= _getBytes(_wl_block27);

	private final static java.lang.String _wl_block28= "\r\n ";
	private final static byte[] _wl_block28Bytes= _getBytes(_wl_block28);

	private final static java.lang.String _wl_block29= "\r\n";
	private final static byte[] _wl_block29Bytes= _getBytes(_wl_block29);

	private final static java.lang.String _wl_block30= "\r\n";
	private final static byte[] _wl_block30Bytes= _getBytes(_wl_block30);


	/**
	 * Renders the page. The nesting is ActionTag, then DeclareBeanSetTag, then PageTag, and inside
	 * PageTag come IntroTextTag twice, HeaderLinksTag, and TableTag with its columns. Each tag is
	 * started, its body repeated as long as doAfterBody asks, and ended in inner-to-outer order. A
	 * SKIP_PAGE from any doEndTag stops the page at once.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.ServletContext application = null;
		// Points at the innermost tag currently open. After each tag closes, this is reset to that
		// tag's parent, so the catch block releases only tags that are still open.
		javax.servlet.jsp.tagext.Tag __parent = null;
		int __tagCount0 = 0;
		int __tagCount1 = 0;
		int __tagCount2 = 0;
		int __tagCount3 = 0;
		int __tagCount4 = 0;
		int __tagCount5 = 0;
		weblogic.management.console.tags.deprecated.CreateLinkTag link = null;
		weblogic.management.console.tags.deprecated.PageTag page = null;
		weblogic.management.console.tags.security.CheckAuthorizationTag checkAuthorization = null;
		weblogic.management.console.tags.table.ColumnTag column = null;
		weblogic.management.console.tags.table.ColumnTag column__wl_2 = null;
		weblogic.management.console.tags.table.ColumnTag column__wl_3 = null;
		weblogic.management.console.tags.deprecated.DeclareBeanSetTag set = null;
		weblogic.management.console.tags.HeaderLinksTag headerLinks = null;
		weblogic.management.console.tags.table.TableTag table = null;
		weblogic.management.console.tags.IntroTextTag introText = null;
		weblogic.management.console.tags.deprecated.ActionTag methodInvoke = null;
		application   = getServletConfig().getServletContext();                                
  __jmsconnectionfactorytable page0 = this;
		// Sets "/common/error.jsp" as the error page, requires a session, and uses an 8192-byte
		// auto-flushing buffer for out.
		pageContext = JspFactory.getDefaultFactory()
		.getPageContext(this,request, response,"/common/error.jsp",true,8192,true);
		// Kept so the catch block can pop any body writers back to this one before handling the
		// exception.
		final javax.servlet.jsp.JspWriter _originalOut = pageContext.getOut();
		javax.servlet.jsp.JspWriter out = _originalOut;
		// Creates a session if none exists, matching the page context's session requirement.
		request.getSession(true);
		try {
			_writeText(response, out, _wl_block0, _wl_block0Bytes);

			_writeText(response, out, _wl_block1, _wl_block1Bytes);

		// the action publishes the listed MBeans under "action"
		if (methodInvoke == null) {
			methodInvoke = new weblogic.management.console.tags.deprecated.ActionTag();
		}

		// The action tag is the root, so it has no parent. Setting __parent to it means a failure
		// inside its body releases it.
		methodInvoke.setPageContext(pageContext);
		methodInvoke.setParent(null);
		__parent = methodInvoke;{
			methodInvoke.setId(StringUtils.valueOf("action"));
		}		{
			methodInvoke.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
		}		int __methodInvokeAction = methodInvoke.doStartTag();
		// ActionTag is not a BodyTag, so buffering its body would need a pushed body writer that
		// this code never sets up. The same guard follows every doStartTag below.
		if (__methodInvokeAction == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		// Looked up only after doStartTag, because the tag places the object under its id
		// "action". findAttribute searches the page, request, session and application scopes in
		// that order. If no object is found, action is null and action.getBeans() would throw.
		ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
		// Any result other than SKIP_BODY runs the body at least once. The do-while repeats it as
		// long as doAfterBody returns EVAL_BODY_AGAIN.
		if (__methodInvokeAction != javax.servlet.jsp.tagext.Tag.SKIP_BODY){

			do {
					// The lookup is repeated on each pass of the body, so each pass uses the
					// object currently published under "action".
					action = (ListMBeansAction)pageContext.findAttribute("action");
			_writeText(response, out, _wl_block2, _wl_block2Bytes);

		// Read once per pass. The same collection feeds the bean-set tag and both intro-text
		// conditions below.
		java.util.Collection beans = action.getBeans();

		_writeText(response, out, _wl_block3, _wl_block3Bytes);

		if (set == null) {
			set = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
		}

		set.setPageContext(pageContext);
		// The parent links follow the nesting in this method, so each tag can reach its ancestors
		// through getParent().
		set.setParent(methodInvoke);
		__parent = set;
		set.setBeans(beans);
		{
			// Gives the bean-set tag the configuration MBean interface name as a string, alongside
			// the collection passed in setBeans.
			set.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSConnectionFactoryMBean"));
		}		int __setAction = set.doStartTag();
		if (__setAction == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (__setAction != javax.servlet.jsp.tagext.Tag.SKIP_BODY){

			do {
					_writeText(response, out, _wl_block4, _wl_block4Bytes);

		if (page == null) {
			page = new weblogic.management.console.tags.deprecated.PageTag();
		}

		page.setPageContext(pageContext);
		page.setParent(set);
		__parent = page;
		// The page tag has no attributes. Its body holds the intro texts, header links and table,
		// all parented to it.
		int __pageAction = page.doStartTag();
		if (__pageAction == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (__pageAction != javax.servlet.jsp.tagext.Tag.SKIP_BODY){

			do {
					_writeText(response, out, _wl_block5, _wl_block5Bytes);

		// intro text used when there are no beans
		if (introText == null) {
			introText = new weblogic.management.console.tags.IntroTextTag();
		}

		introText.setPageContext(pageContext);
		introText.setParent(page);
		__parent = introText;

		introText.setTextId(StringUtils.valueOf("JMSConnectionFactory.help.table"));
		// Exactly one of the two intro texts is marked active. With 0 beans this one is true and
		// the second is false. With 3 beans the second one gets the true value.
		introText.setConditional(((boolean)(beans.size() == 0)));
		if (introText.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		// SKIP_PAGE ends rendering. The code releases this tag and every ancestor, then returns
		// without writing any remaining text.
		if (introText.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(introText);
			return;
		}
		// Moves __parent back to the enclosing tag before releasing the child, so the catch block
		// never starts from a released tag.
		__parent = introText.getParent();
			introText.release();

		_writeText(response, out, _wl_block6, _wl_block6Bytes);

		// intro text used when there are beans
		if (introText == null) {
			// introText is not null here, so the same instance is reused. Its page context,
			// parent, text id and condition are all set again below.
			introText = new weblogic.management.console.tags.IntroTextTag();
		}

		introText.setPageContext(pageContext);
		introText.setParent(page);
		__parent = introText;

		introText.setTextId(StringUtils.valueOf("JMSConnectionFactory.help.table2"));
		introText.setConditional(((boolean)(beans.size() > 0)));
		if (introText.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (introText.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(introText);
			return;
		}
		__parent = introText.getParent();
			introText.release();

		_writeText(response, out, _wl_block7, _wl_block7Bytes);

		if (headerLinks == null) {
			headerLinks = new weblogic.management.console.tags.HeaderLinksTag();
		}

		headerLinks.setPageContext(pageContext);
		headerLinks.setParent(page);
		__parent = headerLinks;
		// The header-links body holds a single CreateLinkTag. The body runs once per pass until
		// doAfterBody stops asking for another.
		int __headerLinksAction = headerLinks.doStartTag();
		if (__headerLinksAction == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (__headerLinksAction != javax.servlet.jsp.tagext.Tag.SKIP_BODY){

			do {
					// The link instance is created once and reused on each pass of the
					// header-links body, with its context and parent reset each time.
					if (link == null) {
						link = new weblogic.management.console.tags.deprecated.CreateLinkTag();
					}

					link.setPageContext(pageContext);
					link.setParent(headerLinks);
					__parent = link;
					if (link.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}

					if (link.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
						__parent = null;
						_releaseTags(link);
						return;
					}
					__parent = link.getParent();
						link.release();
			}
			while(headerLinks.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}

		// Header links close after their body loop and before the table starts, so their output
		// precedes the table's output.
		if (headerLinks.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(headerLinks);
			return;
		}
		__parent = headerLinks.getParent();
			headerLinks.release();

		_writeText(response, out, _wl_block8, _wl_block8Bytes);

		if (table == null) {
			table = new weblogic.management.console.tags.table.TableTag();
		}

		table.setPageContext(pageContext);
		table.setParent(page);
		__parent = table;
		{
			// The table is identified by this name. Every ColumnTag below is configured while the
			// table tag is open.
			table.setName(StringUtils.valueOf("domain_JMSConnectionFactoryTable"));
		}		int __tableAction = table.doStartTag();
		if (__tableAction == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (__tableAction != javax.servlet.jsp.tagext.Tag.SKIP_BODY){

			do {
					_writeText(response, out, _wl_block9, _wl_block9Bytes);

		// One ColumnTag instance serves all six default columns. Each use resets the page context,
		// parent and attribute, then runs start, end and release in turn.
		if (column == null) {
			column = new weblogic.management.console.tags.table.ColumnTag();
		}

		column.setPageContext(pageContext);
		column.setParent(table);
		__parent = column;
		{
			// The column is bound to the bean attribute named here. The following columns use the
			// same pattern in the order they appear on the page.
			column.setAttribute(StringUtils.valueOf("Name"));
		}		if (column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column);
			return;
		}
		__parent = column.getParent();
			column.release();

		_writeText(response, out, _wl_block10, _wl_block10Bytes);

		if (column == null) {
			column = new weblogic.management.console.tags.table.ColumnTag();
		}

		column.setPageContext(pageContext);
		column.setParent(table);
		__parent = column;
		{
			column.setAttribute(StringUtils.valueOf("JNDIName"));
		}		if (column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column);
			return;
		}
		__parent = column.getParent();
			column.release();

		_writeText(response, out, _wl_block11, _wl_block11Bytes);

		if (column == null) {
			column = new weblogic.management.console.tags.table.ColumnTag();
		}

		column.setPageContext(pageContext);
		column.setParent(table);
		__parent = column;
		{
			column.setAttribute(StringUtils.valueOf("ClientId"));
		}		if (column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column);
			return;
		}
		__parent = column.getParent();
			column.release();

		_writeText(response, out, _wl_block12, _wl_block12Bytes);

		if (column == null) {
			column = new weblogic.management.console.tags.table.ColumnTag();
		}

		column.setPageContext(pageContext);
		column.setParent(table);
		__parent = column;
		{
			column.setAttribute(StringUtils.valueOf("DefaultPriority"));
		}		if (column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column);
			return;
		}
		__parent = column.getParent();
			column.release();

		_writeText(response, out, _wl_block13, _wl_block13Bytes);

		if (column == null) {
			column = new weblogic.management.console.tags.table.ColumnTag();
		}

		column.setPageContext(pageContext);
		column.setParent(table);
		__parent = column;
		{
			column.setAttribute(StringUtils.valueOf("DefaultTimeToLive"));
		}		if (column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column);
			return;
		}
		__parent = column.getParent();
			column.release();

		_writeText(response, out, _wl_block14, _wl_block14Bytes);

		if (column == null) {
			column = new weblogic.management.console.tags.table.ColumnTag();
		}

		column.setPageContext(pageContext);
		column.setParent(table);
		__parent = column;
		{
			column.setAttribute(StringUtils.valueOf("DefaultRedeliveryDelay"));
		}		if (column.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column);
			return;
		}
		__parent = column.getParent();
			column.release();

		_writeText(response, out, _wl_block15, _wl_block15Bytes);

		// columns not shown by default
		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		// A second instance serves the seven optional columns. It follows the same
		// reset-run-release cycle as the first.
		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("AcknowledgePolicy"));
		}		{
			// Boolean.valueOf("false") gives Boolean.FALSE, and the same value is passed to all
			// seven optional columns.
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block16, _wl_block16Bytes);

		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("AllowCloseInOnMessage"));
		}		{
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block17, _wl_block17Bytes);

		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("DefaultDeliveryMode"));
		}		{
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block18, _wl_block18Bytes);

		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("DefaultTimeToDeliver"));
		}		{
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block19, _wl_block19Bytes);

		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("MessagesMaximum"));
		}		{
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block20, _wl_block20Bytes);

		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("OverrunPolicy"));
		}		{
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block21, _wl_block21Bytes);

		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("TransactionTimeout"));
		}		{
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block22, _wl_block22Bytes);

		if (column__wl_2 == null) {
			column__wl_2 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_2.setPageContext(pageContext);
		column__wl_2.setParent(table);
		__parent = column__wl_2;
		{
			column__wl_2.setAttribute(StringUtils.valueOf("XAConnectionFactoryEnabled"));
		}		{
			column__wl_2.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
		}		if (column__wl_2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_2);
			return;
		}
		__parent = column__wl_2.getParent();
			column__wl_2.release();

		_writeText(response, out, _wl_block23, _wl_block23Bytes);

		// tools column only for users authorized on the MBean class
		if (checkAuthorization == null) {
			checkAuthorization = new weblogic.management.console.tags.security.CheckAuthorizationTag();
		}

		// Configured with the same MBean interface name as the bean set. Its body, the tools
		// column, is written only when doStartTag does not return SKIP_BODY.
		checkAuthorization.setPageContext(pageContext);
		checkAuthorization.setParent(table);
		__parent = checkAuthorization;
		{
			checkAuthorization.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSConnectionFactoryMBean"));
		}		int __checkAuthorizationAction = checkAuthorization.doStartTag();
		if (__checkAuthorizationAction == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (__checkAuthorizationAction != javax.servlet.jsp.tagext.Tag.SKIP_BODY){

			do {
					_writeText(response, out, _wl_block24, _wl_block24Bytes);

		if (column__wl_3 == null) {
			column__wl_3 = new weblogic.management.console.tags.table.ColumnTag();
		}

		column__wl_3.setPageContext(pageContext);
		// The tools column's parent is the authorization tag, not the table, unlike the other
		// thirteen columns.
		column__wl_3.setParent(checkAuthorization);
		__parent = column__wl_3;
		{
			// Instead of a bean attribute, this column's cells come from the given cell printer.
			column__wl_3.setCellPrinter(new MBeanToolsCellPrinter(true, true));
		}		if (column__wl_3.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if (column__wl_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(column__wl_3);
			return;
		}
		__parent = column__wl_3.getParent();
			column__wl_3.release();

		_writeText(response, out, _wl_block25, _wl_block25Bytes);

			}
			while(checkAuthorization.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}

		// The authorization tag closes before the table's body pass ends, so a SKIP_PAGE here
		// releases it, the table, the page, the bean set and the action tag.
		if (checkAuthorization.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(checkAuthorization);
			return;
		}
		__parent = checkAuthorization.getParent();
			checkAuthorization.release();

		_writeText(response, out, _wl_block26, _wl_block26Bytes);

			}
			while(table.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}

		// Tags close from the inside out: table, then page, then bean set, then action. Each
		// doEndTag can still end the page early.
		if (table.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(table);
			return;
		}
		__parent = table.getParent();
			table.release();

		_writeText(response, out, _wl_block27, _wl_block27Bytes);

			}
			while(page.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}

		if (page.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(page);
			return;
		}
		__parent = page.getParent();
			page.release();

		_writeText(response, out, _wl_block28, _wl_block28Bytes);

			}
			while(set.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}

		if (set.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(set);
			return;
		}
		__parent = set.getParent();
			set.release();

		_writeText(response, out, _wl_block29, _wl_block29Bytes);

			}
			while(methodInvoke.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
		}

		// After the action tag's parent is restored, __parent is null, so a later exception
		// releases no tags.
		if (methodInvoke.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			__parent = null;
			_releaseTags(methodInvoke);
			return;
		}
		__parent = methodInvoke.getParent();
			methodInvoke.release();

	    	action = (ListMBeansAction)pageContext.findAttribute("action");
			_writeText(response, out, _wl_block30, _wl_block30Bytes);

		}
		catch (Throwable _jsp__t) {
			// Pops body writers until out is the original writer again, so the exception is
			// handled on the page's own writer.
			while (out != null && out != _originalOut) {
	   out = pageContext.popBody();
			}
			// Releases every tag from the innermost open one outward. It is a no-op when none are
			// open.
			_releaseTags(__parent);
			// Hands the Throwable to the page context, which uses the error page set in
			// getPageContext.
			pageContext.handlePageException(_jsp__t);
			return;
		}
	}

}
