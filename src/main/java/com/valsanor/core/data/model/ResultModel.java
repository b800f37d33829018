/*
 * Wraps a request outcome so callers test isErrored and hasData instead of catching exceptions.
 * The static factories are the way in: withData and withResult build a Success, the withError
 * family builds an Error carrying an AsyncModelError, and empty builds a plain ResultModel with
 * both fields null. The network factories tag the error with ERROR_CODE_NETWORK. The Throwable
 * overload also walks the cause chain, so a certificate validity failure is typed
 * WRONG_SYSTEM_TIME instead of BAD_NETWORK_CONNECTION.
 */
package com.valsanor.core.data.model;

import com.valsanor.core.util.Log;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;

/**
 * The outcome of a request: data on success, an {@link AsyncModelError} on failure, or neither
 * when there was nothing to report. Successes are {@link Success}, failures {@link Error}.
 */
public class ResultModel<T> {
    public static final int ERROR_CODE_GENERIC = -1;
    /**
     * AsyncModelError picks BAD_NETWORK_CONNECTION by default for this code, so the list overload
     * of withNetworkErrorMessage gets that type without passing it.
     */
    public static final int ERROR_CODE_NETWORK = -2;

    private final T data;
    private final AsyncModelError error;

    protected ResultModel(T data, AsyncModelError error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public AsyncModelError getError() {
        return error;
    }

    /**
     * Looks only at the error field: empty() and a Success holding null both answer false here and
     * in hasData.
     */
    public boolean isErrored() {
        return error != null;
    }

    public boolean hasData() {
        return data != null;
    }

    public static <T> ResultModel<T> withResult(T data) {
        return new Success<>(data);
    }

    public static <T> ResultModel<T> withData(T data) {
        return new Success<>(data);
    }

    public static <T> ResultModel<T> withError(AsyncModelError error) {
        return new Error<>(error);
    }

    public static <T> ResultModel<T> empty() {
        return new ResultModel<>(null, null);
    }

    public static <T> ResultModel<T> withErrorMessage(String message) {
        return withError(new AsyncModelError(ERROR_CODE_GENERIC, message));
    }

    /**
     * The list is joined with a comma and a space, so ["timeout", "retry"] becomes "timeout,
     * retry"; a null list gives an empty message, which is handed to Log.e with the tag before the
     * error is built.
     */
    public static <T> ResultModel<T> withErrorMessage(String tag, List<String> errors) {
        String message = join(errors);
        Log.e(tag, message);
        return withErrorMessage(message);
    }

    public static <T> ResultModel<T> withNetworkErrorMessage(String tag, List<String> errors) {
        String message = join(errors);
        Log.e(tag, message);
        return withError(new AsyncModelError(ERROR_CODE_NETWORK, message));
    }

    public static <T> ResultModel<T> withNetworkErrorMessage(String tag, Throwable throwable, String message) {
        Log.e(tag, message, throwable);
        return withError(new AsyncModelError(ERROR_CODE_NETWORK, message, null, isWrongSystemTime(throwable)
                ? AsyncModelError.Type.WRONG_SYSTEM_TIME : AsyncModelError.Type.BAD_NETWORK_CONNECTION));
    }

    /** A server certificate not yet or no longer valid means the device's clock is off. */
    private static boolean isWrongSystemTime(Throwable throwable) {
        // Follows getCause() to the end of the chain, so a validity exception wrapped at any depth
        // still counts.
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof CertificateNotYetValidException || t instanceof CertificateExpiredException) return true;
        }
        return false;
    }

    private static String join(List<String> errors) {
        return errors == null ? "" : String.join(", ", errors);
    }

    public static final class Success<T> extends ResultModel<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Error<T> extends ResultModel<T> {
        public Error(AsyncModelError error) {
            super(null, error);
        }
    }
}
