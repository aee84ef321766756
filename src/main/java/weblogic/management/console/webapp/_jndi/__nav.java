/*
 * Renders the console's JNDI navigation tree as a JSP page. _jspService writes a server root node
 * with define-policy and define-role popup menus. It then passes the naming context from a
 * JndiNavAction to printContext, which recurses through PrintContextAction to emit one nav node
 * for each subcontext and binding, each with its own pair of popups. A PrintingContext carries the
 * root context, the page context and two reusable view actions through the whole walk. Each node
 * tag is started before its popups and children and ended after them, so the output nests
 * correctly; failed lookups or descents become error or access-denied nodes.
 */
package weblogic.management.console.webapp._jndi;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.jndi.JndiNavAction;
import weblogic.management.console.actions.jndi.ViewJndiBindingAction;
import weblogic.management.console.actions.jndi.ViewJndiContextAction;
import weblogic.management.console.actions.security.CreateResourcesAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.nav.NavNodeTag;
import weblogic.management.console.tags.nav.NavPopupTag;
import weblogic.management.console.tags.nav.SmartNavNodeTag;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.security.RealmMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __nav extends JspBase implements StaleIndicator {

	/**
	 * Releases a tag and then every ancestor reached through getParent, so an aborted page frees
	 * the whole open chain and not just the innermost handler.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.Tag t) {
		
		while (t != null) {
			javax.servlet.jsp.tagext.Tag t1 = t;
			// The parent is read before release is called, so the walk does not depend on what
			// release leaves in the tag, and a failing release is swallowed so the ancestors are
			// still released.
			t = t.getParent();
			try {
				t1.release();
			} catch (Exception e) {
				// do nothing
			}
		}
	}

	/**
	 * Orders NameClassPair entries by name alone, so the TreeSet in getSortedNCPs lists bindings
	 * alphabetically and treats two entries with the same name as one.
	 */
	static class NCPComparator implements Comparator {

		public int compare(Object o1, Object o2) {

			NameClassPair ncp1 = (NameClassPair) o1;
			NameClassPair ncp2 = (NameClassPair) o2;
			// Plain String.compareTo is case-sensitive and compares char values, so "Zeta" sorts
			// before "alpha" because uppercase letters have lower values.
			int retValue = ncp1.getName().compareTo(ncp2.getName());
			return retValue;
		}

		/**
		 * Every NCPComparator counts as equal to every other, since the comparison holds no state.
		 */
		public boolean equals(Object o) {

			if (o instanceof NCPComparator)
				return true;
			else
				return false;
		}
	}

	/**
	 * Writes one naming context and everything under it as nav tags, recursing into subcontexts
	 * through printContext with the node it creates as the new parent.
	 */
	private static class PrintContextAction implements PrivilegedAction {

		private PrintingContext printingContext;
		private Context context;
		private NavNodeTag parent;

		public PrintContextAction(PrintingContext printingContext, Context context, NavNodeTag parent) {

			this.printingContext = printingContext;
			this.context = context;
			this.parent = parent;
		}

		/**
		 * Returns null in every case; the result is the tag output written through the
		 * PrintingContext's page context, and any exception becomes an access-denied node under
		 * the current tag.
		 */
		public Object run() {

			NavNodeTag tag = null;
			try {
				// Identity comparison: only the exact Context object the walk started from counts
				// as root. The root gets no folder node of its own, so its children hang directly
				// under the caller's parent.
				boolean isRootContext = this.printingContext.initial == this.context;

				// Any failure here, including a missing realm, jumps to the outer catch, so the
				// whole context renders as one access-denied node.
				RealmMBean realm = Admin.getInstance().getActiveDomain().getSecurityConfiguration()
						.findDefaultRealm();

				if (!isRootContext) {

					// The tag class is loaded on first use and kept in a static field, so later
					// nodes skip Class.forName.
					tag = (NavNodeTag) TagUtils.getTagInstance(__nav.navNodeTagClass == null
							? (__nav.navNodeTagClass = __nav.loadClass("weblogic.management.console.tags.nav.NavNodeTag"))
							: __nav.navNodeTagClass, this.printingContext.pageContext, this.parent);

					tag.setIcon("/images/folder.gif");

					String label = this.context.getNameInNamespace();
					// Keeps only the part after the last dot as the label. For "weblogic.jms"
					// lastDot is 8 and the label becomes "jms". A name with no dot stays whole,
					// and "a." stays "a." because its dot is the last character.
					int lastDot = label.lastIndexOf(".");
					if (lastDot != -1 && lastDot < (label.length() - 1)) {
						label = label.substring(lastDot + 1);
					}
					tag.setLabel(label);

					// context nodes are clickable to view the context
					this.printingContext.viewContext.setContext(this.context.getNameInNamespace());
					// The single shared viewContext is pointed at this context's full name just
					// before it is handed to the node, so the node is configured with the name of
					// the context being drawn.
					tag.setAction(this.printingContext.viewContext);

					// The folder node is opened before its popups and children are created with it
					// as parent, and it is closed only after the child loop, so they render nested
					// inside it.
					tag.doStartTag();

					// create popup menu
					NavPopupTag popup = (NavPopupTag) TagUtils.getTagInstance(__nav.navPopupTagClass == null
							? (__nav.navPopupTagClass = __nav.loadClass("weblogic.management.console.tags.nav.NavPopupTag"))
							: __nav.navPopupTagClass, this.printingContext.pageContext, tag);

					// The resource name joins "JNDI:" with the context's full name, for example
					// "JNDI:weblogic.jms".
					String name = "JNDI:" + context.getNameInNamespace();

					// define policy
					popup.setLabelId("Security.label.DefPolicy");

					// Define-policy routes through provider selection for the default realm's
					// Authorizer, and then creates policy-method resources for this name.
					popup.setAction(new SelectProviderAction(new DynamicMBeanWrapper(realm.wls_getObjectName()),
							"weblogic.management.security.authorization.Authorizer",
							new CreateResourcesAction(null, CreateResourcesAction.MODE_POLICY_METHODS, name), null));

					// The same popup instance is started and ended once per menu entry, then
					// reconfigured for the role entry below.
					popup.doStartTag();
					popup.doEndTag();

					// define role
					popup.setLabelId("Security.label.DefRole");

					// Define-role creates the role resource directly, without the
					// provider-selection step used for policies.
					popup.setAction(new CreateResourcesAction(null, CreateResourcesAction.MODE_ROLE, name));

					popup.doStartTag();
					popup.doEndTag();
				}

				// Children are listed through the root context using this context's full name,
				// while each child is looked up below through this context using its short name.
				NamingEnumeration ne = this.printingContext.initial.list(this.context.getNameInNamespace());
				// Listing errors are absorbed by getSortedNCPs, so a partly readable context still
				// shows the entries that could be read, in name order.
				Collection sortedNcps = __nav.getSortedNCPs(ne);

				Iterator it = sortedNcps.iterator();
				while (it.hasNext()) {

					NameClassPair ncp = (NameClassPair) it.next();
					String name = ncp.getName();

					Object value = null;
					boolean valueError = false;
					try {
						// A failed lookup is recorded rather than thrown, so the binding still
						// appears, marked with the error icon.
						value = this.context.lookup(name);
					} catch (Throwable t) {
						valueError = true;
					}

					// Only values that are themselves naming contexts are descended into.
					// Everything else, including failed lookups whose value stays null, falls
					// through to a leaf node.
					if (value != null && value instanceof Context) {

						try {

							// Recurses with this node as parent, and then skips the leaf code so a
							// subcontext never appears twice.
							__nav.printContext(this.printingContext, (Context) value, tag);
							continue;

						} catch (Exception se) {

							Helpers.debug(this.printingContext.pageContext).debug(se);

							// error: unable to descend, so create a
							// leaf tag marking the access as denied
							NavNodeTag appTag = (NavNodeTag) TagUtils.getTagInstance(__nav.navNodeTagClass == null
									? (__nav.navNodeTagClass = __nav.loadClass("weblogic.management.console.tags.nav.NavNodeTag"))
									: __nav.navNodeTagClass, this.printingContext.pageContext, tag);

							// set access denied label
							appTag.setLabelId("jndi.nav.denied");
							// If descent throws, a non-clickable denied leaf takes the
							// subcontext's place under the current node, and the loop moves on to
							// the next sibling.
							appTag.setIcon("/images/jndi_denied.gif");

							appTag.doStartTag();
							appTag.doEndTag();

							continue;
						}
					}

					// Leaf for a plain binding. On the root, tag is still null here, so leaves are
					// created with no parent node.
					NavNodeTag leaf = (NavNodeTag) TagUtils.getTagInstance(__nav.navNodeTagClass == null
							? (__nav.navNodeTagClass = __nav.loadClass("weblogic.management.console.tags.nav.NavNodeTag"))
							: __nav.navNodeTagClass, this.printingContext.pageContext, tag);

					leaf.setLabel(name);

					// leaf nodes are clickable to view the binding
					this.printingContext.viewBinding.setContext(this.context.getNameInNamespace());
					// The shared viewBinding is re-pointed at this context and binding name just
					// before it is handed to the leaf.
					this.printingContext.viewBinding.setBindName(name);
					leaf.setAction(this.printingContext.viewBinding);

					// patch up icon
					if (valueError)
						leaf.setIcon("/images/errorValue.gif");
					else
						leaf.setIcon("/images/binding.gif");

					// As with folders, the leaf is opened before its popup is created with it as
					// parent, and it is ended after both menu entries are written.
					leaf.doStartTag();

					// create popup menu
					NavPopupTag popup = (NavPopupTag) TagUtils.getTagInstance(__nav.navPopupTagClass == null
							? (__nav.navPopupTagClass = __nav.loadClass("weblogic.management.console.tags.nav.NavPopupTag"))
							: __nav.navPopupTagClass, this.printingContext.pageContext, leaf);

					// Joins the context's full name and the binding name with a dot, except at the
					// root, whose empty name gives no prefix. For context "weblogic" and binding
					// "jms" this gives "JNDI:weblogic.jms"; at the root it gives "JNDI:jms".
					name = "JNDI:" + (this.context.getNameInNamespace().length() == 0 ? ""
							: this.context.getNameInNamespace() + ".") + ncp.getName();

					// define policy
					popup.setLabelId("Security.label.DefPolicy");

					popup.setAction(new SelectProviderAction(new DynamicMBeanWrapper(realm.wls_getObjectName()),
							"weblogic.management.security.authorization.Authorizer",
							new CreateResourcesAction(null, CreateResourcesAction.MODE_POLICY_METHODS, name), null));

					popup.doStartTag();
					popup.doEndTag();

					// define role
					popup.setLabelId("Security.label.DefRole");

					popup.setAction(new CreateResourcesAction(null, CreateResourcesAction.MODE_ROLE, name));

					popup.doStartTag();
					popup.doEndTag();

					// Closing the leaf only after its popups keeps the menu nested under this
					// binding.
					leaf.doEndTag();
				}

				// tag stays null only for the root context, which opened no node of its own.
				if (tag != null) {
					tag.doEndTag();
				}

			} catch (Exception e) {

				try {

					// The fallback writes a denied node under whatever node is current. Errors
					// while writing that node are dropped, so the page carries on.
					Helpers.debug(this.printingContext.pageContext).debug(e);

					// error: unable to descend, so create a
					// leaf tag marking the access as denied
					NavNodeTag appTag = (NavNodeTag) TagUtils.getTagInstance(__nav.navNodeTagClass == null
							? (__nav.navNodeTagClass = __nav.loadClass("weblogic.management.console.tags.nav.NavNodeTag"))
							: __nav.navNodeTagClass, this.printingContext.pageContext, tag);

					// set access denied label
					appTag.setLabelId("jndi.nav.denied");
					appTag.setIcon("/images/jndi_denied.gif");

					appTag.doStartTag();
					appTag.doEndTag();

				} catch (JspException jse) {
					;
				}
			}

			return null;
		}
	}

	/**
	 * One shared stateless comparator serves every sort in the walk.
	 */
	static final NCPComparator COMPARATOR = new NCPComparator();

	// walks the JNDI tree under the identity of the current console user
	private static void printContext(PrintingContext pc, Context ctx, NavNodeTag parent) {

		// Each nested context re-enters here with its parent node, and the call returns once the
		// whole subtree has been written.
		new PrintContextAction(pc, ctx, parent).run();
	}

	/**
	 * Collects every entry the enumeration yields into a name-sorted set. An entry whose next()
	 * fails is skipped, and a failure in hasMore ends collection early, returning whatever was
	 * gathered. Two entries with the same name keep only the first.
	 */
	private static Collection getSortedNCPs(NamingEnumeration ne) {

		Collection set = new TreeSet(__nav.COMPARATOR);

		try {

			while (ne.hasMore()) {

				try {
					set.add(ne.next());
				} catch (Throwable t) {
					// continue
				}
			}
		} catch (Throwable th) {
			// continue
		}

		return set;
	}

	/**
	 * Per-request state shared by every recursion level: the root context that is used both for
	 * listing and to detect the root, the page context for creating tags, and one view action of
	 * each kind, reused for every node.
	 */
	class PrintingContext {

		public Context initial;
		public PageContext pageContext;
		public ServerMBean server;

		public ViewJndiContextAction viewContext;
		public ViewJndiBindingAction viewBinding;

		PrintingContext(PageContext pc, Context initial, ServerMBean server) {

			this.server = server;
			this.pageContext = pc;
			this.initial = initial;
			// Both actions start with null names and are filled in node by node by
			// PrintContextAction before each use.
			this.viewContext = new ViewJndiContextAction(this.server, null);
			this.viewBinding = new ViewJndiBindingAction(this.server, null, null);
		}
	}

	/**
	 * Asks the servlet context, as a StaleChecker, whether the page resource has changed since the
	 * recorded modification time; true means the page is out of date.
	 */
	public boolean _isStale() {
                StaleChecker resourceMap = (StaleChecker) getServletConfig()
				.getServletContext();
		java.util.Map depsMap = null;
		long dependenciesLastModified = 0;
		if (resourceMap.isResourceStale("/jndi/nav.jsp", 1147667510013L, "8.1.6.0", "America/Los_Angeles"))

			return true;
		return false;
	}

	/**
	 * Same check as _isStale, but with the checker passed in, so it can run without an instance.
	 */
	public static boolean _staticIsStale(StaleChecker resourceMap) {
		java.util.Map depsMap = null;
		long dependenciesLastModified = 0;
		if (resourceMap.isResourceStale("/jndi/nav.jsp", 1147667510013L, "8.1.6.0", "America/Los_Angeles"))

			return true;
		return false;
	}

	/**
	 * Declared before the byte blocks so it is already true when their initializers run. _getBytes
	 * can then set it to false, and that value is not overwritten by a later initializer.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

	/**
	 * Each text block is kept both as a String and as its UTF-8 bytes, so _writeText can write the
	 * bytes directly when the response encoding allows it.
	 */
	private static final String _wl_block0 = "\r\n\r\n";
	private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block1 = "\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes("\r\n");

	private static final String _wl_block2 = "\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes("\r\n");

	private static final String _wl_block3 = "\r\n";
	private static final byte[] _wl_block3Bytes = _getBytes("\r\n");

	private static final String _wl_block4 = "\r\n";
	private static final byte[] _wl_block4Bytes = _getBytes("\r\n");

	private static final String _wl_block5 = "\r\n";
	private static final byte[] _wl_block5Bytes = _getBytes("\r\n");

	private static final String _wl_block6 = "\r\n";
	private static final byte[] _wl_block6Bytes = _getBytes("\r\n");

	private static final String _wl_block7 = "\r\n";
	private static final byte[] _wl_block7Bytes = _getBytes("\r\n");

	private static final String _wl_block8 = "\r\n";
	private static final byte[] _wl_block8Bytes = _getBytes("\r\n");

	private static final String _wl_block9 = "\r\n";
	private static final byte[] _wl_block9Bytes = _getBytes("\r\n");

	private static final String _wl_block10 = "\r\n\r\n";
	private static final byte[] _wl_block10Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block11 = "\r\n";
	private static final byte[] _wl_block11Bytes = _getBytes("\r\n");

	private static final String _wl_block12 = "\r\n";
	private static final byte[] _wl_block12Bytes = _getBytes("\r\n");

	private static final String _wl_block13 = "\r\n\r\n";
	private static final byte[] _wl_block13Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block14 = "\r\n";
	private static final byte[] _wl_block14Bytes = _getBytes("\r\n");

	private static final String _wl_block15 = "\r\n";
	private static final byte[] _wl_block15Bytes = _getBytes("\r\n");

	private static final String _wl_block16 = "\r\n\r\n";
	private static final byte[] _wl_block16Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block17 = "\r\n\r\n";
	private static final byte[] _wl_block17Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block18 = "\r\n";
	private static final byte[] _wl_block18Bytes = _getBytes("\r\n");

	private static final String _wl_block19 = "\r\n";
	private static final byte[] _wl_block19Bytes = _getBytes("\r\n");

	private static final String _wl_block20 = "\r\n";
	private static final byte[] _wl_block20Bytes = _getBytes("\r\n");

	private static final String _wl_block21 = "\r\n";
	private static final byte[] _wl_block21Bytes = _getBytes("\r\n");

	private static final String _wl_block22 = "\r\n\r\n";
	private static final byte[] _wl_block22Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block23 = "\r\n";
	private static final byte[] _wl_block23Bytes = _getBytes("\r\n");

	private static final String _wl_block24 = "\r\n";
	private static final byte[] _wl_block24Bytes = _getBytes("\r\n");

	private static final String _wl_block25 = "\r\n";
	private static final byte[] _wl_block25Bytes = _getBytes("\r\n");

	private static final String _wl_block26 = "\r\n\r\n";
	private static final byte[] _wl_block26Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block27 = "\r\n\r\n";
	private static final byte[] _wl_block27Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block28 = "\r\n\r\n";
	private static final byte[] _wl_block28Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block29 = "\r\n  ";
	private static final byte[] _wl_block29Bytes = _getBytes("\r\n  ");

	private static final String _wl_block30 = "\r\n  ";
	private static final byte[] _wl_block30Bytes = _getBytes("\r\n  ");

	private static final String _wl_block31 = "\r\n";
	private static final byte[] _wl_block31Bytes = _getBytes("\r\n");

	private static final String _wl_block32 = "\r\n\r\n";
	private static final byte[] _wl_block32Bytes = _getBytes("\r\n\r\n");

	private static final String _wl_block33 = "\r\n\r\n\r\n";
	private static final byte[] _wl_block33Bytes = _getBytes("\r\n\r\n\r\n");

	private static final String _wl_block34 = "\r\n";
	private static final byte[] _wl_block34Bytes = _getBytes("\r\n");

	/**
	 * Lazily filled caches shared by all recursion levels of PrintContextAction.
	 */
	static Class navNodeTagClass;

	static Class navPopupTagClass;

	/**
	 * Turns a missing class into a NoClassDefFoundError with the same message, so callers do not
	 * have to handle a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// writes the pre-encoded bytes unless the response encoding differs from the page encoding
	private static void _writeText(ServletResponse response, JspWriter out, String block, byte[] blockBytes)
			throws IOException {
		// The byte path casts out to ByteWriter, so it assumes the container's writer is one. Any
		// response encoding other than exactly "UTF-8" falls back to printing the String, which
		// the writer then encodes.
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((ByteWriter) out).write(blockBytes, block);
		} else {
			out.print(block);
		}
	}

	private static boolean _hasEncodingChanged(ServletResponse response) {
		// Exact, case-sensitive match: "utf-8" or a null encoding counts as changed and forces the
		// String path.
		if ("UTF-8".equals(response.getCharacterEncoding())) {
			return false;
		}
		return true;
	}

	/**
	 * On an unsupported encoding, this returns null and turns off the byte path for all blocks, so
	 * the null arrays are never written.
	 */
	private static byte[] _getBytes(String block) {
		try {
			return block.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Renders the page: it writes the text blocks, runs the action tag that exposes a
	 * JndiNavAction as "action", draws the server node with its two popups and the JNDI tree, and
	 * then closes every tag in reverse order of opening.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)

	throws IOException, ServletException {
		getServletConfig().getServletContext();
		Tag __currentTag = null;
		int __activeBufferClassIndex = 0;
		int __startLineNo = 0;
		int __endLineNo = 0;
		NavPopupTag popupTag = null;
		SmartNavNodeTag serverNodeTag = null;
		SmartNavNodeTag deniedNodeTag = null;
		ActionTag actionTag = null;
		Object page = this;

		// No error page URL, a session required, an 8192-byte buffer and autoflush, in
		// JspFactory.getPageContext's argument order.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
				response, null, true, 8192, true);
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		JspWriter out = pageContext.getOut();
		JspWriter jsp_out = out;
		// Creates the session if none exists, before any output is committed.
		request.getSession(true);

		try {

			response.setContentType("text/html; charset=UTF-8");

			_writeText(response, out, _wl_block0, _wl_block0Bytes);
			_writeText(response, out, _wl_block1, _wl_block1Bytes);
			_writeText(response, out, _wl_block2, _wl_block2Bytes);
			_writeText(response, out, _wl_block3, _wl_block3Bytes);
			_writeText(response, out, _wl_block4, _wl_block4Bytes);
			_writeText(response, out, _wl_block5, _wl_block5Bytes);
			_writeText(response, out, _wl_block6, _wl_block6Bytes);
			_writeText(response, out, _wl_block7, _wl_block7Bytes);
			_writeText(response, out, _wl_block8, _wl_block8Bytes);
			_writeText(response, out, _wl_block9, _wl_block9Bytes);
			_writeText(response, out, _wl_block10, _wl_block10Bytes);
			_writeText(response, out, _wl_block11, _wl_block11Bytes);
			_writeText(response, out, _wl_block12, _wl_block12Bytes);
			_writeText(response, out, _wl_block13, _wl_block13Bytes);
			_writeText(response, out, _wl_block14, _wl_block14Bytes);
			_writeText(response, out, _wl_block15, _wl_block15Bytes);
			_writeText(response, out, _wl_block16, _wl_block16Bytes);
			_writeText(response, out, _wl_block17, _wl_block17Bytes);
			_writeText(response, out, _wl_block18, _wl_block18Bytes);
			_writeText(response, out, _wl_block19, _wl_block19Bytes);
			_writeText(response, out, _wl_block20, _wl_block20Bytes);
			_writeText(response, out, _wl_block21, _wl_block21Bytes);
			_writeText(response, out, _wl_block22, _wl_block22Bytes);
			_writeText(response, out, _wl_block23, _wl_block23Bytes);
			_writeText(response, out, _wl_block24, _wl_block24Bytes);
			_writeText(response, out, _wl_block25, _wl_block25Bytes);
			_writeText(response, out, _wl_block26, _wl_block26Bytes);

			// action tag exposing the JndiNavAction as "action"
			if (actionTag == null) {
				actionTag = new ActionTag();
			}
			// Tag handlers are reused across iterations, so page context and parent are set again
			// each time before the tag starts.
			actionTag.setPageContext(pageContext);
			actionTag.setParent((Tag) null);
			__currentTag = actionTag;
			actionTag.setId(StringUtils.valueOf("action"));
			actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.jndi.JndiNavAction"));
			int actionStart = actionTag.doStartTag();
			// By the JSP Tag contract, 2 is EVAL_BODY_BUFFERED, which a simple Tag may not return.
			if (actionStart == 2) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// The action tag publishes the JndiNavAction under the id "action", and the page reads
			// it back from page scope.
			JndiNavAction action = (JndiNavAction) pageContext.findAttribute("action");
			// 0 is SKIP_BODY; any other start result renders the body, and the loop repeats while
			// doAfterBody returns 2, EVAL_BODY_AGAIN.
			if (actionStart != 0) {
				do {
					action = (JndiNavAction) pageContext.findAttribute("action");
					_writeText(response, out, _wl_block27, _wl_block27Bytes);
					ServerMBean server = action.getServer();
					Context namingContext = action.getNamingContext();
					RealmMBean realm = Admin.getInstance().getActiveDomain().getSecurityConfiguration()
							.findDefaultRealm();
					_writeText(response, out, _wl_block28, _wl_block28Bytes);

					// server root node
					if (serverNodeTag == null) {
						serverNodeTag = new SmartNavNodeTag();
					}
					serverNodeTag.setPageContext(pageContext);
					serverNodeTag.setParent(actionTag);
					__currentTag = serverNodeTag;
					// The root node is labelled with the server name and forced open, so the first
					// level of the tree is visible.
					serverNodeTag.setLabel(server.getName());
					serverNodeTag.setIcon(StringUtils.valueOf("/images/Server.gif"));
					serverNodeTag.setExpanded(Boolean.valueOf(StringUtils.valueOf("true")));
					int serverStart = serverNodeTag.doStartTag();
					if (serverStart == 2) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (serverStart != 0) {
						do {
							_writeText(response, out, _wl_block29, _wl_block29Bytes);

							// define policy
							if (popupTag == null) {
								popupTag = new NavPopupTag();
							}
							popupTag.setPageContext(pageContext);
							popupTag.setParent(serverNodeTag);
							__currentTag = popupTag;
							popupTag.setLabelId(StringUtils.valueOf("Security.label.DefPolicy"));
							// The server-level entries use the root designator rather than a
							// "JNDI:" name, so they target the JNDI tree as a whole.
							popupTag.setAction(new SelectProviderAction(new DynamicMBeanWrapper(realm.wls_getObjectName()),
									"weblogic.management.security.authorization.Authorizer",
									new CreateResourcesAction(null, CreateResourcesAction.MODE_POLICY_METHODS,
											"ROOTLEVELDESIGNATOR:JNDI"), null));
							if (popupTag.doStartTag() == 2) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavPopupTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							// 5 is SKIP_PAGE: the open tag chain is released and the rest of the
							// page is not written.
							if (popupTag.doEndTag() == 5) {
								__currentTag = null;
								_releaseTags(popupTag);
								return;
							}
							// The popup is released after each use but kept, so the define-role
							// entry below reuses the same instance after resetting page context
							// and parent.
							__currentTag = popupTag.getParent();
							popupTag.release();
							_writeText(response, out, _wl_block30, _wl_block30Bytes);

							// define role
							if (popupTag == null) {
								popupTag = new NavPopupTag();
							}
							popupTag.setPageContext(pageContext);
							popupTag.setParent(serverNodeTag);
							__currentTag = popupTag;
							popupTag.setLabelId(StringUtils.valueOf("Security.label.DefRole"));
							popupTag.setAction(new CreateResourcesAction(null, CreateResourcesAction.MODE_ROLE,
									"ROOTLEVELDESIGNATOR:JNDI"));
							if (popupTag.doStartTag() == 2) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavPopupTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (popupTag.doEndTag() == 5) {
								__currentTag = null;
								_releaseTags(popupTag);
								return;
							}
							__currentTag = popupTag.getParent();
							popupTag.release();
							_writeText(response, out, _wl_block31, _wl_block31Bytes);

							try {
								// The same context is passed as both the root and the context to
								// print, so PrintContextAction sees it as root and hangs the first
								// level directly under the server node.
								printContext(new PrintingContext(pageContext, namingContext, server), namingContext,
										null);
							} catch (Exception se) {

								// set access denied node
								if (deniedNodeTag == null) {
									deniedNodeTag = new SmartNavNodeTag();
								}
								// If the walk throws out of printContext, a single denied node
								// under the server node stands in for the whole tree.
								deniedNodeTag.setPageContext(pageContext);
								deniedNodeTag.setParent(serverNodeTag);
								__currentTag = deniedNodeTag;
								deniedNodeTag.setLabelId(StringUtils.valueOf("jndi.nav.denied"));
								deniedNodeTag.setIcon(StringUtils.valueOf("/images/jndi_denied.gif"));
								if (deniedNodeTag.doStartTag() == 2) {
									throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
								}
								if (deniedNodeTag.doEndTag() == 5) {
									__currentTag = null;
									_releaseTags(deniedNodeTag);
									return;
								}
								__currentTag = deniedNodeTag.getParent();
								deniedNodeTag.release();
								Helpers.debug(pageContext).debug(se);
							}
						} while (serverNodeTag.doAfterBody() == 2);
					}
					// The server node closes only after its popups and the tree, and it gets the
					// same SKIP_PAGE handling as the inner tags.
					if (serverNodeTag.doEndTag() == 5) {
						__currentTag = null;
						_releaseTags(serverNodeTag);
						return;
					}
					__currentTag = serverNodeTag.getParent();
					serverNodeTag.release();
					_writeText(response, out, _wl_block32, _wl_block32Bytes);
				} while (actionTag.doAfterBody() == 2);
			}
			// The action tag is closed last, after all nested tags have ended.
			if (actionTag.doEndTag() == 5) {
				__currentTag = null;
				_releaseTags(actionTag);
				return;
			}
			__currentTag = actionTag.getParent();
			actionTag.release();
			action = (JndiNavAction) pageContext.findAttribute("action");

			_writeText(response, out, _wl_block33, _wl_block33Bytes);
			_writeText(response, out, _wl_block34, _wl_block34Bytes);
		} catch (Throwable __ee) {
			// Pops any nested body writers back to the page's own writer, so the error page output
			// goes to the response.
			while (out != null && out != jsp_out)
				out = pageContext.popBody();
			// Releases the tag that was open when the failure happened, together with all its
			// ancestors.
			_releaseTags(__currentTag);
			// Passes the failure to the container's page-exception handling, since no error page
			// URL was configured.
			pageContext.handlePageException(__ee);
		}
	}
}
