/*
 * Stand-in for the base library com.viterbi.common (not served): a request callback whose default
 * onError tells the user the error.
 */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
