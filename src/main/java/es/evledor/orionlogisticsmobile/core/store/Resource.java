/*
 * Immutable wrapper pairing a status with optional data and a message. Instances come only from
 * the three factories, and only error sets message, so SUCCESS and LOADING always carry a null
 * message.
 */
package es.evledor.orionlogisticsmobile.core.store;

public class Resource<ResultType> {

    public final Status status;
    public final ResultType data;
    public final String message;

    public enum Status { SUCCESS, ERROR, LOADING }

    private Resource(Status status, ResultType data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <ResultType> Resource<ResultType> success(ResultType data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <ResultType> Resource<ResultType> error(String msg, ResultType data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <ResultType> Resource<ResultType> loading(ResultType data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
