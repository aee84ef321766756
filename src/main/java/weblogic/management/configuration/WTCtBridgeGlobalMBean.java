package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the global tBridge settings of a WTC Server.
 */
public interface WTCtBridgeGlobalMBean extends ConfigurationMBean
{
    public String getAllowNonStandardTypes();

    public void setAllowNonStandardTypes(String allowNonStandardTypes);

    public String getDefaultReplyDeliveryMode();

    public void setDefaultReplyDeliveryMode(String defaultReplyDeliveryMode);

    public String getDeliveryModeOverride();

    public void setDeliveryModeOverride(String deliveryModeOverride);

    public String getJmsFactory();

    public void setJmsFactory(String jmsFactory);

    public String getJmsToTuxPriorityMap();

    public void setJmsToTuxPriorityMap(String jmsToTuxPriorityMap);

    public String getJndiFactory();

    public void setJndiFactory(String jndiFactory);

    public int getRetries();

    public void setRetries(int retries);

    public int getRetryDelay();

    public void setRetryDelay(int retryDelay);

    public int getTimeout();

    public void setTimeout(int timeout);

    public String getTransactional();

    public void setTransactional(String transactional);

    public String getTuxErrorQueue();

    public void setTuxErrorQueue(String tuxErrorQueue);

    public String getTuxFactory();

    public void setTuxFactory(String tuxFactory);

    public String getTuxToJmsPriorityMap();

    public void setTuxToJmsPriorityMap(String tuxToJmsPriorityMap);

    public String getUserId();

    public void setUserId(String userId);

    public String getWlsErrorDestination();

    public void setWlsErrorDestination(String wlsErrorDestination);
}
