/*
 * Callback through which the async tasks deliver their string result on completion.
 */
package aas2.ktaxa;

public interface AsyncResponse {
    void onResult(String   result);
}
