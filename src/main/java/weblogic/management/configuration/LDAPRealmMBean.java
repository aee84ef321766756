/*
 * Extends the basic realm settings with what an LDAP realm needs: the server URL, the principal
 * and credential to bind with, whether SSL is on, and the authentication protocol. It also gives
 * the user and group DNs and the attribute names read from user and group entries, all as plain
 * getter and setter pairs.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an LDAP Realm.
 */
public interface LDAPRealmMBean extends BasicRealmMBean
{
    public String getLDAPURL();

    public void setLDAPURL(String ldapurl);

    public String getPrincipal();

    public void setPrincipal(String principal);

    public String getCredential();

    public void setCredential(String credential);

    /**
     * By the JMX naming rule for boolean getters, this attribute is SSLEnable, not SSLEnabled.
     */
    public boolean isSSLEnable();

    public void setSSLEnable(boolean sslEnable);

    public String getAuthProtocol();

    public void setAuthProtocol(String authProtocol);

    public String getUserAuthentication();

    public void setUserAuthentication(String userAuthentication);

    public String getUserDN();

    public void setUserDN(String userDN);

    public String getUserNameAttribute();

    public void setUserNameAttribute(String userNameAttribute);

    public String getUserPasswordAttribute();

    public void setUserPasswordAttribute(String userPasswordAttribute);

    public String getGroupDN();

    public void setGroupDN(String groupDN);

    public boolean isGroupIsContext();

    public void setGroupIsContext(boolean groupIsContext);

    public String getGroupNameAttribute();

    public void setGroupNameAttribute(String groupNameAttribute);

    public String getGroupUsernameAttribute();

    public void setGroupUsernameAttribute(String groupUsernameAttribute);
}
