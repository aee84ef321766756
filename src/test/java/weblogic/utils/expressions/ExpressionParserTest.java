/*
 * Tests ExpressionParser, which turns a JMS message selector into an expression whose evaluate
 * takes a Message. The message is a dynamic proxy that answers three header getters with fixed
 * values and getObjectProperty from a map. The tests cover matching over headers and properties,
 * SQL-style unknown results for absent properties, and rejection of malformed selectors with
 * ExpressionParserException.
 */
package weblogic.utils.expressions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.jms.DeliveryMode;
import javax.jms.Message;

import org.junit.Test;

/** Message selectors of topic subscribers. */
public class ExpressionParserTest {

  /**
   * Only getObjectProperty and three header getters answer, and every other method the proxy is
   * asked returns null. A key missing from the map gives null, which a selector reads as an absent
   * property.
   */
  private static Message message(final Map props) {
    return (Message) Proxy.newProxyInstance(Message.class.getClassLoader(), new Class[] {Message.class},
      new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          if (m.getName().equals("getObjectProperty")) return props.get(args[0]);
          if (m.getName().equals("getJMSPriority")) return new Integer(7);
          // The header is the int constant, while a selector compares JMSDeliveryMode with the
          // text 'PERSISTENT', as JMS selectors do.
          if (m.getName().equals("getJMSDeliveryMode")) return new Integer(DeliveryMode.PERSISTENT);
          if (m.getName().equals("getJMSType")) return "order";
          return null;
        }
      });
  }

  private static boolean matches(String selector, Message m) throws Exception {
    return new ExpressionParser().parse(selector).evaluate(m);
  }

  @Test
  public void evaluatesSelectorsOverHeadersAndProperties() throws Exception {
    Map p = new HashMap();
    p.put("color", "blue");
    p.put("weight", new Integer(2500));
    p.put("price", new Double(9.5));
    Message m = message(p);
    assertTrue(matches("color = 'blue' AND weight > 2000", m));
    assertTrue(matches("JMSPriority BETWEEN 5 AND 9 AND JMSDeliveryMode = 'PERSISTENT'", m));
    assertTrue(matches("color IN ('red', 'blue') AND JMSType LIKE 'ord%'", m));
    // Price is 9.5, so price * 2 is 19.0 < 20, and NOT (color <> 'blue') is NOT false, which is
    // true.
    assertTrue(matches("price * 2 < 20 AND NOT (color <> 'blue')", m));
    // The map has no entry for missing, so getObjectProperty gives null and IS NULL holds.
    assertTrue(matches("missing IS NULL AND color IS NOT NULL", m));
    // With backslash as the escape, \_ matches only a literal underscore, so 'b\_ue' does not
    // match blue; the OR holds through weight = 2500.
    assertTrue(matches("color LIKE 'b\\_ue' ESCAPE '\\' OR weight = 2500", m));
    // The same LIKE on its own is false.
    assertFalse(matches("color LIKE 'b\\_ue' ESCAPE '\\'", m));
  }

  @Test
  public void unknownValuesDoNotMatch() throws Exception {
    Message m = message(new HashMap());
    // An absent property makes the comparison unknown, and unknown does not match.
    assertFalse(matches("missing = 'x'", m));
    // NOT of unknown stays unknown, so negation does not turn a miss into a match.
    assertFalse(matches("NOT (missing = 'x')", m));
    // Unknown OR TRUE is TRUE.
    assertTrue(matches("missing = 'x' OR TRUE", m));
    // NOT IN over an absent value is unknown too.
    assertFalse(matches("missing NOT IN ('x')", m));
  }

  @Test
  public void rejectsMalformedSelectors() {
    // The cases are a missing right operand, an unclosed string, NOT with no operator, and an
    // unclosed parenthesis. Each must throw ExpressionParserException from parse itself, before
    // any evaluation.
    String[] bad = {"color = ", "color = 'unterminated", "a NOT 5", "(a = 1"};
    for (int i = 0; i < bad.length; i++) {
      try {
        new ExpressionParser().parse(bad[i]);
        fail(bad[i]);
      } catch (ExpressionParserException expected) {
      }
    }
  }
}
