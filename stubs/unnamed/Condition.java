// Stand-in for the permission library's check that unnamed.PhoneAvailabilityCheck implements.
package unnamed;

public interface Condition {
    boolean test() throws Throwable;
}
