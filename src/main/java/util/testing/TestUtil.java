/*
 * Static JUnit assertion helpers for tests, inherited through Assert so subclasses can call them
 * unqualified. Equality checks compare both directions and hash codes, while inequality checks
 * send a null argument to a check that the other object's equals(null) is false.
 */
package util.testing;

import java.util.Collection;

import junit.framework.Assert;

import util.StringUtil;
import util.collection.CollectionFactory;

public class TestUtil extends Assert {

  /**
   * Fails with the whole stack trace in the message rather than only the exception's text.
   */
  public static void reportUnexpectedException(Throwable e){
    fail("Not expected " + StringUtil.stackTraceToString(e));
  }

  public static <T> void testEqualsAndHashCode(String message, T o1, T o2){
    assertEquals(message, o1, o2);
    assertEquals(message, o2, o1);
    // Equal objects must share a hash code, so this catches equals overridden without hashCode.
    assertEquals("Hash code differs", o1.hashCode(), o2.hashCode());
  }
  
  public static <T> void testEqualsAndHashCode(T o1, T o2){
    testEqualsAndHashCode(null, o1, o2);
  }

  public static <T> void testEquals(boolean equal, T o1, T o2){
    if(equal){
      testEqualsAndHashCode(o1, o2);
    }else{
      testNotEquals(o1, o2);
    }
  }

  public static void testNotEquals(Object o1, Object o2){
    testNotEquals(null, o1, o2);
  }

  private static void doTestNotEqualsForOneNullArgument(Object o1){
      assertNotNull(o1);
      // equals(null) must return false rather than throw.
      assertEquals(false, o1.equals(null));
  }

  public static void testNotEqualsToNullAndObject(Object o) {
      assertNotNull(o);
      testNotEquals(o, null);
      testNotEquals(o, new Object());
  }

  public static void testNotEquals(String message, Object o1, Object o2){
    // If both arguments are null, assertNotNull fails.
    if(o1 == null){
       doTestNotEqualsForOneNullArgument(o2);
       return;
    }
    if(o2 == null){
       doTestNotEqualsForOneNullArgument(o1);
       return;
    }
    // Checking both directions catches an asymmetric equals.
    assertEquals(message, false, o1.equals(o2));
    assertEquals(message, false, o2.equals(o1));
  }

  public static void assertCollectionEqualsAsSets(Collection expected, Collection observed){
    assertCollectionEqualsAsSets(null, expected, observed);
  }

  public static void assertCollectionEqualsAsSets(String message, Collection expected, Collection observed){
    // Both collections go through the same set factory so that order and repeats are ignored here.
    assertEquals(message, CollectionFactory.createDefaultSet(expected), CollectionFactory.createDefaultSet(observed));
    // same elements as sets is not enough; duplicate counts must match in total too
    assertEquals(message, expected.size(), observed.size());
  }
}
