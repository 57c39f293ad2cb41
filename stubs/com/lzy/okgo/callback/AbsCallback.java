// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback): the callbacks a request calls on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** 在子线程中把响应体转换成结果 */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    public void onAfter(T t, Exception e) {
    }

    /** progress 为 0~1，networkSpeed 为每秒字节数 */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
