/*
 * Every query reads the map again, so the set follows later changes to it. For example, with {a=5}
 * and key a, size is 1 and contains(5) is true; after the entry is removed, size is 0.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * A set holding at most the one value that the map stores under the given key.
 */
@NonNullByDefault
public final class SingleValueSet<E> extends AbstractSet<E> {

  public final Map<?, E> collectionValue;
  public final Object key;

  public SingleValueSet(Map<?, E> map, Object key) {
    // A null map or null key fails at once with NullPointerException.
    this.collectionValue = Preconditions.checkNotNull(map);
    this.key = Preconditions.checkNotNull(key);
  }

  @CheckForNull
  public final E getValue() {
    return collectionValue.get(key);
  }

  @Override
  public UnmodifiableIterator<E> iterator() {
    E value = getValue();
    return (value == null) ? ImmutableSet.<E>of().iterator() : Iterators.singletonIterator(value);
  }

  @Override
  public boolean contains(@CheckForNull Object object) {
    E value = getValue();
    // A null stored value counts as absent, so contains is false for every argument.
    return (value != null) && value.equals(object);
  }

  @Override
  public int size() {
    return (getValue() == null) ? 0 : 1;
  }
}
