// Stand-in for the selection type of the picker library that unnamed.ItemCallback belongs to; it only names the type.
package unnamed;

public interface ItemSelection {
}
