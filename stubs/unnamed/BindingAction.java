// Stand-in for MVVMHabit's binding.command.BindingAction: a command's action without a value.
package unnamed;

public interface BindingAction {
    void call();
}
