package unnamed;

public final class ValueSingle<T> extends SingleBase<T> implements ValueSupplier<T> {
    public final T value;

    public ValueSingle(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleResultObserver<? super T> observer) {
        // The value is delivered synchronously during subscribe, so the handle passed here is
        // already disposed and offers nothing to cancel.
        observer.onSubscribe(DisposableFactory.disposed());
        observer.onSuccess(value);
    }

    @Override
    public T get() {
        return value;
    }
}
