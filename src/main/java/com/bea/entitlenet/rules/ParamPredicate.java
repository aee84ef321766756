package com.bea.entitlenet.rules;

import weblogic.entitlement.expression.AdjudicationException;
import weblogic.entitlement.expression.Context;
import weblogic.entitlement.predicate.DefaultPredicateArgument;
import weblogic.entitlement.predicate.DefaultPredicateDescription;
import weblogic.entitlement.predicate.IllegalPredicateArgumentException;
import weblogic.entitlement.predicate.Predicate;
import weblogic.entitlement.predicate.PredicateArgument;
import weblogic.entitlement.predicate.PredicateDescription;

/**
 * The condition of the policy editor's parameter dialog (/security/dlogParamContent.jsp):
 * "? com.bea.entitlenet.rules.ParamPredicate(&lt;,100.00)" holds where the amount of the access
 * (the context's value AMOUNT, a number) is less than 100.00, "(=,100.00)" where it equals it.
 * An access without an amount does not meet it.
 */
public final class ParamPredicate implements Predicate
{
    /** Name of the context value that holds the amount of the access */
    public static final String AMOUNT = "com.bea.entitlenet.rules.ParamPredicate.amount";

    private String mOperator;
    private double mValue;

    public void init(String[] arguments) throws IllegalPredicateArgumentException
    {
        if (arguments == null || arguments.length != 2
            || !("<".equals(arguments[0]) || "=".equals(arguments[0])))
            throw new IllegalPredicateArgumentException("An operator (< or =) and a value are expected");
        try {
            mValue = Double.parseDouble(arguments[1]);
        } catch (NumberFormatException e) {
            throw new IllegalPredicateArgumentException("The value must be a number: " + arguments[1]);
        }
        mOperator = arguments[0];
    }

    public boolean evaluate(Context context) throws AdjudicationException
    {
        Object amount = context == null ? null : context.getValue(AMOUNT);
        if (amount == null) return false;
        double a;
        try {
            a = amount instanceof Number ? ((Number)amount).doubleValue() : Double.parseDouble(amount.toString());
        } catch (NumberFormatException e) {
            return false;
        }
        return "<".equals(mOperator) ? a < mValue : a == mValue;
    }

    public PredicateDescription getDescription()
    {
        PredicateArgument[] args = new PredicateArgument[2];
        try {
            args[0] = new DefaultPredicateArgument("operator", "java.lang.String", "< or =", true, "<");
            args[1] = new DefaultPredicateArgument("value", "java.lang.String", "the value the amount is compared with");
        } catch (ClassNotFoundException e) { }
        return new DefaultPredicateDescription(ParamPredicate.class.getName(), "amount of the access", args);
    }
}
