// Stand-in for MVVMHabit's binding.command.BindingConsumer: a command's action taking the view's value.
package unnamed;

public interface BindingConsumer<T> {
    void call(T t);
}
