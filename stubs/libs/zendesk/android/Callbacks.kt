// Stand-in for the Zendesk SDK (zendesk.android) SuccessCallback / FailureCallback.
package zendesk.android

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<E> {
    fun onFailure(error: E)
}
