/*
 * Copies a collection into a new HashSet, which drops duplicates and any order.
 */
package util.collection;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class CollectionFactory {

  public static Set createDefaultSet(Collection collection){
    return new HashSet(collection);
  }
}
