package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the transaction settings of a domain.
 */
public interface JTAMBean extends ConfigurationMBean
{
    public int getTimeoutSeconds();

    public void setTimeoutSeconds(int timeoutSeconds);

    public int getAbandonTimeoutSeconds();

    public void setAbandonTimeoutSeconds(int abandonTimeoutSeconds);

    public boolean isForgetHeuristics();

    public void setForgetHeuristics(boolean forgetHeuristics);

    public int getBeforeCompletionIterationLimit();

    public void setBeforeCompletionIterationLimit(int beforeCompletionIterationLimit);

    public int getMaxTransactions();

    public void setMaxTransactions(int maxTransactions);

    public int getMaxUniqueNameStatistics();

    public void setMaxUniqueNameStatistics(int maxUniqueNameStatistics);
}
