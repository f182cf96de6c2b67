// Stand-in for a type of the media player that unnamed.PlaybackControl belongs to; PlaybackControl only names it.
package unnamed;

public interface PlaybackCallback {
}
