package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Caching Realm.
 */
public interface CachingRealmMBean extends ConfigurationMBean
{
    public BasicRealmMBean getBasicRealm();

    public void setBasicRealm(BasicRealmMBean basicRealm);

    public boolean isCacheCaseSensitive();

    public void setCacheCaseSensitive(boolean cacheCaseSensitive);

    public boolean isACLCacheEnable();

    public void setACLCacheEnable(boolean aclCacheEnable);

    public int getACLCacheSize();

    public void setACLCacheSize(int aclCacheSize);

    public int getACLCacheTTLNegative();

    public void setACLCacheTTLNegative(int aclCacheTTLNegative);

    public int getACLCacheTTLPositive();

    public void setACLCacheTTLPositive(int aclCacheTTLPositive);

    public boolean isAuthenticationCacheEnable();

    public void setAuthenticationCacheEnable(boolean authenticationCacheEnable);

    public int getAuthenticationCacheSize();

    public void setAuthenticationCacheSize(int authenticationCacheSize);

    public int getAuthenticationCacheTTLNegative();

    public void setAuthenticationCacheTTLNegative(int authenticationCacheTTLNegative);

    public int getAuthenticationCacheTTLPositive();

    public void setAuthenticationCacheTTLPositive(int authenticationCacheTTLPositive);

    public boolean isGroupCacheEnable();

    public void setGroupCacheEnable(boolean groupCacheEnable);

    public int getGroupCacheSize();

    public void setGroupCacheSize(int groupCacheSize);

    public int getGroupCacheTTLNegative();

    public void setGroupCacheTTLNegative(int groupCacheTTLNegative);

    public int getGroupCacheTTLPositive();

    public void setGroupCacheTTLPositive(int groupCacheTTLPositive);

    public boolean isPermissionCacheEnable();

    public void setPermissionCacheEnable(boolean permissionCacheEnable);

    public int getPermissionCacheSize();

    public void setPermissionCacheSize(int permissionCacheSize);

    public int getPermissionCacheTTLNegative();

    public void setPermissionCacheTTLNegative(int permissionCacheTTLNegative);

    public int getPermissionCacheTTLPositive();

    public void setPermissionCacheTTLPositive(int permissionCacheTTLPositive);

    public boolean isUserCacheEnable();

    public void setUserCacheEnable(boolean userCacheEnable);

    public int getUserCacheSize();

    public void setUserCacheSize(int userCacheSize);

    public int getUserCacheTTLNegative();

    public void setUserCacheTTLNegative(int userCacheTTLNegative);

    public int getUserCacheTTLPositive();

    public void setUserCacheTTLPositive(int userCacheTTLPositive);

    public int getGroupMembershipCacheTTL();

    public void setGroupMembershipCacheTTL(int groupMembershipCacheTTL);

    public int getPermissionGroupSize();

    public void setPermissionGroupSize(int permissionGroupSize);
}
