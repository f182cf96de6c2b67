// Stand-in for the cancellation type that unnamed.CancelOnSuccessCallback takes and doesn't keep.
package unnamed;

public class jw6 {
}
