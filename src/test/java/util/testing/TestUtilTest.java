/*
 * Exercises TestUtil's assertion helpers by running each one on inputs that should pass and on
 * inputs that should fail. Failing cases go through failure, which captures the JUnit failure
 * message so the tests can check a message prefix or the included stack trace text.
 */
package util.testing;

import static java.util.Arrays.asList;
import static util.testing.TestUtil.*;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

public class TestUtilTest extends TestCase {

  /**
   * Returns the message of the AssertionFailedError the check throws; a check that completes
   * normally ends in a plain AssertionError instead.
   */
  private static String failure(Runnable check){
    try{
      check.run();
    }catch(AssertionFailedError e){
      return e.getMessage();
    }
    throw new AssertionError("did not fail");
  }

  /**
   * Equals every object but keeps Object's identity hash code, so two instances agree on equals
   * while normally hashing differently.
   */
  private static Object equalToAll(){
    return new Object(){
      public boolean equals(Object o){ return true; }
    };
  }

  public void testReportUnexpectedException(){
    String message = failure(() -> reportUnexpectedException(new IllegalStateException("boom")));
    assertTrue(message.startsWith("Not expected java.lang.IllegalStateException: boom"));
    assertTrue(message.contains("at util.testing.TestUtilTest"));
  }

  public void testEqualsAndHashCodeChecks(){
    testEqualsAndHashCode("a", new String("a"));
    assertTrue(failure(() -> testEqualsAndHashCode("m", "a", "b")).startsWith("m"));
    assertTrue(failure(() -> testEqualsAndHashCode(equalToAll(), equalToAll())).startsWith("Hash code differs"));
  }

  public void testNotEqualsChecks(){
    testNotEquals("a", "b");
    testNotEquals(null, "a");
    testNotEquals("a", null);
    testNotEqualsToNullAndObject("a");
    assertTrue(failure(() -> testNotEquals("m", "a", "a")).startsWith("m"));
    failure(() -> testNotEquals(null, null));
    failure(() -> testNotEquals(new Object(), equalToAll()));
    failure(() -> testNotEqualsToNullAndObject(equalToAll()));
  }

  public void testEqualsEitherWay(){
    testEquals(true, "a", new String("a"));
    testEquals(false, "a", "b");
    failure(() -> testEquals(true, "a", "b"));
    failure(() -> testEquals(false, "a", "a"));
  }

  public void testCollectionEqualsAsSets(){
    assertCollectionEqualsAsSets(asList("a", "b"), asList("b", "a"));
    assertCollectionEqualsAsSets(asList("a", "a", "b"), asList("a", "b", "b"));
    assertTrue(failure(() -> assertCollectionEqualsAsSets("m", asList("a"), asList("c"))).startsWith("m"));
    // Duplicate counts may differ, as above with three elements on each side, but sizes 3 and 2
    // must fail.
    failure(() -> assertCollectionEqualsAsSets(asList("a", "a", "b"), asList("a", "b")));
  }
}
