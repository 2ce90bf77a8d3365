package core.lib.net;

/** Envelope of the API's JSON answers: a code, a message and the payload. */
public class ApiResponse<T> {

    private int code;
    private String msg;
    private T data;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The payload, whether the server put it under "data" or "result". */
    public T getData() {
        return data != null ? data : result;
    }

    public T getResult() {
        return result != null ? result : data;
    }
}
