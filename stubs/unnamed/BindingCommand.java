// Stand-in for MVVMHabit's binding.command.BindingCommand: runs an action or a value consumer when a bound view fires.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Kotlin trailing lambdas, with or without a parameter; a click passes no value (null). */
    public BindingCommand(Function1<? super T, Unit> block) {
        this.consumer = block::invoke;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        } else if (consumer != null) {
            consumer.call(null);
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (execute != null) {
            execute.call();
        }
    }
}
