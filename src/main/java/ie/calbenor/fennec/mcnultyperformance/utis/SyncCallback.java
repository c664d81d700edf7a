package ie.calbenor.fennec.mcnultyperformance.utis;

import retrofit.RetrofitError;

/**
 * Receives the result of a call to the backend
 */
public interface SyncCallback<T> {
    void onFinishSync(T result);

    void onError(RetrofitError error);
}
