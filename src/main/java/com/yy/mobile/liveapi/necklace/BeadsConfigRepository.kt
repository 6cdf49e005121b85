/*
 * Fetches the bead configuration list over HTTP once and caches it. Callers that arrive before the
 * response all share one pending request through a BehaviorSubject. A failure drops that subject,
 * so the next call sends a new request. The init block starts the first fetch as soon as the
 * object is first used.
 */
package com.yy.mobile.liveapi.necklace

import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.util.log.MLog
import com.garvato.core.utils.HttpRequest
import com.garvato.core.utils.ListResponseCallback

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

private const val TAG = "BeadsConfigRepository"

internal object BeadsConfigRepository {
    /**
     * Holds the pending or completed result. It is created under the object's lock and set back to
     * null in onFail, so a later call can start over.
     */
    @Volatile
    private var waitingResult: Subject<List<BeadsConfig>>? = null

    private var beadsConfigList: List<BeadsConfig>? = null

    fun getBeadsConfigs(): Single<List<BeadsConfig>> {
        MLog.debug(TAG,"getBeadsConfigs, beadsConfigList is null? ${beadsConfigList == null}")
        return beadsConfigList?.let {
            MLog.info(TAG, "get from cache, $it")
            Single.just(it)
        } ?: synchronized(BeadsConfigRepository) {
            if (waitingResult == null) {
                MLog.info(TAG, "queue is null")
                waitingResult = BehaviorSubject.create()

                HttpRequest.sendRequest(Spdt.of(SpdtBeadsConfig::class.java).configUrl,
                        object : ListResponseCallback<BeadsConfig>(BeadsConfig::class.java) {
                            override fun onSuccess(result: List<BeadsConfig>) {
                                beadsConfigList = result
                                // A BehaviorSubject replays its latest value, so a caller that
                                // subscribes after this emission still receives the list.
                                waitingResult?.onNext(result)
                            }

                            override fun onFail(error: Throwable) {
                                // The subject is detached before onError is called, so any caller
                                // that retries while handling the error sends a fresh request
                                // instead of reusing the failed one.
                                val failed = waitingResult
                                waitingResult = null
                                failed?.onError(error)
                            }
                        })
            }
            // firstOrError completes with the first list emitted. The error fallback applies when
            // a failure has already set waitingResult to null.
            waitingResult?.firstOrError() ?: Single.error(Throwable("the waitingResult is null"))
        }
    }

    init {
        getBeadsConfigs()
                .subscribe({ MLog.debug(TAG, "getBeadsConfigs suc") }, { MLog.error(TAG, "getBeadsConfigs failed:${it.message}") })
    }
}
