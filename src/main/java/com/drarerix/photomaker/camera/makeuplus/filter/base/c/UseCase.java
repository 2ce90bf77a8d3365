package com.drarerix.photomaker.camera.makeuplus.filter.base.c;

/**
 * UseCase parent class.
 *
 * @param <Q> The request parameters we need to execute a use case
 * @param <P> the response we get after executing a use case
 */
public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

    private Q requestValues;
    private UseCaseCallback<P> callback;
    protected int requestCode = -6;

    public Q getRequestValues() {
        return requestValues;
    }

    public UseCaseCallback<P> getUseCaseCallback() {
        return callback;
    }

    /**
     * Package-private, so callers outside this package go through UseCaseHandler.execute, which
     * sets the request values and callback first.
     */
    void execute(){
        this.executeUseCase(this.requestValues);
    }

    public void setUseCaseCallback(UseCaseCallback<P> callback) {
        this.callback = callback;
    }

    public void setRequestValues(Q request){
        this.requestValues = request;
    }

    /**
     * Results are reported through getUseCaseCallback; when run via UseCaseHandler, that callback
     * is a wrapper that routes through the scheduler.
     */
    protected abstract void executeUseCase(Q requestValues);


    public interface UseCaseCallback<R> {
        void onSuccess(R response);
        void onError(Integer errorCode);
    }

    // Marker interfaces
    public interface RequestValues {}

    // Marker interfaces
    public interface ResponseValue{}

}
