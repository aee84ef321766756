package com.soldarex.Tobj;

/**
 * The authenticator of a transaction-monitor domain: a client logs on to the domain with its
 * user name, password and application password before it uses the domain's objects.
 */
public interface PrincipalAuthenticator extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    org.omg.Security.AuthenticationStatus authenticate (int method, String server_domain, byte[] auth_data, org.omg.Security.SecAttribute[] privileges, org.omg.SecurityLevel2.CredentialsHolder creds, org.omg.Security.OpaqueHolder continuation_data, org.omg.Security.OpaqueHolder auth_specific_data);

    void build_auth_data (String username, String password, String authmech, String service, byte[] client_random, org.omg.Security.OpaqueHolder auth_data, org.omg.Security.AttributeListHolder privilege_attributes);

    org.omg.Security.AuthenticationStatus continue_authentication (byte[] response_data, org.omg.SecurityLevel2.Credentials creds, org.omg.Security.OpaqueHolder continuation_data, org.omg.Security.OpaqueHolder auth_specific_data);

    AuthType get_auth_type ();

    void logoff ();

    org.omg.Security.AuthenticationStatus logon (String username, String password, String authmech, String service, byte[] client_random);
}
