package com.by.yuquan.base.liftful;

/**
 * Receives a server answer: success with the whole answer, fail with what is known of the failure.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
