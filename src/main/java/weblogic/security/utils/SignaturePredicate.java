package weblogic.security.utils;

import java.security.Principal;
import java.security.cert.Certificate;
import java.util.Iterator;

import javax.security.auth.Subject;

import weblogic.entitlement.expression.AdjudicationException;
import weblogic.entitlement.expression.Context;
import weblogic.entitlement.predicate.DefaultPredicateArgument;
import weblogic.entitlement.predicate.DefaultPredicateDescription;
import weblogic.entitlement.predicate.IllegalPredicateArgumentException;
import weblogic.entitlement.predicate.Predicate;
import weblogic.entitlement.predicate.PredicateArgument;
import weblogic.entitlement.predicate.PredicateDescription;
import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;

/**
 * The condition of the policy editor's web service signature dialog
 * (/security/dlogWebSSContent.jsp): "{? weblogic.security.utils.SignaturePredicate(user,X.509,ann)}"
 * holds where the subject of the access is the user ann ("group": a member of the group) and
 * carries a certificate of that signature type among its public credentials.
 */
public final class SignaturePredicate implements Predicate
{
    private String mSigner;
    private String mSignatureType;
    private String mName;

    public void init(String[] arguments) throws IllegalPredicateArgumentException
    {
        if (arguments == null || arguments.length != 3
            || !("user".equals(arguments[0]) || "group".equals(arguments[0])))
            throw new IllegalPredicateArgumentException("A signer (user or group), a signature type and a name are expected");
        mSigner = arguments[0];
        mSignatureType = arguments[1];
        mName = arguments[2];
    }

    public boolean evaluate(Context context) throws AdjudicationException
    {
        Object s = context == null ? null : context.getValue(SUBJECT_PROPERTY);
        if (!(s instanceof Subject)) return false;
        Subject subject = (Subject)s;
        boolean signer = false;
        Class kind = "user".equals(mSigner) ? WLSUserImpl.class : WLSGroupImpl.class;
        for (Iterator i = subject.getPrincipals(kind).iterator(); i.hasNext();) {
            if (mName.equals(((Principal)i.next()).getName())) signer = true;
        }
        if (!signer) return false;
        for (Iterator i = subject.getPublicCredentials(Certificate.class).iterator(); i.hasNext();) {
            if (mSignatureType.equalsIgnoreCase(((Certificate)i.next()).getType())) return true;
        }
        return false;
    }

    public PredicateDescription getDescription()
    {
        PredicateArgument[] args = new PredicateArgument[3];
        try {
            args[0] = new DefaultPredicateArgument("signer", "java.lang.String", "user or group");
            args[1] = new DefaultPredicateArgument("type", "java.lang.String", "the signature type");
            args[2] = new DefaultPredicateArgument("name", "java.lang.String", "the signer's name");
        } catch (ClassNotFoundException e) { }
        return new DefaultPredicateDescription(SignaturePredicate.class.getName(), "web service signature", args);
    }
}
