/*
 * A Resultable that also exposes its results as a set of ResultEntry.
 */
package unnamed;

import java.util.Set;

public interface ResultSetProvider extends Resultable {
    Set<ResultEntry> getResultSet();
}
