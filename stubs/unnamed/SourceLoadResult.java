// Stand-in for a type of the media player that unnamed.PlaybackControl belongs to; PlaybackControl only names its
// Loaded case.
package unnamed;

public class SourceLoadResult {
    public static class Loaded extends SourceLoadResult {
    }
}
