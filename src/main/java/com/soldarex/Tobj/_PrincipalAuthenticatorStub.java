/*
 * Client-side CORBA proxy that forwards each PrincipalAuthenticator operation to a remote object
 * through the delegate inherited from ObjectImpl. Every operation follows the same path: open a
 * request that expects a reply, marshal the in-arguments in signature order, invoke, then
 * unmarshal the return value followed by the out-arguments into their holders. A server user
 * exception is turned into a MARSHAL carrying its repository id. A remarshal request is retried by
 * calling the same method again, and the reply stream is released in finally on every path. Java
 * serialization stores only the stringified object reference.
 */
package com.soldarex.Tobj;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.Security.AuthenticationStatus;

public	class _PrincipalAuthenticatorStub extends ObjectImpl implements PrincipalAuthenticator {
	/**
	 * Returns a copy so callers cannot change the shared static id list.
	 */
	public String[] _ids() {
		return (String[])__ids.clone();
	}

	/**
	 * Repository ids this proxy reports: its own interface first, then the inherited
	 * SecurityLevel2 interface.
	 */
	private static String[] __ids = { "IDL:soldarex.com/Tobj/PrincipalAuthenticator:1.0", "IDL:omg.org/SecurityLevel2/PrincipalAuthenticator:1.0" };

	public AuthenticationStatus authenticate ( int method, java.lang.String server_domain, byte[] auth_data, org.omg.Security.SecAttribute[] privileges, org.omg.SecurityLevel2.CredentialsHolder creds, org.omg.Security.OpaqueHolder continuation_data, org.omg.Security.OpaqueHolder auth_specific_data) {
		InputStream _in = null;
		try {
			// Passing true marks the request as expecting a reply, so _invoke waits and returns
			// the reply stream.
			org.omg.CORBA.portable.OutputStream _out = _request( "authenticate",true);
			org.omg.Security.AuthenticationMethodHelper.write (_out,method);
			_out.write_string( server_domain);
			org.omg.Security.OpaqueHelper.write(_out,auth_data);
			org.omg.Security.AttributeListHelper.write (_out,privileges);
			_in = _invoke(_out);
			// The reply must be read in the order the server wrote it: result first, then creds,
			// continuation_data and auth_specific_data; reordering these reads would misparse the
			// stream.
			AuthenticationStatus __result = org.omg.Security.AuthenticationStatusHelper.read (_in);
			// creds is only filled from the reply; whatever the holder held before the call is
			// never sent.
			creds.value = org.omg.SecurityLevel2.CredentialsHelper.read( _in);
			continuation_data.value = org.omg.Security.OpaqueHelper.read(_in);
			auth_specific_data.value = org.omg.Security.OpaqueHelper.read(_in);
			return __result;
		} catch ( org.omg.CORBA.portable.ApplicationException _exception) {
			// Keeping the exception's stream in _in lets the finally block release it before
			// MARSHAL is thrown.
			_in = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// Only the repository id of the user exception survives; its body is not read.
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch ( org.omg.CORBA.portable.RemarshalException _exception) {
			// The ORB asked for the request to be sent again, so a fresh request is built by
			// re-entering with the same arguments.
			return authenticate (method,server_domain,auth_data,privileges,creds,continuation_data,auth_specific_data);
		} finally {
			_releaseReply(_in);
		}
	}

	public void build_auth_data ( java.lang.String username, java.lang.String password, java.lang.String authmech, java.lang.String service, byte[] client_random, org.omg.Security.OpaqueHolder auth_data, org.omg.Security.AttributeListHolder privilege_attributes) {
		InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request( "build_auth_data",true);
			_out.write_string( username);
			_out.write_string( password);
			_out.write_string( authmech);
			_out.write_string( service);
			// client_random is marshalled with UserAuthDataHelper here, whereas authenticate
			// marshals its byte data with OpaqueHelper.
			com.soldarex.Tobj.UserAuthDataHelper.write (_out,client_random);
			_in = _invoke(_out);
			auth_data.value = org.omg.Security.OpaqueHelper.read(_in);
			privilege_attributes.value = org.omg.Security.AttributeListHelper.read (_in);
			return;
		} catch ( org.omg.CORBA.portable.ApplicationException _exception) {
			_in = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch ( org.omg.CORBA.portable.RemarshalException _exception) {
			// In a void operation the retried call fills auth_data and privilege_attributes
			// itself, so nothing more is returned here.
			build_auth_data (username,password,authmech,service,client_random,auth_data,privilege_attributes);
		} finally {
			_releaseReply(_in);
		}
	}

	public AuthenticationStatus continue_authentication ( byte[] response_data, org.omg.SecurityLevel2.Credentials creds, org.omg.Security.OpaqueHolder continuation_data, org.omg.Security.OpaqueHolder auth_specific_data) {
		InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request( "continue_authentication",true);
			org.omg.Security.OpaqueHelper.write(_out,response_data);
			// Unlike in authenticate, creds is sent as an input and is not read back from the
			// reply.
			org.omg.SecurityLevel2.CredentialsHelper.write( _out,creds);
			_in = _invoke(_out);
			AuthenticationStatus __result = org.omg.Security.AuthenticationStatusHelper.read (_in);
			continuation_data.value = org.omg.Security.OpaqueHelper.read(_in);
			auth_specific_data.value = org.omg.Security.OpaqueHelper.read(_in);
			return __result;
		} catch ( org.omg.CORBA.portable.ApplicationException _exception) {
			_in = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch ( org.omg.CORBA.portable.RemarshalException _exception) {
			return continue_authentication (response_data,creds,continuation_data,auth_specific_data);
		} finally {
			_releaseReply(_in);
		}
	}

	public AuthType get_auth_type () {
		InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request( "get_auth_type",true);
			_in = _invoke(_out);
			// The request carries no arguments; the reply holds only the AuthType value.
			AuthType __result = AuthTypeHelper.read (_in);
			return __result;
		} catch ( org.omg.CORBA.portable.ApplicationException _exception) {
			_in = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch ( org.omg.CORBA.portable.RemarshalException _exception) {
			return get_auth_type ();
		} finally {
			_releaseReply(_in);
		}
	}

	public void logoff () {
		InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request( "logoff",true);
			// The reply carries no data, but the call still waits for it because a reply is
			// expected.
			_in = _invoke(_out);
			return;
		} catch ( org.omg.CORBA.portable.ApplicationException _exception) {
			_in = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch ( org.omg.CORBA.portable.RemarshalException _exception) {
			logoff ();
		} finally {
			_releaseReply(_in);
		}
	}

	public AuthenticationStatus logon ( java.lang.String username, java.lang.String password, java.lang.String authmech, java.lang.String service, byte[] client_random) {
		InputStream _in = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request( "logon",true);
			_out.write_string( username);
			_out.write_string( password);
			_out.write_string( authmech);
			_out.write_string( service);
			com.soldarex.Tobj.UserAuthDataHelper.write (_out,client_random);
			_in = _invoke(_out);
			// Only the status comes back; no holders are filled, unlike in build_auth_data.
			AuthenticationStatus __result = org.omg.Security.AuthenticationStatusHelper.read (_in);
			return __result;
		} catch ( org.omg.CORBA.portable.ApplicationException _exception) {
			_in = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new org.omg.CORBA.MARSHAL(_exception_id);
		}
		catch ( org.omg.CORBA.portable.RemarshalException _exception) {
			return logon (username,password,authmech,service,client_random);
		} finally {
			_releaseReply(_in);
		}
	}

	// Serialization code...
	private void readObject (java.io.ObjectInputStream stream) throws java.io.IOException {
		// The stream holds only the stringified reference written by writeObject.
		String str = stream.readUTF();
		org.omg.CORBA.Object obj = ORB.init((String[])null, (java.util.Properties)null).string_to_object(str);
		// This object adopts the delegate of the resolved reference, so later calls go to the same
		// remote object.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(delegate);
	}

	private void writeObject (java.io.ObjectOutputStream stream) throws java.io.IOException {
		// A default-initialised ORB turns this reference into a string, and only that string is
		// written.
		String str = ORB.init((String[])null, (java.util.Properties)null).object_to_string(this);
		stream.writeUTF(str);
	}
}
