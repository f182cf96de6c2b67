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

    /** A click hands its view to every command; a command typed for another value (Boolean) runs with null instead. */
    public void execute(T parameter) {
        if (consumer != null) {
            try {
                consumer.call(parameter);
            } catch (ClassCastException e) {
                // Thrown by the lambda's own parameter cast, not inside its body.
                if (!e.getStackTrace()[0].getClassName().startsWith(BindingCommand.class.getName())) {
                    throw e;
                }
                consumer.call(null);
            }
        } else if (execute != null) {
            execute.call();
        }
    }
}
