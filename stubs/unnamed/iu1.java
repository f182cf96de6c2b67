// Stand-in for the library annotation that marks unnamed.NonNullByDefault.
package unnamed;

public @interface iu1 {
}
