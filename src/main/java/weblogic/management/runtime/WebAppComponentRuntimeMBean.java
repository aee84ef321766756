/*
 * Declares what a web application component reports at runtime: its context root, JSP and
 * servlet-reload settings, session cookie and timeout settings, and counts of open sessions. Its
 * live sessions and servlets are reached as further runtime MBeans.
 */
package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Web App Component.
 */
public interface WebAppComponentRuntimeMBean extends ComponentRuntimeMBean
{
    public String getComponentName();

    public String getContextRoot();

    public boolean isFilterDispatchedRequestsEnabled();

    public boolean isIndexDirectoryEnabled();

    public String getJSPCompileCommand();

    public boolean isJSPDebug();

    public boolean isJSPKeepGenerated();

    public long getJSPPageCheckSecs();

    public boolean isJSPVerbose();

    /**
     * The current count of open sessions. getOpenSessionsHighCount is the count's peak, and
     * getSessionsOpenedTotalCount is the cumulative number opened.
     */
    public int getOpenSessionsCurrentCount();

    public int getOpenSessionsHighCount();

    public int getServletReloadCheckSecs();

    public ServletSessionRuntimeMBean[] getServletSessions();

    public ServletRuntimeMBean[] getServlets();

    public String getSessionCookieComment();

    public String getSessionCookieDomain();

    public int getSessionCookieMaxAgeSecs();

    public String getSessionCookieName();

    public String getSessionCookiePath();

    public int getSessionIDLength();

    public int getSessionInvalidationIntervalSecs();

    public boolean isSessionMonitoringEnabled();

    public int getSessionTimeoutSecs();

    public int getSessionsOpenedTotalCount();

    public int getSingleThreadedServletPoolSize();

    public String getSourceInfo();

    public String getStatus();

    /**
     * Looks up a single session by its id. getServletSessions returns sessions as an array
     * instead.
     */
    public ServletSessionRuntimeMBean getServletSession(String id);

    public void deleteInvalidSessions();
}
