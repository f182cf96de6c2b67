/*
 * Linked chain of conditions in which each filter may point to a next one. canProceed asks the
 * rest of the chain before its own checkCondition, so every filter must pass; counts and enabled
 * flags are forwarded down the chain.
 */
package unnamed;

public abstract class ChainedFilter {

    public ChainedFilter next;

    public ChainedFilter() {
    }

    public abstract boolean checkCondition();

    public void dispatchCount(int count) {
        if (null != next) {
            next.dispatchCount(count);
        }
    }

    public void dispatchEnabled(boolean enabled) {
        if (null != next) {
            next.dispatchEnabled(enabled);
        }
    }

    public int getLimit() {
        // Math.min against Integer.MAX_VALUE never lowers a value, so this returns next's limit,
        // or Integer.MAX_VALUE at the tail, unless overridden.
        return Math.min(Integer.MAX_VALUE, null != next ? next.getLimit() : Integer.MAX_VALUE);
    }

    public final boolean canProceed() {
        boolean sufficientResource = null == next || next.canProceed();
        if (!sufficientResource) {
            return false;
        }
        return checkCondition();
    }

    public ChainedFilter(ChainedFilter next) {
        this.next = next;
    }
}
