// Stand-in for Dagger's provider type that unnamed.DoubleCheckProvider wraps and implements.
package unnamed;

public interface ValueProvider<T> {
    T get();
}
