/*
 * A one-method callback that hands a single string result back to whoever registered it.
 */
package lib.base.common.listener;

public interface OnResultListener {
    void onResult(String result);
}
