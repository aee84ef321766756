/*
 * Exercises entitlement predicates directly. Each is init'ed with string arguments and then
 * evaluated with either null or a Context built over a HashMap, and the tests check both the
 * results and the exceptions for bad arguments. TimePredicate is checked against the wall clock,
 * so its assertions are skipped at the times of day where the expected result would not hold.
 */
package weblogic.entitlement.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.HashMap;

import org.junit.Test;

import weblogic.entitlement.expression.AdjudicationException;
import weblogic.entitlement.expression.Context;
import weblogic.entitlement.predicate.IllegalPredicateArgumentException;
import weblogic.entitlement.predicate.Predicate;
import weblogic.entitlement.predicate.PredicateArgument;

public class PredicatesTest {

    /**
     * Wraps a map as a Context; a name missing from the map gives null.
     */
    private static Context context(final HashMap values) {
        return new Context() {
            public Object getValue(String name) {
                return values.get(name);
            }
        };
    }

    private static String hhmm(Calendar c) {
        // Hour and minute without padding, so 9:05 comes out as 9:5.
        return c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE);
    }

    @Test
    public void timePredicateChecksTheTimeOfDay() throws Exception {
        Predicate p = new TimePredicate();
        p.init(new String[] {"0", "23:59:59"});
        // Seconds since midnight; the check is skipped only in the day's last second, 86399, where
        // the current time is not before the end.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 3600 + Calendar.getInstance().get(Calendar.MINUTE) * 60
            + Calendar.getInstance().get(Calendar.SECOND) < 86399) {
            assertTrue(p.evaluate(null));
        }
        // the context's start and end times win over the arguments
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 1);
        HashMap v = new HashMap();
        v.put(TimePredicate.START_TIME, hhmm(later));
        v.put(TimePredicate.END_TIME, "23:59:59");
        // Skipped when adding an hour wraps past midnight, because then the start lies earlier in
        // the day and now could fall inside the window.
        if (later.get(Calendar.HOUR_OF_DAY) > Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            assertFalse(p.evaluate(context(v)));
        }
        // An hour of 25 in the context is refused at evaluate time with an AdjudicationException,
        // not at init.
        v.put(TimePredicate.START_TIME, "25");
        try {
            p.evaluate(context(v));
            fail("evaluated with hour 25");
        } catch (AdjudicationException e) {
            assertTrue(e.getMessage().indexOf("between 0 and 23") >= 0);
        }
    }

    @Test
    public void timePredicateRefusesBadArguments() {
        // Refused in turn: a start after its end, three arguments, a non-numeric hour and a minute
        // of 60.
        String[][] bad = {{"10", "9"}, {"1", "2", "3"}, {"a"}, {"12:60"}};
        for (int i = 0; i < bad.length; i++) {
            try {
                new TimePredicate().init(bad[i]);
                fail("accepted " + java.util.Arrays.asList(bad[i]));
            } catch (IllegalPredicateArgumentException e) {
                // refused
            }
        }
    }

    @Test
    public void rangePredicateComparesItsValue() throws Exception {
        Predicate p = new RangePredicate();
        // Argument 0 is the value: m with a and z evaluates true, while m with n alone evaluates
        // false.
        p.init(new String[] {"m", "a", "z"});
        assertTrue(p.evaluate(null));
        p.init(new String[] {"m", "n"});
        assertFalse(p.evaluate(null));
        assertEquals(3, p.getDescription().getArgumentCount());
        PredicateArgument value = p.getDescription().getArgument(0);
        assertTrue(value.isRequired());
        assertEquals("java.lang.String", value.getType());
        try {
            // An empty argument array fails init because the value argument is required.
            new RangePredicate().init(new String[0]);
            fail("accepted no value");
        } catch (IllegalPredicateArgumentException e) {
            assertTrue(e.getMessage().indexOf("At least one") >= 0);
        }
    }

    @Test
    public void developmentModeNeedsTheServer() throws Exception {
        Predicate p = new InDevelopmentMode();
        try {
            p.init(new String[] {"x"});
            fail("accepted an argument");
        } catch (IllegalPredicateArgumentException e) {
            // no arguments
        }
        // Init with no arguments succeeds; the failure comes only at evaluate, with no running
        // server.
        p.init(new String[0]);
        try {
            p.evaluate(null);
            fail("evaluated without a server");
        } catch (AdjudicationException e) {
            // the domain's mode is unknown outside a running server
        }
    }
}
