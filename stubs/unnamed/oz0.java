// Stand-in for the Guava annotation that marks unnamed.SingleValueSet.
package unnamed;

public @interface oz0 {
}
