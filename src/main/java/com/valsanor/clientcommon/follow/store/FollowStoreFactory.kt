/*
 * Builds an MVIKotlin store that tracks whether the currently active show is followed and lets the
 * user toggle follows for that show or any other. A single Unit action from the bootstrapper
 * starts long-lived collectors for the active show id, created and deleted follow events, and the
 * user's credential state. Each collector turns its events into Msg values that the reducer folds
 * into State. Toggle intents check credentials first, update state optimistically for the active
 * show, and call the repository on the io context. They then either publish a label or roll the
 * state back. Two jobs shared by the collectors are cancelled whenever newer events make their
 * pending results stale.
 */
package com.valsanor.clientcommon.follow.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.JvmSerializable
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.cache.CacheInvalidationEvent
import com.valsanor.clientcommon.follow.repository.ActiveShowRepository
import com.valsanor.clientcommon.follow.repository.FollowRepository
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.user.repository.UserCredentialState
import com.valsanor.clientcommon.user.repository.UserRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the dependencies for create(). The jobs and collectors of each store live inside that
 * store's executor, in the action handler.
 */
internal class FollowStoreFactory(
    private val storeFactory: SideEffectStoreFactory,
    private val followRepository: FollowRepository,
    private val activeShowRepository: ActiveShowRepository,
    private val userRepository: UserRepository,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val appCache: ApplicationCache,
) {

    companion object {
        /**
         * Length of the RECENTLY_FOLLOWED phase: after a new follow, the state stays
         * RECENTLY_FOLLOWED for 4000 ms and then becomes FOLLOWED.
         */
        const val RECENCY_DURATION_MS = 4000L
    }

    // ===== MSG

    private sealed interface Msg : JvmSerializable {

        /**
         * Sent when the active show id becomes null; the reducer hides the follow control and
         * drops any error.
         */
        data object ClearShow : Msg

        /**
         * Optimistic marker for a create in flight on the active show; the reducer maps it to
         * FOLLOWING.
         */
        data object CreateFollow : Msg

        /**
         * Optimistic marker for a delete in flight on the active show; the reducer maps it to
         * UNFOLLOWING.
         */
        data object DeleteFollow : Msg

        /**
         * Carries the follow state captured before the optimistic update, so the reducer can
         * restore it alongside the error message.
         */
        data class FollowError(val previousState: FollowStore.State.FollowState, val error: Throwable) : Msg

        /**
         * hasFollow may be null, and the reducer treats null like false, giving UNFOLLOWED.
         * isRecent only matters when hasFollow is true.
         */
        data class FollowStateChanged(val hasFollow: Boolean?, val isRecent: Boolean) : Msg

        /**
         * Puts the store into LOADING until the lookup for this show reports back.
         */
        data class ShowIdChanged(val showId: String) : Msg

        /**
         * Stored in State unchanged so the view can read it; toggle intents do not use this copy.
         */
        data class UserCredentialStateChangedMessage(val userCredentialState: UserCredentialState) : Msg
    }

    // ===== STORE

    fun create(): FollowStore =
        object : FollowStore,
            Store<FollowStore.Intent, FollowStore.State, FollowStore.Label> by storeFactory.create(
                name = "FollowStore",
                initialState = FollowStore.State(
                    activeShowId = null,
                    activeFollowState = FollowStore.State.FollowState.HIDDEN,
                    followError = null,
                    userCredentialState = null,
                ),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = coroutineExecutorFactory(mainContext) {

                    // Runs once, for the bootstrapper's single Unit action, so the collectors
                    // below start once per store. The two job variables are shared by all of them:
                    // cancelling them lets a newer event stop an older pending lookup or recency
                    // timer for the active show.
                    onAction<Unit> {
                        var followChangeSequenceJob: Job? = null
                        var activeShowJob: Job? = null

                        // A new follow is shown as recently followed for RECENCY_DURATION_MS before settling
                        fun triggerFollowChangeSequence(hasFollow: Boolean) {
                            val activeFollowState = state().activeFollowState
                            // Because && binds before ||, the immediate path is taken for any
                            // unfollow, or for a follow when the state is already FOLLOWED or
                            // RECENTLY_FOLLOWED. For example, an unfollow from FOLLOWING
                            // dispatches UNFOLLOWED at once, while a follow from FOLLOWING or
                            // UNFOLLOWED goes through the timed sequence.
                            if (activeFollowState in arrayOf(
                                    FollowStore.State.FollowState.FOLLOWED,
                                    FollowStore.State.FollowState.RECENTLY_FOLLOWED,
                                ) && hasFollow || !hasFollow
                            ) {
                                // Cancelling first keeps an older timer from later overwriting
                                // this settled result with FOLLOWED.
                                followChangeSequenceJob?.cancel()
                                dispatch(Msg.FollowStateChanged(hasFollow, false))
                            } else {
                                followChangeSequenceJob?.cancel()
                                // The reference is kept so that a show change or the next follow
                                // event can cancel the job before its second dispatch lands.
                                followChangeSequenceJob = launch(mainContext) {
                                    dispatch(Msg.FollowStateChanged(hasFollow, true))
                                    delay(RECENCY_DURATION_MS)
                                    dispatch(Msg.FollowStateChanged(hasFollow, false))
                                }
                            }
                        }

                        launch {
                            activeShowRepository.activeShowId.collect { showId ->
                                activeShowJob?.cancel()
                                // Results from the previous show's lookup or timer are dropped
                                // before anything for the new show is dispatched, so they cannot
                                // land on the new show's state.
                                followChangeSequenceJob?.cancel()
                                if (showId == null) {
                                    dispatch(Msg.ClearShow)
                                } else {
                                    // State enters LOADING for the new id before the lookup
                                    // starts.
                                    dispatch(Msg.ShowIdChanged(showId))
                                    activeShowJob = launch {
                                        // The repository lookup runs on ioContext, and the result
                                        // is dispatched back on the executor's context.
                                        val hasFollow = withContext(ioContext) {
                                            followRepository.hasFollow(showId)
                                        }
                                        // isRecent is false because an existing follow found by
                                        // lookup is shown as a settled FOLLOWED, not as recently
                                        // followed.
                                        dispatch(Msg.FollowStateChanged(hasFollow, false))
                                    }
                                }
                            }
                        }

                        launch {
                            // Events for other shows are ignored. For the active show, the pending
                            // lookup is cancelled because this event is newer than whatever the
                            // lookup would report.
                            followRepository.createdFollows.collect { showId ->
                                if (showId == state().activeShowId) {
                                    activeShowJob?.cancel()
                                    triggerFollowChangeSequence(true)
                                }
                            }
                        }

                        launch {
                            // Mirrors the created-follows collector; an unfollow always settles
                            // immediately through the first branch of the sequence.
                            followRepository.deletedFollows.collect { showId ->
                                if (showId == state().activeShowId) {
                                    activeShowJob?.cancel()
                                    triggerFollowChangeSequence(false)
                                }
                            }
                        }

                        launch {
                            // Keeps the latest credential state in State; toggle intents query the
                            // repository directly instead of reading this value.
                            userRepository.userCredentialStateSubscription().collect { userCredentialState ->
                                dispatch(Msg.UserCredentialStateChangedMessage(userCredentialState))
                            }
                        }
                    }

                    // Each intent runs in its own coroutine, so two quick toggles can overlap, and
                    // each works from the state snapshot taken at its own start.
                    onIntent<FollowStore.Intent> { intent ->
                        fun publishFollowChangeLabel(showId: String, followState: FollowStore.State.FollowState) {
                            // Reports the state a show reaches once the repository call returns,
                            // for any show and not just the active one.
                            publish(FollowStore.Label.ShowFollowStateChanged(showId, followState))
                        }

                        fun publishUncredentialedLabel(intent: FollowStore.Intent, state: FollowStore.State) {
                            when (intent) {
                                is FollowStore.Intent.ToggleShowFollow -> publish(
                                    FollowStore.Label.UncredentialedFollowToggleIntentAttempt(
                                        intent.showId,
                                        intent.isFollowed,
                                    ),
                                )

                                // With no active show, nothing is published, since there is no id
                                // to report.
                                FollowStore.Intent.ToggleActiveShowFollow -> {
                                    val activeShowId = state.activeShowId
                                    if (activeShowId != null) {
                                        publish(
                                            FollowStore.Label.UncredentialedFollowToggleIntentAttempt(
                                                activeShowId,
                                                state.activeFollowState in arrayOf(
                                                    FollowStore.State.FollowState.FOLLOWED,
                                                    FollowStore.State.FollowState.RECENTLY_FOLLOWED,
                                                ),
                                            ),
                                        )
                                    }
                                }
                            }
                        }

                        // Takes only the first value of the credential subscription on ioContext,
                        // so the decision uses the repository's current value rather than the copy
                        // kept in State.
                        suspend fun isUserUncredentialed(): Boolean =
                            withContext(ioContext) {
                                userRepository.userCredentialStateSubscription().first().isUncredentialed
                            }

                        launch {
                            // The snapshot is taken before the suspending credential check, so the
                            // toggle direction is decided from the state at the moment the intent
                            // arrived.
                            val currentState = state()
                            if (isUserUncredentialed()) {
                                publishUncredentialedLabel(intent, currentState)
                            } else {
                                val showId: String?
                                val isFollowed: Boolean
                                // The toggle flips the current value: isFollowed true means
                                // delete. For ToggleActiveShowFollow, RECENTLY_FOLLOWED counts as
                                // followed, while every other state, including FOLLOWING and
                                // LOADING, counts as not followed and leads to a create.
                                when (intent) {
                                    is FollowStore.Intent.ToggleShowFollow -> {
                                        showId = intent.showId
                                        isFollowed = intent.isFollowed
                                    }

                                    FollowStore.Intent.ToggleActiveShowFollow -> {
                                        showId = currentState.activeShowId
                                        isFollowed = currentState.activeFollowState in arrayOf(
                                            FollowStore.State.FollowState.FOLLOWED,
                                            FollowStore.State.FollowState.RECENTLY_FOLLOWED,
                                        )
                                    }
                                }
                                // A null id only arises for ToggleActiveShowFollow with no active
                                // show, and then the intent does nothing.
                                if (showId != null) {
                                    // The cache is told that the follow changed before the
                                    // repository call, whether that call later succeeds or fails.
                                    appCache.processInvalidationEvent(CacheInvalidationEvent.ShowFollowChanged(showId))
                                    val isActiveShow = showId == currentState.activeShowId
                                    // Kept so that a failure can restore exactly the state shown
                                    // before the optimistic change.
                                    val previousState = currentState.activeFollowState
                                    if (isActiveShow) {
                                        // The optimistic update applies only to the active show,
                                        // because State holds the follow state for that show
                                        // alone. A delete shows UNFOLLOWING and a create shows
                                        // FOLLOWING.
                                        dispatch(if (isFollowed) Msg.DeleteFollow else Msg.CreateFollow)
                                    }
                                    try {
                                        withContext(ioContext) {
                                            if (isFollowed) {
                                                followRepository.deleteFollow(showId)
                                            } else {
                                                followRepository.createFollow(showId)
                                            }
                                        }
                                        // The label's end state comes from the request direction:
                                        // a delete reports UNFOLLOWED and a create reports
                                        // FOLLOWED.
                                        publishFollowChangeLabel(
                                            showId,
                                            if (isFollowed) {
                                                FollowStore.State.FollowState.UNFOLLOWED
                                            } else {
                                                FollowStore.State.FollowState.FOLLOWED
                                            },
                                        )
                                    } catch (e: Exception) {
                                        // Failures for other shows leave state untouched and
                                        // publish no label. For the active show, the optimistic
                                        // state is rolled back and the error message is stored.
                                        if (isActiveShow) {
                                            dispatch(Msg.FollowError(previousState, e))
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
                reducer = { msg: Msg ->
                    when (msg) {
                        is Msg.ShowIdChanged -> copy(
                            activeShowId = msg.showId,
                            activeFollowState = FollowStore.State.FollowState.LOADING,
                            followError = null,
                        )

                        // Clearing the id also resets the follow state to HIDDEN, matching the
                        // initial state before any show is active.
                        Msg.ClearShow -> copy(
                            activeShowId = null,
                            activeFollowState = FollowStore.State.FollowState.HIDDEN,
                            followError = null,
                        )

                        is Msg.FollowStateChanged -> copy(
                            activeFollowState = when {
                                // For example, FollowStateChanged(true, true) gives
                                // RECENTLY_FOLLOWED, (true, false) gives FOLLOWED, and (false,
                                // either) or (null, either) gives UNFOLLOWED. Every follow change
                                // also clears any shown error.
                                msg.hasFollow == true &&
                                    msg.isRecent
                                -> FollowStore.State.FollowState.RECENTLY_FOLLOWED

                                msg.hasFollow == true &&
                                    !msg.isRecent
                                -> FollowStore.State.FollowState.FOLLOWED

                                else -> FollowStore.State.FollowState.UNFOLLOWED
                            },
                            followError = null,
                        )

                        // Both optimistic messages clear an earlier error, so a retry after a
                        // failure hides the old message while the new request runs.
                        Msg.CreateFollow -> copy(
                            activeFollowState = FollowStore.State.FollowState.FOLLOWING,
                            followError = null,
                        )

                        Msg.DeleteFollow -> copy(
                            activeFollowState = FollowStore.State.FollowState.UNFOLLOWING,
                            followError = null,
                        )

                        is Msg.FollowError -> copy(
                            activeFollowState = msg.previousState,
                            followError = FollowStore.State.FollowError(
                                error = msg.error.message,
                            ),
                        )

                        is Msg.UserCredentialStateChangedMessage -> copy(
                            userCredentialState = msg.userCredentialState,
                        )
                    }
                },
            ) {}
}
