// Stand-in for the buffer of the okio copy that unnamed.ByteSink belongs to; ByteSink only names the type.
package unnamed;

public interface SinkBuffer {
}
