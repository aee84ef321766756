package weblogic.security.providers.realmadapter;

/** SHELL */
public interface RealmAdapterAuthenticatorMBean {
}
