// Stand-in for AndPermission's RequestExecutor (com.yanzhenjie.permission), which the code names under this shrunk name: a rationale resumes the pending request through it.
package unnamed;

public interface RequestExecutor {
    /** Goes on with the permission request the rationale held back. */
    void execute();
}
