package weblogic.management.console.extensibility.internal;

import javax.servlet.ServletContext;

import weblogic.management.configuration.WebAppComponentMBean;

/**
 * <p>
 * This class holds the state that the extension framework keeps for each
 * Extension.
 * </p>
 * 
 * 
 */
public abstract class ExtensionInternals {

	/**
	 * Set by the registry just before initialize(); null until then.
	 */
	private ServletContext mServletContext = null;

	private WebAppComponentMBean mMBean = null;

	/**
	 * Defaults to false; only setActive changes it, and the registry shown never calls it.
	 */
	private boolean mActive;

	/**
	 * Non-null only when creation or initialize() failed.
	 */
	private Throwable mInitException = null;

	/**
	 * After being registered, an extension has a servlet context. This method
	 * is part of the internal Extension implementation.
	 */
	final public ServletContext getServletContext() {
		return this.mServletContext;
	}

	/**
	 * An extension can obtain its WebAppComponentMBean using this method. This
	 * is part of the internal Extension implementation.
	 */
	final public WebAppComponentMBean getWebApp() {
		return this.mMBean;
	}

	/**
	 * An extension can determine its active state using this method. This is
	 * part of the internal Extension implementation.
	 */
	final public boolean isActive() {
		return this.mActive;
	}

	/**
	 * <p>
	 * You can obtain the Exception thrown while an extension was created or
	 * initialized using this method.
	 * </p>
	 * @return Throwable from the error, or null if there was none
	 */
	public Throwable getInitializationException() {
		return this.mInitException;
	}

	/**
	 * Package-private setters so only the registry and error stub in this package can change the
	 * framework state.
	 */
	final void setInitializationException(Throwable inValue) {
		this.mInitException = inValue;
	}

	final void setServletContext(ServletContext value) {
		mServletContext = value;
	}

	final void setWebApp(WebAppComponentMBean value) {
		mMBean = value;
	}

	final void setActive(boolean value) {
		mActive = value;
	}
}
