package weblogic.management.console.extensibility.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.servlet.jsp.PageContext;

import weblogic.management.Admin;
import weblogic.management.AttributeAddNotification;
import weblogic.management.AttributeRemoveNotification;
import weblogic.management.DeploymentNotification;
import weblogic.management.DeploymentNotificationFilter;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.extensibility.Extension;
import weblogic.management.console.extensibility.NavTreeExtension;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.internal.WebAppServletContext;
import weblogic.utils.NestedRuntimeException;

/**
 * <p>
 * The singleton registry of console extensions. It finds the deployed web
 * applications that declare a console extension, keeps track of their
 * deployment and undeployment, and lets extensions insert content into
 * extensible tags.
 * </p>
 * 
 */
public final class ExtensionRegistry
		implements
			NotificationListener {

	/**
	 * Shared by all instances; gates the debug output methods only.
	 */
	private static boolean mDebug = false;

	/**
	 * Extensions of this registry instance; notifyTag and searchForExtensions walk it in insertion
	 * order.
	 */
	private List mExtensions = new ArrayList();

	private WebAppServletContext mConsoleServletContext;

	private static ExtensionRegistry theRegistry = null;

	/**
	 * Grows on every successful registration and is never pruned, so redeployed or removed
	 * extensions stay listed here.
	 */
	private static List allExtensions = new ArrayList();

	private static final String CLASSNAME_CONTEXTPARAM = "weblogic.console.extension.class";

	private static final boolean VERBOSE = false;

	/**
	 * Cached on first use by the constructor so classForName runs once.
	 */
	static Class webAppComponentMBeanClass;

	/**
	 * Lazily creates the singleton from the first page context; later page contexts are ignored.
	 * Not synchronized, so concurrent first calls could build two registries.
	 */
	public static ExtensionRegistry getInstance(PageContext pageContext) {
		if (theRegistry == null) {
			theRegistry = new ExtensionRegistry(pageContext);
		}
		return theRegistry;

	}

	public static Collection getAllExtensions() {
		return Collections.unmodifiableCollection(allExtensions);
	}

	/**
	 * Scans web apps already deployed, then subscribes for later deployments. Failure to subscribe
	 * throws, so no registry is kept.
	 */
	private ExtensionRegistry(PageContext pageContext) {

		this.mConsoleServletContext = (WebAppServletContext) pageContext
				.getServletContext();

		// lookup existing apps initially
		Collection wacMbeans = null;
		try {
			// A failed lookup is only logged; the registry then starts empty and relies on
			// notifications.
			wacMbeans = MBeans.getMBeansScopedBy(
					MBeans.getActiveDomain(),
					(webAppComponentMBeanClass == null
							? (webAppComponentMBeanClass = classForName("weblogic.management.configuration.WebAppComponentMBean"))
							: webAppComponentMBeanClass));
		} catch (Exception e) {
			Helpers.debug(pageContext).debug(e);
		}
		if (wacMbeans != null) {
			Iterator iter = wacMbeans.iterator();
			while (iter.hasNext()) {
				WebAppComponentMBean webapp = (WebAppComponentMBean) iter.next();

				// Listener is added for every web app, even those without a servlet context yet,
				// so their later activation is seen.
				watchWebAppDeployments(webapp);

				WebAppServletContext ctx = this.mConsoleServletContext
						.getServer().getServletContextFor(webapp);
				// Apps not running on this server have no context and get no extension now.
				if (ctx != null) {
					createExtensionFor(webapp, ctx);
				}
			}
		}

		// listen for hotdeploying apps
		try {
			MBeans.getAdminServer().addNotificationListener(this, null, null);
		} catch (Exception e) {
			Helpers.debug(pageContext).debug(e);
			throw new NestedRuntimeException(e);
		}

		Helpers.debug(pageContext).debug("[Console] created ExtensionRegistry");
	}

	/**
	 * Returns an unmodifiable Collection of the Extension objects registered
	 * with this registry.
	 */
	@SuppressWarnings("unchecked")
	public Collection getExtensions() {
		return Collections.unmodifiableCollection(mExtensions);
	}

	/**
	 * This method searches for and returns all the extensions that can be
	 * interpreted as the class parameter passed into it. Itll give back a
	 * collection of all extensions that are instances of the passed in class.
	 * 
	 * @param extensionClass
	 *            This is the class to use in detecting extensions. If an
	 *            extension is an instance of this class, then it will be added
	 *            to the collection being returned by this method.
	 * 
	 * @return The collection of extension objects, of type extensionClass.
	 */
	@SuppressWarnings("unchecked")
	public static Collection searchForExtensions(Class extensionClass) {
		// Returns an empty list if no registry has been created yet.
		List retCollection = new ArrayList();
		// Let's do a linear search over all the objects.
		if (theRegistry != null) {
			for (int i = 0; i < theRegistry.mExtensions.size(); i++) {
				Extension curExtension = (Extension) theRegistry.mExtensions
						.get(i);
				if (extensionClass.isInstance(curExtension)) {
					retCollection.add(curExtension);
				}
			}
		}
		return retCollection;

	}

	public void notifyTag(InternalExtensibleTag tag)
			throws ExtensibilityException {
		// A tag without a key receives no extension content.
		if ((this.mExtensions == null) || (tag.getExtensibilityKey() == null))
			return;

		ExtensibilityException ex = null;

		// One failing extension does not stop the others; all failures are collected and thrown
		// together after the loop.
		for (int i = 0; i < this.mExtensions.size(); i++) {
			try {
				String content = null;

				Extension extension = (Extension) this.mExtensions.get(i);

				// NavTreeExtension takes priority: such extensions are asked only by key, never
				// via getExtensionContentFor.
				if (extension instanceof NavTreeExtension) {
					content = ((NavTreeExtension) extension)
							.getNavExtensionFor(tag.getExtensibilityKey());
				} else {
					content = extension.getExtensionContentFor(tag);
				}

				if (VERBOSE) {
					System.out.println("content = " + content);
				}

				// only insert when the extension provides content
				if (content != null) {
					tag.insert(extension, content);
				}
			} catch (Exception e) {
				if (ex == null) {
					ex = new ExtensibilityException();
				}
				ex.add(e);
			}
		}

		if (ex != null) {
			throw ex;
		}
	}

	public static boolean isDebuggingEnabled() {
		return mDebug;
	}

	public static void setDebuggingEnabled(boolean value) {
		mDebug = value;
	}

	/**
	 * The four checks are independent, so one notification can pass through several blocks; the
	 * casts to AttributeChangeNotification assume the add and remove types extend it.
	 */
	public void handleNotification(Notification not, Object o) {
		// handle hotdeploy, hotundeploy (deployments)
		if (not instanceof DeploymentNotification) {
			DeploymentNotification dn = (DeploymentNotification) not;
			if (dn.getType().equals("weblogic.deployment.application")) {
				// Remove then create so a reactivated, updated app never leaves two extensions for
				// the same web app.
				if (dn.getPhase().equals("activated")) {

					ApplicationMBean appMBean = null;
					WebAppComponentMBean webapp = null;
					try {
						Object mbean = MBeans.getMBean(dn.getAppName(),
								"Application", MBeans.getActiveDomain());
						appMBean = (ApplicationMBean) mbean;
						// Only the first component of the application is taken as the web app; an
						// empty component array lands in the catch and the notification is
						// dropped.
						webapp = (WebAppComponentMBean) appMBean
								.getComponents()[0];
					} catch (Exception e) {
						debug("Got deployment notification for bad mbean", e);
						return;
					}

					WebAppServletContext ctx = this.mConsoleServletContext
							.getServer().getServletContextFor(webapp);
					if (ctx == null) {
						debug("No servlet context available for webapp "
								+ dn.getAppName());
						return;
					}

					// The webapp has been activated -- deploy the extension
					// It may have been "re-activated" with an update, so I'm
					// first going to remove any prior stuff that might be
					// there.
					removeExtensionFor(webapp);
					createExtensionFor(webapp, ctx);

				}
			}
		}

		if (not instanceof DeploymentNotification) {
			DeploymentNotification dn = (DeploymentNotification) not;
			if (dn.getType().equals("weblogic.deployment.application")) {
				// Either phase unregisters the extension; removing twice is harmless since removal
				// of an absent one does nothing.
				if (dn.getPhase().equals("deactivating")
						|| dn.getPhase().equals("unpreparing")) {

					ApplicationMBean appMBean = null;
					WebAppComponentMBean webapp = null;
					try {
						Object mbean = MBeans.getMBean(dn.getAppName(),
								"Application", MBeans.getActiveDomain());
						appMBean = (ApplicationMBean) mbean;
						webapp = (WebAppComponentMBean) appMBean
								.getComponents()[0];
					} catch (Exception e) {
						debug("Got deployment notification for bad mbean", e);
						return;
					}

					removeExtensionFor(webapp);
				}
			}
		}
		if (not instanceof AttributeAddNotification) {
			AttributeChangeNotification atteNotif = (AttributeChangeNotification) not;
			if (atteNotif.getAttributeName().equals("Deployments")) {
				Object clientObject = atteNotif.getSource();
				// ensure this is added to the admin server.
				if ((clientObject != null)
						&& (clientObject instanceof WebLogicObjectName)
						&& ((WebLogicObjectName) clientObject)
								.getType()
								.equals("Server")
						&& ((WebLogicObjectName) clientObject)
								.getName()
								.equals(MBeans.getAdminServer().getName())) {
					Object newMbean = atteNotif.getNewValue();
					if ((newMbean != null)
							&& (newMbean instanceof WebAppComponentMBean)) {
						debug("Noticed webapp "
								+ ((WebAppComponentMBean) newMbean).getName()
								+ " was deployed to the admin server.");
						watchWebAppDeployments((WebAppComponentMBean) newMbean);
					}
				}
			}
		}

		if (not instanceof AttributeRemoveNotification) {
			AttributeChangeNotification atteNotif = (AttributeChangeNotification) not;
			if (atteNotif.getAttributeName().equals("Deployments")) {
				Object clientObject = atteNotif.getSource();
				// ensure this is removed from the admin server.
				if ((clientObject != null)
						&& (clientObject instanceof WebLogicObjectName)
						&& ((WebLogicObjectName) clientObject)
								.getType()
								.equals("Server")
						&& ((WebLogicObjectName) clientObject)
								.getName()
								.equals(MBeans.getAdminServer().getName())) {
					Object oldMbean = atteNotif.getOldValue();
					if ((oldMbean != null)
							&& (oldMbean instanceof WebAppComponentMBean)) {
						debug("Noticed webapp "
								+ ((WebAppComponentMBean) oldMbean).getName()
								+ " was undeployed from the admin server.");
						// Ok, so we noticed that a webapp was undeployed from
						// the admin server. Let's shut off our listener
						// connections and de-register the extension.
						removeExtensionFor((WebAppComponentMBean) oldMbean);
						// Stops listening to the app so its later deployment notifications are no
						// longer received.
						ApplicationMBean appMBean = ((WebAppComponentMBean) oldMbean)
								.getApplication();
						try {
							appMBean.removeNotificationListener(this);
						} catch (Exception e) {
							// do nothing.
						}
					}
				}
			}
		}
	}

	/**
	 * Registers this registry for deployment notifications of the webapp's
	 * application.
	 */
	private synchronized void watchWebAppDeployments(
			WebAppComponentMBean webapp) {
		try {
			// The filter limits delivery to deployment notifications for this application.
			webapp.getApplication()
					.addNotificationListener(this,
							new DeploymentNotificationFilter(null, null, true,
									true), null);
		} catch (Exception e) {
			debug("Problem adding NotificationListener", e);
		}
	}

	/**
	 * Linear search by MBean equality; returns the first match or null.
	 */
	private Extension getExtensionFor(WebAppComponentMBean webapp) {
		for (int i = 0; i < this.mExtensions.size(); i++) {
			Extension extension = (Extension) this.mExtensions.get(i);
			WebAppComponentMBean otherWebapp = extension.getWebApp();
			if (otherWebapp != null) {
				if (otherWebapp.equals(webapp)) {
					return extension;
				}
			}
		}
		return null;
	}

	private void removeExtensionFor(WebAppComponentMBean webapp) {
		Extension extension = getExtensionFor(webapp);
		if (extension != null) {
			debug("Removed console extension " + webapp.getName());
			this.mExtensions.remove(extension);
		}
	}

	/**
	 * Only web apps declaring the context parameter become extensions; others are skipped
	 * silently.
	 */
	private synchronized void createExtensionFor(WebAppComponentMBean webapp,
			WebAppServletContext ctx) {

		Extension extension = null;

		String className = ctx
				.getInitParameter(ExtensionRegistry.CLASSNAME_CONTEXTPARAM);

		if (className == null) {
			return;
		}

		try {
			// The class is loaded through the web app's own class loader, so the extension class
			// lives in that app.
			extension = (Extension) ctx.getServletClassLoader().loadClass(
					className).newInstance();
			MBeanHome home = Admin.getInstance().getMBeanHome();
			WebLogicObjectName appObjectName = webapp.getApplication()
					.getObjectName();
			// The looked-up value is unused, but a failed lookup still turns the extension into an
			// error stub.
			ApplicationMBean appConfigMBean = (ApplicationMBean) home
					.getMBean(new WebLogicObjectName(appObjectName.getName(),
							appObjectName.getType() + "Config", appObjectName
									.getDomain(), Admin.getInstance()
									.getLocalServer().getName()));
		} catch (Exception e) {
			// Load or creation failures register an error stub rather than dropping the app, so
			// the problem is visible.
			extension = new ErrorStubExtension(e, webapp);
		}

		((ExtensionInternals) extension).setWebApp(webapp);
		((ExtensionInternals) extension).setServletContext(ctx);

		try {
			// A failure here does not register anything, unlike a load failure; it only prints the
			// exception.
			extension.initialize();
		} catch (Exception e) {
			((ExtensionInternals) extension).setInitializationException(e);
			System.out
					.println("[Console] A new Web Application \""
							+ webapp.getName()
							+ "\"\n was deployed which seems to be"
							+ "  a console extension but we were unable to interact with it.\n"
							+ "  Exception detected is: "
							+ extension.getInitializationException());

			return;
		}

		if (extension != null) {
			debug("Incorporated console extension " + webapp.getName());
			this.mExtensions.add(extension);
			allExtensions.add(extension);
		}
	}

	private final void debug(String message) {
		if (mDebug) {
			System.out.println("[Console.ExtensionRegistry] " + message);
		}
	}

	private final void debug(String message, Exception e) {
		if (mDebug) {
			System.out.println("[Console.ExtensionRegistry] " + message);
			e.printStackTrace();
		}
	}

	// Loads a class by name, rethrowing a missing class as
	// NoClassDefFoundError.
	static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into an error so callers need no checked
		// exception handling.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
