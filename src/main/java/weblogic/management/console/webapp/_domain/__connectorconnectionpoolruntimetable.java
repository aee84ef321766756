/*
 * Renders a console table of connector connection pool runtime beans by driving a chain of nested
 * tag handlers: an action tag that supplies a ListMBeansAction, a bean-set tag, a page tag, a
 * table tag and a series of column tags. _jspService writes fixed whitespace blocks between tag
 * calls through _writeText. _writeText sends pre-encoded bytes when the response encoding is one
 * of a few single-byte names, and prints the string otherwise. Before the table opens, the
 * action's pool iterator is pruned to the pools of the scoped connector component, when there is
 * one. Each tag is set up, ended and released in strict nesting order, and SKIP_PAGE or any
 * throwable releases the open chain.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.utils.StringUtils;

/**
 * Acts as a StaleIndicator through two methods that run the same resource test. _isStale answers
 * for an instance and uses the servlet context as the checker. _staticIsStale answers for a caller
 * that already holds a checker.
 */
public final class __connectorconnectionpoolruntimetable extends JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Releases a tag and each of its ancestors, following getParent until it reaches null; passing
	 * null does nothing. Every exception from release is swallowed, so one failing handler cannot
	 * stop its ancestors from being released. Example: after a column tag returns SKIP_PAGE, the
	 * walk releases that column, then the table, page, bean-set and action tags, and stops because
	 * the action tag's parent was set to null.
	 */
	private static void _releaseTags(Tag t) {
		while ( t != null ) {
			Tag temp = t;
			// The parent is read before release is called, so the walk does not depend on whatever
			// state the tag keeps after it has been released.
			t = t.getParent();
			try {
				temp.release();
			}
			catch (Exception e) {}
		}
	}

	/**
	 * The cast requires the servlet context to implement StaleChecker and throws
	 * ClassCastException otherwise. The method returns true only when isResourceStale reports the
	 * page resource stale.
	 */
	public boolean _isStale() {
	    final weblogic.servlet.jsp.StaleChecker checker =
		(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	    
	    weblogic.servlet.jsp.StaleChecker jspStaleChecker = null;
	    long __jsplookupTimeout = 0L;
	    
	    // The path and arguments match those in _staticIsStale; if one call changes, the other
	    // must change with it or the two checks will disagree.
	    if(checker.isResourceStale("/domain/ConnectorConnectionPoolRuntimeTable.jsp",1147667505747L, "8.1.6.0", "America/Los_Angeles"))
		return true;
	    

	    return false;
	}

	/**
	 * Runs the same test as _isStale but takes the checker from the caller, so it needs no servlet
	 * instance or config.
	 */
	public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {

	    
	    weblogic.servlet.jsp.StaleChecker jspStaleChecker = null;
	    long __jsplookupTimeout = 0L;
	    
	    if(checker.isResourceStale("/domain/ConnectorConnectionPoolRuntimeTable.jsp", 1147667505747L, "8.1.6.0", "America/Los_Angeles"))
		return true;
	    

	    return false;
	}

	/**
	 * Writes one fixed text block. The byte path hands both the pre-encoded bytes and the string
	 * to ByteWriter, so on that path out must really be a ByteWriter. That path is taken only
	 * while every block encoded at class load and the response encoding is one the bytes stay
	 * valid for. Otherwise the string is printed and the writer encodes it itself. Example: for a
	 * UTF-8 response _hasEncodingChanged returns true, so the text goes through print.
	 */
	private static void _writeText(ServletResponse responseForEnc, JspWriter out, String text, byte[] bytes) throws IOException {
		if(encodedBytesOk && !_hasEncodingChanged(responseForEnc))
			((ByteWriter)out).write(bytes, text);
		else
			out.print(text);
	}

	/**
	 * Returns false, meaning the pre-encoded bytes can be reused, only for ISO-8859-1, Cp1252,
	 * ISO8859_1 or ASCII, compared as exact strings. Any other name returns true, and so does a
	 * null encoding, because every equals test fails for it. The blocks hold only carriage
	 * returns, line feeds and spaces, which have the same single-byte form in each of the accepted
	 * encodings.
	 */
	private static boolean _hasEncodingChanged(ServletResponse responseForEnc) {
		String respEnc = responseForEnc.getCharacterEncoding();
		if("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc)
			|| "ISO8859_1".equals(respEnc) || "ASCII".equals(respEnc))
			return false;
		else if("Cp1252".equals(respEnc))
			return false;
		else return true;
	}

	
    
    /**
     * Shared by every request and every block. It becomes false the first time _getBytes cannot
     * encode, and nothing sets it back to true. It is declared before the block fields, so it is
     * already initialized when their _getBytes calls run during class initialization. If it were
     * placed after them, its initializer would run later and overwrite a false left by a failed
     * encoding.
     */
    private static boolean encodedBytesOk = true;
    /**
     * The charset used to encode every block at class load; _hasEncodingChanged lists the response
     * encodings under which these bytes are written as they are.
     */
    private static final String originalEncoding = "Cp1252";
    
	/**
	 * The text blocks are the fixed output between tag calls, numbered in the order _jspService
	 * writes them. They contain only line breaks and indentation, and the indentation follows how
	 * deeply the surrounding tags are nested.
	 */
	private static final String block0 =
		"\r\n" +
		"\r\n" +
		""
	;
	/**
	 * Encodes a block with originalEncoding. On UnsupportedEncodingException it returns null and
	 * clears encodedBytesOk, so _writeText never takes the byte path and a null array is never
	 * written.
	 */
	private static byte[] _getBytes(String text) {
		try {
			return text.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException uee) {
			encodedBytesOk = false;
			return null;
		}
	}
	/**
	 * Each bytes field is computed during class initialization from the string just above it. A
	 * string and its bytes must stay paired, because the byte path writes the array and never
	 * re-encodes the string.
	 */
	private static final byte[] block0Bytes = _getBytes(block0);


	private static final String block1 =
		"\r\n" +
		""
	;
	private static final byte[] block1Bytes = _getBytes(block1);


	private static final String block2 =
		"\r\n" +
		"\r\n" +
		""
	;
	private static final byte[] block2Bytes = _getBytes(block2);


	private static final String block3 =
		"\r\n" +
		""
	;
	private static final byte[] block3Bytes = _getBytes(block3);


	/**
	 * Block4 ends in one space; from block6 to block8 the indentation grows by two spaces per
	 * level as the page, table and column tags open.
	 */
	private static final String block4 =
		"\r\n" +
		" "
	;
	private static final byte[] block4Bytes = _getBytes(block4);


	private static final String block5 =
		"\r\n" +
		""
	;
	private static final byte[] block5Bytes = _getBytes(block5);


	private static final String block6 =
		"\r\n" +
		"  "
	;
	private static final byte[] block6Bytes = _getBytes(block6);


	private static final String block7 =
		"\r\n" +
		"    "
	;
	private static final byte[] block7Bytes = _getBytes(block7);


	private static final String block8 =
		"\r\n" +
		"      "
	;
	private static final byte[] block8Bytes = _getBytes(block8);


	private static final String block9 =
		"\r\n" +
		"      "
	;
	private static final byte[] block9Bytes = _getBytes(block9);


	private static final String block10 =
		"\r\n" +
		"      "
	;
	private static final byte[] block10Bytes = _getBytes(block10);


	private static final String block11 =
		"\r\n" +
		"      "
	;
	private static final byte[] block11Bytes = _getBytes(block11);


	private static final String block12 =
		"\r\n" +
		"      "
	;
	private static final byte[] block12Bytes = _getBytes(block12);


	private static final String block13 =
		"\r\n" +
		"      "
	;
	private static final byte[] block13Bytes = _getBytes(block13);


	private static final String block14 =
		"\r\n" +
		"      "
	;
	private static final byte[] block14Bytes = _getBytes(block14);


	private static final String block15 =
		"\r\n" +
		"      "
	;
	private static final byte[] block15Bytes = _getBytes(block15);


	private static final String block16 =
		"\r\n" +
		"      "
	;
	private static final byte[] block16Bytes = _getBytes(block16);


	private static final String block17 =
		"\r\n" +
		"      "
	;
	private static final byte[] block17Bytes = _getBytes(block17);


	private static final String block18 =
		"\r\n" +
		"      "
	;
	private static final byte[] block18Bytes = _getBytes(block18);


	private static final String block19 =
		"\r\n" +
		"      "
	;
	private static final byte[] block19Bytes = _getBytes(block19);


	private static final String block20 =
		"\r\n" +
		"      "
	;
	private static final byte[] block20Bytes = _getBytes(block20);


	private static final String block21 =
		"\r\n" +
		"      "
	;
	private static final byte[] block21Bytes = _getBytes(block21);


	private static final String block22 =
		"\r\n" +
		"      "
	;
	private static final byte[] block22Bytes = _getBytes(block22);


	private static final String block23 =
		"\r\n" +
		"      "
	;
	private static final byte[] block23Bytes = _getBytes(block23);


	/**
	 * Unlike its neighbours, block24 holds an extra line break. It is written between
	 * RecycledTotal and ActiveConnectionsCurrentCount, where the column handler switches from
	 * _columnTag to _columnTag_4.
	 */
	private static final String block24 =
		"\r\n" +
		"\r\n" +
		"      "
	;
	private static final byte[] block24Bytes = _getBytes(block24);


	private static final String block25 =
		"\r\n" +
		"      "
	;
	private static final byte[] block25Bytes = _getBytes(block25);


	private static final String block26 =
		"\r\n" +
		"      "
	;
	private static final byte[] block26Bytes = _getBytes(block26);


	private static final String block27 =
		"\r\n" +
		"      "
	;
	private static final byte[] block27Bytes = _getBytes(block27);


	private static final String block28 =
		"\r\n" +
		"      "
	;
	private static final byte[] block28Bytes = _getBytes(block28);


	private static final String block29 =
		"\r\n" +
		"      "
	;
	private static final byte[] block29Bytes = _getBytes(block29);


	private static final String block30 =
		"\r\n" +
		"      "
	;
	private static final byte[] block30Bytes = _getBytes(block30);


	private static final String block31 =
		"\r\n" +
		"      "
	;
	private static final byte[] block31Bytes = _getBytes(block31);


	private static final String block32 =
		"\r\n" +
		"      "
	;
	private static final byte[] block32Bytes = _getBytes(block32);


	private static final String block33 =
		"\r\n" +
		"      "
	;
	private static final byte[] block33Bytes = _getBytes(block33);


	private static final String block34 =
		"\r\n" +
		"      "
	;
	private static final byte[] block34Bytes = _getBytes(block34);


	private static final String block35 =
		"\r\n" +
		"      "
	;
	private static final byte[] block35Bytes = _getBytes(block35);


	/**
	 * Blocks 36 to 40 are written as the tags close, innermost first. Block36 ends the table body,
	 * and 37, 38, 39 and 40 follow the table, page, bean-set and action tags, so their indentation
	 * shrinks in that order.
	 */
	private static final String block36 =
		"\r\n" +
		"    "
	;
	private static final byte[] block36Bytes = _getBytes(block36);


	private static final String block37 =
		"\r\n" +
		"  "
	;
	private static final byte[] block37Bytes = _getBytes(block37);


	private static final String block38 =
		"\r\n" +
		" "
	;
	private static final byte[] block38Bytes = _getBytes(block38);


	private static final String block39 =
		"\r\n" +
		""
	;
	private static final byte[] block39Bytes = _getBytes(block39);


	private static final String block40 =
		"\r\n" +
		""
	;
	private static final byte[] block40Bytes = _getBytes(block40);



	/**
	 * Opens the tags strictly nested: the action tag, inside it the bean-set tag, then the page
	 * tag, the table tag and twenty-eight column tags per pass of the table body. Each tag gets
	 * its page context and parent before doStartTag. Its body runs unless doStartTag returns
	 * SKIP_BODY, and repeats while doAfterBody returns EVAL_BODY_AGAIN. When doEndTag returns
	 * SKIP_PAGE, the open chain is released and the method returns without writing further blocks.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{	
		final javax.servlet.ServletConfig config = getServletConfig();
		final javax.servlet.ServletContext application = config.getServletContext();

				// Names the innermost tag that is open or being set up, and steps back to the
				// parent after each release, so the catch block releases exactly the chain still
				// in use. It stays null until the action tag is assigned, and _releaseTags accepts
				// null.
				Tag _tag = null;
				// Holds the latest return code from doStartTag or doEndTag; each tag overwrites it
				// before the code is tested.
				int __jspending = 0;
				int __jspbegin = 0;
				int __jspbodycontent = 0;
				int __jspafter = 0;
				int __jsprethrow = 0;
				PageTag _pageTag = null;
				// _columnTag serves all sixteen columns of the first group, and _columnTag_4
				// serves all twelve columns that also set a default. After the first column of
				// each group, the null check finds the released instance, and that instance is
				// reconfigured rather than replaced.
				ColumnTag _columnTag = null;
				ColumnTag _columnTag_4 = null;
				DeclareBeanSetTag _declareBeanSetTag = null;
				TableTag _tableTag = null;
				ActionTag _actionTag = null;
				__connectorconnectionpoolruntimetable jspCtx = this;
				// Obtains the page context with /common/error.jsp as error page, a session, an
				// 8192 buffer size and autoflush on; handlePageException in the catch relies on
				// the error page registered here.
				javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(jspCtx, request, response, "/common/error.jsp", true, 8192, true);
				// The original writer is kept in out0 so the catch block can tell whether body
				// writers were pushed on top of it and pop back down to this one.
				final javax.servlet.jsp.JspWriter out0 = pageContext.getOut();
				javax.servlet.jsp.JspWriter out = out0;

				// Creates a session if none exists, in line with the session flag passed to
				// getPageContext.
				request.getSession(true);
				try {
					_writeText(response, out, block0, block0Bytes);
		;
					_writeText(response, out, block1, block1Bytes);
		;
					_writeText(response, out, block2, block2Bytes);
		;
	Object __rtObj = null;
					;
					// Each handler is a local, so it is created on first use in every request and
					// only reused within that request.
					if(_actionTag == null){
						_actionTag = new ActionTag();
					}
					_actionTag.setPageContext(pageContext);
					_actionTag.setParent(null);
					_tag = _actionTag;
					// The tag publishes its action object under this name. The findAttribute calls
					// below look it up by the same "action" string, and their cast to
					// ListMBeansAction depends on the class name set on the next line.
					_actionTag.setId(StringUtils.valueOf("action"));
					_actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
					__jspending = _actionTag.doStartTag();
					// None of these handlers takes a buffered body, so a request for one is
					// treated as an error; the JspTagException is handled by the catch block like
					// any other throwable.
					if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					// Read after doStartTag, because the tag sets the attribute while starting;
					// findAttribute searches page, request, session and application scope in that
					// order.
					ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
					if(__jspending != Tag.SKIP_BODY){
						do{
							// Read again on every pass, so a repeated body uses whatever the
							// attribute holds after doAfterBody.
							action = (ListMBeansAction)pageContext.findAttribute("action");
							;
							_writeText(response, out, block3, block3Bytes);
		;
        // Stays null unless the scope bean is a connector component; while it is null, the pool
        // filter below keeps every pool.
        String jiParentName = null;

        // instanceof is false for a null scope bean, which also leaves the name null.
        if (action.getScopeMBean() instanceof ConnectorComponentMBean) {
            ConnectorComponentMBean parentMBean =
                (ConnectorComponentMBean) action.getScopeMBean();

            // The underscore is appended so a match needs the component name followed by an
            // underscore. Example: component "ra1" gives "ra1_", so pools "ra1_poolA" and
            // "x_ra1_poolB" stay, while "ra10poolC" and "poolD" are removed.
            jiParentName = parentMBean.getName() + "_";
        }

					_writeText(response, out, block4, block4Bytes);
					if(_declareBeanSetTag == null){
						_declareBeanSetTag = new DeclareBeanSetTag();
					}
					_declareBeanSetTag.setPageContext(pageContext);
					// The parent links set here and on each inner tag form the chain that
					// _releaseTags climbs from any inner tag back up to the action tag.
					_declareBeanSetTag.setParent(_actionTag);
					_tag = _declareBeanSetTag;
					// The bean-set tag receives the action's beans together with the runtime MBean
					// class name given on the next line.
					_declareBeanSetTag.setBeans(action.getBeans());
					_declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean"));
					__jspending = _declareBeanSetTag.doStartTag();
					if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if(__jspending != Tag.SKIP_BODY){
						do{
							_writeText(response, out, block5, block5Bytes);
		;
							
        // When scoped to a connector component, keep only the pools whose names carry its prefix.
        Iterator tablei = action.getTableIterator();
        // Removal goes through the iterator, so the iterator returned by getTableIterator must
        // support remove. This runs once per pass of the bean-set body, each time on a fresh
        // getTableIterator call.
        while (tablei.hasNext()) {

            ConnectorConnectionPoolRuntimeMBean subBean =
                (ConnectorConnectionPoolRuntimeMBean) tablei.next();

            if (jiParentName != null) {
                // indexOf tests containment anywhere in the pool name, not only at its start.
                if (subBean.getName().indexOf(jiParentName) < 0) {
                    tablei.remove();
                }
            }
        }

							_writeText(response, out, block6, block6Bytes);
		;
							if(_pageTag == null){
								_pageTag = new PageTag();
							}
							_pageTag.setPageContext(pageContext);
							_pageTag.setParent(_declareBeanSetTag);
							_tag = _pageTag;
							// The page tag wraps the table; its body holds the table tag and
							// repeats while doAfterBody asks for it.
							__jspending = _pageTag.doStartTag();
							if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
								throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if(__jspending != Tag.SKIP_BODY){
								do{
									_writeText(response, out, block7, block7Bytes);
		;
									if(_tableTag == null){
										_tableTag = new TableTag();
									}
									_tableTag.setPageContext(pageContext);
									_tableTag.setParent(_pageTag);
									_tag = _tableTag;
									// The table is registered under this name and sorted by
									// PoolName, which is also the attribute of the first column
									// below.
									_tableTag.setName(StringUtils.valueOf("domain_ConnectorConnectionPoolRuntimeTable"));
									_tableTag.setSort(StringUtils.valueOf("PoolName"));
									__jspending = _tableTag.doStartTag();
									if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
										throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									if(__jspending != Tag.SKIP_BODY){
										do{
											_writeText(response, out, block8, block8Bytes);
		;
											// Column bodies are never evaluated: after doStartTag
											// only the buffered-body guard runs, and doEndTag is
											// then called directly.
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("PoolName"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											// On SKIP_PAGE the open chain, from this column up to
											// the action tag, is released, and the method returns
											// without writing the remaining columns or blocks.
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											// _tag moves to the table before release, so an
											// exception while writing the next block releases from
											// the table upward and does not touch this already
											// released column again.
											_tag = _columnTag.getParent();
											// Released at once, so the same handler can be
											// reconfigured for the next column.
											_columnTag.release();
											_writeText(response, out, block9, block9Bytes);
		;
											// From the second column on, this check is false and
											// the released handler gets a fresh page context,
											// parent and attribute.
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("Connections"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block10, block10Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ActiveConnectionsHighCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block11, block11Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("FreeConnectionsHighCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block12, block12Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("AverageActiveUsage"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block13, block13Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionsCreatedTotalCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block14, block14Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionsMatchedTotalCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block15, block15Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionsDestroyedTotalCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block16, block16Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionsRejectedTotalCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block17, block17Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionIdleProfileCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block18, block18Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionIdleProfiles"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block19, block19Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionLeakProfileCount"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block20, block20Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("ConnectionLeakProfiles"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block21, block21Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("NumberDetectedIdle"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block22, block22Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											_columnTag.setAttribute(StringUtils.valueOf("NumberDetectedLeaks"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block23, block23Bytes);
		;
											if(_columnTag == null){
												_columnTag = new ColumnTag();
											}
											_columnTag.setPageContext(pageContext);
											_columnTag.setParent(_tableTag);
											_tag = _columnTag;
											// RecycledTotal is the last column on _columnTag;
											// block24 is written after it.
											_columnTag.setAttribute(StringUtils.valueOf("RecycledTotal"));
											__jspending = _columnTag.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag);
												return;
											}
											_tag = _columnTag.getParent();
											_columnTag.release();
											_writeText(response, out, block24, block24Bytes);
		;
											// The remaining twelve columns use a second handler,
											// and each of them also calls setDefault.
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("ActiveConnectionsCurrentCount"));
											// Boolean.valueOf parses the string "false", so
											// setDefault receives Boolean.FALSE. Every column from
											// ActiveConnectionsCurrentCount to ShrinkCountDownTime
											// passes that same value, while the first sixteen
											// columns never call setDefault.
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block25, block25Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("JNDIName"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block26, block26Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("ConnectionFactoryName"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block27, block27Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("ResourceAdapterLinkRefName"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block28, block28Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("LoggingEnabled"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block29, block29Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("LogFileName"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block30, block30Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("TransactionSupport"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block31, block31Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("MaxCapacity"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block32, block32Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("InitialCapacity"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block33, block33Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("ShrinkingEnabled"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block34, block34Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											_columnTag_4.setAttribute(StringUtils.valueOf("ShrinkPeriodMinutes"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block35, block35Bytes);
		;
											if(_columnTag_4 == null){
												_columnTag_4 = new ColumnTag();
											}
											_columnTag_4.setPageContext(pageContext);
											_columnTag_4.setParent(_tableTag);
											_tag = _columnTag_4;
											// ShrinkCountDownTime is the last column; block36
											// follows it before the table decides whether to
											// repeat its body.
											_columnTag_4.setAttribute(StringUtils.valueOf("ShrinkCountDownTime"));
											_columnTag_4.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
											__jspending = _columnTag_4.doStartTag();
											if(__jspending == BodyTag.EVAL_BODY_BUFFERED)
												throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
											__jspending = _columnTag_4.doEndTag();
											if(__jspending == Tag.SKIP_PAGE){
												_releaseTags(_columnTag_4);
												return;
											}
											_tag = _columnTag_4.getParent();
											_columnTag_4.release();
											_writeText(response, out, block36, block36Bytes);
		;
										}while(_tableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
									}
									// Reached after the last pass of the table body. It is also
									// reached directly when the table's doStartTag returned
									// SKIP_BODY, and then no columns are declared at all.
									__jspending = _tableTag.doEndTag();
									if(__jspending == Tag.SKIP_PAGE){
										_releaseTags(_tableTag);
										return;
									}
									// From here _tag names the page tag, so a failure while
									// writing block37 releases from the page tag upward.
									_tag = _tableTag.getParent();
									_tableTag.release();
		;								_writeText(response, out, block37, block37Bytes);
		;
								}while(_pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
							}
							// Ends the page tag once its body no longer repeats; the table has
							// already been released by then.
							__jspending = _pageTag.doEndTag();
							if(__jspending == Tag.SKIP_PAGE){
								_releaseTags(_pageTag);
								return;
							}
							_tag = _pageTag.getParent();
							_pageTag.release();
		;						_writeText(response, out, block38, block38Bytes);
		;
							}while(_declareBeanSetTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
						}
						// Ends the bean-set tag after its last pass; the pool filter and every tag
						// inside it ran once per pass.
						__jspending = _declareBeanSetTag.doEndTag();
						if(__jspending == Tag.SKIP_PAGE){
							_releaseTags(_declareBeanSetTag);
							return;
						}
						_tag = _declareBeanSetTag.getParent();
						_declareBeanSetTag.release();
		;					_writeText(response, out, block39, block39Bytes);
		;
					}while(_actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				}
				__jspending = _actionTag.doEndTag();
				if(__jspending == Tag.SKIP_PAGE){
					_releaseTags(_actionTag);
					return;
				}
				// The action tag's parent was set to null, so _tag is null from here and a failure
				// while writing block40 releases nothing.
				_tag = _actionTag.getParent();
				_actionTag.release();
				ListMBeansAction finalaction = (ListMBeansAction)pageContext.findAttribute("action");
		;			_writeText(response, out, block40, block40Bytes);
		;
				}catch(Throwable t){
					// Pops every body writer pushed over the original, so error handling writes
					// through out0 again.
					while(out != null && out != out0)
						out = pageContext.popBody();
					// Releases from the innermost tag still open; if the failure came before the
					// action tag was assigned, _tag is null and nothing is released.
					_releaseTags(_tag);
					// Hands the throwable to the page context, which forwards it to the
					// /common/error.jsp page registered when the context was obtained.
					pageContext.handlePageException(t);

			}
	}



}
