/*
 * Renders an HTML page with one link per server in a cluster, each pointing at that server's kill
 * log file. _jspService runs three nested tags in order: an action tag that puts the kill action
 * in the page attribute "action", a bean tag that puts that action's cluster in "cluster", and a
 * page tag around the HTML body. Fixed text blocks are written between the tags. Each block is
 * encoded once into Cp1252 bytes when the class loads, and writeText sends those bytes when the
 * response charset allows it, otherwise the string itself. _isStale and _staticIsStale let the
 * container ask whether the page resource has changed.
 */
package weblogic.management.console.webapp._domain;

public final class __killclusterlist extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


		/**
		 * Walks from the given tag up through its parents, releasing each one. Exceptions from
		 * release are ignored, so one failing tag does not stop the tags above it from being
		 * released.
		 */
		private static void releaseTags(javax.servlet.jsp.tagext.Tag tag) {
			while (tag != null) {
				javax.servlet.jsp.tagext.Tag t = tag;
				tag = tag.getParent();
				try { t.release(); } catch (Exception e) {}
			}
		}
		/**
		 * Casts the servlet context to StaleChecker, so the container's context must implement
		 * that interface, and asks it whether the page resource differs from the recorded
		 * timestamp.
		 */
		public boolean _isStale() {
		    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		    javax.servlet.ServletContext jspContext =  null;
		    long jspLastModified = 0;
		
		
			if(checker.isResourceStale("/domain/KillClusterList.jsp", 1147667507325l, "8.1.6.0", "America/Los_Angeles")) return true;
			return false;
		}

		/**
		 * Makes the same check as _isStale, but the checker is passed in, so no servlet instance
		 * is needed.
		 */
		public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		    javax.servlet.ServletContext jspContext =  null;
		    long jspLastModified = 0;
		
		
			if(checker.isResourceStale("/domain/KillClusterList.jsp", 1147667507325l, "8.1.6.0", "America/Los_Angeles")) return true;
			return false;
		}

		private static void writeText(javax.servlet.ServletResponse reply,
				javax.servlet.jsp.JspWriter out, String str, byte[] strBytes)
				throws java.io.IOException {

			// Pre-encoded bytes are sent only if every block encoded without error and the
			// response charset is one of the names accepted by hasEncodingChanged. Otherwise the
			// writer encodes the string itself.
			if (encodedBytesOk && !hasEncodingChanged(reply)) {
				((weblogic.servlet.jsp.ByteWriter) out).write(strBytes, str);
			} else {
				out.print(str);
			}
		}
		/**
		 * Returns false only for the four names tested. Any other charset, including a null from
		 * getCharacterEncoding, reaches the last else and returns true, which makes writeText use
		 * out.print.
		 */
		private static boolean hasEncodingChanged(javax.servlet.ServletResponse reply) {
			String encoding = reply.getCharacterEncoding();
			if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
					|| "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
				return false;
			else if ("Cp1252".equals(encoding))
				return false;
			else
				return true;
		}
		/**
		 * This is a class-wide flag that getBytes clears on the first
		 * UnsupportedEncodingException. It must stay declared above the block byte fields, because
		 * static initializers run in text order and a later initializer would set a cleared flag
		 * back to true.
		 */
		private static boolean encodedBytesOk = true;
		private static final String originalEncoding = "Cp1252";
		/**
		 * Returns null on failure. By then encodedBytesOk is false, so writeText never uses the
		 * null array.
		 */
		private static byte[] getBytes(String str) {
			try {
					return str.getBytes(originalEncoding);
			} catch (java.io.UnsupportedEncodingException enc) {
				encodedBytesOk = false;
				return null;
			}
		}
		/**
		 * Each fixed piece of page text is paired with its encoded bytes. block8 opens the
		 * document and the list, and block13 closes them.
		 */
		private final static String block0 = "\r\n\r\n\r\n";
		private final static byte[] block0Bytes = getBytes(block0);
		private final static String block1 = "\r\n";
		private final static byte[] block1Bytes = getBytes(block1);
		private final static String block2 = "\r\n";
		private final static byte[] block2Bytes = getBytes(block2);
		private final static String block3 = "\r\n";
		private final static byte[] block3Bytes = getBytes(block3);
		private final static String block4 = "\r\n";
		private final static byte[] block4Bytes = getBytes(block4);
		private final static String block5 = "\r\n";
		private final static byte[] block5Bytes = getBytes(block5);
		private final static String block6 = "\r\n  ";
		private final static byte[] block6Bytes = getBytes(block6);
		private final static String block7 = "\r\n  ";
		private final static byte[] block7Bytes = getBytes(block7);
		private final static String block8 = "\r\n<html>\r\n <head>\r\n  <title>Cluster Kill Status</title>\r\n </head>\r\n <body>\r\n  <center>To view the result of the kill operation on each server,\r\n\tplease click on the appropriate link below. </center>\r\n  <hr><ul>\r\n  ";
		private final static byte[] block8Bytes = getBytes(block8);
		/**
		 * Blocks 9 to 12 are written once per server. The link URL is printed between 9 and 10,
		 * and the server name between 10 and 11 and between 11 and 12.
		 */
		private final static String block9 = "\r\n\t<li><a href='";
		private final static byte[] block9Bytes = getBytes(block9);
		private final static String block10 = "' target='";
		private final static byte[] block10Bytes = getBytes(block10);
		private final static String block11 = "'>";
		private final static byte[] block11Bytes = getBytes(block11);
		private final static String block12 = "</a></li>\r\n  ";
		private final static byte[] block12Bytes = getBytes(block12);
		private final static String block13 = "\r\n </ul><hr>\r\n </body>\r\n</html>\r\n  ";
		private final static byte[] block13Bytes = getBytes(block13);
		private final static String block14 = "\r\n  ";
		private final static byte[] block14Bytes = getBytes(block14);
		private final static String block15 = "\r\n";
		private final static byte[] block15Bytes = getBytes(block15);
		private final static String block16 = "\r\n\r\n";
		private final static byte[] block16Bytes = getBytes(block16);

		public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
				throws java.io.IOException, javax.servlet.ServletException {
		    javax.servlet.ServletContext application = getServletConfig().getServletContext();
		    javax.servlet.jsp.tagext.Tag __parent = null;
		    int __status = 0, _jspx_nvs_token = 0, __tag = 0, __retry = 0;

	weblogic.management.console.tags.deprecated.PageTag _c_pageTag=null;
	weblogic.management.console.tags.deprecated.DeclareBeanTag _c_beanTag=null;
	weblogic.management.console.tags.deprecated.ActionTag _c_actionTag=null;
			__killclusterlist __page = this;
		    // The page context names /common/error.jsp as the error page, uses a session, and has
		    // an 8192-byte auto-flushing buffer. handlePageException in the catch block relies on
		    // that error page.
		    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		    javax.servlet.jsp.JspWriter out = pageContext.getOut();
		    javax.servlet.jsp.JspWriter _originalOut = out;
		    // Creates a session if the request has none.
		    request.getSession(true);

			try {
				
				writeText(response,out, block0, block0Bytes);
				writeText(response,out, block1, block1Bytes);
				writeText(response,out, block2, block2Bytes);
				writeText(response,out, block3, block3Bytes);
				writeText(response,out, block4, block4Bytes);
				writeText(response,out, block5, block5Bytes);
				
weblogic.management.console.actions.operation.DoKillClusterAction action = null;
if (_c_actionTag==null) {
	_c_actionTag=new weblogic.management.console.tags.deprecated.ActionTag();
}
_c_actionTag.setPageContext(pageContext);
_c_actionTag.setParent(null);__parent=_c_actionTag;
_c_actionTag.setId(weblogic.utils.StringUtils.valueOf("action"));_c_actionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.operation.DoKillClusterAction"));
__status=_c_actionTag.doStartTag();
// These tags do not implement BodyTag, so EVAL_BODY_BUFFERED is rejected instead of pushing a body
// buffer.
if (__status==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
 // After doStartTag the action is read back from the page attributes, so the tag must have stored
 // it under the id "action".
 action = (weblogic.management.console.actions.operation.DoKillClusterAction)pageContext.findAttribute("action");
if (__status!=javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
do {
 // The action is read again on each pass because the body loop repeats while doAfterBody returns
 // EVAL_BODY_BUFFERED.
 action = (weblogic.management.console.actions.operation.DoKillClusterAction)pageContext.findAttribute("action");

// Start Body Code
	writeText(response,out, block6, block6Bytes);
	
weblogic.management.configuration.ClusterMBean cluster = null;
if (_c_beanTag==null) {
	_c_beanTag=new weblogic.management.console.tags.deprecated.DeclareBeanTag();
}
_c_beanTag.setPageContext(pageContext);
// The bean tag is nested under the action tag. setBean needs a non-null action here, or the call
// to getCluster fails.
_c_beanTag.setParent(_c_actionTag);__parent=_c_beanTag;
_c_beanTag.setBean(action.getCluster());
_c_beanTag.setId(weblogic.utils.StringUtils.valueOf("cluster"));_c_beanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.configuration.ClusterMBean"));
__status=_c_beanTag.doStartTag();
if (__status==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
 cluster = (weblogic.management.configuration.ClusterMBean)pageContext.findAttribute("cluster");
if (__status!=javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
do {
 cluster = (weblogic.management.configuration.ClusterMBean)pageContext.findAttribute("cluster");

// Start Body Code
		writeText(response,out, block7, block7Bytes);
		
if (_c_pageTag==null) {
	_c_pageTag=new weblogic.management.console.tags.deprecated.PageTag();
}
_c_pageTag.setPageContext(pageContext);
_c_pageTag.setParent(_c_beanTag);__parent=_c_pageTag;
__status=_c_pageTag.doStartTag();
if (__status==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
	throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if (__status!=javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
do {

// Start Body Code
			writeText(response,out, block8, block8Bytes);
			
			// Goes through getServers() in array order and writes one list item per server.
			java.util.Iterator serverIter = java.util.Arrays.asList(cluster.getServers()).iterator();
			java.util.Map logMap = action.getKillLogs();
			while (serverIter.hasNext()) {
				weblogic.management.configuration.ServerMBean server = (weblogic.management.configuration.ServerMBean) serverIter.next();
				String servername = server.getName();
				String path = (String)logMap.get(servername);
				String urlPath = new StringBuffer().append("file://").
					append(path).toString();
			
			writeText(response,out, block9, block9Bytes);
			// The server name is used both as the link's target window and as its visible text.
			out.print(String.valueOf(urlPath));
			writeText(response,out, block10, block10Bytes);
			out.print(String.valueOf(servername));
			writeText(response,out, block11, block11Bytes);
			out.print(String.valueOf(servername));
			writeText(response,out, block12, block12Bytes);
			
			}
		
			writeText(response,out, block13, block13Bytes);

// End Body Code
 } while((__status=_c_pageTag.doAfterBody())==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
}
// On SKIP_PAGE the method releases this tag and every enclosing tag, then returns without writing
// the remaining blocks.
if (_c_pageTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__tag=0;	__parent=null;
	releaseTags(_c_pageTag);	return;
}
// On a normal end, __parent moves back to the enclosing tag before this tag is released, so the
// catch block releases the right chain.
__parent=_c_pageTag.getParent();
_c_pageTag.release();
	writeText(response,out, block14, block14Bytes);
 } while((__status=_c_beanTag.doAfterBody())==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
}
if (_c_beanTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__tag=0;	__parent=null;
	releaseTags(_c_beanTag);	return;
}
__parent=_c_beanTag.getParent();
_c_beanTag.release();
 // The cluster is read again after its tag ends, in the same way the body re-reads it on each
 // pass.
 cluster = (weblogic.management.configuration.ClusterMBean)pageContext.findAttribute("cluster");
// End Body Code
writeText(response,out, block15, block15Bytes);
 } while((__status=_c_actionTag.doAfterBody())==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
}
// The outermost tag ends here, and SKIP_PAGE again stops the page before block16 is written.
if (_c_actionTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	__tag=0;	__parent=null;
	releaseTags(_c_actionTag);	return;
}
__parent=_c_actionTag.getParent();
_c_actionTag.release();
 action = (weblogic.management.console.actions.operation.DoKillClusterAction)pageContext.findAttribute("action");
writeText(response,out, block16, block16Bytes);
            	} catch(Throwable __ee) {
            		while (out != null && out != _originalOut) out = pageContext.popBody();
            		releaseTags(__parent);
            		pageContext.handlePageException(__ee);
            	}
        }
	}
