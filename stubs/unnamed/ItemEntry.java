// Stand-in for the item type of the picker library that unnamed.ItemCallback belongs to; it only names the type.
package unnamed;

public interface ItemEntry {
}
