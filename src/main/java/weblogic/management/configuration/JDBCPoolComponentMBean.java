/*
 * Declares the tuning settings of a JDBC pool component: capacities and the capacity increment,
 * reserve, inactivity and retry timeouts, test and shrink frequencies, cache size, high-water
 * counts, and flags for create, reserve and release checks, logging, profiling and shrinking.
 * Every getter and setter declares ManagementException, so even a read can fail and callers must
 * handle it. getJDBCPoolDDEditor is the one member without a throws clause; it returns the editor
 * object rather than a setting.
 */
package weblogic.management.configuration;

import weblogic.management.ManagementException;
import weblogic.management.dde.JDBCPoolDDEditor;

/**
 * Configuration attributes and operations of a JDBC Pool Component.
 */
public interface JDBCPoolComponentMBean extends ComponentMBean
{
    public int getCacheSize() throws ManagementException;

    public void setCacheSize(int cacheSize) throws ManagementException;

    public int getCapacityIncrement() throws ManagementException;

    public void setCapacityIncrement(int capacityIncrement) throws ManagementException;

    public boolean isCheckOnCreateEnabled() throws ManagementException;

    public void setCheckOnCreateEnabled(boolean checkOnCreateEnabled) throws ManagementException;

    public boolean isCheckOnReleaseEnabled() throws ManagementException;

    public void setCheckOnReleaseEnabled(boolean checkOnReleaseEnabled) throws ManagementException;

    public boolean isCheckOnReserveEnabled() throws ManagementException;

    public void setCheckOnReserveEnabled(boolean checkOnReserveEnabled) throws ManagementException;

    public int getConnectionCreationRetryFrequencySeconds() throws ManagementException;

    public void setConnectionCreationRetryFrequencySeconds(int connectionCreationRetryFrequencySeconds) throws ManagementException;

    public int getConnectionReserveTimeoutSeconds() throws ManagementException;

    public void setConnectionReserveTimeoutSeconds(int connectionReserveTimeoutSeconds) throws ManagementException;

    public int getHighestNumUnavailable() throws ManagementException;

    public void setHighestNumUnavailable(int highestNumUnavailable) throws ManagementException;

    public int getHighestNumWaiters() throws ManagementException;

    public void setHighestNumWaiters(int highestNumWaiters) throws ManagementException;

    public int getInactiveConnectionTimeoutSeconds() throws ManagementException;

    public void setInactiveConnectionTimeoutSeconds(int inactiveConnectionTimeoutSeconds) throws ManagementException;

    /**
     * Initial capacity, maximum capacity and the capacity increment are separate int attributes,
     * and the interface enforces no ordering between them.
     */
    public int getInitialCapacity() throws ManagementException;

    public void setInitialCapacity(int initialCapacity) throws ManagementException;

    /**
     * This is the only member without a throws clause.
     */
    public JDBCPoolDDEditor getJDBCPoolDDEditor();

    public boolean isLoggingEnabled() throws ManagementException;

    public void setLoggingEnabled(boolean loggingEnabled) throws ManagementException;

    public int getMaxCapacity() throws ManagementException;

    public void setMaxCapacity(int maxCapacity) throws ManagementException;

    public int getMaxIdleTime() throws ManagementException;

    public void setMaxIdleTime(int maxIdleTime) throws ManagementException;

    public boolean isProfilingEnabled() throws ManagementException;

    public void setProfilingEnabled(boolean profilingEnabled) throws ManagementException;

    public int getShrinkFrequencySeconds() throws ManagementException;

    public void setShrinkFrequencySeconds(int shrinkFrequencySeconds) throws ManagementException;

    /**
     * The shrinking flag and getShrinkFrequencySeconds are separate attributes, each with its own
     * getter and setter.
     */
    public boolean isShrinkingEnabled() throws ManagementException;

    public void setShrinkingEnabled(boolean shrinkingEnabled) throws ManagementException;

    public int getTestFrequencySeconds() throws ManagementException;

    public void setTestFrequencySeconds(int testFrequencySeconds) throws ManagementException;
}
