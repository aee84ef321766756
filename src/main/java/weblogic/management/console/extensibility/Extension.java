package weblogic.management.console.extensibility;

import javax.servlet.jsp.PageContext;

import weblogic.management.console.extensibility.internal.ExtensionInternals;

/**
 * <p>
 * All extensions, at the top level, must extend this class. The console looks
 * for any Web Applications that have the following context param:
 * </p>
 * 
 * <p>
 * <code>weblogic.console.extension.class</code>
 * </p>
 * 
 * <p>
 * If it finds this param, it loads the class with this name from the
 * classloader of the Web Application in question, instantiates it as an
 * Extension, and then calls its "initialize()" method.
 * </p>
 * 
 * <p>
 * If the configured extension's class can't be loaded, an error placeholder
 * extension describing the problem is registered in its place.
 * </p>
 * 
 */
public abstract class Extension extends ExtensionInternals {

	/**
	 * Called once by the registry after the web app and servlet context are set, so both getters
	 * already work here. Throwing keeps the extension out of the registry.
	 */
	public void initialize() throws Exception {
	}

	/**
	 * Defaults to the fully qualified class name so an extension always has a non-null display
	 * name.
	 */
	public String getName(PageContext pageContext) {
		return getClass().getName();
	}

	public String getDescription(PageContext pageContext) {
		return null;
	}

	public String getIcon() {
		return null;
	}

	public String getWeblogicServerVersion() {
		return null;
	}

	public String getExtensionVersion() {
		return null;
	}

	/**
	 * Returning null means no content for this tag; the registry then inserts nothing. Not
	 * consulted for NavTreeExtension implementations.
	 */
	public String getExtensionContentFor(ExtensibleTag tag) {
		return null;
	}

	/** What the console's table of extensions shows of the extension. */
	public Info getInfo() {
		return new Info(getName(null), getDescription(null), isActive());
	}

	/** Whether the extension puts content into the console's extensible tags. */
	public boolean isExtensibleTagListener() {
		if (this instanceof NavTreeExtension) return true;
		try {
			return getClass().getMethod("getExtensionContentFor", new Class[] {ExtensibleTag.class})
				.getDeclaringClass() != Extension.class;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	/** The name, description and state of an extension. */
	public static final class Info {
		private final String mName;
		private final String mDescription;
		private final boolean mActive;

		Info(String name, String description, boolean active) {
			mName = name;
			mDescription = description;
			mActive = active;
		}

		public String getName() {
			return mName;
		}

		public String getDescription() {
			return mDescription;
		}

		public boolean isActive() {
			return mActive;
		}
	}
}
