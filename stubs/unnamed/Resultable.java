// Stand-in for a type of the library that unnamed.ResultSetProvider belongs to; it only names the type.
package unnamed;

public interface Resultable {
}
