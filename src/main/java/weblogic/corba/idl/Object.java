package weblogic.corba.idl;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.DomainManager;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Policy;
import org.omg.CORBA.Request;
import org.omg.CORBA.SetOverrideType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A CORBA object that the server implements in Java and serves over its own remote transport,
 * not through an ORB: the object operations that need an ORB (dynamic requests, policies, the
 * interface repository) are not available; the others answer locally.
 */
public interface Object extends org.omg.CORBA.Object {

    /** True when the object implements the IDL interface of this repository id. */
    default boolean _is_a(String repositoryId) {
        List<Class> ifaces = new ArrayList<Class>();
        for (Class c = getClass(); c != null; c = c.getSuperclass()) {
            ifaces.addAll(Arrays.asList(c.getInterfaces()));
        }
        for (int i = 0; i < ifaces.size(); i++) {
            if (repositoryId.equals(ObjectImpl.repositoryId(ifaces.get(i)))) return true;
            ifaces.addAll(Arrays.asList(ifaces.get(i).getInterfaces()));
        }
        return false;
    }

    default boolean _is_equivalent(org.omg.CORBA.Object other) {
        return other == this;
    }

    default boolean _non_existent() {
        return false;
    }

    default int _hash(int maximum) {
        return (System.identityHashCode(this) & 0x7fffffff) % (maximum + 1);
    }

    default org.omg.CORBA.Object _duplicate() {
        return this;
    }

    default void _release() {
    }

    default org.omg.CORBA.Object _get_interface_def() {
        throw new NO_IMPLEMENT("no interface repository");
    }

    default Request _request(String operation) {
        throw new NO_IMPLEMENT("no dynamic invocation");
    }

    default Request _create_request(Context ctx, String operation, NVList args, NamedValue result) {
        throw new NO_IMPLEMENT("no dynamic invocation");
    }

    default Request _create_request(Context ctx, String operation, NVList args, NamedValue result,
                                    ExceptionList exceptions, ContextList contexts) {
        throw new NO_IMPLEMENT("no dynamic invocation");
    }

    default Policy _get_policy(int policyType) {
        throw new BAD_OPERATION("no policies");
    }

    default DomainManager[] _get_domain_managers() {
        return new DomainManager[0];
    }

    default org.omg.CORBA.Object _set_policy_override(Policy[] policies, SetOverrideType how) {
        throw new NO_IMPLEMENT("no policies");
    }
}
