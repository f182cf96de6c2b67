// Stand-in for the raw source of the okio copy that unnamed.ByteSink belongs to; ByteSink only names the type.
package unnamed;

public interface RawSource {
}
